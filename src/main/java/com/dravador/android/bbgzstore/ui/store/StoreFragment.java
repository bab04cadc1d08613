/*
 * Drives the store home screen: on first load and on every pull-to-refresh it asks StorePresenter
 * for store info, the advert list and the main figures, and the presenter answers through the
 * matching *Success callback, which fills the header, the banner or the withdrawable amount. Store
 * details from the info callback are kept in fields so that later taps in onClick can pass them to
 * the poster and profile-edit screens. RxBus events for login, withdrawal, payment and tag "0001"
 * re-fetch store info and main data but not the adverts. initView already uses smartRefreshLayout,
 * so the views must be bound through StoreFragment_ViewBinding before it runs.
 */
package com.dravador.android.bbgzstore.ui.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.bean.MainAdvListBean;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.ui.home.banner.AddBannerActivity;
import com.dravador.android.bbgzstore.ui.home.classify.ClassifyActivity;
import com.dravador.android.bbgzstore.ui.home.cutPrice.CutPriceActivity;
import com.dravador.android.bbgzstore.ui.home.goodsManage.GoodsManageActivity;
import com.dravador.android.bbgzstore.ui.home.message.MessageActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.OrderManageActivity;
import com.dravador.android.bbgzstore.ui.home.uploadGoods.UploadGoodsActivity;
import com.dravador.android.bbgzstore.ui.mine.license.BusinessLicenseActivity;
import com.dravador.android.bbgzstore.ui.mine.modify.ModifyUserActivity;
import com.dravador.android.bbgzstore.ui.mine.poster.StorePosterActivity;
import com.dravador.android.bbgzstore.ui.order.storeListOrder.StoreOrderActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.GlideImageLoaderBanner;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 Fragment
 */

public class StoreFragment extends BaseFragment<StoreContract.Presenter> implements StoreContract.View, OnRefreshListener {
    SmartRefreshLayout smartRefreshLayout;
    Banner banner;
    ImageView bannerone;
    ImageView head;
    TextView name;
    TextView todayprofit;
    TextView todaysale;
    TextView canWithdraw;
    TextView shareBtn;
    /**
     * Kept here and also pushed into LoginUtil each time store info arrives.
     */
    String storeType;
    /**
     * QR value handed to the poster screen; null until store info has loaded once.
     */
    String storeQr;
    String virtualAccountId;
    String isAccount;
    String virtualAccountCode;
    String accountBalance;
    /**
     * Advert positions from the latest advert response; setBanner indexes into this list, so it
     * must be replaced before setBanner is called.
     */
    List<MainAdvListBean.DataBean.AdvListBean> tabs;
    /**
     * True only when the store info reports "1"; it goes to the business licence screen.
     */
    private boolean isQualification;
    private String rechargePrice = "";
    private String AppletPath;
    private String avatarPath;
    private String storeName;
    private String nikeName;
    private String contact;
    private String phone;
    private String address;
    private String coord;
    private String storeId;
    String giftimgLink;
    private String storeVersion;
    /**
     * Raw qualification string from the same field as isQualification; the upload button opens
     * only when it equals "1".
     */
    String sQualification;

