/*
 * Binds each recharge option to an item_rechargemain tile that shows the step amount, a
 * top-up-and-bonus line, and a selected state taken from the bean.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.VirtualListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainRechargeAdapter extends BaseQuickAdapter<VirtualListBean.DataBean, BaseViewHolder> {

    RelativeLayout allrl;

    public MainRechargeAdapter() {
        super(R.layout.item_rechargemain);
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualListBean.DataBean item) {
        allrl = helper.getView(R.id.allrl);

        // The icon is shown only on the first tile, by layout position, and is hidden with
        // INVISIBLE everywhere else.
        helper.setText(R.id.price, "¥" + item.getStepMoney())
                    .setText(R.id.body, "充" + item.getStepMoney() + "送" + item.getPresentMoney())
                    .setVisible(R.id.icon, helper.getLayoutPosition() == 0);

        allrl.setSelected(item.isSelect());
    }
}
