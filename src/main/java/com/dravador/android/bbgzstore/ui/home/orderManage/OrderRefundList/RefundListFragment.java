/*
 * Shows the paged refund list inside the order management screen. initView wires the adapter,
 * pull-to-refresh and load-more, and initListener asks the presenter for the first page. The
 * presenter answers through getRefundListSuccess or getRefundListFail, which append rows or step
 * the page counter back. page, allpage and listdata are shared by these callbacks, and the adapter
 * renders listdata directly.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.OrderRefundList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.RecordsListBean;
import com.dravador.android.bbgzstore.bean.RefundListBean;
import com.dravador.android.bbgzstore.ui.home.orderManage.OrderManageActivity;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RefundListFragment extends BaseFragment<RefundListContract.Presenter> implements RefundListContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener
{

    RecyclerView recyclerview;
    TextView nodata;
    SmartRefreshLayout smartRefreshLayout;

    RefundListAdapter adapter;
    /**
     * Backing list the adapter was built with; pages are appended to it, so clearing it empties
     * the view.
     */
    private List<RecordsListBean> listdata;
    /**
     * page is the last page requested and allpage is the page total from the latest response. The
     * page size is fixed at 20.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    @Override
    protected RefundListContract.Presenter createPresenter() {//当前页面的Presenter
        return new RefundListPresenter(this);
    }

    @Override
    protected int getLayoutId() {//布局文件id
        return R.layout.activity_refundlist;
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        listdata = new ArrayList<>();
        adapter = new RefundListAdapter(listdata);

        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getList();
    }


    public void getList() {
        mPresenter.getRefundList(page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Stops the refresh indicator at once, before any data arrives.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // Going back to page 1 and notifying the adapter removes the old rows right away, before
        // the new first page is appended.
        page = 1;
        adapter.notifyDataSetChanged();
        getList();
    }

    @Override
    public void getRefundListSuccess(RefundListBean bean) {
        // allpage is reset on every response, so load-more stops at whatever total the latest page
        // reports.
        allpage = bean.getData().getPages();
        listdata.addAll(bean.getData().getRecords());
        // setNewData receives the same listdata the adapter already holds, so the whole list is
        // re-rendered with the new page included.
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();

        // The check runs on the accumulated list, so the empty view shows only when no loaded page
        // had records. INVISIBLE keeps its space in the layout.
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
        // Example: with a total of 3 and page 3 already loaded, 3 >= 3 calls loadMoreEnd. At page
        // 2 the counter goes to 3 and that page is requested.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getList();
        }

    }

    public static void start(Context context) {
        // The list is a page of the order management screen, so that screen is opened.
        Intent starter = new Intent(context, OrderManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listdata directly, which matches the row because the adapter shares
        // that list.
        OrderSelfDetailActivity.start(getActivity(), listdata.get(position).getOrderMainId(), false, true);
    }


}
