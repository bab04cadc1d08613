/*
 * Lists the red packets the user sent, one page at a time, and opens the received-record screen
 * for a tapped row. page is the last page requested and allpage is the page count from the latest
 * response. Load-more raises page until it reaches allpage, and a failed load steps page back so
 * the retry asks for the same page. Pull-to-refresh empties the rows, resets page to 1 and fetches
 * again. Each success appends to listdata and shows the nolive text only when the list is empty.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;
import com.dravador.android.bbgzstore.bean.PushRedPacketListDataBean;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList.RedPacketRecordListGetActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordListActivity extends BaseActivity<RedPacketRecordListContract.Presenter> implements RedPacketRecordListContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nolive)
    TextView nolive;
    RedPacketRecordAdapter adapter;
    /**
     * Holds every loaded page in order and is handed to the adapter after each load, so
     * onItemClick reads a row's position straight from it.
     */
    List<PushRedPacketListDataBean> listdata;
    private int page = 1;
    /**
     * Starts at 1, so load-more asks for nothing more until the first response reports the real
     * page count.
     */
    private int allpage = 1;
    /**
     * The same page size is sent with every request.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpacketrecordlist;
    }

    @Override
    protected RedPacketRecordListContract.Presenter createPresenter() {
        return new RedPacketRecordListPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("红包发送记录");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new RedPacketRecordAdapter();
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        listdata = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerview);

        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        getRedPacketPushList();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    public void getRedPacketPushList() {
        mPresenter.getRedPacketPushList(page, pageSize);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.finishRefresh();//结束刷新
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // allpage is left unchanged here; the next response overwrites it.
        page = 1;
        adapter.notifyDataSetChanged();
        getRedPacketPushList();

    }

    @Override
    public void getRedPacketPushListSuccess(PushRedPacketListBean bean) {
        // For example, if the response reports 3 pages, later load-more calls fetch pages 2 and 3
        // and then end with loadMoreEnd.
        allpage = bean.getData().getPages();
        listdata.addAll(bean.getData().getRecords());
        adapter.setNewData(listdata);
        // Returns the load-more row to its normal state, so the next scroll to the end can call
        // onLoadMoreRequested again.
        adapter.loadMoreComplete();
        if (listdata.size() > 0) {
            nolive.setVisibility(View.INVISIBLE);
        } else {
            nolive.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getRedPacketPushListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }


    @Override
    public void onLoadMoreRequested() {
        // Paging stops once page reaches the page count, also with 0 pages reported.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            // page goes up before the request is sent, and getRedPacketPushListFail takes it back
            // down if the request fails.
            page++;
            getRedPacketPushList();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped record's id to the received-record screen, which uses it as its
        // redPacketId.
        RedPacketRecordListGetActivity.start(mContent,listdata.get(position).getId());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RedPacketRecordListActivity.class));
    }
}
