/*
 * Builds a shop home screen from three presenter responses (ad positions, a list of product tabs
 * and a flash sale) and adds a paged two-column product grid under the tabs. Cached JSON from
 * preferences is rendered through the same success callbacks as live responses. The flash-sale
 * result, success or failure, always triggers the ad request, so the flash-sale flags are set
 * before setHeadData decides whether that block shows. The tab response picks the first tab and
 * starts the grid. Tab taps, pull-to-refresh and load-more then share page, allpage, listId and
 * listPath, and event-bus subscribers refresh store info or rerun the load.
 */
package com.dravador.android.bbgzstore.ui.home.main;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainListBean;
import com.dravador.android.bbgzstore.bean.MainProductBean;
import com.dravador.android.bbgzstore.bean.MainTabBean;
import com.dravador.android.bbgzstore.bean.SelckilBean;
import com.dravador.android.bbgzstore.bean.SelckillGoodsListBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.ui.home.main.adapter.ActivitiesAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.BrandNewAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.BrandWallAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.CommissionAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.HoardingAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.IconAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.ImageAdapter;
import com.dravador.android.bbgzstore.ui.home.main.adapter.MainGoodsListAdapter;
import com.dravador.android.bbgzstore.ui.home.search.SearchActivity;
import com.dravador.android.bbgzstore.ui.home.seckill.SeckillActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.FrescoUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.GlideImageLoaderBanner;
import com.dravador.android.bbgzstore.widget.MyTabLayout;
import com.dravador.android.bbgzstore.widget.SpaceItemDecorationss;
import com.dravador.android.bbgzstore.widget.myview.MyCountryView;
import com.dravador.android.bbgzstore.widget.myview.MyMainPostageView;
import com.dravador.android.bbgzstore.widget.myview.MySeckillView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.common.internal.ImmutableMap;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the presenter's view, the pull-to-refresh listener, the long-click listener of customerI
 * and the load-more listener of the product grid, so all of these paths change the same fields
 * below.
 */
