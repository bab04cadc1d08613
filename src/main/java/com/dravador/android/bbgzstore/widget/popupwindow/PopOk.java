/*
 * Shows a centred message popup with OK and cancel buttons, and reports OK through OkPopInterface.
 * Each showPopup call inflates a fresh layout and PopupWindow, replacing the previous references.
 * It hides the layout's select controls, dims the host window to 0.4 alpha, and restores alpha 1
 * on dismiss. onDismiss lets the caller close the current popup from outside, so showPopup must
 * have run first.
 */
package com.dravador.android.bbgzstore.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.myInterface.OkPopInterface;

/**
 * 确认弹窗
 */

public class PopOk extends View implements View.OnClickListener {

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Host activity, set only by the constructor that takes an Activity. It supplies the inflater
     * and the window that gets dimmed.
     */
    private Activity mcontext;
    private TextView title;
    public OkPopInterface okPopInterface;

    public PopOk(Context context, Activity activity) {
        super(context);
        mcontext = activity;
    }

    public PopOk(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopOk(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnOkPopInterface(OkPopInterface okPopInterface) {
        this.okPopInterface = okPopInterface;
    }

    public void showPopup(String message) {
        //设置contentView
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_start, null);
        popupWindow = new PopupWindow(popupView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        title = (TextView) popupView.findViewById(R.id.title);
        title.setText(message);
        popupView.findViewById(R.id.ok).setOnClickListener(this);
        popupView.findViewById(R.id.cancle).setOnClickListener(this);
        popupView.findViewById(R.id.selectT).setOnClickListener(this);

        // The select button and its label are hidden, which leaves only the message and the OK and
        // cancel buttons visible.
        popupView.findViewById(R.id.selectBtn).setVisibility(GONE);
        popupView.findViewById(R.id.selectT).setVisibility(GONE);

        // Dims the activity window to 40% while the popup is up.
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background is needed so that outside touches and the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window to full opacity on every dismissal, whichever button or
                // gesture caused it.
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1f;
                mcontext.getWindow().setAttributes(params);
            }
        });

        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

    }


    /**
     * This is not a PopupWindow callback despite its name. It closes the popup from outside and
     * expects popupWindow to be set by an earlier showPopup.
     */
    public void onDismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                popupWindow.dismiss();
                break;
            case R.id.ok:
                // Unlike cancel, the listener is told first, so onOk runs while the popup is still
                // open and the window is still dimmed.
                okPopInterface.onOk();
                popupWindow.dismiss();
                break;

        }
    }
}
