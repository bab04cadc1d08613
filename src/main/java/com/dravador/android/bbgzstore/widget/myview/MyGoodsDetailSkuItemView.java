/*
 * Row view that shows a SKU description and its price, with the price prefixed by a yuan sign.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class MyGoodsDetailSkuItemView extends ConstraintLayout {

    TextView body, price;

    public MyGoodsDetailSkuItemView(Context context) {
        super(context);
        init(context);
    }

    public MyGoodsDetailSkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * This constructor skips init, so body and price stay null.
     */
    public MyGoodsDetailSkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void init(Context context) {
        View inflate = View.inflate(context, R.layout.skuitem, this);
        body = (TextView) inflate.findViewById(R.id.body);
        price = (TextView) inflate.findViewById(R.id.price);
    }

    public void setData(String boy, String pr) {
        body.setText(boy);
        // For example, "12.50" is shown as "¥12.50".
        price.setText("¥" + pr);
    }
}
