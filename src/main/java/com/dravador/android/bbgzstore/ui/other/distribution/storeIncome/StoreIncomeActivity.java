/*
 * Shows the logged-in user's store income as a paged list, with pull-to-refresh, load-more and a
 * detail screen for a tapped row. initData and onRefresh both reset to page 1 and ask the
 * presenter for a page, and onLoadMoreRequested moves currentPage forward until it reaches
 * totalPage. The presenter answers through getStoreIncomeSuccess or getStoreIncomeFail. The
 * success callback appends records to listData and switches between the empty view and the list.
 * The fail callback steps the page back. listData, currentPage and totalPage are shared by all of
 * these callbacks.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail.StoreIncomeDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class StoreIncomeActivity extends BaseActivity<StoreIncomeContract.Presenter> implements StoreIncomeContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_store_income)
    RecyclerView rvStoreIncome;
    @BindView(R.id.refresh_store_income)
    SmartRefreshLayout refreshStoreIncome;
    @BindView(R.id.empty_store_income)
    EmptyView emptyView;
    private StoreIncomeAdapter adapter;
    /**
     * Holds every record loaded so far. The adapter is only ever given this list, and item clicks
     * index into it by position.
     */
    private List<StoreIncomeBean.DataBean.RecordsBean> listData = new ArrayList<>();
    /**
     * The 1-based page last requested. It is raised by load-more and lowered again on failure.
     */
    private int currentPage = 1;
    /**
     * The page count from the last successful reply. It starts at 1, so a load-more before the
     * first reply ends paging instead of asking for page 2.
     */
    private int totalPage = 1;
    /**
     * The number of records asked for per page, sent to the presenter as a string.
     */
    private int pageSize = 40;

    @Override
    protected StoreIncomeContract.Presenter createPresenter() {
        return new StoreIncomePresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        addBack();
        setTitle(getResources().getString(R.string.store_income));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_income;
    }

    @Override
    protected void initView() {
        initRv();
        // This text is shown when a reply leaves the list with no records at all.
        emptyView.setMiddleText("该用户无店铺收益");
    }

    private void initRv() {
        rvStoreIncome.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StoreIncomeAdapter();
        rvStoreIncome.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This uses the adapter created in initView, so initView must run before initListener.
        adapter.setOnLoadMoreListener(this, rvStoreIncome);
        refreshStoreIncome.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position matches listData because the adapter shows only that list, with no
                // header rows.
                StoreIncomeBean.DataBean.RecordsBean recordsBean = listData.get(position);
                StoreIncomeDetailActivity.start(StoreIncomeActivity.this, recordsBean.getStoreMemberId(), recordsBean.getCollectMemberId());
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner closes at once rather than when the reply arrives. The reset and the
        // new request follow.
        refreshLayout.finishRefresh();
        updateListData();
    }

    private void updateListData() {
        // Resetting to page 1 and clearing first makes a refresh replace the rows instead of
        // appending duplicates after the old ones.
        currentPage = 1;
        listData.clear();
        adapter.setNewData(listData);
        getStoreIncome();
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more when pages is 0 or below currentPage ends paging as well.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            // The page is raised before the request. For example, with pages 3: at page 1 it asks
            // for 2, at 2 it asks for 3, and at 3 paging ends.
            ++currentPage;
            getStoreIncome();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        updateListData();
    }

    /**
     * 获取店铺收益列表
     */
    private void getStoreIncome() {
        // The user id is read from LoginUtil on every call, and pageSize and currentPage are sent
        // as strings.
        mPresenter.getStoreIncome(LoginUtil.getInstance().getUserId(), String.valueOf(pageSize), String.valueOf(currentPage));
    }

    @Override
    public void getStoreIncomeSuccess(StoreIncomeBean storeIncomeBean) {
        StoreIncomeBean.DataBean data = storeIncomeBean.getData();
        if (data != null) {
            // Records are appended, so after a reset the list holds page 1 and each later page
            // follows in the order replies arrive.
            listData.addAll(data.getRecords());
            adapter.setNewData(listData);
            // totalPage is updated on every reply, so a changed page count takes effect at the
            // next load-more.
            totalPage = Integer.valueOf(data.getPages());
            // The check is on the whole list, not this page, so the empty view shows only when
            // nothing has loaded at all.
            if (listData.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvStoreIncome.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvStoreIncome.setVisibility(View.VISIBLE);
            }
        }
        // This runs even when data is null, so the load-more footer always leaves its loading
        // state.
        adapter.loadMoreComplete();
    }

    @Override
    public void getStoreIncomeFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            // This undoes the increment from onLoadMoreRequested. For example, a failure on page 3
            // sets it back to 2, and the next request is page 3 again. Page 1 stays at 1.
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    /**
     * No extras are passed; the screen takes the user from LoginUtil.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StoreIncomeActivity.class);
        context.startActivity(starter);
    }

}
