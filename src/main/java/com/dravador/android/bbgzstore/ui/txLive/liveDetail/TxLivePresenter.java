/*
 * Presenter for the live-stream screen that turns each view action into one HTTP request and
 * passes the reply back to a matching view callback. Every method follows the same path:
 * RequestManager.requestHttp() builds the request observable, RxLife ties it to the view cast to
 * LifecycleOwner, and an anonymous ApiObserver forwards the parsed bean to mView on success. No
 * state is kept here apart from the view held by the base class, so calls are independent and may
 * overlap. Failure handling differs between requests: most only toast the server message, while
 * the list and store-info calls also report a separate failure callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

import android.arch.lifecycle.LifecycleOwner;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BasePresenter;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.LiveStartBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.UserSigBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dhh.rxlife2.RxLife;

import java.util.List;

/**
 * Implements the contract's presenter side, so every public method is an override invoked by the
 * view and answered through a TxLiveContract.View callback.
 */
public class TxLivePresenter extends BasePresenter<TxLiveContract.View> implements TxLiveContract.Presenter {
    /**
     * The view is handed to BasePresenter and read back as mView; because every request casts it
     * to LifecycleOwner, a view that does not implement that interface makes each call throw
     * ClassCastException before anything is sent.
     */
    public TxLivePresenter(TxLiveContract.View mView) {
        super(mView);
    }

