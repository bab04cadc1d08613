/*
 * Renders each banner row in one of two states, chosen by whether the row's imagePath is empty. An
 * empty row shows the background and a label numbered by its position. A filled row hides the
 * label and loads the picture with GlidUtil. The activity fills imagePath after compression and
 * calls notifyItemChanged, which switches the row to the picture state.
 */
package com.dravador.android.bbgzstore.ui.home.banner;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddBannerAdapter extends BaseQuickAdapter<StoreMessageBean.DataBean.StoreAdvListVOListBean, BaseViewHolder> {
    public AddBannerAdapter() {
        super(R.layout.item_add_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMessageBean.DataBean.StoreAdvListVOListBean item) {
        String imagePath = item.getImagePath();
        // The check uses imagePath, not image, so a row shows a preview only when imagePath has
        // been set.
        if (TextUtils.isEmpty(imagePath)) {
            helper.setVisible(R.id.iv_item_add_banner_bg, true);
            helper.setVisible(R.id.tv_item_add_banner_name, true);
            helper.setVisible(R.id.iv_item_add_banner, false);
            String name = "";
            // The layout position gives labels 1 to 4 for rows 0 to 3; any later position keeps
            // the empty name.
            int layoutPosition = helper.getLayoutPosition();
            switch (layoutPosition) {
                case 0:
                    name = "上传轮播图1";
                    break;
                case 1:
                    name = "上传轮播图2";
                    break;
                case 2:
                    name = "上传轮播图3";
                    break;
                case 3:
                    name = "上传轮播图4";
                    break;
                default:
                    break;
            }
            helper.setText(R.id.tv_item_add_banner_name, name);
        } else {
            // The picture is loaded before the view is made visible, so the row never shows a
            // blank image view.
            GlidUtil.loadPic(imagePath, (ImageView) helper.getView(R.id.iv_item_add_banner), false);
            helper.setVisible(R.id.iv_item_add_banner, true);
            helper.setVisible(R.id.iv_item_add_banner_bg, false);
            helper.setVisible(R.id.tv_item_add_banner_name, false);
        }
    }
}
