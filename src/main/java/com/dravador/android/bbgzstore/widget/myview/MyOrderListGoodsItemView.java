/*
 * Shows one goods row of an order list: an image, a name and, for most statuses, price, quantity
 * and creation time. setData stores the bean and fills the views. setClick, called separately,
 * makes the whole row open the goods detail page for the stored bean's goods id. Without setClick
 * the row does not react to taps, and a tap uses the bean from the latest setData.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.OrderListGoodsBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MyOrderListGoodsItemView extends RelativeLayout implements View.OnClickListener {
    private Context mAct;
    ImageView imavPic;
    TextView tvName, tvPrice, tvTime, sku, tvNum;
    /**
     * Bean from the latest setData, read on tap for its goods id.
     */
    OrderListGoodsBean bean;
    RelativeLayout allrl;

    public MyOrderListGoodsItemView(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyOrderListGoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    public MyOrderListGoodsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.orderlistgoodsview, this);
        imavPic = view.findViewById(R.id.imavPic);
        tvName = view.findViewById(R.id.tvName);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvTime = view.findViewById(R.id.tvTime);
        tvNum = view.findViewById(R.id.tv_num);
        allrl = view.findViewById(R.id.allrl);
        sku = view.findViewById(R.id.sku);
    }

    /**
     * Must come after setData has stored a bean, because onClick reads it.
     */
    public void setClick() {
        allrl.setOnClickListener(this);
    }

    /**
     * status is compared as a string and must not be null, since equals is called on it.
     */
    public void setData(OrderListGoodsBean bean, String status) {
        this.bean = bean;
        GlidUtil.loadPic(bean.getGoodsImage(), imavPic);
        tvName.setText(bean.getGoodsName());
        // For statuses "4" and "5", price, quantity and time are not written and keep their
        // previous text; otherwise, for example, a price of 20 and 2 items show "¥20" and "x2".
        if (!status.equals("4") && !status.equals("5")) {
            tvPrice.setText("¥" + bean.getSalePrice());
            tvNum.setText("x" + bean.getGoodsNumber());
            tvTime.setText(bean.getCreateTime());
        }
    }

    @Override
    public void onClick(View view) {
        GoodsDetailActivity.start(mAct, bean.getGoodsId());
    }
}
