/*
 * Carries out the screen's requests through the HTTP client from RequestManager and hands each
 * result to the view through the matching contract callback. Every request is tied to the view's
 * lifecycle through RxLife, so the view given to the constructor must also be a LifecycleOwner, or
 * the cast throws as soon as a request starts. A failure reported by the server is shown as a
 * toast of its message, except for uploads, which report every failure through uploadFail.
 */
package com.dravador.android.bbgzstore.ui.txLive.creat;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.CreatLiveRoomBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.UploadBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dhh.rxlife2.RxLife;

import java.util.List;

public class CreatLivePresenter extends BasePresenter<CreatLiveContract.View>
    implements CreatLiveContract.Presenter {

    /**
     * The view is kept by the base class as mView, which each request below uses both for
     * callbacks and as the lifecycle owner.
     */
    public CreatLivePresenter(CreatLiveContract.View view) {
        super(view);
    }

    @Override
    public void creatLiveRoom(String title, String brief, String startTime, String endTime,
                              String cover, String noticeCover, String imgList,
                              List<CreatLiveGoodsRequest> goodsList, int isOpen) {
        // bindToLifecycle disposes the subscription when the owner's lifecycle ends, so no reply
        // is delivered to a destroyed screen.
        RequestManager.requestHttp()
                      .creatLiveRoom(title, brief, startTime,
                          endTime, cover, noticeCover,
                          imgList, goodsList, isOpen)
                      .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                      .subscribe(new ApiObserver<CreatLiveRoomBean>(mView, this) {
                          @Override
                          protected void onRequestSuccess(CreatLiveRoomBean model) {
                              mView.creatLiveRoomSuccess(model);
                          }

                          @Override
                          protected boolean onRequestFailed(String code, String message) {
                              // The code is ignored; the user sees only the server's message text.
                              mView.toast(message);
                              return true;
                          }
                      });
    }

    /**
     * The first argument is sent as the key and is the one given back through uploadSuccess, and
     * the third argument is never used.
     */
    @Override
    public void upload(String picKey, String base64, String extra) {
        // the extra field is always sent empty
        RequestManager.requestHttp()
                      .upload(picKey, base64, "")
                      .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                      .subscribe(new ApiObserver<UploadBean>(mView, this, ApiObserver.SHOW_NONE) {
                          // This observer is built with SHOW_NONE, unlike the other requests, and
                          // its failures reach the view only through uploadFail, never as a toast.
                          @Override
                          protected void onRequestSuccess(UploadBean model) {
                              // picKey is captured from the call, so each reply carries the key it
                              // was sent with even when several uploads overlap and finish out of
                              // order.
                              mView.uploadSuccess(model, picKey);
                          }

                          @Override
                          protected boolean onRequestFailed(String code, String message) {
                              mView.uploadFail();
                              return true;
                          }

                          // Overridden so that errors delivered to onError, not only those passed
                          // to onRequestFailed, also end in uploadFail.
                          @Override
                          public void onError(Throwable e) {
                              // The base handling runs first and the view is told afterwards, so
                              // both happen for the same error.
                              super.onError(e);
                              mView.uploadFail();
                          }

                      });
    }

    @Override
    public void initRoom(String roomId) {
        // Fetches the room with the given id; the reply goes to initRoomSuccess, and a failure is
        // shown as a toast like the other requests.
        RequestManager.requestHttp()
                      .initRoom(roomId)
                      .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                      .subscribe(new ApiObserver<InitRoomBean>(mView, this) {
                          @Override
                          protected void onRequestSuccess(InitRoomBean model) {
                              mView.initRoomSuccess(model);
                          }

                          @Override
                          protected boolean onRequestFailed(String code, String message) {
                              mView.toast(message);
                              return true;
                          }
                      });

    }

    @Override
    public void getLiveGoodsList(String roomId) {
        // The goods list is fetched separately from initRoom, so a screen that starts both gets
        // the room and its goods through two callbacks that may arrive in either order.
        RequestManager.requestHttp()
                      .getLiveGoodsList(roomId)
                      .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                      .subscribe(new ApiObserver<LiveGoodsListBean>(mView, this) {
                          @Override
                          protected void onRequestSuccess(LiveGoodsListBean model) {
                              mView.getLiveGoodsListSuccess(model);
                          }

                          @Override
                          protected boolean onRequestFailed(String code, String message) {
                              mView.toast(message);
                              return true;
                          }
                      });
    }

    /**
     * The values are forwarded in the exact positions received, so callers must follow the
     * contract's order.
     */
    @Override
    public void editRoom(String roomId, String title, String brief, String startTime, String endTime,
                         String cover, String noticeCover, String imgList, List<CreatLiveGoodsRequest> goodsList,
                         int isOpen) {
        // The reply uses the same CreatLiveRoomBean type as creatLiveRoom but arrives through
        // editRoomSuccess, so the view can handle creating and editing differently.
        RequestManager.requestHttp()
                      .editRoom(roomId, title, brief, startTime, endTime, cover, noticeCover, imgList,
                          goodsList, isOpen)
                      .compose(RxLife.with((LifecycleOwner) mView).bindToLifecycle())
                      .subscribe(new ApiObserver<CreatLiveRoomBean>(mView, this) {
                          @Override
                          protected void onRequestSuccess(CreatLiveRoomBean model) {
                              mView.editRoomSuccess(model);
                          }

                          @Override
                          protected boolean onRequestFailed(String code, String message) {
                              // As in the other requests, the failure code is dropped and only the
                              // message is shown.
                              mView.toast(message);
                              return true;
                          }
                      });
    }
}
