/*
 * Asks the host TxLiveActivity to confirm starting a live session, with a toggle whose state is
 * saved through LoginUtil. Nothing is built in the constructor. Each showPopup call inflates a
 * fresh layout and PopupWindow, dims the activity window to 0.4 and shows it centered, and
 * dismissal restores alpha 1. Confirming dismisses the popup and calls startLive on the activity;
 * cancelling only dismisses.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;

public class PopStart extends View implements View.OnClickListener {
    private PopupWindow popupWindow;
    private View popupView;
    private TxLiveActivity mcontext;
    private ImageView selectBtn;
    /**
     * Toggle state for this instance. It starts false and is not read back from LoginUtil, so the
     * button shows unselected on each new PopStart.
     */
    boolean isSelect;

    /**
     * Only this constructor sets mcontext, which showPopup needs to inflate the layout and dim the
     * window.
     */
    public PopStart(Context context, TxLiveActivity activity) {
        super(context);
        this.mcontext = activity;
    }

    public PopStart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopStart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPopup() {
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_start, null);
        popupWindow = new PopupWindow(popupView,
                (int) getResources().getDimension(R.dimen.x540),
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        );

        popupView.findViewById(R.id.ok).setOnClickListener(this);
        popupView.findViewById(R.id.cancle).setOnClickListener(this);
        popupView.findViewById(R.id.selectT).setOnClickListener(this);
        selectBtn = popupView.findViewById(R.id.selectBtn);
        selectBtn.setOnClickListener(this);
        // Dims before showing; the dismiss listener below resets alpha to 1 whichever button or
        // outside touch closes the popup.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0,
                0);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                //开始直播
                popupWindow.dismiss();
                // Dismissing runs first, so the window is back to full brightness before the live
                // session starts.
                if (mcontext != null) {
                    mcontext.startLive();
                }
                break;
            case R.id.cancle:
                popupWindow.dismiss();
                break;
            // The image and its label share one branch, so tapping either flips isSelect, sets the
            // image's selected state to match and stores the new value with setStartLive.
            case R.id.selectBtn:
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
