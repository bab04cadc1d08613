package com.dravador.android.bbgzstore.ui.home.search;

import com.dravador.android.bbgzstore.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Search history keywords shown as tags, in the same item layout as the suggestions.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter() {
        // No initial list is given, so the keywords are supplied later through the adapter's data
        // methods.
        super(R.layout.item_search_hot_keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
