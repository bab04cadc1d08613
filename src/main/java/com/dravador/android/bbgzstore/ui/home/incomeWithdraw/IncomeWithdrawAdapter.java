/*
 * Binds each IncomeWithdrawListBean to an item_incomewithdraw row: its drawable goes into the
 * image view, and its title and balance text go into the two text views.
 */
package com.dravador.android.bbgzstore.ui.home.incomeWithdraw;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.IncomeWithdrawListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncomeWithdrawAdapter extends BaseQuickAdapter<IncomeWithdrawListBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it only points at the image view of the row bound last.
     */
    private ImageView img;

    public IncomeWithdrawAdapter(@Nullable List<IncomeWithdrawListBean> data) {
        super(R.layout.item_incomewithdraw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeWithdrawListBean item) {
        img = helper.getView(R.id.img);
        img.setImageDrawable(item.getImg());
        helper.setText(R.id.title, item.getTitle()).setText(R.id.price, item.getPrice());
    }
}