    @Override
    public void initRoom(String liveId) {
        // Binding to the view's lifecycle stops delivery once the owner ends its matching
        // lifecycle phase, so a reply that arrives after the screen closes does not reach a dead
        // view.
        RequestManager.requestHttp().initRoom(liveId)
                .compose(RxLife.with((LifecycleOwner) mView).<InitRoomBean>bindToLifecycle())
                .subscribe(new ApiObserver<InitRoomBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(InitRoomBean data) {
                        mView.initRoomSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Only the server message is shown; the code value is ignored here and in
                        // every other failure handler.
                        mView.toast(msg);
                        // Each onRequestFailed override returns true, and the list requests do the
                        // same after their extra failure callback.
                        return true;
                    }
                });
    }

    @Override
    public void getLiveGoodsList(String liveId) {
        // The goods list for the live session is fetched by the same id used for initRoom and
        // passed to the view unchanged.
        RequestManager.requestHttp().getLiveGoodsList(liveId)
                .compose(RxLife.with((LifecycleOwner) mView).<LiveGoodsListBean>bindToLifecycle())
                .subscribe(new ApiObserver<LiveGoodsListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(LiveGoodsListBean data) {
                        mView.getLiveGoodsListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getUserSig(String userId) {
        // The signature for the given user is passed to the view as received, with no caching, so
        // each call makes a fresh request.
        RequestManager.requestHttp().getUserSig(userId)
                .compose(RxLife.with((LifecycleOwner) mView).<UserSigBean>bindToLifecycle())
                .subscribe(new ApiObserver<UserSigBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(UserSigBean data) {
                        mView.getUserSigSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getRedPacketPushList(int pageNum, int pageSize) {
        // Paging values go to the server as given; the presenter does not track the current page,
        // so the view must supply the next pageNum itself.
        RequestManager.requestHttp().getRedPacketPushList(pageNum,pageSize)
                .compose(RxLife.with((LifecycleOwner) mView).<PushRedPacketListBean>bindToLifecycle())
                .subscribe(new ApiObserver<PushRedPacketListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(PushRedPacketListBean data) {
                        mView.getRedPacketPushListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // The failure callback follows the toast so that the view can end a
                        // pending refresh or load-more even when the server rejects the page.
                        mView.getRedPacketPushListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getRedPacketPushListFail();
                    }
                });
    }

    @Override
    public void getRedPacketGetList(String redpacketId) {
        // Looks up the receivers of one red packet by its id; failure only toasts and sends no
        // separate failure callback to the view.
        RequestManager.requestHttp().getRedPacketGetList(redpacketId)
                .compose(RxLife.with((LifecycleOwner) mView).<GetRedPacketListBean>bindToLifecycle())
                .subscribe(new ApiObserver<GetRedPacketListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(GetRedPacketListBean data) {
                        mView.getRedPacketGetListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void pushRedPacket(String totalMoney, String sendNumber, String type, String comments) {
        // All red packet values are sent as strings without parsing or range checks here. Total,
        // count and type are validated only on the server side, and a rejection comes back as a
        // toast.
        RequestManager.requestHttp().pushRedPacket(totalMoney, sendNumber, type, comments)
                .compose(RxLife.with((LifecycleOwner) mView).<PushRedPacketBean>bindToLifecycle())
                .subscribe(new ApiObserver<PushRedPacketBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(PushRedPacketBean data) {
                        mView.pushRedPacketSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void verifyPsw(String secondPwd) {
        // The second password is forwarded as entered; whether it matched is carried in
        // VerifyPswBean for the view to check, and a rejected request only toasts.
        RequestManager.requestHttp().verifyPsw(secondPwd)
                .compose(RxLife.with((LifecycleOwner) mView).<VerifyPswBean>bindToLifecycle())
                .subscribe(new ApiObserver<VerifyPswBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(VerifyPswBean data) {
                        mView.verifyPswSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void startLive(String roomId) {
        // Starting and finishing the live session are separate requests keyed by roomId; the
        // presenter does not enforce their order, so the view must call startLive before
        // finishLive.
        RequestManager.requestHttp().startLive(roomId)
                .compose(RxLife.with((LifecycleOwner) mView).<LiveStartBean>bindToLifecycle())
                .subscribe(new ApiObserver<LiveStartBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(LiveStartBean data) {
                        mView.startLiveSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void finishLive(String roomId) {
        // The finish result comes back as LiveFinishBean; a failure shows the server message and
        // leaves the view's state unchanged.
        RequestManager.requestHttp().finishLive(roomId)
                .compose(RxLife.with((LifecycleOwner) mView).<LiveFinishBean>bindToLifecycle())
                .subscribe(new ApiObserver<LiveFinishBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(LiveFinishBean data) {
                        mView.finishLiveSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void addLiveGoods(String roomId,List<CreatLiveGoodsRequest> goodsList) {
        // The goods list is sent in one request, so the server accepts or rejects the whole batch
        // and the view receives one BaseBean for it.
        RequestManager.requestHttp().addLiveGoods(roomId,goodsList)
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.addLiveGoodsSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void getStoreInfoFromId() {
        // Takes no argument; the store is identified by whatever RequestManager attaches to the
        // request.
        RequestManager.requestHttp().getStoreInfoFromId()
                .compose(RxLife.with((LifecycleOwner) mView).<StoreInfoBean>bindToLifecycle())
                .subscribe(new ApiObserver<StoreInfoBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(StoreInfoBean data) {
                        mView.getStoreInfoFromIdSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // No toast here, unlike most requests; the view is left to decide how to
                        // present a missing store.
                        mView.getStoreInfoFromIdEooro();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getStoreInfoFromIdEooro();
                    }
                });
    }

    @Override
    public void stopLiveRedPacket() {
        // The only request built with a third ApiObserver argument, SHOW_NONE, while every other
        // one uses the two-argument form.
        RequestManager.requestHttp().stopLiveRedPacket()
                .compose(RxLife.with((LifecycleOwner) mView).<BaseBean>bindToLifecycle())
                .subscribe(new ApiObserver<BaseBean>(mView,this,ApiObserver.SHOW_NONE) {
                    @Override
                    protected void onRequestSuccess(BaseBean data) {
                        mView.stopLiveRedPacketSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        // Failure is reported without a toast, through the dedicated error
                        // callback alone.
                        mView.stopLiveRedPacketError();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view callback, matching the order used in
                        // the other onError overrides.
                        super.onError(e);
                        mView.stopLiveRedPacketError();
                    }
                });
    }

    @Override
    public void getBlacklist(int pageNum, String accountBlockId) {
        // The block list is paged by pageNum and filtered by accountBlockId; both are passed to
        // the server unchanged.
        RequestManager.requestHttp().getBlacklist(pageNum,accountBlockId)
                .compose(RxLife.with((LifecycleOwner) mView).<BlockListBean>bindToLifecycle())
                .subscribe(new ApiObserver<BlockListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BlockListBean data) {
                        mView.getBlacklistSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        // As with the red packet list, the toast is followed by a failure callback
                        // so that paging views can reset.
                        mView.getBlacklistFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getBlacklistFail();
                    }
                });
    }

    @Override
    public void getForbiddenList(int pageNum, String chatRoomId) {
        // The muted list shares BlockListBean with the block list but is keyed by chat room, and
        // it reports to its own success and fail callbacks.
        RequestManager.requestHttp().getForbiddenList(pageNum,chatRoomId)
                .compose(RxLife.with((LifecycleOwner) mView).<BlockListBean>bindToLifecycle())
                .subscribe(new ApiObserver<BlockListBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(BlockListBean data) {
                        mView.getForbiddenListSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        mView.getForbiddenListFail();
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getForbiddenListFail();
                    }
                });
    }

    @Override
    public void gotoBlack(String chatRoomId, String account, String reason) {
        // Blocking, muting and revoking all reply with ForbiddenBean; each has its own success
        // callback, and a failure only shows a toast.
        RequestManager.requestHttp().gotoBlack(chatRoomId,account,reason)
                .compose(RxLife.with((LifecycleOwner) mView).<ForbiddenBean>bindToLifecycle())
                .subscribe(new ApiObserver<ForbiddenBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(ForbiddenBean data) {
                        mView.gotoBlackSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void gotoForbidden(String chatRoomId, String account, String reason) {
        // Takes the same room, account and reason arguments as gotoBlack and differs only in the
        // endpoint and the view callback.
        RequestManager.requestHttp().gotoForbidden(chatRoomId,account,reason)
                .compose(RxLife.with((LifecycleOwner) mView).<ForbiddenBean>bindToLifecycle())
                .subscribe(new ApiObserver<ForbiddenBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(ForbiddenBean data) {
                        mView.gotoForbiddenSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }

    @Override
    public void gotoRevoke(String id) {
        // Revocation needs just a record id; on failure the view receives nothing besides the
        // toast, so any list must be refreshed by the view itself.
        RequestManager.requestHttp().gotoRevoke(id)
                .compose(RxLife.with((LifecycleOwner) mView).<ForbiddenBean>bindToLifecycle())
                .subscribe(new ApiObserver<ForbiddenBean>(mView,this) {
                    @Override
                    protected void onRequestSuccess(ForbiddenBean data) {
                        mView.gotoRevokeSuccess(data);
                    }

                    @Override
                    protected boolean onRequestFailed(String code, String msg) {
                        mView.toast(msg);
                        return true;
                    }
                });
    }
}
