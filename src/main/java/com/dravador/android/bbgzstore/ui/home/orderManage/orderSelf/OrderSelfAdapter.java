/*
 * Binds each order record into one list row. convert clears the row's goods area and adds one
 * MyOrderSelfListItemView per entry in the record's order list. It then fills the total and
 * order-number text, registers the two child buttons for click callbacks, and calls setBtnStatus
 * to show or hide the action button. setBtnStatus works on the btn1 field that convert has just
 * assigned, so it must run right after that assignment for the same row. A record with a null
 * order list hides the row content instead.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.widget.myview.MyOrderSelfListItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSelfAdapter extends BaseQuickAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Activity mAct;
    /**
     * Holds the button of the row most recently bound; every convert call overwrites it.
     */
    private TextView btn1;

    public OrderSelfAdapter(Activity activity) {
        super(R.layout.item_orderself);
        this.mAct = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {
        btn1 = helper.getView(R.id.btn1);
        LinearLayout goodsContainer = helper.getView(R.id.l1);
        // A recycled row still holds the goods views of its previous record, so they are cleared
        // before new ones are added.
        goodsContainer.removeAllViews();
        List<OrderListBean.DataBean.RecordsBean.OrderVOListBean> itemlist = item.getOrderVOList();
        if (itemlist != null) {
            helper.setVisible(R.id.allrl, true);
            for (int i = 0; i < itemlist.size(); i++) {
                MyOrderSelfListItemView diyview = new MyOrderSelfListItemView(mAct);
                // Each goods view also receives the parent order id and the adapter position of
                // the row.
                diyview.setData(itemlist.get(i), item.getId(), helper.getLayoutPosition());
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                diyview.setLayoutParams(param);
                goodsContainer.addView(diyview);
            }
            helper.setText(R.id.allPricetv, "合计: ¥" + item.getPayAmount())
                    .setText(R.id.orderNum, "订单号: " + item.getCode())
                    .addOnClickListener(R.id.btn1)
                    .addOnClickListener(R.id.btnordernum);
            setBtnStatus(item.getStatus(), item.getNews());
        } else {
            helper.setVisible(R.id.allrl, false);
        }

    }

    /**
     * 根据订单状态设置按钮的文字和显示
     *
     * @param state
     * @param news
     */
    public void setBtnStatus(String state, String news) {
        // state must not be null, since a switch on a null String throws. Only "2", "3" and "8"
        // show the button with the delete label. Every other value, listed or not, makes it
        // INVISIBLE, which keeps its space in the layout.
        switch (state) {

            case "3":

            case "2":

                btn1.setText(mAct.getResources().getString(R.string.orderdeletion));
                btn1.setVisibility(View.VISIBLE);
                break;
            case "8":
                btn1.setText(mAct.getResources().getString(R.string.orderdeletion));
                btn1.setVisibility(View.VISIBLE);
                break;

            case "1":

            case "7":
            case "6":
            case "5":
            case "4":


            case "9":
            default:
                btn1.setVisibility(View.INVISIBLE);
                break;


        }
    }
}
