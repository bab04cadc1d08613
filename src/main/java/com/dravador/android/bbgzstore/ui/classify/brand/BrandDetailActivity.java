/*
 * Shows one brand's goods in a two-column, paged grid, with a header bar for sorting and a popup
 * for filtering. The brand id and name come from intent extras, and goods and filter options are
 * loaded through the presenter. Every sort or filter change, and every pull-to-refresh, goes
 * through updateListData, which restarts at page 1; scrolling to the end goes through
 * onLoadMoreRequested, which asks for the next page. Both reach getListData, which turns sortRule
 * and the selected id lists into request strings. Presenter callbacks append pages to goodsList or
 * roll back the page number, and the filter callback stores the option lists that the lazily built
 * filter popup reads when it is first opened.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.bean.BrandDetailBean.DataBean.BrandBean;
import com.dravador.android.bbgzstore.bean.BrandDetailBean.DataBean.GoodsListBean;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.bean.FilterListBean.DataBean.BrandListBean;
import com.dravador.android.bbgzstore.bean.FilterListBean.DataBean.CategoryListBean;
import com.dravador.android.bbgzstore.bean.FilterListBean.DataBean.CategoryListBean.ChildsBean;
import com.dravador.android.bbgzstore.bean.FilterListBean.DataBean.NationsListBean;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.utils.DensityUtil;
import com.dravador.android.bbgzstore.utils.enum_.PriceOrSaleSort;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.ScrollTopButton;
import com.dravador.android.bbgzstore.widget.decoration.GridItemDecoration;
import com.dravador.android.bbgzstore.widget.dialog.ShareDialog;
import com.dravador.android.bbgzstore.widget.popupwindow.CommonPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 品牌街详情
 */
