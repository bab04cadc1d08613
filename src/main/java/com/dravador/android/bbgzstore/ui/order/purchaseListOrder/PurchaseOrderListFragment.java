/*
 * Shows the signed-in user's purchase orders as a paged list, filtered by one of five status tabs,
 * and lets the user delete, cancel, confirm receipt of or pay for an order. Each request sends the
 * presenter the user id, the current tab, the page size and the page number. The presenter's
 * success callbacks append records to listdata, the same list the adapter displays. Tab clicks,
 * pull-to-refresh, finished actions and two bus events all clear the list, go back to page 1 and
 * fetch again. Load-more moves to the next page until it reaches the page count from the last
 * response.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListFragment extends BaseFragment<PurchaseOrderListContract.Presenter> implements PurchaseOrderListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, PurchaseOrderListAdapter.DetailOrder {
    /**
     * Status codes sent to the presenter as orderTab; a tab click picks one of them.
     */
    public final int ALL = 0;
    public final int WAIT_PAY = 1;
    public final int WAIT_SEND = 3;
    public final int WAIT_RECEIVING = 4;
    public final int WAIT_COMMENT = 5;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    PurchaseOrderListAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rbOrderAll_txt)
    TextView rbOrderAllTxt;
    @BindView(R.id.rbOrderWaitPay_txt)
    TextView rbOrderWaitPayTxt;
    @BindView(R.id.rbOrderWaitSend_txt)
    TextView rbOrderWaitSendTxt;
    @BindView(R.id.rbOrderWaitRec_txt)
    TextView rbOrderWaitRecTxt;
    @BindView(R.id.rbOrderWaitCom_txt)
    TextView rbOrderWaitComTxt;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * This is the list instance handed to the adapter in initView, so clearing it and notifying
     * the adapter empties the screen; responses are appended to it, never swapped in.
     */
    private List<OrderListBean.DataBean.RecordsBean> listdata;
    /**
     * orderTab is the current status filter, page is the 1-based page last requested, and allpage
     * is the page count from the latest response.
     */
    private int orderTab = 0;
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    @Override
    protected PurchaseOrderListContract.Presenter createPresenter() {
        return new PurchaseOrderListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        listdata = new ArrayList<>();
        adapter = new PurchaseOrderListAdapter(listdata, getActivity());

        recyclerview.setAdapter(adapter);
        // Load-more is tied to the RecyclerView, so onLoadMoreRequested fires when the user
        // scrolls near the end of the list.
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setDetailOrderListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_orderlist;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first fetch uses the defaults: the ALL tab, page 1 and 20 records per page.
        getOrderList();
    }

    public void getOrderList() {
        mPresenter.getOrderList(LoginUtil.getInstance().getUserId(), orderTab, pageSize, page);
    }

    /**
     * 获取订单列表成功
     *
     * @param orderListBean
     */
    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // Stored on every response so that onLoadMoreRequested knows when to stop.
        allpage = orderListBean.getData().getPages();
        // Records are appended, so each path that asks for page 1 clears listdata first; otherwise
        // old rows would stay above the new ones.
        listdata.addAll(orderListBean.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // The empty-state text shows only when no records have been collected across all loaded
        // pages; INVISIBLE keeps its layout space.
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 删除订单成功
     *
     * @param bean
     */
    @Override
    public void deleteOrderSuccess(BaseBean bean) {
        // The same reset pattern is used by every action callback: clear the list, go back to page
        // 1, redraw and request the current tab again, so the changed order shows its new state.
        toast("删除成功");
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
        adapter.loadMoreComplete();
    }

    /**
     * 取消订单成功
     *
     * @param bean
     */
    @Override
    public void cancelOrderSuccess(BaseBean bean) {
        toast("取消成功");
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
        adapter.loadMoreComplete();
        // orderSuccess below subscribes to this same tag, and other screens can listen for it to
        // refresh order details.
        RxBus.get().post("bus_orderdetailchange", "1");
    }

    /**
     * 完成订单成功
     *
     * @param bean
     */
    @Override
    public void finishOrderSuccess(BaseBean bean) {
        toast("已确认收货");
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
        getOrderList();
    }

    /**
     * 待支付订单的预下单或者预约的尾款去支付 成功
     *
     * @param overBookingBean
     */
    @Override
    public void orderGotoPaySuccess(OverBookingBean overBookingBean) {
        // Posts bus_getorder, then opens the cashier with the amount, main order code and
        // remaining pay time that the presenter just returned.
        RxBus.get().post("bus_getorder", "1");
        CashierActivity.start(getActivity(), overBookingBean.getData().getMoney(),
                overBookingBean.getData().getMainCode(), overBookingBean.getData().getRemnantPayTime());

    }

    /**
     * 删除订单
     */
    @Override
    public void onDelete(String id, String mainCode) {
        // These handlers only forward the adapter's row actions; the results come back through the
        // matching ...Success callbacks above.
        mPresenter.deleteOrder(id, mainCode);
    }

    /**
     * 取消订单
     */
    @Override
    public void onCanael(String id) {
        mPresenter.cancelOrder(id);

    }

    /**
     * 完成订单确认收货
     */
    @Override
    public void onFinishOk(String id) {
        mPresenter.finishOrder(id);
    }

    /**
     * 订单列表去付款
     */
    @Override
    public void orderGotoPay(int position) {
        /**
         * 重新生成支付参数 成功后跳转到收银台
         */
        mPresenter.orderGotoPay(listdata.get(position).getMainCode());
    }



    /**
     * All five tab containers share this handler; each case sets the filter and highlights its own
     * label before the list is reset.
     */
    @OnClick({R.id.rbOrderAll, R.id.rbOrderWaitPay, R.id.rbOrderWaitSend, R.id.rbOrderWaitRec, R.id.rbOrderWaitCom})
    public void onClick(View view) {
        // Reset before the switch so that any tab change starts from the first page.
        page = 1;
        switch (view.getId()) {
            case R.id.rbOrderAll:
                orderTab = ALL;
                setSelect(rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);


                break;
            case R.id.rbOrderWaitPay:
                orderTab = WAIT_PAY;
                setSelect(rbOrderWaitPayTxt, rbOrderAllTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);



                break;
            case R.id.rbOrderWaitSend:
                orderTab = WAIT_SEND;
                setSelect(rbOrderWaitSendTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);


                break;
            case R.id.rbOrderWaitRec:
                orderTab = WAIT_RECEIVING;
                setSelect(rbOrderWaitRecTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitComTxt);


                break;
            case R.id.rbOrderWaitCom:
                orderTab = WAIT_COMMENT;
                setSelect(rbOrderWaitComTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt);


                break;

        }

        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    /**
     * The first label gets the highlight drawable and white text; the other four lose their
     * background and turn grey, so callers pass the chosen label first.
     */
    public void setSelect(TextView tv_order_select, TextView tv_order_unselect1, TextView tv_order_unselect2, TextView tv_order_unselect3, TextView tv_order_unselect4) {
        tv_order_select.setBackground(getActivity().getResources().getDrawable(R.drawable.yellow_fb745f_20));
        tv_order_unselect1.setBackground(null);
        tv_order_unselect2.setBackground(null);
        tv_order_unselect3.setBackground(null);
        tv_order_unselect4.setBackground(null);
        tv_order_select.setTextColor(getActivity().getResources().getColor(R.color.white));
        tv_order_unselect1.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        tv_order_unselect2.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        tv_order_unselect3.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        tv_order_unselect4.setTextColor(getActivity().getResources().getColor(R.color.black_666666));

    }

    /**
     * 刷新订单列表
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The pull-to-refresh indicator is closed at once, before the new data arrives.
        smartRefreshLayout.finishRefresh();

        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();

    }

    @Override
    public void onLoadMoreRequested() {
        // Stops once the current page reaches the page count, also when there are zero pages.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            // For example, with allpage 3 and page 1, this fetches page 2, then page 3, and the
            // next request ends loading.
            page++;
            getOrderList();
        }
    }

    /**
     * Runs on the main thread when order details change or a login succeeds, and reloads page 1 of
     * the current tab.
     */
    @Subscribe(tags = {@Tag("bus_orderdetailchange"), @Tag("bus_login_success")}, thread = EventThread.MAIN_THREAD)
    public void orderSuccess(String value) {

        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click in a row is handled as pay; position indexes listdata, which is the
        // adapter's own data list.
        orderGotoPay(position);
    }
}
