/*
 * Shows PopBeautyBean names in item_popbeauty rows, supplied at construction, with the text red
 * when the bean is selected and white otherwise.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.PopBeautyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopBeautyAdapter extends BaseQuickAdapter<PopBeautyBean,BaseViewHolder> {
    public PopBeautyAdapter(List<PopBeautyBean> data) {
        super(R.layout.item_popbeauty, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopBeautyBean item) {
        // The colour follows isSelect alone, so a change of selection shows only after that row is
        // rebound, for example through notifyDataSetChanged.
        helper.setText(R.id.body,item.getName())
                .setTextColor(R.id.body,item.isSelect()?mContext.getResources().getColor(R.color.red_ec4f49):mContext.getResources().getColor(R.color.white))
        ;

    }
}
