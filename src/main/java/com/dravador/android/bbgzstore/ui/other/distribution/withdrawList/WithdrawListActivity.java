/*
 * Shows one month's withdrawal records as a paged list with pull-to-refresh and load-more. The
 * month arrives as the yearMonth extra set by start and goes with page and pageSize on every
 * request. page counts up on load-more, resets to 1 on refresh and steps back on failure. Each
 * successful response updates allpage and appends its rows to listData, which the adapter
 * displays. The empty-state label follows the accumulated size.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdrawList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.IncomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends BaseActivity<WithdrawListContract.Presenter> implements WithdrawListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    RecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    TextView nodata;
    WithdrawListAdapter adapter;
    private String yearMonth;
    private List<IncomeListBean> listData;
    /**
     * page is the last page requested and allpage is the page count the server reported; both
     * start at 1, so the first load asks for page 1.
     */
    private int page = 1, allpage = 1;
    private int pageSize = 20;

    @Override
    protected WithdrawListContract.Presenter createPresenter() {
        return new WithdrawListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        yearMonth = getIntent().getStringExtra("yearMonth");
        // The title is the yearMonth value as received, followed by a fixed suffix.
        setTitle(yearMonth + "月份提现");
    }

    @Override
    protected void initView() {
        addBack();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listData = new ArrayList<>();
        adapter = new WithdrawListAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawlist;
    }

    @Override
    protected void initListener() {
        super.initListener();
        getWithdrawListMonth();
    }

    @Override
    public void onLoadMoreRequested() {
        // With allpage 3, load-more at page 1 or 2 requests the next page, and at page 3 the list
        // is marked finished.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getWithdrawListMonth();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner stops at once, not when the reload returns.
        smartRefreshLayout.finishRefresh();
        if (listData != null) {
            listData.clear();
        }
        // Starts over from the first page; allpage keeps its old value until the response replaces
        // it.
        page = 1;
        adapter.notifyDataSetChanged();
        getWithdrawListMonth();
    }

    public void getWithdrawListMonth() {
        // Page and size are sent as strings, so page 2 with size 20 goes out as "2" and "20".
        mPresenter.getWithdrawListMonth(yearMonth, page + "", pageSize + "");
    }

    @Override
    public void getWithdrawListMonthSuccess(GetIncomeListBean bean) {
        allpage = bean.getData().getPages();
        // Rows are appended, so a refresh has to clear listData first or the old rows would stay.
        listData.addAll(bean.getData().getList());
        // The adapter is handed listData itself on every success.
        adapter.setNewData(listData);

        if (listData.size() > 0) {
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        // Ends the loading footer so the next scroll to the bottom can request again.
        adapter.loadMoreComplete();
    }

    @Override
    public void getWithdrawListMonthFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    public static void start(Context context, String yearMonth) {
        context.startActivity(new Intent(context, WithdrawListActivity.class).putExtra("yearMonth", yearMonth));

    }
}
