/*
 * Draws each entry of a mixed cart list in the layout for its item type: a cart-goods row, an
 * advertisement row or an empty-cart row. A goods row gets its brand, name, price, quantity,
 * image, joined SKU attribute names, stock or shelf status and selection state. Clicks on the
 * quantity field, minus, plus, select icon and whole row are registered as child clicks, for
 * whatever child-click listener the adapter's owner sets. An advertisement row shows one static
 * image for a single ad or an auto-playing banner for two or more, and either one opens the ad's
 * link in H5ShowActivity. An empty-cart row has no case in convert, so its layout shows as
 * inflated.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.view.View;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GoodsAdDataBean;
import com.dravador.android.bbgzstore.bean.GoodsCarOrderListBean;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.GlideImageLoaderBanner;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends BaseMultiItemQuickAdapter<GoodsCarOrderListBean.DataBean, BaseViewHolder> {

    /**
     * These codes must equal the values each DataBean gives as its item type, because the base
     * adapter uses them to pick the layout registered in the constructor.
     */
    public final int GOODSLIST = 11;
    public final int NODATA = 14;
    public final int TYPE_ADV = 15;

    /**
     * Status codes compared with the item's getSkuStatis value to choose the status label.
     */
    public final String NORMAL = "1";
    public final String OFFSHELF = "2";
    public ShopCarAdapter(List<GoodsCarOrderListBean.DataBean> list) {
        super(list);
        addItemType(GOODSLIST, R.layout.item_goodsshop);
        addItemType(TYPE_ADV, R.layout.item_goodsadv);
        addItemType(NODATA, R.layout.item_goodscar_nodata);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsCarOrderListBean.DataBean item) {

        switch (helper.getItemViewType()) {
            case GOODSLIST:
                ImageView imavSelect = helper.getView(R.id.imavSelect);
                ImageView picGoods = helper.getView(R.id.netImavPic);

                // addOnClickListener registers each child id with the base adapter, which then
                // reports taps on it as item-child clicks with the row position.
                helper.setText(R.id.tv_brand_name, item.getBrandName())
                        .setText(R.id.tvName, item.getGoodsName())
                        .setText(R.id.tvNowPrice, "¥" + item.getSalePrice())
                        .setText(R.id.etNum, item.getCount() + "")
                        .addOnClickListener(R.id.etNum)
                        .addOnClickListener(R.id.btnMinus)
                        .addOnClickListener(R.id.btnPlus)
                        .addOnClickListener(R.id.imavSelect)
                        .addOnClickListener(R.id.allrl);

                GlidUtil.loadPic(item.getGoodsImage(), picGoods);
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the SKU attribute names with commas and no trailing comma: the names Red
                // and XL become "Red,XL", one name stays as it is, and an empty list gives empty
                // text.
                for (int i = 0; i < item.getSkuAttributeList().size(); i++) {
                    stringBuilder.append(item.getSkuAttributeList().get(i).getName());
                    if (i != item.getSkuAttributeList().size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                helper.setText(R.id.color_size_name, stringBuilder.toString());

                // A normal SKU shows the out-of-stock label only when its stock is "0" and hides
                // the label otherwise, while an off-shelf SKU always shows the off-shelf label.
                if (item.getSkuStatis().equals(NORMAL)) {
                    // The stock is compared as a string, so only the exact text "0" counts as no
                    // stock.
                    if (item.getSkuNum().equals("0")) {
                        helper.setVisible(R.id.status, true).setText(R.id.status, mContext.getString(R.string.nogoods));
                    } else {
                        helper.setVisible(R.id.status, false);
                    }
                } else if (item.getSkuStatis().equals(OFFSHELF)) {
                    helper.setVisible(R.id.status, true).setText(R.id.status, mContext.getString(R.string.off_shelf));
                }
                // The select icon's selected state mirrors the item's isSelect flag, so its
                // drawable can show checked or unchecked.
                imavSelect.setSelected(item.isSelect());
                break;

            case TYPE_ADV:

                final List<GoodsAdDataBean> advList = item.getGoodsAdvList();
                List<String> images = new ArrayList<>();
                // Image URLs are collected in list order, so a banner position indexes the same
                // entry in advList.
                for (int i = 0; i < advList.size(); i++) {
                    images.add(advList.get(i).getImgUrl());
                }
                Banner banner = helper.getView(R.id.banner);
                final ImageView bannerone = helper.getView(R.id.bannerone);
                if (advList.size() > 0) {
                    banner.setIndicatorGravity(7);
                    // Exactly one ad shows the static image and hides the banner with INVISIBLE,
                    // which keeps the banner's space in the layout, while two or more ads show the
                    // banner and hide the single image.
                    if (advList.size() < 2) {
                        banner.setVisibility(View.INVISIBLE);
                        bannerone.setVisibility(View.VISIBLE);
                        GlidUtil.loadPic(advList.get(0).getImgUrl(), bannerone, 16);
                        bannerone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                H5ShowActivity.actionStart(mContext, advList.get(0).getJumpLink(), "");
                            }
                        });
                    } else {
                        bannerone.setVisibility(View.INVISIBLE);
                        //设置banner样式
                        banner.setVisibility(View.VISIBLE);
                        banner.setBannerStyle(1);
                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLoaderBanner(false));
                        //设置图片集合
                        banner.setImages(images);
                        //设置是否自动轮播（不设置则默认自动）
                        banner.isAutoPlay(true);
                        //设置点击事件
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The clicked position is used to look up that ad's jump link in
                                // advList.
                                H5ShowActivity.actionStart(mContext, advList.get(position).getJumpLink(), "");
                            }
                        });
                        //设置轮播时间
                        banner.setDelayTime(8000);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }
                } else {
                    // With no ads both views are GONE, so the advertisement row takes no space.
                    bannerone.setVisibility(View.GONE);
                    banner.setVisibility(View.GONE);
                }
                break;
        }
    }

}
