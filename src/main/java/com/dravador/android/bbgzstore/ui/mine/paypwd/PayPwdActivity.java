/*
 * Screen where the user sets a six-digit payment password, confirmed with a verification code sent
 * to their phone. On start it asks the presenter for the user's phone number, shows it masked, and
 * keeps the full number for the send-code request. Taps on the send-code view and the confirm
 * button reach onViewClicked, which checks the inputs in the activity before passing user id, code
 * and both passwords to the presenter. The presenter answers through the contract's View methods:
 * it drives the send-code countdown, and after a successful save the screen closes either by
 * posting a bus event or by opening the recharge screen, depending on the function extra.
 */
package com.dravador.android.bbgzstore.ui.mine.paypwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.UserPhoneBean;
import com.dravador.android.bbgzstore.ui.mine.recharge.RechargeActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值-设置密码
 */
public class PayPwdActivity extends BaseActivity<PayPwdContract.Presenter> implements PayPwdContract.View {

    /**
     * Intent extra key under which start() stores the function code and initTitle reads it back.
     */
    private static final String EXTRA_KEY_FUNCTION = "function";

    /**
     * Only FUNCTION_OPEN_ACCOUNT changes behaviour here, in setPayPwdSuccess; every other value
     * takes the recharge path.
     */
    public static final int FUNCTION_SET_PWD = 1;
    public static final int FUNCTION_RESET_PWD = 2;
    public static final int FUNCTION_MISS_PWD = 3;
    public static final int FUNCTION_OPEN_ACCOUNT = 4;

    /**
     * Passwords refused by checkIsLimitPwd; filled in initData.
     */
    private List<String> pwdLimit = new ArrayList<>();

    private int function;
    /**
     * Full number from the phone lookup, sent unmasked with the code request; it stays empty until
     * getUserPhoneSuccess sets it.
     */
    private String phone = "";

    /**
     * Any int is accepted as the function code; nothing checks it against the FUNCTION_ constants.
     */
    public static void start(Context context, int function) {
        Intent intent = new Intent(context, PayPwdActivity.class);
        intent.putExtra(EXTRA_KEY_FUNCTION, function);
        context.startActivity(intent);
    }

    @Override
    protected PayPwdContract.Presenter createPresenter() {
        return new PayPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        addBack();
        // A missing extra gives 0, which setPayPwdSuccess treats like every code other than
        // FUNCTION_OPEN_ACCOUNT.
        function = getIntent().getIntExtra(EXTRA_KEY_FUNCTION, 0);
        // The same title is shown for every function value.
        setTitle("设置支付密码");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Builds the refused-password list, then starts the phone lookup, whose result arrives
        // later in getUserPhoneSuccess.
        initPwdLimit();
        getUserPhone();
    }

    private void getUserPhone() {
        mPresenter.getUserPhone(LoginUtil.getInstance().getUserId());
    }

    /**
     * Ten repeated-digit strings plus four ascending and two descending six-digit runs. They are
     * matched by exact equality against the trimmed password.
     */
    private void initPwdLimit() {
        pwdLimit.add("000000");
        pwdLimit.add("111111");
        pwdLimit.add("222222");
        pwdLimit.add("333333");
        pwdLimit.add("444444");
        pwdLimit.add("555555");
        pwdLimit.add("666666");
        pwdLimit.add("777777");
        pwdLimit.add("888888");
        pwdLimit.add("999999");
        pwdLimit.add("123456");
        pwdLimit.add("456789");
        pwdLimit.add("234567");
        pwdLimit.add("345678");
        pwdLimit.add("987654");
        pwdLimit.add("654321");
    }

