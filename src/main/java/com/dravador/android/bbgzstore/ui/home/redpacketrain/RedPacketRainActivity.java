/*
 * Runs a timed red packet rain game for a logged-in user, and shows a login prompt instead when
 * the user is not logged in. With an activity id and a nonzero duration from the launch extras it
 * starts a 3-second start countdown at once; otherwise it asks the presenter for activity info,
 * and the success callback starts that countdown. When the start countdown reaches 0 it launches
 * the rain and a second countdown of countDownTime seconds, and each opened packet raises
 * openRedPacketCount. When the game countdown reaches 0 the rain stops and the count goes to the
 * presenter. The result callback then shows a dialog, and dismissing that dialog closes the page.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.RedPacketRainInfoBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainResultBean;
import com.dravador.android.bbgzstore.ui.home.redpacketrain.record.RedPacketRainRecordActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.widget.dialog.RedPacketRainResultDialog;
import com.dravador.android.bbgzstore.widget.giftrain.BoxInfo;
import com.dravador.android.bbgzstore.widget.giftrain.BoxPrizeBean;
import com.dravador.android.bbgzstore.widget.giftrain.RedPacketViewHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 红包雨的页面，需要登陆.
 */
public class RedPacketRainActivity extends BaseActivity<RedPacketRainContract.Presenter>
        implements RedPacketRainContract.View {

    /**
     * Intent extra keys written by start() and read in initView; a launch that supplies both
     * values lets the page skip the info request.
     */
    public static final String EXTRA_KEY_ACTIVITY_ID = "activityId";
    public static final String EXTRA_KEY_COUNTDOWN_TIME = "countDownTime";

    @BindView(R.id.iv_red_packet_rain_top1)
    ImageView ivRedPacketRainTop1;
    @BindView(R.id.tv_red_packet_rain_count)
    TextView tvRedPacketRainCount;
    @BindView(R.id.tv_red_packet_rain_tile)
    TextView tvRedPacketRainTile;
    @BindView(R.id.iv_red_packet_rain_close)
    ImageView ivRedPacketRainClose;
    @BindView(R.id.btn_red_packet_rain_confirm)
    Button btnRedPacketRainConfirm;
    @BindView(R.id.btn_red_packet_rain_cancel)
    Button btnRedPacketRainCancel;
    @BindView(R.id.ll_red_packet_rain_dialog)
    LinearLayout llRedPacketRainDialog;
    @BindView(R.id.group_red_packet_rain)
    Group groupRedPacketRain;
    @BindView(R.id.tv_red_packet_rain_start_count_down)
    TextView tvStartCountDown;
    @BindView(R.id.tv_red_packet_rain_tile2)
    TextView tvRedPacketRainTile2;

    /**
     * Draws the rain; ended before each relaunch and again in onDestroy.
     */
    private RedPacketViewHelper mRedPacketViewHelper;
    /**
     * Result dialog, created in initView; initListener makes its dismissal finish this activity.
     */
    private RedPacketRainResultDialog dialog;

    /**
     * Holds the latest countdown subscription. The game countdown overwrites the start countdown's
     * handle, which has already emitted its last value by then, so onDestroy disposes only the one
     * held here.
     */
    private Disposable disposable; //倒计时订阅.
    /**
     * Reset when a launch starts and raised for each opened gift; shown in tvRedPacketRainCount
     * and sent as the total in the result request.
     */
    int openRedPacketCount = 0;


    private String activityId; //活动id
    /**
     * The 30 is overwritten in initView by the intent extra, whose default is 0; a value of 0
     * makes initData fetch the duration instead.
     */
    private int countDownTime = 30; //游戏时间.


    @Override
    protected RedPacketRainContract.Presenter createPresenter() {
        return new RedPacketRainPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Only a non-empty stored value replaces tvRedPacketRainTile2's text, so the layout text
        // stays otherwise.
        String title = SPUtil.getString(this, "redpacketTitle","zone");
        if (!TextUtils.isEmpty(title)){
            tvRedPacketRainTile2.setText(title);
        }

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        activityId = intent.getStringExtra(EXTRA_KEY_ACTIVITY_ID);
        // A missing extra yields 0. For example, a launch without start(...) gives activityId null
        // and countDownTime 0, which sends initData down the info-request path.
        countDownTime = intent.getIntExtra(EXTRA_KEY_COUNTDOWN_TIME, 0);

        mRedPacketViewHelper = new RedPacketViewHelper(this);
        // Must exist before initListener configures it.
        dialog = new RedPacketRainResultDialog(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (LoginUtil.getInstance().isLogin()) {//已经登陆，且activityId不为空、countDownTime不为0，直接开始游戏，
            isShowRedPacketView(true);
            isShowDialog(false);
            // Both values are needed: activityId is sent with the result request and countDownTime
            // sets the game length.
            if (!TextUtils.isEmpty(activityId) && countDownTime != 0) {
                countdown(tvStartCountDown, 3, false);
            } else {
                getRedPacketRainInfo(); //获取信息,获取成功自动倒计时3S 开始游戏.
            }
        } else { //未登录, 展示登录提示.
            isShowRedPacketView(false);
            isShowDialog(true);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Outside taps must not dismiss, because any dismissal closes the whole page.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getIvCheckResult().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPacketRainRecordActivity.start(RedPacketRainActivity.this);
            }
        });
        // Fires on every dismissal, including back, and ends the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

    }


    private void isShowDialog(boolean isShow) {
        llRedPacketRainDialog.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void isShowRedPacketView(boolean isShow) {
        groupRedPacketRain.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The response arrives in getRedPacketRainInfoSuccess, which starts the 3-second countdown; on
     * failure the presenter only toasts, so no game starts.
     */
    private void getRedPacketRainInfo() {
        String userId = LoginUtil.getInstance().getUserId();
        mPresenter.getRedPacketRainInfo(userId);

    }


    public void startRain() {
        // Clears any running rain before the delayed relaunch, so a repeated call does not stack
        // two rains.
        mRedPacketViewHelper.endGiftRain();
        // 延时启动
        getWindow().getDecorView().postDelayed(() -> {
            // Builds 200 boxes with awardId 0 to 199; i % 2 == 0 marks even ids as lucky, so 100
            // of them (0, 2, 4, ...) are lucky.
            List<BoxInfo> boxInfos = new ArrayList<>();
            for (int i = 0; i < 200; i++) {
                BoxInfo boxInfo = new BoxInfo();
                boxInfo.setAwardId(i);
                boxInfo.setVoucher("ice " + i);
                boxInfo.setLuck(i % 2 == 0);
                boxInfos.add(boxInfo);
            }
            mRedPacketViewHelper.launchGiftRainRocket(0, boxInfos, new RedPacketViewHelper.GiftRainListener() {
                @Override
                public void startLaunch() {
                    // The count starts fresh for each launch.
                    openRedPacketCount = 0;
                }

                @Override
                public void startRain() {

                }

                @Override
                public void openGift(BoxPrizeBean boxPrizeBean) {
                    // Pre-increment, so the first opened gift shows "红包x1".
                    tvRedPacketRainCount.setText("红包x" + (++openRedPacketCount));
                }

                @Override
                public void endRain() {

                }
            });
        }, 500);
    }


    /**
     * 倒计时.
     *
     * @param tv              倒计时的textview
     * @param time            倒计时的时间
     * @param isEndRedPacketRain 是否是结束倒计时，目前需要特殊显示.
     */
    private void countdown(final TextView tv, final int time, boolean isEndRedPacketRain) {
        // Emits time, time-1, ... 0 once a second, the first immediately. With time 3, interval
        // gives 0,1,2,3, map turns these into 3,2,1,0, and take(4) then completes. The tick of 0
        // either chains the game countdown (start phase) or stops the rain and requests the result
        // (game phase).
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return time - aLong;//剩余的秒数
                    }
                })
                .take(time + 1) // 限制轮询次数，因为从0开始，所以加一
                .observeOn(AndroidSchedulers.mainThread())//这里需要注意,如果有多次切换线程运行,就放到最后订阅之前运行
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick writes the remaining seconds into tv, with a "游戏时间" label in
                        // the game phase.
                        if (tv != null) {
                            if (isEndRedPacketRain) {
                                tv.setText("游戏时间 " + aLong + "S");
                            } else {
                                tv.setText("" + aLong);
                            }
                        }
                        // Only the final tick triggers a phase change.
                        if (0 == aLong) {  //结束
                            if (isEndRedPacketRain) {//结束红包雨
                                // Stops the rain first, then reports the count reached so far.
                                mRedPacketViewHelper.endGiftRain();

                                getRedPacketRainResult();//获取游戏结果.

                            } else {
                                //关闭倒计时
                                tvStartCountDown.setVisibility(View.GONE);
                                //开始红包雨
                                startRain();

                                //开始倒计时 红包雨游戏的时间。
                                countdown(tvRedPacketRainTile, countDownTime, true);

                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error is only printed; the chain then stops with no phase change.
                        throwable.printStackTrace();
                    }
                });
    }


    private void getRedPacketRainResult() {
        String userId = LoginUtil.getInstance().getUserId();

        // The count goes as a decimal string; the reply is handled in
        // getRedPacketRainResultSuccess.
        mPresenter.getRedPacketRainResult(userId, activityId, String.valueOf(openRedPacketCount));

    }

    @OnClick({R.id.iv_red_packet_rain_close, R.id.btn_red_packet_rain_confirm, R.id.btn_red_packet_rain_cancel})
    public void onViewClicked(View view) {
        // Close and cancel leave the page. Confirm opens login, and a later bus_login_success
        // event resumes the game through onLoginSuccess.
        switch (view.getId()) {
            case R.id.iv_red_packet_rain_close:
                finish();
                break;
            case R.id.btn_red_packet_rain_confirm:
                LoginActivity.start(this);
                break;
            case R.id.btn_red_packet_rain_cancel:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_rain;
    }

    @Override
    protected void onDestroy() {
        // Afterwards the rain is stopped and the current countdown disposed, so no later tick
        // calls startRain or the presenter.
        super.onDestroy();

        //关闭红包雨动画
        mRedPacketViewHelper.endGiftRain();

        //取消倒计时
        if (disposable != null)
            disposable.dispose();
    }


    /**
     * After login the page switches to game view and starts the game, asking for activity info
     * when the launch extras do not supply it.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("bus_login_success")})
    public void onLoginSuccess(String noneSense) {
        isShowRedPacketView(true);
        isShowDialog(false);

        // Only one path starts the countdown: directly when both values are known, otherwise the
        // info success callback does.
        if (!TextUtils.isEmpty(activityId) && countDownTime != 0) {
            countdown(tvStartCountDown, 3, false); // 3 秒倒计时.
        } else {
            getRedPacketRainInfo();//获取游戏信息以开启下次游戏.
        }
    }


    /**
     * Pass a known activity id and duration to skip the info request; a countDownTime of 0 forces
     * it.
     */
    public static void start(Context context, String activityId, int countDownTime) {
        Intent intent = new Intent(context, RedPacketRainActivity.class);
        intent.putExtra(EXTRA_KEY_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_KEY_COUNTDOWN_TIME, countDownTime);
        context.startActivity(intent);
    }

    @Override
    public void getRedPacketRainInfoSuccess(RedPacketRainInfoBean data) {
        RedPacketRainInfoBean.DataBean dataBean = data.getData();
        // When data is null nothing starts: the game group stays visible with no countdown.
        if (dataBean != null) {
            activityId = dataBean.getId();
            // durationTime must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException; "20" gives a 20-second game.
            countDownTime = Integer.valueOf(dataBean.getDurationTime());

            //开始3S倒计时.
            countdown(tvStartCountDown, 3, false);
        }

    }

    @Override
    public void getRedPacketRainResultSuccess(RedPacketRainResultBean data) {
        RedPacketRainResultBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            // The dialog shows the local opened count next to the server's red packet, coupon and
            // empty packet values.
            dialog.setContent(String.valueOf(openRedPacketCount), dataBean.getRedPacket(), dataBean.getCoupon(), dataBean.getEmptyPacket());
            dialog.show();
        }
        // Posted even when data is null, so subscribers learn the game has finished either way.
        RxBus.get().post("bus_red_packet_rain_complete", "1");
    }
}
