/*
 * Renders one row for each goods group in a settlement. Each row shows the group's name, its
 * totals for goods price, weight, freight, item count and overall sum, and one nested view for
 * each item in the group.
 */
package com.dravador.android.bbgzstore.ui.order.settleOrder;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.widget.myview.MySettleOrderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettleOrderAdapter extends BaseQuickAdapter<GotoOrderBean.DataBean.GoodsBean, BaseViewHolder> {
    public SettleOrderAdapter(List<GotoOrderBean.DataBean.GoodsBean> listBeans) {
        super(R.layout.item_settlement_outer, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GotoOrderBean.DataBean.GoodsBean item) {
        // Totals are concatenated as returned, with a currency sign before prices and a g suffix
        // after weight. For example, a total weight of 500 shows as 500g after its label.
        helper.setText(R.id.name, item.getStorehource())
                .setText(R.id.goodsallprice, "商品总金额：¥"+item.getTotal().getTotalGoodsMoney())
                .setText(R.id.weight, "重量："+item.getTotal().getTotalWeight()+"g")
                .setText(R.id.freight, "运费：¥"+item.getTotal().getFreight())
                .setText(R.id.num, item.getTotal().getTotalCount()+"件商品")
                .setText(R.id.allprice, "总计：¥"+item.getTotal().getTotalMoney());
        LinearLayout l1=helper.getView(R.id.l1);
        // Recycled holders still contain the previous group's item views, so they are cleared
        // before this group's items are added.
        l1.removeAllViews();
        List< GotoOrderBean.DataBean.GoodsBean.ItemBean> s=item.getItem();
        for(int i=0;i<s.size();i++){
            MySettleOrderView mySettleOrderView=new MySettleOrderView(mContext);
            mySettleOrderView.setData(s.get(i));
            // Each item view fills the row's width and wraps its height, stacked in list order
            // inside l1.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mySettleOrderView.setLayoutParams(params);
            l1.addView(mySettleOrderView);
        }

    }
}
