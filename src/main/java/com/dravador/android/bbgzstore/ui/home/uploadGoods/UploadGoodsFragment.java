/*
 * Lists the store's goods of one status, twenty per page, with pull-to-refresh and load-more, and
 * acts on single items. getInstance stores the status as the "type" argument; initView reads it
 * and wires up the list, and initListener loads page 1. Every answer passes through
 * getCommodityListSuccess, which clears the list only for page 1, so refresh() after any change
 * rebuilds the list from the start. A long press takes an item off sale or deletes it through the
 * presenter. Each success refreshes the list, and taking an item off sale also posts a bus event.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.CommodityBean;
import com.dravador.android.bbgzstore.bean.CommodityListBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's own goods of one status ("type"); a long press offers taking an item off sale or
 * deleting it.
 */
public class UploadGoodsFragment extends BaseFragment<UploadGoodsContract.Presenter>
        implements UploadGoodsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    RecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    TextView nodata;
    UploadGoodsAdapter adapter;
    private String type;
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;
    private List<CommodityBean> listdata = new ArrayList<>();

    public static UploadGoodsFragment getInstance(String type) {
        UploadGoodsFragment instance = new UploadGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodsmanagelist;
    }

    @Override
    protected UploadGoodsContract.Presenter createPresenter() {
        return new UploadGoodsPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A fragment built without getInstance has no arguments, and this call then throws a
        // NullPointerException.
        type = getArguments().getString("type");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new UploadGoodsAdapter(listdata);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getCommodityList();
    }

    private void getCommodityList() {
        mPresenter.getCommodityList(type, page + "", pageSize + "");
    }

    public void refresh() {
        // refresh() only resets page. The old rows stay on screen until the page-1 answer clears
        // them.
        page = 1;
        getCommodityList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The pull indicator closes at once instead of waiting for data; the reload then starts
        // from page 1.
        smartRefreshLayout.finishRefresh();
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with 4 pages and page at 4, the next request ends loading; with page at 2, it
        // asks for page 3.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getCommodityList();
        }
    }

    @Override
    public void getCommodityListSuccess(CommodityListBean body) {
        allpage = body.getData().getPages();
        // A page-1 answer replaces the list, so a refresh never duplicates rows already shown;
        // later pages append to it.
        if (page == 1) {
            listdata.clear();
        }
        listdata.addAll(body.getData().getRecords());
        // The empty notice shows only when the list is still empty after this answer.
        nodata.setVisibility(listdata.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
    }

    @Override
    public void getCommodityListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void usedGoodsSuccess(BaseBean body) {
    }

    @Override
    public void unusedGoodsSuccess(BaseBean body) {
        toast("下架成功");
        // Screens listening for the "bus_unusedGoods" tag can reload on this event, and this list
        // reloads from page 1 itself.
        RxBus.get().post("bus_unusedGoods", "1");
        refresh();
    }

    @Override
    public void deleteGoodsSuccess(BaseBean body) {
        toast("删除成功");
        refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The status type is passed to the goods detail along with the id.
        GoodsDetailActivity.start(getActivity(), listdata.get(position).getGoodsId(), type);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // item is final so the dialog's listener can still use it after the long press has
        // returned.
        final CommodityBean item = listdata.get(position);
        new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"下架", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choice 0 is the first entry, which takes the item off sale and also
                        // sends its version; any other choice deletes the item.
                        if (which == 0) {
                            mPresenter.unusedGoods(item.getGoodsId(), item.getVersion());
                        } else {
                            mPresenter.deleteGoods(item.getGoodsId());
                        }
                    }
                }).show();
        // Returning true marks the long press as consumed.
        return true;
    }

    /**
     * Reloads from page 1 when an event tagged "bus_usedGoods" arrives on the main thread.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("bus_usedGoods")})
    public void goodsChangeSuccess(String tag) {
        refresh();
    }
}
