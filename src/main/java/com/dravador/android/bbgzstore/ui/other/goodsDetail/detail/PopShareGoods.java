/*
 * Runs the goods share popup: built from server share data and shown over a dimmed window, it can
 * pass a web link to the share library, copy that link, or render the poster area to a PNG. The
 * constructor reads the link and the WeChat and Weibo texts, inflates the popup and creates the
 * Handler for save results. showSharePop must come before any share, since it fills the thumbnail
 * URL and the poster content. Saving runs on a worker thread and reports back by message: what 0
 * with the path for success, 1 for failure.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetShareBean;
import com.dravador.android.bbgzstore.bean.GoodsDetailBean;
import com.dravador.android.bbgzstore.bean.GoodsSkuListBean;
import com.dravador.android.bbgzstore.bean.ShareDataBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.utils.image.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.List;

/**
 * 分享
 */
public class PopShareGoods extends View implements View.OnClickListener {
    /**
     * Inflated once in initSharePop and reused for every show.
     */
    private View sharePopView;
    private PopupWindow sharePopWindow;

    /**
     * shareimg is set only by showSharePop; share() reads shareUrl, shareTitle and shareimg, while
     * its description comes from the parameter onClick fills with shareBody or shareWbBody.
     */
    private String shareBody, shareUrl, shareTitle, shareimg, shareWbBody;

    /**
     * The hosting screen, used to inflate, dim the window, toast, show the loading view, copy to
     * the clipboard and start shares.
     */
    private GoodsDetailActivity mcontext;

    /**
     * Kept because showSharePop later loads the image at its getShareUrl().
     */
    ShareDataBean shareBean;

