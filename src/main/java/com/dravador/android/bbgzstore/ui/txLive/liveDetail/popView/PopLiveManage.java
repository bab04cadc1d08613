/*
 * Offers a bottom action sheet for one chat member, identified by the mid passed to showPopup. The
 * first two buttons close the sheet and hand mid to the owning TxLiveActivity through
 * gotoForbidden or gotoBlack, and the third only closes it. While the sheet is shown the host
 * window is dimmed to 0.4 alpha. The dismiss listener restores full opacity however the sheet
 * closes.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;

public class PopLiveManage extends View implements View.OnClickListener {
    private TxLiveActivity mcontext;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Member id saved by showPopup and read later in onClick, so each action targets the member
     * the sheet was last opened for.
     */
    private String mid;
    /**
     * The only constructor that sets the activity. The attribute constructors leave it null, and
     * showPopup dereferences it.
     */
    public PopLiveManage(Context context, TxLiveActivity mcontext) {
        super(context);
        this.mcontext = mcontext;
    }

    public PopLiveManage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopLiveManage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showPopup(String mid){
        this.mid=mid;
        // A new view and PopupWindow are made on every call, and each replaces the reference that
        // dismiss() closes.
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_livemanage, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupView.findViewById(R.id.btn1).setOnClickListener(this);
        popupView.findViewById(R.id.btn2).setOnClickListener(this);
        popupView.findViewById(R.id.btn3).setOnClickListener(this);
        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        //设置Window的透明度0-1 0代表透明，1代表不透明
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);
        // 设置Popupwindow外部区域是否可触摸
        popupWindow.setFocusable(true); //设置popupwindow如果点击外面区域，便关闭。
        popupWindow.setOutsideTouchable(true);
        // The background drawable allows outside taps and the back key to close the sheet, which
        // also runs the alpha restore.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();

        popupWindow.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当Popupwindow消失时，背景变成不透明
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1.0f;
                mcontext.getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requires showPopup to have run, because popupWindow stays null until then. It closes only
     * the most recently built sheet.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                // The sheet closes before the activity is called, so it is gone whether or not
                // mcontext is null.
                popupWindow.dismiss();
                if(mcontext!=null){
                    mcontext.gotoForbidden(mid);
                }
                break;
            case R.id.btn2:
                popupWindow.dismiss();
                if(mcontext!=null){
                    mcontext.gotoBlack(mid);
                }
                break;

            case R.id.btn3:

                popupWindow.dismiss();
                break;

        }

    }
}
