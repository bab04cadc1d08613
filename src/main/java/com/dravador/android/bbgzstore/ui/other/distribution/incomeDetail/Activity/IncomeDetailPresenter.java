/*
 * Passes the view to BasePresenter and adds no requests of its own.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

import com.dravador.android.bbgzstore.base.BasePresenter;

public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract.View> implements IncomeDetailContract.Presenter {
    public IncomeDetailPresenter(IncomeDetailContract.View incomeDetailView) {
        super(incomeDetailView);
    }
}