    @Override
    protected void initListener() {
        super.initListener();
        //两次支付密码输入检测
        etPaypwdConfirm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String pwdConfirm = s.toString();
                //当确认密码六位时 判断两次密码是否一致
                if (!TextUtils.isEmpty(pwdConfirm) && s.length() == 6
                        && !getPwd().equals(getConfirmPwd())) {
                    // Fires on each edit that leaves the untrimmed confirmation at exactly six
                    // characters. For example, with password 123456, typing 123457 toasts once;
                    // the confirm click checks the same thing again.
                    toast("两次输入密码不一致");
                }
            }
        });
        // The confirm button follows only the code field: it is enabled while that field has any
        // text, even just a space. The password fields are checked only on click.
        etPaypwdCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btnPaypwdConfirm.setEnabled(false);
                } else {
                    btnPaypwdConfirm.setEnabled(true);
                }
            }
        });
    }

    /**
     * Registered by PayPwdActivity_ViewBinding as the click handler for both the send-code view
     * and the confirm button.
     */
    public void onViewClicked(View view) {
        String pwd;
        String confirmPwd;
        String phoneNum;
        String code;
        switch (view.getId()) {
            case R.id.tv_paypwd_send_code://发送验证码
                requestSercurityCode();
                break;
            case R.id.btn_paypwd_confirm://确认设置密码
                pwd = getPwd();
                confirmPwd = getConfirmPwd();
                phoneNum = getTellPhone();
                code = getSecurityCode();
                //检测数据
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmPwd)) {
                    toast("请输入确认密码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // Only the password's length is checked; the next step requires the confirmation
                // to equal it, so it is six characters too.
                if (!isInputSixPwd()) {
                    toast("请输入6位数密码");
                    return;
                }
                if (!pwd.equals(confirmPwd)) {
                    toast("两次输入密码不一致");
                    return;
                }
                if (checkIsLimitPwd()) {
                    toast("密码不能是连续、重复的数字");
                    return;
                }
                //发起设置密码请求
                mPresenter.setPayPwd(LoginUtil.getInstance().getUserId(),code,pwd,confirmPwd);
                break;
        }
    }

    /**
     * Counts trimmed characters; whether they are digits is not checked here.
     */
    private boolean isInputSixPwd() {
        String pwd = etPaypwdPwd.getText().toString().trim();
        return pwd.length() == 6;
    }


    /**
     * Linear scan of the sixteen refused entries; returns true on the first exact match.
     */
    private boolean checkIsLimitPwd() {
        for (String pwd : pwdLimit) {
            if (getPwd().equals(pwd)) {
                return true;
            }
        }
        return false;
    }

    //发起获取验证码请求
    private void requestSercurityCode() {
        // Sends the unmasked number kept in phone, not the masked text shown on screen.
        mPresenter.getSercurityCode(getTellPhone());
    }

    private String getTellPhone() {
        return phone;
    }

    private String getSecurityCode() {
        return etPaypwdCode.getText().toString().trim();
    }

    private String getPwd() {
        return etPaypwdPwd.getText().toString().trim();
    }

    private String getConfirmPwd() {
        return etPaypwdConfirm.getText().toString().trim();
    }

    /**
     * Nothing to do here; the presenter drives the countdown through setSecurityCodeButtonText.
     */
    @Override
    public void getSercurityCodeSuccess(String data) {

    }

    /**
     * Called after the server accepts the password. It shows the server's message, and both
     * branches close this screen.
     */
    @Override
    public void setPayPwdSuccess(BaseBean baseBean) {
        toast(baseBean.getMessage());
        if (function == FUNCTION_OPEN_ACCOUNT) {
            // Posts tag bus_set_pay_pwd with payload "1" to registered bus subscribers instead of
            // opening the recharge screen.
            RxBus.get().post("bus_set_pay_pwd", "1");
            finish();
        } else {
            RechargeActivity.start(this, true);
            finish();
        }
    }

    @Override
    public void setSecurityCodeButtonClickable(boolean clickable) {
        tvPaypwdSendCode.setClickable(clickable);
    }

    /**
     * Called once per countdown tick with the seconds left. Values 60 to 1 show as "Ns" in the
     * white_999999 colour with the view disabled; 0 restores the red_bb361f label and makes it
     * clickable and enabled again.
     */
    @Override
    public void setSecurityCodeButtonText(Long l) {
        if (l == 0) {
            tvPaypwdSendCode.setTextColor(getResources().getColor(R.color.red_bb361f));
            tvPaypwdSendCode.setText("发送验证码");
            tvPaypwdSendCode.setClickable(true);
            tvPaypwdSendCode.setEnabled(true);
        } else {
            tvPaypwdSendCode.setTextColor(getResources().getColor(R.color.white_999999));
            tvPaypwdSendCode.setText(l + "s");
            tvPaypwdSendCode.setEnabled(false);
        }
    }


    /**
     * Keeps the first three and everything from index 7 on, so 12345678901 is shown as
     * 123****8901.
     */
    @Override
    public void getUserPhoneSuccess(UserPhoneBean userPhoneBean) {
        phone = userPhoneBean.getData();
        if (!TextUtils.isEmpty(phone)) {
            String phone1 = phone.substring(0, 3);
            String phone3 = phone.substring(7, phone.length());
            String newPhone = phone1 + "****" + phone3;
            tvPaypwdPhone.setText(newPhone);
        }
    }

    /**
     * Filled by PayPwdActivity_ViewBinding and set to null by its unbind, so these must not be
     * used after unbinding.
     */
    @BindView(R.id.et_paypwd_pwd)
    EditText etPaypwdPwd;
    @BindView(R.id.et_paypwd_confirm)
    EditText etPaypwdConfirm;
    @BindView(R.id.tv_paypwd_phone)
    TextView tvPaypwdPhone;
    @BindView(R.id.et_paypwd_code)
    EditText etPaypwdCode;
    @BindView(R.id.tv_paypwd_send_code)
    TextView tvPaypwdSendCode;
    @BindView(R.id.btn_paypwd_confirm)
    Button btnPaypwdConfirm;
}
