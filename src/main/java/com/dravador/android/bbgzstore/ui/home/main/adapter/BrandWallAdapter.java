/*
 * Binds each MainAdDetailBean in the brand wall to an item_brandwall cell that shows only its big
 * image.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 品牌墙
 */

public class BrandWallAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {
    public BrandWallAdapter() {
        super(R.layout.item_brandwall);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        // This uses the two-argument loadPic, while the activities and image adapters pass an
        // extra number.
        GlidUtil.loadPic(item.getBigImage(), (ImageView) helper.getView(R.id.img));
    }
}
