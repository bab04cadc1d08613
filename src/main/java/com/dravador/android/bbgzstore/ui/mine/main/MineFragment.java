/*
 * Shows the store owner's profile page. On first load and on pull-to-refresh it asks the presenter
 * for store info and share info. Their success callbacks fill the header views and store values in
 * fields, and the click handlers later pass those fields to other screens or the share popup. One
 * onClick dispatches every row: opening screens and web pages, sharing, logout, cache clearing,
 * the mini program and a hidden panel that sets the base address. RxBus events reload the store
 * info, and cache size comes from walking both cache directories recursively.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dravador.android.bbgzstore.ui.mine.address.AddressManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.IdCardManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.license.BusinessLicenseActivity;
import com.dravador.android.bbgzstore.ui.mine.location.LocationActivity;
import com.dravador.android.bbgzstore.ui.mine.modify.ModifyUserActivity;
import com.dravador.android.bbgzstore.ui.mine.myaccount.MyAccountActivity;
import com.dravador.android.bbgzstore.ui.mine.poster.StorePosterActivity;
import com.dravador.android.bbgzstore.ui.mine.pwd.ModifyPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.service.CustomerServiceActivity;
import com.dravador.android.bbgzstore.ui.mine.shopcar.ShopCarActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.share.ShareUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.DecimalFormat;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @ClassName MineFragment
 * @Description 我的
 */

