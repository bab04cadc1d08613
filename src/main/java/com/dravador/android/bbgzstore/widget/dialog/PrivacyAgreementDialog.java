package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.MyClickTextSpan;

/**
 * 隐私政策展示视图
 */

public class PrivacyAgreementDialog extends V1BaseDialog {

    private Context mContext;
    private TextView tvContext;
    private Button btnCancel;
    private Button btnConfirm;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.layout.dia_privacy_agreement);
        mContext = context;
    }

    @Override
    protected void initView() {
        btnCancel = (Button) findViewById(R.id.btn_dia_privacy_agreement_cancel);
        btnConfirm = (Button) findViewById(R.id.btn_dia_privacy_agreement_confirm);
        tvContext = (TextView) findViewById(R.id.tv_dia_privacy_agreement);
    }

    /**
     * Neither button gets a listener in this class; callers must attach click handling.
     */
    public Button getBtnCancel() {
        return btnCancel;
    }

    public Button getBtnConfirm() {
        return btnConfirm;
    }
    
    public void setContent(){
        SpannableString ss = new SpannableString("您可以阅读完整版《隐私政策》和《用户协议》");
        // The offsets depend on the literal text: the privacy span covers offsets 8 to 15 and the
        // user agreement span covers 15 to the end (21). The two spans touch, so every character
        // from offset 8 on is clickable. Editing the text means updating these offsets.
        ss.setSpan(new MyClickTextSpan(mContext, MyClickTextSpan.JUMP_PRIVACY), 8, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyClickTextSpan(mContext, MyClickTextSpan.JUMP_USER_AGREEMENT), 15, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContext.setText(ss);
        // Without LinkMovementMethod the text view does not pass taps to the spans.
        tvContext.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
    
}
