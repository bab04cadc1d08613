/*
 * Renders one prize item of a record, choosing a fill method by productType. Types "1" cash, "2"
 * voucher and "3" goods show the view group and fill the value, name and description or time
 * fields; type "4" hides the group and only shows the second picture. An empty type or any other
 * value leaves the row's views as they were.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的记录列表的二级列表
 */
public class RedPacketRainRecordChildAdapter extends BaseQuickAdapter<RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean, BaseViewHolder> {
    /**
     * Background images indexed by prize kind: index 0 for cash and 1 for vouchers.
     */
    private int[] picBgs = new int[]{R.drawable.red_packet_rain_child_type1, R.drawable.red_packet_rain_child_type2,
            R.drawable.red_packet_rain_child_type3};

    public RedPacketRainRecordChildAdapter() {
        super(R.layout.item_red_packet_rain_record_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean item) {
        Group group = helper.getView(R.id.group_item_red_packet_rain_record_child);
        //显示种类1.现金、2.代金券、3实物、4.谢谢参与
        String productType = item.getProductType();
        if (!TextUtils.isEmpty(productType)) {
            switch (productType) {
                case "1": //现金
                    group.setVisibility(View.VISIBLE);
                    setRedPacketData(helper, item);
                    break;
                case "2": //代金券
                    group.setVisibility(View.VISIBLE);
                    setCounponData(helper, item);
                    break;
                case "3": //实物
                    group.setVisibility(View.VISIBLE);
                    setProductData(helper, item);
                    break;
                case "4": //谢谢参与

                    group.setVisibility(View.GONE);
                    setEmptyData(helper, item);
                    break;
            }
        }
    }

    private void setRedPacketData(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean item) {
        //现金
        helper.setVisible(R.id.iv_item_red_packet_rain_record_child_pic2, false);
        // The fixed cash background is loaded into the main picture and the second picture is
        // hidden.
        GlidUtil.loadPic(picBgs[0], (ImageView) helper.getView(R.id.iv_item_red_packet_rain_record_child_pic));

        helper.setText(R.id.tv_item_red_packet_rain_record_child_value, item.getRedPacketPrice());

        helper.setText(R.id.tv_item_red_packet_rain_record_child_name, "「现金红包」");

        helper.setText(R.id.tv_item_red_packet_rain_record_child_description, "现金发放至账户余额");

    }

    private void setCounponData(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean item) {
        //代金券
        helper.setVisible(R.id.iv_item_red_packet_rain_record_child_pic2, false);
        // Vouchers use the second background, and the time field carries the validity end date.
        GlidUtil.loadPic(picBgs[1], (ImageView) helper.getView(R.id.iv_item_red_packet_rain_record_child_pic));

        helper.setText(R.id.tv_item_red_packet_rain_record_child_value, item.getCouponPrice());

        helper.setText(R.id.tv_item_red_packet_rain_record_child_name, "「满减券」");

        helper.setText(R.id.tv_item_red_packet_rain_record_child_description, item.getCoupontitle());

        helper.setText(R.id.tv_item_red_packet_rain_record_child_time, "有效期：" + item.getUseEndTime());
    }

    private void setProductData(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean item) {
        //实物
        helper.setVisible(R.id.tv_item_red_packet_rain_record_child_unit, false);
        helper.setVisible(R.id.iv_item_red_packet_rain_record_child_pic2, false);
        // Goods use their own remote image instead of a background from picBgs; the unit label is
        // hidden, and the time field shows the sale price with a ¥ prefix.
        GlidUtil.loadPic(item.getGoodsImg(), (ImageView) helper.getView(R.id.iv_item_red_packet_rain_record_child_pic));

        helper.setText(R.id.tv_item_red_packet_rain_record_child_name, item.getGoodsName());

        helper.setText(R.id.tv_item_red_packet_rain_record_child_time, "¥" + item.getSalePrice());
    }

    /**
     * Only the second picture is made visible; the group holding the other fields is already
     * hidden by the caller.
     */
    private void setEmptyData(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean item) {
        //谢谢参与

        helper.setVisible(R.id.iv_item_red_packet_rain_record_child_pic2, true);


    }
}
