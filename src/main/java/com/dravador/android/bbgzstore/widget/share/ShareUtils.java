/*
 * Builds a full-width bottom popup of share targets over a BaseActivity, dims the window while it
 * is up, and sends the chosen target a web link through the Umeng ShareAction, or copies the link,
 * or closes the popup. Callers chain getInstance, then initPop, then shareByWeb, then open. open
 * only works once initPop has built the popup. A button click picks the platform, share assembles
 * a UMWeb from the stored fields, and the listener set on this object receives the outcome. The
 * default UmShareListener reaches back through getInstance to close the same popup and hide the
 * loading view. The singleton keeps its activity, popup and share content between uses.
 */
package com.dravador.android.bbgzstore.widget.share;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareUtils implements View.OnClickListener {

    /**
     * Shared by every caller and by UmShareListener, which closes whatever popup this instance
     * currently holds.
     */
    private static ShareUtils instance;
    private BaseActivity mActivity;
    private PopupWindow popshare;
    private View popupView;
    private TextView pyq;
    private TextView wb;
    private TextView qq;
    private TextView cancel;
    private TextView wx;
    private TextView copy;
    private String title;
    private String descriptionWx;
    private String descriptionWb;
    private String webUrl;
    private String thumbUrl;
    private UMShareListener umShareListener;
    private TextView qzone;

    /**
     * Double-checked lazy creation: the activity argument only matters on the very first call, and
     * later calls return the existing object unchanged, so rebinding to a new activity happens
     * through initPop.
     */
    public static ShareUtils getInstance(BaseActivity activity) {
        if (null == instance) {
            synchronized (ShareUtils.class) {
                if (null == instance) {
                    instance = new ShareUtils(activity);
                }
            }
        }
        return instance;
    }

    private ShareUtils(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Rebuilds the popup for this activity and resets the callback to a fresh default
     * UmShareListener, which discards any listener set earlier; call setUmShareListener after
     * this, not before.
     */
    public ShareUtils initPop(BaseActivity activity) {
        mActivity = activity;
        umShareListener = new UmShareListener(mActivity);
        initView();
        initListener();
        return this;
    }

    private void initView() {
        popupView = mActivity.getLayoutInflater().inflate(R.layout.pop_share, null);
        popshare = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        wx = (TextView) popupView.findViewById(R.id.wx);
        wb = (TextView) popupView.findViewById(R.id.wb);
        pyq = (TextView) popupView.findViewById(R.id.pyq);
        qq = (TextView) popupView.findViewById(R.id.qq);
        qzone = (TextView) popupView.findViewById(R.id.qzone);
        copy = (TextView) popupView.findViewById(R.id.copy);
        cancel = (TextView) popupView.findViewById(R.id.cancel);
        setBackgroundAlpha(0.4f);
        popshare.setFocusable(true);
        popshare.setOutsideTouchable(true);
        // 设置背景是允许点击PopupWindow之外的地方消失
        popshare.setBackgroundDrawable(new BitmapDrawable());
        popshare.update();
        popshare.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        // Any dismissal, whether from an outside touch, the back key or close(), returns the
        // window to full opacity.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    private void initListener() {
        pyq.setOnClickListener(this);
        wb.setOnClickListener(this);
        qq.setOnClickListener(this);
        wx.setOnClickListener(this);
        copy.setOnClickListener(this);
        qzone.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Without a prior initPop, popshare is null and this does nothing; returning this keeps the
     * builder-style chain going.
     */
    public ShareUtils open() {
        if (null != popshare) {
            checkPermissions();
        }
        return this;
    }

    /**
     * Both storage permissions must already be held for the popup to show at once; otherwise both
     * are requested and the popup appears later, from the grant callback.
     */
    private void checkPermissions() {
        //检查权限
        if (PermissionsUtil.hasPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPop();
        } else {
            PermissionsUtil.requestPermission(mActivity, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    showPop();
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    mActivity.toast("\u8bf7\u6388\u4e88\u76f8\u5173\u6743\u9650\u624d\u53ef\u4ee5\u7ee7\u7eed\u64cd\u4f5c");
                    // A denial leaves the popup closed and restores full opacity; the next open()
                    // asks again.
                    setBackgroundAlpha(1f);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Width comes from MATCH_PARENT in initView, so Gravity.BOTTOM with zero offsets pins it
     * across the screen's bottom edge.
     */
    private void showPop() {
        setBackgroundAlpha(0.4f);
        popshare.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, for example 0.4 while the popup shows and 1
     * to restore it; FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    private void setBackgroundAlpha(float pf) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = pf;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Also hides the loading view that UmShareListener.onStart turned on; the null checks let this
     * run before initPop has ever been called.
     */
    public void close() {
        if (null != mActivity) {
            mActivity.setLoadingView(false);
        }
        if (null != popshare) {
            popshare.dismiss();
        }
    }

    /**
     * Replaces the default listener that initPop installs, so it only takes effect when called
     * after initPop.
     */
    public ShareUtils setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
        return this;
    }

    /**
     * Only stores the content, and nothing is sent until a target is clicked; descriptionWeChat
     * serves WEIXIN, WEIXIN_CIRCLE, QQ and QZONE, while description serves SINA alone.
     */
    public ShareUtils shareByWeb(String title,
                                 String descriptionWeChat,
                                 String description,
                                 String url,
                                 String thumbUrl) {
        this.title = title;
        descriptionWx = descriptionWeChat;
        descriptionWb = description;
        webUrl = url;
        this.thumbUrl = thumbUrl;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The two messenger families first check that their client package is installed and show a
        // toast otherwise, and SINA is attempted without a check; after a share starts, the popup
        // stays open until the listener closes it.
        switch (view.getId()) {
            case R.id.pyq:
                if (isWeixinAvilible(mActivity)) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    mActivity.toast("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                }
                break;
            case R.id.wx:
                if (isWeixinAvilible(mActivity)) {
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    mActivity.toast("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                }
                break;
            case R.id.qq:
                if (isQQClientAvailable(mActivity)) {
                    share(SHARE_MEDIA.QQ);
                } else {
                    mActivity.toast("\u8bf7\u5b89\u88c5QQ\u5ba2\u6237\u7aef");
                }
                break;
            case R.id.qzone:
                if (isQQClientAvailable(mActivity)) {
                    share(SHARE_MEDIA.QZONE);
                } else {
                    mActivity.toast("\u8bf7\u5b89\u88c5QQ\u5ba2\u6237\u7aef");
                }
                break;
            case R.id.wb:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.copy:
                // A null or empty link copies nothing and shows no toast.
                if (!TextUtils.isEmpty(webUrl)) {
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", webUrl));
                    mActivity.toast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                }
                break;
            case R.id.cancel:
                close();
                break;
            default:
                break;
        }
    }

    /**
     * With no thumbUrl the bundled mipmap is used as the thumbnail; otherwise the image is loaded
     * from the URL and compressed as PNG.
     */
    private ShareUtils share(SHARE_MEDIA media){
        UMImage image;
        if (TextUtils.isEmpty(thumbUrl)){
            image = new UMImage(mActivity, R.mipmap.bicon);//资源文件
        }else{
            image = new UMImage(mActivity, thumbUrl);//网络图片
            image.compressFormat = Bitmap.CompressFormat.PNG;
        }
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        // Platforms not listed here get no description at all.
        switch (media){
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QZONE:
            case QQ:
                web.setDescription(descriptionWx);
                break;
            case SINA:
                web.setDescription(descriptionWb);
                break;
        }
        // The result goes to umShareListener, which is either the default from initPop or one set
        // through setUmShareListener.
        new ShareAction(mActivity).setPlatform(media)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
        return this;
    }

    /**
     * 分享activity结果回调，放在对应的activity中
     * @param context
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void onShareActivityResult(Context context, int requestCode, int resultCode, Intent data){
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     *
     * 第三方登陆
     */

    public void login(BaseActivity activity, SHARE_MEDIA share_media, UMAuthListener umAuthListener){
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, umAuthListener);
    }

    /**
     * Skips the share SDK and sends plain text straight to a fixed activity inside the QQ package;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it. Without the client, only a long
     * toast is shown.
     */
    public void shareMsgToQQ(Context context, String msg){
        if (isQQClientAvailable(context)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\u5206\u4eab");
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            shareIntent.setComponent(cn);
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "\u60a8\u9700\u8981\u5b89\u88c5QQ\u5ba2\u6237\u7aef", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 是否安装手Q
     *
     * @param context
     * @return boolean
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 是否安装微信
     *
     * @param context
     * @return boolean
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 友盟默认监听器
     */
    public static class UmShareListener implements UMShareListener{

        private BaseActivity activity;

        public UmShareListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            activity.setLoadingView(true);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // getInstance ignores the activity once the singleton exists, so this closes whichever
            // popup the singleton holds.
            getInstance(activity).close();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Logs the platform name and the exception message, then shows the same message to the
            // user before closing.
            Logger.e("\u5206\u4eab\u5931\u8d25\uff1a"+platform.getName() + " \u9519\u8bef\uff1a"+t.getMessage());
            activity.toast(activity.getString(R.string.share_error)+" \u9519\u8bef\uff1a"+t.getMessage());
            getInstance(activity).close();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            activity.toast(activity.getString(R.string.share_cancled));
            getInstance(activity).close();
        }
    }
}
