/*
 * Shows a centered share popup for a live session over a dimmed activity window, and can save the
 * popup's poster area as a PNG. The activity constructor inflates the layout once. showSrare fills
 * in the user, title, time and images, and start sets the status badges and button text before
 * dimming and showing the popup. Saving draws shareRl into a bitmap and writes it on a worker
 * thread, then passes the path to saveSuccessHandler, which dismisses the popup and posts the path
 * on RxBus under "bus_saceimg".
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.utils.image.ImageUtils;
import com.hwangjr.rxbus.RxBus;

import java.io.File;

public class PopShare extends View implements View.OnClickListener {
    private TextView shareState, shareState2, shareTxt, shareTime, shareTitle, shareSave;
    private RelativeLayout shareRl;
    private PopupWindow sharePopup;
    private Activity mcontext;
    private View sharePopupView;
    private ImageView shareImg, shareQE, shareHead2;
    /**
     * Receives the saved file path from saveBitmap's worker thread. It is created without a Looper
     * argument, so it runs on the looper of the thread that built this view, where touching the
     * popup is allowed.
     */
    private Handler saveSuccessHandler;

    public PopShare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets mcontext and builds the popup, so showSrare, start and onClick
     * need an instance made here.
     */
    public PopShare(Context context, Activity activity) {
        super(context);
        this.mcontext = activity;
        showSharePopup();

        saveSuccessHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String path = (String) msg.obj;
                // Dismissing first triggers the dismiss listener, which restores full window
                // brightness before RxBus subscribers get the path.
                sharePopup.dismiss();
                RxBus.get().post("bus_saceimg", path);

            }
        };
    }

    private void showSharePopup() {
        // Inflated with a null parent, so the popup's own width (dimension x540) and WRAP_CONTENT
        // height decide its size, not the layout root's params.
        sharePopupView = mcontext.getLayoutInflater().inflate(R.layout.pop_liveshare, null);
        sharePopup = new PopupWindow(sharePopupView,
                (int) getResources().getDimension(R.dimen.x540),
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        );
        shareTime = sharePopupView.findViewById(R.id.shareTime);
        shareTitle = sharePopupView.findViewById(R.id.shareTitle);
        shareImg = sharePopupView.findViewById(R.id.shareImg);
        shareQE = sharePopupView.findViewById(R.id.shareQE);
        shareRl = sharePopupView.findViewById(R.id.shareRl);
        shareState = sharePopupView.findViewById(R.id.shareState);
        shareState2 = sharePopupView.findViewById(R.id.shareState2);
        shareHead2 = sharePopupView.findViewById(R.id.shareHead2);
        shareTxt = sharePopupView.findViewById(R.id.shareTxt);
        shareSave = sharePopupView.findViewById(R.id.shareSave);
        shareSave.setOnClickListener(this);
        sharePopupView.findViewById(R.id.shareCancel).setOnClickListener(this);

        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.update();
        sharePopup.setAnimationStyle(R.style.popwin_anim_style);
        // Undoes the 0.4 alpha set in start, whether the popup closes by cancel, outside touch,
        // back key or a successful save.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                mcontext.getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * Fills the poster. The head image and store name come from the logged-in user in LoginUtil,
     * and code goes into shareQE and img into shareImg. Call this before start so the poster is
     * complete when shown and captured.
     */
    public void showSrare(String title, String time, String code, String img) {
        GlidUtil.loadCirclePic(LoginUtil.getInstance().getHead(), shareHead2);
        shareTxt.setText(LoginUtil.getInstance().getStoreName() + "分享了直播给你哦~");
        shareTitle.setText(title);
        shareTime.setText(time);

        GlidUtil.loadCirclePic(code, shareQE, true);
        GlidUtil.loadPic(img, shareImg, 4);
    }

    /**
     * Any tag other than "0", "1" or "6" leaves the badges and the save button text as the layout
     * or an earlier call left them, and the popup is still shown.
     */
    public void start(String tag) {
        //0预告  1直播中 6回放
        switch (tag) {
            case "0":
                shareState.setBackgroundResource(R.drawable.blue_455ca7_4);
                shareState.setText("预告");
                shareState2.setBackgroundResource(R.drawable.blue_455ca7_4);
                shareState2.setText("预告");

                shareSave.setText("生成预告海报");

                break;
            case "1":
                shareState.setBackgroundResource(R.drawable.red_bb361f_4);
                shareState.setText("直播中");
                shareState2.setBackgroundResource(R.drawable.red_bb361f_4);
                shareState2.setText("直播中");

                shareSave.setText("生成直播海报");
                break;
            case "6":
                shareState.setBackgroundResource(R.drawable.green_0ec6a1_4);
                shareState.setText("回放");
                shareState2.setBackgroundResource(R.drawable.green_0ec6a1_4);
                shareState2.setText("回放");

                shareSave.setText("生成回放海报");
                break;
        }

        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        sharePopup.showAtLocation(sharePopupView, Gravity.CENTER, 0,
                0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareCancel:
                sharePopup.dismiss();
                break;
            // Captures shareRl at its current size, so it must already be laid out on screen,
            // because a zero width or height makes Bitmap.createBitmap throw. The #f1f1f1 fill
            // goes first so transparent parts of the layout come out light gray in the PNG.
            case R.id.shareSave:
                //绘制bitmap
                Bitmap bitmap = Bitmap.createBitmap(shareRl.getWidth(), shareRl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.parseColor("#f1f1f1"));
                shareRl.draw(canvas);

                saveBitmap(bitmap);
                break;
        }
    }

    //保存到本地
    private void saveBitmap(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File appDir = new File(Environment.getExternalStorageDirectory(), "gzyx");
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    // The file name is gzyx plus the current time in milliseconds, so 1234 gives
                    // .../gzyx/gzyx1234.png. Only a non-empty returned path is reported.
                    String path = ImageUtils.saveToFile(appDir.getPath() + "/gzyx" + System.currentTimeMillis() + ".png", false, bitmap);
                    if (!TextUtils.isEmpty(path)) {
                        Message msg = Message.obtain();
                        msg.obj = path;
                        msg.what = 0;
                        saveSuccessHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // An exception is only logged, so the popup stays open and the user gets no
                    // message.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Drops any queued save result, so it will not dismiss the popup or post on RxBus once the
     * owner calls this.
     */
    public void onDestory() {
        saveSuccessHandler.removeCallbacksAndMessages(null);
    }
}