    @Override
    protected StoreContract.Presenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    /**
     * Creates the empty tabs list that setHeadData clears on the first response, and registers
     * this fragment so that a pull-down calls onRefresh.
     */
    @Override
    protected void initView() {
        super.initView();
        tabs = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(getActivity()));
    }

    /**
     * The three requests run independently and their replies can come back in any order; each
     * callback updates only its own views.
     */
    @Override
    protected void initData() {
        super.initData();
        getStoreInfoFromId();
        getMainAdvList();
        getMainData();
    }

    public void getMainData() {
        mPresenter.getMainData();
    }

    public void getMainAdvList() {
        // Passes "0" as the advert request's showType argument.
        mPresenter.getMainAdvList("0");
    }

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    /**
     * Every view that StoreFragment_ViewBinding wires for clicks lands here, and each has a case;
     * the profit and sales buttons share one target.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gotoApplet:
                goToApplet();
                break;
            case R.id.shelfBtn:
                ClassifyActivity.start(mActivity, "1");
                break;
            case R.id.shareBtn: //分享
                // avatarPath, storeName and storeQr stay null until getStoreInfoFromIdSuccess has
                // run once.
                StorePosterActivity.start(mActivity, avatarPath, storeName, storeQr);
                break;
            case R.id.supportGoodsBtn:
                // Null and "" fail isEmpty, and any other value such as "0" fails equals, so both
                // show the toast; only "1" opens the upload screen.
                if (!TextUtils.isEmpty(sQualification) && sQualification.equals("1")) {
                    UploadGoodsActivity.start(mActivity);
                } else {
                    toast("您暂时未开通该功能");
                }
                break;
            case R.id.head:
                // All seven values come from the latest store info reply.
                ModifyUserActivity.start(mActivity, storeVersion, avatarPath, storeName, nikeName, contact, phone, address);//修改店铺信息
                break;
            case R.id.noticesBtn://消息
                MessageActivity.start(mActivity);
                break;
            case R.id.bannerBtn://广告图
                AddBannerActivity.start(mActivity);
                break;
            case R.id.todayprofitBtn:
            case R.id.todaysaleBtn:
                StoreOrderActivity.start(getActivity());
                break;
            case R.id.canWithdrawBtn:
                WithDrawActivity.start(getActivity(), 0, true);
                break;
            case R.id.certificationBtn:
                BusinessLicenseActivity.start(mActivity, isQualification);
                break;
            case R.id.cutPriceBtn:// 砍价抽奖管理
                CutPriceActivity.start(mActivity);
                break;
            case R.id.warehouseOrderBtn:
                OrderManageActivity.start(mActivity);
                break;
            case R.id.warehouseBtn:
                GoodsManageActivity.start(mActivity);
                break;
        }
    }

    /**
     * 跳转到店铺小程序
     */
    public void goToApplet() {
        // Takes the store id from LoginUtil, not from the storeId field; a store id of 42 gives
        // "/pages/index/index?storeId=42".
        AppletPath = "/pages/index/index?storeId=" + LoginUtil.getInstance().getStoreId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        req.path = AppletPath;                  //拉起小程序页面的路径
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        // Hands the request to the WeChat app through its SDK, which opens the given mini program
        // page.
        iwxapi.sendReq(req);
    }

    /**
     * Each value is assigned to its field inside the setter call, so the same value both shows on
     * screen and is kept for onClick. When data is null, the screen and the fields are left as
     * they were.
     */
    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        StoreInfoBean.DataBean info = bean.getData();
        if (null != info) {
            GlidUtil.loadCirclePic(avatarPath = info.getHeadImg(), head);
            name.setText(storeName = info.getStoreName());
            shareBtn.setVisibility(View.VISIBLE);
            storeType = info.getStoreType();
            sQualification = info.getIsQualification();
            // Makes the store type available to code outside this screen through the LoginUtil
            // singleton.
            LoginUtil.getInstance().setStoreType(storeType);
            storeQr = info.getStoreQr();
            todayprofit.setText(info.getRealPrice());
            todaysale.setText(info.getNowOrderNumber());
            // Turns the same string stored in sQualification into a flag: "1" gives true, while
            // null and every other value give false.
            isQualification = "1".equals(info.getIsQualification());
            storeVersion = info.getVersion();//店铺版本
            nikeName = info.getStoreNickName();
            contact = info.getName();
            phone = info.getPhone();
            address = info.getAddress();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishRefresh();
        getStoreInfoFromId();
        getMainAdvList();
        getMainData();
    }

    @Override
    public void getMainAdvListSuccess(MainAdvListBean bean) {
        // Shows the refresh layout once an advert response has succeeded.
        smartRefreshLayout.setVisibility(View.VISIBLE);
        setHeadData(bean);
    }

    @Override
    public void getMainDataSuccess(MainBean bean) {
        // Writes the server's get_price text unchanged into the withdrawable-amount view.
        canWithdraw.setText(bean.getData().getGet_price());//可提现
    }

    /**
     * Clears the old list, swaps in the new advert positions, then calls setBanner for each
     * position whose code is "P14T14" and whose item list is not null. If several positions match,
     * each call redraws the banner in turn and the last one decides what shows.
     */
    public void setHeadData(MainAdvListBean bean) {
        if (tabs != null) {
            tabs.clear();
        }
        tabs = bean.getData().getAdvList();
        for (int i = 0; i < tabs.size(); i++) {
            List<MainAdDetailBean> tabs1 = tabs.get(i).getPositionList();
            String code = tabs.get(i).getPositionCode();
            if (null != code && null != tabs1 && code.equals("P14T14")) {
                setBanner(i);//设置轮播
            }
        }
    }

    /**
     * Collects every item's big image into a list. With no images nothing is changed, so the
     * previous banner state remains. With one image it shows the single ImageView. With two or
     * more it runs the carousel, e.g. three items give three slides, and tapping slide 2 opens
     * tabs1.get(2)'s app link because both lists share the same order.
     */
    public void setBanner(int index) {
        List<String> list = new ArrayList<>();
        List<MainAdDetailBean> tabs1 = tabs.get(index).getPositionList();
        for (int i = 0; i < tabs1.size(); i++) {
            list.add(tabs1.get(i).getBigImage());
        }
        if (list.size() > 0) {
            banner.setIndicatorGravity(7);
            if (list.size() < 2) {// 只有一张图时用单图显示
                // INVISIBLE rather than GONE keeps the banner's space in the layout, so the single
                // image can take its place.
                banner.setVisibility(View.INVISIBLE);
                bannerone.setVisibility(View.VISIBLE);
                GlidUtil.loadPic(list.get(0), bannerone, 8);
                bannerone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the link from the first item, the same item whose image is shown.
                        String path = tabs1.get(0).getAppLink();
                        WapUrlUtil.gotoUrl(getActivity(), path);
                    }
                });
            } else {
                bannerone.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
                banner.setBannerStyle(1);
                banner.setImageLoader(new GlideImageLoaderBanner(true));
                banner.setImages(list);
                banner.isAutoPlay(true);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String path = tabs1.get(position).getAppLink();
                        WapUrlUtil.gotoUrl(getActivity(), path);
                    }
                });
                // The youth banner takes this delay in milliseconds, so slides change every 8
                // seconds.
                banner.setDelayTime(8000);
                // start applies the style, loader, images and listener set above, so those calls
                // must come first.
                banner.start();
            }
        }
    }

    @Subscribe(
            tags = {
                    @Tag("bus_wxpay")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void paySuccess(String code) {
        // Only the payload "1" reloads store info and main data; any other code is ignored.
        if (code.equals("1")) {
            getStoreInfoFromId();
            getMainData();
        }
    }

    @Subscribe(
            tags = {
                    @Tag("0001"), @Tag("bus_login_success"), @Tag("bus_withdraw")//提现回来更新
            },
            thread = EventThread.MAIN_THREAD
    )
    public void updateStoreInfo(String code) {
        // Runs for any payload on the three tags and reloads only store info and main data,
        // leaving the banner as it is.
        getStoreInfoFromId();
        getMainData();
    }

}
