/*
 * Drives a product detail screen as a fixed four-row RecyclerView list: a product info row, a
 * web-rendered description, a review summary and an ad banner. The host pushes data through
 * setProductInfo, setCommentsData, setAdvnfo and changeSku, each of which stores its input in a
 * field and calls notifyDataSetChanged, so every visible row is rebound from the shared fields. No
 * rows appear until product info arrives. The info row records productId, which the review row's
 * click handler reads later, and taps on the style and brand areas are handed back to the host
 * through SkuClickListener.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsAdDataBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsSkuListBean;
import com.dravador.android.bbgzstore.ui.mine.recharge.RechargeActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.comment.ProductCommentsActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.GlideImageLoaderBanner;
import com.dravador.android.bbgzstore.widget.myview.GoodsDetailPicsView;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsCommentView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position and view type are tied together: getItemViewType, onCreateViewHolder and
     * onBindViewHolder must stay in step if a row type is added or reordered.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_DETAIL = 2;
    private static final int TYPE_EVALUATE = 3;
    private static final int TYPE_ADV = 4;
    private LayoutInflater layoutInflater;
    /**
     * SKUs of the product, indexed by skuPosition whenever the info row binds, so it must hold an
     * entry at that index once product info is set.
     */
    private List<GoodsSkuListBean> skuList;
    private GoodsDetailBean.DataBean newCommodityProductBean;
    /**
     * Spec entries of the current product, refreshed from the product bean on every info-row bind.
     */
    private List<GoodsDetailBean.DataBean.GoodsDetaiDatalBean.TypeBean> type;
    private List<GoodsAdDataBean> advList;
    private Activity context;
    private CommentsBean commentsBean;
    /**
     * Null until row 0 has been bound; the review row's click handler reads the field at tap time,
     * not at bind time.
     */
    private String productId;

    public GoodsDetailAdapter(Activity context) {
        super();
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Optional host callback; every use checks for null, so taps on the style or brand areas do
     * nothing until one is set.
     */
    public GoodsDetailAdapter.SkuClickListener skuClickListener;


    /**
     * Replaces the review data and rebinds all rows; the review and ad rows are only filled once
     * this has been given a non-null bean.
     */
    public void setCommentsData(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        notifyDataSetChanged();
    }

    /**
     * Supplies the product and its SKU list together; this is what makes getItemCount go from 0 to
     * 4.
     */
    public void setProductInfo(GoodsDetailBean.DataBean bean, List<GoodsSkuListBean> list) {
        this.newCommodityProductBean = bean;
        this.skuList = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the ad list used by the banner row; it is read when that row binds, which also
     * requires review data to be present.
     */
    public void setAdvnfo(List<GoodsAdDataBean> list) {
        this.advList = list;
        notifyDataSetChanged();
    }
    /**
     * Index of the selected SKU. changeSku does no range check, so a position outside skuList
     * makes the next info-row bind throw IndexOutOfBoundsException.
     */
    int skuPosition= 0;
    public void changeSku(int position) {
        skuPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 before product info is set, so no holders are created or bound while
        // newCommodityProductBean is null; afterwards the count is 4 regardless of SKU, review or
        // ad data.
        if (newCommodityProductBean == null) {
            return 0;
        } else {
            return 4;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the first three, including TYPE_ADV, inflates the ad row.
        if (viewType == TYPE_INFO) {
            return new InfoHolder(layoutInflater.inflate(R.layout.item_goods_detail_info, parent, false));
        } else if (viewType == TYPE_DETAIL) {
            return new DetailHolder(layoutInflater.inflate(R.layout.item_goods_detail_detail, parent, false));
        } else if (viewType == TYPE_EVALUATE) {
            return new EvaluateHolder(layoutInflater.inflate(R.layout.item_goods_detail_evaluate, parent, false));
        } else {
            return new AdvHolder(layoutInflater.inflate(R.layout.item_goodsadv, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than position, so each holder always gets the binder
        // matching the layout it was inflated with.
        if (holder instanceof InfoHolder) {
            setInfoBinderData((InfoHolder) holder);
        } else if (holder instanceof DetailHolder) {
            setDetailBinderData((DetailHolder) holder);
        } else if (holder instanceof EvaluateHolder) {
            // Without review data the review row keeps whatever its views showed before; the ad
            // row is gated on the same field.
            if (commentsBean != null) {
                setEvaluateHolder((EvaluateHolder) holder);
            }
        } else if (holder instanceof AdvHolder) {
            if (commentsBean != null)
                setAdvHolder((AdvHolder) holder);
        }
    }


    /**
     * Rebinds every part of the info row from the current product and the SKU at skuPosition, so a
     * changeSku call refreshes prices, style text and rebate in one pass.
     */
    private void setInfoBinderData(InfoHolder viewHolder) {
        productId = newCommodityProductBean.getId();
        if (newCommodityProductBean == null) {
            return;
        }
        viewHolder.picsView.setPics(newCommodityProductBean);
        RequestOptions requestOptions = new RequestOptions();
        // Center-crop followed by circle-crop renders the country image as a round thumbnail.
        requestOptions.transforms(new CenterCrop(), new CircleCrop());
        Glide.with(AppApplication.context)
                .load(newCommodityProductBean.getGoodsDetail().getCountry())
                .apply(requestOptions)
                .dontAnimate()
                .into(viewHolder.ivCountry);
        viewHolder.tvPricePrior.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        viewHolder.tvTitle.setText(newCommodityProductBean.getName());
        viewHolder.tvPricePrior.setText("¥" + skuList.get(skuPosition).getMarketPrice());
        viewHolder.tvSelectedStyle.setText(skuList.get(skuPosition).getAttrName());
        // Starts from the purchase price; the activity-type branches below may replace it, and the
        // final value feeds the recharge calculation further down.
        String sPrice = skuList.get(skuPosition).getPurchase_price();

        // NORMAL shows the purchase price and hides the countdown row, while SPIKE shows the
        // activity price, icon and end time. Any other code leaves the price text and countdown
        // visibility as set before, with sPrice still holding the purchase price.
        if (skuList.get(skuPosition).getActivityType().equals(NORMAL)) {
            viewHolder.lin_ms.setVisibility(View.GONE); // 秒杀倒计时
            sPrice = skuList.get(skuPosition).getPurchase_price();
            viewHolder.tvPriceNow.setText("¥" + sPrice);
        } else if (skuList.get(skuPosition).getActivityType().equals(SPIKE)) {
            viewHolder.lin_ms.setVisibility(View.VISIBLE); // 秒杀倒计时
            viewHolder.img_activity_icon.setVisibility(View.VISIBLE);
            viewHolder.tv_ms_note.setVisibility(View.VISIBLE);
            sPrice = skuList.get(skuPosition).getActivityPrice();
            viewHolder.tvPriceNow.setText("¥" + sPrice);
            viewHolder.tv_ms_note.setText("结束时间：" + skuList.get(skuPosition).getActivityEndTime());

        }


        // Multiplier read from preferences; when present the row shows a price after recharge
        // cashback. Example: scalec "0.9" and sPrice "100.00" give 90.000, rounded half-up to
        // "90.00", displayed as "¥90." and "00/再省10.00".
        String scalec = SPUtil.getString(context, "scalec", "zone");
        if (!TextUtils.isEmpty(scalec)) {
            // Both strings must parse as decimals; new BigDecimal throws NumberFormatException
            // otherwise.
            BigDecimal bscalec = new BigDecimal(scalec);
            BigDecimal bsPrice = new BigDecimal(sPrice);
            String b = bscalec.multiply(bsPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            viewHolder.rechargerl.setVisibility(View.VISIBLE);
            viewHolder.recharget.setText("充值" + SPUtil.getString(context, "rechargeC", "zone") + "返现下单.到手价 ");
            // Splits at the decimal point so the integer and fractional parts go into two separate
            // labels.
            if (b.contains(".")) {
                String s = b;
                String[] sz = s.split("\\.");
                viewHolder.rechargep.setText("¥" + sz[0] + ".");
                viewHolder.rechargeps.setText(sz[1] + "/再省" + bsPrice.subtract(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                viewHolder.rechargep.setText("¥" + b);
                viewHolder.rechargeps.setText("/再省" + bsPrice.subtract(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            viewHolder.rechargerl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RechargeActivity.start(context, true);
                }
            });
        } else {
            viewHolder.rechargerl.setVisibility(View.GONE);
        }
        // When sharing is off the rebate label is INVISIBLE rather than GONE, so it still occupies
        // its space in the layout.
        if (newCommodityProductBean.isShowShare()) {
            viewHolder.tvMostMake.setVisibility(View.VISIBLE);
            viewHolder.tvMostMake.setText("分享赚 ¥" + skuList.get(skuPosition).getRebatePrice());
        } else {
            viewHolder.tvMostMake.setVisibility(View.INVISIBLE);
        }

        // An empty upper type shows the "choose" label and style arrow, and the brand block only
        // when a brand id exists; otherwise the label reads "country" and both the arrow and brand
        // block are hidden.
        if (TextUtils.isEmpty(newCommodityProductBean.getUpperType())) {
            viewHolder.countrytxt.setText("选   择");
            viewHolder.ivChoseStyle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(newCommodityProductBean.getBrandId())) {
                viewHolder.brandrl.setVisibility(View.VISIBLE);
                viewHolder.brandtitle.setText(newCommodityProductBean.getBrandName());
                viewHolder.brandnum.setText("在售商品" + newCommodityProductBean.getBrandGoodsCount() + "个");
                viewHolder.brandbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (skuClickListener != null) {
                            skuClickListener.brandClick();
                        }
                    }
                });
            } else {
                viewHolder.brandrl.setVisibility(View.GONE);
            }
            GlidUtil.loadPic(newCommodityProductBean.getBrandImage(), viewHolder.brandimg);
        } else {
            viewHolder.countrytxt.setText("国   家");
            viewHolder.ivChoseStyle.setVisibility(View.INVISIBLE);
            viewHolder.brandrl.setVisibility(View.GONE);
        }

        // The nested checks show the first one to five spec entries as name/content pairs in txt1
        // to txt10; with an empty list nothing in this block runs, including the type name.
        type = newCommodityProductBean.getGoodsDetail().getType();

        if (type.size() > 0) {
            viewHolder.typename.setText(newCommodityProductBean.getGoodsDetail().getTypeName());
            viewHolder.txt1.setVisibility(View.VISIBLE);
            viewHolder.txt2.setVisibility(View.VISIBLE);
            viewHolder.txt1.setText(type.get(0).getName() + ": ");
            viewHolder.txt2.setText(type.get(0).getContent());

            if (type.size() > 1) {
                viewHolder.txt3.setVisibility(View.VISIBLE);
                viewHolder.txt4.setVisibility(View.VISIBLE);
                viewHolder.txt3.setText(type.get(1).getName() + ": ");
                viewHolder.txt4.setText(type.get(1).getContent());
                if (type.size() > 2) {
                    viewHolder.txt5.setVisibility(View.VISIBLE);
                    viewHolder.txt6.setVisibility(View.VISIBLE);
                    viewHolder.txt5.setText(type.get(2).getName() + ": ");
                    viewHolder.txt6.setText(type.get(2).getContent());
                    if (type.size() > 3) {
                        viewHolder.txt7.setVisibility(View.VISIBLE);
                        viewHolder.txt8.setVisibility(View.VISIBLE);
                        viewHolder.txt7.setText(type.get(3).getName() + ": ");
                        viewHolder.txt8.setText(type.get(3).getContent());
                        if (type.size() > 4) {
                            viewHolder.txt9.setVisibility(View.VISIBLE);
                            viewHolder.txt10.setVisibility(View.VISIBLE);
                            viewHolder.txt9.setText(type.get(4).getName() + ": ");
                            viewHolder.txt10.setText(type.get(4).getContent());
                        }
                    }
                }
            }

        }
        viewHolder.linStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (skuClickListener != null) {
                    skuClickListener.click();
                }
            }
        });

    }


    /**
     * Configures the WebView on every bind and loads a description page whose address ends with
     * the product id.
     */
    private void setDetailBinderData(DetailHolder detailHolder) {
        if (newCommodityProductBean == null) {
            return;
        }
        WebView webView = detailHolder.webView;
        String url = "https://shop.storefront.example/html/goodsDetail/" + newCommodityProductBean.getId();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Starts the page at 50 percent scale, together with overview mode and a wide viewport set
        // below.
        webView.setInitialScale(50);
        // Returning true after loadUrl keeps followed links inside this WebView instead of handing
        // them to another app; the other overrides add no behavior.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

            }
        });
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setBlockNetworkImage(
                false);
        // setMixedContentMode does not exist below API 21, so the call is made only on newer
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // >=5.0应用，网页混合内容使用MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBuiltInZoomControls(true);
        if (TextUtils.isEmpty(url)) {
            webView.loadUrl("http://www.storefront.example");
        } else {
            webView.loadUrl(url);
        }

    }

    /**
     * Fills the review summary; count stays "0" unless records exist, and that value goes to the
     * comments screen together with productId when allrl is tapped.
     */
    private void setEvaluateHolder(EvaluateHolder evaluateHolder) {
        String count = "0";
        CommentsBean.DataBean data = commentsBean.getData();
        if (data != null) {
            CommentsBean.DataBean.PageBean page = data.getPage();
            if (page != null) {
                List<CommentsBean.DataBean.PageBean.RecordsBean> records = page.getRecords();
                // A missing or empty record list shows the empty-state label and hides both
                // comment views; total and average are read only when at least one record exists.
                if (records == null || records.size() == 0) {
                    evaluateHolder.tvCommentCount.setText("(0)");
                    evaluateHolder.tvGoodRate.setText("");
                    evaluateHolder.nocom.setVisibility(View.VISIBLE);
                    evaluateHolder.comment1.setVisibility(View.GONE);
                    evaluateHolder.comment2.setVisibility(View.GONE);
                } else {
                    evaluateHolder.nocom.setVisibility(View.INVISIBLE);
                    count = data.getTotal();
                    evaluateHolder.tvCommentCount.setText("(" + count + ")");
                    evaluateHolder.tvGoodRate.setText("商品满意度" + data.getAvg() + "分");
                    evaluateHolder.comment1.setVisibility(View.VISIBLE);
                    evaluateHolder.comment1.setData(records.get(0));
                    // comment2 is filled, and its divider hidden through setLineInvisible, only
                    // when there are two or more records.
                    if(records.size()>1){
                        evaluateHolder.comment2.setVisibility(View.VISIBLE);
                        evaluateHolder.comment2.setData(records.get(1));
                        evaluateHolder.comment2.setLineInvisible();
                    }
                }


            }
        }
        evaluateHolder.tvGoodRate.getText().toString().trim();
        // Copied into a final local so the click listener captures the count as of this bind.
        final String total = count;
        evaluateHolder.allrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductCommentsActivity.start(context, productId, total);
            }
        });
    }


    /**
     * Collects image URLs in advList order, so banner position i maps back to advList entry i for
     * its jump link. Example: one ad shows the static image linked to that ad; three ads run the
     * auto-playing carousel; none hides both views.
     */
    private void setAdvHolder(AdvHolder advHolder) {
        List<String> s = new ArrayList<>();
        // advList is read without a null check, so setAdvnfo must have supplied a list before this
        // row binds.
        for (int i = 0; i < advList.size(); i++) {
            s.add(advList.get(i).getImgUrl());
        }
        if (s.size() > 0) {
            advHolder.banner.setIndicatorGravity(7);
            // A single image is shown in bannerone with rounded loading instead of starting the
            // carousel.
            if (s.size() < 2) {
                advHolder.banner.setVisibility(View.INVISIBLE);
                advHolder.bannerone.setVisibility(View.VISIBLE);
                GlidUtil.loadPic(s.get(0), advHolder.bannerone, 16);
                advHolder.bannerone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        H5ShowActivity.actionStart(context, advList.get(0).getJumpLink(), "");
                    }
                });
            } else {
                advHolder.bannerone.setVisibility(View.INVISIBLE);
                advHolder.banner.setVisibility(View.VISIBLE);
                advHolder.banner.setBannerStyle(1);
                advHolder.banner.setImageLoader(new GlideImageLoaderBanner(false));
                advHolder.banner.setImages(s);
                advHolder.banner.isAutoPlay(true);
                advHolder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        H5ShowActivity.actionStart(context, advList.get(position).getJumpLink(), "");
                    }
                });
                // 8000 ms between automatic slides.
                advHolder.banner.setDelayTime(8000);
                advHolder.banner.start();
            }
        } else {
            advHolder.bannerone.setVisibility(View.GONE);
            advHolder.banner.setVisibility(View.GONE);
        }

    }

    /**
     * Registers the host callback for style and brand taps; passing null turns those taps into
     * no-ops.
     */
    public void setSkuClickListener(GoodsDetailAdapter.SkuClickListener skuClickListener) {
        this.skuClickListener = skuClickListener;
    }


    /**
     * Holds the info row's views, which ButterKnife fills by id in the constructor; the item
     * layout must contain every listed id or creating the holder fails.
     */
    public static class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.picsView)
        GoodsDetailPicsView picsView;
        @BindView(R.id.ivCountry)
        ImageView ivCountry;
        @BindView(R.id.iv_activity_icon)
        ImageView img_activity_icon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.adsaleDiscount)
        TextView adsaleDiscount;
        @BindView(R.id.adsaleRecerve)
        TextView adsaleRecerve;
        @BindView(R.id.adsaleTime)
        TextView adsaleTime;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_ms_note)
        TextView tv_ms_note;
        @BindView(R.id.lin_ms)
        RelativeLayout lin_ms;
        @BindView(R.id.tv_price_prior)
        TextView tvPricePrior;
        @BindView(R.id.tv_most_make)
        TextView tvMostMake;
        @BindView(R.id.tv_selected_style)
        TextView tvSelectedStyle;
        @BindView(R.id.iv_choose_style)
        ImageView ivChoseStyle;
        @BindView(R.id.earnesttime)
        TextView earnesttime;
        @BindView(R.id.tailTime)
        TextView tailTime;
        @BindView(R.id.lin_style)
        RelativeLayout linStyle;
        @BindView(R.id.adsaleRl)
        RelativeLayout adsaleRl;
        @BindView(R.id.countrytxt)
        TextView countrytxt;
        @BindView(R.id.reFee)
        RelativeLayout reFee;
        @BindView(R.id.brandbtn)
        TextView brandbtn;
        @BindView(R.id.brandrl)
        RelativeLayout brandrl;
        @BindView(R.id.brandimg)
        ImageView brandimg;
        @BindView(R.id.brandtitle)
        TextView brandtitle;
        @BindView(R.id.brandnum)
        TextView brandnum;
        @BindView(R.id.typename)
        TextView typename;

        @BindView(R.id.txt1)
        TextView txt1;
        @BindView(R.id.txt2)
        TextView txt2;
        @BindView(R.id.txt3)
        TextView txt3;
        @BindView(R.id.txt4)
        TextView txt4;
        @BindView(R.id.txt5)
        TextView txt5;
        @BindView(R.id.txt6)
        TextView txt6;
        @BindView(R.id.txt7)
        TextView txt7;
        @BindView(R.id.txt8)
        TextView txt8;
        @BindView(R.id.txt9)
        TextView txt9;
        @BindView(R.id.txt10)
        TextView txt10;

        @BindView(R.id.rechargep)
        TextView rechargep;

        @BindView(R.id.rechargeps)
        TextView rechargeps;

        @BindView(R.id.recharget)
        TextView recharget;

        @BindView(R.id.rechargerl)
        RelativeLayout rechargerl;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The WebView is bound once per holder, while setDetailBinderData reconfigures and reloads it
     * on each bind.
     */
    public static class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.webview)
        WebView webView;

        public DetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class EvaluateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment1)
        MyGoodsCommentView comment1;
        @BindView(R.id.comment2)
        MyGoodsCommentView comment2;
        @BindView(R.id.allrl)
        RelativeLayout allrl;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_good_rate)
        TextView tvGoodRate;
        @BindView(R.id.nocom)
        TextView nocom;

        public EvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds both a carousel and a single-image view; setAdvHolder shows one or the other depending
     * on how many ads there are.
     */
    public static class AdvHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.bannerone)
        ImageView bannerone;

        public AdvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps list positions to view types; with getItemCount fixed at 4, position 3 is the ad row,
     * and any higher position would also map to TYPE_ADV.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = TYPE_INFO;
        } else if (position == 1) {
            viewType = TYPE_DETAIL;
        } else if (position == 2) {
            viewType = TYPE_EVALUATE;
        } else {
            viewType = TYPE_ADV;
        }

        return viewType;
    }


    /**
     * Host callbacks: click() fires for the style row and brandClick() for the brand button.
     */
    public interface SkuClickListener {
        void click();

        void brandClick();

    }
    /**
     * Activity type codes matched against each SKU's getActivityType() in setInfoBinderData.
     */
    public final String NORMAL = "0"; // 普通
    public final String SPIKE = "1";  // 秒杀
    public final String PURCHASE = "2";  // 预购
}
