/*
 * Renders each preset step as a grid cell from item_recharge. The cell shows the step money with a
 * ¥ sign and a body line joining step and present money. Example: step 100, present 20 gives
 * "¥100" and "充100送20".
 */
package com.dravador.android.bbgzstore.ui.mine.recharge;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.VirtualListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeAdapter extends BaseQuickAdapter<VirtualListBean.DataBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualListBean.DataBean item) {
        helper.setText(R.id.price, "¥"+item.getStepMoney()).setText(R.id.body, "充"+item.getStepMoney()+"送"+item.getPresentMoney());
    }
}
