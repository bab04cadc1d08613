/*
 * Runs the host's side of a live broadcast: it previews and pushes the camera stream through
 * TXLivePusher, joins the broadcast's IM group chat, and shows the server-side state of one live
 * session (scheduled, live, finished or invalid) on screen. Server calls go through the presenter
 * and come back as the view's success and fail callbacks, which update fields and hand data to the
 * popups created in initData. Joining the chat runs as a chain: room or start data gives the group
 * id, then come a user signature, IM login, a nickname update and the group join. Failures of
 * login, profile update or group join loop back through startLive to retry. Events for viewers go
 * out as custom IM messages whose text starts with the live id, incoming IM traffic arrives over
 * RxBus, and ending the live stops red packets, finishes it on the server, logs out of IM and
 * closes the screen.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.InitRoomBean;
import com.dravador.android.bbgzstore.bean.LiveChatBean;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.bean.LiveStartBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.bean.UserSigBean;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.addLiveGoods.AddLiveGoodsActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter.LiveCouponAdapter;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter.TxLiveAdapter;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopBeauty2;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopLiveGoods;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopLiveManage;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopLiveManageList;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopLiveManageListJy;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopRedPacket;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopRewiring;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopShare;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopShowClose;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopStart;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

public class TxLiveActivity extends BaseActivity<TxLiveContract.Presenter> implements TxLiveContract.View, ITXLivePushListener, BaseQuickAdapter.OnItemClickListener {
    public final String chattag = "liveroom";
    TIMManager tIMManager = TIMManager.getInstance();
    /**
     * Set once the IM group is joined, or at once for a finished live; while it is false, room and
     * start responses keep starting the sign-in chain.
     */
    boolean isAddGroup;
    /**
     * IM user signature stored by getUserSigSuccess and used by login together with identifier.
     */
    String userSign;
    @BindView(R.id.mPusherView)
    TXCloudVideoView mPusherView;
    /**
     * Chat rows shown in recyclerview; rows are only ever appended, and listdataPosition indexes
     * into this list.
     */
    List<LiveChatBean> listdata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    TxLiveAdapter adapter;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.headrl)
    RelativeLayout headrl;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.peopleT)
    TextView peopleT;
    /**
     * Created in liveInitData and stopped in onDestroy; push() starts streaming to rtmpURL on it.
     */
    TXLivePusher mLivePusher;
    /**
     * IM login id built in initData from the store user id, a dash and the live id; for example,
     * user 42 and live 7 give "42-7".
     */
    String identifier;
    @BindView(R.id.redpacketBtn)
    ImageView redpacketBtn;
    @BindView(R.id.systemmessagett)
    TextView systemmessagett;
    /**
     * Fade-outs reused across calls: alphaAnimation for systemmessagett notices, alphaAnimation2
     * for manageT moderation notices.
     */
    Animation alphaAnimation;
    Animation alphaAnimation2;
    @BindView(R.id.likeT)
    TextView likeT;
    @BindView(R.id.manageT)
    TextView manageT;
    @BindView(R.id.finishFansT)
    TextView finishFansT;
    @BindView(R.id.finishPeopleT)
    TextView finishPeopleT;
    @BindView(R.id.finishLikeT)
    TextView finishLikeT;
    @BindView(R.id.finishPayT)
    TextView finishPayT;
    @BindView(R.id.finishShareT)
    TextView finishShareT;
    @BindView(R.id.liveFinishRl)
    ConstraintLayout liveFinishRl;
    @BindView(R.id.finishX)
    ImageView finishX;
    @BindView(R.id.btnFinish)
    TextView btnFinish;
    @BindView(R.id.btnContinue)
    TextView btnContinue;
    @BindView(R.id.havaProblemBtn)
    TextView havaProblemBtn;
    @BindView(R.id.havaProblem)
    TextView havaProblem;
    @BindView(R.id.livestate)
    TextView livestate;
    @BindView(R.id.liveBtn)
    TextView liveBtn;
    @BindView(R.id.goodsNumTv)
    TextView goodsNumTv;
    @BindView(R.id.timeT)
    TextView timeT;
    @BindView(R.id.nolive)
    View nolive;
    /**
     * True once push() has been called; addGroup checks it so that a stream already started in
     * initData is not started twice.
     */
    boolean havaPush;
    /**
     * Raised by any failure in the IM chain; the next successful join clears it, shows a recovery
     * toast and closes popRewiring.
     */
    boolean imIsErroeEd;
    /**
     * Chat row tapped last, stored by onItemClick and read by the blacklist and mute callbacks; -1
     * means no row has been chosen yet.
     */
    int listdataPosition = -1;
    PopBeauty2 popBeauty2;
    PopShare popShare;
    PopLiveGoods popLiveGoods;
    PopRewiring popRewiring;
    PopRedPacket popRedPacket;
    PopStart popStart;
    PopLiveManage popLiveManage;
    PopShowClose popShowClose;
    PopLiveManageList popLiveManageList;
    public PopLiveManageListJy popLiveManageListJy;
    private String rtmpURL;
    private String liveId;
    private String startTime;
    private String endTime;
    private String groupId;
    private int watchNum = 0;
    private int likeNum = 0;
    /**
     * Goods attached to this live, taken from the intent, the goods list request or
     * AddLiveGoodsActivity; goods push and coupon taps index into it by position.
     */
    List<LiveGoodsBean> myListdata;
    /**
     * Live status from the intent; startLiveUi sets it to "1", and initRoomSuccess starts the IM
     * chain only while it is "1".
     */
    private String state;
    private String balance;
    String userName = LoginUtil.getInstance().getStoreName();
    /**
     * Any incoming custom message that contains this text opens the close-warning popup and starts
     * the countdown.
     */
    String closeKey = "showCloseTips-";
    /**
     * Request form of myListdata sent by addLiveGoods, rebuilt on each return from
     * AddLiveGoodsActivity.
     */
    List<CreatLiveGoodsRequest> goodsList;
    /**
     * Page size for red packet history requests.
     */
    private int pageSize = 20;
    private LiveCouponAdapter couponAdapter;
    private View couponView;
    private PopupWindow couponPop;

    @Override
    protected TxLiveContract.Presenter createPresenter() {
        return new TxLivePresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * Keeps the screen on during the broadcast; the window flag is added before super.onCreate,
     * ahead of the base class's setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the chat list with its adapter and this activity as row-click listener, creates the
     * empty chat and goods-request lists, and shows the store avatar and zeroed like and viewer
     * counts until initRoomSuccess fills in real numbers. Transparent immersive bars are applied
     * only on API 23 and above.
     */
    @Override
    protected void initView() {
        setSlideable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .transparentBar()
                    .fullScreen(false)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new TxLiveAdapter();
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listdata = new ArrayList<>();
        goodsList = new ArrayList<>();
        GlidUtil.loadCirclePic(LoginUtil.getInstance().getHead(), head);
        likeT.setText(likeNum + "");
        peopleT.setText(MyUtils.getLiveNum(watchNum) + "");
    }

    /**
     * Requests room data and the goods list. The countdown is created only while mCountDownTimer
     * is still null, so an existing timer, such as one rebuilt from a stored deadline in initData,
     * is not replaced.
     */
    @Override
    protected void initListener() {
        super.initListener();
        initRoom();
        getLiveGoodsList();
        if (mCountDownTimer == null) {
            initCountDownTimer();
        }
    }

    /**
     * Reads the live's URL, id, state, times and balance from the intent (see start), checks
     * camera and microphone permission, creates every popup bound to this activity, starts the
     * camera preview, then sets up the screen for the live's state.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        rtmpURL = getIntent().getStringExtra("rtmpURL");
        liveId = getIntent().getStringExtra("liveId");
        identifier = LoginUtil.getInstance().getUserId() + "-" + liveId;
        state = getIntent().getStringExtra("state");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        balance = getIntent().getStringExtra("balance");
        // start() does not put myListdata, so it falls back to an empty list when absent.
        myListdata = (List<LiveGoodsBean>) getIntent().getSerializableExtra("myListdata");
        if (myListdata == null) {
            myListdata = new ArrayList<>();
        }
        checkPermissions();
        popBeauty2 = new PopBeauty2(mContent, mContent);
        popShare = new PopShare(mContent, mContent);
        popLiveGoods = new PopLiveGoods(mContent, mContent, state);
        popRewiring = new PopRewiring(mContent, this);
        popRedPacket = new PopRedPacket(mContent, this);
        popStart = new PopStart(mContent, this);
        popLiveManage = new PopLiveManage(mContent, this);
        popShowClose = new PopShowClose(mContent, this);
        popLiveManageList = new PopLiveManageList(mContent, this);
        popLiveManageListJy = new PopLiveManageListJy(mContent, this);

        // Must run after popBeauty2 is created, because liveInitData hands the pusher to it.
        liveInitData();
        // "0" is a scheduled live waiting to start, "1" is already live and resumes pushing, "2"
        // and "6" are finished and open straight to the summary, and any other value is shown as
        // invalid.
        switch (state) {
            case "0":
                nolive.setVisibility(View.VISIBLE);
                livestate.setBackgroundResource(R.drawable.blue_455ca7_4);
                livestate.setText("预告");
                back.setVisibility(View.VISIBLE);
                liveBtn.setText("开始直播");
                liveBtn.setBackgroundResource(R.drawable.red_f25b54_4);
                timeT.setText(startTime);
                redpacketBtn.setVisibility(View.INVISIBLE);
                break;
            case "1":
                // Resumes an ongoing broadcast: the UI and the stream start at once, while the IM
                // chain waits for initRoomSuccess.
                startLiveUi();
                push();

                // A stored "liveId:::millis" entry means a close warning arrived earlier; if it
                // belongs to this live, the countdown resumes with the time left. Example: 60000
                // ms elapsed since the stored time leaves 301000 - 60000 = 241000 ms; if the
                // elapsed time reaches or passes the full budget, only 10000 ms are given.
                String str = SPUtil.getString(mContent, "livefinish", "zone");
                if (!TextUtils.isEmpty(str)) {
                    String[] strings = str.split(":::");
                    if (strings.length > 1) {
                        if (strings[0].equals(liveId)) {
                            BigDecimal bigDecimal1 = new BigDecimal(System.currentTimeMillis());
                            BigDecimal bigDecimal2 = new BigDecimal(strings[1]);
                            String b = bigDecimal1.subtract(bigDecimal2).toString();
                            if (new BigDecimal(remnantPayTime).compareTo(new BigDecimal(b)) > 0) {
                                remnantPayTime = Long.parseLong(new BigDecimal(remnantPayTime).subtract(new BigDecimal(b)).toString());
                                MyLogUtil.d("remnantPayTime", remnantPayTime + "");
                            } else {
                                remnantPayTime = 10000;
                            }
                            initCountDownTimer();
                            mCountDownTimer.start();
                        }
                    }
                }
                break;
            case "6":
            case "2":
                // wantFinish makes initRoomSuccess open the summary panel, and isAddGroup keeps it
                // from starting the IM chain; the finish and continue buttons are hidden so only
                // the close icon remains.
                wantFinish = true;
                isAddGroup = true;
                btnFinish.setVisibility(View.INVISIBLE);
                btnContinue.setVisibility(View.INVISIBLE);
                finishX.setVisibility(View.VISIBLE);
                livestate.setBackgroundResource(R.drawable.blue_455ca7_4);
                livestate.setText("已完成");
                break;
            default:
                nolive.setVisibility(View.VISIBLE);
                livestate.setBackgroundResource(R.drawable.blue_455ca7_4);
                livestate.setText("失效");
                break;
        }
    }

    /**
     * Closes the red packet popup whenever the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (popRedPacket != null) {
            popRedPacket.dismiss();
        }
    }

    /**
     * Builds the pusher, starts the camera preview into mPusherView, registers this activity for
     * push events and gives the pusher to the beauty popup; streaming itself waits for push().
     */
    public void liveInitData() {
        mLivePusher = new TXLivePusher(this);
        mLivePusher.startCameraPreview(mPusherView);
        mLivePusher.setPushListener(this);
        mLivePusher.setVideoQuality(7, false, false);
        popBeauty2.setTvPhsu(mLivePusher);
    }

    public void initRoom() {
        mPresenter.initRoom(liveId);
    }

    public void getLiveGoodsList() {
        mPresenter.getLiveGoodsList(liveId);
    }

    public void startLive() {
        mPresenter.startLive(liveId);
    }

    /**
     * Ending a live first stops red packets; the server-side finishLive follows in both the
     * success and the error callback, so a red packet failure does not block ending.
     */
    public void finishLive() {
        stopLiveRedPacket();
    }

    public void gotoForbidden(String userId) {
        mPresenter.gotoForbidden(liveId, userId, "");
    }

    public void gotoBlack(String userId) {
        mPresenter.gotoBlack(liveId, userId, "");
    }

    public void gotoRevoke(String gotoRevoke) {
        mPresenter.gotoRevoke(gotoRevoke);
    }

    public void verifyPsw(String psw) {
        mPresenter.verifyPsw(psw);
    }

    public void getRedPacketPushList(int page) {
        mPresenter.getRedPacketPushList(page, pageSize);
    }

    public void getRedPacketGetList(String redPacketId) {
        mPresenter.getRedPacketGetList(redPacketId);
    }

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    private void stopLiveRedPacket() {
        mPresenter.stopLiveRedPacket();
    }

    public void getBlacklist(int page) {
        mPresenter.getBlacklist(page, null);
    }

    public void getForbiddenList(int page) {
        mPresenter.getForbiddenList(page, null);
    }

    public void pushRedPacket(String totalMoney, String sendNumber, String type) {
        mPresenter.pushRedPacket(totalMoney, sendNumber, type, "");
    }

    /**
     * Tells viewers through an "-addgoods" custom message, then saves the current goodsList for
     * this live on the server.
     */
    public void addLiveGoods() {
        MyMessage(liveId + "-addgoods");
        mPresenter.addLiveGoods(liveId, goodsList);
    }


    public void getUserSig() {
        mPresenter.getUserSig(identifier);
    }

    /**
     * Second step of the IM chain: stores the signature and logs in.
     */
    @Override
    public void getUserSigSuccess(UserSigBean bean) {
        userSign = bean.getData().getUserSig();
        login();
    }

    @Override
    public void getRedPacketPushListSuccess(PushRedPacketListBean bean) {
        popRedPacket.getRedPacketPushListSuccess(bean);
    }

    @Override
    public void getRedPacketPushListFail() {
        popRedPacket.getRedPacketPushListFail();
    }

    @Override
    public void getRedPacketGetListSuccess(GetRedPacketListBean bean) {
        popRedPacket.getRedPacketGetListSuccess(bean);
    }

    @Override
    public void pushRedPacketSuccess(PushRedPacketBean bean) {
        popRedPacket.dismiss();
        toast("发送红包成功");
        // Announces the new red packet to viewers, with its id appended after "-pushredpack:".
        MyMessage(liveId + "-pushredpack:" + bean.getData().getId());
    }

    @Override
    public void verifyPswSuccess(VerifyPswBean bean) {
        popRedPacket.getPswData(bean);
    }

    /**
     * Fills the live counts and the end-of-live summary from the room data and passes title, start
     * time and images to the share popup. The group id set here is the one MyMessage and addGroup
     * use.
     */
    @Override
    public void initRoomSuccess(InitRoomBean bean) {
        groupId = bean.getData().getChatroom_id();
        watchNum = bean.getData().getLook_num();
        peopleT.setText(MyUtils.getLiveNum(watchNum) + "");
        likeNum = bean.getData().getLike_num();
        likeT.setText(likeNum + "");

        endTime = bean.getData().getE_time();
        popShare.showSrare(bean.getData().getTitle(), startTime, bean.getData().getImg_share(), bean.getData().getImg_cover());
        finishLikeT.setText(likeNum + "");
        finishFansT.setText(bean.getData().getNew_fans_num());
        finishShareT.setText(bean.getData().getShare_num());
        finishPayT.setText(bean.getData().getOrders_num());
        finishPeopleT.setText(bean.getData().getLook_num() + "");
        // Starts the IM chain only for a running live that has not joined its group yet; a
        // scheduled live waits for startLiveSuccess instead.
        if (!isAddGroup && state.equals("1")) {
            getUserSig();
        }
        // Set by the end-live button or by a finished state, so this refresh is what opens the
        // summary panel with current numbers.
        if (wantFinish) {
            liveFinishRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the goods list and its count label; the goods popup's adapter gets the same list.
     */
    @Override
    public void getLiveGoodsListSuccess(LiveGoodsListBean bean) {
        myListdata = bean.getData();
        goodsNumTv.setText(myListdata.size() + "");
        popLiveGoods.getAdapter().setNewData(myListdata);
    }


    /**
     * The server has started the live and returns the group id; the IM chain starts unless the
     * group is already joined. Failures inside that chain also reach this method through
     * startLive, which makes startLive the retry path.
     */
    @Override
    public void startLiveSuccess(LiveStartBean bean) {
        groupId = bean.getData().getChatroom_id();
        if (!isAddGroup) {
            getUserSig();
        }
    }

    /**
     * The red packet popup opens with the fresh balance on success, and with the balance from the
     * intent or the last lookup on error.
     */
    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        balance = bean.getData().getBalance();
        popRedPacket.start(balance);
    }

    @Override
    public void getStoreInfoFromIdEooro() {
        popRedPacket.start(balance);
    }

    @Override
    public void stopLiveRedPacketSuccess(BaseBean bean) {
        mPresenter.finishLive(liveId);
    }

    @Override
    public void stopLiveRedPacketError() {
        mPresenter.finishLive(liveId);
    }

    @Override
    public void getBlacklistSuccess(BlockListBean bean) {
        popLiveManageListJy.start(bean, false);
    }

    @Override
    public void getBlacklistFail() {
        popLiveManageListJy.startFail();
    }

    @Override
    public void getForbiddenListSuccess(BlockListBean bean) {
        popLiveManageListJy.start(bean, true);
    }

    @Override
    public void getForbiddenListFail() {
        popLiveManageListJy.startFail();
    }

    /**
     * Both moderation callbacks read the user from listdata at listdataPosition, the row tapped in
     * onItemClick. They then broadcast "liveId-userId-blacklist-name" (or "-forbidden-") to
     * viewers and fade in a notice on manageT.
     */
    @Override
    public void gotoBlackSuccess(ForbiddenBean bean) {
        popLiveManage.dismiss();

        MyMessage(liveId + "-" + listdata.get(listdataPosition).getUserId() + "-blacklist-" + listdata.get(listdataPosition).getName());
        manageT.setText(listdata.get(listdataPosition).getName() + "    被主播拉黑");
        animation2(manageT);
    }

    @Override
    public void gotoForbiddenSuccess(ForbiddenBean bean) {
        popLiveManage.dismiss();

        manageT.setText(listdata.get(listdataPosition).getName() + "    被主播禁言");
        animation2(manageT);
        MyMessage(liveId + "-" + listdata.get(listdataPosition).getUserId() + "-forbidden-" + listdata.get(listdataPosition).getName());
    }

    /**
     * Unmute takes the member id and nickname from the response rather than from listdata, sends
     * "-not_forbidden-", and closes both management list popups.
     */
    @Override
    public void gotoRevokeSuccess(ForbiddenBean bean) {
        manageT.setText("解除" + bean.getData().getMember_nick() + "的禁言");
        animation2(manageT);
        MyMessage(liveId + "-" + bean.getData().getMember_id() + "-not_forbidden-" + bean.getData().getMember_nick());
        if (popLiveManageListJy != null) {
            popLiveManageListJy.onDismiss();
        }
        if (popLiveManageList != null) {
            popLiveManageList.onDismiss();
        }
    }

    /**
     * Starts streaming to rtmpURL; havaPush is set whatever the return code is, and ret is only
     * logged.
     */
    public void push() {
        int ret = mLivePusher.startPusher(rtmpURL.trim());
        havaPush = true;
        MyLogUtil.d("txlivelivelivelive", "txlive: " + ret);
        if (ret == -5) {
            MyLogUtil.d("txlive", "startRTMPPush: license 校验失败");
        }
    }

    /**
     * The server confirmed the end: other screens are told over RxBus to refresh the live list,
     * then IM logout closes this screen.
     */
    @Override
    public void finishLiveSuccess(LiveFinishBean bean) {
        toast("已结束");
        RxBus.get().post("bus_refreshlivelist", "1");
        livestate.setText("已完成");
        logout();
    }

    @Override
    public void addLiveGoodsSuccess(BaseBean bean) {
        toast("添加商品成功");
    }

    /**
     * Sends the message as a custom element to the group conversation named by groupId; every
     * event meant for viewers goes through here, each text starting with liveId. The send result
     * is only logged, and a failed addElement drops the message.
     */
    public void MyMessage(String message) {
        TIMConversation c = tIMManager.getConversation(TIMConversationType.Group, groupId);

        TIMMessage m = new TIMMessage();
        TIMCustomElem customEle = new TIMCustomElem();

        customEle.setData(message.getBytes());
        int ret = m.addElement(customEle);
        if (ret != 0) {
            MyLogUtil.i(chattag, "addElement failed");
            return;
        }
        MyLogUtil.i(chattag, "SendMsg::::::::::::::::::" + message);
        c.sendMessage(m, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                MyLogUtil.i(chattag, "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                MyLogUtil.i(chattag, "SendMsg ok");
            }
        });
    }

    /**
     * Last step of the IM chain; on error it sets imIsErroeEd and calls startLive, which restarts
     * the chain through startLiveSuccess.
     */
    public void addGroup() {
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "android", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                MyLogUtil.i(chattag, "applyJoinGroup err code = " + code + ", desc = " + desc);
                imIsErroeEd = true;
                startLive();
            }

            @Override
            public void onSuccess() {
                isAddGroup = true;
                MyLogUtil.i(chattag, "applyJoinGroup success");
                MyTimManager.getInstance().imInitData();
                // When the live was started from the button rather than in initData, the stream
                // starts here, only after the chat room is joined; the goods popup switches to
                // live status and the live list is refreshed.
                if (!havaPush) {
                    startLiveUi();
                    push();
                    popLiveGoods.getAdapter().setStatus("1");
                    popLiveGoods.getAdapter().notifyDataSetChanged();
                    RxBus.get().post("bus_refreshlivelist", "1");
                }
                // Recovery after an earlier IM failure: clears the flag and closes the reconnect
                // popup.
                if (imIsErroeEd) {
                    toast("聊天室恢复正常");
                    imIsErroeEd = false;
                    if (popRewiring != null) {
                        popRewiring.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Switches the screen to live mode and sets state to "1", which later room refreshes rely on.
     */
    public void startLiveUi() {
        timeT.setText("");
        headrl.setVisibility(View.VISIBLE);
        redpacketBtn.setVisibility(View.VISIBLE);
        state = "1";
        nolive.setVisibility(View.INVISIBLE);
        livestate.setBackgroundResource(R.drawable.red_bb361f_4);
        livestate.setText("直播中");
        liveBtn.setText("结束直播");
        back.setVisibility(View.GONE);
        liveBtn.setBackgroundResource(R.drawable.black_white_4);
        nolive.setVisibility(View.INVISIBLE);
    }

    /**
     * Click handler for the layout's buttons; liveGoodsListBtn shows the cached list at once, and
     * the fresh request updates it when it returns.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
                mLivePusher.switchCamera();
                break;
            case R.id.setting:
                popBeauty2.showBeautyPopup();
                break;
            case R.id.liveShareBtn:
                popShare.start(state);
                break;
            case R.id.liveGoodsListBtn:
                getLiveGoodsList();
                popLiveGoods.showGoodsListPopup(goodsNumTv, myListdata);
                break;
            case R.id.redpacketBtn:
                getStoreInfoFromId();
                break;
            case R.id.liveMoreBtn:
                popLiveManageList.showPopup();
                break;
            case R.id.back:
                logout();
                break;
            case R.id.havaProblemBtn:
                finish();
                break;
            case R.id.btnFinish:
                finishLive();
                break;
            case R.id.btnContinue:
                liveFinishRl.setVisibility(View.INVISIBLE);
                break;
            case R.id.finishX:
                finish();
                break;
            // The same button starts or ends the live, chosen by its label: "开始直播" is set for a
            // scheduled live, and startLiveUi changes it. Starting calls the server directly when
            // LoginUtil allows it and otherwise shows popStart first. Ending only sets wantFinish
            // and refreshes the room, so the summary panel opens and the actual end waits for
            // btnFinish.
            case R.id.liveBtn: {
                if (liveBtn.getText().toString().equals("开始直播")) {
                    if (LoginUtil.getInstance().getStartLive()) {
                        startLive();
                    } else {
                        popStart.showPopup();
                    }
                    back.setVisibility(View.GONE);
                } else {
                    wantFinish = true;
                    initRoom();
                }
                break;
            }
            case R.id.liveAddGoodsBtn:
                AddLiveGoodsActivity.start(mContent, myListdata);
                break;
            case R.id.couponBtn:
                couponPopup();
                break;
        }
    }

    /**
     * Fades the view out over five seconds. The animation object is built on first use and reused
     * afterwards, and clearAnimation restarts it on a view that is still fading.
     */
    public void animation(View view) {
        view.setVisibility(View.VISIBLE);
        if (alphaAnimation != null) {
            view.clearAnimation();
            view.setAnimation(alphaAnimation);
            alphaAnimation.startNow();
        } else {
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(5000);//设置动画持续时间
            AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            alphaAnimation.setFillEnabled(true);//使其可以填充效果从而不回到原地
            alphaAnimation.setFillAfter(true);//不回到起始位置
            alphaAnimation.setInterpolator(accelerateInterpolator);
            view.setAnimation(alphaAnimation);
            alphaAnimation.startNow();
        }
    }

    /**
     * Same fade as animation, with its own object so moderation notices on manageT fade
     * independently of system notices.
     */
    public void animation2(View view) {
        view.setVisibility(View.VISIBLE);
        if (alphaAnimation2 != null) {
            view.clearAnimation();
            view.setAnimation(alphaAnimation2);
            alphaAnimation2.startNow();
        } else {
            alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation2.setDuration(5000);//设置动画持续时间
            AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
            alphaAnimation2.setFillEnabled(true);//使其可以填充效果从而不回到原地
            alphaAnimation2.setFillAfter(true);//不回到起始位置
            alphaAnimation2.setInterpolator(accelerateInterpolator);
            view.setAnimation(alphaAnimation2);
            alphaAnimation2.startNow();
        }
    }

    /**
     * Handles each element of an incoming group message: text goes to the chat list, custom
     * elements carry viewer events, and a group-deletion system element shows the problem banner.
     */
    @Subscribe(tags = {@Tag("bus_getnewmessage")}, thread = EventThread.MAIN_THREAD)
    public void getNewMessageSuccess(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); ++i) {
            TIMElem elem = msg.getElement(i);
            TIMElemType elemType = elem.getType();
            MyLogUtil.i(chattag, "消息类型: " + elemType.name());
            if (elemType == TIMElemType.Text) {
                //处理文本消息
                TIMTextElem e = (TIMTextElem) elem;
                MyLogUtil.i(chattag, "tttt: " + e.getText());
                // Text of the form "xxxxxx[#GZ#]message" carries a name color: a first part of
                // exactly six characters becomes "#" plus that part, otherwise the default blue is
                // used, and the text after the last separator is shown. Example: "ff0000[#GZ#]hi"
                // gives color #ff0000 and text "hi", while "[#GZ#]" alone splits into nothing and
                // adds an empty row.
                if (e.getText().contains("[#GZ#]")) {
                    String[] strings = e.getText().split("\\[#GZ#]");
                    if (strings.length == 0) {
                        listdata.add(new LiveChatBean(msg.getSenderNickname(), "", "#007aff", msg.getSender()));
                    } else if (strings[0].length() != 6) {
                        listdata.add(new LiveChatBean(msg.getSenderNickname(), strings[strings.length - 1], "#007aff", msg.getSender()));
                    } else {
                        listdata.add(new LiveChatBean(msg.getSenderNickname(), strings[strings.length - 1], "#" + strings[0], msg.getSender()));
                    }
                } else {
                    listdata.add(new LiveChatBean(msg.getSenderNickname(), e.getText(), "#007aff", msg.getSender()));
                }
                // The whole list is handed to the adapter each time; it scrolls to the newest row
                // only when the user is already at the bottom, so reading older messages is not
                // interrupted.
                adapter.setNewData(listdata);
                if (MyUtils.isSlideToBottom(recyclerview)) {//判断是否滑到了底部
                    MyLogUtil.d("recyclerooooo", "11111111111111111111111111111");
                    recyclerview.scrollToPosition(adapter.getItemCount() - 1);
                }
            } else if (elemType == TIMElemType.Image) {
            } else if (elemType == TIMElemType.Custom) {
                // 自定义消息
                String name = TextUtils.isEmpty(msg.getSenderNickname()) ? msg.getSender() : msg.getSenderNickname();
                TIMCustomElem e = (TIMCustomElem) elem;
                String str = new String(e.getData());
                // Custom data is matched against this live's id: an exact "-like" raises the like
                // count, and text containing "-toShop" shows a purchase notice.
                if (str.equals(liveId + "-like")) {
                    likeT.setText(++likeNum + "");
                } else if (str.contains(liveId + "-toShop")) {
                    systemmessagett.setText(name + "    " + "购买了商品");
                    animation(systemmessagett);
                } else if (str.contains(closeKey)) {
                    popShowClose.start(str);
                    mCountDownTimer.start();
                    SPUtil.setString(mContent, "livefinish", liveId + ":::" + System.currentTimeMillis(), "zone");
                }
                MyLogUtil.i(chattag, "自定义消息内容: " + str);
            } else if (elemType == TIMElemType.GroupSystem) {
                TIMGroupSystemElem e = (TIMGroupSystemElem) elem;
                TIMGroupSystemElemType subTy = e.getSubtype();
                // Deleting the group means the chat room is gone: the live view is covered, the
                // problem banner is shown and the live list is refreshed.
                if (subTy == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                    nolive.setVisibility(View.VISIBLE);
                    havaProblem.setVisibility(View.VISIBLE);
                    havaProblemBtn.setVisibility(View.VISIBLE);
                    RxBus.get().post("bus_refreshlivelist", "1");
                }
            }
        }
    }

    /**
     * Group tip events: each Join shows a notice, and the viewer count goes up unless the joiner's
     * nickname equals the store name, so the host's own join is not counted.
     */
    @Subscribe(tags = {@Tag("bus_getnewgroupmessage")}, thread = EventThread.MAIN_THREAD)
    public void getNewGroupMessageSuccess(TIMGroupTipsElem elem) {
        MyLogUtil.i(chattag, "群消息: " + elem.getTipsType());
        if (elem.getTipsType() == TIMGroupTipsType.Join) {
            systemmessagett.setText(elem.getOpUserInfo().getNickName() + "    " + "来了");
            animation(systemmessagett);
            if (!elem.getOpUserInfo().getNickName().equals(LoginUtil.getInstance().getStoreName())) {
                peopleT.setText(MyUtils.getLiveNum(++watchNum) + "");
            }

        }
    }

    /**
     * Countdown that ends the live automatically; built by initCountDownTimer, started by a close
     * warning or a restored deadline, and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Stops the countdown and clears its label; mCountDownTimer must already exist.
     */
    public void finishTimer() {
        mCountDownTimer.cancel();
        timeT.setText("");
    }

    /**
     * Countdown length in ms: 5 minutes plus 1 second, 301000; initData lowers it when resuming a
     * stored deadline.
     */
    private long remnantPayTime = 1000 * 60 * 5 + 1000;
    /**
     * Lets onTick dismiss popShowClose only once per timer.
     */
    boolean showClosePop = true;

    /**
     * Builds a new timer from the current remnantPayTime that ticks every second, and re-arms
     * showClosePop; callers start the timer themselves.
     */
    private void initCountDownTimer() {
        showClosePop = true;
        mCountDownTimer = new CountDownTimer(remnantPayTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                MyLogUtil.d("ssss", millisUntilFinished + "dd");
                if (timeT != null) {
                    timeT.setText(MyUtils.millisToStringShort(millisUntilFinished));
                }
                // The close popup is dismissed once the remaining time drops under 270000 ms (4
                // min 30 s); with the full 301000 ms that is about 31 s after start, while a
                // resumed timer already below that dismisses it on the first tick.
                if (showClosePop && millisUntilFinished < (1000 * 60 * 4) + (1000 * 30)) {
                    popShowClose.dismiss();
                    showClosePop = false;
                }
            }

            // When time runs out, the live ends the same way as with btnFinish.
            @Override
            public void onFinish() {
                finishLive();
            }
        };
    }

    /**
     * Third step of the IM chain: logs in as identifier, sets the IM nickname to the store name,
     * then joins the group. Either failure sets imIsErroeEd and retries through startLive.
     */
    public void login() {
        tIMManager.login(identifier, userSign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                MyLogUtil.i(chattag, "login failed. code: " + code + " errmsg: " + desc);
                imIsErroeEd = true;
                startLive();
            }

            @Override
            public void onSuccess() {
                MyLogUtil.i(chattag, "login succ");
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Nick", userName);
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        MyLogUtil.i(chattag, "modifySelfProfile failed: " + code + " desc" + desc);
                        imIsErroeEd = true;
                        startLive();
                    }

                    @Override
                    public void onSuccess() {
                        MyLogUtil.i(chattag, "modifySelfProfile success");
                        addGroup();
                    }
                });
            }
        });
    }

    /**
     * The four listed negative codes cover the video with the problem banner, whose button closes
     * the screen; 1101 only shows a toast asking to change network, and other events are ignored.
     */
    @Override
    public void onPushEvent(int event, Bundle bundle) {
        if (event == -1307 || event == -1313 || event == -1301 || event == -1302) {
            nolive.setVisibility(View.VISIBLE);
            havaProblem.setVisibility(View.VISIBLE);
            havaProblemBtn.setVisibility(View.VISIBLE);
        } else if (event == 1101) {
            toast("当前网络环境不佳，请尽快更换网络保证正常直播");
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * True when the summary panel should open on the next room refresh.
     */
    private boolean wantFinish;

    /**
     * Asks for camera and microphone when either one is missing; a denial shows a toast and asks
     * again, so the prompt repeats until both are granted.
     */
    private void checkPermissions() {
        if (PermissionsUtil.hasPermission(this, new String[]{Manifest.permission.CAMERA}) && PermissionsUtil.hasPermission(this, new String[]{Manifest.permission.RECORD_AUDIO})) {
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    toast("请授予相关权限才可以继续操作");
                    checkPermissions();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Builds a new coupon popup on each call, with a list whose push buttons announce goods to
     * viewers.
     */
    private void couponPopup() {
        couponView = getLayoutInflater().inflate(R.layout.pop_couponlist, null);
        couponPop = new PopupWindow(couponView,
                ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y862), true);
        RecyclerView recyclerView = (RecyclerView) couponView.findViewById(R.id.couponRecycler);
        couponAdapter = new LiveCouponAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(couponAdapter);
        couponPop.setFocusable(true);
        couponPop.setOutsideTouchable(true);  //设置点击空白处消失
        couponPop.setBackgroundDrawable(new BitmapDrawable());
        couponPop.update();
        couponPop.setAnimationStyle(R.style.popupwindow_anim_style);// 设置动画
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.push:
                        // The position indexes myListdata, as in pushGoods, and that goods id is
                        // sent after "-pushgood:".
                        MyMessage(liveId + "-pushgood:" + myListdata.get(position).getGoodsId());
                        systemmessagett.setText("推送商品" + myListdata.get(position).getName() + "成功");
                        animation(systemmessagett);
                        toast("推送成功");
                        break;
                }
            }
        });
    }


    /**
     * Back from AddLiveGoodsActivity with OK: the returned list replaces myListdata, and goodsList
     * is rebuilt from each goods id and its list index (three goods give indexes 0, 1, 2) before
     * the goods are saved and announced.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddLiveGoodsActivity.GOTOADDACTIVITY && resultCode == RESULT_OK) {
            myListdata = (List<LiveGoodsBean>) data.getSerializableExtra("myListdata");
            if (myListdata == null) {
                myListdata = new ArrayList<>();
            }
            popLiveGoods.getAdapter().setNewData(myListdata);
            goodsNumTv.setText(myListdata.size() + "");
            goodsList.clear();
            for (int i = 0; i < myListdata.size(); i++) {
                goodsList.add(new CreatLiveGoodsRequest(myListdata.get(i).getGoodsId(), i));
            }
            addLiveGoods();
        }
    }

    /**
     * Back leaves through IM logout instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        logout();
    }

    /**
     * Closes the screen after IM logout, whether the logout succeeds or fails.
     */
    public void logout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                MyLogUtil.d("logout", "logout failed. code: " + code + " errmsg: " + desc);
                finish();
            }

            @Override
            public void onSuccess() {
                finish();
            }
        });
    }

    /**
     * Stops streaming and the camera, releases the share popup, and cancels the countdown so
     * onFinish cannot end the live after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
        if (popShare != null) {
            popShare.onDestory();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Asks the media scanner to index the saved file so it appears in the gallery, then hides the
     * loading view.
     */
    @Subscribe(tags = {@Tag("bus_saceimg")}, thread = EventThread.MAIN_THREAD)
    public void saveImg(String fileName) {
        mContent.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        toast("保存成功");
        setLoadingView(false);
    }

    /**
     * pos is a string index into myListdata sent from a goods popup; the goods id is broadcast
     * after "-pushgood:".
     */
    @Subscribe(tags = {@Tag("bus_pushgoods")}, thread = EventThread.MAIN_THREAD)
    public void pushGoods(String pos) {
        toast("推送成功");
        MyMessage(liveId + "-pushgood:" + myListdata.get(Integer.parseInt(pos)).getGoodsId());
        systemmessagett.setText("推送商品" + myListdata.get(Integer.parseInt(pos)).getName() + "成功");
        animation(systemmessagett);
    }

    /**
     * An IM error event opens the reconnect popup; addGroup closes it after a successful rejoin.
     */
    @Subscribe(tags = {@Tag("bus_imerror")}, thread = EventThread.MAIN_THREAD)
    public void imError(String str) {
        popRewiring.showPopup();
    }

    /**
     * Opens the screen with the extras that initData reads; myListdata is not passed, so it starts
     * empty.
     */
    public static void start(Context context, String url, String liveId, String state, String startTime, String endTime, String balance) {
        Intent intent = new Intent(context, TxLiveActivity.class);
        context.startActivity(intent.putExtra("rtmpURL", url)
                .putExtra("liveId", liveId).putExtra("state", state)
                .putExtra("startTime", startTime).putExtra("endTime", endTime).putExtra("balance", balance)
        );
    }

    /**
     * Remembers the tapped chat row for the moderation callbacks and opens the manage popup for
     * its sender.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        listdataPosition = position;
        popLiveManage.showPopup(listdata.get(position).getUserId());
    }
}
