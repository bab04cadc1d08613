/*
 * Shows a confirmation popup before a mute or block is revoked. showPopup stores the entry id,
 * inflates a fresh layout with the given message and hides its selection controls. It then shows
 * the layout near the top of the screen. OK closes the popup and hands the stored id to the
 * activity's gotoRevoke, and cancel only closes it. onDismiss lets the owning list close it.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;

public class PopLiveManageRevoke extends View implements View.OnClickListener {
    private View popupView;
    private PopupWindow popupWindow;
    private TxLiveActivity mcontext;
    private TextView titleView;
    /**
     * Id of the entry to revoke; each showPopup call overwrites it, and OK reads it.
     */
    private String bid;

    public PopLiveManageRevoke(Context context,TxLiveActivity tLiveActivity) {
        super(context);
        mcontext=tLiveActivity;
    }

    public PopLiveManageRevoke(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopLiveManageRevoke(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call inflates a new view and window and replaces the old references, so onDismiss can
     * close only the latest window.
     */
    public void showPopup(String id,String str) {
        bid = id;
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_start, null);
        // The window is x540 wide and as tall as its content, and it is placed y300 below the top
        // and centered horizontally.
        popupWindow = new PopupWindow(popupView, (int) getResources().getDimension(R.dimen.x540), ActionBar.LayoutParams.WRAP_CONTENT, true);
        titleView = popupView.findViewById(R.id.title);
        titleView.setText(str);
        popupView.findViewById(R.id.ok).setOnClickListener(this);
        popupView.findViewById(R.id.cancle).setOnClickListener(this);
        popupView.findViewById(R.id.selectT).setOnClickListener(this);
        // The shared layout carries selection controls that this confirmation does not use.
        popupView.findViewById(R.id.selectBtn).setVisibility(View.GONE);
        popupView.findViewById(R.id.selectT).setVisibility(View.GONE);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) getResources().getDimension(R.dimen.y300));
    }

    public void onDismiss() {
        // the popup only exists once showPopup has run
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
                popupWindow.dismiss();
                break;
            case R.id.ok:
                // mcontext is null when the view was created through the XML constructors, so the
                // revoke call is guarded.
                popupWindow.dismiss();
                if(mcontext!=null){
                    mcontext.gotoRevoke(bid);
                }
                break;
            case R.id.selectT:
                break;
        }
    }
}
