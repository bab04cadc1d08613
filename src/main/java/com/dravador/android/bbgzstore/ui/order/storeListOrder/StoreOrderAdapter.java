/*
 * Fills each order row from an OrderStoreListDataBean. It loads the main image through GlidUtil,
 * sets the goods name, "x" plus the quantity, the buyer, the store commission, the order code and
 * the creation time, then a label chosen from the status code.
 */
package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderStoreListDataBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<OrderStoreListDataBean, BaseViewHolder> {

    private ImageView img;

    public StoreOrderAdapter( List<OrderStoreListDataBean> sList) {
        super(R.layout.item_orderlist, sList);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStoreListDataBean item) {
        // Reassigned on every bind, so the field only ever points at the most recently bound row's
        // image.
        img = helper.getView(R.id.img);
        GlidUtil.loadPic(item.getMainImg(), img);

        helper.setText(R.id.name, item.getGoodsName()).setText(R.id.num, "x"+item.getNum())
            .setText(R.id.people, "购买人： "+item.getMemberName()).setText(R.id.price, "店铺收益：¥" +item.getTotalCommissionPrice() )
                .setText(R.id.order, "订单号："+item.getOrderCode()).setText(R.id.time, item.getCreateTime());

        // Status "1" shows 冻结中 and "2" shows 已到账; any other status sets no text here.
        switch (item.getStatus()) {
            case "1":
                helper.setText(R.id.state, "冻结中");
                break;
            case "2":
                helper.setText(R.id.state, "已到账");
                break;
        }

    }
}