public class BrandDetailActivity
    extends BaseActivity<BrandDetailContract.Presenter>
    implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BrandDetailContract.View {

    /**
     * start() writes these extra keys and initTitle() reads them, so the two must stay identical.
     */
    private static final String EXTRA_KEY_BRAND_ID = "brandId";
    private static final String EXTRA_KEY_BRAND_NAME = "brandName";

    @BindView(R.id.cl_brand_detail) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_brand_detail_title_back) ImageView ivBrandDetailTitleBack;
    @BindView(R.id.rl_brand_detail_title) RelativeLayout rlBrandDetailTitle;
    @BindView(R.id.app_brand_detail) AppBarLayout alBrandDetail;
    @BindView(R.id.iv_brand_detail_title_share) ImageView ivBrandDetailTitleShare;
    @BindView(R.id.tv_brand_detail_title_name) TextView tvBrandDetailTitleName;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_brand_detail) RecyclerView rvBrandDetail;
    @BindView(R.id.iv_brand_detail_brandLogo) ImageView ivBrandDetailBrandTopPic;
    @BindView(R.id.iv_brand_detail_logo) ImageView ivBrandDetailLogo;
    @BindView(R.id.card_brand_detail_brandLogo) CardView ivBrandDetailBrandLogo;
    @BindView(R.id.tv_brand_detail_brandName) TextView tvBrandDetailBrandName;
    @BindView(R.id.stb_brand_detail) ScrollTopButton stbBrandDetail;
    @BindView(R.id.catgoryLay) LinearLayout catgoryLay;
    //zh
    @BindView(R.id.rlHaveGoods) RelativeLayout rlHaveGoods;
    /**
     * Header label that reads "综合" or "最新", depending on which dropdown row was picked last.
     */
    @BindView(R.id.tvZonghe) TextView tvZonghe;
    /**
     * Arrow beside the label: red when the dropdown choice is the active sort (isChooseZhOption),
     * black otherwise, and pointing up while the dropdown is open.
     */
    @BindView(R.id.ivZongheArrow) ImageView ivZongheArrow;
    //price
    @BindView(R.id.rlPrice) RelativeLayout rlPrice;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.ivPriceUp) ImageView ivPriceUp;
    @BindView(R.id.ivPriceDown) ImageView ivPriceDown;
    /**
     * Neutral black arrow unless a price sort is active; then red, pointing up for ascending and
     * down for descending.
     */
    @BindView(R.id.ivFilterPriceArrow) ImageView ivFilterPriceArrow;
    @BindView(R.id.tvSale) TextView tvSale;
    //shaixuan
    @BindView(R.id.rlShaixuan) RelativeLayout rlShaixuan;
    @BindView(R.id.tvShaixuan) TextView tvShaixuan;
    @BindView(R.id.ivShaixuan) ImageView ivShaixuan;
    /**
     * Overlay made visible when either popup is shown and hidden again by each popup's dismiss
     * listener.
     */
    @BindView(R.id.view_gray_bg) View viewGrayBg;

    //sx
    TagFlowLayout flPopFilterProduct;
    View linePopFilterProduct;
    TextView tvPopFilterPriceTitle;
    LinearLayout llPopFilterPrice;
    EditText etPopFilterMinPrice;
    EditText etPopFilterMaxPrice;
    View linePopFilterPrice;
    RelativeLayout rlPopFilterBrand;
    ImageView ivPopFilterBrandArrow;
    TextView tvPopFilterBrandAll;
    TagFlowLayout flPopFilterBrand;
    View linePopFilterBrand;
    RelativeLayout rlPopFilterCategory;
    ImageView ivPopFilterCategory;
    TextView tvPopFilterCategory;
    LinearLayout llPopFilterCategoryList;
    View linePopFilterCategory;
    RelativeLayout rlPopFilterCountry;
    ImageView ivPopFilterCountryArrow;
    TextView tvPopFilterCountryAll;
    TagFlowLayout flPopFilterCountry;
    Button btnPopFilterReset;
    Button btnPopFilterConfirm;
    //zh
    private LinearLayout llPopZh;
    private LinearLayout llPopTime;
    private TextView tvPopZh;
    private ImageView ivPopZh;
    private TextView tvPopTime;
    private ImageView ivPopTime;

    private BrandDetailAdapter adapter;
    private static final String SORT_DEFAULT = "0";
    private ShareDialog shareDialog;
    /**
     * zhPop is built in initView; sxPop is built on the first tap of the filter header and reused
     * afterwards, so filter selections survive closing and reopening it.
     */
    private CommonPopupWindow zhPop, sxPop;
    private String brandId;
    private String brandName;
    /**
     * Reassigned in getListData before every request, to the selected product-type codes joined by
     * commas.
     */
    private String goodsType = "0";
    /**
     * 1-based page number: updateListData resets it to 1, onLoadMoreRequested increments it, and a
     * failed request decrements it.
     */
    private int currentPage = 1;
    /**
     * Page count parsed from the latest goods response; load-more ends once currentPage reaches
     * it.
     */
    private int totalPage = 1;
    private int pageSize = 40;

    /**
     * Chooses red or black arrows in setZhArrow; picking a dropdown row sets it true, and the
     * price, sale and filter actions set it false.
     */
    private boolean isChooseZhOption = true;//是否选了综合选项
    /**
     * Read both by setFilterStatusBySortRule for header styling and by getListData for the sort
     * code, so it must be assigned before either is called.
     */
    protected PriceOrSaleSort sortRule = PriceOrSaleSort.DEFAULT;

    /**
     * Black arrow resources used for the dropdown label when it is not the active sort.
     */
    private int grayUp = R.drawable.arrow_up_black;
    private int grayDown = R.drawable.arrow_down_black;

    /**
     * Tag labels for product types; productTypeIds holds the server code at the same index. For
     * example, codes ["3","1"] give labels ["预售","有货"] and ids ["3","1"].
     */
    List<String> productFilterList = new ArrayList<>();
    private List<String> productTypeIds = new ArrayList<>();
    /**
     * Option lists from the filter response, replaced wholesale in getFilterFromBrandIdSuccess and
     * read when the filter popup is built.
     */
    List<BrandListBean> brandFilterList = new ArrayList<>();
    List<CategoryListBean> categoryFilterList = new ArrayList<>();
    List<NationsListBean> nationsFilterList = new ArrayList<>();
    /**
     * Currently selected ids per filter group, joined with commas into request parameters by
     * getListData; categoryChildsIds is rebuilt only when the filter is confirmed.
     */
    List<String> productIds = new ArrayList<>();
    List<String> brandIds = new ArrayList<>();
    List<String> categoryChildsIds = new ArrayList<>();
    List<String> countryIds = new ArrayList<>();

    /**
     * Request parameters computed in getListData; minPrice and maxPrice stay null until the filter
     * popup exists.
     */
    private String sort;
    private String brandFilterIds;
    private String categoryFilterIds;
    private String countryFilterIds;
    private String minPrice;
    private String maxPrice;

    PopProductFilterTagAdapter popProductFilterTagAdapter;
    /**
     * Brand and country adapters are replaced each time their section is expanded or collapsed.
     */
    PopBrandFilterTagAdapter brandFilterTagAdapter;
    PopCountryFilterTagAdapter countryFilterTagAdapter;

    /**
     * Parallel lists holding one adapter and one flow layout per category row currently shown;
     * setCategoryFilter rebuilds both, and processSelectCategoryChildId reads the flow layouts.
     */
    List<PopCategoryFilterTagAdapter> categoryPopFilterAdapterList = new ArrayList<>();
    List<TagFlowLayout> categoryPopFilterFlowList = new ArrayList<>();

    /**
     * Pages accumulate here, and this same list is handed to the adapter through setNewData.
     */
    private List<GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Brand from the latest goods response, passed to the brand description screen; null until the
     * first goods request succeeds.
     */
    private BrandBean brandBean;

    @Override protected BrandDetailContract.Presenter createPresenter() {
        return new BrandDetailPresenter(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    /**
     * The same brand name from the extras fills both the toolbar title and the header name.
     */
    @Override protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        brandId = intent.getStringExtra(EXTRA_KEY_BRAND_ID);
        brandName = intent.getStringExtra(EXTRA_KEY_BRAND_NAME);
        tvBrandDetailTitleName.setText(brandName);
        tvBrandDetailBrandName.setText(brandName);
    }

    /**
     * Builds the adapter and share dialog that initListener later uses, so initListener depends on
     * this having run first.
     */
    @Override protected void initView() {
        initRv();
        shareDialog = new ShareDialog(this);
        initZhPop();
    }

    /**
     * Two-column grid; the decoration's margin and spacing are given in dp and converted to pixels
     * with DensityUtil.
     */
    private void initRv() {
        rvBrandDetail.setLayoutManager(new GridLayoutManager(this, 2));
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        rvBrandDetail.setHasFixedSize(true);
        adapter = new BrandDetailAdapter();
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.margin(DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12));
        builder.verSize(DensityUtil.dp2px(this, 9));
        builder.horSize(DensityUtil.dp2px(this, 12));
        GridItemDecoration decoration = new GridItemDecoration(builder);
        rvBrandDetail.addItemDecoration(decoration);
        rvBrandDetail.setAdapter(adapter);
    }

    /**
     * Builds the sort dropdown with two rows; each row sets the header label, checks itself,
     * unchecks the other, sets sortRule, reloads from page 1 and closes the popup.
     */
    private void initZhPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_zh, null);
        zhPop = new CommonPopupWindow.Builder(this).setView(view)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackGroundLevel(1f)
            .setOutsideTouchable(true).create();
        llPopZh = (LinearLayout) view.findViewById(R.id.ll_pop_choose_zh);
        llPopTime = (LinearLayout) view.findViewById(R.id.ll_pop_choose_time);
        tvPopZh = (TextView) view.findViewById(R.id.tv_pop_choose_zh);
        ivPopZh = (ImageView) view.findViewById(R.id.iv_pop_choose_zh);
        tvPopTime = (TextView) view.findViewById(R.id.tv_pop_choose_time);
        ivPopTime = (ImageView) view.findViewById(R.id.iv_pop_choose_time);

        // Runs however the popup closes, whether by a row tap or an outside touch, so the arrow
        // goes back down and the overlay is hidden.
        zhPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                setZhArrow(false);
                viewGrayBg.setVisibility(View.GONE);
            }
        });
        //listener
        llPopZh.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvZonghe.setText("综合");
                setTextColorIsRed(tvPopZh, true);
                setTextColorIsRed(tvPopTime, false);
                ivPopZh.setVisibility(View.VISIBLE);
                ivPopTime.setVisibility(View.GONE);
                sortRule = PriceOrSaleSort.DEFAULT;
                // Set before setZhArrow is called below so the arrow is drawn red.
                isChooseZhOption = true;
                setFilterStatusBySortRule();
                setZhArrow(false);
                updateListData();
                //dissMiss
                zhPop.dismiss();
            }
        });
        llPopTime.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvZonghe.setText("最新");
                setTextColorIsRed(tvPopTime, true);
                setTextColorIsRed(tvPopZh, false);
                ivPopTime.setVisibility(View.VISIBLE);
                ivPopZh.setVisibility(View.GONE);
                // NEW maps to sort code "1" in getListData.
                sortRule = PriceOrSaleSort.NEW;
                isChooseZhOption = true;
                setFilterStatusBySortRule();
                setZhArrow(false);
                updateListData();
                //dissMiss
                zhPop.dismiss();
            }
        });
    }

    /**
     * Restyles the header for the current sortRule: the active item turns red and the rest black.
     * The price, sale and filter branches also uncheck both dropdown rows and point the dropdown
     * arrow down. For example, PRICE_DESC turns the price label red with a red down arrow and puts
     * the filter icon back to default.
     */
    private void setFilterStatusBySortRule() {
        switch (sortRule) {
            case DEFAULT:
                setTextColorIsRed(tvZonghe, true);
                setTextColorIsRed(tvPrice, false);
                setTextColorIsRed(tvSale, false);
                setTextColorIsRed(tvShaixuan, false);
                setPriceArrow(true, false);
                setSxPicStatus(false);
                break;
            case PRICE_ASC:
                setZhArrow(false);
                resetOptionStatus();
                setPriceArrow(false, true);
                setTextColorIsRed(tvPrice, true);
                setTextColorIsRed(tvZonghe, false);
                setTextColorIsRed(tvSale, false);
                setTextColorIsRed(tvShaixuan, false);
                setSxPicStatus(false);
                break;
            case PRICE_DESC:
                setZhArrow(false);
                resetOptionStatus();
                setPriceArrow(false, false);
                setTextColorIsRed(tvPrice, true);
                setTextColorIsRed(tvZonghe, false);
                setTextColorIsRed(tvSale, false);
                setTextColorIsRed(tvShaixuan, false);
                setSxPicStatus(false);
                break;
            case SALE_DESC:
                setZhArrow(false);
                resetOptionStatus();
                setPriceArrow(true, false);
                setTextColorIsRed(tvSale, true);
                setTextColorIsRed(tvPrice, false);
                setTextColorIsRed(tvZonghe, false);
                setTextColorIsRed(tvShaixuan, false);
                setSxPicStatus(false);
                break;
            case SORT_SX:
                setTextColorIsRed(tvShaixuan, true);
                setTextColorIsRed(tvPrice, false);
                setTextColorIsRed(tvZonghe, false);
                setTextColorIsRed(tvSale, false);
                // Cleared before setZhArrow below so the dropdown arrow turns black.
                isChooseZhOption = false;
                setZhArrow(false);
                resetOptionStatus();
                setPriceArrow(true, false);
                setSxPicStatus(true);
                break;
        }
    }

    /**
     * Arrow colour follows isChooseZhOption, and up is passed as true only while the dropdown is
     * being opened.
     */
    private void setZhArrow(boolean up) {
        if (isChooseZhOption) {
            ivZongheArrow.setImageResource(up ? R.drawable.arrow_up_red2 : R.drawable.arrow_down_red2);
        } else {
            ivZongheArrow.setImageResource(up ? grayUp : grayDown);
        }
    }

    private void setSxPicStatus(boolean isChecked) {
        ivShaixuan.setImageResource(isChecked ? R.drawable.shaixuan_check : R.drawable.shaixuan_default);
    }

    /**
     * When isDefault is true the up argument is ignored and the neutral arrow is shown.
     */
    private void setPriceArrow(boolean isDefault, boolean up) {
        if (isDefault) {
            ivFilterPriceArrow.setImageResource(R.drawable.arrow_default_black);
        } else {
            ivFilterPriceArrow.setImageResource(up ? R.drawable.arrow_up_red : R.drawable.arrow_down_red);
        }
    }

    private void setTextColorIsRed(TextView view, boolean isRed) {
        view.setTextColor(getResources().getColor(isRed ? R.color.red_bb361f : R.color.black_313131));
    }

    //重置zh选项状态
    private void resetOptionStatus() {
        setTextColorIsRed(tvPopZh, false);
        setTextColorIsRed(tvPopTime, false);
        ivPopZh.setVisibility(View.GONE);
        ivPopTime.setVisibility(View.GONE);
    }

    /**
     * sx pop init
     */

    private void initSxPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_filter, null);
        sxPop = new CommonPopupWindow.Builder(this).setView(view)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackGroundLevel(1f)
            .setOutsideTouchable(true).create();
        flPopFilterProduct = (TagFlowLayout) view.findViewById(R.id.fl_layout_filter_product);
        linePopFilterProduct = (View) view.findViewById(R.id.line_layout_filter_product);
        tvPopFilterPriceTitle = (TextView) view.findViewById(R.id.tv_layout_filter_price_title);
        llPopFilterPrice = (LinearLayout) view.findViewById(R.id.ll_layout_filter_price);
        etPopFilterMinPrice = (EditText) view.findViewById(R.id.et_layout_filter_minPrice);
        etPopFilterMaxPrice = (EditText) view.findViewById(R.id.et_layout_filter_maxPrice);
        linePopFilterPrice = (View) view.findViewById(R.id.line_layout_filter_price);
        rlPopFilterBrand = (RelativeLayout) view.findViewById(R.id.rl_layout_filter_brand);
        ivPopFilterBrandArrow = (ImageView) view.findViewById(R.id.iv_layout_filter_brand_arrow);
        tvPopFilterBrandAll = (TextView) view.findViewById(R.id.tv_layout_filter_brand_all);
        flPopFilterBrand = (TagFlowLayout) view.findViewById(R.id.fl_layout_filter_brand);
        linePopFilterBrand = (View) view.findViewById(R.id.line_layout_filter_brand);
        rlPopFilterCategory = (RelativeLayout) view.findViewById(R.id.rl_layout_filter_category);
        ivPopFilterCategory = (ImageView) view.findViewById(R.id.iv_layout_filter_category_arrow);
        tvPopFilterCategory = (TextView) view.findViewById(R.id.tv_layout_filter_category_all);
        llPopFilterCategoryList = (LinearLayout) view.findViewById(R.id.ll_layout_filter_category_list);
        linePopFilterCategory = (View) view.findViewById(R.id.line_layout_filter_category);
        rlPopFilterCountry = (RelativeLayout) view.findViewById(R.id.rl_layout_filter_country);
        ivPopFilterCountryArrow = (ImageView) view.findViewById(R.id.iv_layout_filter_country_arrow);
        tvPopFilterCountryAll = (TextView) view.findViewById(R.id.tv_layout_filter_country_all);
        flPopFilterCountry = (TagFlowLayout) view.findViewById(R.id.fl_layout_filter_country);
        btnPopFilterReset = (Button) view.findViewById(R.id.btn_layout_filter_reset);
        btnPopFilterConfirm = (Button) view.findViewById(R.id.btn_layout_filter_confirm);
        //is show
        if (productFilterList.size() == 0) {
            flPopFilterProduct.setVisibility(View.GONE);
            linePopFilterProduct.setVisibility(View.GONE);
        }
        if (brandFilterList.size() == 0) {
            rlPopFilterBrand.setVisibility(View.GONE);
            flPopFilterBrand.setVisibility(View.GONE);
            linePopFilterBrand.setVisibility(View.GONE);
        } else if (brandFilterList.size() > 6) {
            ivPopFilterBrandArrow.setVisibility(View.VISIBLE);
        }
        if (categoryFilterList.size() == 0) {
            rlPopFilterCategory.setVisibility(View.GONE);
            llPopFilterCategoryList.setVisibility(View.GONE);
            linePopFilterCategory.setVisibility(View.GONE);
        } else if (categoryFilterList.size() > 6) {
            ivPopFilterCategory.setVisibility(View.VISIBLE);
        }
        if (nationsFilterList.size() == 0) {
            rlPopFilterCountry.setVisibility(View.GONE);
            flPopFilterCountry.setVisibility(View.GONE);
        } else if (nationsFilterList.size() > 6) {
            ivPopFilterCountryArrow.setVisibility(View.VISIBLE);
        }
        //list
        if (productFilterList.size() > 0) {
            popProductFilterTagAdapter = new PopProductFilterTagAdapter(productFilterList);
            flPopFilterProduct.setAdapter(popProductFilterTagAdapter);
        }
        //brandFilter
        setBrandFilter(false);

        //categoryFilter
        setCategoryFilter(false);

        //countryFilter
        setCountryFilter(false);

        sxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                viewGrayBg.setVisibility(View.GONE);
            }
        });
        //listener
        btnPopFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                productIds.clear();
                brandIds.clear();
                categoryChildsIds.clear();
                countryIds.clear();

                etPopFilterMinPrice.setText("");
                etPopFilterMaxPrice.setText("");

                // adapters stay null when their filter list is empty
                if (popProductFilterTagAdapter != null) {
                    popProductFilterTagAdapter.setSelectedList(new HashSet<Integer>());
                }
                if (brandFilterTagAdapter != null) {
                    brandFilterTagAdapter.setSelectedList(new HashSet<Integer>());
                }
                if (countryFilterTagAdapter != null) {
                    countryFilterTagAdapter.setSelectedList(new HashSet<Integer>());
                }
                for (PopCategoryFilterTagAdapter adapter : categoryPopFilterAdapterList) {
                    adapter.setSelectedList(new HashSet<Integer>());
                }
            }
        });
        btnPopFilterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Confirm sets SORT_SX, collects the category child ids from the visible rows,
                // restyles the header and reloads from page 1.
                sortRule = PriceOrSaleSort.SORT_SX;
                processSelectCategoryChildId();
                //筛选
                setFilterStatusBySortRule();
                updateListData();
                //dissMiss
                sxPop.dismiss();
            }
        });
        flPopFilterProduct.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override public void onSelected(Set<Integer> selectPosSet) {//货物状态
                // The id list is rebuilt from the full selection set on each change, so deselected
                // tags drop out.
                productIds.clear();
                for (Integer position : selectPosSet) {
                    // The value sent for a product-type tag is the server type code shown at
                    // that position.
                    productIds.add(productTypeIds.get(position));
                }
            }
        });
        // Positions index brandFilterList directly; this works because the collapsed list is the
        // first six brands, a prefix of the full list.
        flPopFilterBrand.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override public void onSelected(Set<Integer> selectPosSet) {//品牌
                brandIds.clear();
                for (Integer position : selectPosSet) {
                    brandIds.add(brandFilterList.get(position).getBrandId());
                }
            }
        });
        // As with brands, a collapsed position is also a valid index into the full
        // nationsFilterList.
        flPopFilterCountry.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override public void onSelected(Set<Integer> selectPosSet) {//国家
                countryIds.clear();
                for (Integer position : selectPosSet) {
                    countryIds.add(nationsFilterList.get(position).getNationsId());
                }
            }
        });
    }

    /**
     * Shows all brands or only the first six, under a fresh adapter that starts with nothing
     * selected. The toggle listener is registered again on every call with the new isShowAll, so
     * each tap flips the view. For example, nine brands collapsed show positions 0 to 5, and a tap
     * shows all nine.
     */
    private void setBrandFilter(final boolean isShowAll) {
        if (brandFilterList != null && brandFilterList.size() > 0) {
            List<BrandListBean> valueList = new ArrayList<>();
            if (isShowAll) {
                valueList.addAll(brandFilterList);
                ivPopFilterBrandArrow.setImageResource(R.drawable.arrow_up_gray);
            } else {
                if (brandFilterList.size() > 6) {
                    // The loop stops when i reaches 6, so exactly six brands are shown when there
                    // are more than six.
                    for (int i = 0; i < brandFilterList.size() && i != 6; i++) {
                        valueList.add(brandFilterList.get(i));
                    }
                } else {
                    valueList.addAll(brandFilterList);
                }
                ivPopFilterBrandArrow.setImageResource(R.drawable.arrow_down_gray);
            }
            // The new adapter has no selection, so clearing brandIds keeps the ids in step with
            // what is shown; expanding or collapsing therefore drops any brand selection.
            brandIds.clear();
            brandFilterTagAdapter = new PopBrandFilterTagAdapter(valueList);
            flPopFilterBrand.setAdapter(brandFilterTagAdapter);
            //listener
            rlPopFilterBrand.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!isShowAll) {
                        setBrandFilter(true);
                    } else {
                        setBrandFilter(false);
                    }
                }
            });
            brandFilterTagAdapter.notifyDataChanged();
        }
    }

    /**
     * Removes the existing category rows and clears the parallel lists, then inflates one titled
     * row per category: every category when expanded, only the first two when collapsed and there
     * are more than two. New adapters mean expanding or collapsing drops category selections. The
     * header listener is registered even when the list is empty.
     */
    private void setCategoryFilter(final boolean isShowAll) {
        if (categoryFilterList != null && categoryFilterList.size() > 0) {
            llPopFilterCategoryList.removeAllViews();
            categoryPopFilterAdapterList.clear();
            categoryPopFilterFlowList.clear();
            if (isShowAll) {
                for (CategoryListBean bean : categoryFilterList) {
                    LinearLayout childFilterLay =
                        (LinearLayout) View.inflate(this, R.layout.layout_category_child_filter, null);
                    TextView tvCategoryTitle =
                        (TextView) childFilterLay.findViewById(R.id.tv_layout_filter_category_child_title);
                    tvCategoryTitle.setText(bean.getName());
                    TagFlowLayout flCategory =
                        (TagFlowLayout) childFilterLay.findViewById(R.id.fl_layout_filter_category_child);
                    List<ChildsBean> childs = bean.getChilds();
                    PopCategoryFilterTagAdapter childAdapter = new PopCategoryFilterTagAdapter(childs);
                    flCategory.setAdapter(childAdapter);
                    categoryPopFilterAdapterList.add(childAdapter);
                    categoryPopFilterFlowList.add(flCategory);
                    llPopFilterCategoryList.addView(childFilterLay);
                }
                ivPopFilterCategory.setImageResource(R.drawable.arrow_up_gray);
            } else {
                // Collapsed mode shows the first two categories.
                if (categoryFilterList.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        CategoryListBean bean = categoryFilterList.get(i);
                        LinearLayout childFilterLay =
                            (LinearLayout) View.inflate(this, R.layout.layout_category_child_filter, null);
                        TextView tvCategoryTitle =
                            (TextView) childFilterLay.findViewById(R.id.tv_layout_filter_category_child_title);
                        tvCategoryTitle.setText(bean.getName());
                        TagFlowLayout flCategory =
                            (TagFlowLayout) childFilterLay.findViewById(R.id.fl_layout_filter_category_child);
                        List<ChildsBean> childs = bean.getChilds();
                        PopCategoryFilterTagAdapter childAdapter = new PopCategoryFilterTagAdapter(childs);
                        flCategory.setAdapter(childAdapter);
                        categoryPopFilterAdapterList.add(childAdapter);
                        categoryPopFilterFlowList.add(flCategory);
                        llPopFilterCategoryList.addView(childFilterLay);
                    }
                } else {
                    for (CategoryListBean bean : categoryFilterList) {
                        LinearLayout childFilterLay =
                            (LinearLayout) View.inflate(this, R.layout.layout_category_child_filter, null);
                        TextView tvCategoryTitle =
                            (TextView) childFilterLay.findViewById(R.id.tv_layout_filter_category_child_title);
                        tvCategoryTitle.setText(bean.getName());
                        TagFlowLayout flCategory =
                            (TagFlowLayout) childFilterLay.findViewById(R.id.fl_layout_filter_category_child);
                        List<ChildsBean> childs = bean.getChilds();
                        PopCategoryFilterTagAdapter childAdapter = new PopCategoryFilterTagAdapter(childs);
                        flCategory.setAdapter(childAdapter);
                        categoryPopFilterAdapterList.add(childAdapter);
                        categoryPopFilterFlowList.add(flCategory);
                        llPopFilterCategoryList.addView(childFilterLay);
                    }
                }
                ivPopFilterCategory.setImageResource(R.drawable.arrow_down_gray);
            }
        }
        //listener
        rlPopFilterCategory.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isShowAll) {
                    setCategoryFilter(true);
                } else {
                    setCategoryFilter(false);
                }
            }
        });
    }

    /**
     * Goes through each visible category row, maps its selected positions to ChildsBean through
     * the row's adapter and collects their ids. Categories not rendered while collapsed contribute
     * nothing. For example, positions {1,3} selected in the first row add the ids of that
     * category's second and fourth children.
     */
    private void processSelectCategoryChildId() {
        categoryChildsIds.clear();
        for (TagFlowLayout layout : categoryPopFilterFlowList) {
            Set<Integer> selectedList = layout.getSelectedList();
            TagAdapter adapter = layout.getAdapter();
            for (Integer position : selectedList) {
                ChildsBean childsBean = (ChildsBean) adapter.getItem(position);
                categoryChildsIds.add(childsBean.getId());
            }
        }
    }

    /**
     * Same expand and collapse scheme as setBrandFilter: the first six countries when collapsed,
     * all of them when expanded, with a fresh adapter and cleared countryIds on every call.
     */
    private void setCountryFilter(final boolean isShowAll) {
        if (nationsFilterList != null && nationsFilterList.size() > 0) {
            List<NationsListBean> valueList = new ArrayList<>();
            if (isShowAll) {
                valueList.addAll(nationsFilterList);
                ivPopFilterCountryArrow.setImageResource(R.drawable.arrow_up_gray);
            } else {
                if (nationsFilterList.size() > 6) {
                    for (int i = 0; i < nationsFilterList.size() && i != 6; i++) {
                        valueList.add(nationsFilterList.get(i));
                    }
                } else {
                    valueList.addAll(nationsFilterList);
                }
                ivPopFilterCountryArrow.setImageResource(R.drawable.arrow_down_gray);
            }
            countryIds.clear();
            countryFilterTagAdapter = new PopCountryFilterTagAdapter(valueList);
            flPopFilterCountry.setAdapter(countryFilterTagAdapter);
            //listener
            rlPopFilterCountry.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!isShowAll) {
                        setCountryFilter(true);
                    } else {
                        setCountryFilter(false);
                    }
                }
            });
            countryFilterTagAdapter.notifyDataChanged();
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException if pages is not numeric. The brand images are
     * reloaded on every page, the page's goods are appended to goodsList, and the same list is
     * handed back to the adapter.
     */
    @Override public void getGoodsFromBrandIdSuccess(BrandDetailBean data) {
        BrandDetailBean.DataBean dataBean = data.getData();
        if (dataBean != null) {
            totalPage = Integer.valueOf(dataBean.getPages());
            BrandBean brand = dataBean.getBrand();
            brandBean = brand;
            GlidUtil.loadPic(brand.getBrandImage(), ivBrandDetailBrandTopPic);
            GlidUtil.loadPic(brand.getLogoImage(), ivBrandDetailLogo);
            goodsList.addAll(dataBean.getGoodsList());
            adapter.setNewData(goodsList);
        }
    }

    /**
     * Steps back the page counter so that a failed page can be requested again.
     */
    @Override public void getGoodsFromBrandIdFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Only stores the lists; the filter popup reads them when it is first built.
     */
    @Override public void getFilterFromBrandIdSuccess(FilterListBean data) {
        FilterListBean.DataBean dataBean = data.getData();
        setProductType(dataBean);
        brandFilterList = dataBean.getBrandList();
        categoryFilterList = dataBean.getCategoryList();
        nationsFilterList = dataBean.getNationsList();
    }

    /**
     * pos chooses which argument supplies the text (0 product label, 1 brand, 2 category child, 3
     * country), and the other arguments are passed as null. Any other pos gives an empty label.
     * The parent is used only for layout parameters, since the view is not attached.
     */
    private TextView createNewFlexItemView(int pos, String product, BrandListBean brand, ChildsBean category,
        NationsListBean country) {
        TextView textView = (TextView) LayoutInflater.from(this)
            .inflate(R.layout.item_flexbox_filter, llPopFilterCategoryList, false);

        String text = "";
        switch (pos) {
            case 0://product
                text = product;
                break;
            case 1://brand
                text = brand.getName();
                break;
            case 2://category
                text = category.getName();
                break;
            case 3://country
                text = country.getName();
                break;
        }

        textView.setText(text);
        return textView;
    }

    /**
     * Tag adapters for the four filter groups, each rendering its items through
     * createNewFlexItemView with its own pos code.
     */
    public class PopProductFilterTagAdapter extends TagAdapter<String> {

        public PopProductFilterTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override public View getView(FlowLayout parent, int position, String s) {
            return createNewFlexItemView(0, s, null, null, null);
        }
    }

    public class PopBrandFilterTagAdapter extends TagAdapter<BrandListBean> {

        public PopBrandFilterTagAdapter(List<BrandListBean> datas) {
            super(datas);
        }

        @Override public View getView(FlowLayout parent, int position, BrandListBean brand) {
            return createNewFlexItemView(1, null, brand, null, null);
        }
    }

    public class PopCategoryFilterTagAdapter extends TagAdapter<ChildsBean> {

        public PopCategoryFilterTagAdapter(List<ChildsBean> datas) {
            super(datas);
        }

        @Override public View getView(FlowLayout parent, int position, ChildsBean category) {
            return createNewFlexItemView(2, null, null, category, null);
        }
    }

    public class PopCountryFilterTagAdapter extends TagAdapter<NationsListBean> {

        public PopCountryFilterTagAdapter(List<NationsListBean> datas) {
            super(datas);
        }

        @Override public View getView(FlowLayout parent, int position, NationsListBean country) {
            return createNewFlexItemView(3, null, null, null, country);
        }
    }

    /**
     * Requests page 1 of the goods and the filter options as two separate presenter calls.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        updateListData();
        getFilterFromBrandId();
    }

    /**
     * Maps sortRule to the request code: DEFAULT "0", NEW "1", PRICE_ASC "2", PRICE_DESC "3",
     * SALE_DESC "4". SORT_SX has no case, so sort keeps the code from the previous request. Each
     * id list is joined with commas; for example ["12","7"] becomes "12,7", and an empty list
     * becomes an empty string.
     */
    private void getListData() {
        //排序
        switch (sortRule) {
            case PRICE_ASC:
                sort = "2";
                break;
            case PRICE_DESC:
                sort = "3";
                break;
            case DEFAULT:
                sort = "0";
                break;
            case SALE_DESC:
                sort = "4";
                break;
            case NEW:
                sort = "1";
                break;
        }
        //合并数组
        countryFilterIds = StringUtils.join(countryIds, ",");
        brandFilterIds = StringUtils.join(brandIds, ",");
        categoryFilterIds = StringUtils.join(categoryChildsIds, ",");
        goodsType = StringUtils.join(productIds, ",");
        // The price fields exist only after the filter popup is built; once they do, blank fields
        // give empty strings.
        if (etPopFilterMinPrice != null && etPopFilterMaxPrice != null) {
            //价钱
            minPrice = etPopFilterMinPrice.getText().toString().trim();
            maxPrice = etPopFilterMaxPrice.getText().toString().trim();
        }
        getGoodsFromBrandId();
    }

    /**
     * Page number and page size are sent as strings along with every filter parameter.
     */
    private void getGoodsFromBrandId() {
        mPresenter.getGoodsFromBrandId(brandId, String.valueOf(currentPage), String.valueOf(pageSize), minPrice,
            maxPrice, sort, brandFilterIds, categoryFilterIds, countryFilterIds, goodsType);
    }

    private void getFilterFromBrandId() {
        mPresenter.getFilterFromBrandId(brandId);
    }

    /**
     * Maps server product-type codes "1", "2" and "3" to tag labels and skips any other code in
     * both lists, so labels and productTypeIds stay index-aligned. For example, ["2","9","1"]
     * gives ids ["2","1"].
     */
    private void setProductType(FilterListBean.DataBean dataBean) {
        productFilterList.clear();
        productTypeIds.clear();
        List<String> productType = dataBean.getProductType();
        if (productType != null && productType.size() > 0) {
            for (String s : productType) {
                int pos = -1;
                switch (s) {
                    case "1":
                        pos = 0;
                        break;
                    case "2":
                        pos = 1;
                        break;
                    case "3":
                        pos = 2;
                        break;
                }
                switch (pos) {
                    case 0:
                        productFilterList.add("有货");
                        break;
                    case 1:
                        productFilterList.add("秒杀");
                        break;
                    case 2:
                        productFilterList.add("预售");
                        break;
                }
                if (pos != -1) {
                    productTypeIds.add(s);
                }
            }
        }
    }

    /**
     * Uses adapter and shareDialog from initView. A tap on a grid item opens goods detail with the
     * goodsId at that position in the adapter's data.
     */
    @Override protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvBrandDetail);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsListBean> data = adapter.getData();
                GoodsDetailActivity.start(BrandDetailActivity.this, data.get(position).getGoodsId());
            }
        });

        shareDialog.setmShareListener(new ShareDialog.ShareListener() {
            @Override public void selectShare(ShareDialog.Share shareType) {
                switch (shareType) {
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The refresh indicator is finished at once; the reload itself then starts from page 1.
     */
    @Override public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        updateListData();
    }

    /**
     * Every sort, filter and refresh path comes here: the page returns to 1 and the grid is
     * emptied before the new request, so the first response replaces the old contents rather than
     * adding to them.
     */
    private void updateListData() {
        currentPage = 1;
        goodsList.clear();
        adapter.notifyDataSetChanged();
        getListData();
    }

    /**
     * For example, with totalPage 3 and currentPage 3 the footer shows the end state and no
     * request is made; with currentPage 2 page 3 is requested.
     */
    @Override public void onLoadMoreRequested() {
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            currentPage += 1;
            getListData();
        }
    }

    /**
     * Collapses the app bar by setting the behaviour's offset to minus the category row's y, which
     * brings the sort bar to the top before a popup drops down under it. This applies only when
     * the bar uses AppBarLayout.Behavior.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams =
            (CoordinatorLayout.LayoutParams) alBrandDetail.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float y = rlHaveGoods.getY();
            float y2 = tvZonghe.getY();
            float y3 = catgoryLay.getY();
            int top = (int) -y3;
            appBarLayoutBehavior.setTopAndBottomOffset(top);
        }
    }

    /**
     * Each sort-bar tap first calls scrollToTop so the bar is in position for a dropdown.
     */
    @OnClick({ R.id.iv_brand_detail_title_back, R.id.rlHaveGoods, R.id.rlPrice, R.id.rlShaixuan, R.id.tvSale,
        R.id.card_brand_detail_brandLogo, R.id.tv_brand_detail_brandName })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_brand_detail_title_back:
                finish();
                break;
            case R.id.rlHaveGoods:
                scrollToTop();
                setZhArrow(true);
                showZhPop();
                break;
            case R.id.rlPrice://price
                scrollToTop();
                isChooseZhOption = false;
                // Alternates between the two price orders: from PRICE_ASC it goes to PRICE_DESC,
                // and from any other rule to PRICE_ASC. Starting from DEFAULT, taps give
                // ascending, descending, then ascending again.
                if (sortRule == PriceOrSaleSort.PRICE_ASC) {
                    sortRule = PriceOrSaleSort.PRICE_DESC;
                } else {
                    sortRule = PriceOrSaleSort.PRICE_ASC;
                }
                setFilterStatusBySortRule();
                updateListData();
                break;
            case R.id.tvSale://sale
                scrollToTop();
                isChooseZhOption = false;
                // The list reloads only when switching to sales order; repeated taps just restyle
                // the header.
                if (sortRule != PriceOrSaleSort.SALE_DESC) {
                    tvSale.setTextColor(getResources().getColor(R.color.red_bb361f));
                    sortRule = PriceOrSaleSort.SALE_DESC;
                    updateListData();
                }
                setFilterStatusBySortRule();
                break;
            case R.id.rlShaixuan://shaixuan
                scrollToTop();
                showSxPop();
                break;
            case R.id.card_brand_detail_brandLogo:
            case R.id.tv_brand_detail_brandName:
                //进入品牌介绍页面
                BrandDescripActivity.start(this, brandBean);
                break;
        }
    }

    /**
     * zhPop normally already exists from initView; the null check rebuilds it if not. The overlay
     * shown here is hidden by the popup's dismiss listener.
     */
    private void showZhPop() {
        if (zhPop == null) {
            initZhPop();
        }
        zhPop.showAsDropDown(rlHaveGoods);
        viewGrayBg.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the filter popup on first use, so it reflects whatever filter lists have arrived by
     * then.
     */
    private void showSxPop() {
        if (sxPop == null) {
            initSxPop();
        }
        sxPop.showAsDropDown(rlShaixuan);
        viewGrayBg.setVisibility(View.VISIBLE);
    }

    /**
     * Launches this screen with the brand id and name written under the same keys that initTitle
     * reads.
     */
    public static void start(Context context, String brandId, String brandName) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra(EXTRA_KEY_BRAND_ID, brandId);
        intent.putExtra(EXTRA_KEY_BRAND_NAME, brandName);
        context.startActivity(intent);
    }
}
