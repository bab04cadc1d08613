/*
 * Shows the user's purchase orders in a paged, pull-to-refresh list filtered by a status tab, and
 * lets the user pay for, cancel, delete or confirm receipt of an order. Requests go through the
 * presenter with the current orderTab, pageSize and page, and the replies come back through the
 * view callbacks, which append rows to listdata, the list the adapter shows. A tab tap, a refresh,
 * a bus event or a successful delete, cancel or confirm clears listdata, sets page back to 1 and
 * fetches again, while load-more raises page until it reaches allpage. Delete and cancel first
 * open a confirmation popup, and the tapped row's index is kept in itemPosition for the popup's OK
 * button.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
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

public class PurchaseOrderListActivity extends BaseActivity<PurchaseOrderListContract.Presenter> implements PurchaseOrderListContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, PurchaseOrderListAdapter.DetailOrder {
    // Bound in PurchaseOrderListActivity_ViewBinding
    RecyclerView recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    TextView rbOrderAllTxt;
    TextView rbOrderWaitPayTxt;
    TextView rbOrderWaitSendTxt;
    TextView rbOrderWaitRecTxt;
    TextView rbOrderWaitComTxt;
    TextView nodata;
    /**
     * Rows currently shown. The same list object is passed to the adapter's constructor and to
     * setNewData, so clearing it and calling notifyDataSetChanged is how each reload empties the
     * screen.
     */
    private List<OrderListBean.DataBean.RecordsBean> listdata;
    PurchaseOrderListAdapter adapter;
    /**
     * Status filter sent with every request. It holds one of the constants below and is set from
     * the launching intent and from the tab taps in onClick.
     */
    private int orderTab = 0;
    /**
     * 1-based number of the last page requested. onLoadMoreRequested raises it, a failure lowers
     * it again, and it is reset to 1 before each full reload.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply, which onLoadMoreRequested compares with page to
     * decide when paging ends.
     */
    private int allpage = 1;
    private int pageSize = 20;
    private PopupWindow posterPopup;
    private View posterPopupView;
    /**
     * Row index saved when a delete or cancel popup opens, and read later by the popup's OK button
     * to pick the order.
     */
    int itemPosition;
    /**
     * Filter values passed to the presenter as orderTab; each one matches a tab case in onClick.
     */
    public static final int ALL = 0;
    public static final int WAIT_PAY = 1;
    public static final int WAIT_SEND = 3;
    public static final int WAIT_RECEIVING = 4;
    public static final int WAIT_COMMENT = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.purchase_orderlist;
    }

    @Override
    protected PurchaseOrderListContract.Presenter createPresenter() {
        return new PurchaseOrderListPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra means ALL. ALL has no case below, so that tab keeps whatever styling the
        // layout gives it and its first page is requested in initListener; any other listed tab is
        // styled by setSelect, which also clears the list and requests a page.
        orderTab = getIntent().getIntExtra("orderTab", 0);
        switch (orderTab) {
            case WAIT_PAY:
                setSelect(rbOrderWaitPayTxt, rbOrderAllTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);
                break;
            case WAIT_SEND:
                setSelect(rbOrderWaitSendTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);
                break;
            case WAIT_RECEIVING:
                setSelect(rbOrderWaitRecTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitComTxt);
                break;
            case WAIT_COMMENT:
                setSelect(rbOrderWaitComTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt);
                break;
        }
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContent, RecyclerView.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new PurchaseOrderListAdapter((ArrayList) listdata, mContent);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setDetailOrderListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first page is fetched from initListener, after initView has set up listdata and the
        // adapter; setSelect in initData has already fetched it for any other tab.
        if (orderTab == ALL) {
            getOrderList();
        }
    }

    public void getOrderList() {
        mPresenter.getOrderList(LoginUtil.getInstance().getUserId(), orderTab, pageSize, page);
    }

    @Override
    public void getOrderListSuccess(OrderListBean orderListBean) {
        // Kept for onLoadMoreRequested: if the reply reports 3 pages, load-more stops once page 3
        // has been requested.
        allpage = orderListBean.getData().getPages();
        // Records are appended, not replaced, so every path that wants a fresh list clears
        // listdata before it requests page 1.
        listdata.addAll(orderListBean.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        // Checked after appending, so the empty label shows only when nothing at all has been
        // loaded; INVISIBLE keeps its space in the layout.
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getOrderListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // For example, if page 3 fails, page goes back to 2 and the next load-more raises it
            // to 3 again; page 1 is left as it is, so page never drops below 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void deleteOrderSuccess(BaseBean baseBean) {
        toast("删除成功");
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // Starts the reload over from page 1 for the current tab, and loadMoreComplete lets
        // load-more fire again after the new data arrives.
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
        adapter.loadMoreComplete();
    }

    @Override
    public void cancelOrderSuccess(BaseBean baseBean) {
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
        // The tag matches one that orderSuccess subscribes to, so any registered subscriber to it
        // reloads as well.
        RxBus.get().post("bus_orderdetailchange", "1");
    }

    @Override
    public void finishOrderSuccess(BaseBean baseBean) {
        toast("已确认收货");
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        adapter.notifyDataSetChanged();
        // Same reload as after a delete, except that loadMoreComplete runs before the request
        // rather than after it.
        adapter.loadMoreComplete();
        getOrderList();
    }

    @Override
    public void orderGotoPaySuccess(OverBookingBean overBookingBean) {
        // Posts "bus_getorder" to its subscribers, then opens the cashier with the amounts, the
        // code, the remaining pay time and the flags taken from the reply.
        RxBus.get().post("bus_getorder", "1");
        CashierActivity.start(mContent, overBookingBean.getData().getMoney()
                , overBookingBean.getData().getMainCode()
                , overBookingBean.getData().getRemnantPayTime()
                , overBookingBean.getData().getDiscountFlag()
                , overBookingBean.getData().getVirtualFlag()
                , overBookingBean.getData().getVirtualAmount()
                , overBookingBean.getData().getDiscountMoney()
                , overBookingBean.getData().getVirtualMoney());
    }

    @Override
    public void onDelete(String id, String version) {
        mPresenter.deleteOrder(id, version);
    }

    @Override
    public void onCanael(String id, String version) {
        mPresenter.cancelOrder(id, version);
    }

    @Override
    public void onFinishOk(String id, String version) {
        mPresenter.finishOrder(id, version);
    }

    @Override
    public void orderGotoPay(int position) {
        // position indexes listdata directly, and the row's code and id identify the order to the
        // presenter.
        mPresenter.orderGotoPay(listdata.get(position).getCode(), listdata.get(position).getId());
    }

    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        // Reset for every view, back included, so a newly chosen tab starts from page 1.
        page = 1;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rbOrderAll:
                // orderTab must be set before setSelect, because setSelect ends with getOrderList,
                // which sends the current orderTab.
                orderTab = 0;
                setSelect(rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitPay:
                orderTab = 1;
                setSelect(rbOrderWaitPayTxt, rbOrderAllTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitSend:
                orderTab = 3;
                setSelect(rbOrderWaitSendTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitRecTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitRec:
                orderTab = 4;
                setSelect(rbOrderWaitRecTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitCom:
                orderTab = 5;
                setSelect(rbOrderWaitComTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitRecTxt);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setSelect(TextView select, TextView unselect, TextView unselect2, TextView unselect3, TextView unselect4) {
        select.setBackground(mContent.getResources().getDrawable(R.drawable.yellow_fb745f_20));
        unselect.setBackground(null);
        unselect2.setBackground(null);
        unselect3.setBackground(null);
        unselect4.setBackground(null);
        select.setTextColor(mContent.getResources().getColor(R.color.white));
        unselect.setTextColor(mContent.getResources().getColor(R.color.black_666666));
        unselect2.setTextColor(mContent.getResources().getColor(R.color.black_666666));
        unselect3.setTextColor(mContent.getResources().getColor(R.color.black_666666));
        unselect4.setTextColor(mContent.getResources().getColor(R.color.black_666666));
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging stops once page reaches allpage, also when allpage is 0 for an empty result.
        if (page >= allpage) {
            // For example, with allpage at 3, requests for pages 2 and 3 go out, and the next
            // request shows the end-of-list footer instead.
            adapter.loadMoreEnd();
        } else {
            page++;
            getOrderList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner closes at once, not when the reply arrives.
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

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("bus_orderdetailchange"),
            @Tag("bus_login_success")})
    public void orderSuccess(String event) {
        // Runs on the main thread and ignores the payload: a changed order detail or a successful
        // login reloads page 1 of the current tab.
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
        switch (view.getId()) {
            case R.id.btn1://支付/删除
                // The order's status decides what btn1 does: "1" starts payment, "2", "8" and "3"
                // ask to delete, and any other status ignores the tap.
                switch (listdata.get(position).getStatus()) {
                    case "1":
                        orderGotoPay(position);
                        break;
                    case "2":
                    case "8":
                    case "3":
                        this.itemPosition = position;
                        showPosterPopup(getResources().getString(R.string.orderdeletion));
                        break;
                }
                break;
            case R.id.btn2://取消
                // Cancel is offered whatever the status, and the row index is kept for the popup's
                // OK button.
                this.itemPosition = position;
                showPosterPopup(getResources().getString(R.string.cancellation));
                break;
            case R.id.btnordernum://复制单号
                // Copies the order code to the system clipboard as plain text.
                ClipboardManager clipboard = (ClipboardManager) mContent.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", listdata.get(position).getCode());
                clipboard.setPrimaryClip(clip);
                toast("已复制到剪贴板");
                break;
        }
    }

    private void showPosterPopup(String tip) {
        // Each call inflates a new view and popup. The tip text picks the title and is handed to
        // both buttons, which compare it against the same string resources to decide the action.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_detail, null);
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title = posterPopupView.findViewById(R.id.title);
        if (tip.equals(getResources().getString(R.string.orderdeletion))) {
            title.setText("是否删除订单");
        } else if (tip.equals(getResources().getString(R.string.cancellation))) {
            title.setText("是否取消订单");
        }
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle", tip));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok", tip));
        WindowManager.LayoutParams lp = mContent.getWindow()
                .getAttributes();
        // Dims the activity window to 40% while the popup shows. The dismiss listener below
        // restores full opacity, so every way of closing it, an outside touch included, undims the
        // window.
        lp.alpha = 0.4f;
        mContent.getWindow()
                .setAttributes(lp);
        posterPopup.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        posterPopup.setOutsideTouchable(true);

        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        //进入退出的动画
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContent.getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                mContent.getWindow()
                        .setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Handles the popup buttons: type is "cancle" or "ok", and status carries the tip string that
     * chose the popup.
     */
    class MyClickListener implements View.OnClickListener {
        String type;
        String status;

        public MyClickListener(String type, String status) {
            this.type = type;
            this.status = status;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                case "ok":
                    if (status.equals(getResources().getString(R.string.orderdeletion))) {
                        // itemPosition is read when OK is tapped, and the row's id and version go
                        // to the presenter.
                        onDelete(listdata.get(itemPosition).getId(), listdata.get(itemPosition).getVersion());
                    } else if (status.equals(getResources().getString(R.string.cancellation))) {
                        onCanael(listdata.get(itemPosition).getId(), listdata.get(itemPosition).getVersion());
                    }
                    // Dismissing after the request is sent also fires onDismiss, which restores
                    // the window's opacity.
                    posterPopup.dismiss();
                    break;
            }
        }
    }

    public static void start(Context context, int orderTab) {
        // initData reads this extra, so pass one of the constants above to have the matching tab
        // highlighted.
        Intent intent = new Intent(context, PurchaseOrderListActivity.class);
        intent.putExtra("orderTab", orderTab);
        context.startActivity(intent);
    }
}
