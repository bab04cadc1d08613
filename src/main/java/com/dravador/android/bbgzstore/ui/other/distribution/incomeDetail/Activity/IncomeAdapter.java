/*
 * Binds one income record row: buyer, order code, time, amounts and status, plus a nested list of
 * sub-orders shown by a new IncomeChildAdapter. The record's type string drives both levels. Types
 * "1" and "2" show the points deduction here and the forecast earnings in the child rows. Types
 * "3" and "4" stop a child-row tap from opening the goods detail screen. Status "2" shows as
 * arrived and any other status as frozen.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<MyIncomeBean.DataBean.IPageBean.RecordsBean, BaseViewHolder> {

    public IncomeAdapter(List<MyIncomeBean.DataBean.IPageBean.RecordsBean> list) {
        super(R.layout.item_incomedetails, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyIncomeBean.DataBean.IPageBean.RecordsBean item) {
        // Captured by the click listener below, which reads it at tap time to find the goods id at
        // the tapped position.
        final List<MyIncomeBean.DataBean.IPageBean.RecordsBean.SubOrderListBean> subOrderList = item.getSubOrderList();

        final String type = item.getType();

        // A null or empty name type leaves the label blank; otherwise it is put in brackets, so
        // "VIP" shows as "(VIP)".
        holder.setText(R.id.tv_item_income_detail_level, TextUtils.isEmpty(item.getNameType()) ? "" : "(" + item.getNameType() + ")");

        holder.setText(R.id.tv_item_income_detail_source, item.getSourceName());

        // Both branches set the text and the colour, so a recycled row never keeps the look of the
        // other status.
        if (item.getStatus().equals("2")) {
            holder.setText(R.id.state, "已到账");
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.black_313131));
        } else {
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.white_b1afaf));
            holder.setText(R.id.state, "冻结中");
        }


        RecyclerView rvGoods = holder.getView(R.id.rv_item_income_detail);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvGoods.setHasFixedSize(true);
        // A new child adapter is built on every bind, so the nested list always shows this record.
        // setType runs before setNewData, so the child rows already see the type when they bind.
        IncomeChildAdapter childAdapter = new IncomeChildAdapter();
        childAdapter.setType(item.getType());
        rvGoods.setAdapter(childAdapter);
        childAdapter.setNewData(subOrderList);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!type.equals("3") && !type.equals("4")) {//type为3、4时不跳转商品详情
                    // Guards against a null or empty list. The position comes from the child
                    // adapter, so it indexes the same list that adapter shows.
                    if (subOrderList != null && subOrderList.size() > 0)
                        GoodsDetailActivity.start(mContext, subOrderList.get(position).getGoodsId());
                }
            }
        });


        // Amounts get a yen sign and deductions get "-¥"; for example, a coupon amount of 5 shows
        // as -¥5.
        holder.setText(R.id.tv_item_income_detail_total_amount_value, "¥" + item.getGoodsAmount());
        holder.setText(R.id.tv_item_income_detail_remain_discount_value, "-¥" + item.getVirtualDiscount());
        // Only types "1" and "2" fill the points deduction text; the other branch hides the
        // view so a recycled row shows no earlier amount.
        if (type.equals("1") || type.equals("2")) {
            holder.setText(R.id.tv_item_income_detail_bun_value, "-¥" + item.getIntegralAmount());
            holder.setVisible(R.id.tv_item_income_detail_bun_value, true);
        } else {
            holder.setVisible(R.id.tv_item_income_detail_bun_value, false);
        }
        holder.setText(R.id.tv_item_income_detail_coupon_value, "-¥" + item.getCouponAmount());
        holder.setText(R.id.tv_item_income_detail_actual_payment_value, "¥" + item.getPayAmount());


        holder.setText(R.id.tv_item_income_detail_buyer, item.getBuyName());
        holder.setText(R.id.tv_item_income_detail_total_income_value, "¥" + item.getRealPrice());
        holder.setText(R.id.tv_item_income_detail_order, "订单：" + item.getOrderCode());
        holder.setText(R.id.tv_item_income_detail_time, item.getCreateTime());
    }

}
