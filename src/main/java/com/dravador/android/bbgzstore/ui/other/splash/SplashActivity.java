/*
 * Runs the launch splash screen. It shows a cached ad image or a built-in background, asks for
 * privacy consent until consent has been stored, then lets SplashPresenter run a countdown. Each
 * tick comes back through countDownComplete, which updates the skip label and, at zero, picks the
 * next screen in jumpChoose. Tapping the skip label stops the countdown and picks straight away.
 * The next screen is the guide, login or main page, chosen by stored flags and login state, and
 * the activity finishes itself after starting it.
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

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.ui.other.guide.GuideActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.utils.ActivityStackUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.dialog.PrivacyAgreementDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {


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
     * The privacy dialog is built in initView and shown from initData only while consent has not
     * been saved.
     */
    private PrivacyAgreementDialog dialog;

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
        ImmersionBar.with(SplashActivity.this)
                .transparentBar()  //透明状态栏
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        // 获取缓存的广告数据
        picLink = SPUtil.getString(this, "splashAdLink","addata");
        // Both ad values come from the "addata" preference group. An empty image URL falls back to
        // the bundled background below.
        picUrl = SPUtil.getString(this, "splashAdImg","addata");
        MyLogUtil.d("picUrl",picUrl);
        if(TextUtils.isEmpty(picUrl)){
            GlidUtil.loadPic(R.drawable.pic_splash_bg, ivSplashAd);
        }else{
            GlidUtil.loadPic(picUrl, ivSplashAd,false);
        }
        dialog = new PrivacyAgreementDialog(this);
        dialog.setContent();

        // Not cancelable, so Back or an outside tap cannot dismiss it, and the user has to press
        // one of the two buttons.
        dialog.setCancelable(false);
        dialog.getBtnCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining calls exit on the activity stack helper, so the app does not go on
                // without consent.
                ActivityStackUtil.getInstance().exit();
            }
        });
        dialog.getBtnConfirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Consent is first applied to the application, then saved as isAgreeUserPrivacy in
                // the "zone" group so the next launch skips the dialog. Only after that does the
                // countdown start.
                AppApplication.context.initAgree();
                SPUtil.setBool(SplashActivity.this,"isAgreeUserPrivacy", true,"zone");
                mPresenter.startCountDown();
            }
        });

    }

    @Override
    public void getAdPicSuccess() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tvSplashTime.setVisibility(View.VISIBLE);
        // 未同意隐私协议时先弹出协议对话框
        if(!SPUtil.getBool(this,"isAgreeUserPrivacy", "zone")){
            // Without stored consent the countdown is not started here. The confirm button starts
            // it instead, so navigation waits for consent.
            dialog.show();
        }else{
            mPresenter.startCountDown();
        }
        //版本 versionName，用于显示给用户什么样的版本号
        try {
            // Any exception while reading versionName leaves the fallback "1.0.0", which the label
            // shows as "V1.0.0".
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }catch (Exception e){
            appVersion = "1.0.0";
        }
        version.setText("V"+appVersion);
        printDPI();
    }

    @OnClick({R.id.iv_splash_ad, R.id.tv_splash_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An ad tap opens the cached link through WapUrlUtil without stopping the countdown,
            // so the splash still moves on when the count reaches zero.
            case R.id.iv_splash_ad:
                // 跳转到广告连接
                WapUrlUtil.gotoUrl(mContent,picLink);
                break;
            case R.id.tv_splash_time:

                // Stopping first keeps a later tick from reaching zero and calling jumpChoose a
                // second time.
                mPresenter.stopCountDown();
                jumpChoose();
                break;
        }
    }

    @Override
    public void countDownComplete(long value) {
        // The label shows the skip string followed by the remaining value, so value 3 shows the
        // skip text plus "3". Only value 0 triggers navigation.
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
        // Reached from jumpChoose only when isFirstEntryApp in the "cache" group is true;
        // otherwise the guide page opens. Login state from LoginUtil then chooses main or login.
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
        MainActivity.start(this);
        // Each jump method starts its target and then finishes this activity, so Back from the
        // next page does not return to the splash.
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
        // The pixel width is saved as PHONEW in the "zone" group. The rest of the method only
        // builds a log message of display metrics.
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
