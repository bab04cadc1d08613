/*
 * Shows who received one red packet, identified by the redPacketId extra that start puts on the
 * intent. The presenter fetches the whole list in one call, with no paging. Each success appends
 * the rows to listdata, hands them to the adapter and shows the nolive text only when the list is
 * empty. Pull-to-refresh empties listdata before asking again, so a refresh replaces the rows
 * instead of adding a second copy.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList;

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
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;
import com.dravador.android.bbgzstore.bean.GetRedPacketListDataBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordListGetActivity extends BaseActivity<RedPacketRecordListGetContract.Presenter> implements RedPacketRecordListGetContract.View, OnRefreshListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nolive)
    TextView nolive;
    RedPacketRecordGetAdapter adapter;
    /**
     * Rows shown so far: getRedPacketGetListSuccess only appends to this list, and onRefresh is
     * the only place that empties it.
     */
    List<GetRedPacketListDataBean> listdata;
    /**
     * Read from the intent in initData; getRedPacketGetList sends whatever this holds when it is
     * called, which is null if no extra was given.
     */
    String redPacketId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_redpacketrecordlist;
    }

    @Override
    protected RedPacketRecordListGetContract.Presenter createPresenter() {
        return new RedPacketRecordListGetPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("红包领取记录");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new RedPacketRecordGetAdapter();
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        listdata = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        getRedPacketGetList();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        redPacketId = getIntent().getStringExtra("redPacketId");
    }

    public void getRedPacketGetList() {
        mPresenter.getRedPacketGetList(redPacketId);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner closes at once, before the request is sent, not when the data
        // arrives.
        smartRefreshLayout.finishRefresh();//结束刷新
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        getRedPacketGetList();

    }

    @Override
    public void getRedPacketGetListSuccess(GetRedPacketListBean bean) {
        // bean.getData() is appended as it is, so an empty result on the first load leaves size 0
        // and makes nolive visible; three rows would hide it.
        listdata.addAll(bean.getData());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size() > 0) {
            nolive.setVisibility(View.INVISIBLE);
        } else {
            nolive.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Puts the packet id under the "redPacketId" key, which initData reads back.
     */
    public static void start(Context context, String redPacketId) {
        context.startActivity(new Intent(context, RedPacketRecordListGetActivity.class).putExtra("redPacketId", redPacketId));
    }

}
