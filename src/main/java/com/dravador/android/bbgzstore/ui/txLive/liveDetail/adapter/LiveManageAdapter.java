/*
 * Lists BlockDataBean entries in item_manage rows, showing each member nickname and sending clicks
 * on the btn child to the adapter's item-child click listener.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.BlockDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveManageAdapter extends BaseQuickAdapter <BlockDataBean,BaseViewHolder>{
    public LiveManageAdapter() {
        super(R.layout.item_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockDataBean item) {
        helper
                .setText(R.id.name, item.getMember_nick())
                .addOnClickListener(R.id.btn);
    }
}