public class HomeFragment extends BaseFragment<HomeContract.Presenter> implements HomeContract.View, OnRefreshListener, View.OnLongClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bannerone)
    ImageView bannerone;
    @BindView(R.id.postageView)
    MyMainPostageView postageView;
    @BindView(R.id.adimg)
    SimpleDraweeView adimg;
    @BindView(R.id.advimg1)
    SimpleDraweeView advimg1;
    @BindView(R.id.advimg2)
    SimpleDraweeView advimg2;
    @BindView(R.id.recyclerviewImage)
    RecyclerView recyclerviewImage;
    @BindView(R.id.recyclerviewCommission)
    RecyclerView recyclerviewCommission;
    @BindView(R.id.recyclerviewicon)
    RecyclerView recyclerviewicon;
    @BindView(R.id.mainlistrecyclerview)
    RecyclerView mainlistrecyclerview;
    @BindView(R.id.buylimitrl)
    RelativeLayout buylimitrl;
    @BindView(R.id.buylimittime)
    TextView buylimittime;
    @BindView(R.id.buylimithour)
    TextView buylimithour;
    @BindView(R.id.mySeckillView)
    MySeckillView mySeckillView;
    @BindView(R.id.tab)
    MyTabLayout tab;
    @BindView(R.id.brandtitle)
    TextView brandtitle;
    @BindView(R.id.brandrecyclerview)
    RecyclerView brandrecyclerview;
    @BindView(R.id.nationalpavilionrl)
    MyCountryView nationalpavilionrl;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerviewHoarding)
    RecyclerView recyclerviewHoarding;
    @BindView(R.id.recyclerviewActivities)
    RecyclerView recyclerviewActivities;
    @BindView(R.id.recyclerviewBrandWall)
    RecyclerView recyclerviewBrandWall;
    @BindView(R.id.nationalpaviliontitle)
    TextView nationalpaviliontitle;
    @BindView(R.id.customerI)
    ImageView customerI;
    @BindView(R.id.commissionT)
    TextView commissionT;
    @BindView(R.id.hoardingT)
    TextView hoardingT;
    @BindView(R.id.activitiesT)
    TextView activitiesT;
    @BindView(R.id.adbg)
    View adbg;
    @BindView(R.id.adrl)
    RelativeLayout adrl;
    @BindView(R.id.redpacketicon)
    ImageView redpacketicon;
    @BindView(R.id.top_bg_view)
    ImageView topBgView;
    /**
     * Backing list of the product grid, handed to MainGoodsListAdapter in setGoodsList. Each page
     * is appended to it, so it holds every page loaded so far for the current tab until a tab
     * change, tab reload or refresh clears it.
     */
    private List<LiveGoodsBean> listdata;
    /**
     * Last page requested for the current tab. It starts at 1, is reset to 1 whenever the list is
     * cleared, goes up in onLoadMoreRequested and down again in getMainListFail.
     */
    int page = 1;
    /**
     * Page count from the latest list response. Its starting value of 1 makes a load-more before
     * any response end at once, because page 1 is already not below it.
     */
    int allpage = 1;
    int pagrSize = 20;
    /**
     * Position of the tab whose list is shown. onTabSelected compares against it to decide whether
     * a new request is needed.
     */
    private int lastTabPosition = 0;
    BrandNewAdapter brandAdapter;
    /**
     * listId and listPath identify the tab whose list is requested. The store fields are filled
     * from store-info responses, and a storeType of "2" blocks search in onClick. adLink is the
     * target of the overlay ad image.
     */
    String listId, listPath, isAccount, sQualification, accountBalance, virtualAccountId, virtualAccountCode, storeType, adLink;
    /**
     * lastClick holds the time of the last accepted click for the one-second guard in onClick.
     * remnantPayTime comes from the flash sale's end time and is passed to CountDownTimer as a
     * length in milliseconds, so it is treated as time remaining.
     */
    private long lastClick, remnantPayTime;
    /**
     * havaBuyLimit decides whether the flash-sale block is visible. firstBuyLimit lets setHeadData
     * fill that block and start its countdown only once per successful flash-sale response.
     */
    boolean havaBuyLimit = false, firstBuyLimit = false;
    ImageAdapter imageAdapter;
    CommissionAdapter commissionAdapter;
    MainGoodsListAdapter mainlistAdapter;
    IconAdapter iconAdapter;
    List<MainTabBean.DataBean> listTab;
    List<MainAdDetailBean> iconData;
    List<SelckillGoodsListBean> buylimitGoodsList;
    private CountDownTimer mCountDownTimer;
    private String scene;
    String advimg1Url, advimg2Url;
    int tabSize = 0;
    List<MainAdDetailBean> brandData, imageData, activitiesData, brandWallData;

    List<MainProductBean> commissionData, hoardingData;
    /**
     * Ad positions from the latest ad response. setBanner reads the banner entries from it by
     * index, so setHeadData assigns it before looping.
     */
    List<MainAdvListBean.DataBean.AdvListBean> tabs;
    ActivitiesAdapter activitiesAdapter;
    HoardingAdapter hoardingAdapter;
    BrandWallAdapter brandWallAdapter;
    /**
     * Becomes true the first time the overlay ad is shown, so later ad responses in this fragment
     * instance never show it again.
     */
    private boolean showScreen;

    @Override
    protected HomeContract.Presenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();

        // setHeadData calls clear on the previous value before replacing it, so it starts as an
        // empty list rather than null.
        tabs = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        // Each setup call creates an adapter and its list. setHeadData and the list callbacks use
        // these adapters directly, so they must exist before any data arrives, including the
        // cached renders in initData.
        setIconrecyclerview();
        setImageList();
        setGoodsList();
        setCommission();
        setHoarding();
        setActivities();
        setFashionShop();
        setBrandWall();
        nationalpavilionrl.setGetActivity(mActivity);
        // Selecting a tab first clears the grid and points listId and listPath at that tab, then
        // fetches only if the position changed. For example, with lastTabPosition 0, tapping tab 2
        // clears the grid, requests page 1 of tab 2 and stores 2. Tapping tab 2 again goes to the
        // empty onTabReselected and does nothing.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab0) {
                getTabData(tab0.getPosition());
                if (tab0.getPosition() != lastTabPosition) {
                    getMainList();
                }
                lastTabPosition = tab0.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab0) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab0) {

            }
        });
        // The long click is handled by onLongClick below, while a normal tap on the same view
        // opens the chat screen through onClick.
        customerI.setOnLongClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // Each cached response is stored as JSON in the "addata" preferences file and is replayed
        // through its success callback, so the screen is filled before the network answers. An
        // empty or missing entry is skipped.
        String imgBeans = SPUtil.getString(AppApplication.context, "MainAdvList", "addata");
        if (!TextUtils.isEmpty(imgBeans)) {
            MainAdvListBean mainadBean = new Gson().fromJson(imgBeans, MainAdvListBean.class);
            getMainAdvListSuccess(mainadBean);
        }

        String tabBeans = SPUtil.getString(AppApplication.context, "MainListTab", "addata");
        if (!TextUtils.isEmpty(tabBeans)) {
            MainTabBean mainlistTab = new Gson().fromJson(tabBeans, MainTabBean.class);
            getMainListTabSuccess(mainlistTab);
        }

        String listBeans = SPUtil.getString(AppApplication.context, "MainList", "addata");
        if (!TextUtils.isEmpty(listBeans)) {
            MainListBean mainList = new Gson().fromJson(listBeans, MainListBean.class);
            getMainListSuccess(mainList);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the flash sale and tab requests start here. The ad request follows from the
        // flash-sale callbacks, and the product list follows from the tab callback.
        getSecKillList();
        getMainListTab();
    }

    public void getMainList() {
        // Uses whatever tab and page the fields hold at call time, so callers set page, listId and
        // listPath first.
        mPresenter.getMainList(listId, listPath, page, pagrSize);
    }

    public void getMainListTab() {
        mPresenter.getMainListTab();
    }

    public void getSecKillList() {
        mPresenter.getSecKillList();
    }

    public void getMainAdvList() {
        // The response goes to getMainAdvListSuccess, which rebuilds every header section from
        // scratch.
        mPresenter.getMainAdvList("0");
    }

    @OnClick({R.id.gotosearch, R.id.buylimitrl, R.id.adimg, R.id.adx, R.id.customerI, R.id.advimg1, R.id.advimg2, R.id.redpacketicon})
    public void onClick(View v) {
        // Clicks within one second of the last accepted one are dropped. For example, with a click
        // accepted at 5000 ms, a click at 5800 ms is ignored (800 ≤ 1000) and one at 6001 ms
        // passes. Since lastClick starts at 0, the first click always passes.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.gotosearch:
                // storeType stays null until store info arrives, so search is allowed before then
                // and blocked only once the value "2" is known.
                if (!TextUtils.isEmpty(storeType) && storeType.equals("2")) {
                    toast("您暂无采购权限");
                    return;
                }
                // Records an analytics event before opening search. The same event id, "2000", is
                // used with a different map value for each tracked action on this screen.
                MobclickAgent.onEvent(getActivity(), "2000",
                        ImmutableMap.of("homepage", "首页搜索栏搜索次数"));
                SearchActivity.start(getActivity(), "2",SearchActivity.EXTRA_VALUE_IS_FROM_GOODS);
                break;
            case R.id.buylimitrl:
                MobclickAgent.onEvent(mActivity, "2000",
                        ImmutableMap.of("homepage", "限时抢购点击次数"));
                SeckillActivity.start(mActivity);
                break;
            case R.id.advimg1:
                WapUrlUtil.gotoUrl(getActivity(), advimg1Url);
                break;
            case R.id.advimg2:
                WapUrlUtil.gotoUrl(getActivity(), advimg2Url);
                break;
            case R.id.customerI:
                startActivity(new Intent(getActivity(), StartKefuChatActivity.class));
                break;
            case R.id.adimg:
                // Both overlay views are set to INVISIBLE before leaving, so the overlay is gone
                // when the user comes back.
                adbg.setVisibility(View.INVISIBLE);
                adrl.setVisibility(View.INVISIBLE);
                WapUrlUtil.gotoUrl(getActivity(), adLink);
                break;
            case R.id.adx:
                adbg.setVisibility(View.INVISIBLE);
                adrl.setVisibility(View.INVISIBLE);
                break;
            case R.id.redpacketicon:
                WapUrlUtil.gotoUrl(getActivity(), "https://sale.shop.example/ERP_PHP/pro/activity_html/2019/12/52d24586907d467436ddb0b6b4576f77.html?needLogin=0");
                break;
        }
    }

    @Override
    public void getMainAdvListSuccess(MainAdvListBean mainadBean) {
        // The refresh layout is made visible before the header is filled, on the cached render as
        // well as live responses.
        smartRefreshLayout.setVisibility(View.VISIBLE);
        setHeadData(mainadBean);
    }

    public void setHeadData(MainAdvListBean mainadBean) {
        if (tabs != null) {
            tabs.clear();
        }
        // Replaces the whole position list. Every section below is rebuilt from this response
        // alone.
        tabs = mainadBean.getData().getAdvList();
        // The flash-sale block is filled at most once per successful flash-sale response. A
        // refresh that only refetches ads finds firstBuyLimit false and leaves the running
        // countdown alone.
        if (havaBuyLimit && firstBuyLimit) {
            firstBuyLimit = false;
            mySeckillView.setData(buylimitGoodsList);
            buylimithour.setText(scene);
            buylimitrl.setVisibility(View.VISIBLE);
            // A zero or negative remaining time skips the countdown, so buylimittime keeps
            // whatever text it had.
            if (remnantPayTime > 0) {
                initCountDownTimer();
                mCountDownTimer.start();
            }

        }
        // All section flags start false, and only a matching position with enough items sets one.
        // The pass after the loop hides every section whose flag stayed false. For example, a
        // response holding only P14T1 and P14T9 leaves advimg1 visible and hides the icons, lists,
        // brand rows and country views.
        boolean haveAdvimg1 = false, haveAdvimg2 = false, haveImage = false, haveIcon = false, haveAdv = false, haveCommission = false, haveHoarding = false, haveActivity = false, haveBrand = false, haveBrandWall = false, haveBrandTop = false, havelist = false;
        for (int j = 0; j < tabs.size(); j++) {
            List<MainAdDetailBean> detailBeans = tabs.get(j).getPositionList();
            String positionCode = tabs.get(j).getPositionCode();
            // Entries without a position code or position list are skipped, so their sections
            // count as absent.
            if (positionCode != null && detailBeans != null) {
                if (positionCode.equals("P14T1")) {
                    setBanner(j);
                } else if (positionCode.equals("P14T2")) {

                    // The old icon data is emptied and the adapter told before the new list is
                    // applied, so an empty position leaves no stale icons behind.
                    if (iconData != null) {
                        iconData.clear();
                    }
                    iconAdapter.notifyDataSetChanged();

                    if (detailBeans.size() > 0) {
                        haveIcon = true;
                        iconData = detailBeans;
                        iconAdapter.setNewData(iconData);
                    } else {
                        haveIcon = false;
                    }


                } else if (positionCode.equals("P14T16")) {
                    if (detailBeans.size() > 0) {
                        haveAdv = true;
                        postageView.setData(detailBeans.get(0));
                    } else {
                        haveAdv = false;
                    }

                } else if (positionCode.equals("P14T9")) {
                    if (detailBeans.size() > 0) {
                        haveAdvimg1 = true;
                        advimg1.setVisibility(View.VISIBLE);
                        FrescoUtil.setYuanJiao(detailBeans.get(0).getBigImage(), advimg1, 8);
                        advimg1.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                        advimg1Url = detailBeans.get(0).getAppLink();
                    } else {
                        haveAdvimg1 = false;
                    }

                } else if (positionCode.equals("P14T10")) {
                    if (commissionData != null) {
                        commissionData.clear();
                    }
                    commissionAdapter.notifyDataSetChanged();
                    // This section needs at least two products. For example, a product list of one
                    // leaves haveCommission false, and the list and its title are hidden after the
                    // loop.
                    if (detailBeans.size() > 0 && detailBeans.get(0).getProductList() != null && detailBeans.get(0).getProductList().size() > 1) {
                        haveCommission = true;
                        recyclerviewCommission.setVisibility(View.VISIBLE);
                        commissionT.setVisibility(View.VISIBLE);
                        commissionData = detailBeans.get(0).getProductList();
                        commissionAdapter.setNewData(commissionData);
                    } else {
                        haveCommission = false;
                    }

                } else if (positionCode.equals("P14T12")) {
                    if (hoardingData != null) {
                        hoardingData.clear();
                    }
                    hoardingAdapter.notifyDataSetChanged();
                    // Same two-product minimum as the commission section. One product hides both
                    // recyclerviewHoarding and hoardingT.
                    if (detailBeans.size() > 0 && detailBeans.get(0).getProductList() != null && detailBeans.get(0).getProductList().size() > 1) {
                        haveHoarding = true;
                        recyclerviewHoarding.setVisibility(View.VISIBLE);
                        hoardingT.setVisibility(View.VISIBLE);
                        hoardingData = detailBeans.get(0).getProductList();
                        hoardingAdapter.setNewData(hoardingData);
                    } else {
                        haveHoarding = false;
                    }

                } else if (positionCode.equals("P14T13")) {
                    if (activitiesData != null) {
                        activitiesData.clear();
                    }
                    activitiesAdapter.notifyDataSetChanged();
                    if (detailBeans.size() > 0) {
                        haveActivity = true;
                        recyclerviewActivities.setVisibility(View.VISIBLE);
                        activitiesT.setVisibility(View.VISIBLE);
                        activitiesData = detailBeans;
                        activitiesAdapter.setNewData(activitiesData);
                    } else {
                        haveActivity = false;
                    }

                } else if (positionCode.equals("P14T11")) {
                    if (detailBeans.size() > 0) {
                        haveAdvimg2 = true;
                        advimg2.setVisibility(View.VISIBLE);
                        FrescoUtil.setYuanJiao(detailBeans.get(0).getBigImage(), advimg2, 8);
                        advimg2.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                        advimg2Url = detailBeans.get(0).getAppLink();
                    } else {
                        haveAdvimg2 = false;
                    }

                } else if (positionCode.equals("P14T17")) {
                    if (imageData != null) {
                        imageData.clear();
                    }
                    imageAdapter.notifyDataSetChanged();
                    if (detailBeans.size() > 0) {
                        haveImage = true;
                        recyclerviewImage.setVisibility(View.VISIBLE);
                        imageData = detailBeans;
                        imageAdapter.setNewData(imageData);
                    } else {
                        haveImage = false;
                    }

                } else if (positionCode.equals("P14T18")) {
                    // Only the top image of the country view depends on this position. Its list
                    // and title are driven separately by P14T19 below.
                    if (detailBeans.size() > 0) {
                        haveBrandTop = true;
                        nationalpavilionrl.setTopImg(detailBeans);
                    } else {
                        haveBrandTop = false;
                    }

                } else if (positionCode.equals("P14T19")) {
                    if (detailBeans.size() > 0) {
                        havelist = true;
                        nationalpavilionrl.setData(detailBeans);
                    } else {
                        havelist = false;
                    }

                } else if (positionCode.equals("P14T20")) {
                    if (brandData != null) {
                        brandData.clear();
                    }
                    brandAdapter.notifyDataSetChanged();
                    if (detailBeans.size() > 0) {
                        haveBrand = true;
                        brandData = detailBeans;
                        brandAdapter.setNewData(brandData);
                    } else {
                        haveBrand = false;
                    }
                } else if (positionCode.equals("P14T21")) {
                    if (brandWallData != null) {
                        brandWallData.clear();
                    }
                    brandWallAdapter.notifyDataSetChanged();
                    if (detailBeans.size() > 0) {
                        haveBrandWall = true;
                        brandWallData = detailBeans;
                        brandWallAdapter.setNewData(brandWallData);
                    } else {
                        haveBrandWall = false;
                    }
                } else if (positionCode.equals("P14T6")) {
                    if (detailBeans.size() > 0) {
                        // Only the first item's app link is kept, in LoginUtil, for use outside
                        // this screen.
                        LoginUtil.getInstance().setLiveGoodsLink(detailBeans.get(0).getAppLink());
                    }

                } else if (positionCode.equals("P14T15")) {
                    if (detailBeans.size() > 0) {
                        // The first item's link and image are saved to the "addata" preferences
                        // file and read elsewhere, since this class never reads these keys.
                        SPUtil.setString(mActivity, "splashAdLink", detailBeans.get(0).getAppLink(), "addata");
                        SPUtil.setString(mActivity, "splashAdImg", detailBeans.get(0).getBigImage(), "addata");

                        // A second item, if present, becomes the overlay ad. For example, three
                        // items means item 0 is saved, item 1 is shown and item 2 is unused.
                        // showScreen keeps it to one display per fragment instance.
                        if (detailBeans.size() > 1 && !showScreen) {
                            showScreen = true;
                            adbg.setVisibility(View.VISIBLE);
                            adrl.setVisibility(View.VISIBLE);
                            FrescoUtil.setYuanJiao(detailBeans.get(1).getBigImage(), adimg, 8);
                            adLink = detailBeans.get(1).getAppLink();
                            MyLogUtil.d("adLink",adLink);
                        }

                    }
                }


            }
        }

        // Visibility is decided here from the flags, so a section shown for an earlier response is
        // hidden when the current one lacks it.
        if (!haveAdvimg1) {
            advimg1.setVisibility(View.GONE);
        } else {
            advimg1.setVisibility(View.VISIBLE);
        }
        if (!haveAdvimg2) {
            advimg2.setVisibility(View.GONE);
        } else {
            advimg2.setVisibility(View.VISIBLE);
        }
        if (!haveImage) {
            recyclerviewImage.setVisibility(View.GONE);
        } else {
            recyclerviewImage.setVisibility(View.VISIBLE);
        }
        // Unlike the other sections, this uses the field set by the flash-sale callbacks rather
        // than a local flag, because the flash sale is not part of the ad response.
        if (!havaBuyLimit) {
            buylimitrl.setVisibility(View.GONE);
        } else {
            buylimitrl.setVisibility(View.VISIBLE);
        }
        if (!haveAdv) {
            postageView.setVisibility(View.GONE);
        } else {
            postageView.setVisibility(View.VISIBLE);
        }
        if (!haveCommission) {
            recyclerviewCommission.setVisibility(View.GONE);
            commissionT.setVisibility(View.GONE);
        } else {
            recyclerviewCommission.setVisibility(View.VISIBLE);
            commissionT.setVisibility(View.VISIBLE);
        }
        if (!haveIcon) {
            recyclerviewicon.setVisibility(View.GONE);
        } else {
            recyclerviewicon.setVisibility(View.VISIBLE);
        }
        if (!haveBrand) {
            brandtitle.setVisibility(View.GONE);
            brandrecyclerview.setVisibility(View.GONE);
        } else {
            brandtitle.setVisibility(View.VISIBLE);
            brandrecyclerview.setVisibility(View.VISIBLE);
        }

        if (!haveBrandWall) {
            recyclerviewBrandWall.setVisibility(View.GONE);
        } else {
            recyclerviewBrandWall.setVisibility(View.VISIBLE);
        }
        if (!haveHoarding) {
            recyclerviewHoarding.setVisibility(View.GONE);
            hoardingT.setVisibility(View.GONE);
        } else {
            recyclerviewHoarding.setVisibility(View.VISIBLE);
            hoardingT.setVisibility(View.VISIBLE);
        }

        if (!haveActivity) {
            recyclerviewActivities.setVisibility(View.GONE);
            activitiesT.setVisibility(View.GONE);
        } else {
            recyclerviewActivities.setVisibility(View.VISIBLE);
            activitiesT.setVisibility(View.VISIBLE);
        }

        if (!haveBrandTop) {
            nationalpavilionrl.topImgGone(View.GONE);
        } else {
            nationalpavilionrl.topImgGone(View.VISIBLE);
        }

        if (!havelist) {
            nationalpaviliontitle.setVisibility(View.GONE);
            nationalpavilionrl.listGone(View.GONE);
        } else {
            nationalpaviliontitle.setVisibility(View.VISIBLE);
            nationalpavilionrl.listGone(View.VISIBLE);
        }

    }

    @Override
    public void getMainListSuccess(MainListBean bean) {
        // A null response or null data is ignored. It leaves page advanced and the load-more
        // footer in its loading state.
        if (bean != null) {
            MainListBean.DataBean data = bean.getData();
            if (data != null) {
                // Each response overwrites allpage, and onLoadMoreRequested compares against it.
                allpage = data.getPages();
                // Pages are appended, not replaced, so callers that start a new list must clear
                // listdata and reset page first, as getTabData, onRefresh and
                // getMainListTabSuccess do.
                listdata.addAll(data.getGoodsList());
                mainlistAdapter.setNewData(listdata);
                mainlistAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void getMainListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // For example, if page 3 fails, page goes back to 2 and the next load-more raises it
            // to 3 again. Page 1 is never lowered.
            page--;
        }
        mainlistAdapter.loadMoreFail();
    }

    @Override
    public void getSecKillListSuccess(SelckilBean bean) {
        // A non-empty goods list arms the block for the next setHeadData. An empty one only clears
        // havaBuyLimit and leaves the earlier goods, scene and time in place.
        if (bean.getData().getGoodsList().size() > 0) {
            havaBuyLimit = true;
            firstBuyLimit = true;
            scene = bean.getData().getScene();
            remnantPayTime = bean.getData().getEndTime();
            if (buylimitGoodsList == null) {
                buylimitGoodsList = new ArrayList<>();
            }
            buylimitGoodsList = bean.getData().getGoodsList();
        } else {
            havaBuyLimit = false;
        }
        // The ad request is chained here and in the failure callback, so setHeadData always sees
        // the flash-sale outcome of this round.
        getMainAdvList();
    }

    @Override
    public void getSecKillListFail() {
        havaBuyLimit = false;
        getMainAdvList();
    }

    @Override
    public void getMainListTabSuccess(MainTabBean bean) {
        // The first tab drives the initial list. A response with no tabs fails at get(0).
        listTab = bean.getData();
        listId = listTab.get(0).getId();
        listPath = listTab.get(0).getPath();
        page = 1;
        // The grid is cleared and page reset before the request, so the first page of the first
        // tab replaces whatever was shown.
        listdata.clear();
        mainlistAdapter.notifyDataSetChanged();
        getMainList();
        // The tab strip is built after the list request is sent. lastTabPosition is then 0, so the
        // first tab's selection does not send a second request.
        setTabData();
    }

    /**
     * tabSize counts tabs already added. A later response with the same count adds nothing, which
     * keeps a re-login or refresh from duplicating a strip of equal size; one with another count
     * replaces the strip.
     */
    public void setTabData() {
        if (listTab.size() > 0) {
            // For example, a first response with five tabs adds five. A later response with five
            // leaves the strip and the user's selected tab unchanged, and one with six rebuilds
            // it.
            if (tabSize != listTab.size()) {
                // The new first tab is selected as the list shown, so it loads nothing more.
                tab.removeAllTabs();
                tabSize = 0;
                lastTabPosition = 0;
                for (int i = 0; i < listTab.size(); i++) {
                    tabSize++;
                    tab.addTab(listTab.get(i).getName());
                }
            }
        }
    }

    public void setBanner(int j) {
        // Collects every banner image URL. With none, nothing changes and the banner views keep
        // their previous state.
        List<String> bannerImg = new ArrayList<>();
        final List<MainAdDetailBean> banner1Data = tabs.get(j).getPositionList();
        for (int i = 0; i < banner1Data.size(); i++) {
            bannerImg.add(banner1Data.get(i).getBigImage());
        }
        if (bannerImg.size() > 0) {
            banner.setIndicatorGravity(BannerConfig.RIGHT);

            // A single image is shown in the static bannerone view with its own click handler
            // instead of the carousel, and the carousel is hidden.
            if (bannerImg.size() < 2) {
                banner.setVisibility(View.INVISIBLE);
                bannerone.setVisibility(View.VISIBLE);
                GlidUtil.loadPic(bannerImg.get(0), bannerone, 8);
                bannerone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WapUrlUtil.gotoUrl(getActivity(), banner1Data.get(0).getAppLink());
                    }
                });
            } else {
                setSocialPoint(bannerImg);
                bannerone.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.setImageLoader(new GlideImageLoaderBanner(true));
                // The carousel is shown with a circle indicator aligned right, auto-play on and
                // each image loaded through GlideImageLoaderBanner.
                banner.setImages(bannerImg);
                //设置是否自动轮播（不设置则默认自动）·
                banner.isAutoPlay(true);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        //点击首页轮播图计数
                        MobclickAgent.onEvent(getActivity(), "2000",
                                ImmutableMap.of("homepage", "首页轮播点击次数"));
                        // The carousel position indexes banner1Data directly, so images and
                        // entries stay aligned because bannerImg was built from that same list in
                        // order.
                        WapUrlUtil.gotoUrl(getActivity(), banner1Data.get(position).getAppLink());
                    }
                });
                // Each slide stays for 8000 ms before the next one auto-plays.
                banner.setDelayTime(8000);
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page callback can fire after the view is gone or the fragment is
                        // detached. getResources on a detached fragment throws, so it returns
                        // early in that case.
                        if (topBgView == null || !isAdded()) {
                            return;
                        }
                        // The top background follows the slide. A seven-character advDescribes
                        // containing "#", such as "#FF0000", is parsed as a color. Anything else,
                        // such as "#FFF" (four characters) or an empty value, falls back to the
                        // red_e44d35 resource.
                        if (!TextUtils.isEmpty(banner1Data.get(position).getAdvDescribes()) && banner1Data.get(position).getAdvDescribes().contains("#")
                                && banner1Data.get(position).getAdvDescribes().length() == 7) {
                            topBgView.setBackgroundColor(Color.parseColor(banner1Data.get(position).getAdvDescribes()));
                        } else {
                            topBgView.setBackgroundColor(getResources().getColor(R.color.red_e44d35));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.start();
            }
        }
    }

    private void initCountDownTimer() {
        // Ticks every 1000 ms from remnantPayTime down to zero, writing the remaining time through
        // MyUtils.millisToStringShort. A new timer is built each time the block is filled.
        mCountDownTimer = new CountDownTimer(remnantPayTime, 1000) {
            @Override
            public void onTick(long l) {
                // The timer keeps running independently of the view, so both callbacks check that
                // the bound TextView still exists before writing to it.
                if (buylimittime != null) {
                    buylimittime.setText(MyUtils.millisToStringShort(l));
                }
            }

            @Override
            public void onFinish() {
                if (buylimittime != null) {
                    buylimittime.setText("已结束");
                }
            }
        };
    }

    private String avatarPath;
    private String storeName;

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean storeInfoBean) {
        // A response without data leaves every store field as it was.
        StoreInfoBean.DataBean data = storeInfoBean.getData();
        if (data != null) {
            avatarPath = data.getHeadImg();
            LoginUtil.getInstance().setHead(avatarPath);
            storeName = data.getStoreName();
            LoginUtil.getInstance().setStoreName(storeName);
            isAccount = data.getIsAccount();
            accountBalance = data.getBalance();
            virtualAccountId = data.getVirtualAccountId();
            virtualAccountCode = data.getVirtualAccountCode();
            // storeType is also pushed to LoginUtil. Here, it decides whether the search button in
            // onClick is blocked.
            storeType = data.getStoreType();
            sQualification = data.getIsQualification();
            LoginUtil.getInstance().setStoreType(storeType);
            MyLogUtil.d("xxxxx", storeType);
            LoginUtil.getInstance().setHaveLive(data.getZhibo());

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is closed at once instead of waiting for the responses. The reloads below
        // then fill the screen as they arrive.
        smartRefreshLayout.finishRefresh();
        getStoreInfoFromId();
        // Refresh keeps the selected tab: listId and listPath are untouched, and only the page and
        // loaded items are reset.
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        mainlistAdapter.notifyDataSetChanged();
        // The flash sale is not refetched on refresh, so the buy-limit block keeps its earlier
        // state and its countdown.
        getMainAdvList();
        getMainList();
    }

    private void getTabData(int position) {
        // With no tabs nothing changes. Otherwise the grid is emptied and page reset even when the
        // position equals lastTabPosition, in which case onTabSelected sends no request.
        if (listTab.size() > 0) {
            page = 1;
            if (listdata != null) {
                listdata.clear();
                mainlistAdapter.notifyDataSetChanged();
            }
            listId = listTab.get(position).getId();
            listPath = listTab.get(position).getPath();
        }
    }

    public void setIconrecyclerview() {
        // Four-column grid of icons. The click handler reads iconData when tapped, so it follows
        // the list that setHeadData last assigned.
        recyclerviewicon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        iconData = new ArrayList<>();
        iconAdapter = new IconAdapter();
        recyclerviewicon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(getActivity(), "2000",
                        ImmutableMap.of("homepage", "首页八大金刚位点击次数"));
                // A second event per tap records the icon's own title, so each icon has its own
                // counter besides the shared one.
                MobclickAgent.onEvent(getActivity(), "2000",
                        ImmutableMap.of("homepage", iconData.get(position).getAdvTitle() + "点击次数"));
                WapUrlUtil.gotoUrl(getActivity(), iconData.get(position).getAppLink());
            }
        });
    }

    public void setCommission() {
        // Vertical list. Taps open the product detail by the product id at that position in
        // commissionData.
        recyclerviewCommission.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        commissionAdapter = new CommissionAdapter();
        recyclerviewCommission.setAdapter(commissionAdapter);
        commissionData = new ArrayList<>();
        commissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailActivity.start(getActivity(), commissionData.get(position).getId(), true);
            }
        });

    }

    public void setHoarding() {
        recyclerviewHoarding.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        hoardingAdapter = new HoardingAdapter();
        recyclerviewHoarding.setAdapter(hoardingAdapter);
        hoardingData = new ArrayList<>();
        hoardingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailActivity.start(getActivity(), hoardingData.get(position).getId());
            }
        });
    }

    public void setImageList() {
        // Two-column image grid. Taps open the item's app link through WapUrlUtil.
        recyclerviewImage.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        imageAdapter = new ImageAdapter();
        recyclerviewImage.setAdapter(imageAdapter);
        imageData = new ArrayList<>();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WapUrlUtil.gotoUrl(getActivity(), imageData.get(position).getAppLink());
            }
        });

    }

    public void setActivities() {
        // Three-column grid. Like the other sections, its click handler indexes the field list
        // that setHeadData replaces.
        recyclerviewActivities.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        activitiesAdapter = new ActivitiesAdapter();
        recyclerviewActivities.setAdapter(activitiesAdapter);
        activitiesData = new ArrayList<>();
        activitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WapUrlUtil.gotoUrl(getActivity(), activitiesData.get(position).getAppLink());
            }
        });
    }

    public void setBrandWall() {
        // Four-column grid. Taps open the brand detail with the item's brand id and title.
        recyclerviewBrandWall.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        brandWallAdapter = new BrandWallAdapter();
        recyclerviewBrandWall.setAdapter(brandWallAdapter);
        brandWallData = new ArrayList<>();
        brandWallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandDetailActivity.start(getActivity(), brandWallData.get(position).getBrandId(), brandWallData.get(position).getAdvTitle());
            }
        });

    }

    public void setGoodsList() {
        // Two-column vertical grid that shares listdata with its adapter, so the clearing and
        // appending done elsewhere is what the grid shows.
        mainlistrecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        mainlistAdapter = new MainGoodsListAdapter(listdata);
        mainlistrecyclerview.setAdapter(mainlistAdapter);
        smartRefreshLayout.setOnRefreshListener(this);
        // The gray footer is added once here and stays below the products for every tab and page.
        View endfootview = getLayoutInflater().inflate(R.layout.footview_gray, mainlistrecyclerview, false);
        mainlistAdapter.addFooterView(endfootview);
        //设置加载更多监听
        mainlistAdapter.setOnLoadMoreListener(this, mainlistrecyclerview);
        mainlistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions come from the adapter's data, which is listdata, so a tap maps
                // straight to the goods id at that index.
                GoodsDetailActivity.start(getActivity(), listdata.get(position).getGoodsId());
            }
        });
    }

    public void setFashionShop() {
        // Horizontal brand row. The LinearSnapHelper attached below snaps the scroll so that one
        // item settles in place after a fling.
        brandrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        brandData = new ArrayList<>();
        brandAdapter = new BrandNewAdapter(getActivity(), brandData);
        brandrecyclerview.setAdapter(brandAdapter);
        //添加自定义分割线
        brandrecyclerview.addItemDecoration(new SpaceItemDecorationss(15, true));
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(brandrecyclerview);
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandDetailActivity.start(getActivity(), brandData.get(position).getBrandId(), brandData.get(position).getAdvTitle());
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with allpage 3, load-more requests page 2 and then page 3. At page 3 it
        // calls loadMoreEnd, because 3 ≥ 3.
        if (page >= allpage) {
            //数据全部加载完毕
            mainlistAdapter.loadMoreEnd();
        } else {
            //未到底部，加载下一页
            page++;
            getMainList();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on the customer-service icon writes a base URL and a "mylog" flag of "1"
        // into the "zone" preferences file and vibrates for 500 ms. Nothing here reads them back.
        SPUtil.setString(AppApplication.context, "baseurl", "https://www.erp.store.example/", "zone");
        SPUtil.setString(AppApplication.context, "mylog", "1", "zone");
        Vibrator vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(500);
        // Returning false leaves the press unconsumed, so the view's click can still be performed
        // when the finger lifts.
        return false;
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("bus_wxpay")}
    )
    public void paySuccess(String s) {
        MyLogUtil.d("asdcxzsadsacxz", "1111111111111111");
        // Only the value "1" triggers a store-info reload. Any other payload is ignored.
        if (s.equals("1")) {
            getStoreInfoFromId();
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("bus_changeuser")}
    )
    public void changeSuccess(StoreInfoBean storeInfoBean) {
        // Copies the new store's fields into this fragment and LoginUtil without a network call.
        // It also sets the user id, and it sets storeType locally without passing it to LoginUtil.
        StoreInfoBean.DataBean data = storeInfoBean.getData();
        avatarPath = data.getHeadImg();
        LoginUtil.getInstance().setHead(avatarPath);
        storeName = data.getStoreName();
        LoginUtil.getInstance().setStoreName(storeName);
        isAccount = data.getIsAccount();
        accountBalance = data.getBalance();
        virtualAccountId = data.getVirtualAccountId();
        virtualAccountCode = data.getVirtualAccountCode();
        sQualification = data.getIsQualification();
        LoginUtil.getInstance().setUserId(data.getMemberId());
        storeType = data.getStoreType();
        LoginUtil.getInstance().setHaveLive(data.getZhibo());
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("0001")
                    , @Tag("bus_withdraw"),}
    )
    public void updateStoreInfo(String s) {
        MyLogUtil.d("asdcxzsadsacxz", "22222222222222222");
        //更新用户数据
        getStoreInfoFromId();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("bus_red_packet_rain_complete")}
    )
    public void redPacketRainComplete(String s) {
        // 红包雨,已完成游戏
        isShowRedPacketIcon(false);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("bus_login_success")}
    )
    public void refreshMainList(String s) {
        // 登录成功，刷新列表
        getSecKillList();
        getMainListTab();
    }

    public void isShowRedPacketIcon(boolean show) {
        // The icon is GONE rather than invisible when hidden, so it takes no layout space.
        redpacketicon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSocialPoint(List<String> bannerImg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The country view receives its own teardown after the fragment's view is destroyed, and
        // only if it was bound.
        if (nationalpavilionrl != null) {
            nationalpavilionrl.onDestroyView();
        }
    }
}
