/*
 * Shows a refreshable vertical list of ad entries and opens an entry's link when it is tapped. On
 * start and on each pull-to-refresh it asks the presenter for the main ad list. The success
 * callback picks one position out of the response, hands its entries to the adapter and toggles an
 * empty-state label. Item clicks look up the tapped entry in listdata by index, so listdata must
 * match what the adapter shows.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveCollegeList;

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
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class LiveCollegeListActivity extends BaseActivity<LiveCollegeListContract.Presenter> implements LiveCollegeListContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nolive)
    TextView nolive;
    LiveCollegeListAdapter adapter;
    /**
     * After a successful load this is the same list object that was given to the adapter.
     */
    List<MainAdDetailBean> listdata;
    List<MainAdvListBean.DataBean.AdvListBean> tabs;

    @Override
    protected LiveCollegeListContract.Presenter createPresenter() {
        return new LiveCollegeListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livelist;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("在线商学院");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new LiveCollegeListAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        listdata = new ArrayList<>();
        tabs = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The first load is triggered here, and later loads come only from pull-to-refresh.
        getLiveList();
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        super.initData(mSavedInstanceState);
    }

    public void getLiveList() {
        // "0" is the position code sent with the request. The entries shown are then picked out of
        // the response by a different code in getMainAdvListSuccess.
        mPresenter.getMainAdvList("0");
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes at once instead of waiting for the response. listdata is
        // then emptied and the adapter is told to redraw while the reload runs.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        getLiveList();
    }

    @Override
    public void getMainAdvListSuccess(MainAdvListBean bean) {
        if (tabs != null)
            tabs.clear();
        tabs = bean.getData().getAdvList();

        for (int i = 0; i < tabs.size(); i++) {
            List<MainAdDetailBean> positionList = tabs.get(i).getPositionList();
            String positionCode = tabs.get(i).getPositionCode();
            // Only a position whose code equals "P14T5" is used, and if several match, the last
            // one wins. If none match, or the matching list is null, nothing changes. An empty
            // matching list shows the label but leaves the adapter's previous entries in place.
            if (positionCode != null && positionList != null && positionCode.equals("P14T5")) {
                if (positionList.size() > 0) {
                    nolive.setVisibility(View.INVISIBLE);
                    // listdata points at the very list handed to the adapter, which keeps click
                    // positions and entries in step.
                    listdata = positionList;
                    adapter.setNewData(positionList);
                } else nolive.setVisibility(View.VISIBLE);

            }
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WapUrlUtil.gotoUrl(mContent, listdata.get(position).getAppLink());
    }

    /**
     * Launches this screen with no extras, so callers pass nothing but a context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LiveCollegeListActivity.class);
        context.startActivity(starter);
    }
}
