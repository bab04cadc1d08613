/*
 * Binds one coupon per list row: the coupon type decides which amount widget is visible and what
 * label is shown, and the viewType given by VoucherListFragment decides between active and greyed
 * colours. The row's views are reconfigured on every bind because rows are recycled between
 * coupons.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.UnUseCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoucherListAdapter extends BaseQuickAdapter<UnUseCouponBean, BaseViewHolder> {
    /**
     * These strings equal VoucherListFragment's constants of the same name; only ORDER_CAN_USED is
     * compared in this class.
     */
    public final String ORDER_CAN_USED = "order_can_Used";
    public final String ORDER_CANNOT_USED = "order_cannot_Used";
    /**
     * ORDER_CAN_USED or VoucherListFragment.UNUSED gives active colours; any other value,
     * ORDER_CANNOT_USED included, gives greyed colours.
     */
    private String viewType;

    public VoucherListAdapter(List<UnUseCouponBean> list, String viewType) {
        super(R.layout.item_voucherlist, list);
        this.viewType = viewType;
    }

    private boolean isFromPerson = true;

    @Override
    protected void convert(BaseViewHolder helper, UnUseCouponBean item) {
        // Visibility is set on these five views in each known type branch; a null type or one
        // other than "1", "2" or "3" sets no visibility and no tv_type, so the recycled row keeps
        // what it showed before.
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvDiscountUnit = helper.getView(R.id.tv_discount_unit);
        ImageView ivFreeMail = helper.getView(R.id.iv_free_mail);

        if (item != null) {
            if (item.getCouponType() != null) {
                // "1" shows maxMoney with its money unit, "2" shows the discount with its discount
                // unit, and "3" is a freight coupon.
                switch (item.getCouponType()) {
                    case "1":
                        tvMoney.setVisibility(View.VISIBLE);
                        tvUnit.setVisibility(View.VISIBLE);
                        tvDiscount.setVisibility(View.INVISIBLE);
                        tvDiscountUnit.setVisibility(View.INVISIBLE);
                        ivFreeMail.setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tv_money, item.getMaxMoney());
                        helper.setText(R.id.tv_type, "「满减券」");
                        break;
                    case "2":
                        tvMoney.setVisibility(View.INVISIBLE);
                        tvUnit.setVisibility(View.INVISIBLE);
                        tvDiscount.setVisibility(View.VISIBLE);
                        tvDiscountUnit.setVisibility(View.VISIBLE);
                        ivFreeMail.setVisibility(View.INVISIBLE);
                        helper.setText(R.id.tv_discount, item.getDiscount());
                        helper.setText(R.id.tv_type, "「折扣券」");
                        break;
                    case "3":
                        // A couponMail of "0" shows maxMoney in the discount widgets; any other
                        // value hides every amount and shows only the free-mail icon.
                        if (item.getCouponMail().equals("0")) {
                            tvDiscount.setVisibility(View.VISIBLE);
                            tvDiscountUnit.setVisibility(View.VISIBLE);
                            tvMoney.setVisibility(View.INVISIBLE);
                            tvUnit.setVisibility(View.INVISIBLE);
                            ivFreeMail.setVisibility(View.INVISIBLE);
                            helper.setText(R.id.tv_discount, item.getMaxMoney());
                        } else {
                            ivFreeMail.setVisibility(View.VISIBLE);
                            tvDiscount.setVisibility(View.INVISIBLE);
                            tvDiscountUnit.setVisibility(View.INVISIBLE);
                            tvMoney.setVisibility(View.INVISIBLE);
                            tvUnit.setVisibility(View.INVISIBLE);

                        }
                        helper.setText(R.id.tv_type, "「运费券」");
                        break;
                }
            }
            // The leading space is part of the shown rule text.
            helper.setText(R.id.tv_desc, " " + item.getCouponRule());
            String time = item.getEndTime();
            // The date line is set only when endTime is non-empty; otherwise the row keeps
            // whatever tv_date held, and a value such as "YYYY-MM-DD" is shown as "YYYY.MM.DD".
            if (!TextUtils.isEmpty(time))
                helper.setText(R.id.tv_date, "有效期至：" + time.replace("-", "."));
            int textColor = mContext.getResources().getColor(R.color.white_cccccc);
            int moneyColor = mContext.getResources().getColor(R.color.yellow_FB745F);
            int unUsedColor = mContext.getResources().getColor(R.color.white_b1afaf);
            int descColor = mContext.getResources().getColor(R.color.white_7e7e7e);
            // Active rows get the highlight colour on amounts and a darker colour on labels;
            // greyed rows use lighter greys and the unused free-mail icon.
            if (viewType.equals(ORDER_CAN_USED) || viewType.equals(VoucherListFragment.UNUSED)) {
                helper.setTextColor(R.id.tv_money, moneyColor);
                helper.setTextColor(R.id.tv_unit, moneyColor);
                helper.setTextColor(R.id.tv_discount, moneyColor);
                helper.setTextColor(R.id.tv_discount_unit, moneyColor);
                helper.setImageResource(R.id.iv_free_mail, R.drawable.icon_coupon_free_mail);

                helper.setTextColor(R.id.tv_type, descColor);
                helper.setTextColor(R.id.tv_desc, descColor);
                helper.setTextColor(R.id.tv_date, descColor);
            } else {
                helper.setTextColor(R.id.tv_money, unUsedColor);
                helper.setTextColor(R.id.tv_unit, unUsedColor);
                helper.setTextColor(R.id.tv_discount, unUsedColor);
                helper.setTextColor(R.id.tv_discount_unit, unUsedColor);
                helper.setImageResource(R.id.iv_free_mail, R.drawable.icon_coupon_free_mail_unuse);
                helper.setTextColor(R.id.tv_type, textColor);
                helper.setTextColor(R.id.tv_desc, textColor);
                helper.setTextColor(R.id.tv_date, textColor);
            }

        }

    }
}
