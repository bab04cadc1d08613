package com.dravador.android.bbgzstore.ui.home.addgoods;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Draggable list of goods detail pictures; each row has a delete button reported as a child click.
 */
public class AddGoodsPicAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    /**
     * The picture strings are passed straight to the image loader.
     */
    public AddGoodsPicAdapter(List<String> data) {
        super(R.layout.item_add_goods_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlidUtil.loadPic(item, (ImageView) helper.getView(R.id.img));
        // Only reports the tap. The owner of the adapter removes the picture.
        helper.addOnClickListener(R.id.delete);
    }
}
