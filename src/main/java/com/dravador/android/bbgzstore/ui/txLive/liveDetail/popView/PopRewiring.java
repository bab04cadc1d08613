/*
 * Shows a centered popup saying that login to the live chat room failed and asking whether to
 * retry; tapping OK closes it and calls login on the host activity. Each showPopup call inflates a
 * fresh view and popup and dims the activity window to 0.4. The dismiss listener restores full
 * alpha.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;

public class PopRewiring extends View implements View.OnClickListener{
    private TxLiveActivity mcontext;
    private View imPosterPopupView;
    private PopupWindow imPosterPopup;




    /**
     * Only this constructor stores the activity that showPopup and onClick rely on.
     */
    public PopRewiring(Context context, TxLiveActivity mcontext) {
        super(context);
        this.mcontext = mcontext;
    }

    public PopRewiring(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopRewiring(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPopup() {
        imPosterPopupView = mcontext.getLayoutInflater().inflate(R.layout.pop_ok, null);
        imPosterPopup = new PopupWindow(imPosterPopupView, (int) getResources().getDimension(R.dimen.x540), WindowManager.LayoutParams.WRAP_CONTENT, true);

        TextView title = (TextView) imPosterPopupView.findViewById(R.id.title);
        title.setText("登录直播聊天室失败，是否重试");

        imPosterPopupView.findViewById(R.id.ok).setOnClickListener(this);


        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        //使其聚集
        imPosterPopup.setFocusable(false);
        //设置背景
        imPosterPopup.setBackgroundDrawable(new BitmapDrawable());
        //刷新状态
        imPosterPopup.update();
        imPosterPopup.setAnimationStyle(R.style.popwin_anim_style);
        imPosterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        imPosterPopup.showAtLocation(imPosterPopupView, Gravity.CENTER,0, 0);

    }

    public void dismiss() {
        // The null check covers dismiss being called before showPopup has built the popup.
        if (imPosterPopup != null) {
            imPosterPopup.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // Closing the popup triggers the listener that restores the window alpha; login is
                // then retried only when an activity is set.
                imPosterPopup.dismiss();
                if(mcontext != null){
                    mcontext.login();
                }
                break;
        }
    }
}
