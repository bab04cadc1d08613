/*
 * Binds one sub-order row inside an income record: picture, name, quantity, unit price, a refund
 * count when it is not zero, and forecast earnings only when the parent record's type is "1" or
 * "2". The parent adapter sets the type before it hands over the data.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeChildAdapter extends BaseQuickAdapter<MyIncomeBean.DataBean.IPageBean.RecordsBean.SubOrderListBean, BaseViewHolder> {

    /**
     * A null or empty value hides the forecast earnings, the same as any type other than "1" or
     * "2".
     */
    private String type;

    public IncomeChildAdapter() {
        super(R.layout.item_income_child);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeBean.DataBean.IPageBean.RecordsBean.SubOrderListBean item) {
        GlidUtil.loadPic(item.getImage(), (ImageView) helper.getView(R.id.iv_item_income_child_goods_pic), false);
        helper.setText(R.id.tv_item_income_child_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_item_income_child_goods_count, "x" + item.getNum());
        String refundNum = item.getRefundNum();
        // A refund count of null, "" or "0" hides the label. A count such as "2" shows as 已退X2 and
        // makes the label visible again on a recycled row.
        if (TextUtils.isEmpty(refundNum) || refundNum.equals("0")) {
            helper.setVisible(R.id.tv_item_income_child_return_count, false);
        } else {
            helper.setText(R.id.tv_item_income_child_return_count, "已退X" + refundNum);
            helper.setVisible(R.id.tv_item_income_child_return_count, true);
        }

        helper.setText(R.id.tv_item_income_child_goods_money, "¥" + item.getGoodsPrice());
        // isEmpty handles a null type, so the equals calls below never run on null.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1") || type.equals("2")) {
                helper.setText(R.id.tv_item_income_child_forecast_earnings_value, "¥" + item.getTotalProfitPrice());
                helper.setVisible(R.id.tv_item_income_child_forecast_earnings, true);
            } else {
                helper.setVisible(R.id.tv_item_income_child_forecast_earnings, false);
            }
        } else {
            helper.setVisible(R.id.tv_item_income_child_forecast_earnings, false);
        }
    }
}
