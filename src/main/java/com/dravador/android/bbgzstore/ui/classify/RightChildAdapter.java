/*
 * Renders one third-level category as a grid cell showing its image and name. Click handling is
 * attached to it by RightAdapter.
 */
package com.dravador.android.bbgzstore.ui.classify;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.Category23Bean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RightChildAdapter extends BaseQuickAdapter<Category23Bean.DataBean.CategoryListBean.ChildsBean, BaseViewHolder> {

    public RightChildAdapter() {
        super(R.layout.item_category_right_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category23Bean.DataBean.CategoryListBean.ChildsBean item) {
        ImageView iv = helper.getView(R.id.iv_item_category_right_pic);
        // GlidUtil loads the picture into the cell on every bind. A recycled cell is therefore
        // given the new item's image.
        GlidUtil.loadPic(item.getImage(), iv);
        helper.setText(R.id.tv_item_category_right_name, item.getName());
    }
}
