/*
 * Shows one goods line of an order being settled: the name, quantity, unit sale price, weight and
 * image, all taken from one item bean. init inflates the layout and caches the child views.
 * setData then writes every one of them, so it depends on init having run first.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MySettleOrderView extends RelativeLayout {
    TextView tilte, num, body, price;
    ImageView img;

    public MySettleOrderView(Context context) {
        super(context);
        init(context);
    }

    public MySettleOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySettleOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View v = View.inflate(context, R.layout.settleorderview, this);
        tilte = v.findViewById(R.id.title);
        num = v.findViewById(R.id.num);
        body = v.findViewById(R.id.body);
        price = v.findViewById(R.id.price);
        img = v.findViewById(R.id.img);
    }

    /**
     * Each call overwrites all five views. The count gets an x prefix, the price a yen sign and
     * the weight a g suffix, so a count of 3 shows x3.
     */
    public void setData(GotoOrderBean.DataBean.GoodsBean.ItemBean itemBean) {
        tilte.setText(itemBean.getGoodsName());
        num.setText("x" + itemBean.getCount());
        price.setText("¥" + itemBean.getSalePrice());
        body.setText("重量："+itemBean.getWeight()+"g");
        GlidUtil.loadPic(itemBean.getGoodsImage(), img);
    }
}
