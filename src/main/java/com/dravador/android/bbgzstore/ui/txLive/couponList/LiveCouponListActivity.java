/*
 * Shows the live-stream coupons in two tabs, usable and unusable, each loaded through the
 * presenter and shown by the shared LiveCouponAdapter. On the usable tab, rows can be marked for
 * use or for default display, and these marks are stored on the loaded beans. The ok button
 * gathers the beans marked for use into LiveCouponRequest items and saves them. The canUse field
 * remembers the active tab, so pull-to-refresh reloads the same list.
 */
package com.dravador.android.bbgzstore.ui.txLive.couponList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.LiveCouponBean;
import com.dravador.android.bbgzstore.bean.LiveCouponDataBean;
import com.dravador.android.bbgzstore.request.bean.LiveCouponRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class LiveCouponListActivity extends BaseActivity<LiveCouponContract.Presenter> implements LiveCouponContract.View, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @Override
    protected LiveCouponContract.Presenter createPresenter() {
        return new LiveCouponPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_livecoupon;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("优惠券");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LiveCouponAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        listdata = new ArrayList<>();

        smartRefreshLayout.setOnRefreshListener(this);
        // The FalsifyFooter shows a footer without real loading; only pull-down refresh reloads
        // data.
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(mContent));
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getCouponLiveCanList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    public void getCouponLiveCanList() {
        mPresenter.getCouponLiveCanList();
    }

    public void getCouponLiveNoCanList() {
        mPresenter.getCouponLiveNoCanList();
    }

    public void addLiveConpon() {
        mPresenter.addLiveConpon(LiveCouponLists);
    }

    /**
     * Replaced by each load result; toggles in onItemChildClick change these same beans, and the
     * ok handler reads them.
     */
    List<LiveCouponDataBean> listdata;
    LiveCouponAdapter adapter;

    @Override
    public void getCouponLiveCanListSuccess(LiveCouponBean data) {
        listdata = data.getData();
        adapter.setCanUse(true);
        adapter.setShowSelect(true);
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The noCoupon message appears only when the loaded list is empty.
        if (listdata.size()>0){
            noCoupon.setVisibility(View.INVISIBLE);
        }else{
            noCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCouponLiveNoCanListSuccess(LiveCouponBean data) {
        listdata = data.getData();
        adapter.setCanUse(false);
        adapter.setShowSelect(false);
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size()>0){
            noCoupon.setVisibility(View.INVISIBLE);
        }else{
            noCoupon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void addLiveConponSuccess(BaseBean data) {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab press records the tab, highlights it with setStatus, and reloads its list.
            case R.id.tabcanBtn:
                canUse = true;
                setStatus(tabcan, tabnocan);
                getCouponLiveCanList();
                break;
            case R.id.tabnocanBtn:
                canUse = false;
                setStatus(tabnocan, tabcan);
                getCouponLiveNoCanList();
                break;
            case R.id.ok:
                // The request list is created once and cleared on later presses, so earlier
                // selections never carry over.
                if (LiveCouponLists == null) {
                    LiveCouponLists = new ArrayList<>();
                } else {
                    LiveCouponLists.clear();
                }
                // For example, with three loaded coupons of which the first and third are marked
                // for use, two requests are built from their id and maximum number.
                for (LiveCouponDataBean liveCouponDataBean : listdata) {
                    if (liveCouponDataBean.isUse()) {
                        LiveCouponLists.add(new LiveCouponRequest(liveCouponDataBean.getCouponId(), liveCouponDataBean.getMaxNumber(), null));
                    }
                }
                // With nothing marked for use, no save request is sent.
                if (LiveCouponLists.size() > 0) {
                    addLiveConpon();
                }
                break;
        }
    }

    @BindView(R.id.tabcan)
    TextView tabcan;
    @BindView(R.id.tabnocan)
    TextView tabnocan;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * True while the usable tab is active; onRefresh reads it to choose which list to reload.
     */
    private boolean canUse = true;
    @BindView(R.id.noCoupon)
    TextView noCoupon;


    /**
     * The first view gets the highlighted background and white text, and the second gets the plain
     * style.
     */
    public void setStatus(TextView can, TextView nocan) {
        can.setBackground(getResources().getDrawable(R.drawable.yellow_dcb86c_20));
        can.setTextColor(getResources().getColor(R.color.white));
        nocan.setBackground(getResources().getDrawable(R.drawable.white_8));
        nocan.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once, without waiting for the reload to finish.
        smartRefreshLayout.finishRefresh();
        if (canUse) {
            getCouponLiveCanList();
        } else {
            getCouponLiveNoCanList();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The shown position indexes listdata directly, because the adapter was given that same
        // list.
        switch (view.getId()) {
            case R.id.selectShow:
            // Both the prompt text and its checkbox toggle whether the coupon is shown by default.
            case R.id.time2:
                listdata.get(position).setPush(!listdata.get(position).isPush());
                adapter.setNewData(listdata);
                break;
            case R.id.selectUseBtn:
                listdata.get(position).setUse(!listdata.get(position).isUse());
                adapter.setNewData(listdata);
                break;
        }
    }

    /**
     * Built by the ok handler and passed to the presenter's save call.
     */
    List<LiveCouponRequest> LiveCouponLists;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveCouponListActivity.class));
    }
}
