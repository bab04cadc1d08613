/*
 * Fills each write-off record row with four texts: order code, goods name, recipient phone and
 * write-off time. The constructor starts with no rows, and data arrives later through setNewData.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderCancellationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCancellationAdapter extends BaseQuickAdapter<OrderCancellationBean.DataBean.RecordsBean, BaseViewHolder> {
    public OrderCancellationAdapter() {
        super(R.layout.item_order_cancellation);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancellationBean.DataBean.RecordsBean item) {
        //订单编号
        helper.setText(R.id.tv_item_order_cancellation_tip1_value, item.getOrderCode());
        //商品名
        helper.setText(R.id.tv_item_order_cancellation_tip2_value, item.getGoodsName());
        //收件人电话
        helper.setText(R.id.tv_item_order_cancellation_tip3_value, item.getPhone());
        //核销时间
        helper.setText(R.id.tv_item_order_cancellation_tip4_value, item.getTime());
    }
}