public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View,OnRefreshListener {

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.line_location)
    View lineLocation;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.urlpop)
    RelativeLayout urlpop;
    @BindView(R.id.custom)
    EditText custom;
    @BindView(R.id.port)
    EditText port;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    /**
     * These fields stay null until getStoreInfoFromIdSuccess or setShareData fills them, so a
     * click before the response arrives passes null to the opened screen.
     */
    private String storeName;
    private String nikeName;
    private String avatarPath;

    private String contact;
    private String phone;
    private String address;
    private String coord;
    private String storeId;
    private String storeVersion;
    private String storeQr;
    private boolean isQualification;
    private String AppletPath;
    private String shareUrl;
    private String shareimg;
    private String shareTitle;
    private String shareDescriptionWx;
    private String shareDescriptionWb;
    private String shareWbBody;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Prefixes the installed version name with "V", e.g. "V1.0.0".
        tvAppVersion.setText("V"+getVersionName());
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the spinner at once, before the requests go out; the new data arrives later through
        // the success callbacks.
        refreshlayout.finishRefresh();
        getStoreInfoFromId();
        getStoreShareInfo();
    }

    private String getVersionName() {
        // Fallback returned when the package lookup throws.
        String versionName = "1.0.0";
        try {
            PackageManager manager = mActivity.getPackageManager();
            versionName = manager.getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @Override
    protected void initData() {
        super.initData();
        getStoreInfoFromId();
        getStoreShareInfo();
    }

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    /**
     * Counts taps on the baseurl row across calls; only the eighth tap resets it and opens the
     * hidden panel.
     */
    int urlNum = 0;
    private void getStoreShareInfo() {
        // Ids come from LoginUtil rather than the storeId field, so this works before store info
        // has loaded.
        mPresenter.getStoreShareInfo( LoginUtil.getInstance().getStoreId() ,LoginUtil.getInstance().getUserId());
    }

    @OnClick({R.id.myAccount, R.id.goodscar,
            R.id.address, R.id.gps, R.id.poster, R.id.idcard,
            R.id.tv_fragment_mine_invitation, R.id.tv_fragment_mine_agreement,
            R.id.tv_fragment_mine_policy, R.id.tv_fragment_mine_buyer_service_notice,
            R.id.esc, R.id.name, R.id.body, R.id.head
            ,R.id.ll_clear_cache,R.id.tv_fragment_mine_licensec,R.id.customer,R.id.comment,R.id.about,R.id.gotoApplet,R.id.password,R.id.baseurl,R.id.urlesc,R.id.urlok,R.id.test,R.id.formal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myAccount://微信：我的账户
                MyAccountActivity.start(mActivity);
                break;
            case R.id.goodscar://商品购物车
                ShopCarActivity.start(mActivity);
                break;
            case R.id.gps://本店定位
                // Passes the id, coordinate and version from the most recent store info response.
                LocationActivity.start(mActivity, storeId, coord, storeVersion);
                break;
            case R.id.address://地址管理
                AddressManagerActivity.start(mActivity);
                break;
            case R.id.idcard://证件照片管理
                Intent i = new Intent(mActivity, IdCardManagerActivity.class);
                // The extra isAddIdCard set to true goes to the id card screen.
                i.putExtra("isAddIdCard", true);
                startActivity(i);
                break;
            case R.id.poster://生成二维码（店铺海报）
                StorePosterActivity.start(mActivity, avatarPath, storeName, storeQr);
                break;
            case R.id.tv_fragment_mine_invitation://商城邀请
                // Sharing only starts once getStoreShareInfoSuccess has set a non-empty shareUrl;
                // before that the tap does nothing.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ShareUtils.getInstance((BaseActivity) getActivity())
                            .initPop((BaseActivity) getActivity())
                            .shareByWeb(
                                    shareTitle,
                                    shareDescriptionWx,
                                    shareDescriptionWb,
                                    shareUrl,
                                    shareimg
                            ).open();
                }

                break;
            case R.id.tv_fragment_mine_licensec://营业执照
                BusinessLicenseActivity.start(mActivity, isQualification);
                break;
            case R.id.tv_fragment_mine_agreement://平台协议
                H5ShowActivity.actionStart(getActivity(), "http://sale.shop.example/app/about/yonghuxieyi.html", "用户协议");
                break;
            case R.id.tv_fragment_mine_policy://隐私政策
                H5ShowActivity.actionStart(getActivity(), "http://help.shop.example/app/about/privacy2.html", "隐私政策");
                break;
            case R.id.tv_fragment_mine_buyer_service_notice://买家服务公告
                H5ShowActivity.actionStart(getActivity(), "http://sale.shop.example/oldorder/newRule.html", "买家服务公告");
                break;
            case R.id.esc:
                logout();
                break;
            case R.id.name:
            case R.id.body:
            case R.id.head:
                // Name, subtitle and avatar all open the same edit screen with the cached store
                // details.
                ModifyUserActivity.start(mActivity, storeVersion, avatarPath, storeName, nikeName, contact, phone, address);
                break;
            case R.id.ll_clear_cache://清除缓存
                clearMemory();
                break;
            case R.id.customer://在线客服
                CustomerServiceActivity.start(mActivity);
                break;
            case R.id.comment://评论
                jumpAppStore();
                break;
            case R.id.about://关于我们
                H5ShowActivity.actionStart(getActivity(), "https://help.shop.example/app/about/about.html", "关于我们");
                break;
            case R.id.gotoApplet://跳转小程序
                goToApplet();
                break;
            case R.id.password://修改密码
                ModifyPwdActivity.start(mActivity);
                break;
            case R.id.baseurl://系统切换
                // Tapping eight times opens the panel: taps one to seven only count, and the
                // eighth resets the count to 0 and shows urlpop.
                urlNum++;
                if(urlNum == 8){
                    urlNum = 0;
                    urlpop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.urlok://ok
                String url = "http://"+custom.getText().toString().trim()+":"+port.getText().toString().trim()+"/";
                SPUtil.setString(AppApplication.context,"baseurl",url,"zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.urlesc://esc
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.test://test
                // Writes a fixed base address under the same key and hides the panel.
                SPUtil.setString(AppApplication.context,"baseurl","https://www.erp.shop.example/","zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.formal://formal
                SPUtil.setString(AppApplication.context,"baseurl","https://www.erp.shop.example/","zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void goToApplet() {
        //跳转微信小程序
        AppletPath = "/pages/index/index?storeId=" + LoginUtil.getInstance().getStoreId();
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = AppletPath;
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    public void logout() {
        // Both callbacks show the same toast, open the login screen and clear login state through
        // LoginUtil, so the user leaves this screen whether or not the IM logout succeeds.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                MyLogUtil.d("logout", "logout failed. code: " + i + " errmsg: " + s);
                toast("登出成功");
                LoginActivity.start(mActivity, true);
                LoginUtil.getInstance().loginOut();
            }

            @Override
            public void onSuccess() {
                toast("登出成功");
                LoginActivity.start(mActivity, true);
                LoginUtil.getInstance().loginOut();
            }
        });
    }

    /**
     * Runs on the main thread for any of the three RxBus tags; it reloads only store info, not
     * share info, and scrolls the page back to the top.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags =
            {
                    @Tag("0001"),
                    @Tag("bus_login_success"),
                    @Tag("bus_add_business_license_success")
            })
    public void updateStoreInfo(String msg) {
        getStoreInfoFromId();
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to ShareUtils so results from the share targets get handled.
        ShareUtils.onShareActivityResult((BaseActivity) getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the share popup whenever the fragment stops.
        ShareUtils.getInstance((BaseActivity) getActivity()).close();
    }

    /**
     * 清理缓存
     */
    private void clearMemory() {
        // Deletion runs on the calling thread between the two loading calls, so the toast appears
        // only after every file has been visited.
        setLoadingView(true);
        deleteCache();
        setLoadingView(false);
        toast("已经清理");
    }

    /**
     * 跳转到应用市场评论
     */
    public void jumpAppStore() {
        try {
            String mAddress = "market://details?id=" + mActivity.getPackageName();
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse(mAddress));
            startActivity(marketIntent);
        } catch (Exception e) {
            toast("未找到应用市场");
            e.printStackTrace();
        }
    }

    /**
     * 删除缓存
     */
    private void deleteCache() {
        // Handles internal and external cache directories, each only if non-null; afterwards the
        // size label is refreshed from what is left.
        File dir = mActivity.getCacheDir();
        if (dir != null) {
            deleteCacheFile(dir);
        }
        File externalCacheDir = mActivity.getExternalCacheDir();
        if (externalCacheDir != null) {
            deleteCacheFile(externalCacheDir);
        }
        tvCacheSize.setText(getCacheSize());
    }

    /**
     * 递归删除文件夹
     */
    private void deleteCacheFile(File file) {

        // Recurses into directories and deletes each plain file it reaches; the directories
        // themselves are not deleted.
        if (file.isDirectory()) {
            //如果是文件夹
            for (File  file1: file.listFiles()) {
                //如果是文件夹那么递归删除文件夹
                deleteCacheFile(file1);
            }
        } else {
            //不是文件夹就删除
            file.delete();

        }
    }

    /**
     * Adds the recursive sizes of both cache directories, skipping any that are null, and formats
     * the total with readableFileSize.
     */
    public String getCacheSize() {
        long cacheSize = 0;
        final File cacheDir = mActivity.getCacheDir();
        if (cacheDir != null) {
            cacheSize += getFileLength(cacheDir);
        }
        final File externalCacheDir = mActivity.getExternalCacheDir();
        if (externalCacheDir != null) {
            cacheSize += getFileLength(externalCacheDir);
        }
        return readableFileSize(cacheSize);
    }

    /**
     * Zero or negative sizes give "0". Otherwise the unit index is floor(log base 1024 of size).
     * For example, 1536 gives an index of 1 and 1536 / 1024 = 1.5, so the result is "1.5 KB",
     * while 500 gives an index of 0 and "500 B".
     */
    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 递归计算文件目录的大小
     */
    private long getFileLength(File file) {
        long length = 0;
        // A directory's length is the sum of its children's lengths, and a file's is its own byte
        // length.
        if (file.isDirectory()) {
            //文件夹
            for (File file1 : file.listFiles()) {
                //如果是文件夹，递归计算文件夹大小
                length += getFileLength(file1);
            }
        } else {
            //不是文件夹那就是文件，直接取得文件大小
            length = file.length(); // 这个路径下这个文件的大小
        }
        return length;
    }


    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        StoreInfoBean.DataBean data = bean.getData();
        // A null data object leaves every view and field from the previous response unchanged.
        if(data != null){
            avatarPath = data.getHeadImg();
            // The avatar path is kept in a field so the poster and edit screens receive it.
            GlidUtil.loadCirclePic(avatarPath, head);

            storeName = data.getStoreName();
            name.setText(storeName);

            nikeName = data.getStoreNickName();
            body.setText(nikeName);
            coord = data.getCoord();

            String storeType = data.getStoreType();
            // The store type is also stored in LoginUtil. Any value other than "2" shows the
            // location row and its divider again, so a later response can undo the hiding.
            LoginUtil.getInstance().setStoreType(storeType);
            //账期商家隐藏本店定位
            if (!TextUtils.isEmpty(storeType) && storeType.equals("2")) {
                tvLocation.setVisibility(View.GONE);
                lineLocation.setVisibility(View.GONE);
            } else {
                tvLocation.setVisibility(View.VISIBLE);
                lineLocation.setVisibility(View.VISIBLE);
            }

            storeId = data.getId();
            storeVersion = data.getVersion();

            contact = data.getName();
            phone = data.getPhone();
            address = data.getAddress();

            storeQr = data.getStoreQr();

            // A missing isQualification value counts as not qualified.
            isQualification = "1".equals(data.getIsQualification());

        }
    }

    @Override
    public void getMoreGoodsListSuccee(MoreGoodsBean bean) {

    }

    @Override
    public void getStoreShareInfoSuccess(GetShareBean bean) {
        GetShareBean.DataBean data = bean.getData();
        // If data or its share data is null, the share fields from earlier responses are kept.
        if(data!=null){
            ShareDataBean shareData = data.getShareData();
            if (shareData!=null){
                setShareData(shareData);
            }
        }
    }
    /**
     * Copies the share payload into fields for the invitation click. Both Weibo fields read the
     * same getter.
     */
    private void setShareData(ShareDataBean bean){
        shareUrl = bean.getUrl();
        shareTitle = bean.getShare_title_wx();
        shareDescriptionWx = bean.getShare_text_other_wx();
        shareDescriptionWb = bean.getShare_text_other_wb();
        shareWbBody = bean.getShare_text_other_wb();
        shareimg = bean.getShare_pic_wx();
    }
}
