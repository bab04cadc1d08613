/*
 * Runs a splash screen opened with a "url" intent extra. It shows the cached ad image or the
 * built-in background, starts SplashPresenter's countdown at once with no privacy prompt, and
 * navigates when the count reaches zero or the skip label is tapped. The route matches
 * SplashActivity, choosing the guide, login or main page from stored flags and login state, but
 * only the main page receives the url. Tapping the ad with a stored link opens it and stops the
 * countdown, which leaves navigation to a later skip tap. Every jump finishes this activity.
 */
package com.dravador.android.bbgzstore.ui.other.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.ui.other.guide.GuideActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 闪屏页（由推送打开，携带跳转url）
 */
public class SplashPushActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {


    @BindView(R.id.iv_splash_ad)
    ImageView ivSplashAd;

    @BindView(R.id.tv_splash_time)
    TextView tvSplashTime;
    @BindView(R.id.version)
    TextView version;
    // 版本名
    String appVersion;
    private String picUrl;
    private String picLink;
    /**
     * Read from the "url" extra in initData. It may be null when the extra is absent, and it is
     * forwarded only to MainActivity.start.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashContract.Presenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(SplashPushActivity.this)
                .transparentBar()  //透明状态栏
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        // 获取缓存的广告数据
        picLink = SPUtil.getString(this, "splashAdLink","addata");
        // Cached ad data is read from the "addata" group. An empty image URL selects the bundled
        // background.
        picUrl = SPUtil.getString(this, "splashAdImg","addata");
        MyLogUtil.d("picUrl",picUrl);
        if(TextUtils.isEmpty(picUrl)){
            GlidUtil.loadPic(R.drawable.pic_splash_bg, ivSplashAd);
        }else{
            GlidUtil.loadPic(picUrl, ivSplashAd,false);
        }
    }

    @Override
    public void getAdPicSuccess() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        url = getIntent().getStringExtra("url");
        tvSplashTime.setVisibility(View.VISIBLE);
        // Counting starts straight away, since no consent check runs on this path.
        mPresenter.startCountDown();
        //版本 versionName，用于显示给用户什么样的版本号
        try {
            // Any failure reading versionName falls back to "1.0.0".
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }catch (Exception e){
            appVersion = "1.0.0";
        }
        version.setText("V"+appVersion);
    }

    @OnClick({R.id.iv_splash_ad, R.id.tv_splash_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An ad tap does nothing when no link is cached. With a link, it opens the page, stops
            // the countdown and sets the label to the skip string plus "0". Because
            // countDownComplete is not called, nothing navigates until the skip label is tapped.
            case R.id.iv_splash_ad:
                // 跳转到广告连接
                if(!TextUtils.isEmpty(picLink)) {
                    WapUrlUtil.gotoUrl(this, picLink);
                    mPresenter.stopCountDown();
                    tvSplashTime.setText(getString(R.string.skip) + "0");
                }
                break;
            case R.id.tv_splash_time:

                // Stopping before jumpChoose keeps a pending tick from navigating a second time.
                mPresenter.stopCountDown();
                jumpChoose();
                break;
        }
    }

    @Override
    public void countDownComplete(long value) {
        // For example, value 2 shows the skip string followed by "2", and value 0 also calls
        // jumpChoose.
        tvSplashTime.setText(getString(R.string.skip) + value);
        if (value == 0) {
            // 跳转到下一个页面
            jumpChoose();
        }
    }

    /**
     * 选择跳转的页面
     */
    private void jumpChoose() {
        // 第一次进入App时跳转到引导页面
        if (SPUtil.getBool(this, "isFirstEntryApp", "cache")) {
            // 如果已登录跳转主页，没有登录跳转到登录页面
            isJumpMain();
        } else {
            // 跳转到引导页面，第一次进入App
            jumpGuideActivity();
        }
    }

    /**
     * 如果已登录跳转主页，没有登录跳转到登录页面
     */
    private void isJumpMain() {
        // Reached only when isFirstEntryApp in the "cache" group is true; otherwise jumpChoose
        // opens the guide page, which does not receive url.
        if (LoginUtil.getInstance().isLogin()) {// 已登录
            jumpMainActivity();
        } else {// 未登录
            jumpLoginActivity();
        }
    }

    /**
     * 跳转到主页面
     */
    public void jumpMainActivity() {
        // Passes the pushed url on to the main page; the login and guide routes drop it.
        MainActivity.start(this,url);
        finishThis();
    }

    /**
     * 跳转到登录页面
     */
    public void jumpLoginActivity() {
        LoginActivity.start(this);
        finishThis();
    }

    /**
     * 跳转到引导页面
     */
    public void jumpGuideActivity() {
        GuideActivity.start(this);
        finishThis();
    }

    public void finishThis() {
        finish();
    }

    /**
     * Reads the display metrics, saves the pixel width as PHONEW in the "zone" group, and logs
     * size, density and dpi.
     */
    private void printDPI() {
        DisplayMetrics dm = new android.util.DisplayMetrics();
        DisplayMetrics metric = getApplicationContext().getResources().getDisplayMetrics();
        int widthPixels = metric.widthPixels;    //屏幕宽度（像素）
        int heightPixels = metric.heightPixels;    //屏幕高度（像素）
        float density = metric.density;  //屏幕密度
        float densityDPI = metric.densityDpi;  //屏幕密度DPI

        float WidthPixels = metric.widthPixels;
        float xdpi = metric.xdpi;
        float ydpi = metric.ydpi;
        SPUtil.setInt(this, "PHONEW", widthPixels,"zone");

        String str = "";
        str += "屏幕分辨率为:" + metric.widthPixels + " * " + metric.heightPixels + "\n";
        str += "绝对宽度:" + String.valueOf(widthPixels) + "pixels\n";
        str += "绝对高度:" + String.valueOf(heightPixels) + "pixels\n";
        str += "逻辑密度:" + String.valueOf(density) + "\n";
        str += "dpi:" + String.valueOf(densityDPI) + "\n";
        str += "widthPixels:" + String.valueOf(WidthPixels) + "\n";
        str += "X 维 :" + String.valueOf(xdpi) + "像素每英尺\n";
        str += "Y 维 :" + String.valueOf(ydpi) + "像素每英尺\n";
        MyLogUtil.i("phoneinfo", str);

    }
}
