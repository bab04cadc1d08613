/*
 * Shows a centered end-of-session dialog over a dimmed TxLiveActivity window that either only
 * warns or offers a renewal. The activity constructor builds the popup once. Each start call reads
 * the remaining renewal count from the tag, sets the text and button visibility, dims the window
 * and shows the popup. Renewing dismisses the popup, calls the activity's finishTimer and writes
 * an empty livefinish value to the zone preferences. Any dismissal restores full window
 * brightness.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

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
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;

public class PopShowClose extends View implements View.OnClickListener {
    /**
     * Prefix that start expects in its tag; the text after it is the remaining renewal count.
     */
    private String key = "showCloseTips-";
    private TextView titleT, btn1, btn2;
    private View popupView, line2;
    private PopupWindow popupWindow;
    private TxLiveActivity mcontext;


    public PopShowClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopShowClose(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets mcontext and builds the popup, so start and dismiss need an
     * instance made here.
     */
    public PopShowClose(Context context, TxLiveActivity activity) {
        super(context);
        this.mcontext = activity;
        showPopup();
    }

    public void showPopup() {
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_detail2, null);
        popupWindow = new PopupWindow(popupView,
                (int) getResources().getDimension(R.dimen.x540),
                ViewGroup.LayoutParams.WRAP_CONTENT, true
        );
        titleT = popupView.findViewById(R.id.title);
        btn1 = popupView.findViewById(R.id.del);
        btn2 = popupView.findViewById(R.id.cancel);
        line2 = popupView.findViewById(R.id.line2);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);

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

    }

    public void start(String tag) {
        // The tag must contain key followed by a count, so "showCloseTips-2" gives last "2". If
        // the prefix is missing or nothing follows it, split returns one element and [1] throws.
        String last = tag.split(key)[1];
        // A count of "0" hides the renew button and its divider, leaving only cancel. Any other
        // text is placed as is inside the renewal offer.
        if (last.equals("0")) {
            btn1.setVisibility(GONE);
            line2.setVisibility(GONE);
            titleT.setText("你的直播仅剩最后下5分钟，别忘记和用户说再见哦");
        } else {
            btn1.setVisibility(VISIBLE);
            line2.setVisibility(VISIBLE);
            titleT.setText("你的直播将在五分钟后结束，你还有" + last + "次续约机会，是否要续约30分钟？");
        }

        // Button labels are set on every call, whichever branch ran.
        btn1.setText("续约");
        btn2.setText("取消");
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0,
                0);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel: //取消
                popupWindow.dismiss();
                break;
            case R.id.del: //确定
                // Dismissing first restores the window alpha before the activity's timer is
                // handled.
                popupWindow.dismiss();
                if (mcontext != null) {
                    mcontext.finishTimer();
                }
                SPUtil.setString(mcontext, "livefinish", "", "zone");
                break;
        }
    }
}
