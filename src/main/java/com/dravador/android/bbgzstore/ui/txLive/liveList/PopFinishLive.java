/*
 * A View subclass that serves only as the owner of a centred confirmation popup for closing a live
 * session. showPopup stores the id and status, inflates the dialog, dims the host activity's
 * window and shows it. onClick then either dismisses the popup or, on confirm, asks the activity
 * to finish or delete that session. showPopup reads mcontext, which only the constructor taking a
 * LiveListActivity sets.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveList;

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

public class PopFinishLive extends View implements View.OnClickListener {
    /**
     * Set by showPopup and read later in onClick, so they always refer to the most recently shown
     * popup.
     */
    String liveId,status;
    private View popupView;
    private PopupWindow popupWindow;
    private LiveListActivity mcontext;

    public PopFinishLive(Context context, LiveListActivity activity) {
        super(context);
        this.mcontext = activity;
    }

    public PopFinishLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopFinishLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPopup(String liveId, String name, String status) {
        this.liveId=liveId;
        this.status=status;
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_detail2, null);
        popupWindow = new PopupWindow(
                popupView,
                (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        ((TextView) popupView.findViewById(R.id.title)).setText("确定关闭" + name + "吗");
        popupView.findViewById(R.id.del).setOnClickListener(this);
        popupView.findViewById(R.id.cancel).setOnClickListener(this);

        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup is open. The dismiss listener sets
        // it back to 1.
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty background drawable is set so that touches outside the window can dismiss the
        // popup on older platform versions, together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        // The popup is placed in the centre, with no offset, of the window that popupView is
        // attached to.
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // dismiss fires the OnDismissListener, which restores the window alpha. The same
                // happens on confirm.
                popupWindow.dismiss();
                break;
            case R.id.del:
                popupWindow.dismiss();
                if (null != mcontext) {

                    // status must not be null here. For example, status "1" with liveId "7" calls
                    // finishLive("7") and then stopLiveRedPacket(). Any other status calls
                    // delLive("7") instead.
                    if (status.equals("1")){
                        mcontext.finishLive(liveId);
                        mcontext.stopLiveRedPacket();
                    }else {
                        mcontext.delLive(liveId);
                    }


                }
                break;
        }
    }
}
