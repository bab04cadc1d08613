/*
 * Shows one order's detail screen. The intent extras decide which presenter request loads the
 * order, and orderDetailSuccess fills a list adapter, a header (buyer, phone, order number) and a
 * footer (time and amounts). The single action button btn1 is labelled from the order status, or
 * from the after-sale status when the screen is opened in refund mode. Tapping it either opens a
 * refund screen or shows a confirmation popup, which reads the chosen action back from the status
 * field that setOnClick wrote before showing it. A successful delete or write-off posts on the
 * RxBus tag bus_orderdetailchangeself, and an event on bus_refund_order_update reloads the detail.
 */
package com.dravador.android.bbgzstore.ui.order.orderSelfDetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.OrderCancellationSureBean;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.bean.OrderDetailLogisticsBean;
import com.dravador.android.bbgzstore.bean.OrderInfoBean;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.RefundActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail.RefundDetailActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class OrderSelfDetailActivity extends BaseActivity<OrderSelfDetailContract.Presenter> implements OrderSelfDetailContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    OrderSelfDetailAdapter adapter;
    /**
     * Backing list for the adapter; orderDetailSuccess points it at the response's info list, so
     * onItemClick reads the same objects the adapter shows.
     */
    List<OrderInfoBean> listdata;
    /**
     * Header and footer text views, looked up once in initView so setData can refresh them without
     * rebinding the rows.
     */
    TextView usernametv, phonetv, ordernumtv, allpricetv, timetv, balancetv, tvPayFlag, balancetitle;

    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btnrl)
    RelativeLayout btnrl;

    private PopupWindow posterPopup;
    /**
     * Records which action the confirmation popup runs; setOnClick sets it to the deletion string
     * resource or the write-off label before showPosterPopup, and OK compares it again.
     */
    String status;
    /**
     * After-sale id taken from the logistics block and passed to both refund screens.
     */
    private String orderAfterId;
    /**
     * Starts as the intent's id and is overwritten by the loaded order's id, which the later
     * delete and write-off requests use.
     */
    private String orderId;
    private View posterPopupView;
    OrderDetailBean.DataBean dataBean;
    /**
     * Chooses the self-pickup detail request and allows the write-off button for statuses 4 to 7;
     * it is cleared after a successful write-off so the reload uses the normal request.
     */
    private boolean isWriteOff;
    /**
     * Refund mode: the button and the adapter's row labels come from the after-sale status instead
     * of the order status.
     */
    private boolean isRefund;
    private OrderDetailLogisticsBean orderLogisticsVO;
    /**
     * Written only by getAfterStatus, and only for a non-empty status; setOnClick uses it to pick
     * the refund screen.
     */
    String whereRefund; // 售后状态
    View copy, line1;

    @Override
    protected OrderSelfDetailContract.Presenter createPresenter() {
        return new OrderSelfDetailPresenter(this);
    }


    /**
     * Leaves out the isRefund extra, so initData reads it as false and the screen opens outside
     * refund mode.
     */
    public static void start(Context context, String oderId, boolean isWriteOff) {
        Intent intent = new Intent(context, OrderSelfDetailActivity.class);
        intent.putExtra("id", oderId);
        intent.putExtra("isWriteOff", isWriteOff);
        context.startActivity(intent);
    }

    public static void start(Context context, String oderId, boolean isWriteOff, boolean isRefund) {
        Intent intent = new Intent(context, OrderSelfDetailActivity.class);
        intent.putExtra("id", oderId);
        intent.putExtra("isWriteOff", isWriteOff);
        intent.putExtra("isRefund", isRefund);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetailself;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = getIntent().getStringExtra("id");
        // Both flags default to false when the caller did not supply the extra.
        isWriteOff = getIntent().getBooleanExtra("isWriteOff", false);
        isRefund = getIntent().getBooleanExtra("isRefund", false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first detail load is started here, using the id and flags read in initData.
        getOrderDetail();
    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new OrderSelfDetailAdapter(listdata, this);
        recyclerview.setAdapter(adapter);

        // The footer and header are inflated against the recyclerview without attaching them; the
        // adapter hosts them around the item rows.
        View footview = getLayoutInflater().inflate(R.layout.footview_orderdetailself, recyclerview, false);
        adapter.addFooterView(footview);

        View headview = getLayoutInflater().inflate(R.layout.headview_orderdetailself, recyclerview, false);
        adapter.addHeaderView(headview);
        usernametv = headview.findViewById(R.id.usernametv);
        phonetv = headview.findViewById(R.id.phonetv);
        ordernumtv = headview.findViewById(R.id.ordernumtv);
        copy = headview.findViewById(R.id.copy);
        line1 = headview.findViewById(R.id.line1);


        timetv = footview.findViewById(R.id.timetv);
        allpricetv = footview.findViewById(R.id.allpricetv);
        balancetv = footview.findViewById(R.id.balancetv);
        tvPayFlag = footview.findViewById(R.id.tvPayFlag);
        balancetitle = footview.findViewById(R.id.balancetitle);
        adapter.setOnItemClickListener(this);
        copy.setOnClickListener(new MyClickListener("copy"));
    }

    public void getOrderDetail() {
        // Write-off mode loads through the self-pickup request, and every other case uses the
        // normal order detail request.
        if (isWriteOff) {
            mPresenter.getSelfOrderDetail(orderId);
        } else {
            mPresenter.orderDetail(orderId);
        }
    }

    public void getOrderCancellation() {
        mPresenter.getOrderCancellation(orderId);
    }

    @Override
    public void orderDetailSuccess(OrderDetailBean stringBaseBean) {
        dataBean = stringBaseBean.getData();
        orderLogisticsVO = stringBaseBean.getData().getOrderLogisticsVO();
        listdata = dataBean.getOrderInfos();
        orderId = dataBean.getId();
        // The adapter's refund flag and after-sale status are set before setNewData, so the rows
        // bound by it show the right label.
        adapter.isRefund(isRefund, orderLogisticsVO.getOrderAfterStatus());
        adapter.setNewData(listdata);
        setData();
    }

    public void setData() {
        // In refund mode the button follows the after-sale status, otherwise the order status. For
        // example, 3 goods with a pay amount of 59.9 show "共3件，小计金额:¥59.9".
        orderAfterId = orderLogisticsVO.getOrderAfterId();
        usernametv.setText("购买人：" + orderLogisticsVO.getName());
        phonetv.setText("手机号：" + orderLogisticsVO.getMobile());
        tvPayFlag.setText("共" + orderLogisticsVO.getGoodsNumber() + "件，小计金额:¥" + dataBean.getPayAmount());
        if (isRefund) {
            getAfterStatus(orderLogisticsVO.getOrderAfterStatus());
        } else {
            getStatus(dataBean.getStatus());
        }


        ordernumtv.setText("订单号：" + dataBean.getCodeX());
        allpricetv.setText("¥" + dataBean.getGoodsAmount());
        timetv.setText("下单时间：" + dataBean.getCreateTime());
        balancetv.setText("¥" + dataBean.getVirtualAmount());
        balancetitle.setText("余额抵现");
    }

    public void getStatus(String status) {
        // An empty status leaves btnrl and btn1 as they were. INVISIBLE hides the button row but
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1"://待支付
                    btnrl.setVisibility(View.INVISIBLE);
                    break;
                case "2"://已取消
                case "3":
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setText(getResources().getString(R.string.orderdeletion));
                    break;
                case "4"://待发货
                case "5":
                case "7":
                case "6"://待收货
                    // Example: status "6" with isWriteOff true shows btn1 labelled for write-off;
                    // after a write-off clears the flag, the same status hides the row.
                    if (isWriteOff) {
                        btnrl.setVisibility(View.VISIBLE);
                        btn1.setText("确认核销");
                    } else {
                        btnrl.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "8":
                    btnrl.setVisibility(View.INVISIBLE);

                    break;
                default:
                    btnrl.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void getAfterStatus(String status) {
        // Codes 1, 2, 3, 6 and 7 all show btn1 labelled for viewing details, and any other
        // non-empty code hides it.
        if (!TextUtils.isEmpty(status)) {
            whereRefund = status;
            switch (status) {
                case "1"://买家申请退款
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setText("查看详情");
                    break;
                case "6"://已拒绝，退款关闭
                case "2"://会员取消申请
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setText("查看详情");
                    break;
                case "3"://已拒绝，退款关闭
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setText("查看详情");

                    break;
                case "7"://终审通过
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setText("查看详情");
                    break;
                default:
                    btnrl.setVisibility(View.INVISIBLE);

            }
        }
    }

    @Override
    public void deleteOrderSuccess(BaseBean stringBaseBean) {
        // Finishes the screen and notifies listeners on bus_orderdetailchangeself that the order
        // changed.
        toast("删除成功");
        finish();
        RxBus.get().post("bus_orderdetailchangeself", "1");
    }

    @Override
    public void getOrderCancellationSuccess(OrderCancellationSureBean stringBaseBean) {
        toast("核销成功");
        RxBus.get().post("bus_orderdetailchangeself", "1");
        // The cleared list is rebound at once; the detail request that follows replaces the adapter
        // data.
        if (listdata != null) {
            listdata.clear();
            adapter.notifyDataSetChanged();
        } else {
            listdata = new ArrayList<>();
        }
        // With the flag off, getOrderDetail switches to the normal request, and getStatus then
        // hides the write-off button for the reloaded status.
        isWriteOff = false;
        getOrderDetail();
    }

    /**
     * One listener class serves popup cancel, popup OK and the header copy view, switching on the
     * type string given at construction.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                case "ok":
                    // Runs the action recorded in status; deletion sends the loaded order's
                    // version with its id.
                    if (status.equals(getResources().getString(R.string.orderdeletion))) {
                        onDelete(orderId, dataBean.getVersion());
                    } else if (status.equals("确认核销")) {
                        getOrderCancellation();

                    }
                    // Dismissing fires the popup's dismiss listener, which restores the window
                    // alpha.
                    posterPopup.dismiss();
                    break;
                case "copy":
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", dataBean.getCodeX()));
                    toast("已复制到剪贴板");
                    break;
            }

        }
    }


    public void onDelete(String id, String version) {
        mPresenter.deleteOrder(id, version);
    }

    /**
     * Reached through the view binding's click listener on btn1.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                setOnClick(btn1);
                break;
        }
    }

    public void setOnClick(TextView btn1) {
        // In refund mode, after-sale status "1" opens RefundActivity and any other recorded status
        // opens RefundDetailActivity with that status. Otherwise btn1's current label picks the
        // confirmation; any other label does nothing.
        if (isRefund) {
            if (whereRefund.equals("1")) {
                RefundActivity.start(mContent, orderAfterId);
            } else {
                RefundDetailActivity.start(mContent, orderAfterId, whereRefund);
            }
        } else {
            if (btn1.getText().equals(getResources().getString(R.string.orderdeletion))) {
                status = getResources().getString(R.string.orderdeletion);
                showPosterPopup();
            } else if (btn1.getText().equals("确认核销")) {
                status = "确认核销";
                showPosterPopup();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the goods detail for the tapped order info's id, passing the fixed flag "1".
        GoodsDetailActivity.start(this, listdata.get(position).getId(), "1");
    }

    /**
     * Builds a fresh popup on each call, with the width from dimension x540. The title follows
     * status, and the window is dimmed to alpha 0.4 until the popup is dismissed.
     */
    private void showPosterPopup() {
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_detail, null);
        posterPopup = new PopupWindow(posterPopupView,
                (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView titletv = posterPopupView.findViewById(R.id.title);
        if (status.equals(getResources().getString(R.string.orderdeletion))) {
            titletv.setText("是否删除订单");
        } else if (status.equals("确认核销")) {
            titletv.setText("确认核销");
        }
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable, so a touch outside also
        // dismisses the popup and runs the alpha reset.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        // 设置动画
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);


    }

    @Subscribe(
            // 订阅的 tag
            tags = @Tag("bus_refund_order_update"),
            // 订阅的线程模式
            thread = EventThread.MAIN_THREAD)
    public void updateStoreInfo(String s) {
        getOrderDetail();
    }

}
