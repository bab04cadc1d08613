/*
 * Shows refund and after-sales records as a paged, pull-to-refresh list and opens a record's
 * detail screen when it is tapped. initListener fetches page 1 through the presenter. Each
 * successful response appends its records to listdata, which the adapter renders, and stores the
 * server's page count in allpage. Reaching the end of the list raises page and fetches the next
 * page until page reaches allpage. A failed fetch steps page back, and a pull-to-refresh empties
 * the list and starts again from page 1.
 */
package com.dravador.android.bbgzstore.ui.order.refundList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.RecordsListBean;
import com.dravador.android.bbgzstore.bean.RefundListBean;
import com.dravador.android.bbgzstore.ui.order.refundDetail.RefundActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RefundListActivity extends BaseActivity<RefundListContract.Presenter> implements RefundListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    // views are bound by RefundListActivity_ViewBinding
    RecyclerView recyclerview;
    RefundListAdapter adapter;
    TextView nodata;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter renders.
     */
    private List<RecordsListBean> listdata;
    /**
     * page is the 1-based page last requested and allpage the page count from the latest response.
     * allpage starts at 1, so a load-more before any response ends at once instead of asking for
     * page 2.
     */
    private int page = 1, allpage = 1, pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.act_refundlist;
    }

    @Override
    protected RefundListContract.Presenter createPresenter() {
        return new RefundListPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("退款/售后");
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new RefundListAdapter(listdata);
        recyclerview.setAdapter(adapter);
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the end of the list is reached.
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first page is fetched here, after initView has created listdata and the adapter that
        // the response is written into.
        getList();
    }

    public void getList() {
        mPresenter.getRefundList(page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner is closed at once, not when the response arrives. The list is
        // emptied and the page reset so the next response fills a fresh list from page 1.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void getRefundListSuccess(RefundListBean refundListBean) {
        // If the response reports 3 pages, load-more goes on to request pages 2 and 3 and then
        // shows the end state.
        allpage = refundListBean.getData().getPages();
        listdata.addAll(refundListBean.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The empty-state text depends on the accumulated list, not on this page alone, so it
        // shows only when no records have been loaded at all.
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getRefundListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The stop check is done before incrementing. When page reaches allpage, no request is made
        // and the footer shows the end state.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getList();
        }
    }

    /**
     * No extras are passed because the list always loads from page 1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listdata directly because the adapter renders that same list in order.
        RefundActivity.start(this,listdata.get(position).getId());
    }
}
