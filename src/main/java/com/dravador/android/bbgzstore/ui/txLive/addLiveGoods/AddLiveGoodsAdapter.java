/*
 * Binds each LiveGoodsBean to a grid cell of item_addgoods, showing either a goods image with a
 * delete button or, for the placeholder entry whose isImg() is true, the add-more views.
 */
package com.dravador.android.bbgzstore.ui.txLive.addLiveGoods;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddLiveGoodsAdapter extends BaseItemDraggableAdapter<LiveGoodsBean, BaseViewHolder> {
    public AddLiveGoodsAdapter(List<LiveGoodsBean> data) {
        super(R.layout.item_addgoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean item) {
        GlidUtil.loadPic(item.getMainImg(), (ImageView) helper.getView(R.id.img),4);
        // Both child views report clicks to the activity's onItemChildClick; cells are recycled,
        // so every visibility is set on each bind.
        helper.addOnClickListener(R.id.delete, R.id.allrl)
                .setVisible(R.id.img, !item.isImg())
                .setVisible(R.id.delete, !item.isImg())
                .setVisible(R.id.addFootOne, item.isImg())
                .setVisible(R.id.addOne, item.isImg());
    }
}
