/*
 * Shows a product page as a three-row list. Row 0 presents the product's info, row 1 loads the
 * product's web description into a WebView, and row 2 summarises up to two comments and links to
 * the full list. The list stays empty until setProductInfo supplies a product. setCommentsData may
 * arrive before or after that and fills the third row once present, and both setters rebind every
 * row through notifyDataSetChanged. Clicks on the style row and the brand button go to the
 * ManageClickListener set by the host, while the comment row opens ProductCommentsActivity with
 * the product id captured during the info row's bind.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailSkuBean;
import com.dravador.android.bbgzstore.net.ApiConstants;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.comment.ProductCommentsActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.myview.GoodsDetailPicsView;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsCommentView;
import com.dravador.android.bbgzstore.widget.myview.MyGoodsDetailSkuItemView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Position alone decides the view type and the type decides the holder, so reordering rows means
 * changing getItemViewType and onCreateViewHolder together.
 */
public class GoodsManageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that only need to be distinct, since onCreateViewHolder compares them
     * against each other.
     */
    private static final int TYPE_INFO = 0x01;
    private static final int TYPE_DETAIL = 0x02;
    private static final int TYPE_EVALUATE = 0x03;
    public final String NORMAL = "0";
    public final String SPIKE = "1";
    public final String PURCHASE = "2";

    private Activity context;
    private LayoutInflater layoutInflater;
    private CommentsBean commentsBean;
    /**
     * The loaded product. While it is null the item count is zero and no row is bound.
     */
    private GoodsDetailBean.DataBean newCommodityProductBean;
    /**
     * Parameter entries of the product, refreshed on every info bind. Only the first four are
     * displayed.
     */
    private List<GoodsDetailBean.DataBean.GoodsDetaiDatalBean.TypeBean> type;
    /**
     * Copied from the product each time the info row binds, and read later when the comment row is
     * clicked.
     */
    private String productId;

    public GoodsManageDetailAdapter(Activity context) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Comments may be set before the product. In that case the count is still zero and nothing is
     * bound until the product arrives.
     */
    public void setCommentsData(CommentsBean commentsBean) {
        this.commentsBean = commentsBean;
        notifyDataSetChanged();
    }

    /**
     * A non-null product switches the count from 0 to 3, and passing null empties the list again.
     */
    public void setProductInfo(GoodsDetailBean.DataBean newCommodityProductBean) {
        this.newCommodityProductBean = newCommodityProductBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is info, 1 is detail, and 2, the only other position since the count is 3, is
        // evaluate.
        if (position == 0) {
            return TYPE_INFO;
        } else if (position == 1) {
            return TYPE_DETAIL;
        } else {
            return TYPE_EVALUATE;
        }
    }

    @Override
    public int getItemCount() {
        if (newCommodityProductBean == null) {
            return 0;
        } else {
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_INFO) {
            // Inflating with attachToRoot false leaves attaching the row to RecyclerView itself.
            return new InfoHolder(layoutInflater.inflate(R.layout.item_goods_detail_info, parent, false));
        } else if (viewType == TYPE_DETAIL) {
            return new DetailHolder(layoutInflater.inflate(R.layout.item_goods_detail_detail, parent, false));
        } else {
            return new EvaluateHolder(layoutInflater.inflate(R.layout.item_goods_detail_evaluate, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than position. The evaluate row is not bound while
        // comments are null, so it keeps its layout defaults or the content from an earlier bind.
        if (holder instanceof InfoHolder) {
            setInfoBinderData((InfoHolder) holder);
        } else if (holder instanceof DetailHolder) {
            setDetailBinderData((DetailHolder) holder);
        } else if (holder instanceof EvaluateHolder && commentsBean != null) {
            setEvaluateHolder((EvaluateHolder) holder);
        }
    }

    private void setInfoBinderData(InfoHolder holder) {
        productId = newCommodityProductBean.getId();
        if (newCommodityProductBean == null) return;

        holder.picsView.setPics(newCommodityProductBean);
        Glide.with(AppApplication.context)
                .load(newCommodityProductBean.getGoodsDetail().getCountry())
                .apply(new RequestOptions().transforms(new CenterCrop(),new CircleCrop()))
                .dontAnimate()
                .into(holder.ivCountry);
        holder.tvTitle.setText(newCommodityProductBean.getName());
        holder.lin_ms.setVisibility(View.GONE);

        // The sale price is shown with a yen sign prefix and no formatting, so a value of 19.9
        // shows as ¥19.9.
        holder.tvPriceNow.setText("¥"+newCommodityProductBean.getSalePrice());

        List<GoodsDetailSkuBean> skuItemAttributeNameVOS = newCommodityProductBean.getSkuItemAttributeNameVOS();
        if (skuItemAttributeNameVOS != null) {
            // The same holder is rebound on every notifyDataSetChanged, and without clearing the
            // SKU rows would pile up. For example, three SKUs bound twice would otherwise leave
            // six rows.
            holder.skull.removeAllViews();
            for (int i=0;i<skuItemAttributeNameVOS.size();i++){
                MyGoodsDetailSkuItemView skuItemView = new MyGoodsDetailSkuItemView(context);
                // A SKU with an empty attribute name still gets a row, just without any data set
                // on it.
                if (!TextUtils.isEmpty(skuItemAttributeNameVOS.get(i).getAttrName())){
                    skuItemView.setData(skuItemAttributeNameVOS.get(i).getAttrName(),skuItemAttributeNameVOS.get(i).getSalePrice());
                }
                skuItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.skull.addView(skuItemView);
            }
        }

        // An empty or null brand id hides the whole brand block. Otherwise the block shows the
        // brand name and its goods count, and its button forwards to brandClick.
        if (TextUtils.isEmpty(newCommodityProductBean.getBrandId())){
            holder.brandrl.setVisibility(View.GONE);
        }else{
            holder.brandrl.setVisibility(View.VISIBLE);
            holder.brandtitle.setText(newCommodityProductBean.getBrandName());
            holder.brandnum.setText("在售商品"+newCommodityProductBean.getBrandGoodsCount()+"个");
            holder.brandbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (skuClickListener != null) {
                        skuClickListener.brandClick();
                    }
                }
            });
        }
        // The brand image is requested even when the brand block is hidden.
        GlidUtil.loadPic(newCommodityProductBean.getBrandImage(),holder.brandimg);

        type = newCommodityProductBean.getGoodsDetail().getType();
        // Fills up to four name/content pairs into txt1 to txt8 in order. Two entries, for
        // example, fill txt1 to txt4 and leave txt5 to txt8 as they were, and entries past the
        // fourth are not shown. The type name is set only when at least one entry exists.
        if (type.size()>0){
            holder.typename.setText(newCommodityProductBean.getGoodsDetail().getTypeName());
            holder.txt1.setText(type.get(0).getName()+": ");
            holder.txt2.setText(type.get(0).getContent());
            if (type.size()>1){
                holder.txt3.setText(type.get(1).getName()+": ");
                holder.txt4.setText(type.get(1).getContent());
                if (type.size()>2){
                    holder.txt5.setText(type.get(2).getName()+": ");
                    holder.txt6.setText(type.get(2).getContent());
                    if (type.size()>3){
                        holder.txt7.setText(type.get(3).getName()+": ");
                        holder.txt8.setText(type.get(3).getContent());
                    }
                }
            }
        }

        // The listener is read at click time, so setting it after binding still takes effect.
        holder.linStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (skuClickListener!=null){
                    skuClickListener.click();
                }
            }
        });
    }

    /**
     * The page is reconfigured and reloaded on every bind, so each notifyDataSetChanged reloads
     * the description. For example, product id 42 gives BASE_URL followed by html/goodsDetail/42.
     */
    private void setDetailBinderData(final DetailHolder holder) {
        if (newCommodityProductBean == null) return;
        WebView webview = holder.webView;
        String url = ApiConstants.BASE_URL + "html/goodsDetail/" + newCommodityProductBean.getId();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
//            设置webview推荐使用的窗口，使html界面自适应屏幕
        webview.setInitialScale(50);
        // 当需要从一个网页跳转到另一个网页时，目标网页仍然在当前 WebView 中显示，而不是打开系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl marks the navigation as handled by this code.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            // Page completion and load errors trigger no action here, so the row shows whatever
            // the WebView itself renders.
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        // 设置编码
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        // Zoom support, a wide viewport and built-in zoom controls together let the user zoom the
        // description. Not blocking network images lets remote pictures in the page load.
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webview.getSettings().setBlockNetworkImage(false);
        // webview从5.0开始默认不允许混合模式,https中不能加载http资源,需要设置开启。
        if(Build.VERSION.SDK_INT >= 21){
            // Compatibility mode lets passive http resources such as images load inside an https
            // page while http scripts stay blocked.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setBuiltInZoomControls(true);
        if (TextUtils.isEmpty(url)) {
            webview.loadUrl("http://www.shop.example");
        } else {
            webview.loadUrl(url);
        }
    }

    private void setEvaluateHolder(EvaluateHolder holder) {
        // The count stays "0" whenever no comments are found, and that is the value the comments
        // screen then receives.
        String count = "0";
        CommentsBean.DataBean data = commentsBean.getData();
        // If data or page is null, no view changes at all and only the click handler below is set.
        if (data!=null) {
            CommentsBean.DataBean.PageBean page = data.getPage();
            if (page != null) {
                List<CommentsBean.DataBean.PageBean.RecordsBean> records = page.getRecords();
                // With one record, only the first comment view is filled and the second is left as
                // it was. With two or more, both are filled, setLineInvisible is applied to the
                // second, and any further records are not displayed.
                if (records != null && records.size() != 0) {
                    holder.nocom.setVisibility(View.INVISIBLE);
                    // The displayed count is the server total, not records.size(). A total of 57
                    // with two records shows (57).
                    count = data.getTotal();
                    holder.tvCommentCount.setText("(" + count + ")");

                    holder.tvGoodRate.setText("商品满意度"+data.getAvg()+"分");

                    holder.comment1.setVisibility(View.VISIBLE);
                    holder.comment1.setData(records.get(0));
                    if (records.size() > 1) {
                        holder.comment2.setVisibility(View.VISIBLE);
                        holder.comment2.setData(records.get(1));
                        holder.comment2.setLineInvisible();
                    }
                } else {
                    holder.tvCommentCount.setText("("+0+")");
                    holder.tvGoodRate.setText("");
                    holder.nocom.setVisibility(View.VISIBLE);
                    holder.comment1.setVisibility(View.GONE);
                    holder.comment2.setVisibility(View.GONE);
                }
            }
        }
        holder.tvGoodRate.getText().toString().trim();
        // Copied into a final local so the anonymous listener can capture it.
        final String countText = count;
        holder.allrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductCommentsActivity.start(context, productId, countText);
            }
        });
    }

    /**
     * Each holder binds its annotated fields through ButterKnife in its constructor. The fields
     * are package-private so the matching binding class can assign them.
     */
    public static class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chose_style)
        ImageView ivChoseStyle;
        @BindView(R.id.item_good_details_style)
        RelativeLayout linStyle;
        @BindView(R.id.pics)
        GoodsDetailPicsView picsView;

        @BindView(R.id.re_fee)
        RelativeLayout reFee;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_most_make)
        TextView tvMostMake;
        @BindView(R.id.tv_price_prior)
        TextView tvPricePrior;

        @BindView(R.id.item_good_details_show_ms)
        RelativeLayout lin_ms;
        @BindView(R.id.item_good_details_activity)
        ImageView img_activity_icon;
        @BindView(R.id.item_good_details_activity_note)
        TextView tv_ms_note;
        @BindView(R.id.iv_country)
        ImageView ivCountry;
        @BindView(R.id.tv_selected_style)
        TextView tvSelectedStyle;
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
        @BindView(R.id.brandrl)
        RelativeLayout brandrl;
        @BindView(R.id.brandimg)
        ImageView brandimg;
        @BindView(R.id.brandtitle)
        TextView brandtitle;
        @BindView(R.id.brandnum)
        TextView brandnum;
        @BindView(R.id.brandbtn)
        TextView brandbtn;
        @BindView(R.id.adsale_discount)
        TextView adsaleDiscount;
        @BindView(R.id.adsale_recerve)
        TextView adsaleRecerve;
        @BindView(R.id.earnesttime)
        TextView earnesttime;
        @BindView(R.id.tail_time)
        TextView tailTime;
        @BindView(R.id.adsale_time)
        TextView adsaleTime;
        @BindView(R.id.adsale_rl)
        RelativeLayout adsaleRl;
        @BindView(R.id.skull)
        LinearLayout skull;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
     * Callbacks for the info row: click fires for the style row and brandClick fires for the brand
     * button.
     */
    public interface ManageClickListener {
        void click();

        void brandClick();
    }

    /**
     * May stay null, since both click paths check it before calling.
     */
    public ManageClickListener skuClickListener;

    public void setSkuClickListener(ManageClickListener listener) {
        this.skuClickListener = listener;
    }

    int skuPosition = 0;
}
