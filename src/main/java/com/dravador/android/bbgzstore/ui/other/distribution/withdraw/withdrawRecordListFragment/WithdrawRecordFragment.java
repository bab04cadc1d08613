/*
 * Shows a paged, pull-to-refresh list of withdrawal records, personal or store ones depending on
 * the isFromStore argument. initListener asks for page 1, and each load-more asks for the next
 * page until page reaches the server's page count. Pull-to-refresh or a "bus_withdraw" event
 * clears the list and starts again at page 1. Every response is appended to listData, the same
 * list the adapter holds, so the clearing before a reload is what stops old rows from being
 * repeated.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawRecordListFragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.WithDrawListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordFragment extends BaseFragment<WithdrawRecordContract.Presenter> implements WithdrawRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    WithdrawRecordAdapter adapter;
    /**
     * This is the same object given to the adapter, so clearing or appending to it changes the
     * rows once the adapter is notified.
     */
    private List<WithDrawListBean.DataBean.recordsBean> listData;
    private int page = 1;
    /**
     * Total page count from the last response. It starts at 1, so a load-more before any reply
     * ends paging instead of asking for page 2.
     */
    private int allpage = 1;
    private int pageSize = 20;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nulldataview)
    TextView nulldataview;

    boolean isFromStore;

    public static WithdrawRecordFragment newInstance(boolean isFromStore) {

        Bundle args = new Bundle();
        args.putBoolean("isFromStore", isFromStore);
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WithdrawRecordContract.Presenter createPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before initListener uses it, so the first request goes to the right endpoint. A
        // missing flag means the personal list, and a fragment created without newInstance has no
        // arguments and fails here.
        isFromStore = getArguments().getBoolean("isFromStore", false);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listData = new ArrayList<>();
        adapter = new WithdrawRecordAdapter(listData);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (isFromStore) {
            getStoreWithdrawList();
        } else {
            getWithdrawList();
        }
    }

    public void getWithdrawList() {
        mPresenter.getWithdrawList(page, pageSize);
    }

    public void getStoreWithdrawList() {
        mPresenter.getStoreWithdrawList(page, pageSize);
    }

    @Override
    public void getWithdrawListSuccess(WithDrawListBean bean) {
        allpage = bean.getData().getPages();
        listData.addAll(bean.getData().getRecords());
        // The adapter is given the very list it already holds, which makes it redraw with the
        // appended rows.
        adapter.setNewData(listData);
        if (listData.size() > 0) {
            nulldataview.setVisibility(View.GONE);
        } else {
            nulldataview.setVisibility(View.VISIBLE);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void getWithdrawListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page = page - 1;
        }
        adapter.loadMoreFail();
    }

    /**
     * For example, with allpage 3, a load-more on page 2 raises page to 3 and fetches it; the next
     * call finds 3 >= 3 and ends paging.
     */
    @Override
    public void onLoadMoreRequested() {
        // If the server reports 0 pages, load-more ends as well.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page = page + 1;
            if (isFromStore) {
                getStoreWithdrawList();
            } else {
                getWithdrawList();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_record;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner is closed at once, before the new page arrives.
        smartRefreshLayout.finishRefresh();
        if (listData != null) {
            listData.clear();
        }
        // page is reset here, but allpage keeps the old count until the next reply replaces it.
        page = 1;
        adapter.notifyDataSetChanged();
        if (isFromStore) {
            getStoreWithdrawList();
        } else {
            getWithdrawList();
        }
    }

    /**
     * Runs on the main thread because it touches the adapter. Any post with the "bus_withdraw" tag
     * reloads from page 1, and the String payload is ignored.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("bus_withdraw")
            }
    )
    public void updateStoreInfo(String data) {
        if (listData != null) {
            listData.clear();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        if (isFromStore) {
            getStoreWithdrawList();
        } else {
            getWithdrawList();
        }
    }
}
