/*
 * Turns the activity's upload and save requests into HTTP calls made through RequestManager. Each
 * call is bound to the view's lifecycle with RxLife and subscribed with an ApiObserver. Only the
 * success result is handled here, and it is passed back to the view. The view must also be a
 * LifecycleOwner because of the cast.
 */
package com.dravador.android.bbgzstore.ui.mine.modify;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dhh.rxlife2.RxLife;

public class ModifyUserPresenter extends BasePresenter<ModifyUserContract.View> implements ModifyUserContract.Presenter {
    public ModifyUserPresenter(ModifyUserContract.View view) {
        super(view);
    }

    @Override
    public void uploadAvatarPic(String path) {
        // The file at path is read and encoded as Base64 before upload; the subscription is
        // disposed when the view's lifecycle ends.
        RequestManager.requestHttp().upload(MyUtils.imageToBase64(path))
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<UploadBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(UploadBean bean) {
                        mView.uploadAvatarPicSuccess(bean);
                    }
                });
    }

    @Override
    public void saveUserInfo(String cotNo, String ver, String headRid, String cHeadss, String shopName, String nikeName, String contName, String tel,
                             String stoLat, String stoLng, String address) {
        // The store id is read from LoginUtil, and the two slots before address are sent as null;
        // headRid and cHeadss are empty strings when no new avatar was chosen.
        RequestManager.requestHttp().updateStoreInfo2(LoginUtil.getInstance().getStoreId(),
                ver,
                headRid,
                cHeadss,
                shopName,
                nikeName,
                contName,
                tel,
                null,
                null,
                address)
                .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView, this) {
                    @Override
                    protected void onRequestSuccess(BaseBean bean) {
                        // The activity posts its RxBus event and finishes on this callback.
                        mView.saveUserInfoSuccess(bean);
                    }
                });
    }
}
