/*
 * Shows a centred popup with three sliders and a mirror toggle that drive a TXLivePusher's beauty
 * filter and mirroring. The slider levels and the mirror flag are kept in fields, so each new
 * popup opens with the last chosen values. setTvPhsu must run before the popup is used, because
 * both the slider listener and the mirror click call the pusher directly. While the popup is open
 * the host window is dimmed to 0.4 alpha, and the dismiss listener restores it to 1.0.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.tencent.rtmp.TXLivePusher;

public class PopBeauty2 extends View implements View.OnClickListener {
    private Activity mcontext;
    private PopupWindow posterBeautyPopup;
    private View posterPopupBeautyView;
    SeekBar seekBar1,seekBar2,seekBar3;
    /**
     * Starting levels for the three filter arguments. setTvPhsu pushes them to the pusher, and
     * they are also the first slider positions.
     */
    private int beauty1=9,beauty2=9,beauty3=9;
    private boolean isMirror;
    ImageView mirror;
    TextView mirrorBtn;
    TXLivePusher mLivePusher;
    /**
     * Only this constructor sets mcontext, which showBeautyPopup needs to inflate the layout and
     * dim the window.
     */
    public PopBeauty2(Context context, Activity mcontext) {
        super(context);
        this.mcontext = mcontext;
    }

    public PopBeauty2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopBeauty2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the pusher and applies the current levels at once, so the stream starts with the
     * default filter even if the popup is never opened.
     */
    public void setTvPhsu(TXLivePusher livePusher) {
        mLivePusher=livePusher;
        mLivePusher.setBeautyFilter(1, beauty1, beauty2, beauty3);
    }

    public void showBeautyPopup(){
        // The layout and the PopupWindow are rebuilt on every call, so views and listeners from an
        // earlier popup are dropped.
        posterPopupBeautyView = mcontext.getLayoutInflater().inflate(R.layout.pop_livebeauty, null);
        posterBeautyPopup = new PopupWindow(posterPopupBeautyView, (int) getResources().getDimension(R.dimen.x650), (int) getResources().getDimension(R.dimen.y452), true);
        seekBar1 = posterPopupBeautyView.findViewById(R.id.seekbar1);
        seekBar2 = posterPopupBeautyView.findViewById(R.id.seekbar2);
        seekBar3 = posterPopupBeautyView.findViewById(R.id.seekbar3);
        mirrorBtn = posterPopupBeautyView.findViewById(R.id.mirrorBtn);
        mirror = posterPopupBeautyView.findViewById(R.id.mirror);
        // Restores the toggle icon from the saved flag, because the freshly inflated view starts
        // out unselected.
        mirror.setSelected(isMirror);
        seekBar1.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener("seekBar1"));
        seekBar2.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener("seekBar2"));
        seekBar3.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener("seekBar3"));
        mirrorBtn.setOnClickListener(this);

        // The listeners are attached before setProgress. Restoring a saved level therefore fires
        // onProgressChanged and reapplies the filter whenever that level differs from the bar's
        // current progress.
        seekBar1.setProgress(beauty1);
        seekBar2.setProgress(beauty2);
        seekBar3.setProgress(beauty3);
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        //设置Window的透明度0-1 0代表透明，1代表不透明
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);
        // 设置Popupwindow外部区域是否可触摸
        posterBeautyPopup.setFocusable(true); //设置popupwindow如果点击外面区域，便关闭。
        posterBeautyPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside taps and the back key can dismiss the
        // popup.
        posterBeautyPopup.setBackgroundDrawable(new BitmapDrawable());
        posterBeautyPopup.update();

        posterBeautyPopup.setAnimationStyle(R.style.popwin_anim_style);
        // 添加弹出、弹入的动画
        posterBeautyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity. The host window stays dimmed until this runs.
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1.0f;
                mcontext.getWindow().setAttributes(params);
            }
        });
        posterBeautyPopup.showAtLocation(posterPopupBeautyView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mirrorBtn:
                // Flips the flag, then sends it to the pusher and sets it on the icon, so the
                // field, the stream and the icon stay in step.
                if (isMirror) {
                    isMirror = false;
                } else {
                    isMirror = true;
                }
                mLivePusher.setMirror(isMirror);
                mirror.setSelected(isMirror);
                break;
        }
    }
    /**
     * One listener class serves all three sliders. The type string given at construction decides
     * which level field a change updates.
     */
    class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener{

        String type;
        public MyOnSeekBarChangeListener(String type){
            this.type = type;
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (type){
                case "seekBar1":
                    beauty1 = progress;
                    seekBar1.setProgress(beauty1);
                    break;
                case "seekBar2":
                    beauty2 = progress;
                    seekBar2.setProgress(beauty2);
                    break;
                case "seekBar3":
                    beauty3 = progress;
                    seekBar3.setProgress(beauty3);
                    break;
            }

            mLivePusher.setBeautyFilter(1, beauty1, beauty2, beauty3);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
