/*
 * Sends the ID card screen's three server requests: add a card, update a card and upload one card
 * picture. Each request comes from RequestManager, is bound to the view's lifecycle through
 * RxLife, and reports back through ApiObserver callbacks that call the matching success method on
 * the view. Upload results also carry a face-or-back flag, so the view knows which side the
 * returned file belongs to.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.add;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dhh.rxlife2.RxLife;

public class AddIdCardPresenter extends BasePresenter<AddIdCardContract.View> implements AddIdCardContract.Presenter{
    public AddIdCardPresenter(AddIdCardContract.View view) {
        super(view);
    }

    @Override
    public void addIdCard(String memberId, String realName, String cardNo, String cardFace, String cardBack) {
        // The cast to LifecycleOwner means the view passed to the constructor must also be a
        // LifecycleOwner, or each request fails with ClassCastException before it is sent.
        RequestManager.requestHttp().addIdCard(memberId,realName,cardNo,cardFace,cardBack)
                .compose(RxLife.with((LifecycleOwner)mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean dataBean) {
                        // Only the success result reaches the view here; failures are left
                        // entirely to ApiObserver's default handling.
                        mView.addIdCardSuccess(dataBean);
                    }
                });
    }

    @Override
    public void updateIdCard(String id, String realName, String cardNo, String cardFace, String cardBack, String version) {
        RequestManager.requestHttp().updateIdCard(id,realName,cardNo,cardFace,cardBack,version)
                .compose(RxLife.with((LifecycleOwner)mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean dataBean) {
                        mView.updateIdCardSuccess(dataBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errorMessage) {
                        // The server message is shown first, and then the superclass decides the
                        // return value.
                        mView.toast(errorMessage);
                        return super.onRequestFailed(code, errorMessage);
                    }
                });
    }

    @Override
    public void uploadIdCardPic(boolean isFace,String picPath) {
        // The picture file is turned into a Base64 string by MyUtils.imageToBase64 on the calling
        // thread, before the request is built.
        RequestManager.requestHttp().upload(MyUtils.imageToBase64(picPath))
                .compose(RxLife.with((LifecycleOwner)mView).<UploadBean>bindToLifecycle())
                .subscribe(new ApiObserver<UploadBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(UploadBean dataBean) {
                        // isFace is captured from the call, so each upload reports back the side
                        // it was started for, even if several uploads overlap.
                        mView.uploadIdCardPicSuccess(isFace,dataBean);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String errorMessage) {
                        mView.toast(errorMessage);
                        // This returns true directly instead of the superclass result, unlike
                        // updateIdCard.
                        return true;
                    }
                });
    }
}
