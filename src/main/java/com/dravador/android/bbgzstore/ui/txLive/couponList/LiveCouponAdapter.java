/*
 * Renders live-stream coupons as list rows. Two flags, set by the activity before each setNewData,
 * choose the row style: showSelect adds the use and show toggles with clickable child views, and
 * canUse picks red or grey colouring. The coupon type changes only the label placed before the
 * rule text.
 */
package com.dravador.android.bbgzstore.ui.txLive.couponList;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveCouponDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveCouponAdapter extends BaseQuickAdapter<LiveCouponDataBean, BaseViewHolder> {
    public LiveCouponAdapter() {
        super(R.layout.item_livecoupon);
    }

    /**
     * Applies to every row and takes effect at the next rebind.
     */
    private boolean canUse;

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    private boolean showSelect;

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    /**
     * Reassigned on each convert call, so they only refer to the row currently being bound.
     */
    private ImageView selectUse;
    private ImageView selectShow;

    @Override
    protected void convert(BaseViewHolder helper, LiveCouponDataBean item) {
        if (item != null) {
            selectUse = helper.getView(R.id.selectUse);
            selectShow = helper.getView(R.id.selectShow);
            //	设置优惠券的张数
            helper.setText(R.id.couponNumT, item.getMaxNumber());
            // A null type leaves the symbol, money and rule views as the recycled row last had
            // them.
            if (item.getCouponType() != null) {
                // Every branch shows the currency symbol and maximum amount; "1" labels the rule
                // as a full-reduction coupon, "3" as a shipping coupon, and any other string as a
                // general coupon.
                switch (item.getCouponType()) {
                    case "1":
                        //满减
                        helper.setVisible(R.id.Symbol, true).setText(R.id.moneyT, item.getMaxMoney())
                                .setText(R.id.body, "满减券：" + item.getCouponRule());
                        break;
                    case "3":
                        //运费券
                        helper.setVisible(R.id.Symbol, true).setText(R.id.moneyT, item.getMaxMoney())
                                .setText(R.id.body, "运费券：" + item.getCouponRule());
                        break;
                    default:
                        //优惠
                        helper.setVisible(R.id.Symbol, true).setText(R.id.moneyT, item.getMaxMoney())
                                .setText(R.id.body, "优惠券：" + item.getCouponRule());
                        break;
                }
            }
            // With selection on, time holds the validity range and time2 becomes the
            // show-by-default prompt; clicks on time2 and selectShow both toggle the push flag in
            // the activity.
            if (showSelect) {
                helper.setVisible(R.id.selectUse, true)
                        .setVisible(R.id.selectShow, true)
                        .setVisible(R.id.time, true)
                        .setText(R.id.time, "有效期：" + item.getStartTime() + "-" + item.getEndTime())
                        .setText(R.id.time2, "是否默认展示到小程序商品列表中")
                        .addOnClickListener(R.id.time2, R.id.selectShow, R.id.selectUseBtn);
                // Selected states follow the bean, so toggling a bean and rebinding updates the
                // checkmarks.
                selectUse.setSelected(item.isUse());
                selectShow.setSelected(item.isPush());
            } else {
                helper.setVisible(R.id.selectUse, false)
                        .setVisible(R.id.selectShow, false)
                        .setVisible(R.id.time, false)
                        .setText(R.id.time2, "有效期：" + item.getStartTime() + "-" + item.getEndTime());
            }
            // Usable coupons get the red amount and the couponnum badge; the others get grey text
            // and the couponnum_no badge.
            if (canUse) {
                helper.setTextColor(R.id.Symbol, mContext.getResources().getColor(R.color.red_f9705d))
                        .setTextColor(R.id.moneyT, mContext.getResources().getColor(R.color.red_f9705d))
                        .setBackgroundRes(R.id.couponNumT, R.drawable.couponnum);
            } else {
                helper.setTextColor(R.id.Symbol, mContext.getResources().getColor(R.color.white_b1afaf))
                        .setTextColor(R.id.moneyT, mContext.getResources().getColor(R.color.white_b1afaf))
                        .setBackgroundRes(R.id.couponNumT, R.drawable.couponnum_no);
            }
        }
    }
}
