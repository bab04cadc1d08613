/*
 * Shows a paged list of price-cut records with pull-to-refresh and load-more. Each request sends
 * page and pageSize through the presenter. A success appends that page's records to listdata and
 * stores the server's page count in allpage, which load-more compares against. A failure steps
 * page back, refresh clears the list and starts again from page 1, and tapping a row opens goods
 * detail for that record.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.CutPriceBean;
import com.dravador.android.bbgzstore.bean.CutRecordsBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CutPriceFragment extends BaseFragment<CutPriceContract.Presenter> implements CutPriceContract.View,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * page and allpage count from 1. allpage stays 1 until the first response arrives, so a
     * load-more request before then ends at once.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize =20;
    CutPriceAdapter adapter;
    /**
     * This is the same list instance the adapter was given, so clearing it or appending to it
     * changes what the adapter shows.
     */
    private List<CutRecordsBean> listdata;

    @Override
    protected CutPriceContract.Presenter createPresenter() {
        return new CutPricePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList();
        adapter = new CutPriceAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));//使用正常的footer,不上拉
        smartRefreshLayout.setOnRefreshListener(this); //监听下拉刷新
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first page is fetched here, once the listeners are already in place.
        getCutPriceList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with allpage 3, requests made at page 1 and page 2 move on to pages 2 and
        // 3. At page 3 the adapter is told there is nothing more to load.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getCutPriceList();
        }
    }

    public void getCutPriceList() {
        mPresenter.getCutPriceList(page, pageSize);
    }

    @Override
    public void getCutPriceListSuccess(CutPriceBean data) {
        allpage = data.getData().getPages();
        // Records are appended, not replaced, so refresh has to clear listdata before asking for
        // page 1 again. The no-data text shows only if the list is still empty after the append.
        listdata.addAll(data.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCutPriceListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }
    public void refresh() {
        // listdata is null only before initView has run.
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        // Notifying after the clear empties the visible list right away, before the new first page
        // arrives.
        adapter.notifyDataSetChanged();
        getCutPriceList();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes listdata directly, and goods, activity and sku ids all come from that
        // one record.
        GoodsManageDetailActivity.start(getActivity(), listdata.get(position).getGoodsId(),true,listdata.get(position).getActivityId(),listdata.get(position).getSkuId());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodsmanagelist;
    }

}
