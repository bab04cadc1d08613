/*
 * Runs the settings screen. It shows the app version and the user's nickname and phone, opens the
 * password screen and the web pages for the agreements and about, clears cache files, and logs out
 * of both the IM service and the local session. Eight taps on the version text reveal a panel that
 * stores a server base address through SPUtil under the "baseurl" key. Every click goes through
 * onClick, and the tap counter urlNum is the only state kept between clicks. Cache size is found
 * by walking both cache directories recursively and formatting the byte total.
 */
package com.dravador.android.bbgzstore.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.mine.pwd.ModifyPwdActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.text.DecimalFormat;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.nameT)
    TextView nameT;
    @BindView(R.id.phonetv)
    TextView phonetv;
    @BindView(R.id.cacheNum)
    TextView cacheNum;
    @BindView(R.id.urlpop)
    RelativeLayout urlpop;
    @BindView(R.id.custom)
    EditText custom;
    @BindView(R.id.port)
    EditText port;
    @BindView(R.id.versionT)
    TextView versionT;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("系统设置");
        versionT.setText("V" + getVersionName());
        nameT.setText(LoginUtil.getInstance().getNickName());
        phonetv.setText(LoginUtil.getInstance().getPhone());
    }

    /**
     * Reads versionName for this app's own package, falling back to "1.0.0" only if the package
     * lookup throws.
     */
    private String getVersionName() {
        String versionName = "";
        try {
            PackageInfo info = mContent.getPackageManager().getPackageInfo(mContent.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }

        return versionName;
    }

    /**
     * Counts taps on the version text; other clicks and time do not reset it, so slow or scattered
     * taps still add up.
     */
    int urlNum = 0;

    @OnClick({R.id.pswBtn, R.id.userAgreementBtn, R.id.privacyAgreementBtn, R.id.cleancacheBtn, R.id.aboutBtn, R.id.escBtn, R.id.formal, R.id.test, R.id.urlok, R.id.urlesc, R.id.versionT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pswBtn:
                ModifyPwdActivity.start(mContent);
                break;
            case R.id.userAgreementBtn:
                H5ShowActivity.actionStart(mContent, "http://sale.mall.example/app/about/yonghuxieyi.html", "用户协议");
                break;
            case R.id.privacyAgreementBtn:
                H5ShowActivity.actionStart(mContent, "http://help.mall.example/app/about/privacy2.html", "隐私政策");
                break;
            case R.id.cleancacheBtn:
                clearMemory();
                break;
            case R.id.aboutBtn:
                H5ShowActivity.actionStart(mContent, "https://help.mall.example/app/about/about.html", "关于我们");
                break;
            case R.id.escBtn:
                logout();
                break;
            case R.id.formal:
                SPUtil.setString(AppApplication.context, "baseurl", "https://www.erp.shop.example/", "zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.test:
                SPUtil.setString(AppApplication.context, "baseurl", "https://www.erp.shop.example/", "zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.urlok:
                String url = "http://" + custom.getText().toString().trim() + ":" + port.getText().toString().trim() + "/";
                SPUtil.setString(AppApplication.context, "baseurl", url, "zone");
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.urlesc:
                urlpop.setVisibility(View.INVISIBLE);
                break;
            case R.id.versionT:
                //连续点击8次显示切换服务器地址的面板
                urlNum++;
                // Taps one to seven only increment the counter; the eighth shows the panel and
                // resets to 0, so showing it again needs eight more taps.
                if (urlNum == 8){
                    urlNum = 0;
                    urlpop.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void clearMemory() {
        // The deletion runs synchronously on the calling thread between the two loading calls, so
        // the loading view is shown and hidden within this one call.
        setLoadingView(true);
        deleteCache();
        setLoadingView(false);
        toast("已经清理");
    }

    private void deleteCache() {
        // 清除缓存
        File cacheDir = mContent.getCacheDir();
        // The external cache directory can be null when external storage is unavailable, hence the
        // separate null checks.
        File externalCacheDir = mContent.getExternalCacheDir();
        if (cacheDir != null) {
            deleteCacheFile(cacheDir);
        }
        if (externalCacheDir != null) {
            deleteCacheFile(externalCacheDir);
        }
        // Recomputes the size after deleting, so the label shows whatever could not be removed.
        cacheNum.setText(getCacheSize() + "kb");
    }

    /**
     * Deletes only files; directories, including the two roots, are kept, and a failed delete is
     * ignored.
     */
    private void deleteCacheFile(File file) {
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                deleteCacheFile(f);
            }
        } else {
            file.delete();
        }
    }

    public String getCacheSize() {
        File cacheDir = mContent.getCacheDir();
        File externalCacheDir = mContent.getExternalCacheDir();
        long cacheSize = 0;
        if (cacheDir != null) {
            // Plain assignment starts the total from the internal cache; the external cache is
            // then added to it.
            cacheSize = getFileLength(cacheDir);
        }
        if (externalCacheDir != null) {
            cacheSize += getFileLength(externalCacheDir);
        }
        return readableFileSize(cacheSize);
    }

    public static String readableFileSize(long size) {
        // Returns early for zero because the logarithm below is undefined at 0.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Picks the unit as floor(log base 1024 of size): 1536 bytes gives 1.06, so index 1 and
        // 1536/1024 = 1.5, shown as "1.5 KB"; 500 bytes gives index 0 and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1,536,000 bytes shows as
        // "1.5 MB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * A directory contributes only the summed lengths of its files, not its own entry size.
     */
    private long getFileLength(File file) {
        long size = 0;
        if (file.isDirectory()) {
            for (File f : file.listFiles()) {
                size += getFileLength(f);
            }
        } else {
            size = file.length();
        }
        return size;
    }

    public void logout() {
        //登出腾讯云
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                //错误码 code 和错误描述 msg ，可用于定位请求失败原因
                MyLogUtil.d("logout", "logout failed. code: " + code + " errmsg: " + msg);
                toast("登出成功");
                LoginActivity.start(mContent, true);
                LoginUtil.getInstance().loginOut();
            }

            @Override
            public void onSuccess() {
                toast("登出成功");
                LoginActivity.start(mContent, true);
                LoginUtil.getInstance().loginOut();
            }
        });


    }

    //设置
    public static void start(Context context) {
        // Opens the settings screen with no extras.
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }
}
