/*
 * Shows a card of up to four products, each an image with a price, under an ad title and
 * description; tapping an image opens that product's detail page. init inflates the layout and
 * makes this view the click listener of all four images. setData keeps the bean's product list,
 * shows one slot per product up to four and hides the rest, or hides the whole card when there is
 * nothing to show. onClick maps the tapped image to the same index in that list, so it depends on
 * the latest setData.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainProductBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

import java.util.List;

public class MyMainPostageView extends RelativeLayout implements View.OnClickListener {
    Context context;
    ConstraintLayout allrl;
    TextView postageT, title;
    ImageView img1, img2, img3, img4;
    TextView price1T, price2T, price3T, price4T;
    /**
     * Products from the latest setData; slot n shows and opens element n-1.
     */
    List<MainProductBean> list;

    public MyMainPostageView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MyMainPostageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public MyMainPostageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.mymainpostageview, this);
        allrl = view.findViewById(R.id.allrl);
        postageT = view.findViewById(R.id.postageT);
        title = view.findViewById(R.id.title);
        img1 = view.findViewById(R.id.img1);
        img2 = view.findViewById(R.id.img2);
        img3 = view.findViewById(R.id.img3);
        img4 = view.findViewById(R.id.img4);
        price1T = view.findViewById(R.id.price1T);
        price2T = view.findViewById(R.id.price2T);
        price3T = view.findViewById(R.id.price3T);
        price4T = view.findViewById(R.id.price4T);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
    }

    public void setData(MainAdDetailBean bean) {
        // The card is hidden and the previous list is kept, so onClick still works on the old
        // products.
        if (null == bean || null == bean.getProductList()) {
            allrl.setVisibility(GONE);
            return;
        }
        list = bean.getProductList();
        // A null bean or product list is handled above and hides the card, as an empty list
        // does in the GONE branch.
        int size = list.size();
        // Title and description are filled before the slot logic, so they are set even when the
        // list turns out empty.
        postageT.setText(bean.getAdvTitle());
        title.setText(bean.getAdvDescribes());
        // The nested checks fill slots in order and hide the rest. For example, with three
        // products slots 1 to 3 get images and prices, and only slot 4 is hidden; with one
        // product, slots 2 to 4 are hidden.
        if (null != bean && size > 0) {
            img1.setVisibility(VISIBLE);
            price1T.setVisibility(VISIBLE);
            GlidUtil.loadPic(list.get(0).getGoodsImage(), img1);
            // The price is shown as given, after a yuan sign, for example "¥" and 9.9 give "¥9.9".
            price1T.setText("¥" + list.get(0).getSalePrice());
            if (size > 1) {
                img2.setVisibility(VISIBLE);
                price2T.setVisibility(VISIBLE);
                GlidUtil.loadPic(list.get(1).getGoodsImage(), img2);
                price2T.setText("¥" + list.get(1).getSalePrice());
                if (size > 2) {
                    img3.setVisibility(VISIBLE);
                    price3T.setVisibility(VISIBLE);
                    GlidUtil.loadPic(list.get(2).getGoodsImage(), img3);
                    price3T.setText("¥" + list.get(2).getSalePrice());
                    if (size > 3) {
                        img4.setVisibility(VISIBLE);
                        price4T.setVisibility(VISIBLE);
                        GlidUtil.loadPic(list.get(3).getGoodsImage(), img4);
                        price4T.setText("¥" + list.get(3).getSalePrice());
                    } else {
                        // INVISIBLE instead of GONE keeps an empty slot's space, so the filled
                        // slots stay in their fixed positions.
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
        } else {
            // An empty list hides the whole card.
            allrl.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Hidden slots are INVISIBLE and get no touches, so a tap normally comes from a slot that
        // setData filled with a product at the matching index.
        switch (view.getId()) {
            case R.id.img1:
                GoodsDetailActivity.start(context, list.get(0).getId());
                break;
            case R.id.img2:
                GoodsDetailActivity.start(context, list.get(1).getId());
                break;
            case R.id.img3:
                GoodsDetailActivity.start(context, list.get(2).getId());
                break;
            case R.id.img4:
                GoodsDetailActivity.start(context, list.get(3).getId());
                break;
        }
    }
}
