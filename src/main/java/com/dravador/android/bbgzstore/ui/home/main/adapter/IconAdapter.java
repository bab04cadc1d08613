/*
 * Binds each MainAdDetailBean to an item_newmain_icon cell with a circular image and the ad title.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IconAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {
    public IconAdapter() {
        super(R.layout.item_newmain_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        GlidUtil.loadCirclePic(item.getBigImage(), (ImageView) helper.getView(R.id.img));
        // Only the title view is registered for item-child clicks, not the image, so the host's
        // child-click listener fires for title taps.
        helper.setText(R.id.title, item.getAdvTitle())
                .addOnClickListener(R.id.title);
    }
}
