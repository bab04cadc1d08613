/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more at the end. The
 * presenter fetches a page, and the view callbacks append its records to listdata, which the
 * adapter also displays. The field page holds the last page asked for and allpage holds the
 * server's page count; onLoadMoreRequested compares them to decide whether to fetch more. A
 * refresh empties the list and starts again from page 1. Clearing asks the server first and
 * empties the list only when the server confirms.
 */
package com.dravador.android.bbgzstore.ui.other.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.MessageListBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Description: (消息中心)
 */
public class MessageListActivity extends BaseActivity<MessageContract.Presenter> implements MessageContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    MessageListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so adding to it or clearing it changes what
     * the RecyclerView shows.
     */
    private List<MessageListBean.DataBean.RecordsBean> listdata;
    /**
     * Pages are 1-based; page is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Taken from the server's pages field on each success. Starting at 1 means no load-more
     * request is sent before the first reply.
     */
    private int allpage = 1;
    private int pageSize = 20;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected MessageContract.Presenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.message));
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new MessageListAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Sends the first request, for page 1 with 20 records.
        mPresenter.getMessageList(LoginUtil.getInstance().getUserId(), page, pageSize);
    }


    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, MessageListActivity.class));
    }

    /**
     * The list is only emptied in cleanMessageListSuccess, after the server confirms.
     */
    @OnClick(R.id.tv_clear_message)
    public void onClick() {
        mPresenter.cleanMessageList();
    }

    @Override
    public void getMessageListSuccess(MessageListBean messageListBean) {
        allpage = messageListBean.getData().getPages();
        // Records are appended, so after two full pages of 20 the list holds 40 entries.
        listdata.addAll(messageListBean.getData().getRecords());
        // When nothing came back, a single placeholder row with the no-message text is shown. page
        // and allpage are reset to 1 so the next load-more call ends loading. Example: pages 0 and
        // no records gives one placeholder row, allpage 1 and page 1; then 1 >= 1 ends loading.
        if (listdata.size() == 0) {
            listdata.add(new MessageListBean.DataBean.RecordsBean(getResources().getString(R.string.nomessage)));
            allpage = 1;
            page = 1;
        }
        adapter.loadMoreComplete();
        adapter.setNewData(listdata);
    }

    @Override
    public void getMessageListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void cleanMessageListSuccess(BaseBean baseBean) {
        toast(getResources().getString(R.string.cleanmessage));
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // The placeholder row is added so the screen reads as having no messages rather than
        // showing a blank list.
        listdata.add(new MessageListBean.DataBean.RecordsBean(getResources().getString(R.string.nomessage)));
        adapter.setNewData(listdata);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh spinner is closed at once, before the new page arrives.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page=1;
        // Shows the emptied list while page 1 is fetched again.
        adapter.notifyDataSetChanged();
        mPresenter.getMessageList(LoginUtil.getInstance().getUserId(), page, pageSize);
    }
    @Override
    public void onLoadMoreRequested() {
        // Example: allpage 3, page 3 ends loading; page 2 becomes 3 and requests it. If allpage is
        // 0 or below page, loading ends as well.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            mPresenter.getMessageList(LoginUtil.getInstance().getUserId(), page, pageSize);
        }
    }
}
