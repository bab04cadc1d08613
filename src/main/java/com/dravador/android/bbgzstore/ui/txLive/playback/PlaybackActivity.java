/*
 * Plays a recorded stream, whose URL arrives as an Intent extra, with TXVodPlayer, and shows
 * progress on a seek bar with mm:ss labels, like and viewer counts, a goods popup and a share
 * popup. initView creates the player and popups, initData reads the extras and starts playback,
 * and initListener requests goods and wires the player, phone listener and seek bar. Player events
 * drive the loading view, the play button's selected state and the mVideoPlay and mVideoPause
 * flags, which onClick, onResume and stopPlayVod also change. A nested listener pauses the player
 * during phone calls and tracks whether the app is in the background.
 */
package com.dravador.android.bbgzstore.ui.txLive.playback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.LiveGoodsListBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopLiveGoods;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView.PopShare;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.PlayApplication;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlaybackActivity extends BaseActivity<PlaybackContract.Presenter> implements PlaybackContract.View, ITXVodPlayListener {
    TXCloudVideoView videoView;
    ImageView head;
    TextView peopleT;
    TextView likeT;
    ImageView playBtn;
    TextView playStartT;
    SeekBar seekbar;
    TextView playEndT;
    RelativeLayout liveGoodsListBtn;
    TextView goodsNumTv;
    ImageView liveShareBtn;

    TXVodPlayer mVodPlayer;
    /**
     * True once startPlayVod succeeds and until stopPlayVod, an error event or event 2006 clears
     * it; onClick uses it to choose between pause/resume and a full restart.
     */
    private boolean mVideoPlay;
    /**
     * Set while the user drags the seek bar and for 500 ms after, so event 2005 does not move the
     * thumb under the finger.
     */
    private boolean mStartSeek = false;
    /**
     * Time of the last successful startPlay, used only to log how long the first render took.
     */
    private long mStartPlayTS = 0;
    /**
     * Flipped by each pause/resume click so onResume does not restart a video the user paused;
     * stopPlayVod and the error branch reset it.
     */
    private boolean mVideoPause = false;
    /**
     * Created in initData, started in initListener and stopped in onDestroy.
     */
    private TXPhoneStateListener mPhoneListener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PlaybackContract.Presenter createPresenter() {
        return new PlaybackPresenter(this);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).transparentBar().fullScreen(false)
                    .statusBarDarkFont(false).fitsSystemWindows(false).init();
        }
        // initData hands this player to TXPhoneStateListener and startPlayVod uses it, so it has
        // to exist before initData runs.
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(videoView);
        popShare = new PopShare(mContent, mContent);
        popLiveGoods = new PopLiveGoods(mContent, mContent, "6");
    }

    String liveUrl;
    private String liveId;
    private String title;
    private String startTime;
    private String imgShare;
    private String imgCover;
    private int likeNum;
    private int watchNum = 0;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        liveUrl = getIntent().getStringExtra("liveUrl");
        liveId = getIntent().getStringExtra("liveId");
        title = getIntent().getStringExtra("title");
        startTime = getIntent().getStringExtra("startTime");
        imgShare = getIntent().getStringExtra("imgShare");
        imgCover = getIntent().getStringExtra("imgCover");
        likeNum = getIntent().getIntExtra("likeNum", 0);
        // Both counts default to 0 when the caller did not put the extra.
        watchNum = getIntent().getIntExtra("watchNum", 0);
        mPhoneListener = new TXPhoneStateListener(this, mVodPlayer);
        // Playback starts as soon as the extras are read; false means the URL was empty or
        // startPlay failed, so the next playBtn click retries through startPlayVod.
        mVideoPlay = startPlayVod();
        GlidUtil.loadCirclePic(LoginUtil.getInstance().getHead(), head);
        likeT.setText(likeNum + "");
        peopleT.setText(MyUtils.getLiveNum(watchNum) + "");
        // Stays empty until getLiveGoodsListSuccess replaces it, so opening the goods popup before
        // the response shows no items.
        myListdata = new ArrayList<>();
        popShare.showSrare(title, startTime, imgShare, imgCover);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 获取商品列表
        getLiveGoodsList();
        // startPlayVod registers the listener too; registering again here also covers the case
        // where startPlayVod returned early on an empty URL.
        mVodPlayer.setVodListener(this);
        mPhoneListener.startListen();
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, so for example 95000 gives 95 seconds, shown as
                // "01:35".
                String durationStr = String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60);
                playStartT.setText(durationStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 滑动进度条开始，暂停进度更新
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVodPlayer != null) {
                    // 滑动到该位置停止，并seek到相应位置播放
                    mVodPlayer.seek(seekBar.getProgress() / 1000.0f);
                }
                // Progress events keep leaving the bar alone for half a second after the seek is
                // issued, after which event 2005 moves the thumb again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStartSeek = false;
                    }
                }, 500);
            }
        });
    }

    // ---------商品悬浮窗相关--------------
    PopLiveGoods popLiveGoods;
    List<LiveGoodsBean> myListdata;

    public void getLiveGoodsList() {
        mPresenter.getLiveGoodsList(liveId);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Any of these three codes hides the loading view before the specific branches below run.
        if (event == 2013
                || event == 2014
                || event == 2004) {
            setLoadingView(false);
        }
        if (event == 2004) {
            setLoadingView(false);
            long playDuration = System.currentTimeMillis() - mStartPlayTS;
            Log.d("AutoMonitor", "PlayFirstRender,cost=" + playDuration);
            // If playback reached this point while the app is in the background, it is paused at
            // once.
            if (mPhoneListener.isInBackground()){
                mVodPlayer.pause();
            }
        } else if (event == 2005) {
            // Values come from the event bundle in milliseconds; the secondary progress shows how
            // far the stream is playable, and setMax follows the duration reported on each event.
            if (!mStartSeek) {
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");
                int progressMax = param.getInt("EVT_PLAYABLE_DURATION_MS");
                if (seekbar != null) {
                    seekbar.setProgress(progress);
                    seekbar.setSecondaryProgress(progressMax);
                }
                // 时间显示设置
                if (playStartT != null) {
                    playStartT.setText(String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60));
                }
                if (playEndT != null) {
                    playEndT.setText(String.format("%02d:%02d", (duration / 1000) / 60, (duration / 1000) % 60));
                }
                if (seekbar != null) {
                    seekbar.setMax(duration);
                }
            }
            // Returning here means progress events never reach the negative-code toast at the end.
            return;
        } else if (event == -2301 || event == -2303) {
            // stopPlayVod detaches this listener, so no further events arrive until startPlayVod
            // attaches it again.
            stopPlayVod();
            mVideoPlay = false;
            mVideoPause = false;
            if (playStartT != null) {
                playStartT.setText("00:00");
            }
            if (seekbar != null) {
                seekbar.setProgress(0);
            }
        } else if (event == -2305) {
            stopPlayVod();
        } else if (event == 2006) {
            // Marks playback as no longer running, so the next playBtn click goes through
            // startPlayVod instead of resume.
            playBtn.setSelected(true);
            setLoadingView(false);
            mVideoPlay = false;
        } else if (event == 2007) {
            setLoadingView(true);
        } else if (event == 2003) {
            setLoadingView(false);
            if (mPhoneListener.isInBackground()){
                mVodPlayer.pause();
            }
        } else if (event == 2009) {
        } else if (event == 2103) {
            setLoadingView(true);
        } else if (event == 2011) {
        }
        // Every negative event code, including those already handled above, shows the player's
        // EVT_MSG text.
        if (event < 0) {
            Toast.makeText(getApplicationContext(), param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    /**
     * Reached through the click listeners set in PlaybackActivity_ViewBinding for the finish,
     * goods, share and play buttons.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finishBtn:
                stopPlayVod();
                finish();
                break;
            case R.id.liveGoodsListBtn:
                popLiveGoods.showGoodsListPopup(goodsNumTv, myListdata);
                break;
            case R.id.liveShareBtn:
                popShare.start("6");
                break;
            case R.id.playBtn:  // 重新播放或者暂停或者继续点播
                // While mVideoPlay is true the button toggles pause and resume; the selected state
                // marks the paused look.
                if (mVideoPlay) {
                    // 之前已经播放过了，则暂停或者继播
                    if (!mVodPlayer.isPlaying()) {
                        // 继播
                        mVodPlayer.resume();
                        playBtn.setSelected(false);
                    } else {
                        // 暂停
                        mVodPlayer.pause();
                        playBtn.setSelected(true);
                    }
                    // Kept in step with each toggle so onResume knows whether the user left the
                    // video paused.
                    mVideoPause = !mVideoPause;

                } else {
                    // 重新开始点播
                    mVideoPlay = startPlayVod();
                }
                break;
        }
    }

    @Override
    public void getLiveGoodsListSuccess(LiveGoodsListBean liveGoodsListBean) {
        liveGoodsListBtn.setVisibility(View.VISIBLE);
        // Replaces the empty list from initData; the popup adapter and the count badge both use
        // the new list.
        myListdata = liveGoodsListBean.getData();
        goodsNumTv.setText(myListdata.size() + "");
        popLiveGoods.getAdapter().setNewData(myListdata);
    }

    /**
     * Resets the button, loading view and both flags in addition to stopping the player, so the
     * screen returns to its not-playing state.
     */
    private void stopPlayVod(){
        playBtn.setSelected(false);
        setLoadingView(false);
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }
        mVideoPause = false;
        mVideoPlay = false;
    }

    // 重新开始点播
    private boolean startPlayVod() {
        if (TextUtils.isEmpty(liveUrl)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        playBtn.setSelected(false);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setAutoPlay(true);
        setLoadingView(true);
        if (mVodPlayer.startPlay(liveUrl) != 0) {
            // A nonzero result from startPlay leaves the button selected and mVideoPlay false.
            playBtn.setSelected(true);
            return false;
        }
        Log.w("video render", "timetrack start play");
        mStartPlayTS = System.currentTimeMillis();
        return true;
    }


    /**
     * Holds the player through a WeakReference and keeps only the application context, so it does
     * not keep the activity or player reachable.
     */
    static class TXPhoneStateListener extends PhoneStateListener implements Application.ActivityLifecycleCallbacks {
        WeakReference<TXVodPlayer> mPlayer;
        Context mContext;
        /**
         * Counts resumes minus stops across every activity of the application since registration;
         * starts at 0.
         */
        int activityCount;

        public TXPhoneStateListener(Context context, TXVodPlayer player) {
            mPlayer = new WeakReference<>(player);
            mContext = context.getApplicationContext();
        }

        public void startListen() {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            PlayApplication.get().registerActivityLifecycleCallbacks(this);
        }

        public void stopListen() {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
            PlayApplication.get().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXVodPlayer player = mPlayer.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // On return to idle the player resumes unless the count is negative; ringing
                    // or an active call pauses it.
                    if (player != null && activityCount >= 0) {
                        player.resume();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (player != null) {
                        player.pause();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (player != null) {
                        player.pause();
                    }
                    break;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


        boolean isInBackground() {
            // True only when more activities have stopped than resumed since startListen
            // registered the callbacks.
            return activityCount < 0;
        }
    }


    @Override
    public void onStop() {
        // Always pauses on stop; onResume decides whether to resume.
        super.onStop();
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if a play session is active and the user had not paused it with playBtn.
        if (mVideoPlay && !mVideoPause) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the player and video view and nulls them, then stops the phone and lifecycle
        // listening that startListen registered.
        super.onDestroy();
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        mPhoneListener.stopListen();
        if (popShare != null) {
            popShare.onDestory();
        }
    }

    PopShare popShare;

    /**
     * Puts every value initData reads into the Intent under the same keys.
     */
    public static void start(Activity context, String liveUrl, int likeNum, int watchNum, String liveId, String title, String startTime, String imgShare, String imgCover) {
        context.startActivity(new Intent(context, PlaybackActivity.class)
                .putExtra("liveUrl", liveUrl)
                .putExtra("likeNum", likeNum)
                .putExtra("watchNum", watchNum)
                .putExtra("liveId", liveId)
                .putExtra("title", title)
                .putExtra("startTime", startTime)
                .putExtra("imgShare", imgShare)
                .putExtra("imgCover", imgCover)
        );
    }
}
