/*
 * Collects a phone number and a verification code, asks the presenter to send the code, and
 * submits phone, code and the logged-in store id for review. The presenter calls back through the
 * view methods to lock the send-code label, drive its countdown text and report success. A
 * successful submission, or a tap on the jump label, opens LoginActivity and finishes this screen.
 */
package com.dravador.android.bbgzstore.ui.other.register.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.dravador.android.bbgzstore.widget.dialog.RxDialogMsg;

public class CheckInfoActivity extends BaseActivity<CheckInfoContract.Presenter> implements CheckInfoContract.View {


    /**
     * Assigned by CheckInfoActivity_ViewBinding and set back to null by its unbind, so they are
     * only usable while the binding is live.
     */
    EditText etCheckPhone;
    EditText etCheckCode;
    TextView tvCheckSendCode;
    Button btnCheck;
    TextView tvCheckJump;

    @Override
    protected CheckInfoContract.Presenter createPresenter() {
        // The presenter gets this activity as its view and later casts it to LifecycleOwner to tie
        // requests to this screen's lifecycle.
        return new CheckInfoPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        addBack();
        setTitle("完善审核信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_info;
    }

    @Override
    protected void initView() {
        // Only the phone field is watched, and its untrimmed text is tested, so a phone of only
        // spaces enables the button; the click handler then rejects it after trimming.
        etCheckPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btnCheck.setEnabled(false);
                } else {
                    btnCheck.setEnabled(true);
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    /**
     * Single click entry for the three views the binding class wires up, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_send_code:
                requestSercurityCode();
                break;
            case R.id.btn_check:
                // Both values are trimmed, so input of only whitespace counts as empty and stops
                // the submission with a toast.
                String checkPhoneValue = getTellPhone();
                String checkCodeValue = getSecurityCode();
                if (TextUtils.isEmpty(checkPhoneValue)) {
                    toast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(checkCodeValue)) {
                    toast("请输入验证码");
                    return;
                }
                // The store id comes from the LoginUtil singleton, not from this screen's input.
                mPresenter.checkInfo(checkPhoneValue, checkCodeValue, LoginUtil.getInstance().getStoreId());
                break;
            case R.id.tv_check_jump:
                // Leaves without submitting anything: it shows a toast, opens login and finishes
                // this activity.
                toast("已提交,待审核");
                jumpLogin();
                finish();
                break;
        }
    }

    private void showDialog(String title, String content) {
        RxDialogMsg rxDialogMsg = new RxDialogMsg(this);
        rxDialogMsg.setTitle(title);
        rxDialogMsg.setContent(content);
        rxDialogMsg.show();
    }


    private String getTellPhone() {
        return etCheckPhone.getText().toString().trim();
    }

    private String getSecurityCode() {
        return etCheckCode.getText().toString().trim();
    }

    /**
     * Same trimmed-empty test as the submit path, used to gate the send-code request.
     */
    private boolean isInputTellPhone() {
        String tellPhone = getTellPhone();

        if (!TextUtils.isEmpty(tellPhone)) {
            return true;
        } else {
            return false;
        }
    }


    private void requestSercurityCode() {

        // Without a phone, no request is made and the send-code label keeps its current state.
        if (isInputTellPhone()) {
            mPresenter.getSercurityCode(getTellPhone());
        } else {
            toast(getString(R.string.please_input_tellphone));
        }
    }

    @Override
    public void setSecurityCodeButtonClickable(boolean clickable) {
        tvCheckSendCode.setClickable(clickable);
    }

    /**
     * Called on each countdown tick; s is unboxed for the comparison, so a null value throws
     * NullPointerException.
     */
    @Override
    public void setSecurityCodeButtonText(Long s) {
        // Zero ends the countdown: the label gets its red style and original text back and becomes
        // clickable again.
        if (s == 0) {
            tvCheckSendCode.setTextColor(getResources().getColor(R.color.white_ffffff));
            tvCheckSendCode.setText(getResources().getString(R.string.send_security_code));
            tvCheckSendCode.setBackground(getResources().getDrawable(R.drawable.red_f9705d_22));
            tvCheckSendCode.setClickable(true);
        } else {
            tvCheckSendCode.setTextColor(getResources().getColor(R.color.black_666666));
            // Any other value is shown as remaining seconds, for example 42 becomes "42s", on a
            // grey background while the label stays unclickable.
            tvCheckSendCode.setText(s + "s");
            tvCheckSendCode.setBackground(getResources().getDrawable(R.drawable.white_e4e3e3_22));
        }
    }

    @Override
    public void getSercurityCodeSuccess(String data) {

    }


    @Override
    public void checkInfoSuccess(BaseBean data) {

        // The server message is shown before leaving for the login screen.
        toast(data.getMessage());
        jumpLogin();
        finish();
    }

    private void jumpLogin() {
        LoginActivity.start(this);
    }

    /**
     * Entry point for other screens; no extras are passed, so this screen starts with empty
     * fields.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CheckInfoActivity.class);
        context.startActivity(starter);
    }
}
