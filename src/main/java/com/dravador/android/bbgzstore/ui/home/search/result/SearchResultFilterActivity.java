/*
 * Shows a two-column grid of goods for either a search or a category, with a sort bar and a filter
 * popup. The sort bar offers comprehensive or newest, price that toggles direction, and sales; the
 * filter popup offers product type, price range, brand, category and country. initTitle reads the
 * Intent extras: isFrom picks the search or category requests, searchType picks name or id search,
 * and requestType picks which detail page a tapped item opens. Every sort or filter change goes
 * through updateListData, which resets to page 1, empties listData and calls getListData;
 * getListData turns sortRule and the selected-id lists into request strings. Responses come back
 * through the View callbacks, or through an inline observer for id search, and each one appends a
 * page to listData. The filter lists come from a separate request, and the filter popup is built
 * from them only when it is first opened.
 */
package com.dravador.android.bbgzstore.ui.home.search.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.FilterListBean;
import com.dravador.android.bbgzstore.bean.SeachResultBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.manage.GoodsManageDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.DensityUtil;
import com.dravador.android.bbgzstore.utils.enum_.PriceOrSaleSort;
import com.dravador.android.bbgzstore.widget.BBGZRecyclerView;
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.dravador.android.bbgzstore.widget.LineView;
import com.dravador.android.bbgzstore.widget.ScrollTopButton;
import com.dravador.android.bbgzstore.widget.decoration.GridItemDecoration;
import com.dravador.android.bbgzstore.widget.popupwindow.CommonPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.common.internal.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * desc   : 有筛选条件时候的页面
 */
