/*
 * Runs the password check for a paid action in the live room. showPswPopup opens a full-screen
 * keypad whose completed input goes to the activity's verifyPsw. The activity returns the result
 * through getPswData. On success the keypad closes. On a failure with a server count below 5, the
 * keypad is swapped for an error popup whose confirm button reopens it. At 5 or more, the keypad
 * stays open with a forgot-password link and the server's message. Each popup dims the activity
 * window to 0.4 alpha, and its dismiss listener restores it to 1.0.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.popView;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.VerifyPswBean;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.widget.pswKeyboard.OnPasswordInputFinish;
import com.dravador.android.bbgzstore.widget.pswKeyboard.original.PswView;

/**
 * 视频直播密码验证弹窗结合
 * 密码输入，密码输入错误提示：密码错误直接弹出提示+密码错误达到5次显示忘记密码；
 */

public class PopPswErrorShow extends View {

    private PopupWindow posterPopup;
    private View posterPopupView;
    private PopupWindow pswErrorPop;
    private View pswErrorPopView;
    private TxLiveActivity mcontext;
    private PswView popPsw;
    /**
     * Failure count as reported by the server, not counted here.
     */
    private int pswError = 0;
    /**
     * Result of the last check; it starts true so the first keypad shows no error, and false makes
     * any reopened keypad show the forgot link and the last message.
     */
    private boolean pswTorF = true;
    private String pswErrorS;
    private String priceT;

    public PopPswErrorShow(Context context, TxLiveActivity tLiveActivity) {
        super(context);
        mcontext = tLiveActivity;
    }

    /**
     * Only stores the price; it appears the next time showPswPopup builds the keypad.
     */
    public void getPrice(String price){
        priceT = price;
    }

    /**
     * Builds a new keypad window on every call, and posterPopup then points to the newest one.
     */
    public void showPswPopup() {
        posterPopupView = mcontext.getLayoutInflater().inflate(R.layout.pop_showpsw2, null);
        posterPopup = new PopupWindow(posterPopupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        popPsw = posterPopupView.findViewById(R.id.pwd_view);
        popPsw.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                mcontext.verifyPsw(psw);
            }
        });
        // For example, after a failed check, closing the keypad with X and reopening it shows the
        // error at once.
        if (!pswTorF) {
            popPsw.forgetVisible();
            popPsw.setError(pswErrorS);
        }
        popPsw.setPrice(priceT);
        popPsw.getPopX().setOnClickListener(new MyClickListener("xpop"));
        popPsw.getPopForget().setOnClickListener(new MyClickListener("forget"));

        // The activity window is dimmed while the keypad is open; the dismiss listener below
        // undoes this.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
        posterPopup.setAnimationStyle(R.style.center_popwindow_animbutton_style);
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * 密码错误提示
     */
    public void showPswErrorPop() {
        pswErrorPopView = mcontext.getLayoutInflater().inflate(R.layout.pop_pswerror, null);
        pswErrorPop = new PopupWindow(pswErrorPopView, (int) getResources().getDimension(R.dimen.x540), ActionBar.LayoutParams.WRAP_CONTENT, true);
        pswErrorPopView.findViewById(R.id.forgetpsw).setOnClickListener(new MyClickListener("forgetpsw"));
        pswErrorPopView.findViewById(R.id.pswok).setOnClickListener(new MyClickListener("pswok"));

        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mcontext.getWindow().setAttributes(lp);
        pswErrorPop.setFocusable(true);
        pswErrorPop.setOutsideTouchable(true);
        pswErrorPop.setBackgroundDrawable(new BitmapDrawable());
        pswErrorPop.update();
        pswErrorPop.setAnimationStyle(R.style.popwin_anim_style);
        pswErrorPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mcontext.getWindow().setAttributes(lp);
            }
        });
        pswErrorPop.showAtLocation(pswErrorPopView, Gravity.CENTER, 0, 0);
    }

    /**
     * Reads the flag, count and message from the server response and chooses whether to close the
     * keypad, keep it open with the forgot link, or swap it for the error popup.
     */
    public void getPswData(VerifyPswBean verifyPswBean) {
        pswTorF = verifyPswBean.getData().isFlag();
        if (pswTorF) {
            if (posterPopup != null) {
                posterPopup.dismiss();
            }
        }else{
            pswError = verifyPswBean.getData().getNumber();
            pswErrorS = verifyPswBean.getData().getMessageX();
            // For example, a count of 5 keeps the keypad open with the forgot link and message,
            // and a count of 2 closes it and opens the error popup.
            if (pswError >= 5) {
                popPsw.forgetVisible();
                popPsw.setError(pswErrorS);
            } else {
                if (posterPopup != null) {
                    posterPopup.dismiss();
                }
                showPswErrorPop();
            }
        }
    }

    /**
     * One listener class serves every button; the type string given at construction picks the
     * action.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "xpop":
                    if (posterPopup != null) {
                        posterPopup.dismiss();
                    }
                    break;
                // Both forgot links close every open popup before opening the pay password screen
                // with FUNCTION_MISS_PWD.
                case "forgetpsw":
                case "forget":
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    if (posterPopup != null) {
                        posterPopup.dismiss();
                    }
                    PayPwdActivity.start(mcontext, PayPwdActivity.FUNCTION_MISS_PWD);
                    break;
                case "pswok":
                    // Opens a fresh keypad for another try; since pswTorF is false, it already
                    // shows the forgot link and the last error message.
                    showPswPopup();
                    if (pswErrorPop != null) {
                        pswErrorPop.dismiss();
                    }
                    break;
            }
        }
    }
}
