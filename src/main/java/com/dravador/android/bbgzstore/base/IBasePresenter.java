package com.dravador.android.bbgzstore.base;

/**
 * start runs after the host's initView; detachView runs when the fragment view or the activity is
 * destroyed.
 */
public interface IBasePresenter {
    void start();

    void detachView();
}
