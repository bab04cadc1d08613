/*
 * Builds and sends Umeng social shares from an activity, and also offers a QQ text path and a
 * platform login. One shared instance holds the content: the create methods set the text,
 * thumbnail and web link fields, and the share methods read whatever those fields hold at call
 * time, going through the private share switch. Because createUrl copies the current thumbnail
 * into the web object, a thumbnail must be created before createUrl for the link to carry it.
 * Fields stay set between shares until they are overwritten.
 */
package com.dravador.android.bbgzstore.utils.umen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.dravador.android.bbgzstore.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.File;
import java.util.List;

public class UmenUtil {

    private static volatile UmenUtil instance = null;
    /**
     * Thumbnails and share actions are built against whichever activity called getInstance last.
     */
    private BaseActivity mContext;
    private UMImage mThumb;
    private String mTextMsg;
    private UMEmoji mEmoji;
    private UMWeb mWeb;
    private UMVideo mVideo;
    private UMusic mMusic;

    private UmenUtil(BaseActivity context) {
        mContext = context;
    }

    /**
     * Double-checked lazy singleton. The volatile field makes the built instance visible to other
     * threads. Each call replaces the kept activity with the one passed in.
     */
    public static UmenUtil getInstance(BaseActivity context) {
        if (instance == null) {
            synchronized (UmenUtil.class) {
                if (instance == null) {
                    instance = new UmenUtil(context);
                }
            }
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * Passes the host activity's result through to UMShareAPI and returns this for chaining.
     */
    public UmenUtil onShareActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        return this;
    }

    /**
     * 文本
     */
    public void shareTextMsg(SHARE_MEDIA type, CusUmShareListener listener) {
        // QQ text shares skip Umeng and go through shareMsgToQQ, which sends an explicit intent,
        // so the listener gets no callbacks on that path; other platforms use the Umeng text path.
        if (type.getName().equals(SHARE_MEDIA.QQ.getName())) {
            shareMsgToQQ(mContext, mTextMsg);
        } else {
            share(type, ShareType.SHARE_TYPE_TEXT, listener);
        }
    }

    /**
     * 图片
     */
    public void shareImg(SHARE_MEDIA type, CusUmShareListener listener) {
        share(type, ShareType.SHARE_TYPE_IMAGE, listener);
    }

    /**
     * 文本+图片
     */
    public void shareTextAndImg(SHARE_MEDIA type, CusUmShareListener listener) {
        share(type, ShareType.SHARE_TYPE_TEXTANDIMG, listener);
    }

    /**
     * URL
     */
    public void shareUrl(SHARE_MEDIA type, CusUmShareListener listener) {
        share(type, ShareType.SHARE_TYPE_WEB, listener);
    }

    /**
     * 以下为UMENG +++++++++++++++++++
     */
    public UmenUtil createUrl(String ulr, String title, String description) {
        mWeb = new UMWeb(ulr);
        mWeb.setTitle(title);
        mWeb.setDescription(description);
        // Reads mThumb at this moment, so a thumbnail created after this call is not attached to
        // the link; if none was created yet, the value passed is null.
        mWeb.setThumb(mThumb);
        return this;
    }

    public UmenUtil createTextMsg(String tempMsg) {
        mTextMsg = tempMsg;
        return this;
    }

    private UmenUtil createThumbImage(int drawable) {
        mThumb = new UMImage(mContext, drawable);//资源文件
        return this;
    }

    private UmenUtil createThumbImage(File file) {
        mThumb = new UMImage(mContext, file);//文件
        return this;
    }

    private UmenUtil createThumbImage(String imgUrlOrPath) {
        mThumb = new UMImage(mContext, imgUrlOrPath);//网络图片或者本地图片路径
        return this;
    }

    private UmenUtil createThumbImage(Bitmap bitmap) {
        mThumb = new UMImage(mContext, bitmap);//bitmap文件
        return this;
    }

    public UmenUtil createThumbImage(byte[] byteArray) {
        mThumb = new UMImage(mContext, byteArray);//字节流
        return this;
    }

    private void shareMsgToQQ(Context context, String msg) {
        // Without QQ installed, a long toast is shown instead of starting the intent.
        if (isQQClientAvailable(context)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            //分享出来的类型
            intent.setType("text/plain");
            //主题
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            //具体内容
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            // NEW_TASK lets the intent start from any Context passed in, not only an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //向qq列表中分享
            ComponentName cn = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(cn);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您需要安装QQ客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 判断QQ客户端是否可用
     */
    private boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package's name for the QQ package; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void share(SHARE_MEDIA type, int shareType, CusUmShareListener listener) {
        // Each call builds a fresh action on the current activity with the target platform and
        // listener, then attaches content by share type.
        ShareAction action = new ShareAction(mContext).setPlatform(type).setCallback(listener);
        // Picks which stored field to send; a code with no case, such as SHARE_TYPE_MINAPP, builds
        // the action but sends nothing.
        switch (shareType) {
            case ShareType.SHARE_TYPE_TEXT:
                action.withText(mTextMsg).share();
                break;
            case ShareType.SHARE_TYPE_IMAGE:
                action.withMedia(mThumb).share();
                break;
            case ShareType.SHARE_TYPE_TEXTANDIMG:
                action.withText(mTextMsg).withMedia(mThumb).share();
                break;
            case ShareType.SHARE_TYPE_WEB:
                action.withMedia(mWeb).share();
                break;
            case ShareType.SHARE_TYPE_VIDEO:
                action.withMedia(mVideo).share();
                break;
            case ShareType.SHARE_TYPE_MUSIC:
                action.withMedia(mMusic).share();
                break;
            case ShareType.SHARE_TYPE_EMOJI:
                action.withMedia(mEmoji).share();
                break;
        }
    }

    /**
     * Asks UMShareAPI for the user's profile on the given platform; results arrive through the
     * listener, and the stored share fields are not used.
     */
    public void login(BaseActivity context, SHARE_MEDIA type, UMAuthListener listener) {
        UMShareAPI.get(context).getPlatformInfo(context, type, listener);
    }

}
