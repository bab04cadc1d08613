/*
 * Shows the income records for one store member and collector pair as a paged list whose first row
 * is a summary header with store name, earnings and address. The two ids arrive as intent extras
 * from start and are read in initTitle. Every request then sends them with pageSize and
 * currentPage. Refresh and initData reset to page 1, and load-more advances until totalPage. A
 * success adds the header row once and appends records, and a failure steps the page back.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.StoreIncomeDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class StoreIncomeDetailActivity extends BaseActivity<StoreIncomeDetailContract.Presenter>
        implements StoreIncomeDetailContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_income_detail)
    RecyclerView rvIncomeDetail;
    @BindView(R.id.refresh_income_detail)
    SmartRefreshLayout refreshIncomeDetail;
    /**
     * These extra keys are shared by start and initTitle, which must use the same strings to find
     * the ids.
     */
    private static final String STORE_MEMBER_ID = "storeMemberId";
    private static final String COLLECT_MEMBER_ID = "collectMemberId";
    /**
     * These are null if the activity is launched without the extras, and they are then sent to the
     * presenter as null.
     */
    private String storeMemberId, collectMemberId;
    private int currentPage = 1;
    private int totalPage = 1;
    private int pageSize = 40;
    /**
     * Once the first page arrives, index 0 is the header row and the records start at index 1.
     */
    private List<StoreIncomeDetailBean.DataBeanX.DataBean> listData = new ArrayList<>();
    private StoreIncomeDetailAdapter adapter;

    @Override
    protected StoreIncomeDetailContract.Presenter createPresenter() {
        return new StoreIncomeDetailPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The ids are read here, so initTitle must run before initData sends the first request.
        storeMemberId = getIntent().getStringExtra(STORE_MEMBER_ID);
        collectMemberId = getIntent().getStringExtra(COLLECT_MEMBER_ID);
        addBack();
        setTitle(getResources().getString(R.string.store_income_detail));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_income_detail;
    }

    @Override
    protected void initView() {
        initRv();
    }

    private void initRv() {
        rvIncomeDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StoreIncomeDetailAdapter();
        rvIncomeDetail.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshIncomeDetail.setOnRefreshListener(this);
        // This uses the adapter created in initView, so initView must run before initListener.
        adapter.setOnLoadMoreListener(this, rvIncomeDetail);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes right away, and the reply fills the list later.
        refreshLayout.finishRefresh();
        updateListData();
    }

    private void updateListData() {
        currentPage = 1;
        // Clearing lets the next success see an empty list and add a fresh header row, so a
        // refresh never shows two headers.
        listData.clear();
        adapter.setNewData(listData);
        getStoreIncomeDetailData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops once the current page reaches or passes the reported total.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            // The page is raised before the request. For example, with pages 2: at page 1 it asks
            // for 2, and at 2 paging ends.
            ++currentPage;
            getStoreIncomeDetailData();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        updateListData();
    }

    /**
     * 获取列表数据
     */
    private void getStoreIncomeDetailData() {
        // The ids from the intent are sent with the page size and the page as strings.
        mPresenter.getStoreIncomeDetailData(storeMemberId, collectMemberId, String.valueOf(pageSize), String.valueOf(currentPage));

    }

    @Override
    public void getStoreIncomeDetailDataSuccess(StoreIncomeDetailBean storeIncomeDetailBean) {
        StoreIncomeDetailBean.DataBeanX data = storeIncomeDetailBean.getData();
        if (data != null) {
            //首条数据为收益头部信息
            if (listData.size() == 0) {
                // The header values are kept in the adapter, and an empty DataBean marked as head
                // holds the header's place at index 0.
                adapter.setHeadTypeData(data.getStoreName(), data.getEarnings(), data.getAdress());
                StoreIncomeDetailBean.DataBeanX.DataBean dataBeanX = new StoreIncomeDetailBean.DataBeanX.DataBean();
                dataBeanX.setHead(true);
                listData.add(dataBeanX);
            }
            // The page count is taken from each reply, so it is always the latest one reported.
            totalPage = Integer.valueOf(data.getPages());
            // The header row is added even when no records come back, so after a success the list
            // always has at least one row.
            listData.addAll(data.getData());
            adapter.setNewData(listData);
        }
        // This runs even if data is null, so the load-more footer always leaves its loading state.
        adapter.loadMoreComplete();
    }

    @Override
    public void getStoreIncomeDetailDataFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            // For example, a failure on page 4 sets it back to 3, and the next load-more asks for
            // 4 again. Page 1 stays at 1.
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Both ids are put under the keys that initTitle reads back.
     */
    public static void start(Context context, String storeMemberId, String collectMemberId) {
        Intent starter = new Intent(context, StoreIncomeDetailActivity.class);
        starter.putExtra(STORE_MEMBER_ID, storeMemberId);
        starter.putExtra(COLLECT_MEMBER_ID, collectMemberId);
        context.startActivity(starter);
    }

}
