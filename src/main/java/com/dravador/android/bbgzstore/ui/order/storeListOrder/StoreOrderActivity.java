/*
 * Shows one store's orders, 20 per page, filtered by three status tabs, with pull-to-refresh and
 * load-more. getStoreOrderList sends the current page, page size, storeId and orderTab to the
 * presenter. The presenter answers with getStoreOrderListSuccess, which appends records and
 * updates allpage, or with getStoreOrderListFail, which steps the page back. Pull-to-refresh, tab
 * clicks and the login-success bus event all restart the same way: clear listdata, set page to 1,
 * then request again.
 */
package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.OrderStoreListBean;
import com.dravador.android.bbgzstore.bean.OrderStoreListDataBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 页面描述：店铺-订单
 */

public class StoreOrderActivity extends BaseActivity<StoreOrderContract.Presenter> implements StoreOrderContract.View,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    // views and click handlers are bound by StoreOrderActivity_ViewBinding
    RecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    TextView rbOrderAllTxt;
    TextView rbOrderFreezingTxt;
    TextView rbOrderfinishTxt;
    TextView nodata;

    StoreOrderAdapter adapter;
    /**
     * Collects records from every page loaded so far; it is given to the adapter in initView and
     * again after each load.
     */
    private List<OrderStoreListDataBean> listdata;

    /**
     * Tab codes sent to the server as the status parameter, as decimal strings.
     */
    public final int ALL = 0; // 全部
    public final int WAIT_PAY = 1; // 冻结中
    public final int WAIT_SEND = 2; // 已到账

    private int orderTab = ALL;
    /**
     * Page last requested, counting from 1; load-more raises it and a failed load lowers it again.
     */
    private int page = 1;
    /**
     * Total pages from the last successful response; starting at 1 means load-more ends paging
     * until a response arrives.
     */
    private int allpage = 1;
    private int pageSize = 20;

    /**
     * Read when the activity is created and read again when a login success is posted.
     */
    private String storeId = LoginUtil.getInstance().getStoreId();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected StoreOrderContract.Presenter createPresenter() {
        return new StoreOrderPresenter(this);
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContent, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new StoreOrderAdapter(listdata);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(mContent));//设置点击刷新，取消脚布局
        // The adapter handles loading more, while the refresh layout only handles the pull-down
        // refresh.
        adapter.setOnLoadMoreListener(this, recyclerview);//设置加载更多监听
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(mContent));//设置点击刷新，取消脚布局
        smartRefreshLayout.setOnRefreshListener(this);//设置下拉刷新
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first request goes out with page 1, tab ALL and the storeId read when the activity
        // was constructed.
        getStoreOrderList();
    }

    /**
     * 获取门店订单列表
     */
    public void getStoreOrderList(){
        // For example, page 2 on the second tab sends "2", "20", storeId, "1".
        mPresenter.getStoreOrderList(page + "", pageSize + "", storeId, orderTab + "");
    }

    /**
     * Empties the list and reloads page 1 for the current tab.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The spinner closes at once, before the reload request returns.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // Reset before requesting, so the request asks for page 1 and later load-more calls count
        // up from there.
        page = 1;
        adapter.notifyDataSetChanged();
        getStoreOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // With allpage 3, requests go out for pages 2 and 3, then the next load-more call ends
        // paging.
        if (page >= allpage) {
            adapter.loadMoreEnd();//Set to no more data
        } else {//Load the next page
            page++;
            getStoreOrderList();
        }
    }

    /**
     * Appends one page of records and decides whether the empty-state text shows.
     */
    @Override
    public void getStoreOrderListSuccess(OrderStoreListBean bean) {
        // Overwritten on every success, so a changed total on the server changes where paging
        // stops.
        allpage = bean.getData().getPages();//Set the page to take the total number of pages
        listdata.addAll(bean.getData().getRecords());//Append the newly loaded records
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();//After updating the data, call this method in order to re put into a state of loading more the adapter
        // The check uses the whole accumulated list, so the empty text shows only when no page has
        // returned any rows.
        if (listdata.size() > 0) {
            nodata.setVisibility(View.INVISIBLE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStoreOrderListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // A failed first page keeps page at 1, because there is no earlier page to return to.
            page--;
        }
        adapter.loadMoreFail();
    }

    public void onClick(View view) {
        // Runs for every bound id, before the switch decides what else to do.
        page = 1;

        // Each tab case sets orderTab first, because setSelect reloads using whatever orderTab
        // holds.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rbOrderAll:
                orderTab = ALL;
                setSelect(rbOrderAllTxt, rbOrderFreezingTxt, rbOrderfinishTxt);
                break;
            case R.id.rbOrderFreezing:
                orderTab = WAIT_PAY;
                setSelect(rbOrderFreezingTxt, rbOrderAllTxt, rbOrderfinishTxt);
                break;
            case R.id.rbOrderfinish:
                orderTab = WAIT_SEND;
                setSelect(rbOrderfinishTxt, rbOrderAllTxt, rbOrderFreezingTxt);
                break;
        }
    }

    /**
     * Gives the first view the highlight background and white text, resets the other two, then
     * empties the list and requests page 1.
     */
    public void setSelect(TextView selectTxt, TextView unselectTxt, TextView unselectTxt2) {
        selectTxt.setBackground(mContent.getResources().getDrawable(R.drawable.yellow_fb745f_20));
        unselectTxt.setBackground(null);
        unselectTxt2.setBackground(null);
        selectTxt.setTextColor(mContent.getResources().getColor(R.color.white));
        unselectTxt.setTextColor(mContent.getResources().getColor(R.color.black_666666));
        unselectTxt2.setTextColor(mContent.getResources().getColor(R.color.black_666666));

        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        page = 1;
        getStoreOrderList();
    }

    /**
     * Runs on the main thread when "bus_login_success" is posted; the string payload is not read.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("bus_login_success")
            }
    )
    public void orderSuccess(String refresh) {
        // Re-read so that this request and later ones use the store of the account that just
        // logged in.
        storeId = LoginUtil.getInstance().getStoreId();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getStoreOrderList();
    }
    
    /**
     * Opens this screen from any context.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, StoreOrderActivity.class);
        context.startActivity(intent);
    }
}
