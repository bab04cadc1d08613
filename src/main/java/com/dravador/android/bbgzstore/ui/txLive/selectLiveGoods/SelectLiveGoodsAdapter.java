/*
 * Renders one selectable goods row with its name, price, image and a selected marker taken from
 * the bean's select flag, and passes taps on allrl to the item-child click listener.
 */
package com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectLiveGoodsAdapter extends BaseQuickAdapter<LiveGoodsBean, BaseViewHolder> {



    public final String NORMAL="1";
    public final String OFFSHELF = "2";
    /**
     * When true the row shows the sale price instead of the buy price; it must be set before rows
     * bind, and the selection screen leaves it false.
     */
    private boolean fromSearch;
    public void isFromSearch(boolean b){
        this.fromSearch=b;
    }
    public SelectLiveGoodsAdapter() {
        super(R.layout.item_selectgoods);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean item) {
        ImageView imavSelect = helper.getView(R.id.imavSelect);
        helper.setText(R.id.title,item.getName())
                .setText(R.id.price,"¥"+(fromSearch?item.getSalePrice():item.getBuyPrice()))
                .addOnClickListener(R.id.allrl);
        GlidUtil.loadPic(item.getMainImg(),(ImageView) helper.getView(R.id.img));

        // The marker mirrors isSelect, so the activity changes the flags on the beans and rebinds
        // rather than touching the views.
        imavSelect.setSelected(item.isSelect());
    }
}
