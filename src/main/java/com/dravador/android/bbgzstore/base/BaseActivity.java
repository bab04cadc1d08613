/*
 * Base screen for the app's activities: onCreate inflates the subclass layout, binds views,
 * registers the screen in ActivityStackUtil, lays a load-status overlay over the content, then
 * runs initTitle, initView, initData, initListener and initRxbus in that order. initData builds
 * the presenter from createPresenter and starts it; the presenter reports back through the
 * IBaseView methods, which show or hide the loading, empty and failed views held by mHolder.
 * onDestroy undoes the setup: it unbinds views, removes the screen from the stack, unregisters
 * from RxBus and detaches the presenter. The back key and the system font scale are also handled
 * here.
 */
package com.dravador.android.bbgzstore.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.utils.ActivityStackUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.NetWorkUtil;
import com.dravador.android.bbgzstore.utils.ToastUtil;
import com.dravador.android.bbgzstore.utils.fragmentback.HandleBackUtil;
import com.dravador.android.bbgzstore.widget.slide.SlideBackActivity;
import com.dravador.android.bbgzstore.widget.status.IStatusView;
import com.dravador.android.bbgzstore.widget.status.LoadStatusViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends IBasePresenter> extends SlideBackActivity implements IBaseView {


    /**
     * Holds the runtime subclass name, so the lifecycle log lines name the concrete screen.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * 状态布局
     */
    private LoadStatusViewHolder mHolder;


    /**
     * Set to this in onCreate.
     */
    public Activity mContent;


    private Unbinder unbinder;

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and addStatusView, since binding looks up
        // views in it and the status view is stacked on top of it.
        setContentView(getLayoutId());
        mContent = this;

        MyLogUtil.i(TAG, "mylife:  onCreate ");
        setStatusBar();
        unbinder = ButterKnife.bind(this);

        /**
         * 添加到Activity栈中
         */
        ActivityStackUtil.getInstance().addActivity(this);
        // Runs before initData, so mHolder already exists if the presenter's start shows the
        // loading view.
        addStatusView();
        initTitle();
        initView();
        initData(savedInstanceState);
        initListener();
        initRxbus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtil.i(TAG, "mylife:  onResume ");
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }


    private void addStatusView() {
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        mHolder = new LoadStatusViewHolder(this);
        IStatusView customLoadStatusView = getCustomLoadStatusView();
        if (customLoadStatusView != null) {
            mHolder.setCustomStatusView(customLoadStatusView);
        }
        // The holder returns the status view itself, whether it is the default view or the custom
        // one from getCustomLoadStatusView.
        View loadStatusView = (View) mHolder.get();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The top margin leaves the title bar uncovered; the value is in dp and is scaled by the
        // screen density.
        int marginTop = (int) (getTitleBarHeight() * getResources().getDisplayMetrics().density);
        lp.topMargin = marginTop;
        loadStatusView.setLayoutParams(lp);
        // It is added after the subclass layout inside android.R.id.content, so it is drawn over
        // that layout.
        content.addView(loadStatusView);
    }


    public void addBack() {
        // The layout must contain iv_title_finish; findViewById returns null otherwise and this
        // line throws.
        findViewById(R.id.iv_title_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public void setTitle(String title) {
        TextView view = findViewById(R.id.tv_title_name);
        view.setText(title);
    }


    /**
     * 设置页面内容布局
     */
    protected abstract int getLayoutId();

    /**
     * 加载时失败view的显示内容
     */
    protected void setLoadFailedViewRes(ImageView iconView, TextView titleView) {
        titleView.setText(getString(R.string.load_error_tips));
    }

    /**
     * 加载时失败view的点击事件
     */
    protected void onClickLoadFailedView() {
    }


    /**
     * 无数据的布局
     */
    @Override
    public void setNoDataView(boolean isNoData) {
        if (isNoData) {
            // showEmptyPlaceView returns the placeholder view, whose icon and text are then filled
            // by the overridable setNoDataViewRes(ImageView, TextView) hook.
            View emptyView = mHolder.showEmptyPlaceView();
            ImageView mIvImg = emptyView.findViewById(R.id.iv_empty_icon);
            TextView mTvTip = emptyView.findViewById(R.id.tv_empty_tips);
            setNoDataViewRes(mIvImg, mTvTip);
        } else {
            mHolder.hideEmptyPlaceView();
        }
    }

    /**
     * 无数据的布局
     */
    protected View setNoDataViewRes(int iconRes, String text) {
        // The inflated view is not attached to any parent; the caller must add it somewhere to
        // show it.
        View failedView = LayoutInflater.from(this).inflate(R.layout.common_load_failed_view, null);
        ImageView mIvImg = failedView.findViewById(R.id.iv_empty_icon);
        TextView mTvTip = failedView.findViewById(R.id.tv_empty_tips);

        mIvImg.setImageResource(iconRes);
        mTvTip.setText(text);

        return failedView;
    }

    /**
     * 无数据的布局
     */
    protected View setNoDataViewRes(int iconRes, int textRes) {
        // Resolves the string resource, then delegates to the String overload.
        return setNoDataViewRes(iconRes, getString(textRes));
    }

    /**
     * 无数据的布局
     */
    protected View setNoDataViewRes() {
        // Passes no icon and empty text.
        return setNoDataViewRes(0, "");
    }

    /**
     * 设置无数据view的显示内容,可被重写,重新定制
     */
    protected void setNoDataViewRes(ImageView iconView, TextView titleView) {

    }

    /**
     * 加载布局
     */
    @Override
    public void setLoadingView(boolean isLoading) {
        if (isLoading) {
            mHolder.showLoadingView();
        } else {
            mHolder.hideLoadingView();
        }
    }

    /**
     * 加载失败的布局
     */
    @Override
    public void setLoadFailedView(boolean isLoadFailed) {
        if (isLoadFailed) {
            View emptyView = mHolder.showEmptyPlaceView();
            ImageView mIvImg = emptyView.findViewById(R.id.iv_empty_icon);
            TextView mTvTip = emptyView.findViewById(R.id.tv_empty_tips);
            setLoadFailedViewRes(mIvImg, mTvTip);
            // The placeholder is shared with the no-data state, so the click listener is set again
            // each time the failed state is shown.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickLoadFailedView();
                }
            });
        } else {
            mHolder.hideEmptyPlaceView();
        }
    }

    /**
     * 设置自定义状态提示view
     */
    protected IStatusView getCustomLoadStatusView() {
        return null;
    }


    protected float getTitleBarHeight() {
        // The value is in dp; at a density of 3.0, for example, 44 gives a 132 px top margin for
        // the status view.
        return 44;
    }

    protected void setStatusBar() {
        // Only applied on API 23 (M) and later; older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    protected void initTitle() {

    }

    protected abstract void initView();

    protected void initData(Bundle savedInstanceState) {
        // The presenter is created here, after initView, so start can use the bound views; a
        // subclass that overrides initData without calling super gets no presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    protected abstract P createPresenter();

    protected void initListener() {
    }

    protected void initRxbus() {
        // Registered here and unregistered in onDestroy.
        RxBus.get().register(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyLogUtil.i(TAG, "mylife:  onPause  ");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyLogUtil.i(TAG, "mylife:  onStop  ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLogUtil.i(TAG, "mylife:  onDestroy  ");
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityStackUtil.getInstance().finishActivity(this);
        RxBus.get().unregister(this);
        // Hides any loading view left showing; mHolder is always set by onCreate, so this is safe
        // to call here.
        setLoadingView(false);
        // Cancels the presenter's requests, so none calls back into this destroyed screen.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is first offered to HandleBackUtil; the default behaviour runs only when
        // it returns false.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    /**
     * 正在加载显示view时，在点击返回键，取消显示加载的view
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While loading is shown, back only hides the loading view and consumes the key, so the
        // screen stays open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mHolder.isShowLoading()) {
            setLoadingView(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, which sets fontScale to 1, so text
        // sizes ignore the system font-size setting; addStatusView also reads density through this
        // method.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers the reset above before the change is passed on.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void toast(String message) {
        ToastUtil.show(message, this);
    }

    @Override
    public void onConnectionFailed() {
        // The toast appears only when NetWorkUtil reports the device offline.
        if (!NetWorkUtil.isOnline()) {
            toast(getString(R.string.connect_error));
        }
    }

    @Override
    public void setOnError() {
        toast("服务器异常");
    }

    @Override
    public void onLoginFailed() {
        toast("登录异常，请重新登录");
        // Opens the login screen without finishing this one.
        LoginActivity.start(this);
    }

}
