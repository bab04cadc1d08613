/*
 * Runs the four network calls of the banner screen through RequestManager and passes each result
 * to the View. Every request is bound to the view's lifecycle with RxLife, which requires the view
 * to be a LifecycleOwner. Failed fetch and save requests show the server message as a toast, and a
 * failed upload calls uploadFail. delBanner sets only a success handler, so on failure nothing
 * reaches the View and the row stays in the list.
 */
package com.dravador.android.bbgzstore.ui.home.banner;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.ImageBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class AddBannerPresenter extends BasePresenter<AddBannerContract.View> implements AddBannerContract.Presenter {
    public AddBannerPresenter(AddBannerContract.View view) {
        super(view);
    }

    @Override
    public void getBannerList(String storeId, String type) {
        // Casting mView to LifecycleOwner fails at run time if the view is not one.
        RequestManager.requestHttp().getStoreMessage(storeId, type)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<StoreMessageBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(StoreMessageBean result) {
                        mView.getBannerListSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The server message is shown as it is, and the activity keeps its current
                        // list.
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void saveBanner(String storeId, String type, String notice, String display, String version, List<ImageBean> storeAdvListVOList) {
        // The image list is sent as the activity built it, with server names already replacing the
        // uploaded local paths.
        RequestManager.requestHttp().saveStoreMessage(storeId, type, notice, display, version, storeAdvListVOList)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean result) {
                        mView.saveBannerSuccess(result);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        mView.toast(message);
                        return true;
                    }
                });
    }

    @Override
    public void upload(String originalImagePath, String content, String fileName) {
        // Sends the path and Base64 content and passes an empty string as the file name.
        RequestManager.requestHttp().upload(originalImagePath, content, "")
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<UploadBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(UploadBean result) {
                        // The path captured by this lambda ties the response to its file when
                        // several uploads run at once.
                        mView.uploadSuccess(result, originalImagePath);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String message) {
                        // The code and message are not passed on; the activity only clears its
                        // loading view.
                        mView.uploadFail();
                        return true;
                    }
                });
    }

    @Override
    public void delBanner(String id, String version, int position) {
        RequestManager.requestHttp().delBanner(id, version)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this, ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(BaseBean result) {
                        // The captured position is passed back, so the activity removes the row
                        // that was long-pressed.
                        mView.delBannerSuccess(position);
                    }
                });
    }
}