    public PopShareGoods(Context context, GoodsDetailActivity mcontext, GetShareBean getShareBean, String shareTitle) {
        super(context);
        this.mcontext = mcontext;
        // Dereferenced at once, so a response without data throws NullPointerException here.
        shareBean = getShareBean.getData().getShareData();
        shareUrl = shareBean.getUrl();
        shareBody = shareBean.getShare_text_other_wx();
        shareWbBody = shareBean.getShare_text_other_wb();
        this.shareTitle = shareTitle;

        initSharePop();

        // The no-argument Handler binds to the looper of the thread creating this object, so
        // results posted from the save thread are handled on that thread.
        saveSuccessHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any what other than 0 is a failure: only the loading view is cleared and the
                // popup stays open.
                if (msg.what != 0) {
                    mcontext.toast("保存失败");
                    mcontext.setLoadingView(false);
                    return;
                }
                String path = (String) msg.obj;
                // Asks the media scanner to index the new file so gallery apps list it.
                mcontext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + path)));
                mcontext.toast("保存成功");
                // Dismissing also fires the dismiss listener, which restores the window alpha.
                sharePopWindow.dismiss();
                mcontext.setLoadingView(false);
            }
        };
    }

    private void initSharePop() {
        // With a null parent the root's layout params are ignored; the size comes from the
        // WRAP_CONTENT values below.
        sharePopView = mcontext.getLayoutInflater().inflate(R.layout.pop_goods_detail_share, null);

        sharePopWindow = new PopupWindow(sharePopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ImageView closeIv = (ImageView) sharePopView.findViewById(R.id.iv_close);
        TextView mostMake = (TextView) sharePopView.findViewById(R.id.tv_most_make);
        mostMake.setVisibility(View.VISIBLE);

        sharePopWindow.setFocusable(true);
        sharePopWindow.setOutsideTouchable(false);
        sharePopWindow.update();
        sharePopWindow.setAnimationStyle(R.style.center_popwindow_anim_style);
        // Every way of closing passes through here, undoing the 0.4 alpha that showSharePop
        // applies to the activity window.
        sharePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        closeIv.setOnClickListener(this);
        sharePopView.findViewById(R.id.goods_share_hold).setOnClickListener(this);
        sharePopView.findViewById(R.id.iv_weibo).setOnClickListener(this);
        sharePopView.findViewById(R.id.iv_wechat).setOnClickListener(this);
        sharePopView.findViewById(R.id.iv_wechat_circle).setOnClickListener(this);
        sharePopView.findViewById(R.id.iv_qq).setOnClickListener(this);
        sharePopView.findViewById(R.id.tv_copy_url).setOnClickListener(this);
        sharePopView.findViewById(R.id.tv_save_to_album).setOnClickListener(this);
    }

    /**
     * skuPosition must be a valid index into skuList or get() throws.
     */
    public void showSharePop(List<GoodsSkuListBean> skuList, int skuPosition, GoodsDetailBean.DataBean detailBean) {
        if (sharePopWindow != null && sharePopView != null) {
            // Stored for share(), which uses it as the link thumbnail; before the first show it is
            // null.
            shareimg = skuList.get(skuPosition).getImage();
            TextView price = sharePopView.findViewById(R.id.popprice);
            TextView title = sharePopView.findViewById(R.id.popname);
            ImageView code = sharePopView.findViewById(R.id.popimg);

            // Each show resets to the card state, undoing any poster state a previous save click
            // left.
            sharePopView.findViewById(R.id.poponerl).setVisibility(View.VISIBLE);
            sharePopView.findViewById(R.id.goods_share_note).setVisibility(View.INVISIBLE);
            sharePopView.findViewById(R.id.goods_share_hold).setVisibility(View.INVISIBLE);
            sharePopView.findViewById(R.id.goods_share_logo).setVisibility(View.INVISIBLE);

            GlidUtil.loadPic(skuList.get(skuPosition).getImage(), (ImageView) sharePopView.findViewById(R.id.iv_goods));
            GlidUtil.loadPic(skuList.get(skuPosition).getImage(), code);
            ((TextView) sharePopView.findViewById(R.id.tv_goods_price)).setText("¥" + skuList.get(skuPosition).getSalePrice());
            // Prices are "¥" plus the bean value, e.g. salePrice 59.9 gives "¥59.9"; the market
            // price below is struck through.
            price.setText("¥" + skuList.get(skuPosition).getSalePrice());

            ((TextView) sharePopView.findViewById(R.id.tv_goods_oldprice)).setText("¥" + skuList.get(skuPosition).getMarketPrice());
            ((TextView) sharePopView.findViewById(R.id.tv_goods_oldprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) sharePopView.findViewById(R.id.tv_most_make)).setText("商品分享最多可赚¥" + skuList.get(skuPosition).getRebatePrice());
            title.setText(detailBean.getName());
            ((TextView) sharePopView.findViewById(R.id.tv_goods_title)).setText(detailBean.getName());
            // This image comes from getShareUrl(), not from shareUrl, which holds getUrl() and is
            // what gets shared and copied.
            GlidUtil.loadPic(shareBean.getShareUrl(), (ImageView) sharePopView.findViewById(R.id.iv_2d_code));

            WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
            lp.alpha = 0.4f;
            mcontext.getWindow().setAttributes(lp);
            sharePopWindow.showAtLocation(sharePopView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Only a successful share closes the popup; error and cancel clear the loading view and leave
     * the popup open for another try.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            mcontext.setLoadingView(true);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            mcontext.setLoadingView(false);
            sharePopWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            mcontext.setLoadingView(false);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            mcontext.setLoadingView(false);
        }
    };

    //友盟分享
    public void share(SHARE_MEDIA platform, String shareBody) {

        // Link, title and thumbnail are the same for every platform; only the description varies.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(mcontext, shareimg));
        web.setDescription(shareBody);

        new ShareAction(mcontext).setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    @Override
    public void onClick(View v) {
        // Weibo gets its own text; WeChat, WeChat Moments and QQ all use the WeChat text.
        switch (v.getId()) {
            case R.id.iv_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE, shareBody);
                break;
            case R.id.iv_qq:
                share(SHARE_MEDIA.QQ, shareBody);
                break;
            case R.id.iv_wechat:
                share(SHARE_MEDIA.WEIXIN, shareBody);
                break;
            case R.id.iv_weibo:
                share(SHARE_MEDIA.SINA, shareWbBody);
                break;
            case R.id.iv_close:
                sharePopWindow.dismiss();
                break;
            case R.id.tv_save_to_album:
                // Switches to poster state; nothing is saved until goods_share_hold is clicked.
                sharePopView.findViewById(R.id.goods_share_hold).setVisibility(View.VISIBLE);
                sharePopView.findViewById(R.id.goods_share_logo).setVisibility(View.VISIBLE);
                sharePopView.findViewById(R.id.poponerl).setVisibility(View.INVISIBLE);
                sharePopView.findViewById(R.id.goods_share_note).setVisibility(View.VISIBLE);
                break;
            case R.id.goods_share_hold:
                // Hidden before drawing so the button is not captured in the image.
                sharePopView.findViewById(R.id.goods_share_hold).setVisibility(View.INVISIBLE);
                mcontext.setLoadingView(true);
                RelativeLayout relativeLayout = (RelativeLayout) sharePopView.findViewById(R.id.poprl);
                // poprl must be laid out with non-zero width and height, since createBitmap
                // rejects zero sizes.
                Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Filling with #f1f1f1 first keeps transparent parts of the layout from coming out
                // transparent in the PNG.
                canvas.drawColor(Color.parseColor("#f1f1f1"));
                relativeLayout.draw(canvas);

                // The Handler clears the loading view set above once the save thread reports.
                saveBitmap(bitmap);
                break;

            case R.id.tv_copy_url:
                // A null or empty link does nothing, not even a toast.
                if (!TextUtils.isEmpty(shareUrl)) {
                    ClipboardManager cm = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", shareUrl));
                    mcontext.toast("已复制到剪贴板");
                }
                break;
        }
    }

    /**
     * Writes to disk on a background thread. A timestamped name such as bbgz1700000000000.png
     * keeps saves from overwriting one another. If saving fails or returns an empty path, a
     * failure message is sent so the loading view is turned off.
     */
    private void saveBitmap(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Files go into a bbgz folder at the external storage root, created on first
                    // use.
                    File path = new File(Environment.getExternalStorageDirectory(), "bbgz");
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    String s = ImageUtils.saveToFile(path.getPath() + "/" + "bbgz" + System.currentTimeMillis() + ".png", false, bitmap);
                    if (!TextUtils.isEmpty(s)) {
                        Message message = Message.obtain();
                        message.obj = s;
                        message.what = 0;

                        saveSuccessHandler.sendMessage(message);
                    } else {
                        saveSuccessHandler.sendEmptyMessage(1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception ends as the same failure message as an empty path.
                    saveSuccessHandler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    public void onDismiss() {
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
        }
    }

    private Handler saveSuccessHandler;

    /**
     * Drops queued save results so the Handler stops touching the screen; a save already running
     * keeps going on its thread.
     */
    public void onDestroy() {
        if (saveSuccessHandler != null) {
            saveSuccessHandler.removeCallbacksAndMessages(null);
        }
    }
}
