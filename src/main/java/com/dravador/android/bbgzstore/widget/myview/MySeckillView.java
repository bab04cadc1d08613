/*
 * Shows up to four flash-sale goods as image and price slots, and opens a goods detail screen for
 * the slot the user taps. init inflates the layout and makes this view the click listener of the
 * four images. setData stores the list and fills the slots in order. onClick resolves a tap
 * against that same stored list by slot number, so taps always follow the last list passed to
 * setData.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.SelckillGoodsListBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.facebook.common.internal.ImmutableMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MySeckillView extends RelativeLayout implements View.OnClickListener {
    /**
     * Slot n (1 to 4) shows element n-1 of list, and each image is paired with the price text of
     * the same number.
     */
    ImageView img1, img2, img3, img4;
    TextView price1T, price2T, price3T, price4T;
    /**
     * Kept for the analytics call and for starting the detail activity from onClick.
     */
    Context context;
    List<SelckillGoodsListBean> list;

    public MySeckillView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MySeckillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public MySeckillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout with this view as its root, so the lookups below find the slots. Only
     * the images get this view as their click listener.
     */
    private void init(Context context) {
        View v = View.inflate(context, R.layout.mymainbuylimitview, this);
        img1 = v.findViewById(R.id.img1);
        img2 = v.findViewById(R.id.img2);
        img3 = v.findViewById(R.id.img3);
        img4 = v.findViewById(R.id.img4);

        price1T = v.findViewById(R.id.price1T);
        price2T = v.findViewById(R.id.price2T);
        price3T = v.findViewById(R.id.price3T);
        price4T = v.findViewById(R.id.price4T);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
    }


    /**
     * Fills slots from the front and hides the rest with INVISIBLE, which keeps their space in the
     * layout. For example, a list of 2 shows slots 1 and 2 and hides 3 and 4. A null or empty list
     * is still stored, but every slot is left as it was. Items past the fourth are not shown. Each
     * price gets a yen sign prefix.
     */
    public void setData(List<SelckillGoodsListBean> data) {
        this.list = data;
        int size = data != null ? data.size() : 0;
        if (data != null && size > 0) {
            img1.setVisibility(VISIBLE);
            price1T.setVisibility(VISIBLE);
            GlidUtil.loadPic(data.get(0).getGoodsImage(), img1);
            price1T.setText("¥" + data.get(0).getActivityPrice());
            if (size > 1) {
                img2.setVisibility(VISIBLE);
                price2T.setVisibility(VISIBLE);
                GlidUtil.loadPic(data.get(1).getGoodsImage(), img2);
                price2T.setText("¥" + data.get(1).getActivityPrice());
                if (size > 2) {
                    img3.setVisibility(VISIBLE);
                    price3T.setVisibility(VISIBLE);
                    GlidUtil.loadPic(data.get(2).getGoodsImage(), img3);
                    price3T.setText("¥" + data.get(2).getActivityPrice());
                    if (size > 3) {
                        img4.setVisibility(VISIBLE);
                        price4T.setVisibility(VISIBLE);
                        GlidUtil.loadPic(data.get(3).getGoodsImage(), img4);
                        price4T.setText("¥" + data.get(3).getActivityPrice());
                    } else {
                        img4.setVisibility(INVISIBLE);
                        price4T.setVisibility(INVISIBLE);
                    }
                } else {
                    img4.setVisibility(INVISIBLE);
                    price4T.setVisibility(INVISIBLE);
                    img3.setVisibility(INVISIBLE);
                    price3T.setVisibility(INVISIBLE);
                }
            } else {
                img4.setVisibility(INVISIBLE);
                price4T.setVisibility(INVISIBLE);
                img3.setVisibility(INVISIBLE);
                price3T.setVisibility(INVISIBLE);
                img2.setVisibility(INVISIBLE);
                price2T.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // An analytics event is sent on every slot tap, before the tap is resolved to a goods
        // item.
        MobclickAgent.onEvent(context, "2000", ImmutableMap.of("homepage", "显示抢购点击次数"));
        // Slot n opens the goods whose id is on element n-1 of the list stored by setData.
        switch (v.getId()) {
            case R.id.img1:
                GoodsDetailActivity.start(context, list.get(0).getGoodsId());
                break;
            case R.id.img2:
                GoodsDetailActivity.start(context, list.get(1).getGoodsId());
                break;
            case R.id.img3:
                GoodsDetailActivity.start(context, list.get(2).getGoodsId());
                break;
            case R.id.img4:
                GoodsDetailActivity.start(context, list.get(3).getGoodsId());
                break;
        }
    }
}
