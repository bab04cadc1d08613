/*
 * Binds each found country tag's name into the shared item_country_label row.
 */
package com.dravador.android.bbgzstore.ui.classify.country;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CountryLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Country tags found by name in the picker.
 */
public class CountrySearchAdapter extends BaseQuickAdapter<CountryLabelBean.DataBean.TagNationsListBean, BaseViewHolder> {

    public CountrySearchAdapter() {
        super(R.layout.item_country_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryLabelBean.DataBean.TagNationsListBean item) {
        // Only the name is drawn; check state and other tag fields are ignored here.
        helper.setText(R.id.tv_name, item.getName());
    }
}
