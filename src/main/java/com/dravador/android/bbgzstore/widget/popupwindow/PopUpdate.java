/*
 * Shows a version-update popup whose title and body come from a NeedUpdataBean, and reports the
 * user's choice through UpdatePopInterface. setMcontext must be called before showPopup, because
 * no constructor stores the activity used for inflating and dimming. isNeedUpdate only decides
 * whether the extra update button is visible. Each dismissal restores window alpha and calls
 * onDismiss on the listener. The OK and update buttons also call onOk.
 */
package com.dravador.android.bbgzstore.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.myInterface.UpdatePopInterface;

/**
 * 版本更新弹窗
 */

public class PopUpdate extends View implements View.OnClickListener {

    private PopupWindow posterPopup;
    private View posterPopupView;
    private Activity mcontext;
    public UpdatePopInterface updatePopInterface;

    public PopUpdate(Context context) {
        super(context);
    }

    /**
     * The only place mcontext is set. showPopup reads it for inflating the layout and for both
     * window alpha changes.
     */
    public void setMcontext(Activity mcontext) {
        this.mcontext = mcontext;
    }

    public PopUpdate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopUpdate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnupdatePopInterface(UpdatePopInterface updatePopInterface) {
        this.updatePopInterface = updatePopInterface;
    }

    public void showPopup(NeedUpdataBean bean, boolean isNeedUpdate) {
        //设置contentView
        posterPopupView = LayoutInflater.from(mcontext).inflate(R.layout.pop_updata, null);
        posterPopup = new PopupWindow(posterPopupView, (int) getResources().getDimension(R.dimen.x540), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title = (TextView) posterPopupView.findViewById(R.id.pop_title);
        TextView update = (TextView) posterPopupView.findViewById(R.id.updata);
        TextView body = (TextView) posterPopupView.findViewById(R.id.pop_body);
        // bean.getData() must be non-null; its title and body are shown as given.
        title.setText(bean.getData().getTitle());
        body.setText(bean.getData().getBody());

        if (isNeedUpdate) {
            update.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the dialog
            // keeps the same size either way.
            update.setVisibility(INVISIBLE);
        }
        posterPopupView.findViewById(R.id.cancle).setOnClickListener(this);
        posterPopupView.findViewById(R.id.ok).setOnClickListener(this);
        posterPopupView.findViewById(R.id.updata).setOnClickListener(this);

        WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
        params.alpha = 0.4f;
        mcontext.getWindow().setAttributes(params);

        // Neither focusable nor outside-touchable, and no background drawable is set, so taps
        // outside the popup do not close it.
        posterPopup.setFocusable(false);
        posterPopup.setOutsideTouchable(false);
        posterPopup.update();
        posterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mcontext.getWindow().getAttributes();
                params.alpha = 1f;
                mcontext.getWindow().setAttributes(params);
                // Runs on every dismissal, including after cancel and on the OK and update paths,
                // so a listener must be set before showPopup.
                updatePopInterface.onDismiss();

            }
        });
        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                posterPopup.dismiss();
                break;
            case R.id.ok:
            // OK and update share one branch: both close the popup and then call onOk.
            case R.id.updata:
                posterPopup.dismiss();
                updatePopInterface.onOk();
                break;
        }
    }
}
