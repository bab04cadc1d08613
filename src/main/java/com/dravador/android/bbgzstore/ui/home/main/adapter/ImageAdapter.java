/*
 * Binds each MainAdDetailBean to an item_image cell that only loads its big image.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        // This is the same loader call as in ActivitiesAdapter, but it passes 16 as the extra
        // argument instead of 8.
        GlidUtil.loadPic(item.getBigImage(), (ImageView) helper.getView(R.id.img), 16);
    }
}
