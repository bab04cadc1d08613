/*
 * Binds each purchase order record to a list row. convert clears the row's container and adds one
 * MyOrderListItemView per sub-order. It then fills in the paid amount and order code, registers
 * child clicks on the two action buttons and the order-number view, and calls setBtnStatus to
 * style the buttons for the record's status. The btn1 and btn2 fields are shared state reassigned
 * on every convert, so setBtnStatus acts on whichever row was bound last. The DetailOrder listener
 * set by the caller is handed to every item view, so it should be set before rows are bound.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.widget.myview.MyOrderListItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Activity mAct;
    /**
     * Point at the buttons of the row currently being bound; convert reassigns them before
     * setBtnStatus reads them.
     */
    private TextView btn1, btn2;

    public PurchaseOrderListAdapter(List<OrderListBean.DataBean.RecordsBean> data, Activity activity) {
        super(R.layout.item_ordercomment, data);
        mAct = activity;
    }

    /**
     * Copied into each child item view in convert; rows bound while it is still null give their
     * item views a null listener.
     */
    public DetailOrder detailOrder;

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        btn1 = helper.getView(R.id.btn1);
        btn2 = helper.getView(R.id.btn2);
        LinearLayout l1 = helper.getView(R.id.l1);
        // Rows are recycled, so the old child views are removed before the new record's sub-orders
        // are added; without this a reused row would also show the previous record's items.
        l1.removeAllViews();
        List<OrderListBean.DataBean.RecordsBean.OrderVOListBean> orderVOList = item.getOrderVOList();
        if (orderVOList != null) {
            // A non-null but empty list still shows the block, with no item rows in it.
            helper.setVisible(R.id.allrl, true);
            for (int i = 0; i < orderVOList.size(); i++) {
                MyOrderListItemView myOrderListItemView = new MyOrderListItemView(mAct);
                // Each item view gets its own sub-order plus the parent record id, this row's
                // layout position and the record's news value.
                myOrderListItemView.setData(orderVOList.get(i), item.getId(), helper.getLayoutPosition(), item.getNews());
                myOrderListItemView.setDetailOrderListener(detailOrder);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each sub-order
                // fills the row's width.
                myOrderListItemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                l1.addView(myOrderListItemView);
            }
            // A payAmount of "12.50" gives "实付金额: ¥12.50"; clicks on the three registered ids are
            // reported through the adapter's item-child click listener.
            helper.setText(R.id.allPricetv, "实付金额: ¥" + item.getPayAmount())
                    .setText(R.id.orderNum, "订单号: " + item.getCode())
                    .addOnClickListener(R.id.btn1, R.id.btn2, R.id.btnordernum);
            setBtnStatus(item.getStatus(), item.getNews());
        } else {
            // Only the block is hidden here; the texts and buttons keep whatever an earlier
            // binding of this recycled row set.
            helper.setVisible(R.id.allrl, false);
        }

    }

    /**
     * 按钮设置逻辑：
     *
     * @param status 订单状态
     * @param news   为空时部分状态下隐藏按钮
     */
    public void setBtnStatus(String status, String news) {
        // Status 1 shows pay and cancel, statuses 2 and 3 show only delete, status 8 always shows
        // delete, and every other value hides both. INVISIBLE keeps the buttons' space, so the row
        // height does not change. A null status throws NullPointerException at this switch.
        switch (status) {
            case "1":
                if (TextUtils.isEmpty(news)) {
                    btn1.setVisibility(View.INVISIBLE);
                    btn2.setVisibility(View.INVISIBLE);
                } else {
                    btn1.setVisibility(View.VISIBLE);
                    btn2.setVisibility(View.VISIBLE);
                    btn1.setBackgroundResource(R.drawable.red_bb361f_15_white);
                    btn1.setTextColor(mAct.getResources().getColor(R.color.red_bb361f));
                    btn2.setBackgroundResource(R.drawable.black_333333_15_white);
                    btn2.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                    btn1.setText(mAct.getResources().getString(R.string.immediate_payment));
                    btn2.setText(mAct.getResources().getString(R.string.cancellation));
                }
                break;
            case "2":
            case "3":
                if (TextUtils.isEmpty(news)) {
                    btn1.setVisibility(View.INVISIBLE);
                } else {
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                    btn1.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                    btn1.setText(mAct.getResources().getString(R.string.orderdeletion));
                }
                // btn2 is hidden whether or not news is empty, since these statuses offer only the
                // delete action.
                btn2.setVisibility(View.INVISIBLE);
                break;
            case "4":
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
            case "5":
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
            case "6":
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
            case "7":

                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
            case "8":
                // Unlike statuses 2 and 3, status 8 shows the delete button regardless of news.
                btn1.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.black_333333_15_white);
                btn1.setTextColor(mAct.getResources().getColor(R.color.black_333333));
                btn1.setText(mAct.getResources().getString(R.string.orderdeletion));
                btn2.setVisibility(View.INVISIBLE);
                break;
            default://其他状态
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    //监听器，把订单操作回调给调用方具体执行
    public interface DetailOrder {
        /**
         * Delete, cancel and finish receive the order id and order number; orderGotoPay receives
         * only the list position.
         */
        public void onDelete(String orderId, String orderno);

        public void onCanael(String orderId, String orderno);

        public void onFinishOk(String orderId, String orderno);

        public void orderGotoPay(int position);
    }

    /**
     * Call this before rows are bound, because convert copies the current value into each new item
     * view.
     */
    public void setDetailOrderListener(DetailOrder listener) {
        this.detailOrder = listener;
    }
}