public class SearchResultFilterActivity extends BaseActivity<SearchResultContract.Presenter> implements SearchResultContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra keys. start writes them and initTitle reads them back, so the two sides must
     * use the same constants.
     */
    private static final String KEY_IS_FROM = "isFrom";
    private static final String KEY_Title = "title";
    private static final String KEY_SEARCH_TYPE = "searchType";
    private static final String KEY_SEARCH_KEY = "searchKey";
    private static final String KEY_TYPE = "type";
    private static final String KEY_ID = "id";
    private static final String KEY_REQUEST_TYPE = "requestType";
    /**
     * Values for the searchType extra. getListData compares only against SEARCH_TYPE_NAME, so any
     * other value, SEARCH_TYPE_ID included, is sent to the id search.
     */
    public static final String SEARCH_TYPE_ID = "searchId";
    public static final String SEARCH_TYPE_NAME = "searchName";
    /**
     * Server sort codes. getListData picks one of these from sortRule just before each list
     * request.
     */
    private static final String SORT_DEFAULT = "0";
    private static final String SORT_PRICE_DOWN = "3";
    private static final String SORT_PRICE_UP = "2";
    private static final String SORT_SELL = "4";
    private static final String SORT_TIME = "1";
    /**
     * Values for the isFrom extra. Only VALUE_IS_FROM_SEARCH is compared, so any other value takes
     * the category branch for both the list and the filter requests.
     */
    public static final String VALUE_IS_FROM_CLASSIFY = "isFromClassify";
    public static final String VALUE_IS_FROM_SEARCH = "isFromSearch";
    /**
     * Views of the activity layout. initTitle and the sort-bar methods use them without null
     * checks, so they must be set before initTitle runs.
     */
    TextView tvSearchKeyword;
    ImageView ivTitleBack;
    ImageView ivSearh;
    RelativeLayout searchLayout;
    LineView addLinetwo;
    LinearLayout catgoryLay;
    TextView tvCategoryTitle;
    LineView idLine;
    RelativeLayout titleLay;
    RelativeLayout rlHaveGoods;
    TextView tvZonghe;
    ImageView ivZongheArrow;
    RelativeLayout rlPrice;
    TextView tvPrice;
    ImageView ivFilterPriceArrow;
    ImageView ivPriceUp;
    ImageView ivPriceDown;
    TextView tvSale;
    RelativeLayout rlShaixuan;
    TextView tvShaixuan;
    ImageView ivShaixuan;
    SmartRefreshLayout refreshLayout;
    BBGZRecyclerView rvGoods;
    EmptyView emptyView;
    TextView tvItemNumber;
    ScrollTopButton scrollTopButton;
    View vTransparentLay;
    View viewGrayBg;
    /**
     * Views inside the comprehensive popup, set by initZhPop. resetOptionStatus touches them, so
     * initZhPop has to run before any sort rule other than DEFAULT is applied.
     */
    private TextView tvPopZh;
    private ImageView ivPopZh;
    private LinearLayout llPopZh;
    private TextView tvPopTime;
    private ImageView ivPopTime;
    private LinearLayout llPopTime;
    /**
     * Views inside the filter popup. They stay null until initSxPop runs on the first open, which
     * is why getListData checks the two price fields for null before reading them.
     */
    EditText etPopFilterMinPrice;
    EditText etPopFilterMaxPrice;
    TextView tvPopFilterBrandAll;
    TextView tvPopFilterCategory;
    TextView tvPopFilterCountryAll;
    TagFlowLayout flPopFilterProduct;
    View linePopFilterProduct;
    TagFlowLayout flPopFilterBrand;
    View linePopFilterBrand;
    LinearLayout llPopFilterCategoryList;
    View linePopFilterCategory;
    TagFlowLayout flPopFilterCountry;
    Button btnPopFilterReset;
    Button btnPopFilterConfirm;
    TextView tvPopFilterPriceTitle;
    LinearLayout llPopFilterPrice;
    View linePopFilterPrice;
    RelativeLayout rlPopFilterBrand;
    ImageView ivPopFilterBrandArrow;
    ImageView ivPopFilterCategory;
    ImageView ivPopFilterCountryArrow;
    RelativeLayout rlPopFilterCategory;
    RelativeLayout rlPopFilterCountry;
    private SearchResultAdapter adapter;
    /**
     * Paging state. currentPage is the 1-based page being requested, totalPage is copied from the
     * server's pages value on every response, and pageSize is sent as the string "40".
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private int pageSize = 40;
    private String sort = "0";// 0 默认，1最新 ，2价格升序，3价格降序，4销量降序
    /**
     * Starts at "0", but getListData overwrites it with the joined productIds, so it becomes ""
     * when no product tag is selected.
     */
    private String goodsType = "0";
    /**
     * Request parameters rebuilt by getListData before every list request from the selection lists
     * and the price fields.
     */
    private String minPrice;
    private String maxPrice;
    private String brandId;
    private String categoryId;
    private String nationsId;
    private String goodId;
    /**
     * Drives both the sort code sent by getListData and the tab highlight applied by
     * setFilterStatusBySortRule. SORT_SX marks that the filter popup was confirmed.
     */
    protected PriceOrSaleSort sortRule = PriceOrSaleSort.DEFAULT;
    /**
     * Black arrow images that setZhArrow uses when the comprehensive tab is not the active one.
     */
    private int grayUp = R.drawable.arrow_up_black;
    private int grayDown = R.drawable.arrow_down_black;
    /**
     * True while the comprehensive or newest option is active. The price tap, the sales tap and
     * filter confirm set it false, and setZhArrow uses it to choose the red or black arrow.
     */
    private boolean isChooseZhOption = true;
    /**
     * zhPop is built once in initView. sxPop is built on the first open and is thrown away by
     * processFilterData so that the next open rebuilds it.
     */
    private CommonPopupWindow zhPop;
    private CommonPopupWindow sxPop;

    /**
     * The brand and country adapters are replaced by a new instance on every expand or collapse,
     * so these fields always refer to the adapter on screen.
     */
    PopProductFilterTagAdapter popProductFilterTagAdapter;

    PopBrandFilterTagAdapter brandFilterTagAdapter;


    PopCountryFilterTagAdapter countryFilterTagAdapter;

    /**
     * productFilterList holds display labels produced by setProductType. processFilterData
     * replaces the other three lists with the server's lists.
     */
    List<String> productFilterList = new ArrayList<>();
    List<FilterListBean.DataBean.BrandListBean> brandFilterList = new ArrayList<>();
    List<FilterListBean.DataBean.CategoryListBean> categoryFilterList = new ArrayList<>();
    List<FilterListBean.DataBean.NationsListBean> nationsFilterList = new ArrayList<>();
    /**
     * Selected ids sent with each request. The tag listeners fill the product, brand and country
     * lists as tags change, while categoryChildsIds is filled only on confirm. getListData joins
     * each list with commas, so brandIds ["12","7"] becomes "12,7" and an empty list becomes "".
     */
    List<String> productIds = new ArrayList<>();
    List<String> brandIds = new ArrayList<>();
    List<String> categoryChildsIds = new ArrayList<>();
    List<String> countryIds = new ArrayList<>();
    /**
     * Two parallel lists with one entry per category group currently shown. setCategoryFilter
     * rebuilds both, and processSelectCategoryChildId reads the flow layouts.
     */
    List<PopCategoryFilterTagAdapter> categoryPopFilterAdapterList = new ArrayList<>();
    List<TagFlowLayout> categoryPopFilterFlowList = new ArrayList<>();
    /**
     * Accumulates every loaded page. It is cleared only by updateListData and is handed whole to
     * adapter.setNewData after each response.
     */
    List<SeachResultBean.DataBean.GoodsListBean> listData = new ArrayList<>();
    /**
     * Raw extras copied from the Intent by initTitle. isFrom is compared on every request, so a
     * null value fails the first getListData call.
     */
    private String isFrom;
    private String title;
    private String searchType;
    private String searchKey;
    private String type;
    private String id;
    private String requestType;


    @Override
    protected SearchResultContract.Presenter createPresenter() {
        // The presenter makes the name search, category list and filter requests, and reports back
        // through the View callbacks at the end of this class.
        return new SearchResultPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_filter;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The extras are read here rather than in initData because the title has to be placed
        // before any request runs. isFrom is compared only when the title is non-empty.
        Intent intent = getIntent();
        isFrom = intent.getStringExtra(KEY_IS_FROM);
        title = intent.getStringExtra(KEY_Title);
        searchType = intent.getStringExtra(KEY_SEARCH_TYPE);
        searchKey = intent.getStringExtra(KEY_SEARCH_KEY);
        type = intent.getStringExtra(KEY_TYPE);
        id = intent.getStringExtra(KEY_ID);
        requestType = intent.getStringExtra(KEY_REQUEST_TYPE);
        if (!TextUtils.isEmpty(title)) {
            // Search results show the title in the search box, and category results show it in the
            // category header.
            if (isFrom.equals(VALUE_IS_FROM_SEARCH)) {
                tvSearchKeyword.setText(title);
            } else {
                tvCategoryTitle.setText(title);
            }
        }
        // 统计进入搜索页面
        MobclickAgent.onEvent(mContent, "0111", ImmutableMap.of("test", title + ":" + LoginUtil.getInstance().getUserId() + ":" + LoginUtil.getInstance().getStoreName()));

    }

    @Override
    protected void initView() {
        // Appearance of the empty view that the success callbacks show when listData ends up
        // empty.
        emptyView.setTopImageRes(R.drawable.icon_no_search);
        emptyView.setMiddleText("没有搜索到相关商品哦~");
        // Creates the adapter. initListener, updateListData and every success callback use it, so
        // this must run before any of them.
        initRv();
        // Built here rather than on first tap, so that the popup's option views exist when
        // setFilterStatusBySortRule calls resetOptionStatus.
        initZhPop();
    }

    private void initRv() {
        // Two columns. The decoration adds 10 dp outer margins and 9 dp gaps in both directions.
        rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoods.setHasFixedSize(true);
        adapter = new SearchResultAdapter();
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.margin(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
        builder.verSize(DensityUtil.dp2px(this, 9));
        builder.horSize(DensityUtil.dp2px(this, 9));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(builder);
        rvGoods.addItemDecoration(gridItemDecoration);
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Applies the DEFAULT highlight before the first page is requested.
        setFilterStatusBySortRule();
        // Loads page 1 with the default sort and no filters, because every selection list is still
        // empty.
        updateListData();
        // List and filter requests start together. The filter popup is built again once the filter
        // data arrives.
        getFilterData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads from page 1, and the adapter's load-more row pages forward using
        // rvGoods for scrolling.
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rvGoods);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's own data, which is the listData instance
                // passed to setNewData.
                List _list = adapter.getData();
                if (_list.size() > 0) {
                    SeachResultBean.DataBean.GoodsListBean listBean = (SeachResultBean.DataBean.GoodsListBean) _list.get(position);
                    if (listBean != null) {
                        // The requestType extra chooses the goods manage detail page for "1" and
                        // the goods detail page otherwise. It is compared without a null check.
                        if (requestType.equals("1")) {
                            GoodsManageDetailActivity.start(SearchResultFilterActivity.this, listBean.getGoodsId());
                        } else {
                            GoodsDetailActivity.start(SearchResultFilterActivity.this, listBean.getGoodsId());
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes at once instead of waiting for the response; the list then
        // refills from empty through updateListData.
        refreshLayout.finishRefresh();
        updateListData();
    }

    private void updateListData() {
        // Back to page 1. The list is cleared and the adapter notified so old results disappear,
        // and the response then appends page 1 to the empty list.
        currentPage = 1;
        listData.clear();
        adapter.notifyDataSetChanged();
        getListData();
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPage 1 the first load-more request ends paging immediately.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            // The page number is bumped before the request goes out; if the request fails,
            // currentPage is stepped back and the failed page is asked for again.
            currentPage++;
            getListData();
        }
    }

    private void getListData() {
        // Translates the enum into a server code. For example, PRICE_DESC gives "3" and SALE_DESC
        // gives "4".
        switch (sortRule) {
            case NEW:
                sort = SORT_TIME;
                break;
            case PRICE_ASC:
                sort = SORT_PRICE_UP;
                break;
            case PRICE_DESC:
                sort = SORT_PRICE_DOWN;
                break;
            case SALE_DESC:
                sort = SORT_SELL;
                break;
            case DEFAULT:
                sort = SORT_DEFAULT;
                break;
        }
        // Each selection list becomes one comma-separated parameter. For example, countryIds
        // ["5","9"] gives nationsId "5,9".
        nationsId = StringUtils.join(countryIds, ",");
        brandId = StringUtils.join(brandIds, ",");
        categoryId = StringUtils.join(categoryChildsIds, ",");
        goodsType = StringUtils.join(productIds, ",");

        // The price fields exist only after the filter popup has been built. Until then minPrice
        // and maxPrice keep their previous values, which start as null; an empty field gives "".
        if (etPopFilterMinPrice != null && etPopFilterMaxPrice != null) {
            minPrice = etPopFilterMinPrice.getText().toString().trim();
            maxPrice = etPopFilterMaxPrice.getText().toString().trim();
        }
        // Chooses the endpoint. Search from name goes through the presenter, search from id goes
        // through an inline request, and everything else gets the category list.
        if (isFrom.equals(VALUE_IS_FROM_SEARCH)) {
            if (searchType.equals(SEARCH_TYPE_NAME)) {
                getSearchResultFromName();
            } else {
                getSearchResultFromId();
            }
        } else {
            getClassifyLeve3Detail();
        }
    }

    private void getFilterData() {
        // The filter request follows the same isFrom split. Search filters are looked up by title
        // and category filters by id.
        if (isFrom.equals(VALUE_IS_FROM_SEARCH)) {
            getSearchFilterFromName();
        } else {
            getCategoryFilterFromId();
        }
    }

    private void getSearchResultFromName() {
        // Sends every filter along with the keyword. The page and size are converted to strings
        // for the presenter.
        mPresenter.getSearchResultFromName(searchKey, String.valueOf(currentPage), String.valueOf(pageSize), sort, nationsId, minPrice, maxPrice, brandId, categoryId, goodsType, requestType);

    }

    private void getSearchResultFromId() {
        // The id search bypasses the presenter and subscribes here. Its parameter order differs
        // from the name search, with sort near the end, so any new argument must go in the right
        // slot.
        RequestManager.requestHttp().getSearchResultFromId(searchKey, type, String.valueOf(currentPage), String.valueOf(pageSize), minPrice, maxPrice, goodId, brandId, categoryId, sort, goodsType).subscribe(new ApiObserver<SeachResultBean>(this, null) {
            @Override
            protected void onRequestSuccess(SeachResultBean bean) {
                // Same handling as a name-search success: append the page and update the empty
                // view.
                processData(bean);
            }

            @Override
            protected boolean onRequestFailed(String code, String msg) {
                // A server-side failure is treated like a network error, so the page number is
                // stepped back and the load-more row shows failure.
                getSearchResultFromNameFail();
                return false;
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the page step-back.
                super.onError(e);
                getSearchResultFromNameFail();
            }
        });
    }

    private void getClassifyLeve3Detail() {
        // The category list is keyed by the id extra instead of the search key.
        mPresenter.getClassifyLeve3Detail(id, String.valueOf(currentPage), String.valueOf(pageSize), sort, nationsId, brandId, categoryId, minPrice, maxPrice, goodsType, requestType);

    }

    private void getSearchFilterFromName() {
        // The filter lists for a search are requested with the displayed title.
        mPresenter.getSearchFilterFromName(title);
    }

    private void getCategoryFilterFromId() {
        // The filter lists for a category are requested with the id extra.
        mPresenter.getCategoryFilterFromId(id);
    }


    /**
     * Maps server product-type codes to labels. Unknown codes are skipped; the product tag
     * listener maps each selected label back to its code.
     */
    private void setProductType(FilterListBean.DataBean data) {
        // Cleared first, so a second filter response does not duplicate labels. For example, codes
        // ["3","1","5"] give ["预售","有货"].
        productFilterList.clear();
        List<String> productType = data.getProductType();
        if (productType != null && productType.size() > 0) {
            for (String s : productType) {
                switch (s) {
                    case "1":
                        productFilterList.add("有货");
                        break;
                    case "2":
                        productFilterList.add("秒杀");
                        break;
                    case "3":
                        productFilterList.add("预售");
                        break;
                }
            }
        }

    }

    public void onViewClicked(View view) {
        // Click handler for the title bar and the sort bar. The back and search icons both just
        // close the page.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
            case R.id.iv_searh:
                finish();
                break;
            case R.id.rlHaveGoods://综合
                // The arrow points up while the popup is open, and the popup's dismiss listener
                // turns it back down.
                setZhArrow(true);
                showZhPop();
                break;
            case R.id.rlPrice:
                // Leaving the comprehensive option makes setZhArrow draw the black arrow.
                isChooseZhOption = false;

                // Price taps alternate. Anything other than ascending becomes ascending, so
                // DEFAULT goes to PRICE_ASC, then PRICE_DESC, then PRICE_ASC again.
                if (sortRule == PriceOrSaleSort.PRICE_ASC) {
                    sortRule = PriceOrSaleSort.PRICE_DESC;

                } else {
                    sortRule = PriceOrSaleSort.PRICE_ASC;
                }

                setFilterStatusBySortRule();
                updateListData();
                break;
            case R.id.rlShaixuan:
                showSxPop();
                break;
            case R.id.tvSale:
                isChooseZhOption = false;

                // A repeat tap on sales does not reload; it only reapplies the highlight through
                // setFilterStatusBySortRule below.
                if (sortRule != PriceOrSaleSort.SALE_DESC) {
                    tvSale.setTextColor(getResources().getColor(R.color.yellow_FB745F));
                    sortRule = PriceOrSaleSort.SALE_DESC;
                    updateListData();
                }
                setFilterStatusBySortRule();
                break;
            default:
                break;
        }
    }

    private void initZhPop() {
        // Inflated without a parent because CommonPopupWindow hosts the view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_zh, null);

        zhPop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1f)
                .setOutsideTouchable(true)
                .create();
        llPopZh = contentView.findViewById(R.id.ll_pop_choose_zh);
        llPopTime = contentView.findViewById(R.id.ll_pop_choose_time);
        tvPopZh = contentView.findViewById(R.id.tv_pop_choose_zh);
        ivPopZh = contentView.findViewById(R.id.iv_pop_choose_zh);
        tvPopTime = contentView.findViewById(R.id.tv_pop_choose_time);
        ivPopTime = contentView.findViewById(R.id.iv_pop_choose_time);
        // Closing the popup any way, whether by picking an option or touching outside, hides the
        // gray overlay and points the arrow down.
        zhPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewGrayBg.setVisibility(View.GONE);
                setZhArrow(false);
            }
        });
        llPopZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing comprehensive marks that option in the popup, resets to DEFAULT and
                // reloads from page 1. The direct sort assignment below is recomputed from
                // sortRule by getListData anyway.
                tvZonghe.setText("综合");
                setTextColorIsRed(tvPopZh, true);
                setTextColorIsRed(tvPopTime, false);
                ivPopZh.setVisibility(View.VISIBLE);
                ivPopTime.setVisibility(View.GONE);
                sortRule = PriceOrSaleSort.DEFAULT;
                isChooseZhOption = true;
                setFilterStatusBySortRule();
                setZhArrow(false);
                sort = "0";
                updateListData();
                zhPop.dismiss();
            }
        });
        llPopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing newest sets NEW, which getListData sends as "1", and renames the tab to
                // show the current option.
                tvZonghe.setText("最新");
                setTextColorIsRed(tvPopTime, true);
                setTextColorIsRed(tvPopZh, false);
                ivPopTime.setVisibility(View.VISIBLE);
                ivPopZh.setVisibility(View.GONE);
                sortRule = PriceOrSaleSort.NEW;
                isChooseZhOption = true;
                setFilterStatusBySortRule();
                setZhArrow(false);
                sort = "1";
                updateListData();
                zhPop.dismiss();
            }
        });
    }

    private void initSxPop() {


        // Builds the filter popup from the filter lists as they are at this moment.
        // processFilterData discards it so the next open reflects newer lists.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_filter, null);

        sxPop = new CommonPopupWindow.Builder(this)
                .setView(contentView)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(1f)
                .setOutsideTouchable(true)
                .create();
        flPopFilterProduct = contentView.findViewById(R.id.fl_layout_filter_product);
        linePopFilterProduct = contentView.findViewById(R.id.line_layout_filter_product);
        tvPopFilterPriceTitle = contentView.findViewById(R.id.tv_layout_filter_price_title);
        llPopFilterPrice = contentView.findViewById(R.id.ll_layout_filter_price);
        etPopFilterMinPrice = contentView.findViewById(R.id.et_layout_filter_minPrice);
        etPopFilterMaxPrice = contentView.findViewById(R.id.et_layout_filter_maxPrice);
        linePopFilterPrice = contentView.findViewById(R.id.line_layout_filter_price);
        rlPopFilterBrand = contentView.findViewById(R.id.rl_layout_filter_brand);
        ivPopFilterBrandArrow = contentView.findViewById(R.id.iv_layout_filter_brand_arrow);
        tvPopFilterBrandAll = contentView.findViewById(R.id.tv_layout_filter_brand_all);
        flPopFilterBrand = contentView.findViewById(R.id.fl_layout_filter_brand);
        linePopFilterBrand = contentView.findViewById(R.id.line_layout_filter_brand);
        rlPopFilterCategory = contentView.findViewById(R.id.rl_layout_filter_category);
        ivPopFilterCategory = contentView.findViewById(R.id.iv_layout_filter_category_arrow);
        tvPopFilterCategory = contentView.findViewById(R.id.tv_layout_filter_category_all);
        llPopFilterCategoryList = contentView.findViewById(R.id.ll_layout_filter_category_list);
        linePopFilterCategory = contentView.findViewById(R.id.line_layout_filter_category);
        rlPopFilterCountry = contentView.findViewById(R.id.rl_layout_filter_country);
        ivPopFilterCountryArrow = contentView.findViewById(R.id.iv_layout_filter_country_arrow);
        tvPopFilterCountryAll = contentView.findViewById(R.id.tv_layout_filter_country_all);
        flPopFilterCountry = contentView.findViewById(R.id.fl_layout_filter_country);
        btnPopFilterReset = contentView.findViewById(R.id.btn_layout_filter_reset);
        btnPopFilterConfirm = contentView.findViewById(R.id.btn_layout_filter_confirm);


        // The popup is built once on first open from whatever filter lists have arrived by then.
        // If the filter request finishes later, the popup is built again from the new lists.
        if (productFilterList.size() == 0) {
            // A list with no entries hides its whole section, including the header row and
            // divider.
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
        // No product adapter is created for an empty list, which is why reset checks it for null.
        if (productFilterList.size() > 0) {
            popProductFilterTagAdapter = new PopProductFilterTagAdapter(productFilterList);
            flPopFilterProduct.setAdapter(popProductFilterTagAdapter);
        }


        // Each section starts collapsed. The brand and country calls also clear brandIds and
        // countryIds, while productIds and categoryChildsIds keep earlier selections.
        setBrandFilter(false);
        setCategoryFilter(false);
        setCountryFilter(false);

        // Unlike zhPop, this dismiss listener only hides the overlay; the filter tab's icon is
        // handled by setFilterStatusBySortRule.
        sxPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewGrayBg.setVisibility(View.GONE);
            }
        });


        btnPopFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the selections and price fields but does not reload. The list
                // changes only when confirm is tapped.
                productIds.clear();
                brandIds.clear();
                categoryChildsIds.clear();
                countryIds.clear();
                etPopFilterMinPrice.setText("");
                etPopFilterMaxPrice.setText("");
                // adapters stay null when their filter list is empty
                if (popProductFilterTagAdapter != null) {
                    popProductFilterTagAdapter.setSelectedList(new HashSet<>());
                }
                if (brandFilterTagAdapter != null) {
                    brandFilterTagAdapter.setSelectedList(new HashSet<>());
                }
                if (countryFilterTagAdapter != null) {
                    countryFilterTagAdapter.setSelectedList(new HashSet<>());
                }
                // Each category group has its own adapter, so every one of them is cleared.
                for (PopCategoryFilterTagAdapter childAdapter : categoryPopFilterAdapterList) {
                    childAdapter.setSelectedList(new HashSet<>());
                }


            }
        });


        btnPopFilterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order matters: the category ids are collected first, because getListData
                // joins categoryChildsIds during updateListData.
                sortRule = PriceOrSaleSort.SORT_SX;
                processSelectCategoryChildId();
                setFilterStatusBySortRule();
                updateListData();
                sxPop.dismiss();
            }
        });
        flPopFilterProduct.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                productIds.clear();
                for (Integer i : selectPosSet) {
                    // Turns the selected tag's label back into its code, in the order used by
                    // setProductType.
                    productIds.add(Arrays.asList("有货", "秒杀", "预售").indexOf(productFilterList.get(i)) + 1 + "");
                }
            }
        });
        flPopFilterBrand.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                brandIds.clear();
                for (Integer i : selectPosSet) {
                    // Positions refer to the displayed list, which is always a prefix of
                    // brandFilterList (its first 6 or all entries), so indexing the full list gets
                    // the same brand.
                    brandIds.add(brandFilterList.get(i).getBrandId());
                }
            }
        });
        flPopFilterCountry.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                countryIds.clear();
                for (Integer i : selectPosSet) {
                    // Same prefix rule as brands: the displayed list is the first 6 or all of
                    // nationsFilterList.
                    countryIds.add(nationsFilterList.get(i).getNationsId());
                }
            }
        });
    }

    /**
     * Shows either every brand or only the first 6, and flips the arrow image to match. With 10
     * brands, the collapsed row shows positions 0 to 5.
     */
    private void setBrandFilter(boolean isShowAll) {

        if (brandFilterList != null && brandFilterList.size() > 0) {

            List<FilterListBean.DataBean.BrandListBean> list = new ArrayList<>();
            if (isShowAll) {
                list.addAll(brandFilterList);
                ivPopFilterBrandArrow.setImageResource(R.drawable.arrow_up_gray);
            } else {
                // The loop breaks at i == 6, so exactly six brands are copied.
                if (brandFilterList.size() > 6) {
                    for (int i = 0; i < brandFilterList.size(); i++) {
                        if (i == 6) {
                            break;
                        } else {
                            list.add(brandFilterList.get(i));
                        }
                    }
                } else {
                    list.addAll(brandFilterList);
                }
                ivPopFilterBrandArrow.setImageResource(R.drawable.arrow_down_gray);

            }
            // Each expand or collapse builds a new adapter, so any tags already selected in the
            // brand row are dropped visually. brandIds is cleared to match.
            brandFilterTagAdapter = new PopBrandFilterTagAdapter(list);
            brandIds.clear();
            flPopFilterBrand.setAdapter(brandFilterTagAdapter);
            // The listener captures the isShowAll of this call, and each call replaces it, so
            // successive taps alternate between expanded and collapsed.
            rlPopFilterBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isShowAll) {
                        setBrandFilter(true);
                    } else {
                        setBrandFilter(false);
                    }
                }
            });

            // Refreshes the tags of the adapter just set.
            brandFilterTagAdapter.notifyDataChanged();
        }


    }

    /**
     * Each category group becomes a title plus its own flow layout of child tags. Collapsed shows
     * the first 2 groups when there are more than 2, and all of them otherwise; with 5 groups,
     * collapsed gives 2 layouts and expanded gives 5.
     */
    private void setCategoryFilter(boolean isShowAll) {
        if (categoryFilterList != null && categoryFilterList.size() > 0) {
            // Removes the old group views and clears categoryPopFilterAdapterList and
            // categoryPopFilterFlowList, so they hold only the layouts shown now.
            llPopFilterCategoryList.removeAllViews();
            categoryPopFilterAdapterList.clear();
            categoryPopFilterFlowList.clear();
            if (isShowAll) {
                for (FilterListBean.DataBean.CategoryListBean categoryListBean : categoryFilterList) {
                    // Every group gets a fresh adapter, so selections in any rebuilt group are
                    // lost. categoryChildsIds is not touched until confirm reads the new layouts.
                    LinearLayout linearLayout = (LinearLayout) View.inflate(SearchResultFilterActivity.this, R.layout.layout_category_child_filter, null);
                    TextView tv_layout_filter_category_child_title = linearLayout.findViewById(R.id.tv_layout_filter_category_child_title);
                    tv_layout_filter_category_child_title.setText(categoryListBean.getName());
                    TagFlowLayout fl_layout_filter_category_child = linearLayout.findViewById(R.id.fl_layout_filter_category_child);
                    List<FilterListBean.DataBean.CategoryListBean.ChildsBean> mVals = categoryListBean.getChilds();
                    PopCategoryFilterTagAdapter categoryPopFilterAdapter = new PopCategoryFilterTagAdapter(mVals);
                    fl_layout_filter_category_child.setAdapter(categoryPopFilterAdapter);
                    categoryPopFilterAdapterList.add(categoryPopFilterAdapter);
                    categoryPopFilterFlowList.add(fl_layout_filter_category_child);
                    llPopFilterCategoryList.addView(linearLayout);

                }
                ivPopFilterCategory.setImageResource(R.drawable.arrow_up_gray);

            } else {
                // Shows the first two groups only.
                if (categoryFilterList.size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        FilterListBean.DataBean.CategoryListBean categoryListBean = categoryFilterList.get(i);

                        LinearLayout linearLayout = (LinearLayout) View.inflate(SearchResultFilterActivity.this, R.layout.layout_category_child_filter, null);
                        TextView tv_layout_filter_category_child_title = linearLayout.findViewById(R.id.tv_layout_filter_category_child_title);
                        tv_layout_filter_category_child_title.setText(categoryListBean.getName());
                        TagFlowLayout fl_layout_filter_category_child = linearLayout.findViewById(R.id.fl_layout_filter_category_child);
                        List<FilterListBean.DataBean.CategoryListBean.ChildsBean> mVals = categoryListBean.getChilds();
                        PopCategoryFilterTagAdapter categoryPopFilterAdapter = new PopCategoryFilterTagAdapter(mVals);
                        fl_layout_filter_category_child.setAdapter(categoryPopFilterAdapter);
                        categoryPopFilterAdapterList.add(categoryPopFilterAdapter);
                        categoryPopFilterFlowList.add(fl_layout_filter_category_child);
                        llPopFilterCategoryList.addView(linearLayout);
                    }
                } else {
                    for (FilterListBean.DataBean.CategoryListBean categoryListBean : categoryFilterList) {
                        LinearLayout linearLayout = (LinearLayout) View.inflate(SearchResultFilterActivity.this, R.layout.layout_category_child_filter, null);
                        TextView tv_layout_filter_category_child_title = linearLayout.findViewById(R.id.tv_layout_filter_category_child_title);
                        tv_layout_filter_category_child_title.setText(categoryListBean.getName());
                        TagFlowLayout fl_layout_filter_category_child = linearLayout.findViewById(R.id.fl_layout_filter_category_child);
                        List<FilterListBean.DataBean.CategoryListBean.ChildsBean> mVals = categoryListBean.getChilds();
                        PopCategoryFilterTagAdapter categoryPopFilterAdapter = new PopCategoryFilterTagAdapter(mVals);
                        fl_layout_filter_category_child.setAdapter(categoryPopFilterAdapter);
                        categoryPopFilterAdapterList.add(categoryPopFilterAdapter);
                        categoryPopFilterFlowList.add(fl_layout_filter_category_child);
                        llPopFilterCategoryList.addView(linearLayout);
                    }
                }
                ivPopFilterCategory.setImageResource(R.drawable.arrow_down_gray);
            }

        }
        // Registered even when the list is empty; initSxPop hides the row in that case.
        rlPopFilterCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isShowAll) {
                    setCategoryFilter(true);
                } else {
                    setCategoryFilter(false);
                }
            }
        });
    }

    /**
     * Walks every stored flow layout of the current view and maps each selected position to its
     * child id through that layout's own adapter.
     */
    private void processSelectCategoryChildId() {
        // Rebuilt from scratch on each confirm. For example, group 0 with {1} selected and group 1
        // with {0,2} selected give three child ids.
        categoryChildsIds.clear();
        for (TagFlowLayout flowLayout : categoryPopFilterFlowList) {
            Set<Integer> selectList = flowLayout.getSelectedList();
            TagAdapter adapter = flowLayout.getAdapter();
            for (Integer i : selectList) {
                // The flow layout returns a raw TagAdapter, so the item is cast back; every
                // adapter in categoryPopFilterFlowList is a PopCategoryFilterTagAdapter.
                FilterListBean.DataBean.CategoryListBean.ChildsBean itemBean = (FilterListBean.DataBean.CategoryListBean.ChildsBean) adapter.getItem(i);
                String item = itemBean.getId();
                categoryChildsIds.add(item);
            }
        }
    }

    /**
     * Same collapse to the first 6 entries and the same rebuild as setBrandFilter, applied to
     * countries.
     */
    private void setCountryFilter(boolean isShowAll) {
        if (nationsFilterList != null && nationsFilterList.size() > 0) {
            List<FilterListBean.DataBean.NationsListBean> list = new ArrayList<>();
            if (isShowAll) {
                list.addAll(nationsFilterList);
                ivPopFilterCountryArrow.setImageResource(R.drawable.arrow_up_gray);
            } else {
                if (nationsFilterList.size() > 6) {
                    for (int i = 0; i < nationsFilterList.size(); i++) {
                        // The loop stops at index 6, so the collapsed row holds six countries.
                        if (i == 6) {
                            break;
                        } else {
                            list.add(nationsFilterList.get(i));
                        }
                    }
                } else {
                    list.addAll(nationsFilterList);
                }
                ivPopFilterCountryArrow.setImageResource(R.drawable.arrow_down_gray);
            }
            // Same rebuild as for brands. Selected country tags are cleared visually on toggle
            // and countryIds is cleared to match.
            countryFilterTagAdapter = new PopCountryFilterTagAdapter(list);
            countryIds.clear();
            flPopFilterCountry.setAdapter(countryFilterTagAdapter);
            // The listener captures this call's isShowAll, so each tap alternates the view.
            rlPopFilterCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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


    private void showZhPop() {
        // zhPop is normally built in initView; this check only covers the case where it is still
        // null.
        if (zhPop == null) {
            initZhPop();
        }
        zhPop.showAsDropDown(rlHaveGoods);
        viewGrayBg.setVisibility(View.VISIBLE);

    }

    private void showSxPop() {

        // Built on the first open, or again after processFilterData has discarded the old popup.
        if (sxPop == null) {
            initSxPop();
        }

        // Drops below the filter tab. The gray overlay stays until the dismiss listener hides it.
        sxPop.showAsDropDown(rlShaixuan);
        viewGrayBg.setVisibility(View.VISIBLE);
    }


    /**
     * The four tag adapters differ only in item type. Each passes a type code from 0 to 3 to
     * createNewFlexItemView.
     */
    public class PopProductFilterTagAdapter extends TagAdapter<String> {

        public PopProductFilterTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String item) {
            return createNewFlexItemView(0, item, null, null, null);
        }
    }

    public class PopBrandFilterTagAdapter extends TagAdapter<FilterListBean.DataBean.BrandListBean> {

        public PopBrandFilterTagAdapter(List<FilterListBean.DataBean.BrandListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, FilterListBean.DataBean.BrandListBean item) {
            return createNewFlexItemView(1, null, item, null, null);
        }
    }

    public class PopCategoryFilterTagAdapter extends TagAdapter<FilterListBean.DataBean.CategoryListBean.ChildsBean> {

        public PopCategoryFilterTagAdapter(List<FilterListBean.DataBean.CategoryListBean.ChildsBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, FilterListBean.DataBean.CategoryListBean.ChildsBean item) {
            return createNewFlexItemView(2, null, null, item, null);
        }
    }

    public class PopCountryFilterTagAdapter extends TagAdapter<FilterListBean.DataBean.NationsListBean> {

        public PopCountryFilterTagAdapter(List<FilterListBean.DataBean.NationsListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, FilterListBean.DataBean.NationsListBean item) {
            return createNewFlexItemView(3, null, null, null, item);
        }
    }

    private TextView createNewFlexItemView(int type, String productFilterName, FilterListBean.DataBean.BrandListBean brandListBean, FilterListBean.DataBean.CategoryListBean.ChildsBean categoryListBean, FilterListBean.DataBean.NationsListBean nationsListBean) {
        // Inflated against the category list container so the layout params resolve, but not
        // attached to it. The type code selects which argument supplies the text, and an unknown
        // code leaves the text "".
        final TextView filterText = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flexbox_filter, llPopFilterCategoryList, false);
        String title = "";
        switch (type) {
            case 0:
                title = productFilterName;
                break;
            case 1:
                title = brandListBean.getName();
                break;
            case 2:
                title = categoryListBean.getName();
                break;
            case 3:
                title = nationsListBean.getName();
                break;
        }

        filterText.setText(title);
        return filterText;
    }


    /**
     * Colors the sort bar for the current rule. The price arrow is red only for the two price
     * rules, and the filter icon is checked only for SORT_SX. The non-DEFAULT cases also clear the
     * marks inside the comprehensive popup.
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
                // Cleared before setZhArrow, so the comprehensive arrow turns black.
                isChooseZhOption = false;
                setZhArrow(false);
                resetOptionStatus();
                setPriceArrow(true, false);
                setSxPicStatus(true);


                break;
        }
    }


    /**
     * Checked icon while filters are applied, default icon otherwise.
     */
    private void setSxPicStatus(boolean status) {
        if (status) {
            ivShaixuan.setImageResource(R.drawable.shaixuan_check);
        } else {
            ivShaixuan.setImageResource(R.drawable.shaixuan_default);
        }
    }


    /**
     * Chooses among four arrows: red when the comprehensive option is active, black otherwise,
     * each either up or down.
     */
    private void setZhArrow(boolean isUp) {

        if (isChooseZhOption) {
            if (isUp) {
                ivZongheArrow.setImageResource(R.drawable.arrow_up_red2);
            } else {
                ivZongheArrow.setImageResource(R.drawable.arrow_down_red2);
            }
        } else {
            if (isUp) {
                ivZongheArrow.setImageResource(grayUp);
            } else {
                ivZongheArrow.setImageResource(grayDown);
            }
        }
    }

    /**
     * Unmarks both options inside the comprehensive popup. This needs the views that initZhPop
     * set.
     */
    private void resetOptionStatus() {
        setTextColorIsRed(tvPopZh, false);
        setTextColorIsRed(tvPopTime, false);
        ivPopZh.setVisibility(View.GONE);
        ivPopTime.setVisibility(View.GONE);
    }


    private void setPriceArrow(boolean isClean, boolean isUp) {
        // isClean wins: the neutral arrow is shown whatever isUp says.
        if (isClean) {
            ivFilterPriceArrow.setImageResource(R.drawable.arrow_default_black);
        } else {
            if (isUp) {
                ivFilterPriceArrow.setImageResource(R.drawable.arrow_up_red);
            } else {
                ivFilterPriceArrow.setImageResource(R.drawable.arrow_down_red);
            }
        }
    }


    private void setTextColorIsRed(TextView tv, boolean isRed) {
        // Highlighted text uses the yellow_FB745F color and normal text uses black_313131.
        if (isRed) {
            tv.setTextColor(getResources().getColor(R.color.yellow_FB745F));
        } else {
            tv.setTextColor(getResources().getColor(R.color.black_313131));
        }
    }

    /**
     * Entry point. isFrom must be non-null, searchType must be non-null when isFrom is
     * VALUE_IS_FROM_SEARCH, and requestType must be non-null before items are tapped.
     */
    public static void start(Context context, String isFrom, String title, String searchType, String searchKey, String type, String id, String requestType) {
        Intent intent = new Intent(context, SearchResultFilterActivity.class);
        intent.putExtra(KEY_IS_FROM, isFrom);
        intent.putExtra(KEY_Title, title);
        intent.putExtra(KEY_SEARCH_TYPE, searchType);
        intent.putExtra(KEY_SEARCH_KEY, searchKey);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_REQUEST_TYPE, requestType);
        context.startActivity(intent);
    }


    @Override
    public void getSearchResultFromNameSuccess(SeachResultBean bean) {
        // A null bean leaves the list and the load-more state as they are.
        if (bean != null) {
            processData(bean);
        }
    }

    @Override
    public void getSearchResultFromNameFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            // For example, a failure on page 3 sets currentPage back to 2, so the next load-more
            // asks for page 3 again. Page 1 never goes below 1.
            currentPage--;
        }
        // Shows the retry state on the load-more row.
        adapter.loadMoreFail();
    }

    @Override
    public void getClassifyLeve3DetailSuccess(SeachResultBean bean) {
        if (bean != null) {
            // Same flow as processData, except the item count text is not set here, and a null
            // bean shows the empty view.
            SeachResultBean.DataBean data = bean.getData();
            // The page count arrives as a string. A non-numeric value makes Integer.valueOf throw
            // NumberFormatException.
            totalPage = Integer.valueOf(data.getPages());
            // Appends the new page after the earlier ones, then hands the whole list back to the
            // adapter.
            listData.addAll(data.getGoodsList());
            adapter.setNewData(listData);
            if (listData != null && listData.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {

            emptyView.setVisibility(View.VISIBLE);

        }
        // Ends the loading row so the next scroll to the bottom can request more.
        adapter.loadMoreComplete();
    }

    @Override
    public void getClassifyLeve3DetailFail() {
        // A category failure reuses the same page step-back and load-more failure.
        getSearchResultFromNameFail();
    }

    @Override
    public void getSearchFilterFromNameSuccess(FilterListBean bean) {
        // Both filter responses share one handler.
        processFilterData(bean);
    }

    @Override
    public void getCategoryFilterFromIdSuccess(FilterListBean bean) {
        processFilterData(bean);
    }

    /**
     * Replaces the filter lists with the server's lists. A missing list is replaced by an empty
     * one.
     */
    private void processFilterData(FilterListBean bean) {
        FilterListBean.DataBean data = bean.getData();
        if (data != null) {
            // The product labels are rebuilt before the lists are swapped in. Null data keeps
            // every previous list.
            setProductType(data);
            brandFilterList = data.getBrandList();
            categoryFilterList = data.getCategoryList();
            nationsFilterList = data.getNationsList();
            if (brandFilterList == null) {
                brandFilterList = new ArrayList<>();
            }
            if (categoryFilterList == null) {
                categoryFilterList = new ArrayList<>();
            }
            if (nationsFilterList == null) {
                nationsFilterList = new ArrayList<>();
            }
            // A popup already built from the older lists is closed and dropped, so showSxPop
            // builds a new one from these lists.
            if (sxPop != null) {
                sxPop.dismiss();
                sxPop = null;
            }

        }

    }


    /**
     * 处理数据
     */
    private void processData(SeachResultBean mVals) {
        // For example, total 85 and pages "3" show "85项" and set totalPage to 3, and page 1 adds
        // up to 40 goods to listData.
        SeachResultBean.DataBean data = mVals.getData();
        if (data != null) {
            totalPage = Integer.valueOf(data.getPages());
            tvItemNumber.setText(data.getTotal() + "项");
            listData.addAll(data.getGoodsList());
            adapter.setNewData(listData);
            if (listData != null && listData.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // A response without data shows a count of zero and the empty view, while listData
            // keeps whatever it held.
            tvItemNumber.setText("0项");
            emptyView.setVisibility(View.VISIBLE);

        }
        // Stops the loading row so onLoadMoreRequested can fire again or end paging.
        adapter.loadMoreComplete();
    }

}
