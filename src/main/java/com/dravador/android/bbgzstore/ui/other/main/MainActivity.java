/*
 * Hosts the store app's five bottom-navigation tabs and the app-update flow. Checking a radio
 * button picks a tab position, and switchFragment hides the previous fragment and shows or adds
 * the chosen one. On first resume the presenter fetches store info and update data, and those
 * results come back through the success callbacks. The update popup calls onOk, which starts
 * DownApkTask to stream the APK to external storage while a progress dialog shows, and then
 * installApkO installs it, through a settings round trip on Android 8.0 and later if needed. A
 * bound CountDownService and a broadcast receiver drive the home tab's red-packet icon.
 */
package com.dravador.android.bbgzstore.ui.other.main;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.myInterface.UpdatePopInterface;
import com.dravador.android.bbgzstore.service.CountDownService;
import com.dravador.android.bbgzstore.service.PushShowUtils;
import com.dravador.android.bbgzstore.ui.classify.ClassifyFragment;
import com.dravador.android.bbgzstore.ui.home.main.HomeFragment;
import com.dravador.android.bbgzstore.ui.mine.main.MineFragment3;
import com.dravador.android.bbgzstore.ui.mine.shopcar.ShopCarFragment;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.main.LiveFragment;
import com.dravador.android.bbgzstore.utils.ActivityStackUtil;
import com.dravador.android.bbgzstore.utils.DownLoadDialog;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.umen.UmenUtil;
import com.dravador.android.bbgzstore.widget.popupwindow.PopUpdate;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, UpdatePopInterface {


    RadioGroup rgMain;
    FrameLayout frMain;
    RadioButton rbMainHome;
    RadioButton rbMainClassify;
    RadioButton rbMainLive;
    RadioButton rbMainShopCar;
    RadioButton rbMainMine;

    /**
     * 底部导航Fragment选中项
     */
    public static final String PARAMS_POSITION = "position";
    /**
     * Index into fragments for the tab last switched to; it follows the 0 to 4 order built in
     * initFragment.
     */
    private int currentFragmentPosition;
    private List<Fragment> fragments;
    /**
     * The fragment currently shown in frMain, or null before the first switch; switchFragment
     * hides it on the next change.
     */
    private Fragment tempFragment;
    PopUpdate popUpdate;
    View popview;
    NeedUpdataBean updataBean;
    int isneedUpdata;
    private DownLoadDialog downLoadDialog;
    private DownApkTask downApkTask;
    /**
     * Once set to true by a forced update, it stays true for this activity and is passed to both
     * the popup and the download dialog.
     */
    private boolean isFcUpdate;
    String storeType;
    /**
     * Guards onResume so the store-info and update requests run only on the first resume, not on
     * every return to this screen.
     */
    boolean isFirst;
    private String pushUrl = "";

    /**
     * 关联Presenter
     *
     * @return Presenter
     */
    @Override
    protected MainContract.Presenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        setSlideable(false);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The fragment list is built here and must exist before rgMain.check(R.id.rbMainHome)
        // fires the listener, which indexes into it.
        super.initData(savedInstanceState);
        initFragment();
        popUpdate = new PopUpdate(mContent);
        popUpdate.setMcontext(mContent);
        popUpdate.setOnupdatePopInterface(this);
        //开启一个service
        Intent service = new Intent(this, CountDownService.class);
        // Binding with BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds it only
        // when the service shows up as running.
        bindService(service, connection, Context.BIND_AUTO_CREATE);
        registerBroadCast();
    }

    /**
     * 首次显示时获取店铺信息并检查版本更新
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            isFirst = true;
            getStoreInfoFromId();
            isNeedUpdata();
        }
    }

    private void getStoreInfoFromId() {
        mPresenter.getStoreInfoFromId();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // The order of adds defines the tab positions used everywhere: 0 home, 1 classify, 2 live,
        // 3 shop car, 4 mine; isShowRedPacketRainIcon relies on index 0 being the HomeFragment.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(ClassifyFragment.newInstance(true));
        fragments.add(new LiveFragment());
        fragments.add(new ShopCarFragment());
        fragments.add(new MineFragment3());
    }

    /**
     * 初始化点击监听
     */
    @Override
    protected void initListener() {
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbMainClassify:
                    // A store type of "2" blocks the classify tab: the return skips the switch, so
                    // the shown fragment and currentFragmentPosition stay as they were.
                    if (!TextUtils.isEmpty(storeType) && storeType.equals("2")) {
                        toast("您暂时未开通该功能");
                        return;
                    }
                    currentFragmentPosition = 1;
                    // Home and mine use a transparent, light-font bar drawn under the content,
                    // while the other tabs use a white bar with dark font that fits system
                    // windows; this is only applied on Android 6.0 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(MainActivity.this).statusBarColor(R.color.white_ffffff).statusBarDarkFont(true).fitsSystemWindows(true).init();
                    }
                    setAnima(rbMainClassify);
                    break;
                case R.id.rbMainHome:
                    currentFragmentPosition = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(MainActivity.this).transparentBar().fullScreen(false).statusBarDarkFont(false).fitsSystemWindows(false).init();
                    }
                    setAnima(rbMainHome);
                    break;
                case R.id.rbMainLive:
                    currentFragmentPosition = 2;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(MainActivity.this).statusBarColor(R.color.white_ffffff).statusBarDarkFont(true).fitsSystemWindows(true).init();
                    }
                    setAnima(rbMainLive);
                    break;
                case R.id.rbMainMine:
                    currentFragmentPosition = 4;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(MainActivity.this).transparentBar().fullScreen(false).statusBarDarkFont(false).fitsSystemWindows(false).init();
                    }
                    setAnima(rbMainMine);
                    break;
                case R.id.rbMainShopCar:
                    currentFragmentPosition = 3;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(MainActivity.this).statusBarColor(R.color.white_ffffff).statusBarDarkFont(true).fitsSystemWindows(true).init();
                    }
                    setAnima(rbMainShopCar);
                    break;
            }
            // Each case only sets the position; one shared lookup and switch here turns it into
            // the visible fragment.
            Fragment to = fragments.get(currentFragmentPosition);
            switchFragment(to);
        });
        //默认选中首页
        rgMain.check(R.id.rbMainHome);

        // A "url" extra from the launching intent, as set by start(Context, String), makes the
        // push content show right after startup.
        pushUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(pushUrl)) {//带有推送链接时展示推送内容
            PushShowUtils.showGT(mContent, pushUrl);
        }
    }

    /**
     * Plays a half-second pop on the tapped tab button, scaling from 90% to full size around the
     * view's center; fill-after is off, so the view does not keep any transform afterwards.
     */
    public void setAnima(View v) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        set.addAnimation(animation);
        set.setFillAfter(false);
        v.startAnimation(set);
    }

    private void switchFragment(Fragment targetFragment) {
        // Reselecting the shown fragment does nothing. Otherwise the old one is hidden, not
        // removed, so each tab keeps its state, and the target is added to frMain only the first
        // time and shown after that.
        if (targetFragment != tempFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (tempFragment != null) {
                ft.hide(tempFragment);
            }
            if (targetFragment.isAdded()) {
                ft.show(targetFragment);
            } else {
                ft.add(R.id.frMain, targetFragment);
            }
            ft.commit();
            tempFragment = targetFragment;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one that getIntent returns later. The position extra
        // defaults to 0, so an intent without it selects home, and values outside 0 to 4 leave the
        // selection unchanged.
        setIntent(intent);
        int position = getIntent().getIntExtra(PARAMS_POSITION, 0);
        switch (position) {
            case 0:
                rgMain.check(R.id.rbMainHome);
                break;
            case 1:
                rgMain.check(R.id.rbMainClassify);
                break;
            case 2:
                rgMain.check(R.id.rbMainLive);
                break;
            case 3:
                rgMain.check(R.id.rbMainShopCar);
                break;
            case 4:
                rgMain.check(R.id.rbMainMine);
                break;
        }
        // The push link is read again for each new intent, because an existing instance receives
        // later pushes here instead of in initListener.
        pushUrl = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(pushUrl)) {
            PushShowUtils.showGT(mContent, pushUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void onClick() {

    }


    /**
     * Listens for the "updateHomeRedPacketRainIcon2" broadcast; the receiver forwards its
     * isShowIcon extra, false when absent, to the home tab.
     */
    private void registerBroadCast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateHomeRedPacketRainIcon2");
        registerReceiver(broadcastReceiver, filter);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MyLogUtil.e("service", "mainActivity中接收到service广播");
            boolean isShowIcon = intent.getBooleanExtra("isShowIcon", false);
            isShowRedPacketRainIcon(isShowIcon);
        }
    };

    /**
     * Casts position 0 to HomeFragment, which holds because initFragment always adds HomeFragment
     * first.
     */
    private void isShowRedPacketRainIcon(boolean isShowIcon) {
        ((HomeFragment) fragments.get(0)).isShowRedPacketIcon(isShowIcon);
    }


    /**
     * 判断版本更新
     */
    public void isNeedUpdata() {
        mPresenter.isNeedUpdata();
    }


    /**
     * Asks for camera and storage permissions if any of the three is missing; a denial shows a
     * toast and calls this method again, so the request repeats until all are granted.
     */
    private void checkPermissions() {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)
                || !PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !PermissionsUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permission) {
                }

                @Override
                public void permissionDenied(String[] permission) {
                    toast("请授予相关权限才可以继续操作");
                    checkPermissions();
                }
            }, Manifest.permission.CAMERA
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    public void isNeedUpdataSuccess(NeedUpdataBean bean) {

        // Before the version check, five server-sent text and config values are stored in the
        // "zone" preferences for other screens to read.
        updataBean = bean;
        SPUtil.setString(AppApplication.context, "rechargetxt", updataBean.getData().getRechargeTxt(), "zone");
        SPUtil.setString(AppApplication.context, "rechargeC", updataBean.getData().getRechargeB(), "zone");
        SPUtil.setString(AppApplication.context, "scalec", updataBean.getData().getScaleB(), "zone");
        SPUtil.setString(AppApplication.context, "withdrawtxt", updataBean.getData().getWithdrawTxt(), "zone");
        SPUtil.setString(AppApplication.context, "GETLIVEPOWER", updataBean.getData().getLiveTxt(), "zone");
        isneedUpdata = bean.getData().getIsneedUpdata();
        int versionCode = bean.getData().getVersionCode();
        int minVersionCode = bean.getData().getMinVersionCode();
        // Worked cases: installed 5 and min 6 forces the update. Installed 6, min 5, latest 8
        // shows the popup, forced only if isneedUpdata is 2 or an earlier forced prompt set
        // isFcUpdate. Any other isneedUpdata value, or an installed version at or above latest,
        // shows nothing.
        if (MyUtils.getVersionCode(mContent) < minVersionCode) {
            isFcUpdate = true;
            popUpdate.showPopup(updataBean, true);
            popview.setVisibility(View.VISIBLE);
        } else if (MyUtils.getVersionCode(mContent) < versionCode) {
            if (isneedUpdata == 1) {
                popUpdate.showPopup(updataBean, isFcUpdate);
                popview.setVisibility(View.VISIBLE);
            } else if (isneedUpdata == 2) {
                isFcUpdate = true;
                popUpdate.showPopup(updataBean, true);
                popview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        // A response with null data changes nothing. Otherwise the store type that gates the
        // classify tab is saved, the nickname goes into LoginUtil, and the whole bean is posted on
        // "bus_changeuser" for other subscribers.
        StoreInfoBean.DataBean dataBean = bean.getData();
        if (dataBean != null) {
            storeType = dataBean.getStoreType();
            LoginUtil.getInstance().setStoreType(storeType);
            LoginUtil.getInstance().setNickName(dataBean.getNickName());
            RxBus.get().post("bus_changeuser", bean);
        }
    }

    //定义ServiceConnection
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyLogUtil.d("Service连接成功");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //界面销毁时unbindService
        if (connection != null && isServiceRunning(this, CountDownService.class.getName())) {
            unbindService(connection);
        }
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }


    /**
     * 判断服务当前是否正在运行
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        // Scans up to 1000 running services for an exact class-name match; an empty name returns
        // false at once without querying the system.
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(1000);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Builds a new dialog and task on each call. retry() prepares the dialog before execute, and
     * onPreExecute then shows it. Dismissing the dialog disconnects the running download.
     */
    private void showUpdateDia() {
        downLoadDialog = new DownLoadDialog(MainActivity.this);
        downLoadDialog.setForceUpdate(isFcUpdate);
        downApkTask = new DownApkTask();
        MyLogUtil.d("down:", "555555555555555555555555555555555555");
        downLoadDialog.retry();
        downApkTask.execute(updataBean.getData().getUrl());
        MyLogUtil.d("down:", "666666666666666666666666666666666666");
        //下载框消失监听
        downLoadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (downApkTask != null)
                    downApkTask.closeDown();
            }
        });
        //重试按钮事件
        downLoadDialog.getRetryBtn().setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                downLoadDialog.retry();
                // A new task is created for each retry, since an AsyncTask instance can be
                // executed only once.
                downApkTask = new DownApkTask();
                downApkTask.execute(updataBean.getData().getUrl());
            }
        });
    }

    //下载更新文件
    class DownApkTask extends AsyncTask<String, Integer, Integer> {

        /**
         * Kept as a field so closeDown, called from the dialog or popup dismiss on the UI thread,
         * can disconnect the download that doInBackground is running.
         */
        HttpURLConnection connection;

        //关闭下载
        public void closeDown() {
            try {
                if (connection != null)
                    connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Result codes read by onPostExecute: 1 means the file was fully written, 2 means a
         * network or URL failure or an unknown or empty length (which leads to the retry screen),
         * and 3 means a storage failure or unmounted storage (which just closes the dialog).
         */
        @Override
        protected Integer doInBackground(String... params) {
            InputStream ins = null;
            FileOutputStream out = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                long length = connection.getContentLength();
                // A missing Content-Length gives -1, so a server that does not report the size
                // counts as a failure, and the percentage below never divides by zero.
                if (length <= 0) {
                    return 2;
                }
                ins = connection.getInputStream();
                String path = Environment.getExternalStorageState();
                if (path.equals(Environment.MEDIA_MOUNTED)) {
                    File dir = new File(Environment.getExternalStorageDirectory(), "bbgz");
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            return 3;
                        }
                    }
                    // The file name starts with the installed version code, e.g. version 12 writes
                    // bbgz/12bbgzstore.apk on external storage.
                    String fileVersion = "" + MyUtils.getVersionCode(MainActivity.this);
                    out = new FileOutputStream(new File(dir.getPath() + File.separator + fileVersion + "bbgzstore.apk"));
                    byte[] buf = new byte[20480];
                    long red = 0;
                    int result = 0;
                    while ((result = ins.read(buf)) != -1) {
                        out.write(buf, 0, result);
                        red += result;
                        // The percent is multiplied before dividing to keep integer precision,
                        // e.g. 500000 bytes read of 2000000 gives 500000*100/2000000 = 25.
                        int r = (int) (red * 100 / length);
                        MyLogUtil.d("red:" + red + ":::::result:" + result + ":::length:" + length + ":::r:" + r);
                        publishProgress(r);
                    }
                    return 1;
                }
            } catch (MalformedURLException e) {
                MyLogUtil.e("majia", "MalformedURLException" + e.getMessage());
                return 2;
            } catch (FileNotFoundException e) {
                MyLogUtil.e("majia", "FileNotFoundException" + e.getMessage());
                return 3;
            } catch (IOException e) {
                MyLogUtil.e("majia", "IOException" + e.getMessage());
                return 2;
            } finally {
                // The streams are closed and the connection dropped on every exit path, including
                // the early returns above; each close has its own catch so one failure doesn't
                // skip the rest.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached only when external storage isn't mounted, since each other path returns
            // inside the try.
            return 3;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread with the percent published from doInBackground.
            downLoadDialog.setPc(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            downLoadDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Only a full download goes on to install; code 2 keeps the dialog open on its failure
            // screen so the retry button can start a new task.
            if (1 == result) {
                downLoadDialog.dismiss();
                installApkO(mContent);
            } else if (2 == result) {
                //下载失败,显示失败界面
                downLoadDialog.setDownFail();
            } else {
                downLoadDialog.dismiss();
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void onOk() {
        showUpdateDia();
    }

    @Override
    public void onDismiss() {
        // Closing the update popup also hides popview and cuts off any download in progress.
        popview.setVisibility(View.INVISIBLE);
        if (downApkTask != null) {
            downApkTask.closeDown();
        }
    }

    //安装APK
    private void installApkO(Context appContext) {
        // From Android 8.0 the app needs the user's permission to install unknown apps; without it
        // the system settings page for this package opens and installation resumes in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断手机是否有安装未知来源应用的权限
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                MyUtils.installApk(appContext);//有权限，开始安装应用程序
            } else {
                //没有权限，申请权限，因为是8.0,所以要申请那个请求安装未知应用来源的权限
                Uri uri = Uri.parse("package:" + MyUtils.getPackageName(mContent));
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                startActivityForResult(intent, 10086);//从设置页返回后在onActivityResult中继续安装
            }
        } else {
            MyUtils.installApk(appContext);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10086 matches the settings launch in installApkO; the install retries only
        // if permission is now granted, so backing out without granting does nothing. All other
        // results go to the share handler.
        if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                installApkO(mContent);
            }
        } else {
            UmenUtil.getInstance(this).onShareActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * All start overloads set the position extra; if an instance already exists, onNewIntent reads
     * it, and the url overload also triggers the push display there.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int position) {
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra(PARAMS_POSITION, position));
    }

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra(PARAMS_POSITION, 0)
                .putExtra("url", url)
        );
    }

    /**
     * The nogoodsP extra is only attached to the intent here and is not read anywhere in this
     * class.
     */
    public static void start(Context context, int position, String nogoodsP) {

        context.startActivity(new Intent(context, MainActivity.class)
                .putExtra(PARAMS_POSITION, position)
                .putExtra("nogoodsP", nogoodsP));
    }

    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // firstTime starts at 0, so the first press always shows the toast and records the time; a
        // second press within 2000 ms exits the whole activity stack.
        if (System.currentTimeMillis() - firstTime > 2000) {
            toast(getString(R.string.double_exit));
            firstTime = System.currentTimeMillis();
            return;
        }
        ActivityStackUtil.getInstance().exit();
    }

    /**
     * Runs on the main thread when "bus_login_success" is posted, so the store type and nickname
     * are fetched again for the new user.
     */
    @Subscribe(tags = {
            @Tag("bus_login_success"),
    }, thread = EventThread.MAIN_THREAD)
    public void LoginSuccess(String event) {
        getStoreInfoFromId();
    }

}
