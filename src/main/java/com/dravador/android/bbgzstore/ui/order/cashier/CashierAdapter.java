/*
 * Renders each payment choice as an item_gotopay row. The row shows the item's title, a selection
 * mark driven by isSelect, and an icon picked by type: type 1 gets pay_ali and any other value
 * gets pay_wx.
 */
package com.dravador.android.bbgzstore.ui.order.cashier;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.PayItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashierAdapter extends BaseQuickAdapter<PayItemBean, BaseViewHolder> {
    public CashierAdapter(List<PayItemBean> data) {
        super(R.layout.item_gotopay, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PayItemBean item) {
        helper.setText(R.id.title, item.getTitle());
        ImageView imavSelect = helper.getView(R.id.imavSelect);
        ImageView img = helper.getView(R.id.img);
        // Selected state is set on every bind in both directions, so a recycled row shows the
        // current item's choice and not the previous one.
        imavSelect.setSelected(item.isSelect());
        if (item.getType()==1) {
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pay_ali));
        } else {
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pay_wx));
        }
    }
}
