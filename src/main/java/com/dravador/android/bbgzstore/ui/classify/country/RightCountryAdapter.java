/*
 * Shows each second-level tag's name in the same row layout as the other picker lists.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Second-level country tags of the picker.
 */
public class RightCountryAdapter extends BaseQuickAdapter<CountryLabelBean.DataBean.TagNationsListBean, BaseViewHolder> {

    public RightCountryAdapter() {
        super(R.layout.item_country_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryLabelBean.DataBean.TagNationsListBean item) {
        // No check color is applied, so every row looks alike whatever its isCheck value.
        helper.setText(R.id.tv_name, item.getName());
    }
}
