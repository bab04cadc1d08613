/*
 * Binds each OwnRecordsBean to an item_goodsmanage row: it loads the main image, fills in the
 * name, two yen-prefixed price values and the sold count, and sets a colored state label from the
 * item's status and stock.
 */
package com.dravador.android.bbgzstore.ui.home.goodsManage;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OwnRecordsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsManageAdapter extends BaseQuickAdapter<OwnRecordsBean, BaseViewHolder> {

    private ImageView img;

    public GoodsManageAdapter(List<OwnRecordsBean> list) {
        super(R.layout.item_goodsmanage, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnRecordsBean item) {
        // Overwritten on every bind, so it only holds the last bound row's image view.
        img = helper.getView(R.id.img);
        GlidUtil.loadPic(item.getMainImg(), img);

        helper.setText(R.id.title, item.getGoodsName())
                .setText(R.id.bargaining, "¥" + item.getDiffrencePrice())
                .setText(R.id.num, "已售：" + item.getSaleNum())
                .setText(R.id.price, "¥" + item.getSalePrice());


        // Status "1" with goodsNum 0 shows the sold-out label in grey; status "1" with any other
        // stock shows the on-sale label in the accent color; any other status shows the
        // taken-off-shelf label in grey. For example, status "1" and goodsNum 5 gives the on-sale
        // label.
        if (item.getStatus().equals("1")){
            if (item.getGoodsNum() == 0){
                helper.setText(R.id.state, "已售罄")
                        .setTextColor(R.id.state,mContext.getResources().getColor(R.color.white_999999));
            }else{
                helper.setText(R.id.state, "销售中")
                        .setTextColor(R.id.state, mContext.getResources().getColor(R.color.yellow_FB745F));
            }
        }else{
            helper.setText(R.id.state, "已下架")
                    .setTextColor(R.id.state,mContext.getResources().getColor(R.color.white_999999));
        }

    }
}
