/*
 * Base fragment that mirrors BaseActivity: onCreateView wraps the subclass layout in a FrameLayout
 * with a load-status overlay, and onActivityCreated then runs the init hooks, builds the presenter
 * and starts it. The presenter drives the loading, empty and failed views through IBaseView.
 * onDestroyView undoes this by unbinding views, detaching the presenter and unregistering from
 * RxBus. Back presses come from the host through HandleBackInterface. Login failures are handed to
 * the host activity.
 */
package com.dravador.android.bbgzstore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.utils.ToastUtil;
import com.dravador.android.bbgzstore.utils.fragmentback.HandleBackInterface;
import com.dravador.android.bbgzstore.utils.fragmentback.HandleBackUtil;
import com.dravador.android.bbgzstore.widget.status.IStatusView;
import com.dravador.android.bbgzstore.widget.status.LoadStatusViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView, HandleBackInterface {


    protected Activity mActivity;

    private Unbinder unbinder;


    /**
     * 状态布局
     */
    private LoadStatusViewHolder mHolder;

    protected T mPresenter;

    protected abstract T createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity; mActivity is then used to build the views and the
        // status holder.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The extra FrameLayout lets the status view be stacked over the inflated layout without
        // changing it.
        FrameLayout mRootView = new FrameLayout(mActivity);
        View childView = inflater.inflate(getLayoutId(), mRootView, false);
        mRootView.addView(childView);

        addStatusView(mRootView);
        // Binding runs against the root after both children are added.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }


    private void addStatusView(ViewGroup root) {
        mHolder = new LoadStatusViewHolder(mActivity);
        IStatusView customLoadStatusView = getCustomLoadStatusView();
        if (customLoadStatusView != null) {
            mHolder.setCustomStatusView(customLoadStatusView);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Same dp-to-px conversion as in BaseActivity; 44 dp at density 2.0 gives an 88 px top
        // margin.
        int marginTop = (int) (getTitleBarHeight() * getResources().getDisplayMetrics().density);
        lp.topMargin = marginTop;
        // The top margin is in dp and is scaled by the screen density, matching BaseActivity.
        mHolder.get().setLayoutParams(lp);
        root.addView(mHolder.get());
    }


    /**
     * 设置页面内容布局
     */
    protected abstract int getLayoutId();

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
            // showEmptyPlaceView returns the placeholder, filled by the setLoadFailedViewRes hook;
            // the click listener is set again each time the failed state is shown.
            View emptyView = mHolder.showEmptyPlaceView();
            ImageView mIvImg = emptyView.findViewById(R.id.iv_empty_icon);
            TextView mTvTip = emptyView.findViewById(R.id.tv_empty_tips);
            setLoadFailedViewRes(mIvImg, mTvTip);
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
            View emptyView = mHolder.showEmptyPlaceView();
            ImageView mIvImg = emptyView.findViewById(R.id.iv_empty_icon);
            TextView mTvTip = emptyView.findViewById(R.id.tv_empty_tips);
        } else {
            mHolder.hideEmptyPlaceView();
        }
    }

    /**
     * 无数据的布局
     */
    protected View setNoDataViewRes(int iconRes, String text) {
        View failedView = LayoutInflater.from(mActivity).inflate(R.layout.common_load_failed_view, null);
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
        // Resolves the string through mActivity, then delegates to the String overload.
        return setNoDataViewRes(iconRes, mActivity.getString(textRes));
    }

    /**
     * 设置自定义状态提示view
     */
    protected IStatusView getCustomLoadStatusView() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so mHolder and the bound views are ready before initData
        // starts the presenter.
        setStatusBar();
        initTitle();
        initView();
        initData();
        initListener();
        initRxbus();
    }


    /**
     * 状态栏颜色
     */
    protected void setStatusBar(){
    }

    /**
     * 页面标题栏，一般开发可以复写此方法定制标题
     */
    protected void initTitle() {
    }

    protected void initView() {
    }

    protected void initData() {
        // A new presenter is created each time the view is created, and it is detached again in
        // onDestroyView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.start();
        }
    }

    protected void initListener() {
    }

    protected float getTitleBarHeight(){
        return 44;
    }



    /**
     * RxBus 事件通知处理
     */
    protected void initRxbus() {
        // Registered each time the view is created; unregistered in onDestroyView, so the two
        // calls stay paired.
        RxBus.get().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //友盟统计（以类名为页面名称统计）
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page that onResume started under the same class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // The presenter and the RxBus registration last only as long as the view, not as long as
        // the fragment.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        RxBus.get().unregister(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // mHolder is null if back arrives before onCreateView; returning true tells the host that
        // the press was consumed.
        if (mHolder != null && mHolder.isShowLoading()) {
            setLoadingView(false);
            return true;
        }
        // Otherwise the press is offered to this fragment's children through HandleBackUtil.
        return HandleBackUtil.handleBackPress(this);
    }


    public void toast(String message) {
        ToastUtil.show(message, getActivity());
    }

    @Override
    public void setOnError() {
        toast("服务器异常");
    }

    /**
     * Delegates to the host, which must be a BaseActivity, or the cast throws.
     */
    @Override
    public void onLoginFailed() {
        ((BaseActivity) mActivity).onLoginFailed();
    }

    @Override
    public void onConnectionFailed() {
        // Unlike BaseActivity, this shows the toast without checking network state.
        toast(getString(R.string.connect_error));
    }
}
