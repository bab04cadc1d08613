/*
 * Builds the account screen: a two-column grid of goods under a header view that holds the store
 * avatar and name, an ad banner, and buttons for settings, orders, wallet, profit, sharing and
 * support. The presenter from createPresenter is asked for goods, store info and share data when
 * listeners are set up, and it answers through the View callbacks, which fill the grid, the header
 * and the share fields. Ad data is not requested here; it is read back from a JSON string cached
 * in shared preferences. Header views exist only after initRv inflates the header, so every method
 * that touches them needs initView to have run first. Pull-to-refresh reloads store info and
 * goods.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.bean.ShareDataBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.ui.home.dataStatistics.DataStatisticsActivity;
import com.dravador.android.bbgzstore.ui.mine.address.AddressManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.IdCardManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.myaccount.MyAccountActivity;
import com.dravador.android.bbgzstore.ui.mine.setting.SettingActivity;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListActivity;
import com.dravador.android.bbgzstore.ui.order.refundList.RefundListActivity;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.myProfit.MyProfitActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.teamDetail.TeamDetailActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.dravador.android.bbgzstore.utils.DensityUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.GlideImageLoaderBanner;
import com.dravador.android.bbgzstore.widget.decoration.GridItemDecoration;
import com.dravador.android.bbgzstore.widget.share.ShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself for three roles: the presenter's View callbacks, the pull-down
 * refresh listener and the grid item click listener.
 */
