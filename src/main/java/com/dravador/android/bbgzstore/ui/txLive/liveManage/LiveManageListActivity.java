/*
 * Paged list screen for either muted or blocked members, chosen by the "isForbidden" intent extra.
 * initData reads the flag, and initListener uses it to pick the title, the empty-state text and
 * the first request. Each page from the presenter is appended to listdata, which is the list
 * handed to the adapter. Load-more raises page until allpage is reached, while a refresh or a
 * successful revoke clears the list and starts again at page 1. Tapping an item's button opens a
 * PopOk confirmation whose onOk revokes the entry at the remembered position.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.BlockDataBean;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;
import com.dravador.android.bbgzstore.myInterface.OkPopInterface;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter.LiveManageAdapter;
import com.dravador.android.bbgzstore.widget.popupwindow.PopOk;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class LiveManageListActivity extends BaseActivity<LiveManageListContract.Presenter> implements LiveManageListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, OkPopInterface {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nodata1)
    TextView nodata1;
    @BindView(R.id.nodata2)
    TextView nodata2;
    private LiveManageAdapter adapter;
    /**
     * Page last requested, starting at 1. It is decremented again when that page fails.
     */
    private int page = 1;
    /**
     * Total page count from the latest server response. Load-more stops once page reaches it.
     */
    private int allpage = 1;
    /**
     * Holds every loaded page in order. The same instance is given to the adapter, so clearing it
     * empties the shown rows.
     */
    private List<BlockDataBean> listdata;
    private PopOk popOk;
    /**
     * Position of the last tapped item. onOk revokes listdata at this index.
     */
    private int clickPosition;
    private boolean isForbidden;//是否返回的禁言列表

    @Override
    protected LiveManageListContract.Presenter createPresenter() {
        return new LiveManageListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_livemanagelist;
    }

    @Override
    protected void initView() {
        addBack();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new LiveManageAdapter();
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        listdata = new ArrayList<>();

        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
        popOk = new PopOk(this, this);
        popOk.setOnOkPopInterface(this);
    }
    @Override
    protected void initListener() {
        super.initListener();
        // Relies on isForbidden having been read in initData first. Otherwise the blocked list is
        // always loaded.
        if (isForbidden){
            setTitle("禁言名单");
            nodata1.setText("你暂未设置禁言");
            getForbiddenList();
        }else {
            setTitle("拉黑名单");
            nodata1.setText("你暂未设置拉黑");
            getBlacklist();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        isForbidden = getIntent().getBooleanExtra("isForbidden",false);
    }

    public void gotoRevoke(String blacklistId){//撤销拉黑或禁言
        mPresenter.gotoRevoke(blacklistId);
    }

    public void getBlacklist(){//获取拉黑列表
        mPresenter.getBlacklist(page,null);
    }
    public void getForbiddenList(){//获取禁言列表
        mPresenter.getForbiddenList(page,null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with page 3 and allpage 3, the adapter is told there is no more data. With page
        // 2 and allpage 3, page becomes 3 and that page is requested.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            if (isForbidden){
                getForbiddenList();
            }else {
                getBlacklist();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once, before the new data arrives. Results show up
        // later through getBlacklistSuccess.
        smartRefreshLayout.finishRefresh();

        if (null != listdata) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        // Notifies the adapter after clearing its backing list so that no stale rows stay on
        // screen while page 1 reloads.
        adapter.notifyDataSetChanged();
        if (isForbidden){
            getForbiddenList();
        }else {
            getBlacklist();
        }
    }

    private long lastClick;//统计用户的最后点击(或触摸)时间
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // lastClick starts at 0, so the first tap passes. Example: with lastClick at 4500 ms, a
        // tap at 5200 ms is ignored, while one at 5600 ms goes through.
        if (System.currentTimeMillis() - lastClick <= 1000) return;
        lastClick = System.currentTimeMillis();//1秒内一直点击view，只有第一次有效
        clickPosition = position;
        switch (view.getId()) {
            case R.id.btn:
                if (isForbidden){
                    popOk.showPopup("撤销"+listdata.get(position).getMember_nick()+"后可在你的直播间发言了");
                }else {
                    popOk.showPopup("撤销"+listdata.get(position).getMember_nick()+"后可进入你的直播间了");
                }
                break;
        }
    }

    @Override
    public void getBlacklistSuccess(BlockListBean bean) {
        // allpage is updated from every response, including muted-list responses, which arrive
        // through this same callback.
        allpage = bean.getData().getTotal_page();
        // Appends the new page rather than replacing, so the list grows page by page until a
        // refresh clears it.
        listdata.addAll(bean.getData().getData());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The empty-state texts depend on the whole accumulated list, not on the last page alone.
        if (listdata.size() == 0) {
            nodata1.setVisibility(View.VISIBLE);
            nodata2.setVisibility(View.VISIBLE);
        } else {
            nodata1.setVisibility(View.INVISIBLE);
            nodata2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getBlacklistFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Example: if page 3 fails, page goes back to 2, and the next load-more raises it to 3
            // again. A failure on page 1 leaves it at 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void gotoRevokeSuccess(ForbiddenBean bean) {
        toast("撤销成功");

        // Same reset as onRefresh, minus the refresh indicator, so the revoked entry disappears
        // after the list is reloaded from page 1.
        if (null != listdata) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        if (isForbidden){
            getForbiddenList();
        }else {
            getBlacklist();
        }
    }

    @Override
    public void onOk() {
        // Depends on listdata still holding clickPosition. A refresh that empties the list between
        // the tap and the confirm would make this index invalid.
        gotoRevoke(listdata.get(clickPosition).getId());
    }

    public static void start(Context context,boolean isForbidden) {
        // The extra key must match the one read in initData.
        context.startActivity(new Intent(context, LiveManageListActivity.class).putExtra("isForbidden",isForbidden));
    }
}
