/*
 * Binds one flash-sale goods record to each item_seckill row: the tag and goods images, names,
 * sold progress, sale and market prices, and a buy button. A single isWillSeckill flag, set by the
 * activity before it calls notifyDataSetChanged, switches every row between the green not-started
 * look and the red look. Changing the flag only affects rows bound after the change, so a rebind
 * must follow.
 */
package com.dravador.android.bbgzstore.ui.home.seckill;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.SeckillGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SeckillAdapter extends BaseQuickAdapter<SeckillGoodsBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Applies to every row. It is false until setIsWillSeckill is called.
     */
    private boolean isWillSeckill = false;

    public SeckillAdapter() {
        super(R.layout.item_seckill);
    }

    public void setIsWillSeckill(boolean isWillSeckill) {
        this.isWillSeckill = isWillSeckill;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeckillGoodsBean.DataBean.RecordsBean item) {
        String TipImg = item.getTag();
        // The tag image load is still issued for an empty tag, and the view is then hidden.
        GlidUtil.loadPic(TipImg, (ImageView) helper.getView(R.id.iv_item_seckill_tip_pic));
        if(TextUtils.isEmpty(TipImg)) {
            helper.setVisible(R.id.iv_item_seckill_tip_pic, false);
        } else {
            helper.setVisible(R.id.iv_item_seckill_tip_pic, true);
        }
        GlidUtil.loadPic(item.getGoodsImage(), (ImageView) helper.getView(R.id.iv_item_seckill_goods_pic));
        helper.setText(R.id.tv_item_seckill_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_item_seckill_goods_name2, item.getGoodsTitle());
        // The value is scaled by 100 and truncated for the progress bar, so 0.357 becomes 35.
        helper.setProgress(R.id.pb_item_seckill, Double.valueOf(item.getGoodsNumbers() * 100.0).intValue());
        helper.setText(R.id.tv_item_seckill_progress, "已抢" + item.getGoodsNumber());
        TextView mask = helper.getView(R.id.tv_item_seckill_sell_price);
        if(isWillSeckill) {
            // The sale price is green before the sale starts and red otherwise, matching the buy
            // button below.
            mask.setTextColor(mContext.getResources().getColor(R.color.green_66B854));
        } else {
            mask.setTextColor(mContext.getResources().getColor(R.color.red_bb361f));
        }
        mask.setText(mContext.getResources().getString(R.string.money_unit) + item.getActivityPrice());
        TextView oldPrice = helper.getView(R.id.tv_item_seckill_old_price);
        // The market price is drawn struck through beside the sale price.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setText(mContext.getResources().getString(R.string.money_unit) + item.getMarketPrice());

        TextView tvBuy = helper.getView(R.id.tv_item_seckill_buy);
        if(isWillSeckill) {
            tvBuy.setBackgroundResource(R.drawable.green_66b854_4);
            tvBuy.setText("即将开抢");
        } else {
            tvBuy.setBackgroundResource(R.drawable.red_bb361f_4);
            tvBuy.setText("马上抢");
        }

    }
}
