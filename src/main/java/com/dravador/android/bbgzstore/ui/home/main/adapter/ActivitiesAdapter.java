/*
 * Binds each MainAdDetailBean to an item_activitys row by loading only its big image into the img
 * view through GlidUtil.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivitiesAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {
    public ActivitiesAdapter() {
        super(R.layout.item_activitys);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        // The trailing 8 is passed to GlidUtil.loadPic as it stands; no text or click listener is
        // bound for this row.
        GlidUtil.loadPic(item.getBigImage(), (ImageView) helper.getView(R.id.img), 8);

    }
}
