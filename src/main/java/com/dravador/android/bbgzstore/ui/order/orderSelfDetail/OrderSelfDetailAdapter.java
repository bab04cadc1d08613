/*
 * Binds each order info row: warehouse name, goods count, a status label and one goods item view
 * per order detail, added into a container. In refund mode the label comes from the after-sale
 * status set through isRefund, and otherwise from the row's own order status.
 */
package com.dravador.android.bbgzstore.ui.order.orderSelfDetail;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderInfoBean;
import com.dravador.android.bbgzstore.bean.OrderListGoodsBean;
import com.dravador.android.bbgzstore.widget.myview.MyOrderListGoodsItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSelfDetailAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    private Activity mAct;
    private boolean isRefund;
    private String orderAfterStatus;

    /**
     * The activity calls this before setNewData, so the rows then bound use these values; the one
     * after-sale status labels every row alike.
     */
    public void isRefund(boolean isRefund,String orderAfterStatus) {
        this.isRefund = isRefund;
        this.orderAfterStatus=orderAfterStatus;
    }

    public OrderSelfDetailAdapter(List<OrderInfoBean> data, Activity context) {
        super(R.layout.settleorderviewself, data);
        this.mAct = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        helper.setText(R.id.warehousename, item.getStoreHouseName())
                .setText(R.id.tvOrderStatus, isRefund ? getAfterStatus(orderAfterStatus) :getStatus(item.getStatus()))
                .setText(R.id.warehousenum, item.getGoodsNumber() + "件商品");
        LinearLayout linearLayout = helper.getView(R.id.l1);
        // Recycled rows still hold the goods views of an earlier item, so the container is emptied
        // before it is refilled.
        linearLayout.removeAllViews();
        List<OrderListGoodsBean> orderDetails = item.getOrderDetails();
        // A null detail list hides allrl, while an empty list keeps it visible with no goods
        // views.
        if (orderDetails != null) {
            helper.setVisible(R.id.allrl, true);
            for (int i = 0; i < orderDetails.size(); i++) {
                final MyOrderListGoodsItemView goodsItemView = new MyOrderListGoodsItemView(mAct);
                goodsItemView.setData(orderDetails.get(i), item.getOrderType());
                goodsItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                goodsItemView.setClick();
                linearLayout.addView(goodsItemView);
            }
        } else {
            helper.setVisible(R.id.allrl, false);
        }

    }

    public String getStatus(String status) {
        // Starts at the wait-pay text, so any code not listed also shows wait-pay. Codes "4", "5"
        // and "7" share the wait-send text.
        String statusText = mAct.getResources().getString(R.string.WaitPay);
        switch (status) {
            case "1"://待支付
                statusText = mAct.getResources().getString(R.string.WaitPay);
                break;
            case "2"://已取消
            case "3":
                statusText = mAct.getResources().getString(R.string.cancelled);
                break;
            case "4"://待发货
            case "5":
            case "7":
                statusText = mAct.getResources().getString(R.string.WaitSend);
                break;
            case "6"://待收货
                statusText = mAct.getResources().getString(R.string.WaitRec);
                break;
            case "8":
                statusText = mAct.getResources().getString(R.string.WaitCom);
                break;
        }
        return statusText;
    }

    public String getAfterStatus(String status) {
        // An empty or null status returns an empty label, while an unlisted non-empty code gets
        // the under-review text.
        String statusText="";
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "1":
                    statusText = "买家申请退款";
                    break;
                case "6":
                case "3":
                    statusText = "已拒绝，退款关闭";
                    break;
                case "2":
                    statusText = "会员取消申请";
                    break;
                case "7":
                    statusText = "终审通过";
                    break;
                default:
                    statusText = "审核中";
            }
        }
       return statusText;
    }
}
