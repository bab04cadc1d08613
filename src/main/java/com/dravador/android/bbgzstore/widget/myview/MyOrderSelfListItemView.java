/*
 * Shows one order as a row with no action buttons: warehouse name, a status label, the goods
 * count, and one goods row per order detail. setData stores the id first; tapping anywhere on the
 * row then opens OrderSelfDetailActivity with that id. getStatus returns only text, unlike the
 * purchase-order row, whose status mapping also sets up buttons.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OrderListGoodsBean;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;

import java.util.List;

public class MyOrderSelfListItemView extends RelativeLayout {
    RelativeLayout allrl;
    LinearLayout l1;
    TextView warehousename,tvName,tvPrice;
    TextView tvOrderStatus;
    TextView warehousenum;
    TextView allPrice;
    TextView btn1;
    OrderListBean.DataBean.RecordsBean.OrderVOListBean bean;
    String id;
    boolean isBigOrder;
    String version;
    int itemPosition;
    private Activity mAct;

    private List<OrderListGoodsBean> goodsList;

    /**
     * Stores the Activity, which is needed for string lookups and for starting the detail screen,
     * then inflates at once.
     */
    public MyOrderSelfListItemView(Activity mA) {
        super(mA);
        mAct = mA;
        init(mA);
    }

    public MyOrderSelfListItemView(Activity mA, AttributeSet attrs) {
        super(mA, attrs);
        mAct = mA;
        init(mAct);
    }

    public MyOrderSelfListItemView(Activity mA, AttributeSet attrs, int defStyleAttr) {
        super(mA, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.orderlistviewself, this);
        allrl = view.findViewById(R.id.allrl);
        l1 = view.findViewById(R.id.l1);
        warehousename = view.findViewById(R.id.warehousename);
        tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
        tvName = view.findViewById(R.id.tvName);
        warehousenum = view.findViewById(R.id.warehousenum);
        tvPrice = view.findViewById(R.id.tvPrice);

        // The whole row is the only tap target.
        allrl.setOnClickListener(new MyClickListener("allrl"));
    }

    /**
     * The id i is what the row click opens, so it must be set before a tap. The version comes from
     * the bean.
     */
    public void setData(OrderListBean.DataBean.RecordsBean.OrderVOListBean b, String i, int position) {
        bean = b;
        id = i;
        itemPosition = position;
        version = b.getVersion();
        warehousename.setText(bean.getStoreHouseName());
        tvOrderStatus.setText(getStatus(bean.getStatus()));
        warehousenum.setText(bean.getGoodsNumber() + "件商品");
        goodsList = bean.getOrderDetails();
        // Clears old goods rows so a reused view does not stack them.
        l1.removeAllViews();
        // One full-width goods row per detail; an empty list shows none.
        for (int i2 = 0; i2 < goodsList.size(); i2++) {
            MyOrderListGoodsItemView  myOrderListGoodsItemView = new MyOrderListGoodsItemView(mAct);
            myOrderListGoodsItemView.setData(goodsList.get(i2),bean.getOrderType());
            myOrderListGoodsItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            l1.addView(myOrderListGoodsItemView);
        }
    }

    /**
     * s starts as the WaitPay label, so an unlisted code also returns it. For example, "9" falls
     * to default and reads as waiting for payment. Codes "4" to "7" share the literal "待提货". A
     * null status throws from the String switch.
     */
    public String getStatus(String status) {
        String s = mAct.getResources().getString(R.string.WaitPay);
        switch (status) {
            case "1":
                s = mAct.getResources().getString(R.string.WaitPay);
                break;
            case "2":
            case "3":
                s = mAct.getResources().getString(R.string.cancelled);
                break;
            case "4":
            case "5":
            case "7":
            case "6":
                s = "待提货";
                break;
            case "8":
                s = mAct.getResources().getString(R.string.WaitCom);
                break;
            default:
                break;
        }
        return s;
    }

    /**
     * Routes taps by the string key given at creation; keys other than "allrl" do nothing.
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
                    OrderSelfDetailActivity.start(mAct, id, false);
                    break;
            }
        }
    }
}
