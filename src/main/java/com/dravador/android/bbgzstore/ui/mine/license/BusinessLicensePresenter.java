/*
 * Implements the license contract. Each request is started through RequestManager.requestHttp(),
 * bound to the view's lifecycle with RxLife and subscribed with an ApiObserver. On success the
 * observer passes the result to the matching view callback. Every failure shows the message as a
 * toast. upload then also calls uploadFail and returns true, while the other three return the base
 * ApiObserver's result, so its default failure handling still applies. Each method casts mView to
 * LifecycleOwner, so the view must implement it or the call throws ClassCastException.
 */
package com.dravador.android.bbgzstore.ui.mine.license;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.BusinessLicnseInfoBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

/**
 * 营业执照
 */

public class BusinessLicensePresenter extends BasePresenter<BusinessLicenseContract.View> implements BusinessLicenseContract.Presenter {
    /**
     * The view given here is the one cast to LifecycleOwner by every request below.
     */
    public BusinessLicensePresenter(BusinessLicenseContract.View view) {
        super(view);
    }

    @Override
    public void upload(final String picKey,String base64, String extra) {
        // Binding to the lifecycle ties the request to the view's lifecycle; the upload call gets
        // an empty string as its third argument.
        RequestManager.requestHttp()
                .upload(picKey, base64, "")
                .compose(RxLife.<UploadBean>with(((LifecycleOwner) mView)).<UploadBean>bindToLifecycle())

                .subscribe(new ApiObserver<UploadBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(UploadBean uploadBean) {
                        // picKey is final so this callback can capture it and pass it back with
                        // the result.
                        mView.uploadSuccess(uploadBean, picKey);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);  // 显示错误信息
                        // The view hears of the failure twice: once by the toast, then by this
                        // callback.
                        mView.uploadFail();
                        return true;  // 拦截原始处理
                    }
                });
    }

    @Override
    public void addBusinessLicense(String storeId, String businessLicenseUrl, String cardFrontUrl, String cardReverseUrl, String healthUrl) {
        RequestManager.requestHttp()
                .addBusinessLicense(storeId, businessLicenseUrl, cardFrontUrl, cardReverseUrl, healthUrl)
                .compose(RxLife.<BaseBean>with(((LifecycleOwner) mView)).<BaseBean>bindToLifecycle())

                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean BaseBean) {
                        mView.addBusinessLicenseSuccess(BaseBean);
                    }


                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);  // 显示错误信息
                        // Unlike upload, this returns the base result, so ApiObserver decides
                        // whether its default handling also runs after the toast.
                        return super.onRequestFailed(code, message);
                    }
                });

    }
    /**
     * storeId is passed through unchanged. The loaded record is given to the view through
     * getBusinessLicenseSuccess.
     */
    @Override
    public void getBusinessLicense(String storeId ) {
        // storeId is the only argument sent; a missing record or a server error goes to
        // onRequestFailed.
        RequestManager.requestHttp()
                .getBusinessLicense(storeId)
                .compose(RxLife.<BusinessLicnseInfoBean>with(((LifecycleOwner) mView)).<BusinessLicnseInfoBean>bindToLifecycle())

                .subscribe(new ApiObserver<BusinessLicnseInfoBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BusinessLicnseInfoBean BaseBean) {
                        mView.getBusinessLicenseSuccess(BaseBean);
                    }


                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The message is shown before the base handling runs, so the user may see
                        // it even if the base handling shows it again.
                        mView.toast(message);  // 显示错误信息
                        return super.onRequestFailed(code, message);
                    }
                });

    }
    /**
     * This takes the same fields as addBusinessLicense, plus the record id and version. The
     * arguments go to the request in the same order as the parameters, so their order must match
     * the API call.
     */
    @Override
    public void editBusinessLicense(String id, String storeId, String businessLicenseUrl, String cardFrontUrl, String cardReverseUrl, String healthUrl,String version ) {
        // editBusinessLicenseSuccess gets the raw BaseBean, so it is up to the view to check its
        // contents.
        RequestManager.requestHttp()
                .editBusinessLicense(id, storeId, businessLicenseUrl, cardFrontUrl, cardReverseUrl, healthUrl, version)
                .compose(RxLife.<BaseBean>with(((LifecycleOwner) mView)).<BaseBean>bindToLifecycle())

                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean BaseBean) {
                        mView.editBusinessLicenseSuccess(BaseBean);
                    }


                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // Same handling as add and load: toast first, then the decision is left to
                        // the base observer.
                        mView.toast(message);  // 显示错误信息
                        return super.onRequestFailed(code, message);
                    }
                });

    }
}
