/*
 * Declares the two sides of the category screen. The presenter starts two loads: the top-level
 * categories, and the second and third levels under one category. The view receives each result
 * through the matching success callback.
 */
package com.dravador.android.bbgzstore.ui.classify;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.bean.NavTabBean;

public class ClassContract {
    interface View extends IBaseView {
        void getCategoryLeve1Success(NavTabBean result);

        void getCategoryLeve23Success(Category23Bean result);
    }

    interface Presenter extends IBasePresenter {
        void getCategoryLeve1();

        void getCategoryLeve23(String catId, String path);
    }
}
