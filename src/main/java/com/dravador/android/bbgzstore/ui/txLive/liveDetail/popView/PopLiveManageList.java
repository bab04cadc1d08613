/*
 * Offers a bottom sheet with two list actions and a close button for the owning TxLiveActivity.
 * The first two buttons ask the activity for the forbidden list or the blacklist, passing the page
 * field, and leave the sheet open. The third button closes the sheet. The host window is dimmed to
 * 0.4 alpha while the sheet is up and restored to 1.0 by the dismiss listener.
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

public class PopLiveManageList extends View implements View.OnClickListener {
    private TxLiveActivity mcontext;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Page number sent with both list requests. Nothing here changes it, so every request asks for
     * page 1.
     */
    private int page = 1;
    public PopLiveManageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopLiveManageList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the activity that showPopup inflates from and that the buttons call. The attribute
     * constructors leave it null.
     */
    public PopLiveManageList(Context context, TxLiveActivity mcontext) {
        super(context);
        this.mcontext = mcontext;
    }

    public void showPopup(){
        // Each call builds a fresh view and window, and onDismiss() closes only the most recent
        // one.
        popupView = mcontext.getLayoutInflater().inflate(R.layout.pop_livemanagelist, null);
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
        // The background drawable lets outside taps and the back key dismiss the sheet, which also
        // runs the alpha restore.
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
     * A public close method, separate from the PopupWindow listener of the same name. Callers need
     * it after a list request, because btn1 and btn2 leave the sheet open. It requires showPopup
     * to have run first.
     */
    public void onDismiss(){
        popupWindow.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn1:

                // The sheet stays open here, unlike with btn3, so the activity decides when to
                // close it through onDismiss().
                if(mcontext!=null){
                    mcontext.getForbiddenList(page);
                }
                break;
            case R.id.btn2:

                if(mcontext!=null){
                    mcontext.getBlacklist(page);
                }
                break;

            case R.id.btn3:

                popupWindow.dismiss();
                break;

        }

    }
}
