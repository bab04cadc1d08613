/*
 * Builds one tag view per attribute value for a FlowLayout and styles it from the value's flags.
 * Every getView call inflates a fresh item_sku TextView, so the look follows the flags at the
 * moment the layout asks for the view.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GoodsAttrBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SkuAdapter extends TagAdapter<GoodsAttrBean.ListBean> {

    /**
     * Used to inflate tags and read their drawables and colours.
     */
    Activity context;

    public SkuAdapter(List<GoodsAttrBean.ListBean> MVals, Activity context) {
        super(MVals);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsAttrBean.ListBean s) {
        // position and parent are ignored; the bean alone decides the view.
        return createNewFlexItemView(s);
    }

    private TextView createNewFlexItemView(GoodsAttrBean.ListBean label) {
        TextView textView = (TextView) View.inflate(context, R.layout.item_sku, null);
        textView.setText(label.getName());

        // Under isVisible, a selected value gets the check background and red_bb361f text;
        // otherwise isCanSelect picks the select background with black_333333 text or the normal
        // background with white_999999 text.
        if (label.isVisible()) {//可被选择
            textView.setBackground(context.getResources().getDrawable(R.drawable.sku_text_bg_select));
            textView.setTextColor(context.getResources().getColor(R.color.black_333333));
            // Flags are cleared to 0 so no strike-through shows in these styles.
            textView.getPaint().setFlags(0);
            textView.invalidate();

            if (label.isSelect()) {//已选中
                textView.setBackground(context.getResources().getDrawable(R.drawable.sku_text_bg_check));
                textView.setTextColor(context.getResources().getColor(R.color.red_bb361f));
                textView.getPaint().setFlags(0);
                textView.invalidate();
            } else {//未选中
                if (label.isCanSelect()) {//可被选择
                    textView.setBackground(context.getResources().getDrawable(R.drawable.sku_text_bg_select));
                    textView.setTextColor(context.getResources().getColor(R.color.black_333333));
                    textView.getPaint().setFlags(0);
                    textView.invalidate();
                } else {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.sku_text_bg_normal));
                    textView.setTextColor(context.getResources().getColor(R.color.white_999999));
                    textView.getPaint().setFlags(0);
                    textView.invalidate();
                }
            }
        } else {
            // With isVisible false, isSelect and isCanSelect are not read: normal background,
            // white_bdbdbd text and a strike-through.
            textView.setBackground(context.getResources().getDrawable(R.drawable.sku_text_bg_normal));
            textView.setTextColor(context.getResources().getColor(R.color.white_bdbdbd));
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textView.invalidate();
        }

        return textView;
    }

}
