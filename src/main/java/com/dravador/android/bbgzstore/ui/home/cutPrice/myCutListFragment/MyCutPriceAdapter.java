/*
 * Binds each bargain record into an item_goodsmanage row, loading its main image and filling
 * title, prices, sales count, end time and a status label whose text and colour come from the
 * record's activity, goods and stock strings.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.myCutListFragment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyCutPriceBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCutPriceAdapter extends BaseQuickAdapter<MyCutPriceBean.DataBean.RecordsBean, BaseViewHolder> {

    private ImageView img;

    public MyCutPriceAdapter(@Nullable List<MyCutPriceBean.DataBean.RecordsBean> data) {
        super(R.layout.item_goodsmanage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCutPriceBean.DataBean.RecordsBean item) {
        img = helper.getView(R.id.img);
        GlidUtil.loadPic(item.getMainImg(), img);
        // Both prices get a "¥" prefix, the sales count a "已售：" (sold) prefix, and the end-time
        // view is made visible on every bind.
        helper.setText(R.id.title, item.getGoodsName())
                .setText(R.id.bargaining, "¥" + item.getActivity_diffrence_price())
                .setText(R.id.num, "已售：" + item.getSaleNum())
                .setText(R.id.endtime, item.getActivityEndTime())
                .setVisible(R.id.endtime, true)
                .setText(R.id.price, "¥" + item.getActivityPrice());
        // Activity "2" with goods "1" gives "已售罄" (sold out) when goods number is "0", otherwise
        // "销售中" (on sale) in yellow. Activity "2" with any other goods status gives "已下架" (off
        // shelf). Any other activity status gives "未上线" (not online). The three status strings
        // must be non-null, because equals is called on them.
        if (item.getActivityStatus().equals("2")) {
            if (item.getGoodsStatus().equals("1")) {
                if (item.getGoodsNum().equals("0")) {
                    helper.setText(R.id.state, "已售罄")
                            .setTextColor(R.id.state, mContext.getResources().getColor(R.color.white_999999));
                } else {
                    helper.setText(R.id.state, "销售中")
                            .setTextColor(R.id.state, mContext.getResources().getColor(R.color.yellow_FB745F));
                }
            } else {
                helper.setText(R.id.state, "已下架")
                        .setTextColor(R.id.state, mContext.getResources().getColor(R.color.white_999999));
            }
        } else {
            helper.setText(R.id.state, "未上线")
                    .setTextColor(R.id.state, mContext.getResources().getColor(R.color.white_999999));
        }
    }

}