public class MineFragment3 extends BaseFragment<MineContract.Presenter> implements MineContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    ImageView headIV;
    TextView nameT;
    /**
     * Ad positions from the last ad response; setBanner reads from this list by index, so it must
     * be assigned before setBanner is called.
     */
    List<MainAdvListBean.DataBean.AdvListBean> tabs;

    /**
     * Filled by setShareData once share info arrives; until then shareUrl is null and the share
     * button does nothing.
     */
    private String shareUrl, shareTitle, shareDescriptionWx, shareDescriptionWb, shareWbBody, shareimg;
    /**
     * Goods shown in the grid, replaced by each goods response; onItemClick indexes into it, so it
     * must stay the same list the adapter was last given.
     */
    List<MoreGoodsBean.DataBean> data;
    MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine3;
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this);
    }


    @Override
    protected void initView() {
        // initRv must run before the role check below, because it inflates the header and assigns
        // statisticsBtn; in the other order statisticsBtn would still be null.
        super.initView();
        initRv();
        // Distribution roles "3" and "4" hide the statistics button, and INVISIBLE keeps its space
        // in the header; the same pair of roles decides where the profit button leads.
        if (LoginUtil.getInstance().getDistributionRole().equals("4") ||
                LoginUtil.getInstance().getDistributionRole().equals("3")) {
            statisticsBtn.setVisibility(View.INVISIBLE);
        } else {
            statisticsBtn.setVisibility(View.VISIBLE);
        }

        // Replays ad data cached as JSON under the key "addata" in the "MainAdvList" preferences;
        // a missing or empty string skips banner setup, leaving the banner views as the layout
        // defines them.
        String str = SPUtil.getString(AppApplication.context, "MainAdvList", "addata");
        if (!TextUtils.isEmpty(str)) {
            MainAdvListBean mainBean = new Gson().fromJson(str, MainAdvListBean.class);
            getMainAdvListSuccess(mainBean);
        }
    }

    private void initRv() {
        // Two columns in a vertical grid; the decoration below is told a header exists, matching
        // the header view added further down, and gets 10dp margins and 9dp gaps in both
        // directions.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        data = new ArrayList<>();
        adapter = new MoreAdapter();
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getActivity());
        builder.isExistHead(true);
        builder.margin(DensityUtil.dp2px(getActivity(), 10), DensityUtil.dp2px(getActivity(), 10));
        builder.verSize(DensityUtil.dp2px(getActivity(), 9));
        builder.horSize(DensityUtil.dp2px(getActivity(), 9));
        builder.horColor(R.color.white_f6f6f6);
        builder.verColor(R.color.white_f6f6f6);
        GridItemDecoration item = new GridItemDecoration(builder);
        recyclerview.addItemDecoration(item);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can own it as
        // a header; initHeadview then looks up every header child from this view.
        View view = getLayoutInflater().inflate(R.layout.headview_mine, recyclerview, false);
        adapter.addHeaderView(view);
        initHeadview(view);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }


    @Override
    protected void initListener() {
        // Starts the goods, store info and share info requests; their results come back through
        // the matching Success callbacks further down.
        super.initListener();
        getMoreGoodsList();
        getStoreInfoFromId();
        getStoreShareInfo();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
    }

    ImageView bannerone;
    Banner banner;
    TextView statisticsBtn;

    /**
     * Stores the header views that later callbacks update and gives each button a MyClickListener
     * keyed by a string; each key must equal a case label in onClick, or the tap does nothing.
     */
    private void initHeadview(View view) {
        headIV = view.findViewById(R.id.headIV);
        nameT = view.findViewById(R.id.nameT);

        statisticsBtn = view.findViewById(R.id.statisticsBtn);

        banner = view.findViewById(R.id.banner);
        bannerone = view.findViewById(R.id.bannerone);


        view.findViewById(R.id.setBtn).setOnClickListener(new MyClickListener("setBtn"));
        view.findViewById(R.id.myprofitBtn).setOnClickListener(new MyClickListener("myprofitBtn"));
        view.findViewById(R.id.mywalletBtn).setOnClickListener(new MyClickListener("mywalletBtn"));
        view.findViewById(R.id.waitPay).setOnClickListener(new MyClickListener("waitPay"));
        view.findViewById(R.id.orderRl).setOnClickListener(new MyClickListener("orderRl"));
        view.findViewById(R.id.waitSend).setOnClickListener(new MyClickListener("waitSend"));
        view.findViewById(R.id.waitReceiving).setOnClickListener(new MyClickListener("waitReceiving"));
        view.findViewById(R.id.waitComment).setOnClickListener(new MyClickListener("waitComment"));
        view.findViewById(R.id.afterMarket).setOnClickListener(new MyClickListener("afterMarket"));
        view.findViewById(R.id.storeBtn).setOnClickListener(new MyClickListener("storeBtn"));
        view.findViewById(R.id.addressBtn).setOnClickListener(new MyClickListener("addressBtn"));
        view.findViewById(R.id.idcardBtn).setOnClickListener(new MyClickListener("idcardBtn"));
        view.findViewById(R.id.friendBtn).setOnClickListener(new MyClickListener("friendBtn"));
        view.findViewById(R.id.customerBtn).setOnClickListener(new MyClickListener("customerBtn"));
        view.findViewById(R.id.noticeBtn).setOnClickListener(new MyClickListener("noticeBtn"));
        view.findViewById(R.id.statisticsBtn).setOnClickListener(new MyClickListener("statisticsBtn"));


    }

    /**
     * One listener class serves all header buttons and chooses its action from the key it was
     * built with, not from the clicked view's id.
     */
    class MyClickListener implements View.OnClickListener {

        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "setBtn":
                    SettingActivity.start(mActivity);

                    break;

                case "myprofitBtn":
                    // Roles "3" and "4" open the profit page; every other role opens the team
                    // detail page.
                    if (LoginUtil.getInstance().getDistributionRole().equals("4") ||
                            LoginUtil.getInstance().getDistributionRole().equals("3")) {
                        MyProfitActivity.start(getActivity());
                    } else {
                        TeamDetailActivity.start(mActivity);
                    }
                    break;

                case "mywalletBtn":
                    MyAccountActivity.start(mActivity);
                    break;

                case "waitPay":
                    PurchaseOrderListActivity.start(mActivity, PurchaseOrderListActivity.WAIT_PAY);
                    break;

                case "waitSend":
                    PurchaseOrderListActivity.start(mActivity, PurchaseOrderListActivity.WAIT_SEND);
                    break;

                case "waitReceiving":
                    PurchaseOrderListActivity.start(mActivity, PurchaseOrderListActivity.WAIT_RECEIVING);
                    break;

                case "waitComment":
                    PurchaseOrderListActivity.start(mActivity, PurchaseOrderListActivity.WAIT_COMMENT);
                    break;

                case "orderRl":
                    PurchaseOrderListActivity.start(mActivity, PurchaseOrderListActivity.ALL);
                    break;

                case "afterMarket":
                    RefundListActivity.start(mActivity);
                    break;

                case "storeBtn":
                    StoreActivity.start(mActivity);
                    break;

                case "addressBtn":
                    AddressManagerActivity.start(mActivity);
                    break;

                case "idcardBtn":
                    // The id card manager is started with isAddIdCard set to true.
                    Intent intent1 = new Intent(mActivity, IdCardManagerActivity.class);
                    intent1.putExtra("isAddIdCard", true);
                    startActivity(intent1);
                    break;

                case "friendBtn":
                    // Sharing opens only after getStoreShareInfoSuccess has set a non-empty
                    // shareUrl; before that the tap is ignored.
                    if (!TextUtils.isEmpty(shareUrl)) {
                        ShareUtils.getInstance((BaseActivity) getActivity()).initPop((BaseActivity) getActivity())
                                .shareByWeb(shareTitle, shareDescriptionWx, shareDescriptionWb, shareUrl, shareimg)
                                .open();
                    }
                    break;

                case "customerBtn":
                    startActivity(new Intent(mActivity, StartKefuChatActivity.class));
                    break;

                case "noticeBtn":
                    // Opens a fixed notice page, with its title, in the in-app web view.
                    H5ShowActivity.actionStart(mActivity, "http://sale.example/oldorder/newRule.html", "买家服务公告");
                    break;
                case "statisticsBtn":
                    DataStatisticsActivity.start(mActivity);
                    break;
            }
        }
    }


    private void getMoreGoodsList() {
        mPresenter.getMoreGoodsList(LoginUtil.getInstance().getUserId());

    }

    /**
     * Empties the previous list before replacing it, then scans the ad positions for the one coded
     * "P14T22" whose image list is non-null and builds the banner from it. For example, with three
     * positions where only index 2 matches, setBanner(2) is called once.
     */
    public void getMainAdvListSuccess(MainAdvListBean mainBean) {
        if (tabs != null)
            tabs.clear();
        tabs = mainBean.getData().getAdvList();
        for (int i = 0; i < tabs.size(); i++) {
            final List<MainAdDetailBean> tabs1 = tabs.get(i).getPositionList();
            String code = tabs.get(i).getPositionCode();
            //广告位编号
            if (code != null && tabs1 != null && code.equals("P14T22")) {
                setBanner(i);
            }
        }
    }

    /**
     * Picks the display by image count: none hides both views, exactly one shows the static image,
     * two or more start the auto-playing carousel. imageList is built in positionList order, so a
     * tap position maps straight to the same positionList index.
     */
    public void setBanner(int i) {
        List<String> imageList = new ArrayList<>();
        final List<MainAdDetailBean> tabs1 = tabs.get(i).getPositionList();
        for (int j = 0; j < tabs1.size(); j++) {
            imageList.add(tabs1.get(j).getBigImage());
        }

        if (imageList.size() > 0) {
            banner.setIndicatorGravity(7);
            // With a single image the carousel is hidden and the plain ImageView shows it; a tap
            // opens the first entry's link.
            if (imageList.size() < 2) {
                banner.setVisibility(View.INVISIBLE);
                bannerone.setVisibility(View.VISIBLE);

                GlidUtil.loadPic(imageList.get(0),
                        bannerone, 8);
                bannerone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WapUrlUtil.gotoUrl(mActivity, tabs1.get(0).getAppLink());
                    }
                });
            } else {
                // With two or more images the static view is hidden and the carousel shows them,
                // each tap opening the link at the tapped position.
                bannerone.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
                banner.setBannerStyle(1);
                banner.setImageLoader(new GlideImageLoaderBanner(true));
                banner.setImages(imageList);
                banner.isAutoPlay(true);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        WapUrlUtil.gotoUrl(mActivity, tabs1.get(position).getAppLink());
                    }
                });
                //设置轮播时间
                banner.setDelayTime(8000);
                // start is called last, after images, loader, listener and delay are set.
                banner.start();
            }
        } else {
            // GONE removes the banner area from the header layout, unlike INVISIBLE in the
            // branches above.
            banner.setVisibility(View.GONE);
            bannerone.setVisibility(View.GONE);
        }
    }


    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    private void getStoreShareInfo() {
        mPresenter.getStoreShareInfo(LoginUtil.getInstance().getStoreId(), LoginUtil.getInstance().getUserId());
    }


    /**
     * Kept from the latest store info response; phone is stored but not shown by this class.
     */
    private String storeName, phone;

    /**
     * A null data object leaves the avatar and name as they were.
     */
    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean storeInfoBean) {
        StoreInfoBean.DataBean data = storeInfoBean.getData();
        if (data != null) {

            GlidUtil.loadCirclePic(data.getHeadImg(), headIV);
            storeName = data.getStoreName();
            nameT.setText(storeName);
            phone = data.getPhone();
        }
    }

    /**
     * The share fields change only when both data and its shareData are present; otherwise earlier
     * values stay.
     */
    @Override
    public void getStoreShareInfoSuccess(GetShareBean shareInfoBean) {

        GetShareBean.DataBean data = shareInfoBean.getData();
        if (data != null) {
            ShareDataBean shareData = data.getShareData();

            if (shareData != null) {
                setShareData(shareData);
            }
        }
    }

    private void setShareData(ShareDataBean data) {
        shareUrl = data.getUrl();
        shareTitle = data.getShare_title_wx();
        shareDescriptionWx = data.getShare_text_other_wx();
        shareDescriptionWb = data.getShare_text_other_wb();
        // shareWbBody takes the same value as shareDescriptionWb.
        shareWbBody = data.getShare_text_other_wb();
        shareimg = data.getShare_pic_wx();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to ShareUtils after the default handling.
        ShareUtils.onShareActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the share view held by ShareUtils when the fragment stops; like the share button,
        // this casts the host activity to BaseActivity.
        ShareUtils.getInstance((BaseActivity) getActivity()).close();
    }

    @Override
    public void getMoreGoodsListSuccee(MoreGoodsBean goodsBean) {
        // The field and the adapter contents are replaced together, which keeps onItemClick
        // positions aligned with the goods on screen.
        data = goodsBean.getData();
        adapter.setNewData(data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh indicator at once rather than when data arrives, then reloads store
        // info and goods but not share data or ads.
        smartRefreshLayout.finishRefresh();
        getStoreInfoFromId();
        getMoreGoodsList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter reports the position without the header, so it indexes data directly.
        GoodsDetailActivity.start(mActivity, data.get(position).getId());
    }
}
