/*
 * One goods row in a refund list. It inflates R.layout.orderlistgoodsview and fills the picture,
 * name, price, quantity and time from a RecordsGoodsListBean. init caches the five child views,
 * and setData writes the bean's values into them, loading the image through GlidUtil.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.RecordsGoodsListBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

/**
 * 单个商品项
 */
public class MyRefundListGoodsItemView extends RelativeLayout {
    private Context mAct;

    public MyRefundListGoodsItemView(Context con) {
        super(con);
        mAct = con;
        init(con);
    }

    public MyRefundListGoodsItemView(Context con, AttributeSet attrs) {
        super(con, attrs);
        mAct = con;
        init(con);

    }

    public MyRefundListGoodsItemView(Context con, AttributeSet attrs, int defStyleAttr) {
        // This constructor skips init, so the child fields stay null and setData cannot be used on
        // a view built this way.
        super(con, attrs, defStyleAttr);
    }

    ImageView imavPic;
    TextView tvName;
    TextView tvNum;
    TextView tvPrice;
    TextView tvTime;

    private void init(Context con) {
        View view = View.inflate(con, R.layout.orderlistgoodsview, this);
        imavPic = view.findViewById(R.id.imavPic);
        tvName = view.findViewById(R.id.tvName);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvTime = view.findViewById(R.id.tvTime);
        tvNum = view.findViewById(R.id.tv_num);
    }

    public void setData(RecordsGoodsListBean bean) {
        GlidUtil.loadPic(bean.getGoodsImage(), imavPic);
        tvName.setText(bean.getGoodsName());
        // Example: an amount of 12.5 shows as ¥12.5 and a goods number of 3 as x3. Values are
        // concatenated as returned, with no formatting.
        tvPrice.setText("¥" + bean.getAmount());
        tvNum.setText("x" + bean.getGoodsNumber());
        tvTime.setText(bean.getCreateTime());
    }
}
