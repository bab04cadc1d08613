/*
 * Shows a centred confirmation popup before a live session starts, with OK, cancel and a toggle
 * whose state is saved through LoginUtil.setStartLive. OK closes the popup and calls startLive on
 * the owning TxLiveActivity, while cancel only closes it. The host window is dimmed to 0.4 alpha
 * while the popup is shown. The dismiss listener restores full opacity on every close path,
 * including outside taps.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;

public class PopCoupon extends View implements View.OnClickListener {
    private TxLiveActivity mcontext;
    private PopupWindow popupWindow;
    private View popupView;
    private ImageView selectBtn;
    /**
     * Starts false for each instance and is not read back from LoginUtil, so the toggle always
     * opens unselected.
     */
    boolean isSelect;
    /**
     * Only this constructor sets the activity. showPopup dereferences it, so instances built
     * through the attribute constructors cannot show the popup.
     */
    public PopCoupon(Context context, TxLiveActivity mcontext) {
        super(context);
        this.mcontext = mcontext;
    }

    public PopCoupon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopCoupon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPopup(){
        // Inflates a fresh view and PopupWindow on every call, and binds the click listeners to
        // this instance each time.
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_start, null);
        // The width comes from the x540 dimension and the height wraps the content.
        popupWindow = new PopupWindow(popupView, (int) getResources().getDimension(R.dimen.x540), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupView.findViewById(R.id.ok).setOnClickListener(this);
        popupView.findViewById(R.id.cancle).setOnClickListener(this);
        popupView.findViewById(R.id.selectT).setOnClickListener(this);
        selectBtn = popupView.findViewById(R.id.selectBtn);
        selectBtn.setOnClickListener(this);
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        //设置Window的透明度0-1 0代表透明，1代表不透明
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);
        // 设置Popupwindow外部区域是否可触摸
        popupWindow.setFocusable(true); //设置popupwindow如果点击外面区域，便关闭。
        popupWindow.setOutsideTouchable(true);
        // The background drawable lets outside taps and the back key dismiss the popup, which also
        // runs the alpha restore.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();

        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当Popupwindow消失时，背景变成不透明
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1.0f;
                mcontext.getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancle:
                popupWindow.dismiss();
                break;
            case R.id.ok:
                // The popup is closed whether or not the activity is present. The null check
                // guards only the startLive call.
                popupWindow.dismiss();
                if(mcontext!=null){
                    mcontext.startLive();
                }
                break;
            case R.id.selectBtn:
            // The icon and its text label share one toggle, so tapping either one flips isSelect
            // and updates the icon. The new value is saved at once, not when OK is pressed.
            case R.id.selectT:
                if (isSelect) {
                    isSelect = false;
                } else {
                    isSelect = true;
                }
                selectBtn.setSelected(isSelect);
                LoginUtil.getInstance().setStartLive(isSelect);

                break;
        }

    }
}
