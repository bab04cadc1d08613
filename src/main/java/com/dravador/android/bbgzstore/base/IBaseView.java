/*
 * Callbacks a presenter uses to drive its screen's status views, toasts and error handling.
 */
package com.dravador.android.bbgzstore.base;

public interface IBaseView {
    void setLoadingView(boolean isLoading);
    void setLoadFailedView(boolean isLoading);
    void setNoDataView(boolean isNoData);
    void toast(String msg);

    void setOnError();
    void onLoginFailed();
    void onConnectionFailed();

}
