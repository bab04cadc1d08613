/*
 * Shows the signed-in store's "mine" page: account balance, order shortcuts, share and poster
 * entry points, cache cleanup, logout and a hidden server-address panel. On first load and on
 * pull-to-refresh it asks the presenter for store info and share info. The presenter returns them
 * through getStoreInfoFromIdSuccess and getStoreShareInfoSuccess, which fill the private fields.
 * The onClick handlers then read those fields, so some buttons do nothing or pass nulls until the
 * data has arrived. RxBus events re-fetch store info, and the share utility is closed in onStop.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.bean.ShareDataBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.ui.home.dataStatistics.DataStatisticsActivity;
import com.dravador.android.bbgzstore.ui.mine.address.AddressManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.IdCardManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.location.LocationActivity;
import com.dravador.android.bbgzstore.ui.mine.myaccount.MyAccountActivity;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.poster.StorePosterActivity;
import com.dravador.android.bbgzstore.ui.mine.pwd.ModifyPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.recharge.RechargeActivity;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.myProfit.MyProfitActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.teamDetail.TeamDetailActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.widget.share.ShareUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.text.DecimalFormat;

public class MineFragment2 extends BaseFragment<MineContract.Presenter> implements MineContract.View, OnRefreshListener {

    /**
     * View fields used directly by the methods below; nothing in this class assigns them, so they
     * must be bound before initView and onClick run.
     */
    TextView tvCacheSize;
    TextView tvAppVersion;
    TextView placeBtn;
    TextView price;
    TextView StatisticsBtn;
    SmartRefreshLayout refreshLayout;
    RelativeLayout urlpop;
    ScrollView scrollView;
    EditText custom;
    EditText port;


    /**
     * Share texts, URL and image filled by setShareData; the invite button stays inactive while
     * shareUrl is empty.
     */
    private String shareTitle;
    private String shareDescriptionWx;
    private String shareDescriptionWb;
    private String shareWbBody;
    private String shareUrl;
    private String shareimg;
    /**
     * Store profile values copied from the store-info response; the poster and location screens
     * read them at click time.
     */
    private String storeName;
    private String nikeName;
    private String storeId;
    private String storeVersion;
    private String avatarPath;
    private String contact;
    private String phone;
    private String address;
    private String coord;
    private String storeQr;
    private boolean isQualification;
    String isAccount;
    String accountBalance;
    /**
     * Counts taps on the baseurl view; it resets only when it reaches 8, so taps made minutes
     * apart still add up.
     */
    int urlNum=0;

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine2;
    }

    @Override
    protected void initView() {
        super.initView();
        // The label is "V" plus the installed version name, or "V1.0.0" when the package lookup
        // fails.
        tvAppVersion.setText("V" + getVersionName());
        // 如果是分销商角色不显示数据统计
        if(LoginUtil.getInstance().getDistributionRole().equals("4")||
            LoginUtil.getInstance().getDistributionRole().equals("3")){
            StatisticsBtn.setVisibility(View.INVISIBLE);

        }else{
            StatisticsBtn.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is dismissed at once, before the presenter replies; new data appears later
        // through the success callbacks.
        refreshLayout.finishRefresh();
        // Both requests are sent again, so the balance and the share data are refreshed together.
        getStoreInfoFromId();
        getStoreShareInfo();
    }

    private String getVersionName() {
        try {
            // Reads versionName of this app's own package; the catch is only reached if the
            // package manager cannot find it.
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    @Override
    protected void initData() {
        super.initData();
        getStoreInfoFromId();
        getStoreShareInfo();
    }

    // 获取门店信息
    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    // 获取门店分享信息
    private void getStoreShareInfo() {
        // Store id and user id come from the current login session, so they must be set before
        // this fragment loads.
        mPresenter.getStoreShareInfo(LoginUtil.getInstance().getStoreId(),LoginUtil.getInstance().getUserId());
    }

    /**
     * A single handler dispatches on the id of the tapped view; ids without a case fall to default
     * and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.myAccount:
                MyAccountActivity.start(mActivity);
                break;
            case R.id.gotoRechargeBtn:
                // isAccount is only set once store info has loaded; before that it is null and
                // the tap is ignored. A value of "1" sends the user to create a payment
                // password first.
                if(isAccount == null) break;
                if(isAccount.equals("1")){
                    toast("请先设立密码创建账户");
                    PayPwdActivity.start(getActivity(),PayPwdActivity.FUNCTION_SET_PWD);
                }else{
                    RechargeActivity.start(getActivity(),true);
                }
                break;
            //功能列表
            case R.id.orderRl:
                PurchaseOrderListActivity.start(getActivity(), PurchaseOrderListActivity.ALL);
                break;
            case R.id.waitPay:
                PurchaseOrderListActivity.start(getActivity(), PurchaseOrderListActivity.WAIT_PAY);
                break;
            case R.id.waitSend:
                PurchaseOrderListActivity.start(getActivity(), PurchaseOrderListActivity.WAIT_SEND);
                break;
            case R.id.waitReceiving:
                PurchaseOrderListActivity.start(getActivity(), PurchaseOrderListActivity.WAIT_RECEIVING);
                break;
            case R.id.waitComment:
                PurchaseOrderListActivity.start(getActivity(), PurchaseOrderListActivity.WAIT_COMMENT);
                break;
            case R.id.baseurl:
                // 连续点击 8 次显示服务器地址设置
                ++urlNum;
                if(urlNum==8){
                    urlNum=0;
                    urlpop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.queryBtn:
                // Roles "3" and "4" open the profit screen; every other role, including an unset
                // one, opens the team list.
                if(LoginUtil.getInstance().getDistributionRole().equals("4")||
                        LoginUtil.getInstance().getDistributionRole().equals("3")){
                    MyProfitActivity.start(getActivity()); //如果是小店 - 我的收益
                }else{
                    TeamDetailActivity.start(mActivity); // 如果是门店 -  代理列表
                }
                break;
            case R.id.StatisticsBtn:
                // 店铺数据统计详情
                DataStatisticsActivity.start(mActivity);
                break;
            case R.id.posterBtn:
                // 逛店海报
                StorePosterActivity.start(mActivity, avatarPath, storeName, storeQr);
                break;
            case R.id.placeBtn:
                // 逛店地址
                LocationActivity.start(mActivity,storeId,coord,storeVersion);
                break;
            case R.id.esc:
                logout();
                break;
            case R.id.urlesc:
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.formal:
                // Saves the chosen base URL under key "baseurl" in the "zone" preferences. This
                // class never reads it back.
                SPUtil.setString(AppApplication.context,"baseurl","https://www.api.store.example/","zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.urlok:
                String baseUrl = "http://"+ custom.getText().toString().trim() +":"+ port.getText().toString().trim() +"/";
                SPUtil.setString(AppApplication.context,"baseurl",baseUrl,"zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.test:
                SPUtil.setString(AppApplication.context,"baseurl","https://www.api.store.example/","zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.pswBtn:
                // 修改密码
                ModifyPwdActivity.start(mActivity);
                break;

            case R.id.addressBtn:
                // 地址管理
                AddressManagerActivity.start(mActivity);
                break;
            case R.id.friendBtn:
                // 邀请好友
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareUtils.getInstance((BaseActivity) getActivity()).initPop((BaseActivity) getActivity()).shareByWeb(shareTitle, shareDescriptionWx, shareDescriptionWb, shareUrl, shareimg).open();
                }
                break;
            case R.id.comment:
                jumpAppStore();
                break;
            case R.id.about:
                H5ShowActivity.actionStart(getActivity(),"https://help.store.example/app/about/about.html","关于我们");
                break;
            case R.id.tv_fragment_mine_agreement:
                H5ShowActivity.actionStart(getActivity(),"http://sale.store.example/app/about/yonghuxieyi.html","用户协议");
                break;
            case R.id.tv_fragment_mine_policy:
                H5ShowActivity.actionStart(getActivity(),"http://help.store.example/app/about/privacy2.html","隐私政策");
                break;
            case R.id.tv_fragment_mine_buyer_service_notice:
                H5ShowActivity.actionStart(getActivity(),"http://sale.store.example/oldorder/newRule.html","买家服务公告");
                break;
            case R.id.ll_clear_cache:
                // 清理缓存
                clearMemory();
                break;
            case R.id.idcardBtn:
                // 身份证管理
                Intent intent2 = new Intent(mActivity, IdCardManagerActivity.class);
                // The "isAddIdCard" extra tells the ID card screen it was opened from here with
                // adding allowed.
                intent2.putExtra("isAddIdCard",true);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    // 退出登录
    public void logout() {
        //退出返回的可能是成功，可能是失败，一般是返回成功。
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                MyLogUtil.d("logout", "logout failed. code: " + code + " errmsg: " + desc);
                toast("登出成功");
                // The login screen is started before the session is cleared, so the local session
                // is still in place while that activity is being launched.
                LoginActivity.start(mActivity,true);
                LoginUtil.getInstance().loginOut();
            }

            @Override
            public void onSuccess() {
                toast("登出成功");
                LoginActivity.start(mActivity,true);
                LoginUtil.getInstance().loginOut();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to ShareUtils so that results from share activities reach
        // the share handler.
        ShareUtils.onShareActivityResult((BaseActivity) getActivity(), requestCode, resultCode, data);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the share popup whenever the fragment stops, so it does not stay open after the
        // user leaves.
        ShareUtils.getInstance((BaseActivity) getActivity()).close();
    }

    private void clearMemory() {
        // Deletion runs on the calling thread between the two loading-view calls; the toast
        // follows once it finishes.
        setLoadingView(true);
        deleteCache();
        setLoadingView(false);
        toast("已经清理");
    }

    public void jumpAppStore() {
        try {
            String str = "market://details?id=" + mActivity.getPackageName();
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            startActivity(localIntent);
        } catch (Exception e) {
            toast("未找到应用市场");
            e.printStackTrace();
        }
    }



    private void deleteCache() {
        // Covers both the internal and the external cache directory; either one may be null, for
        // example when external storage is unavailable.
        File fileDir = mActivity.getCacheDir();
        if (fileDir != null) {
            deleteCacheFile(fileDir);
        }
        fileDir = mActivity.getExternalCacheDir();
        if (fileDir != null) {
            deleteCacheFile(fileDir);
        }
        // The label is recomputed from disk after deletion instead of being set to zero.
        tvCacheSize.setText(getCacheSize());
    }

    /**
     * Deletes files depth-first but never deletes the directories themselves, so the folder tree
     * remains, now empty.
     */
    private void deleteCacheFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                deleteCacheFile(f);
            }
        } else {
            file.delete();
        }
    }

    /**
     * Adds up the same two directories that deleteCache clears; the total is passed to
     * readableFileSize.
     */
    public String getCacheSize() {
        long size = 0;
        File fileDir = mActivity.getCacheDir();
        if (fileDir != null) {
            size += getFileLength(fileDir);
        }
        fileDir = mActivity.getExternalCacheDir();
        if (fileDir != null) {
            size += getFileLength(fileDir);
        }
        return readableFileSize(size);
    }

    public static String readableFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        // The unit index is floor(log base 1024 of size). Example: 1536 bytes gives 1.06, so index
        // 1, and 1536/1024 prints as "1.5 KB"; 500 bytes gives index 0 and prints "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The "#,##0.#" pattern keeps at most one decimal and groups thousands.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    //取得文件大小
    private long getFileLength(File f) {
        long size = 0;
        // Recurses through subdirectories and adds up only file lengths; directory entries add
        // nothing themselves.
        if (f.isDirectory()) {
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                size = size + getFileLength(flist[i]);
            }
        } else {
            size = f.length();
        }
        return size;
    }

    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean storeInfoBean) {
        StoreInfoBean.DataBean data = storeInfoBean.getData();
        if (data != null) {
            avatarPath = data.getHeadImg();
            storeName = data.getStoreName();
            nikeName = data.getStoreNickName();
            coord = data.getCoord();

            // The store type is also saved in LoginUtil so other screens can read it. Type "2"
            // hides the location button; any other value shows it.
            String storeType=data.getStoreType();
            LoginUtil.getInstance().setStoreType(storeType);

            if(storeType.equals("2"))
                placeBtn.setVisibility(View.GONE);
            else
                placeBtn.setVisibility(View.VISIBLE);

            storeId = data.getId();
            storeVersion = data.getVersion();
            contact = data.getName();
            phone = data.getPhone();
            address = data.getAddress();
            storeQr = data.getStoreQr();
            // True only for the exact string "1"; the value is assumed non-null.
            isQualification = data.getIsQualification().equals("1");
            // onClick's recharge case reads this value; "1" leads to setting a payment password
            // first.
            isAccount = data.getIsAccount();
            accountBalance = data.getBalance();
            // Shows the balance string exactly as received, behind a "¥" sign.
            price.setText("¥"+accountBalance);
        }
    }

    @Override
    public void getStoreShareInfoSuccess(GetShareBean getShareBean) {
        GetShareBean.DataBean data = getShareBean.getData();
        // Share fields are only overwritten when both data and shareData are present; otherwise
        // the earlier values stay.
        if (data != null) {
            ShareDataBean shareData = data.getShareData();
            if (shareData != null) {
                setShareData(shareData);
            }
        }
    }

    private void setShareData(ShareDataBean shareData) {
        shareUrl = shareData.getUrl();
        shareTitle = shareData.getShare_title_wx();
        shareDescriptionWx = shareData.getShare_text_other_wx();
        shareDescriptionWb = shareData.getShare_text_other_wb();
        // Both Weibo fields come from the same getter, so they always hold the same text.
        shareWbBody = shareData.getShare_text_other_wb();
        shareimg = shareData.getShare_pic_wx();
    }

    /**
     * Part of the view contract; this screen does nothing with the goods list.
     */
    @Override
    public void getMoreGoodsListSuccee(MoreGoodsBean moreGoodsBean) {

    }

    //更新门店信息
    @Subscribe(tags = {@Tag("0001"), @Tag("bus_login_success"), @Tag("bus_add_business_license_success")}, thread = EventThread.MAIN_THREAD)
    public void updateStoreInfo(String refresh) {
        MyLogUtil.d("asdcxzsadsacxz", "3333333333333333333");
        getStoreInfoFromId();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
