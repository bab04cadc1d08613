/*
 * Binds each write-off record to one row of item_order_write_off_history, filling four text views
 * with its order code, goods name, phone and time.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderWriteOffBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderWriteOffHistoryAdapter extends BaseQuickAdapter<OrderWriteOffBean.DataBean.RecordsBean, BaseViewHolder> {

    public OrderWriteOffHistoryAdapter() {
        super(R.layout.item_order_write_off_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderWriteOffBean.DataBean.RecordsBean item) {

        // All four texts are set on every call, because BaseQuickAdapter reuses row views for
        // different positions.
        helper.setText(R.id.tv_item_order_cancellation_tip1_value, item.getOrderCode());
        helper.setText(R.id.tv_item_order_cancellation_tip2_value, item.getGoodsName());
        helper.setText(R.id.tv_item_order_cancellation_tip3_value, item.getPhone());
        helper.setText(R.id.tv_item_order_cancellation_tip4_value, item.getTime());

    }

}
