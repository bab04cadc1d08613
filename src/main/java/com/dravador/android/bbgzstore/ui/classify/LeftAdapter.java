/*
 * Renders each top-level category as one row with its name. The row's highlight comes from the
 * bean's check flag, which the fragment sets.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.NavTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LeftAdapter extends BaseQuickAdapter<NavTabBean.DataBean, BaseViewHolder> {

    public LeftAdapter() {
        super(R.layout.item_left_nav);
    }


    @Override
    protected void convert(BaseViewHolder helper, NavTabBean.DataBean item) {
        TextView tvLeftName = helper.getView(R.id.tv_name);
        tvLeftName.setText(item.getName());

        RelativeLayout root = helper.getView(R.id.root);
        // Both the text and the root get the selected state, so their state-list drawables and
        // colours can show the checked row. After a click, only one row's flag is true.
        tvLeftName.setSelected(item.isCheck());
        root.setSelected(item.isCheck());
    }
}
