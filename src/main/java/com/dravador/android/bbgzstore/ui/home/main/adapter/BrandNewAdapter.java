/*
 * Binds each brand advertisement to an item_brand card: a rounded brand logo, a big image
 * stretched to the view, a title, a description and up to three product tiles. The caller supplies
 * the list and the Activity. convert looks up the views again on every bind and stores them in
 * fields, so those fields only ever hold the row bound last.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.app.Activity;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.FrescoUtil;
import com.dravador.android.bbgzstore.widget.myview.MyBrand;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BrandNewAdapter extends BaseQuickAdapter<MainAdDetailBean, BaseViewHolder> {
    private SimpleDraweeView img;
    private SimpleDraweeView logo;
    private MyBrand hot1;
    private MyBrand hot2;
    private MyBrand hot3;
    private Activity mAct;

    public BrandNewAdapter(Activity act, List<MainAdDetailBean> list) {
        super(R.layout.item_brand, list);
        mAct = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, MainAdDetailBean item) {
        img = helper.getView(R.id.img);
        logo = helper.getView(R.id.logo);
        hot1 = helper.getView(R.id.hot1);
        hot2 = helper.getView(R.id.hot2);
        hot3 = helper.getView(R.id.hot3);

        FrescoUtil.setYuanJiao(item.getBrandLogoImage(), logo, 10);
        FrescoUtil.setYuanJiao(item.getBigImage(), img,
                16);
        // This is set after the Fresco load, so the big image is stretched to fill the view in
        // both directions and its aspect ratio is ignored.
        img.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        helper.setText(R.id.title, item.getAdvTitle())
                .setText(R.id.body, item.getAdvDescribes());
//        最多显示3个
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            hot1.setVisibility(View.VISIBLE);
            hot1.setData(item.getProductList().get(0));
            if (item.getProductList().size() > 1) {
                hot2.setVisibility(View.VISIBLE);
                hot2.setData(item.getProductList().get(1));
                if (item.getProductList().size() > 2) {
                    hot3.setVisibility(View.VISIBLE);
                    hot3.setData(item.getProductList().get(2));
                } else {
                    hot3.setVisibility(View.INVISIBLE);
                }
            } else {
                hot2.setVisibility(View.INVISIBLE);
                hot3.setVisibility(View.INVISIBLE);
            }
        } else {
            hot1.setVisibility(View.INVISIBLE);
            hot2.setVisibility(View.INVISIBLE);
            hot3.setVisibility(View.INVISIBLE);
        }
    }

}
