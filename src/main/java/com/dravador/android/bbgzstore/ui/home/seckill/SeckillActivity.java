/*
 * Runs the flash-sale screen: a tab for each sale time slot across the top, and below it a paged,
 * pull-to-refresh goods list for the selected slot, with a countdown header shown only for slots
 * that have not started. Startup asks the presenter for the slots and for the share data. The slot
 * response builds the tabs. Selecting a tab stores currentTimeId and the not-started flag, clears
 * the list and requests page 1. Each goods response appends its records, replaces totalPage and
 * restarts or stops the countdown. currentPage, currentTimeId and isWillSeckill are shared by the
 * tab listener, refresh, load-more and the presenter callbacks, so a goods request always uses
 * whatever slot and page they last set.
 */
package com.dravador.android.bbgzstore.ui.home.seckill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.SeckillGoodsBean;
import com.dravador.android.bbgzstore.bean.SeckillShareBean;
import com.dravador.android.bbgzstore.bean.SeckillTimeBean;
import com.dravador.android.bbgzstore.bean.ShareDataBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.layoutmanager.WrapContentLinearLayoutManager;
import com.dravador.android.bbgzstore.widget.SeckillTabLayout;
import com.dravador.android.bbgzstore.widget.share.ShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SeckillActivity extends BaseActivity<SeckillContract.Presenter> implements SeckillContract.View, OnRefreshListener ,BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * These five views are assigned by the SeckillActivity_ViewBinding constructor and set back to
     * null by its unbind.
     */
    ImageView ivSeckillFinish;
    SeckillTabLayout tabLayout;
    RecyclerView rvSeckill;
    ImageView share;
    SmartRefreshLayout refreshSeckill;

    /**
     * Page numbers are 1-based; load-more stops once currentPage reaches totalPage, and totalPage
     * is replaced by every goods response.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Sent as the page size with every goods request.
     */
    private int pageSize = 10;
    /**
     * Slot list from the last times response. Tab positions are used as indexes into this list, so
     * they line up only while it holds no null entry, because setTabData adds no tab for a null
     * entry.
     */
    private List<SeckillTimeBean.DataBean> timeList = new ArrayList<>();
    /**
     * Records from every page loaded so far for the current slot. It is handed to the adapter
     * after each page, and item clicks index into it.
     */
    private List<SeckillGoodsBean.DataBean.RecordsBean> goodsList = new ArrayList<>();
    /**
     * Activity id of the selected slot. It stays empty until setTabData or a tab selection sets
     * it.
     */
    private String currentTimeId = "";
    private SeckillAdapter adapter;
    /**
     * Counts the tabs added by setTabData and is never reset here. If a later times response has
     * the same size as this count, the tab rebuild is skipped. For example, 3 slots give tabSize
     * 3, and a refresh that again returns 3 slots leaves the tabs as they are.
     */
    int tabSize = 0;
    private View headView;
    /**
     * True when the selected slot's current value is "2". It controls the header, the adapter's
     * colours and whether the countdown runs.
     */
    private boolean isWillSeckill = false;
    /**
     * Milliseconds handed to CountDownTimer, taken from the latest goods response.
     */
    private long countDownTime = 0;
    private CountDownTimer mCountDownTimer;
    private TextView tvCountDownTime;
    /**
     * Stays -1 until setTabData runs, and then holds the default tab index. While it is -1, tab
     * selection requests no goods.
     */
    private int lastTabPosition = -1;
    private String shareWbBody;
    /**
     * Filled by getSeckillShareSuccess. An empty shareUrl makes the share click do nothing.
     */
    private String shareTitle;
    private String shareDescriptionWx;
    private String shareDescriptionWb;
    private String shareUrl;
    private String shareimg;

    /**
     * Opens the screen with no extras. The slot to show comes entirely from the server's default
     * flag.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SeckillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    protected SeckillContract.Presenter createPresenter() {
        return new SeckillPresenter(this);
    }

    @Override
    protected void initView() {
        initRv();
    }

    /**
     * The header is inflated against rvSeckill without attaching, so it gets the list's layout
     * params. It starts hidden, and tvCountDownTime is kept so the timer can write into it.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSeckill.setLayoutManager(layoutManager);
        rvSeckill.setHasFixedSize(true);
        adapter = new SeckillAdapter();
        headView = getLayoutInflater().inflate(R.layout.headview_seckill, rvSeckill, false);
        tvCountDownTime = headView.findViewById(R.id.tv_item_seckill_downtime);
        adapter.addHeaderView(headView);
        rvSeckill.setAdapter(adapter);
        headView.setVisibility(View.GONE);

    }
    @Override
    protected void initListener() {
        super.initListener();
        // The share data is requested here, once, alongside the listener setup.
        mPresenter.getSeckillShare();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Ignores tabs that have no matching slot, for example a select event fired while
                // timeList is being refilled.
                if (tab.getPosition() >= timeList.size()) {
                    return;
                }
                SeckillTimeBean.DataBean item = timeList.get(tab.getPosition());
                if (item != null) {
                    currentTimeId = item.getActivityId();
                    MyLogUtil.d("ddd","sss"+currentTimeId + "tab：：：：" +tab.getPosition());
                    // Any value other than "0", "1" or "2" leaves isWillSeckill as it was for the
                    // previous tab.
                    switch (item.getCurrent()) {
                        //进行中
                        case "1":
                            isWillSeckill = false;
                            break;
                        //未开始
                        case "2":
                            isWillSeckill = true;
                            break;
                        case "0":
                            isWillSeckill = false;
                            break;
                    }
                    isShowHeadView();
                    adapter.setIsWillSeckill(isWillSeckill);
                    // The list is cleared and the page reset before the request, so page 1 of the
                    // new slot replaces the old slot's rows instead of being appended to them.
                    goodsList.clear();
                    currentPage = 1;
                    adapter.notifyDataSetChanged();
                    // Once setTabData has run, lastTabPosition is never -1, so it is overwritten
                    // with the selected position and the check below passes, and goods are
                    // requested. While it is still -1, neither branch runs.
                    if(lastTabPosition != -1){
                        lastTabPosition = tab.getPosition();
                    }
                    MyLogUtil.d("ddd","lastTabPosition++++" + lastTabPosition + "：：：：" +tab.getPosition());
                    if(tab.getPosition() == lastTabPosition) {
                        getSeckillGoods();
                        lastTabPosition = tab.getPosition();
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshSeckill.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvSeckill);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as the index into goodsList.
                GoodsDetailActivity.start(mContent, goodsList.get(position).getGoodsId());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is dismissed at once and does not wait for the responses that
        // follow.
        refreshLayout.finishRefresh();
        updateListData();
    }

    /**
     * Both requests go out together. The goods request uses the currentTimeId kept from before the
     * refresh, and the times response rebuilds the tabs only if tabSize differs from its size.
     */
    private void updateListData() {
        currentPage = 1;
        timeList.clear();
        goodsList.clear();
        adapter.notifyDataSetChanged();
        getSeckillTimes();
        getSeckillGoods();
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPage 3, pages 2 and 3 are requested, and the next call ends load-more.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            // The page is advanced before the request; getSeckillGoodsListFail steps it back if
            // the request fails.
            currentPage = currentPage + 1;
            getSeckillGoods();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the slots are requested here; goods follow from tab selection.
        getSeckillTimes();
    }

    private void getSeckillTimes() {
        mPresenter.getSeckillTimes();
    }

    private void getSeckillGoods() {
        mPresenter.getSeckillGoodsList(currentTimeId, String.valueOf(currentPage), String.valueOf(pageSize));
    }

    /**
     * The loop sets currentTimeId to each slot in turn. Afterwards it holds the last non-null
     * slot's id, defaultPosition is the last slot whose defaults is "1" (or 0 if none), and
     * isWillSeckill reflects the last slot's state.
     */
    public void setTabData() {
        if (timeList.size() > 0) {
            if(tabSize == timeList.size()) {
                return;
            }
            // Tabs scroll when there is more than one slot, and a single slot fills the width.
            if (timeList.size() > 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // The old tabs are removed first so that slots are not added twice.
            tabLayout.cleanAllTab();
            int defaultPosition = 0;
            for (int j= 0; j< timeList.size(); j++) {
                tabSize++;
                SeckillTimeBean.DataBean item = timeList.get(j);

                if (item != null) {
                    currentTimeId = item.getActivityId();
                    MyLogUtil.d("ddd", "ccc" + currentTimeId);
                    String status = "";
                    if (item.getDefaults().equals("1")) {
                        defaultPosition = j;
                    }
                    // This is reassigned on every pass, so after the loop it equals the final
                    // defaultPosition.
                    lastTabPosition = defaultPosition;
                    MyLogUtil.d("ddd", "lastTabPosition：：：：" + lastTabPosition);
                    switch (item.getCurrent()) {
                        //进行中
                        case "1":
                            status = "正在抢购";
                            isWillSeckill = false;
                            break;
                        //未开始
                        case "2":
                            status = "即将开抢";
                            isWillSeckill = true;
                            break;
                        case "0":
                            status = "已开抢";
                            isWillSeckill = false;
                            break;
                    }

                    // Each tab shows the slot's scene text above the status label chosen by
                    // current.
                    tabLayout.addTab(item.getScene(), status);
                }
            }
            tabLayout.setSelect(defaultPosition);
        }

    }

    private void isShowHeadView() {
        if (isWillSeckill) {
            headView.setVisibility(View.VISIBLE);
        } else {
            headView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSeckillTimesSuccess(SeckillTimeBean seckillTimeBean) {
        List<SeckillTimeBean.DataBean> data = seckillTimeBean.getData();
        if (data != null) {
            timeList.clear();
            timeList.addAll(data);
            setTabData();
        }
    }

    @Override
    public void getSeckillGoodsListSuccess(SeckillGoodsBean seckillGoodsBean) {
        SeckillGoodsBean.DataBean dataBean = seckillGoodsBean.getData();

        if (dataBean != null) {
            // The countdown length is replaced by every page, including later pages of the same
            // slot.
            countDownTime = dataBean.getCountdown();
            goodsList.addAll(dataBean.getRecords());
            adapter.setNewData(goodsList);
            // totalPage comes from the latest response, so onLoadMoreRequested compares against
            // the server's current page count.
            totalPage = Integer.valueOf(dataBean.getPages());
            if(isWillSeckill) {
                // Any running timer is cancelled before a new one starts, so only one timer writes
                // to the header.
                destoryCountDown();
                startCountDownTimer();
            } else {
                destoryCountDown();
            }
        }
        // This runs even when the data is null, so the footer always leaves its loading state.
        adapter.loadMoreComplete();
    }

    @Override
    public void getSeckillGoodsListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            currentPage = currentPage - 1;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getSeckillShareSuccess(SeckillShareBean seckillShareBean) {
        // Assumes the response has data and share data. Only the share-button fields are read;
        // shareWbBody is not set.
        ShareDataBean shareDataBean = seckillShareBean.getData().getShareData();
        // The share button is shown only once share data has arrived.
        share.setVisibility(View.VISIBLE);
        shareUrl = shareDataBean.getUrl();
        shareTitle = shareDataBean.getShare_title_wx();
        shareDescriptionWx = shareDataBean.getShare_text_other_wx();
        shareDescriptionWb = shareDataBean.getShare_text_other_wb();
        shareimg = shareDataBean.getShare_pic_wx();

    }

    private void startCountDownTimer() {
        // Counts down from countDownTime as it was when the response arrived, ticking once a
        // second. Each tick writes the remaining time as formatted by MyUtils.millisToStringShort,
        // and onFinish writes a fixed timeout text.
        mCountDownTimer = new CountDownTimer(countDownTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCountDownTime != null) {
                    tvCountDownTime.setText("开抢倒计时：" + MyUtils.millisToStringShort(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (tvCountDownTime != null) {
                    tvCountDownTime.setText("已超时");
                }
            }
        }.start();

    }

    /**
     * Receives clicks on the back and share views, which SeckillActivity_ViewBinding wires to this
     * method.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_seckill_finish:
                finish();
                break;
            case R.id.share:

                // Sharing does nothing until getSeckillShareSuccess has stored a non-empty URL.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareUtils.getInstance(this).initPop(this).
                            shareByWeb(shareTitle, shareDescriptionWx, shareDescriptionWb, shareUrl, shareimg)
                            .open();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so that it stops ticking into the header after the screen is
        // gone.
        super.onDestroy();
        if(adapter != null) {
            destoryCountDown();
        }
    }

    /**
     * Cancels and clears the timer, so calling this again, or with no timer, does nothing.
     */
    public void destoryCountDown() {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

    }
}
