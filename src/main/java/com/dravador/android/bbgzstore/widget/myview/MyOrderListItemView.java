/*
 * Shows one purchase order as a list row: warehouse name, a status label, the goods count, a
 * subtotal, and one goods row for each order detail. setData must run before any tap, because
 * every click path reads the orderId, version, itemPosition and MainId it stores. getStatus also
 * decides which action buttons show and what they say. A button's action is then picked by its
 * current text, so the label and the action stay tied together. Delete, cancel and receipt go
 * through a centred confirmation popup. The shared status field carries the chosen action from the
 * button tap to the popup's OK handler, which calls the DetailOrder listener.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OrderListGoodsBean;
import com.dravador.android.bbgzstore.ui.order.logistics.LogisticsListActivity;
import com.dravador.android.bbgzstore.ui.order.orderDetail.OrderDetailActivity;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListAdapter;

import java.util.List;

public class MyOrderListItemView extends RelativeLayout {
    RelativeLayout allrl;
    RelativeLayout btnrl;
    LinearLayout l1;
    TextView warehousename;
    TextView tvOrderStatus;
    TextView warehousenum;
    TextView allPrice;
    TextView btn1, btn2, btn3;
    /**
     * The order last passed to setData; it is replaced on each bind.
     */
    OrderListBean.DataBean.RecordsBean.OrderVOListBean bean;
    /**
     * The id passed to setData, used only to open the detail screen; it is kept apart from
     * orderId, which comes from the bean.
     */
    String MainId;
    boolean isBigOrder;
    /**
     * Both are copied from the bean in setData and sent to the listener and the logistics screen.
     */
    String orderId, version;
    /**
     * Adapter position of this row, handed back to the listener when paying.
     */
    int itemPosition;
    private View posterPopupView;
    private PopupWindow posterPopup;
    /**
     * Label of the action waiting for confirmation. setOnClick writes it before the popup opens,
     * and the popup title and the OK handler both compare against it.
     */
    String status;
    View line2;
    /**
     * Kept as an Activity rather than a Context, because the popup needs its window to dim and its
     * layout inflater.
     */
    private Activity mAct;

    private List<OrderListGoodsBean> goodsList;

    /**
     * detailOrder is called directly by the pay and OK paths, so it must be set before the user
     * can tap them.
     */
    public void setDetailOrderListener(PurchaseOrderListAdapter.DetailOrder detailOrder) {
        this.detailOrder = detailOrder;
    }

    public PurchaseOrderListAdapter.DetailOrder detailOrder;

    public MyOrderListItemView(Activity mA) {
        super(mA);
        mAct = mA;
        init(mA);
    }

    public MyOrderListItemView(Activity mA, AttributeSet attrs) {
        super(mA, attrs);
        mAct = mA;
        init(mAct);
    }

    public MyOrderListItemView(Activity mA, AttributeSet attrs, int defStyleAttr) {
        super(mA, attrs, defStyleAttr);
    }

    /**
     * Inflating with this view as root attaches the layout's children to it. Each listener gets a
     * string key that MyClickListener switches on.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.orderlistview, this);
        allrl = view.findViewById(R.id.allrl);
        btnrl = view.findViewById(R.id.btnrl);
        l1 = view.findViewById(R.id.l1);
        warehousename = view.findViewById(R.id.warehousename);
        tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
        warehousenum = view.findViewById(R.id.warehousenum);
        allPrice = view.findViewById(R.id.allPrice);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        line2 = view.findViewById(R.id.line2);

        // A tap on the whole row opens the detail screen. The three buttons all go through
        // setOnClick.
        allrl.setOnClickListener(new MyClickListener("allrl"));
        btn1.setOnClickListener(new MyClickListener("btn1"));
        btn2.setOnClickListener(new MyClickListener("btn2"));
        btn3.setOnClickListener(new MyClickListener("btn3"));
    }

    /**
     * Fills the row from an order. For example, goodsNumber 3 and goodsAmount 58.00 show "3件商品"
     * and "小计: ¥58.00".
     */
    public void setData(OrderListBean.DataBean.RecordsBean.OrderVOListBean b, String mainId, int position, String totalAmount) {
        bean = b;
        MainId = mainId;
        orderId = bean.getId();
        itemPosition = position;
        version = b.getVersion();
        warehousename.setText(bean.getStoreHouseName());
        // getStatus also sets button visibility, text and style, so it must run on every bind for
        // a reused row to drop the previous order's buttons.
        tvOrderStatus.setText(getStatus(bean.getStatus()));
        warehousenum.setText(bean.getGoodsNumber() + "件商品");
        allPrice.setText("小计: ¥" + bean.getGoodsAmount());
        goodsList = bean.getOrderDetails();
        // Clears the child rows first, so a reused view does not keep goods from an earlier order.
        l1.removeAllViews();
        // Adds one full-width goods row per detail entry; an empty list leaves the area blank.
        for (int i = 0; i < goodsList.size(); i++) {
            MyOrderListGoodsItemView myOrderListGoodsItemView = new MyOrderListGoodsItemView(mAct);
            myOrderListGoodsItemView.setData(goodsList.get(i), bean.getOrderType());
            myOrderListGoodsItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l1.addView(myOrderListGoodsItemView);
        }
    }

    /**
     * Maps a status code to a label and sets up the buttons as a side effect. A code not listed
     * returns an empty string and hides all three buttons. The status must be non-null, because
     * switching on a null String throws NullPointerException.
     */
    public String getStatus(String status) {
        String s = "";
        switch (status) {
            case "1":
                s = mAct.getResources().getString(R.string.WaitPay);
                btn1.setVisibility(INVISIBLE);
                btn2.setVisibility(INVISIBLE);
                btn3.setVisibility(INVISIBLE);
                break;
            // Codes "2" and "3" share the cancelled label. btn1 is styled but then hidden, along
            // with the rest.
            case "2":
            case "3":
                btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                s = mAct.getResources().getString(R.string.cancelled);
                btn1.setVisibility(INVISIBLE);
                btn2.setVisibility(INVISIBLE);
                btn3.setVisibility(INVISIBLE);
                break;
            case "4":
            case "5":
            case "7":
                s = mAct.getResources().getString(R.string.WaitSend);
                btn1.setVisibility(INVISIBLE);
                btn2.setVisibility(INVISIBLE);
                btn3.setVisibility(INVISIBLE);
                break;
            // With status "6", btn1 reads receipt and btn2 reads logistics. Tapping btn1 matches
            // receipt in setOnClick, which opens the popup titled "是否确认收货". OK then calls
            // onFinishOk.
            case "6":
                s = mAct.getResources().getString(R.string.WaitRec);
                btn1.setVisibility(VISIBLE);
                btn2.setVisibility(VISIBLE);
                btn1.setBackgroundResource(R.drawable.red_bb361f_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.red_bb361f));
                btn2.setBackgroundResource(R.drawable.black_333333_15_white);
                btn2.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                btn1.setText(mAct.getResources().getString(R.string.receipt));
                btn2.setText(mAct.getResources().getString(R.string.logistics));
                btn3.setVisibility(INVISIBLE);
                break;
            // With status "8", only btn1 shows, labelled logistics. Tapping it opens
            // LogisticsListActivity with orderId.
            case "8":
                s = mAct.getResources().getString(R.string.WaitCom);
                btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                btn1.setText(mAct.getResources().getString(R.string.logistics));
                btn3.setVisibility(INVISIBLE);
                btn2.setVisibility(INVISIBLE);
                btn1.setVisibility(VISIBLE);
                break;
            default:
                btn1.setVisibility(INVISIBLE);
                btn2.setVisibility(INVISIBLE);
                btn3.setVisibility(INVISIBLE);
                break;
        }
        return s;
    }

    /**
     * Chooses the action by comparing the button's text with string resources. Text that matches
     * none of them does nothing.
     */
    public void setOnClick(TextView btn) {
        if (btn.getText().equals(mAct.getResources().getString(R.string.orderdeletion))) {
            status = mAct.getResources().getString(R.string.orderdeletion);
            showPosterPopup();
        } else if (btn.getText().equals(mAct.getResources().getString(R.string.immediate_payment))) {
            // Payment skips the popup and reports the row position instead of the order id.
            detailOrder.orderGotoPay(itemPosition);
        } else if (btn.getText().equals(mAct.getResources().getString(R.string.cancellation))) {
            status = mAct.getResources().getString(R.string.cancellation);
            showPosterPopup();
        } else if (btn.getText().equals(mAct.getResources().getString(R.string.receipt))) {
            status = mAct.getResources().getString(R.string.receipt);
            showPosterPopup();
        } else if (btn.getText().equals(mAct.getResources().getString(R.string.logistics))) {
            LogisticsListActivity.start(mAct, orderId, false);
        }
    }

    /**
     * 显示弹窗
     */
    private void showPosterPopup() {
        // Each call inflates a new view and builds a new popup that replaces the last one. It is
        // x540 wide, as tall as its content, and focusable.
        posterPopupView = mAct.getLayoutInflater().inflate(R.layout.pop_detail, null);
        posterPopup = new PopupWindow(posterPopupView, (int) (getResources().getDimension(R.dimen.x540)), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        TextView textView = posterPopupView.findViewById(R.id.title);
        // The title follows status. A status matching none of the three keeps the layout's own
        // title.
        if (status.equals(mAct.getResources().getString(R.string.orderdeletion))) {
            textView.setText("是否删除订单");
        } else if (status.equals(mAct.getResources().getString(R.string.cancellation))) {
            textView.setText("是否取消订单");
        } else if (status.equals(mAct.getResources().getString(R.string.receipt))) {
            textView.setText("是否确认收货");
        }
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));

        // Dims the activity window to 40% while the popup is open. The dismiss listener restores
        // full opacity, so closing by cancel, OK or an outside touch all undo the dim.
        WindowManager.LayoutParams lp = mAct.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mAct.getWindow().setAttributes(lp);

        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside touchable so that a tap outside
        // dismisses the popup.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mAct.getWindow().getAttributes();
                lp.alpha = 1f;
                mAct.getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * One listener class serves the row, the buttons and the popup buttons, routed by the key
     * given at construction. Unknown keys do nothing.
     */
    class MyClickListener implements OnClickListener {
        String type;

        public MyClickListener(String str) {
            type = str;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "allrl":
                    OrderDetailActivity.start(mAct, MainId, isBigOrder, false);
                    break;
                case "btn1":
                    setOnClick(btn1);
                    break;
                case "btn2":
                    setOnClick(btn2);
                    break;
                case "btn3":
                    setOnClick(btn3);
                    break;
                case "cancle":
                    posterPopup.dismiss();
                    break;
                case "ok":
                    // Sends the order id and version to the listener method that matches the
                    // pending action, then closes the popup. Closing restores the window alpha.
                    if (status.equals(mAct.getResources().getString(R.string.orderdeletion))) {
                        detailOrder.onDelete(orderId + "", version);
                    } else if (status.equals(mAct.getResources().getString(R.string.cancellation))) {
                        detailOrder.onCanael(orderId + "", version);
                    } else if (status.equals(mAct.getResources().getString(R.string.receipt))) {
                        detailOrder.onFinishOk(orderId + "", version);
                    }
                    posterPopup.dismiss();
                    break;
            }
        }
    }
}
