/*
 * Draws each first-level tag's name, colored red when checked and black otherwise.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * First-level country tags of the picker; the checked one is highlighted.
 */
public class LeftCountryAdapter extends BaseQuickAdapter<CountryLabelBean.DataBean.TagNationsListBean, BaseViewHolder> {

    public LeftCountryAdapter() {
        super(R.layout.item_country_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryLabelBean.DataBean.TagNationsListBean item) {
        // Color is set on every bind, both ways, because recycled rows would otherwise keep the
        // color of an earlier item.
        helper.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, mContext.getResources().getColor(item.isCheck() ? R.color.red_bb361f : R.color.black_333333));
    }
}
