/*
 * Shows a paged list of store orders for the chosen tab (ALL, WAIT_PAY or WAIT_SEND) and store.
 * Pages are fetched through the presenter, whose results come back to getStoreOrderListSuccess or
 * getStoreOrderListFail. Each page is appended to listdata, the list the adapter shows. A
 * pull-to-refresh, a tab click or a login-success bus event resets page to 1, empties listdata and
 * asks for page 1 again. Scrolling to the end asks for the next page until page reaches allpage
 * from the last reply. listdata and the adapter are created in initView, and the handlers below
 * use both.
 */
package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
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

public class StoreOrderFragment extends BaseFragment<StoreOrderContract.Presenter> implements StoreOrderContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    StoreOrderAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clearing or appending here changes the
     * rows it shows once the adapter is notified.
     */
    private List<OrderStoreListDataBean> listdata;


    public final int ALL = 0;//全部订单
    public final int WAIT_PAY = 1;
    public final int WAIT_SEND = 2;
    /**
     * Sent as the last request argument in its int form, so WAIT_PAY goes out as "1".
     */
    private int orderTab = ALL;             //订单Tab
    @BindView(R.id.rbOrderAll_txt)
    TextView rbOrderAllTxt;
    @BindView(R.id.rbOrderFreezing_txt)
    TextView rbOrderFreezingTxt;
    @BindView(R.id.rbOrderfinish_txt)
    TextView rbOrderfinishTxt;
    /**
     * page is the last page requested, counting from 1. allpage is the total page count from the
     * last successful reply.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load-more before the first reply ends load-more at once instead of asking
     * for page 2.
     */
    private int allpage = 1;
    private int pageSize = 20;
    /**
     * Read when the fragment is created and read again after a successful login.
     */
    private String storeId = LoginUtil.getInstance().getStoreId();//门店Id

    @Override
    protected StoreOrderContract.Presenter createPresenter() {
        return new StoreOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new StoreOrderAdapter(listdata);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        // The adapter calls onLoadMoreRequested when the recycler view scrolls near its last row.
        adapter.setOnLoadMoreListener(this, recyclerview);

        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Asks for the first page of the current tab and store.
        getStoreOrderList();
    }

    //订单列表
    public void getStoreOrderList() {
        // Every value is sent as a string, e.g. page 2 on the ALL tab sends "2", "20", storeId,
        // "0".
        mPresenter.getStoreOrderList(page+"", pageSize + "", storeId, orderTab+"");
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh spinner closes at once rather than waiting for the reply.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<OrderStoreListDataBean>();
        }
        // The old rows are cleared and the adapter is notified before the new page 1 is asked for,
        // so stale rows are not mixed with the new ones.
        page = 1;
        adapter.notifyDataSetChanged();
        getStoreOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // With allpage 3, successive requests move page from 1 to 2 and then to 3, and the next
        // request only calls loadMoreEnd.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getStoreOrderList();
        }
    }

    /**
     * 获取门店订单 --成功
     */
    @Override
    public void getStoreOrderListSuccess(OrderStoreListBean storeListBean) {
        // allpage is replaced on every reply, so the page limit follows the count for the current
        // tab.
        allpage = storeListBean.getData().getPages();
        // Records are appended, not replaced: page 2 rows follow the 20 rows of page 1.
        listdata.addAll(storeListBean.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The empty-state text shows only when no rows have been loaded across all pages so far.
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
            // page goes back to the last page that did load; on page 1 it stays 1.
            page--;
        }
        adapter.loadMoreFail();
    }




    /**
     * 订单切换
     */
    @OnClick({R.id.rbOrderAll,
            R.id.rbOrderFreezing,
            R.id.rbOrderfinish})
    public void onClick(View view) {
        // setSelect also resets page and sends the request, so each tab click sends one request
        // for the new tab.
        page = 1;
        switch (view.getId()) {
            case R.id.rbOrderAll: {
                orderTab = ALL;
                setSelect(rbOrderAllTxt, rbOrderFreezingTxt, rbOrderfinishTxt);
                break;
            }
            case R.id.rbOrderFreezing: {
                orderTab = WAIT_PAY;
                setSelect(rbOrderFreezingTxt, rbOrderAllTxt, rbOrderfinishTxt);
                break;
            }
            case R.id.rbOrderfinish: {
                orderTab = WAIT_SEND;
                setSelect(rbOrderfinishTxt, rbOrderAllTxt, rbOrderFreezingTxt);
                break;
            }
        }
        // setSelect emptied the list but did not notify the adapter; the notify here removes the
        // previous tab's rows from the screen.
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<OrderStoreListDataBean>();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The first argument is drawn as the selected tab with a filled background and white text, and
     * the other two are reset to grey text. The list is then emptied, page is reset and page 1 of
     * orderTab is requested, so orderTab must be set before the call.
     */
    public void setSelect(TextView one, TextView two, TextView three) {
        one.setBackground(getActivity().getResources().getDrawable(R.drawable.yellow_fb745f_20));
        two.setBackground(null);
        three.setBackground(null);
        one.setTextColor(getActivity().getResources().getColor(R.color.white));
        two.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        three.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<OrderStoreListDataBean>();
        }
        page = 1;
        getStoreOrderList();
    }


    /**
     * 登录成功后刷新列表
     */
    @Subscribe(tags = {
            @Tag("bus_login_success")}, thread = EventThread.MAIN_THREAD)
    public void orderSuccess(String mes) {
        // After login the list is reloaded from page 1. storeId is read again for the logged-in
        // store.
        storeId = LoginUtil.getInstance().getStoreId();
        // The annotation runs this on the main thread, so the adapter and views can be changed
        // directly.
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<OrderStoreListDataBean>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getStoreOrderList();
    }


}
