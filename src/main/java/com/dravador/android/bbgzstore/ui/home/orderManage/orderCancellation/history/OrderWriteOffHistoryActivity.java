/*
 * Shows a paged, pull-to-refresh list of write-off records for the logged-in user and opens an
 * order's detail when a row is tapped. initData sends the first request, and pull-to-refresh
 * resets to page 1. The adapter's load-more callback asks for the next page until currentPage
 * reaches totalPage. The presenter answers through getOrderWriteOffHistorySuccess, which appends
 * to orderList and hands the whole list to the adapter, or through getOrderWriteOffHistoryFail,
 * which steps the page back. currentPage, totalPage and orderList are the paging state that all
 * these callbacks read and write.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.OrderWriteOffBean;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderWriteOffHistoryActivity extends BaseActivity<OrderWriteOffHistoryContract.Presenter>
        implements OrderWriteOffHistoryContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    SmartRefreshLayout refreshOrderWriteOffHistory;
    RecyclerView rvOrderWriteOffHistory;

    private OrderWriteOffHistoryAdapter adapter;

    /**
     * 1-based number of the page last requested; it goes up before a load-more request and back
     * down on a failed one.
     */
    private int currentPage = 1;
    /**
     * Stays 1 until the first success, so a load-more request before then ends the list at once,
     * since 1 >= 1.
     */
    private int totalPage = 1;
    private int pageSize = 40;
    /**
     * The rows shown so far. The adapter is given this list on each success, so appending here is
     * what grows the displayed data.
     */
    private List<OrderWriteOffBean.DataBean.RecordsBean> orderList = new ArrayList<>();

    @Override
    protected OrderWriteOffHistoryContract.Presenter createPresenter() {
        return new OrderWriteOffHistoryContractPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        addBack();
        setTitle("订单核销记录");
    }

    @Override
    protected void initView() {
        initRv();
    }

    private void initRv() {
        rvOrderWriteOffHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOrderWriteOffHistory.setHasFixedSize(true);
        adapter = new OrderWriteOffHistoryAdapter();
        rvOrderWriteOffHistory.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        updateListData();
    }

    @Override
    protected void initListener() {
        super.initListener();

        refreshOrderWriteOffHistory.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        adapter.setOnLoadMoreListener(this, rvOrderWriteOffHistory);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard keeps a tap from indexing an empty list; position comes from the
                // adapter, whose data is orderList.
                if (orderList.size() > 0) {
                    OrderSelfDetailActivity.start(OrderWriteOffHistoryActivity.this, orderList.get(position).getOrderId(), false);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before any response arrives.
        refreshLayout.finishRefresh();
        updateListData();
    }

    private void updateListData() {
        currentPage = 1;
        // Replaced before the request so the first page replaces old rows instead of being appended
        // to them.
        orderList = new ArrayList<>();
        getOrderWriteOffHistoryData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalPage 3, requests go out for pages 2 and 3, and the next call finds 3
        // >= 3 and ends loading.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            currentPage++;
            getOrderWriteOffHistoryData();
        }
    }

    private void getOrderWriteOffHistoryData() {
        String userId = LoginUtil.getInstance().getUserId();
        // The logged-in user's id is what the presenter receives as its shopId argument.
        mPresenter.getOrderWriteOffHistory(userId, currentPage, pageSize);
    }

    @Override
    public void getOrderWriteOffHistorySuccess(OrderWriteOffBean bean) {
        if (bean != null) {
            OrderWriteOffBean.DataBean data = bean.getData();
            if (data != null) {
                orderList.addAll(data.getRecords());
                adapter.setNewData(orderList);
                // The paging limit is read from the response's total on every success, so the
                // latest response sets it.
                totalPage = Integer.valueOf(data.getTotal());
            }
        }

        // Reached even when bean or data is null, so the load-more footer leaves its loading state
        // either way.
        adapter.loadMoreComplete();
    }

    @Override
    public void getOrderWriteOffHistoryFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderWriteOffHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_write_off_history;
    }
}
