/*
 * Shows a centred popup asking the user to confirm deleting a live stream, and reports a confirmed
 * delete through DelPopInterface. showPopup builds a new PopupWindow, dims the host activity
 * window to 0.4 alpha, and its dismiss listener sets alpha back to 1. onClick routes the delete
 * and cancel buttons. showPopup needs mcontext, which only the constructor taking a
 * LiveListActivity sets.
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
import com.dravador.android.bbgzstore.myInterface.DelPopInterface;
import com.dravador.android.bbgzstore.ui.txLive.liveList.LiveListActivity;

/**
 * 删除直播确认弹窗
 */

public class PopDelLive extends View implements View.OnClickListener {

    private PopupWindow posterPopup;
    private View posterPopupView;
    private Activity mcontext;
    /**
     * Receives onDelete when the user confirms. It is public and is also set through
     * setDelPopInterfaceListener.
     */
    public DelPopInterface delPopInterface;

    public void setDelPopInterfaceListener(DelPopInterface delPopInterface) {
        this.delPopInterface = delPopInterface;
    }

    public PopDelLive(Context context) {
        super(context);
    }

    /**
     * This is the only constructor that stores the host activity; the others leave mcontext null.
     */
    public PopDelLive(Context context, LiveListActivity activity) {
        super(context);
        mcontext = activity;
    }

    public PopDelLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopDelLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void showPopup() {
        //设置contentView
        posterPopupView = mcontext.getLayoutInflater().inflate(R.layout.pop_detail2, null);
        // Width comes from the x540 dimension resource and height wraps the content; the trailing
        // true makes the window focusable.
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title = (TextView) posterPopupView.findViewById(R.id.title);
        title.setText("删除该直播，数据将不可恢复，确定删除吗？");
        posterPopupView.findViewById(R.id.del).setOnClickListener(this);
        posterPopupView.findViewById(R.id.cancel).setOnClickListener(this);
        // Dims the whole activity window behind the popup; the dismiss listener below undoes this.
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);

        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key close the popup.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);

        // Any way the popup closes (button, outside touch or back key) resets alpha to 1, so the
        // dim does not outlast the popup.
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1f;
                mcontext.getWindow().setAttributes(params);
            }
        });

        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                posterPopup.dismiss();
                break;
            case R.id.del:
                // Closes the popup before calling the listener, which must have been set before
                // the user can reach this button.
                posterPopup.dismiss();
                delPopInterface.onDelete();
                break;
        }
    }
}
