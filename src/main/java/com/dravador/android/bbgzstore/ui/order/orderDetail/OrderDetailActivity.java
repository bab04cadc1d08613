/*
 * Shows one order's details as a list of its items, framed by a header (recipient, identity card,
 * order number, payment countdown) and a footer (amounts, payment method, remarks, creation time),
 * with a two-button bar below. initData reads the intent extras, initView builds the adapter and
 * looks up the header and footer views, and initListener asks the presenter for the detail; the
 * success callback fills the views and picks the buttons from the order status. Button presses and
 * item child clicks all go through setOnClick, which uses the button's text as the action key. The
 * shared status field carries the chosen action into the confirmation popup's OK handler, and the
 * presenter's delete, cancel, receipt and payment callbacks post RxBus events so other screens can
 * refresh.
 */
package com.dravador.android.bbgzstore.ui.order.orderDetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.bean.OrderDetailLogisticsBean;
import com.dravador.android.bbgzstore.bean.OrderInfoBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.logistics.LogisticsListActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class OrderDetailActivity extends BaseActivity<OrderDetailContract.Presenter> implements
        OrderDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Items backing the adapter; replaced by the server's list on each successful load, and read
     * by position in onItemChildClick.
     */
    List<OrderInfoBean> listdata;
    OrderDetailAdapter adapter;
    /**
     * These views sit inside the inflated header or footer, so they are assigned by hand in
     * initView; btn1, btn2 and btnrl come from the activity layout through the view binding
     * instead.
     */
    View line1, line3, copy;
    RelativeLayout btnrl, headV, footV;
    RelativeLayout materialrl;
    TextView btn1, btn2, timetv, allpricetv, timertv, usernametv,
            phonetv, addressrv, cardnametv, cardnumtv, ordernumtv,tvPayFlag;
    TextView freighttv, remarkstv, balancetv, payway, paywayt
            ,tv_should_pay_money_num,balanceDistv,balancetitle;
    /**
     * orderCode is the order number shown and copied; smallOrderId is the id passed with the last
     * action, used for receipt confirmation and the logistics list.
     */
    private String orderCode,smallOrderId;
    /**
     * Chooses between the main-code detail request (true) and the plain detail request (false).
     */
    private boolean flag;
    private boolean isBigOrder;
    /**
     * Starts as the intent id, then is overwritten with the id the server returns, which delete,
     * cancel and payment use.
     */
    private String orderId;
    OrderDetailBean.DataBean dataBean;
    /**
     * Holds the string-resource label of the action awaiting confirmation; setOnClick writes it
     * before showPosterPopup, and the popup title and OK handler read it.
     */
    String status;
    private PopupWindow posterPopup;
    private View posterPopupView;
    /**
     * Milliseconds left to pay, taken from the logistics block and used as the countdown length.
     */
    private long remnantPayTime;
    private OrderDetailLogisticsBean orderLogisticsVO;
    /**
     * Created only for status "1" and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected OrderDetailContract.Presenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keys match those written by start(Context, String, boolean, boolean); with no extras,
        // orderId is null and both booleans are false.
        orderId = getIntent().getStringExtra("id");
        flag = getIntent().getBooleanExtra("flag", false);
        isBigOrder = getIntent().getBooleanExtra("isBigOrder",false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The load needs the adapter and header/footer views from initView, because the success
        // callback writes straight into them.
        getOrderDetail();
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.orderdetail));
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new OrderDetailAdapter(listdata, this);
        recyclerview.setAdapter(adapter);
        // Inflated with the list as parent but not attached, so they get the list's layout params;
        // the adapter then holds them as footer and header.
        View footview = getLayoutInflater().inflate(R.layout.footview_orderdetail, recyclerview, false);
        adapter.addFooterView(footview);
        View headview = getLayoutInflater().inflate(R.layout.headview_orderdetail, recyclerview, false);
        adapter.addHeaderView(headview);
        timertv = (TextView) headview.findViewById(R.id.timertv);
        usernametv = (TextView) headview.findViewById(R.id.usernametv);
        phonetv = (TextView) headview.findViewById(R.id.phonetv);
        addressrv = (TextView) headview.findViewById(R.id.addressrv);
        cardnametv = (TextView) headview.findViewById(R.id.cardnametv);
        cardnumtv = (TextView) headview.findViewById(R.id.cardnumtv);
        ordernumtv = (TextView) headview.findViewById(R.id.ordernumtv);
        line1 = headview.findViewById(R.id.line1);
        timetv = (TextView) footview.findViewById(R.id.timetv);
        allpricetv = (TextView) footview.findViewById(R.id.allpricetv);
        balancetv = (TextView) footview.findViewById(R.id.balancetv);
        freighttv = (TextView) footview.findViewById(R.id.freighttv);
        balancetitle = (TextView) footview.findViewById(R.id.balancetitle);
        tvPayFlag = (TextView) footview.findViewById(R.id.tvPayFlag);
        remarkstv = (TextView) footview.findViewById(R.id.remarkstv);
        tv_should_pay_money_num = (TextView) footview.findViewById(R.id.tv_should_pay_money_num);
        headV = (RelativeLayout) headview.findViewById(R.id.headV);
        copy = headview.findViewById(R.id.copy);
        footV = (RelativeLayout) footview.findViewById(R.id.footV);
        payway = (TextView) footview.findViewById(R.id.payway);
        paywayt = (TextView) footview.findViewById(R.id.paywayt);
        balanceDistv = (TextView) footview.findViewById(R.id.balanceDistv);
        line3 = headview.findViewById(R.id.line3);
        materialrl = (RelativeLayout) footview.findViewById(R.id.materialrl);
        adapter.setOnItemChildClickListener(this);
        // The copy button shares MyClickListener with the popup buttons, told apart by the type
        // string.
        copy.setOnClickListener(new MyClickListener("copy"));
    }

    /**
     * The result arrives in orderDetailSuccess; this is also called again after a cancel to
     * refresh the screen.
     */
    public void getOrderDetail() {
        if (flag) {
            mPresenter.getMaincodeOrderDetail(orderId);
        } else {
            mPresenter.orderDetail(orderId);
        }
    }

    @Override
    public void orderDetailSuccess(OrderDetailBean bean) {
        footV.setVisibility(View.VISIBLE);
        headV.setVisibility(View.VISIBLE);
        materialrl.setVisibility(View.VISIBLE);
        dataBean = bean.getData();
        orderLogisticsVO = bean.getData().getOrderLogisticsVO();
        // From here on, delete, cancel and payment use the server's id, not the one from the
        // intent.
        orderId = dataBean.getId();
        listdata = bean.getData().getOrderInfos();
        // After setNewData, listdata and the adapter use the same list, so item positions in
        // onItemChildClick index into it.
        adapter.setNewData(listdata);
        setData();

    }

    /**
     * 动态设置头尾布局
     */
    public void setData() {
        // With no logistics block the header keeps its current contents and remnantPayTime keeps
        // its previous value, 0 on first load.
        if (orderLogisticsVO != null) {
            remnantPayTime = orderLogisticsVO.getRemnantPayTime();

            // Name, phone and address are hidden together when there is no address.
            if (TextUtils.isEmpty(orderLogisticsVO.getAddress())) {
                addressrv.setVisibility(View.GONE);
                phonetv.setVisibility(View.GONE);
                usernametv.setVisibility(View.GONE);
            } else {
                usernametv.setText(orderLogisticsVO.getName());
                phonetv.setText(MyUtils.PhoneNumReplace(orderLogisticsVO.getMobile()));
                addressrv.setText(orderLogisticsVO.getAddress());
            }

            cardnametv.setText(orderLogisticsVO.getIdentityName());
            // For example, a goods number of 3 gives "共3件，实付金额".
            tvPayFlag.setText("共"+orderLogisticsVO.getGoodsNumber()+"件，实付金额");

            // An empty identity number hides the card name, card number and both separators;
            // otherwise all four are shown again, so a reload can switch between the two layouts.
            if (TextUtils.isEmpty(orderLogisticsVO.getIdentityNo())) {
                line1.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                cardnametv.setVisibility(View.GONE);
                cardnumtv.setVisibility(View.GONE);
            } else {
                line1.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                cardnametv.setVisibility(View.VISIBLE);
                cardnumtv.setVisibility(View.VISIBLE);
                cardnumtv.setText(MyUtils.IdCardReplace(orderLogisticsVO.getIdentityNo()));
            }
        }
        // Amounts are shown as returned, prefixed with "¥", or "-¥" for the two deductions; for
        // example, a freight of "10.00" shows as "¥10.00".
        orderCode = dataBean.getCodeX();
        ordernumtv.setText("订单号：" + orderCode);
        allpricetv.setText("¥" + dataBean.getGoodsAmount());
        freighttv.setText("¥" + dataBean.getFreight());
        balancetv.setText("-¥" + dataBean.getVirtualAmount());
        tv_should_pay_money_num.setText("¥" + dataBean.getPayAmount());
        balanceDistv.setText("-¥"+dataBean.getVirtualDiscount());
        remarkstv.setText(dataBean.getComments());
        // Codes "1" to "4" map to fixed payment-method labels and any other non-empty code to
        // "其他"; an empty pay type leaves both views untouched.
        if (!TextUtils.isEmpty(dataBean.getPayType())) {
            payway.setVisibility(View.VISIBLE);
            paywayt.setVisibility(View.VISIBLE);
            switch (dataBean.getPayType()) {
                case "1":
                    payway.setText("支付宝");
                    break;
                case "2":
                    payway.setText("微信");
                    break;
                case "3":
                    payway.setText("余额支付");
                    break;
                case "4":
                    payway.setText("苹果支付");
                    break;
                default:
                    payway.setText("其他");
                    break;
            }
        }
        balancetitle.setText("余额抵现");
        getStatus(dataBean.getStatus());
        timetv.setText(dataBean.getCreateTime());
    }

    /**
     * Inflates a new gray spacer footer on each call. Status "1" starts the countdown and shows
     * pay (btn1) and cancel (btn2); "2", "3" and "8" show only the delete label on btn1; "4" to
     * "7" only hide the timer and leave the bar as it was; any other value hides the bar; null or
     * empty changes nothing. The parameter hides the status field.
     */
    public void getStatus(String status) {
        View footview = getLayoutInflater().inflate(R.layout.footview150_gray, recyclerview, false);

        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "3":
                case "2": {
                    timertv.setVisibility(View.GONE);
                    // Added after the item footer, so the spacer sits below it at the end of the
                    // list.
                    adapter.addFooterView(footview);
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.VISIBLE);
                    // The button text set here is the action key in setOnClick, so it must match
                    // those string resources exactly.
                    btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                    btn1.setTextColor(getResources().getColor(R.color.black_333333));
                    btn1.setText(getResources().getString(R.string.orderdeletion));
                    // INVISIBLE rather than GONE keeps btn2's space, so btn1 does not shift.
                    btn2.setVisibility(View.INVISIBLE);
                    break;
                }
                case "8": {
                    adapter.addFooterView(footview);
                    timertv.setVisibility(View.GONE);
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.VISIBLE);
                    btn2.setVisibility(View.INVISIBLE);
                    btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                    btn1.setTextColor(getResources().getColor(R.color.black_333333));
                    btn1.setText(getResources().getString(R.string.orderdeletion));
                    break;
                }
                case "1": {
                    adapter.addFooterView(footview);
                    // The timer must exist before start, and it reads remnantPayTime, which
                    // setData sets just before this call.
                    initCountDownTimer();
                    mCountDownTimer.start();
                    timertv.setVisibility(View.VISIBLE);
                    btnrl.setVisibility(View.VISIBLE);
                    btn1.setVisibility(View.VISIBLE);
                    btn2.setVisibility(View.VISIBLE);
                    btn1.setBackgroundResource(R.drawable.red_bb361f_15_white);
                    btn1.setTextColor(getResources().getColor(R.color.red_bb361f));
                    btn2.setBackgroundResource(R.drawable.black_333333_15_white);
                    btn2.setTextColor(getResources().getColor(R.color.black_333333));
                    btn1.setText(getResources().getString(R.string.immediate_payment));
                    btn2.setText(getResources().getString(R.string.cancellation));
                    break;
                }
                case "4":
                case "5":
                case "7":
                    timertv.setVisibility(View.GONE);
                    break;
                case "6":
                    timertv.setVisibility(View.GONE);
                    break;
                default:
                    // INVISIBLE keeps the bar's space in the layout.
                    btnrl.setVisibility(View.INVISIBLE);
                    break;

            }
        }

    }

    @Override
    public void deleteOrderSuccess(BaseBean baseBean) {
        toast("删除成功");
        finish();
        // Posted after finish so listeners of this key can refresh their order lists.
        RxBus.get().post("bus_orderdetailchange", "1");
    }

    @Override
    public void cancelOrderSuccess(BaseBean baseBean) {
        toast("取消成功");
        // Clearing and notifying removes the old items before getOrderDetail reloads the detail
        // and reruns getStatus.
        if (listdata != null) listdata.clear();
        else listdata = new ArrayList<>();
        adapter.notifyDataSetChanged();
        getOrderDetail();
        RxBus.get().post("bus_orderdetailchange", "1");

    }

    @Override
    public void finishOrderSuccess(BaseBean baseBean) {
        toast("已确认收货");
        RxBus.get().post("bus_orderdetailchange", "1");
        finish();
    }

    @Override
    public void orderGotoPaySuccess(OverBookingBean bean) {
        // Both events are posted before the cashier screen opens with the payment fields from the
        // response, and this screen then closes.
        RxBus.get().post("bus_getorder", "1");
        RxBus.get().post("bus_orderdetailchange", "1");
        CashierActivity.start(this, bean.getData().getMoney()
                , bean.getData().getMainCode(), bean.getData().getRemnantPayTime()
                ,bean.getData().getDiscountFlag(),bean.getData().getVirtualFlag(),bean.getData().getVirtualAmount()
                ,bean.getData().getDiscountMoney(),bean.getData().getVirtualMoney());
        finish();
    }

    public void onDelete(String orderid, String version) {
        mPresenter.deleteOrder(orderid, version);
    }

    public void onCanael(String orderid, String version) {
        mPresenter.cancelOrder(orderid, version);
    }

    public void onFinishOk(String orderid, String version) {
        mPresenter.finishOrder(orderid, version);
    }

    /**
     * Needs dataBean, so it works only after a detail has loaded.
     */
    public void orderGotoPay() {
        mPresenter.orderGotoPay(dataBean.getCodeX(), dataBean.getId());

    }


    /**
     * Compares text with the action labels: delete, cancel and receipt store the label in status
     * and ask for confirmation; payment goes straight to the presenter; logistics opens the list
     * for orderid; any other text does nothing. smallOrderId is set first so receipt and logistics
     * use the id passed in.
     */
    public void setOnClick(String text,String orderid) {
        smallOrderId = orderid;
        if (text.equals(getResources().getString(R.string.orderdeletion))) {
            status = getResources().getString(R.string.orderdeletion);
            showPosterPopup();
        } else if (text.equals(getResources().getString(R.string.immediate_payment))) {
            orderGotoPay();
        } else if (text.equals(getResources().getString(R.string.cancellation))) {
            status = getResources().getString(R.string.cancellation);
            showPosterPopup();
        } else if (text.equals(getResources().getString(R.string.receipt))) {
            status = getResources().getString(R.string.receipt);
            showPosterPopup();
        }else if (text.equals(getResources().getString(R.string.logistics))) {
            LogisticsListActivity.start(this,smallOrderId,false);
        }
    }

    /**
     * btn1 and btn2 pass the order id, and their current text decides the action.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.gotoCustomer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                setOnClick(btn1.getText().toString(),orderId);
                break;
            case R.id.btn2:
                setOnClick(btn2.getText().toString(),orderId);
                break;
            case R.id.gotoCustomer:
                StartKefuChatActivity.start(this);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each item child view carries its action label as a String tag; the id comes from the
        // item at that position.
        setOnClick((String) view.getTag(),listdata.get(position).getId());
    }

    /**
     * 注册倒计时
     */
    private void initCountDownTimer() {
        // A 1000 ms interval gives one tick per second: 90000 ms left gives about 90 updates, then
        // "已超时". If remnantPayTime is 0 or less, start calls onFinish at once.
        mCountDownTimer = new CountDownTimer(remnantPayTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timertv != null) {
                    timertv.setText("支付倒计时: " + MyUtils.millisToStringShort(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                timertv.setText("已超时");
            }
        };
    }

    /**
     * Builds a new focusable popup each time, with the width from the dimension resource and the
     * height wrapping its content. The window is dimmed to alpha 0.4 while it shows, and the
     * dismiss listener restores it to 1.
     */
    private void showPosterPopup() {
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_detail, null);
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x540),
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        TextView title = (TextView) posterPopupView.findViewById(R.id.title);
        // The title follows the staged action; receipt asks for confirmation of delivery.
        if (status.equals(getResources().getString(R.string.orderdeletion))) {
            title.setText("是否删除订单");
        } else if (status.equals(getResources().getString(R.string.cancellation))) {
            title.setText("是否取消订单");
        } else if (status.equals(getResources().getString(R.string.receipt))) {
            title.setText("是否确认收货");
        }
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable is set so outside touches can dismiss the popup.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);

    }

    /**
     * Handles the popup's cancel and OK buttons and the header copy button, chosen by the type
     * given at construction.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                case "ok":
                    // Delete and cancel send orderId, while receipt sends smallOrderId; all three
                    // pass the version of the loaded detail, and the popup closes once the request
                    // is sent.
                    if (status.equals(getResources().getString(R.string.orderdeletion))) {
                        onDelete(orderId, dataBean.getVersion());
                    } else if (status.equals(getResources().getString(R.string.cancellation))) {
                        onCanael(orderId, dataBean.getVersion());
                    } else if (status.equals(getResources().getString(R.string.receipt))) {
                        onFinishOk(smallOrderId, dataBean.getVersion());
                    }
                    posterPopup.dismiss();
                    break;
                // Copies orderCode, which setData sets, so before a detail loads the copied text
                // is null.
                case "copy":
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", orderCode);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    toast("已复制到剪贴板");
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching the views after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Opens with no extras, so orderId is null and the plain detail request is used.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * isBigOrder comes before flag in the arguments, and each is stored under its own key.
     */
    public static void start(Context context, String id,boolean isBigOrder, boolean flag) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        intent.putExtra("isBigOrder",isBigOrder);
        context.startActivity(intent);
    }
}
