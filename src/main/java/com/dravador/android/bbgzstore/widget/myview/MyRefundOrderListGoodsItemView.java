/*
 * Shows one goods line of a refund order, using the same orderlistgoodsview layout as the order
 * goods rows. setData loads the goods image through GlidUtil and fills the name, a quantity with
 * an "x" prefix, and the SKU attribute name.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.RefundDetailListBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MyRefundOrderListGoodsItemView extends RelativeLayout{
    ImageView imavPic;
    TextView tvName, tvNum, tvTime, tvPrice;
    private Context mAct;

    public MyRefundOrderListGoodsItemView(Context mA) {
        super(mA);
        mAct = mA;
        init(mA);
    }

    public MyRefundOrderListGoodsItemView(Context mA, AttributeSet attrs) {
        super(mA, attrs);
        mAct = mA;
        init(mAct);
    }

    public MyRefundOrderListGoodsItemView(Context mA, AttributeSet attrs, int defStyleAttr) {
        super(mA, attrs, defStyleAttr);
    }

    private void init(Context context) {
        // Inflating with this view as root attaches the shared goods layout's children to it.
        View view = View.inflate(context, R.layout.orderlistgoodsview, this);
        imavPic = view.findViewById(R.id.imavPic);
        tvName = view.findViewById(R.id.tvName);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvTime = view.findViewById(R.id.tvTime);
        tvNum = view.findViewById(R.id.tv_num);
    }

    public void setData(RefundDetailListBean bean) {
        GlidUtil.loadPic(bean.getGoodsImage(), imavPic);
        tvName.setText(bean.getGoodsName());
        // A goods number of 2 shows "x2".
        tvNum.setText("x" + bean.getGoodsNumber());
        // The field named tvTime holds the SKU attribute name here, not a time.
        tvTime.setText(bean.getSkuAttributeName());
    }

}
