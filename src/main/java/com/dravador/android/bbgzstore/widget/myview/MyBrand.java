/*
 * Product card that shows a product's image, name and price, and opens that product's detail
 * screen when its inner layout is tapped.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainProductBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MyBrand extends RelativeLayout implements View.OnClickListener {

    private Context mAct;
    private ImageView img;
    private TextView title;
    private RelativeLayout allrl;
    private TextView body;
    /**
     * The last bean passed to setData; onClick reads its id.
     */
    MainProductBean item;

    public MyBrand(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyBrand(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    /**
     * Unlike the other two constructors, this one neither inflates the layout nor stores the
     * context, so the child views and mAct stay null.
     */
    public MyBrand(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void init(Context context) {
        View inflate = View.inflate(context, R.layout.mybrandview, this);

        img = (ImageView) inflate.findViewById(R.id.img);
        title = (TextView) inflate.findViewById(R.id.title);
        body = (TextView) inflate.findViewById(R.id.body);
        allrl = (RelativeLayout) inflate.findViewById(R.id.allrl);
        // Only the allrl container receives taps, not the card itself.
        allrl.setOnClickListener(this);
    }

    public void setData(MainProductBean item) {
        this.item = item;
        GlidUtil.loadPic(item.getGoodsImage(), img);
        title.setText(item.getName());
        // The price is prefixed with a yuan sign; a sale price of 99 shows as "¥99".
        body.setText("¥" + item.getSalePrice());
    }

    @Override
    public void onClick(View v) {
        // Requires setData to have been called first, because the product id comes from the stored
        // bean.
        GoodsDetailActivity.start(mAct, item.getId());

    }
}
