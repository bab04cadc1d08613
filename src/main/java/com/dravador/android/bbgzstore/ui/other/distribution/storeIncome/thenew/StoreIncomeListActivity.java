/*
 * Shows a paged list of per-store earnings for the month label passed to start, loaded through the
 * presenter with pull-to-refresh and scroll-to-load-more. The fields page and allpage are shared
 * by the load, refresh, success and fail paths. Each request asks for the current page. A success
 * appends its records to listData and gives the whole list back to the adapter. A failure steps
 * page back so the same page is requested again. initListener sends the first request.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.thenew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreIncomeListActivity extends BaseActivity<StoreIncomeListContract.Presenter> implements StoreIncomeListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the records of every page loaded since the last refresh; the adapter is handed this
     * same list on each success.
     */
    private List<StoreIncomeBean.DataBean.RecordsBean> listData;
    StoreIncomeListAdapter adapter;
    /**
     * Page to request next, starting at 1; allpage is the page count from the last response and
     * starts at 1, so a load-more before any response ends paging at once.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Label from the launching intent, used only as the prefix of the title text; it is not sent
     * with the request.
     */
    private String yearMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storeincomelist;
    }

    @Override
    protected StoreIncomeListContract.Presenter createPresenter() {
        return new StoreIncomeListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        yearMonth = getIntent().getStringExtra("yearMonth");
        setTitle("店铺收益");
    }

    @Override
    protected void initView() {
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(StoreIncomeListActivity.this, LinearLayoutManager.VERTICAL, false));
        listData = new ArrayList<>();
        adapter = new StoreIncomeListAdapter();
        recyclerview.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getStoreIncome();
    }

    /**
     * Example: with allpage 3, successive calls request pages 2 and 3; the next call finds 3 >= 3
     * and shows the end row instead of requesting.
     */
    @Override
    public void onLoadMoreRequested() {
        // If the server reports 0 pages, paging ends as well.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getStoreIncome();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed right away, not when the response arrives.
        smartRefreshLayout.finishRefresh();
        if (listData != null) {
            // Clearing before the request makes the success handler append page 1 to an empty list
            // rather than to the old pages.
            listData.clear();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getStoreIncome();
    }

    /**
     * Sends the logged-in user id with the current page and page size, both turned into strings.
     */
    public void getStoreIncome() {
        mPresenter.getStoreIncome(LoginUtil.getInstance().getUserId(), "" + page, "" + pageSize);
    }

    @Override
    public void getStoreIncomeSuccess(StoreIncomeBean getMonthBean) {
        // The title joins yearMonth with the total count from the response; allpage is updated on
        // every page, so later load-more checks use the newest count.
        title.setText(yearMonth+"    店铺数量:"+getMonthBean.getData().getTotal());
        allpage = getMonthBean.getData().getPages();
        listData.addAll(getMonthBean.getData().getRecords());
        adapter.setNewData(listData);
        // Checked after appending: an empty result hides the title and shows the no-data text.
        if (listData.size() > 0) {
            nodata.setVisibility(View.INVISIBLE);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.INVISIBLE);
            nodata.setVisibility(View.VISIBLE);
        }
        // Lets the adapter accept the next load-more trigger.
        adapter.loadMoreComplete();
    }

    @Override
    public void getStoreIncomeFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Example: if page 3 fails, page drops to 2 and the retry raises it back to 3; a
            // failed first page stays at 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Puts yearMonth under the extra key that initData reads back.
     */
    public static void start(Context activity, String yearMonth) {
        activity.startActivity(new Intent(activity, StoreIncomeListActivity.class).putExtra("yearMonth", yearMonth));
    }
}
