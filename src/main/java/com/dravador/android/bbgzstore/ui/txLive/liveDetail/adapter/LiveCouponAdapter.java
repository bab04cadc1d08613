/*
 * Binds each LiveGoodsBean to an item_livegoodslist row, filling in the name, the price with a ¥
 * prefix, a 1-based row number, the buy count and the main image loaded through GlidUtil. Clicks
 * on the push and img children go to the adapter's item-child click listener.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveCouponAdapter extends BaseQuickAdapter<LiveGoodsBean, BaseViewHolder> {
    public LiveCouponAdapter() {
        super(R.layout.item_livegoodslist);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean item) {
        // pushNum shows the layout position plus one, so the first row reads 1. Rows are numbered
        // by where they sit in the list, not by any field of the item.
        helper.setText(R.id.title,item.getName())
                .setText(R.id.price,"¥"+item.getSalePrice())
                .setText(R.id.pushNum,""+(helper.getLayoutPosition()+1))
                .setText(R.id.payNum,""+item.getBuy_num()+"笔购买")
                .addOnClickListener(R.id.push)
                .addOnClickListener(R.id.img)
        ;
        String img1 = item.getMainImg();
        ImageView iv1 = (ImageView) helper.getView(R.id.img);
        GlidUtil.loadPic(img1, iv1);
    }
}
