/*
 * Shows each autocomplete suggestion as one row of the hot-keyword item layout, putting the
 * suggestion's name into tv_name; the search screen swaps this adapter into its single
 * RecyclerView in place of the history adapter.
 */
package com.dravador.android.bbgzstore.ui.home.search;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.AutoSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AutoSearchAdapter extends BaseQuickAdapter<AutoSearchBean.DataBean, BaseViewHolder> {
  

    public AutoSearchAdapter() {
        super(R.layout.item_search_hot_keyword);
       
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoSearchBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName());
       
    }
}
