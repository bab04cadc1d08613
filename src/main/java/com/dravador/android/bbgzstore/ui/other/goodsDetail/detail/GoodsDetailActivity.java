/*
 * Shows one goods item as a vertical list, lets the user choose a SKU and quantity in a bottom
 * popup, and then add it to the cart or go to order settlement. When started with an upperType, it
 * instead shows a management bar that puts the goods on or off sale, or inserts it into the store
 * with a premium. Every request goes through the presenter. The success callbacks fill the shared
 * fields (dataBead, skuList, attrList, version, goodsDiffrencePriceTop) that later clicks and
 * popups read, so those popups depend on the detail having loaded. Loading is chained: detail,
 * then comments, then ads, with share data also requested when isShowShare is set. The SKU popup
 * keeps its selection in skuPosition, sku1_id/sku2_id and the select, visible and canSelect flags
 * on the attribute tags. When the popup closes, skuPosition is handed back to the list adapter.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.AddShopCarBean;
import com.dravador.android.bbgzstore.bean.CommentsBean;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.GoodsAdvBean;
import com.dravador.android.bbgzstore.bean.GoodsAttrBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailSkuBean;
import com.dravador.android.bbgzstore.bean.GoodsSkuListBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.ui.home.addgoods.AddGoodsActivity;
import com.dravador.android.bbgzstore.ui.mine.shopcar.ShopCarActivity;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuRoutedChatActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.BBGZRecyclerView;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract View, the pull-to-refresh listener and the list adapter's SKU listener. The
 * list header can therefore open the SKU popup through click() and the brand page through
 * brandClick().
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailContract.Presenter> implements GoodsDetailContract.View, OnRefreshListener, GoodsDetailAdapter.SkuClickListener {
    GoodsDetailAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    SmartRefreshLayout smartRefreshLayout;
    BBGZRecyclerView recyclerview;
    /**
     * Read from the "goodsId" intent extra. It identifies the goods in the detail, comments,
     * share, shelf and store-insert requests.
     */
    String goodsId;
    /**
     * Empty means buyer mode. Otherwise it comes from the intent, is replaced by the server's
     * getStoreGoods() value after loading, and is flipped to "1" or "2" by the shelf callbacks. A
     * value of "1" makes the shelf button call unusedGoods; any other value makes it call
     * usedGoods.
     */
    private String upperType;
    /**
     * Set when the shown SKU's isDLB is "1". The cart entries are then hidden, and the popup
     * offers only the buy button.
     */
    boolean isGift;
    /**
     * Scratch string holding an "attrId,attrId" combination while tags are matched against SKU
     * attr values.
     */
    String skuId;
    /**
     * SKU id sent with add-to-cart and order requests. It is rewritten from skuPosition whenever
     * popup data is set or a tag is tapped.
     */
    String selectSkuId;
    /**
     * Ids of the chosen value in attribute rows 0 and 1. Joined as sku1_id + "," + sku2_id, they
     * are compared with GoodsSkuListBean.getAttr() to find the matching SKU.
     */
    String sku1_id;
    String sku2_id;
    /**
     * One entry per purchasable SKU, indexed by skuPosition.
     */
    private List<GoodsSkuListBean> skuList;
    /**
     * Tag lists of attribute rows 0 and 1. Their select, visible and canSelect flags are what
     * skuAdapter1 and skuAdapter2 render.
     */
    List<GoodsAttrBean.ListBean> sku1List;
    List<GoodsAttrBean.ListBean> sku2List;
    /**
     * Number of attribute rows, 0, 1 or 2 in the layouts used here. It picks the popup layout and
     * is passed as skuType to setPopData and selectSku.
     */
    private List<GoodsAttrBean> attrList;
    /**
     * Reused order list. It is cleared before each order so that it carries exactly one entry.
     */
    List<OrderGoodsVOListBean> gotoRoderList;
    private TextView popupper_btn2;
    private TextView popupper_btn1;
    private TextView gotostore;
    /**
     * Premium input in the management popup. The parsed value is stored in
     * inputgoodsDiffrencePriceTop and must not exceed goodsDiffrencePriceTop from the detail
     * response.
     */
    private EditText etn;
    private double goodsDiffrencePriceTop;
    private double inputgoodsDiffrencePriceTop;
    LinearLayout liActionTop;
    private View popupper;
    GoodsDetailBean.DataBean dataBead;
    /**
     * Root view of the SKU popup. It is replaced each time showSkuPop runs, and the popup's views
     * are looked up from it.
     */
    private View posterPopupView;
    /**
     * popWindow is the management (store insert) popup and posterPopup is the SKU popup. Both are
     * dereferenced in success callbacks, so those callbacks assume the matching popup has been
     * shown.
     */
    private PopupWindow popWindow;
    private PopupWindow posterPopup;
    private ImageView pop_img, popupper_img,
            x, popupper_x;
    private TextView
            pop_price, pop_body,
            sku1, sku2, etNum, gotoshopcar, gotoorder, btn;
    private TagFlowLayout sku1layout, sku2layout;
    ImageView back;
    //减数量
    private View btnMinus;
    //加数量
    private View btnPlus;

    //===sku的适配器begin
    SkuAdapter skuAdapter1, skuAdapter2;
    ManagerSkuAdapter managerAdapter;
    /**
     * In two-attribute mode, these record whether a value is currently chosen in row 0 and row 1.
     * They decide whether the body text says "selected" or names the missing row.
     */
    boolean sku1Select;
    boolean sku2Select;
    /**
     * SKU name entries for the management popup list; managerAdapter exists only when this list is
     * non-empty.
     */
    private List<GoodsDetailSkuBean> orderVOList;
    /**
     * Either "shopcar", "order" or "all", set by the caller before showSkuPop. It chooses which
     * popup buttons show, what the main button does, and which branch of setPayBtnType runs.
     */
    String from;
    private TextView skuTitle;
    private RecyclerView managerrecycler;
    private boolean isShowShare;

    public final String NORMAL = "0";
    public final String SPIKE = "1";
    public final String PURCHASE = "2";
    /**
     * "0" until one of the two type buttons in the management popup sets "1" or "2". Store insert
     * is refused while it is still "0".
     */
    private String popType = "0";
    /**
     * Index into skuList of the SKU currently shown. It is shared with the list adapter on popup
     * dismiss and with the share popup.
     */
    int skuPosition = 0;
    /**
     * All three are reloaded from the chosen SKU's minimum and maximum in setPopData and
     * selectSku. The count therefore returns to the minimum after any reselection.
     */
    int selectGoodsNum = 1;//当前选中的商品数量（购买的商品）
    int GoodsMinNum = 1;//最小购买数量
    int GoodsMaxNum = 1;//最大购买数量

    private String shareTitle;
    LinearLayout nomore;
    TextView addtocar;
    TextView tvbuy;
    TextView upperbtn;
    LinearLayout upperll;
    /**
     * Created only in getGoodsShareSuccess. That is also where the promotion entry is made
     * visible.
     */
    PopShareGoods popShareGoods;
    TextView tvPromotion;
    RelativeLayout gotogoodscar;
    /**
     * Cart badge; counts above 99 are shown as "99+".
     */
    TextView mTvShopNum;
    /**
     * Version from the last detail response, passed along with the shelf on/off requests.
     */
    private String version;

    @Override
    protected GoodsDetailContract.Presenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }


    /**
     * A store whose type is "2" gets a no-purchase-permission toast and finish() is requested. The
     * setup below still runs in this call.
     */
    @Override
    protected void initView() {
        MyLogUtil.d("xxxxx", LoginUtil.getInstance().getStoreType());
        if (LoginUtil.getInstance().getStoreType().equals("2")) {
            toast("暂无采购权限");
            finish();
        }
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        //设置RecyclerView适配器
        adapter = new GoodsDetailAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setSkuClickListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Attaches the listener that keeps the three tab indicators in step with the first visible
        // list item.
        OnScrollListener();
        // Starting with empty lists means size checks and showSkuPop see zero attributes, not
        // null, before the detail arrives.
        skuList = new ArrayList<>();
        sku1List = new ArrayList<>();
        sku2List = new ArrayList<>();
        attrList = new ArrayList<>();
        gotoRoderList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The three extras come from the static start methods; which of them are present decides
        // buyer mode or management mode.
        goodsId = getIntent().getStringExtra("goodsId");
        upperType = getIntent().getStringExtra("upperType");
        isShowShare = getIntent().getBooleanExtra("isShowShare", false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // First load of the page; the comments and ads requests follow from the detail callback
        // chain.
        getGoodsDetail();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once rather than when the response arrives.
        smartRefreshLayout.finishRefresh();
        getGoodsDetail();
    }

    public void getGoodsDetail() {
        // Answered by getGoodsDetailSuccess or getGoodsDetailFailed.
        mPresenter.getGoodsDetail(goodsId, "2");
    }

    public void addShopCar() {
        // Sends the SKU chosen in the popup and the current quantity as a decimal string, for
        // example 3 becomes "3".
        mPresenter.addShopCar(selectSkuId, selectGoodsNum + "");
    }

    public void gotoOrder(List<OrderGoodsVOListBean> mList) {
        mPresenter.gotoOrder(mList, null);
    }

    public void usedGoods() {
        // Both shelf requests pass the version from the last detail response along with goodsId.
        mPresenter.usedGoods(goodsId, version);

    }

    public void unusedGoods() {
        mPresenter.unusedGoods(goodsId, version);
    }

    public void getGoodsShare() {
        mPresenter.getGoodsShare(goodsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any loading view left from a screen opened from here, such as settlement or chat.
        setLoadingView(false);
    }

    @Override
    public void getGoodsDetailSuccess(GoodsDetailBean goodsDetailBean) {
        dataBead = goodsDetailBean.getData();
        shareTitle = dataBead.getName();
        // The share flag and upperType are copied into the detail bean, so the list adapter can
        // read them from setProductInfo.
        dataBead.setShowShare(isShowShare);
        getCommentsData();
        if (isShowShare) getGoodsShare();
        liActionTop.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
        dataBead.setUpperType(upperType);
        skuList = dataBead.getGoodsDetail().getGoodsPriceDetail().getSkuList();
        attrList = dataBead.getGoodsDetail().getGoodsPriceDetail().getAttr();
        adapter.setProductInfo(goodsDetailBean.getData(), skuList);
        version = goodsDetailBean.getData().getVersion();
        goodsDiffrencePriceTop = goodsDetailBean.getData().getGoodsDiffrencePriceTop();
        if (TextUtils.isEmpty(upperType)) {//自己的商品管理界面没有这个字段
            nomore.setVisibility(View.VISIBLE);
            // Status "1" is treated as listed; any other status shows the off-shelf label. A
            // listed goods with zero stock on the first SKU shows the sold-out label and disables
            // the buy button.
            if (skuList.get(skuPosition).getStatus().equals("1")) {
                if (skuList.get(0).getGoodsNum() == 0) {
                    tvbuy.setEnabled(false);
                    tvbuy.setText("已售罄");
                } else {
                    tvbuy.setEnabled(true);
                    tvbuy.setText("立即拿货");
                }
            } else {
                tvbuy.setEnabled(false);
                tvbuy.setText("已下架");
            }
            // Gift-pack goods have no cart path, so both cart entries are hidden and the buy
            // button gets the gift background.
            if (skuList.get(skuPosition).getIsDLB().equals("1")) {//礼包商品
                isGift = true;
                gotogoodscar.setVisibility(View.GONE);
                addtocar.setVisibility(View.GONE);
                tvbuy.setBackgroundResource(R.drawable.bg_buy_now_selector2);
            }
            int cartCount = dataBead.getGoodsDetail().getCartCount();
            // Examples: 5 is shown as "5", 150 as "99+", and 0 hides the badge while keeping its
            // space.
            if (cartCount > 0) {
                mTvShopNum.setVisibility(View.VISIBLE);
                mTvShopNum.setText("" + cartCount);
                if (cartCount > 99)
                    mTvShopNum.setText("99+");
            } else {
                mTvShopNum.setVisibility(View.INVISIBLE);
            }
        } else {
            // Per the field's own comment, "0" means it can be put on sale and "1" means it can be
            // moved to the warehouse. The button text follows: "1" shows the move-to-warehouse
            // text, anything else shows the put-on-sale text.
            upperType = dataBead.getStoreGoods();// 0： 去上架 1：去仓库
            upperll.setVisibility(View.VISIBLE);
            if (upperType.equals("1"))
                upperbtn.setText("放到仓库");
            else
                upperbtn.setText("上架销售");
        }
        orderVOList = dataBead.getSkuItemAttributeNameVOS();
        // managerAdapter is created only when there are SKU names; showUpperSkuPop uses it under
        // the same size check.
        if (orderVOList.size() > 0)
            managerAdapter = new ManagerSkuAdapter();
    }

    @Override
    public void addShopCarSuccess(AddShopCarBean addShopCarBean) {
        toast("加入购物车成功");
        posterPopup.dismiss();
        RxBus.get().post("bus_refreshshopcar", "1");
        mTvShopNum.setVisibility(View.VISIBLE);
        mTvShopNum.setText("" + addShopCarBean.getData().getCount());
        if (dataBead.getGoodsDetail().getCartCount() > 99)
            mTvShopNum.setText("99+");
    }

    @Override
    public void getGoodsDetailFailed() {
        nomore.setVisibility(View.INVISIBLE);
        upperll.setVisibility(View.INVISIBLE);
        tvPromotion.setVisibility(View.INVISIBLE);
    }


    @Override
    public void gotoOrderSuccess(GotoOrderBean gotoOrderBean) {
        posterPopup.dismiss();
        SettleOrderActivity.start(this, gotoOrderBean);
    }


    @Override
    public void getCommentsFailed() {
        getGoodsAdv();
    }

    @Override
    public void getCommentsDataSuccess(CommentsBean data) {
        // The null check covers callbacks that arrive before initView has created the adapter.
        if (adapter != null) adapter.setCommentsData(data);
        getGoodsAdv();
    }

    @Override
    public void getGoodsAdvSuccess(GoodsAdvBean data) {
        if (adapter != null) adapter.setAdvnfo(data.getGoodsAdvList());
    }

    public void getGoodsAdv() {
        mPresenter.getGoodsAdv();
    }

    @Override
    public void usedGoodsSuccess(BaseBean baseBean) {
        toast("上架成功");
        RxBus.get().post("bus_usedGoods", "1");
        RxBus.get().post("bus_unusedGoods", "1");
        upperType = "1";
        upperbtn.setText("放到仓库");
    }

    @Override
    public void unusedGoodsSuccess(BaseBean baseBean) {
        toast("下架成功");
        RxBus.get().post("bus_usedGoods", "1");
        RxBus.get().post("bus_unusedGoods", "1");
        upperType = "2";
        upperbtn.setText("上架销售");
    }

    @Override
    public void storeGoodsInsertSuccess(BaseBean baseBean) {
        // Closes the management popup opened by showUpperSkuPop.
        toast("添加成功");
        popWindow.dismiss();
    }

    @Override
    public void getGoodsShareSuccess(GetShareBean getShareBean) {
        tvPromotion.setVisibility(View.VISIBLE);
        // The share popup keeps the share data and title; the promotion entry becomes tappable
        // only from here on.
        popShareGoods = new PopShareGoods(mContent, this, getShareBean, shareTitle);
    }

    /**
     * Routes every bottom-bar, header and tab click by view id.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_detail_promotion:
                // Uses popShareGoods, which exists only after the share data has loaded.
                popShareGoods.showSharePop(skuList, skuPosition, dataBead);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.edit:
                AddGoodsActivity.start(mContent, true, goodsId);
                break;
            case R.id.upper:
                showUpperSkuPop();
                break;
            case R.id.upperbtn:
                if (upperType.equals("1"))
                    unusedGoods();
                else
                    usedGoods();
                break;
            case R.id.addtocar:
                // from is set before the popup opens, so the popup shows a single button with the
                // matching action.
                from = "shopcar";
                showSkuPop();
                break;
            case R.id.tvbuy:
                from = "order";
                showSkuPop();
                break;
            case R.id.gotogoodscar:
                ShopCarActivity.start(this);
                break;
            case R.id.li_desktop:
                clickDesktop();
                break;
            case R.id.re_indicate_0: //商品
                // Tab taps scroll the list and highlight the tab at once, instead of waiting for
                // the scroll listener.
                moveToPosition(0);
                switchToPosition(0);
                break;
            case R.id.re_indicate_1://评价
                switchToPosition(1);
                moveToPosition(1);
                break;
            case R.id.re_indicate_2://详情
                switchToPosition(2);
                moveToPosition(2);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all three indicators with GONE, then shows the one for position 0, 1 or 2; other
     * values leave all three hidden.
     */
    private void switchToPosition(int position) {
        ivIndicate0.setVisibility(View.GONE);
        ivIndicate1.setVisibility(View.GONE);
        ivIndicate2.setVisibility(View.GONE);
        switch (position) {
            case 0:
                ivIndicate0.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivIndicate1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivIndicate2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Maps the first visible adapter position to a tab: 0 is the goods, 1 the comments and 2 the
     * details. Positions 3 and above keep whatever indicator was last shown.
     */
    public void OnScrollListener() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                if (first == 0) {
                    ivIndicate0.setVisibility(View.VISIBLE);
                    ivIndicate1.setVisibility(View.INVISIBLE);
                    ivIndicate2.setVisibility(View.INVISIBLE);
                } else if (first == 1) {
                    ivIndicate0.setVisibility(View.INVISIBLE);
                    ivIndicate1.setVisibility(View.VISIBLE);
                    ivIndicate2.setVisibility(View.INVISIBLE);
                } else if (first == 2) {
                    ivIndicate0.setVisibility(View.INVISIBLE);
                    ivIndicate1.setVisibility(View.INVISIBLE);
                    ivIndicate2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The first view passed in is shown and the other two are made INVISIBLE, so the tab row keeps
     * its width.
     */
    public void setSelectTab(View select1, View select2, View select3) {
        select1.setVisibility(View.VISIBLE);
        select2.setVisibility(View.INVISIBLE);
        select3.setVisibility(View.INVISIBLE);
    }

    /**
     * Position 0 is scrolled flush to the top. Positions 1 to 3 land 100 px below the top edge.
     * Position 3 highlights indicator 1, and values outside 0 to 3 do nothing.
     */
    private void moveToPosition(int n) {
        switch (n) {
            case 0:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                setSelectTab(ivIndicate0, ivIndicate1, ivIndicate2);
                break;
            case 1:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(1, 100);
                setSelectTab(ivIndicate1, ivIndicate0, ivIndicate2);
                break;
            case 2:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(2, 100);
                setSelectTab(ivIndicate2, ivIndicate1, ivIndicate0);
                break;
            case 3:
                ((LinearLayoutManager) recyclerview.getLayoutManager()).scrollToPositionWithOffset(3, 100);
                setSelectTab(ivIndicate1, ivIndicate2, ivIndicate0);
                break;
        }
    }

    private void getCommentsData() {
        // Requests the comments for this goods with fixed query values; the result goes to
        // getCommentsDataSuccess or getCommentsFailed.
        mPresenter.getCommentsData(goodsId, "1", "2", "0");
    }

    private void clickDesktop() {
        // Uses the first detail image as the chat preview, or an empty URL when the image list is
        // null or empty.
        List<?> imgs = dataBead.getGoodsDetail().getImgs();
        String url = "";
        if (imgs != null && imgs.size() != 0)
            url = (String) imgs.get(0);
        startActivity(new Intent(this, StartKefuRoutedChatActivity.class)
                .putExtra("imageurl", url)
                .putExtra("id", goodsId)
                .putExtra("name", dataBead.getName()));
    }

    /**
     * Fills the SKU popup for the SKU at skuPosition. skuType is the number of attribute rows: 0
     * shows a plain SKU, 1 marks a single tag row, and 2 marks both rows from the SKU's "id1,id2"
     * attr. Price, image, body text, selectSkuId and the button state are set, and the quantity
     * bounds are then reset from that SKU.
     */
    public void setPopData(int skuType) {
        if (skuList != null && skuList.size() > 0) {
            if (skuType == 0) {
                GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
                // Activity type "0" shows the purchase price and "1" the activity price. Any other
                // type leaves the price text as it was.
                if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
                } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
                }
                selectSkuId = skuList.get(skuPosition).getSkuId();
                setPayBtnType();
            } else if (skuType == 1) {
                sku1.setText(attrList.get(0).getName());
                if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
                } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
                }
                GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
                pop_body.setText("已选择：" + skuList.get(skuPosition).getAttrName());
                selectSkuId = skuList.get(skuPosition).getSkuId();

                // For each SKU and each tag: the tag is made visible, disabled when a SKU with
                // this tag's id as attr has zero stock, and selected when it matches the current
                // SKU. For example, with SKUs red (stock 2) and blue (stock 0) and red shown, red
                // is selected and blue cannot be chosen.
                for (GoodsSkuListBean skuBean : skuList) {
                    for (GoodsAttrBean.ListBean list : sku1List) {
                        list.setVisible(true);
                        if (skuBean.getGoodsNum() == 0) {//库存为0
                            if (list.getId().equals(skuBean.getAttr())) {
                                list.setCanSelect(false);
                            }
                        }
                        if (list.getId().equals(skuList.get(skuPosition).getAttr()))
                            list.setSelect(true);
                    }
                }
                skuAdapter1.notifyDataChanged();
                setPayBtnType();
            } else if (skuType == 2) {
                sku1.setText(attrList.get(0).getName());
                sku2.setText(attrList.get(1).getName());
                sku1Select = true;
                sku2Select = true;
                if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
                } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                    pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
                }
                GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
                pop_body.setText("已选择：" + skuList.get(skuPosition).getAttrName());
                selectSkuId = skuList.get(skuPosition).getSkuId();

                // attr must hold two ids joined by a comma. A value without a comma throws
                // ArrayIndexOutOfBoundsException at split[1].
                String[] split = skuList.get(skuPosition).getAttr().split(",");
                sku1_id = split[0];
                sku2_id = split[1];

                // For every SKU, a tag in one row becomes visible when it combines with the chosen
                // id of the other row to form that SKU's attr. The tag is disabled when that SKU
                // has no stock. Visibility is only switched on here, never off. Example: sku1_id
                // "r" with SKUs "r,s" (stock 3) and "r,m" (stock 0) makes tags s and m visible,
                // with m not selectable.
                for (GoodsSkuListBean skuBean : skuList) {

                    for (GoodsAttrBean.ListBean list : sku2List) {
                        skuId = sku1_id + "," + list.getId();
                        if (skuId.equals(skuBean.getAttr())) {
                            MyLogUtil.d("sku2Id:" + skuId);
                            list.setVisible(true);
                            if (skuBean.getGoodsNum() == 0) {//库存为0
                                list.setCanSelect(false);
                            }
                        }

                        if (list.getId().equals(sku2_id))
                            list.setSelect(true);
                        else list.setSelect(false);
                    }

                    for (GoodsAttrBean.ListBean list : sku1List) {
                        skuId = list.getId() + "," + sku2_id;
                        if (skuId.equals(skuBean.getAttr())) {
                            MyLogUtil.d("sku1Id:" + skuId);
                            list.setVisible(true);
                            if (skuBean.getGoodsNum() == 0) {//库存为0
                                list.setCanSelect(false);
                            }
                        }

                        if (list.getId().equals(sku1_id))
                            list.setSelect(true);
                        else list.setSelect(false);
                    }
                }

                skuAdapter1.notifyDataChanged();
                skuAdapter2.notifyDataChanged();
                setPayBtnType();
            }
        }
        // Runs outside the non-empty check, so skuList must have an entry at skuPosition. The
        // quantity starts at the SKU's minimum.
        selectGoodsNum = skuList.get(skuPosition).getMinimum();
        GoodsMinNum = skuList.get(skuPosition).getMinimum();
        GoodsMaxNum = skuList.get(skuPosition).getMaximum();
        etNum.setText(selectGoodsNum + "");
    }

    /**
     * Handles a tag tap. isSku1 tells which row was tapped, position is the tag index in that row,
     * and skuType is the number of attribute rows. skuPosition, the tag flags, the body text, the
     * price and the image are updated, and the quantity bounds are then reset from the resulting
     * SKU.
     */
    public void selectSku(boolean isSku1, int position, int skuType) {
        if (skuType == 1) {
            sku1_id = sku1List.get(position).getId();
            for (int i = 0; i < skuList.size(); i++) {
                // Selection is cleared on every tag while the tapped id is compared with each
                // SKU's attr. If more than one SKU matches, the last matching index wins. With no
                // match, skuPosition keeps its old value.
                for (GoodsAttrBean.ListBean list : sku1List) {
                    list.setSelect(false);
                    if (sku1List.get(position).getId().equals(skuList.get(i).getAttr()))
                        skuPosition = i;
                }
            }
            pop_body.setText("已选择：" + skuList.get(skuPosition).getAttrName());
            selectSkuId = skuList.get(skuPosition).getSkuId();
            GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
            if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
            } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
            }

            sku1List.get(position).setSelect(true);
            skuAdapter1.notifyDataChanged();
            setPayBtnType();
        } else {
            if (isSku1) {

                // Taps on hidden tags in row 0 are ignored.
                if (sku1List.get(position).isVisible()) {
                    if (sku1List.get(position).isSelect()) {//取消选中当前属性
                        sku1List.get(position).setSelect(false);
                        sku1Select = false;
                        // Row 1 still has a value, so row-0 tags that combine with sku2_id into an
                        // existing SKU are shown, with zero-stock ones disabled. The body then
                        // names row 0 as still missing.
                        if (sku2Select) {
                            for (int i = 0; i < skuList.size(); i++) {
                                for (GoodsAttrBean.ListBean list : sku1List) {
                                    skuId = list.getId() + "," + sku2_id;
                                    if (skuId.equals(skuList.get(i).getAttr())) {
                                        list.setVisible(true);
                                        if (skuList.get(i).getGoodsNum() == 0)
                                            list.setCanSelect(false);
                                    }
                                }
                            }
                            pop_body.setText("还未选择：" + attrList.get(0).getName());

                        } else {
                            // Neither row has a value, so every tag in both rows is reset to
                            // unselected, enabled and visible.
                            for (GoodsAttrBean.ListBean list : sku1List) {
                                list.setSelect(false);
                                list.setCanSelect(true);
                                list.setVisible(true);
                            }
                            for (GoodsAttrBean.ListBean list : sku2List) {
                                list.setSelect(false);
                                list.setCanSelect(true);
                                list.setVisible(true);
                            }
                            pop_body.setText("还未选择");

                        }
                    } else {//选中
                        // All row-1 tags are hidden, then only those forming an existing SKU with
                        // the new sku1_id are shown again. skuPosition moves only when sku1_id
                        // plus the current sku2_id names a SKU. Example: choosing "r" with SKUs
                        // "r,s" and "b,m" leaves only tag s visible in row 1.
                        sku1_id = sku1List.get(position).getId();
                        sku1Select = true;
                        for (GoodsAttrBean.ListBean list : sku2List) {
                            list.setCanSelect(true);
                            list.setVisible(false);
                        }
                        for (int i = 0; i < skuList.size(); i++) {

                            for (GoodsAttrBean.ListBean list : sku2List) {
                                skuId = sku1_id + "," + list.getId();
                                if (skuId.equals(skuList.get(i).getAttr())) {
                                    list.setVisible(true);
                                    if (skuList.get(i).getGoodsNum() == 0) {//库存为0
                                        list.setCanSelect(false);
                                    }
                                }
                            }

                            if ((sku1_id + "," + sku2_id).equals(skuList.get(i).getAttr())) {
                                skuPosition = i;
                            }
                        }
                        // Clears every row-0 selection first, so only the tapped tag ends up
                        // selected.
                        for (GoodsAttrBean.ListBean list : sku1List) {
                            list.setSelect(false);
                        }
                        if (sku2Select)
                            pop_body.setText("已选择：" + skuList.get(skuPosition).getAttrName());
                        else
                            pop_body.setText("还未选择：" + attrList.get(1).getName());

                        sku1List.get(position).setSelect(true);
                    }
                    // Price and image come from skuPosition, which still points at the last full
                    // match when only one row is chosen.
                    if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                        pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
                    } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                        pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
                    }
                    GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
                    skuAdapter1.notifyDataChanged();
                    skuAdapter2.notifyDataChanged();
                }
            } else {
                if (sku2List.get(position).isVisible()) {
                    // Mirror of the row-0 case for row 1. When row 0 is also empty, all tags are
                    // reset but the body text is left unchanged.
                    if (sku2List.get(position).isSelect()) {//取消选中当前属性
                        sku2List.get(position).setSelect(false);
                        sku2Select = false;
                        if (sku1Select) {
                            for (int i = 0; i < skuList.size(); i++) {
                                for (GoodsAttrBean.ListBean list : sku2List) {
                                    skuId = sku1_id + "," + list.getId();
                                    if (skuId.equals(skuList.get(i).getAttr())) {
                                        list.setVisible(true);
                                        if (skuList.get(i).getGoodsNum() == 0)
                                            list.setCanSelect(false);
                                    }
                                }
                            }
                            pop_body.setText("还未选择：" + attrList.get(1).getName());
                        } else {
                            for (GoodsAttrBean.ListBean list : sku1List) {
                                list.setSelect(false);
                                list.setCanSelect(true);
                                list.setVisible(true);
                            }
                            for (GoodsAttrBean.ListBean list : sku2List) {
                                list.setSelect(false);
                                list.setCanSelect(true);
                                list.setVisible(true);
                            }
                        }
                    } else {//选中
                        // Mirror of the row-0 selection: row-0 tags are hidden and then re-shown
                        // only where list id + "," + sku2_id names a SKU.
                        sku2_id = sku2List.get(position).getId();
                        sku2Select = true;
                        for (GoodsAttrBean.ListBean list : sku1List) {
                            list.setCanSelect(true);
                            list.setVisible(false);
                        }
                        for (int i = 0; i < skuList.size(); i++) {

                            for (GoodsAttrBean.ListBean list : sku1List) {
                                skuId = list.getId() + "," + sku2_id;
                                if (skuId.equals(skuList.get(i).getAttr())) {
                                    list.setVisible(true);
                                    if (skuList.get(i).getGoodsNum() == 0) {//库存为0
                                        list.setCanSelect(false);
                                    }
                                }
                            }

                            if ((sku1_id + "," + sku2_id).equals(skuList.get(i).getAttr())) {
                                skuPosition = i;
                            }
                        }
                        for (GoodsAttrBean.ListBean list : sku2List) {
                            list.setSelect(false);
                        }
                        if (sku1Select)
                            pop_body.setText("已选择：" + skuList.get(skuPosition).getAttrName());
                        else
                            pop_body.setText("还未选择：" + attrList.get(0).getName());

                        sku2List.get(position).setSelect(true);
                    }
                    if (skuList.get(skuPosition).getActivityType().equals("0")) {//普通商品
                        pop_price.setText("¥" + skuList.get(skuPosition).getPurchase_price());
                    } else if (skuList.get(skuPosition).getActivityType().equals("1")) {//秒杀商品
                        pop_price.setText("¥" + skuList.get(skuPosition).getActivityPrice());
                    }
                    GlidUtil.loadPic(skuList.get(skuPosition).getImage(), pop_img);
                    skuAdapter1.notifyDataChanged();
                    skuAdapter2.notifyDataChanged();
                }
            }
            // Taken from skuPosition, so with only one row chosen it names the last fully matched
            // SKU.
            selectSkuId = skuList.get(skuPosition).getSkuId();
            setPayBtnType();
        }
        selectGoodsNum = skuList.get(skuPosition).getMinimum();
        GoodsMinNum = skuList.get(skuPosition).getMinimum();
        GoodsMaxNum = skuList.get(skuPosition).getMaximum();
        etNum.setText(selectGoodsNum + "");
    }

    /**
     * Builds a new SKU popup each call. The layout and height depend on the number of attribute
     * rows: none, one, or two or more. The popup's views are looked up, the buttons are set for
     * gift goods or for the from mode, the tag adapters are bound, and the popup is shown at the
     * bottom with the window dimmed.
     */
    private void showSkuPop() {
        if (attrList.size() == 0) {
            setpop(R.layout.myskuview, (int) getResources().getDimension(R.dimen.y524));
        } else if (attrList.size() == 1) {
            setpop(R.layout.myskuview1, (int) getResources().getDimension(R.dimen.y694));
        } else {
            setpop(R.layout.myskuview2, (int) getResources().getDimension(R.dimen.y864));
        }
        pop_img = posterPopupView.findViewById(R.id.img);
        x = posterPopupView.findViewById(R.id.x);
        pop_price = posterPopupView.findViewById(R.id.price);
        pop_body = posterPopupView.findViewById(R.id.body);
        sku1 = posterPopupView.findViewById(R.id.sku1);
        sku2 = posterPopupView.findViewById(R.id.sku2);
        etNum = posterPopupView.findViewById(R.id.etNum);
        gotoshopcar = posterPopupView.findViewById(R.id.gotoshopcar);
        sku1layout = posterPopupView.findViewById(R.id.sku1layout);
        sku2layout = posterPopupView.findViewById(R.id.sku2layout);

        btnMinus = posterPopupView.findViewById(R.id.btnMinus);
        btnPlus = posterPopupView.findViewById(R.id.btnPlus);

        btn = posterPopupView.findViewById(R.id.btn);//立即拿货按钮

        gotoorder = posterPopupView.findViewById(R.id.gotoorder);

        // Gift goods show only the buy button, whatever from holds.
        if (isGift) {//礼包商品
            gotoorder.setVisibility(View.INVISIBLE);
            gotoshopcar.setVisibility(View.INVISIBLE);
            btn.setVisibility(View.VISIBLE);
            btn.setBackground(getResources().getDrawable(R.drawable.red_bb361f_4));
            btn.setText("立即拿货");
        } else {
            // from must be set before this point; "all" shows the cart and order buttons, while
            // "shopcar" and "order" show the single main button.
            switch (from) {
                case "all":
                    gotoorder.setVisibility(View.VISIBLE);
                    gotoshopcar.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.INVISIBLE);
                    break;
                case "shopcar":
                    gotoorder.setVisibility(View.INVISIBLE);
                    gotoshopcar.setVisibility(View.INVISIBLE);
                    btn.setVisibility(View.VISIBLE);
                    btn.setBackground(getResources().getDrawable(R.drawable.yellow_db8940_4));
                    btn.setText("加入购物车");
                    break;
                case "order":
                    gotoorder.setVisibility(View.INVISIBLE);
                    gotoshopcar.setVisibility(View.INVISIBLE);
                    btn.setVisibility(View.VISIBLE);
                    btn.setBackground(getResources().getDrawable(R.drawable.red_bb361f_4));
                    btn.setText("立即拿货");
                    break;
            }
        }

        // The tag lists are taken from attrList only when the adapters are first created. Later
        // openings reuse the same lists and flags.
        if (attrList.size() > 0) {//至少有一个属性
            if (skuAdapter1 == null) {
                sku1List = attrList.get(0).getList();
                skuAdapter1 = new SkuAdapter(sku1List, this);
            }
            sku1layout.setAdapter(skuAdapter1);
            sku1layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The tag listeners return false after updating the selection and adapters.
                    selectSku(true, position, attrList.size());
                    return false;
                }
            });
            if (attrList.size() > 1) {
                if (skuAdapter2 == null) {
                    sku2List = attrList.get(1).getList();
                    skuAdapter2 = new SkuAdapter(sku2List, this);
                }
                sku2layout.setAdapter(skuAdapter2);
                sku2layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        selectSku(false, position, attrList.size());
                        return false;
                    }
                });
            }
        }
        btn.setOnClickListener(new MyClickListener("btn"));
        // Must run after the adapters are bound, because setPopData calls notifyDataChanged on
        // them.
        setPopData(attrList.size());

        btnMinus.setOnClickListener(new MyClickListener("btnMinus"));
        btnPlus.setOnClickListener(new MyClickListener("btnPlus"));
        gotoshopcar.setOnClickListener(new MyClickListener("gotoshopcar"));
        x.setOnClickListener(new MyClickListener("x"));
        gotoorder.setOnClickListener(new MyClickListener("gotoorder"));

        // Dims the activity window to 40% alpha behind the popup; the dismiss listener restores
        // full alpha.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so touches outside the
        // popup close it.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.center_popwindow_animbutton_style);

        // On close, the window alpha is restored and the list adapter is told which SKU ended up
        // chosen.
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
                adapter.changeSku(skuPosition);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup is created focusable, full width, with the given pixel height from the dimension
     * resource.
     */
    public void setpop(int layout, int height) {
        posterPopupView = this.getLayoutInflater().inflate(layout, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
    }

    @Override
    public void click() {
        if (TextUtils.isEmpty(upperType)) {
            from = "all";
            showSkuPop();
        }
    }

    @Override
    public void brandClick() {
        BrandDetailActivity.start(this,dataBead.getBrandId(),dataBead.getBrandName());
    }

    /**
     * One click listener class for both popups; the type string set at construction selects the
     * action.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "btnMinus":
                    // The count never drops below 1 or the SKU minimum. With minimum 3: 4 goes to
                    // 3, and a further tap shows the minimum toast.
                    if (selectGoodsNum > 1 && selectGoodsNum > GoodsMinNum) {
                        selectGoodsNum--;
                        etNum.setText("" + selectGoodsNum);
                    } else {
                        toast(getString(R.string.miniMum));
                    }
                    break;
                case "btnPlus":
                    // The count stops at the SKU maximum; with the default maximum of 1 every tap
                    // shows the maximum toast.
                    if (selectGoodsNum < GoodsMaxNum) {
                        selectGoodsNum++;
                        etNum.setText("" + selectGoodsNum);
                    } else {
                        toast(getString(R.string.maxiMum));
                    }
                    break;
                case "gotoshopcar":
                    addShopCar();
                    break;
                case "gotoorder":
                    // An order is always a single-entry list of the chosen SKU and quantity.
                    gotoRoderList.clear();
                    gotoRoderList.add(new OrderGoodsVOListBean(selectSkuId, selectGoodsNum + ""));
                    gotoOrder(gotoRoderList);
                    break;
                case "btn":
                    // The main button orders in "order" and "all" modes and adds to the cart in
                    // "shopcar" mode.
                    if (from.equals("order") || from.equals("all")) {
                        gotoRoderList.clear();
                        gotoRoderList.add(new OrderGoodsVOListBean(selectSkuId, selectGoodsNum + ""));
                        gotoOrder(gotoRoderList);
                    } else if (from.equals("shopcar")) {
                        addShopCar();
                    }
                    break;
                case "x":
                    posterPopup.dismiss();
                    break;
                case "popupper_btn1":
                    setPopStatus(popupper_btn1, popupper_btn2);
                    popType = "1";
                    break;
                case "popupper_btn2":
                    setPopStatus(popupper_btn2, popupper_btn1);
                    popType = "2";
                    break;
                case "gotostore":
                    // Checks, in order: a goods type was chosen, the premium parses as a number,
                    // and it does not exceed the top premium. A blank field sends 0. With a top
                    // premium of 20: "25" is refused, "abc" gives the format toast, and "" sends
                    // 0.
                    if (popType.equals("0")) {
                        toast("还没选择商品类型哦");
                        return;
                    }
                    if (!TextUtils.isEmpty(etn.getText().toString().trim())) {
                        try {
                            inputgoodsDiffrencePriceTop = Double.parseDouble(etn.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            toast("请输入正确的溢价金额");
                            return;
                        }

                        if (inputgoodsDiffrencePriceTop > goodsDiffrencePriceTop) {
                            toast("不能超过最高溢价哦");
                            return;
                        }
                        storeGoodsInsert();
                    } else {
                        inputgoodsDiffrencePriceTop = 0;
                        storeGoodsInsert();
                    }
                    break;
                case "popupper_x":
                    popWindow.dismiss();
                    break;
            }

        }
    }

    /**
     * The premium goes out as a string, so 12.5 becomes "12.5" and 0 becomes "0.0".
     */
    public void storeGoodsInsert() {
        mPresenter.storeGoodsInsert(goodsId, inputgoodsDiffrencePriceTop + "", popType);
    }

    /**
     * Sets the buttons for the SKU at skuPosition: listed with stock shows the buy text, listed
     * with no stock shows sold out, and not listed shows off shelf. "order" mode updates the popup
     * button and the bar button, "all" mode updates the order or gift button and the bar button,
     * and other modes update only the bar button.
     */
    public void setPayBtnType() {
        if (from.equals("order")) {
            if (skuList.get(skuPosition).getStatus().equals("1")) {
                if (skuList.get(skuPosition).getGoodsNum() == 0) {
                    btn.setBackground(getResources().getDrawable(R.drawable.white_d7d7d7_4));
                    btn.setText("已售罄");
                    btn.setClickable(false);
                    tvbuy.setText("已售罄");
                    tvbuy.setEnabled(false);
                    tvbuy.setClickable(true);
                } else {
                    btn.setBackground(getResources().getDrawable(R.drawable.red_bb361f_4));
                    btn.setText("立即拿货");
                    btn.setClickable(true);
                    tvbuy.setText("立即拿货");
                    tvbuy.setEnabled(true);
                }
            } else {
                btn.setBackground(getResources().getDrawable(R.drawable.white_d7d7d7_4));
                btn.setText("已下架");
                btn.setClickable(false);
                tvbuy.setText("已下架");
                tvbuy.setEnabled(false);
                tvbuy.setClickable(true);
            }
        } else {
            // In "all" mode, gift goods switch to the single button, and other goods change the
            // order button's text and enabled state.
            if (from.equals("all")) {
                if (skuList.get(skuPosition).getStatus().equals("1")) {
                    if (skuList.get(skuPosition).getGoodsNum() == 0) {
                        if (isGift) {//礼包
                            gotoorder.setVisibility(View.INVISIBLE);
                            gotoshopcar.setVisibility(View.INVISIBLE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setBackground(getResources().getDrawable(R.drawable.white_d7d7d7_4));
                            btn.setText("已售罄");
                            btn.setEnabled(false);
                        } else {
                            gotoorder.setText("已售罄");
                            gotoorder.setEnabled(false);
                            tvbuy.setText("已售罄");
                            tvbuy.setEnabled(false);
                            tvbuy.setClickable(true);
                        }
                    } else {
                        if (isGift) {//礼包
                            gotoorder.setVisibility(View.INVISIBLE);
                            gotoshopcar.setVisibility(View.INVISIBLE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setBackground(getResources().getDrawable(R.drawable.red_bb361f_4));
                            btn.setText("立即拿货");
                        } else {
                            gotoorder.setEnabled(true);
                            gotoorder.setText("立即拿货");
                            tvbuy.setEnabled(true);
                            tvbuy.setText("立即拿货");
                        }
                    }
                } else {
                    gotoorder.setText("已下架");
                    gotoorder.setEnabled(false);
                    tvbuy.setText("已下架");
                    tvbuy.setEnabled(false);
                    tvbuy.setClickable(true);
                }
            } else {
                // "shopcar" mode leaves the popup's add-to-cart button unchanged and updates only
                // the bottom-bar buy button.
                if (skuList.get(skuPosition).getStatus().equals("1")) {
                    if (skuList.get(skuPosition).getGoodsNum() == 0) {
                        tvbuy.setText("已售罄");
                        tvbuy.setEnabled(false);
                        tvbuy.setClickable(true);
                    } else {
                        tvbuy.setEnabled(true);
                        tvbuy.setText("立即拿货");
                    }
                } else {
                    tvbuy.setText("已下架");
                    tvbuy.setEnabled(false);
                    tvbuy.setClickable(true);
                }
            }
        }
    }

    /**
     * Opens the store-insert popup. It needs the detail loaded, with at least one image, because
     * the first image is loaded unconditionally.
     */
    private void showUpperSkuPop() {
        if (dataBead == null) return;
        popupper = this.getLayoutInflater().inflate(R.layout.goodsmanagepop2, null);
        popWindow = new PopupWindow(popupper, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y930), true);
        popupper_img = popupper.findViewById(R.id.img);
        popupper_x = popupper.findViewById(R.id.x);
        popupper_btn1 = popupper.findViewById(R.id.btn1);
        popupper_btn2 = popupper.findViewById(R.id.btn2);
        gotostore = popupper.findViewById(R.id.gotostore);
        etn = popupper.findViewById(R.id.etn);
        skuTitle = popupper.findViewById(R.id.sku2);
        managerrecycler = popupper.findViewById(R.id.managerrecycler);
        // managerAdapter was created in getGoodsDetailSuccess under this same condition, so it is
        // non-null here.
        if (orderVOList.size() > 0) {
            managerrecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            managerrecycler.setAdapter(managerAdapter);
            managerAdapter.setNewData(orderVOList);
        }
        popupper_x.setOnClickListener(new MyClickListener("popupper_x"));
        gotostore.setOnClickListener(new MyClickListener("gotostore"));
        popupper_btn1.setOnClickListener(new MyClickListener("popupper_btn1"));
        popupper_btn2.setOnClickListener(new MyClickListener("popupper_btn2"));
        GlidUtil.loadPic((String) dataBead.getGoodsDetail().getImgs().get(0), popupper_img);
        // The label shows the maximum allowed premium, for example "(最高20.0)" for a top of 20.
        skuTitle.setText("溢价金额（最高" + goodsDiffrencePriceTop + "）");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);

        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.update();
        popWindow.setAnimationStyle(R.style.center_popwindow_animbutton_style);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popWindow.showAtLocation(popupper, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The chosen type button gets the checked background and highlight color, and the other one is
     * reset to the plain style.
     */
    public void setPopStatus(TextView select, TextView unSelect) {
        select.setBackground(getResources().getDrawable(R.drawable.sku_text_bg_check));
        select.setTextColor(getResources().getColor(R.color.yellow_FB745F));
        unSelect.setBackground(getResources().getDrawable(R.drawable.sku_text_bg_select));
        unSelect.setTextColor(getResources().getColor(R.color.black_333333));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_detail;
    }

    /**
     * Indicator views under the three tabs, driven by switchToPosition, moveToPosition and the
     * scroll listener.
     */
    View ivIndicate0;
    View ivIndicate1;
    View ivIndicate2;

    @Override
    protected void onStop() {
        super.onStop();
        setLoadingView(false);
        // The share popup is dismissed when the activity stops and released on destroy.
        if (popShareGoods != null)
            popShareGoods.onDismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popShareGoods != null)
            popShareGoods.onDestroy();
    }

    /**
     * Opens buyer mode without the share entry.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goodsId", id));
    }

    /**
     * Opens buyer mode; when isShowShare is true, share data is fetched and the promotion entry
     * appears.
     */
    public static void start(Context context, String goodsId, boolean isShowShare) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goodsId", goodsId)
                .putExtra("isShowShare", isShowShare));
    }

    /**
     * Any non-empty upperType opens management mode. The value is replaced by the server's store
     * state once the detail loads.
     */
    public static void start(Context context, String goodsGbId, String upperType) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goodsId", goodsGbId)
                .putExtra("upperType", upperType));
    }

}
