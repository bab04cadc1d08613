/*
 * An empty contract: the presenter and view interfaces add nothing to their base interfaces.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class IncomeDetailContract {
    interface Presenter extends IBasePresenter {
    }

    interface View extends IBaseView {
    }
}
