/*
 * Lets the user bind a new withdrawal account or edit an existing one, with three form layouts
 * chosen by the bankType extra: "3", "4", or any other value. start packs type, id and bankType
 * into the launching Intent. initData reads them, shows or hides fields, and in edit mode asks the
 * presenter for the saved account; the reply fills the form and stores the version. Every click
 * goes through onClick, where submit runs clickSubmit's per-type checks and then asks the
 * presenter to create or update the account. The presenter answers through the View callbacks; on
 * success the screen returns RESULT_OK, posts an RxBus event and closes.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.WithDrawAccountDetailBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.hwangjr.rxbus.RxBus;

/**
 * The presenter returned by createPresenter is used as mPresenter throughout. The activity is also
 * its own TextWatcher, for the bank info field only.
 */
public class WithDrawInfoSettingActivity extends BaseActivity<WithDrawAccountContract.Presenter> implements WithDrawAccountContract.View, TextWatcher {


    //代取真实姓名框
    EditText etIdcardName;
    //支付宝或银行信息
    EditText etPayAccount;
    EditText etVerifyCode;
    LinearLayout llVoiceCodeLay;
    TextView tvSendCode;
    TextView title;
    EditText etPhone;
    EditText bankCard;
    TextView tvname;
    ImageView inputx;
    RelativeLayout bankCardrl;
    RelativeLayout accountrl;
    RelativeLayout idcardrl;
    EditText idcardNum;
    TextView tvIdcard;
    TextView care;
    TextView aggreement;
    TextView aggreementtxt;
    RelativeLayout aggreementrl;
    ImageView aggreementimg;
    /**
     * Format string loaded in initView; setSecurityCodeButtonText fills it with the seconds left.
     */
    private String timeCountDownString;

    /**
     * Any value other than "0" is treated as edit mode; a missing or empty extra becomes "0".
     */
    String type;// 0 绑定 1 修改
    /**
     * Any value other than "3" or "4" takes the last branch everywhere, where the id number is
     * sent in the account slot.
     */
    String bankType;//3 企业账户；4 个人银行卡账户；5 个人提现手册
    /**
     * Used only in edit mode, both to load the detail and to address the update.
     */
    String withDrawId;
    /**
     * Stays null until getWithDrawAccountDetailSuccess runs; updataWithdrawInfo sends whatever it
     * holds at the time of the call.
     */
    String version;

    @Override
    protected WithDrawAccountContract.Presenter createPresenter() {
        return new WithDrawAccountPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getStringExtra("type");
        bankType=getIntent().getStringExtra("bankType");
        withDrawId = getIntent().getStringExtra("id");
        // Defaulting here means the edits below can compare type with equals without a null check.
        if (TextUtils.isEmpty(type)) {
            type="0";
        }
        if (type.equals("0")){//等于0 显示姓名输入框
            tvname.setVisibility(View.INVISIBLE);
            etIdcardName.setVisibility(View.VISIBLE);
        }else {//其余状态显示已绑定的姓名和身份证号
            tvname.setVisibility(View.VISIBLE);
            etIdcardName.setVisibility(View.INVISIBLE);
            tvIdcard.setVisibility(View.VISIBLE);
            idcardNum.setVisibility(View.INVISIBLE);
            //获取数据
            mPresenter.getWithDrawAccountDetail(withDrawId);
        }
        //分企业账户 个人账户
        //提现人标题 //账户 //身份证号 //协议
        if (bankType.equals("3")) {
            setTitle("绑定企业账户");
            title.setText("持卡企业全称");
            etIdcardName.setHint("请输入与示例平台签约合同保持一致的企业名称");
            accountrl.setVisibility(View.VISIBLE);
            bankCardrl.setVisibility(View.VISIBLE);
            if (type.equals("0")){
                care.setText("注意：持卡企业全称请准确填写，提交后不可更改");
            }else {
                care.setText("注意：持卡企业全称不可更改");
            }
        } else if(bankType.equals("4")){
            setTitle("绑定个人账户");
            title.setText("提现人姓名");
            etIdcardName.setHint("请输入与示例平台签约合同保持一致的姓名");
            idcardrl.setVisibility(View.VISIBLE);

            bankCardrl.setVisibility(View.VISIBLE);
            accountrl.setVisibility(View.VISIBLE);
            if (type.equals("0")){
                care.setText("注意：提现人姓名和身份证号请准确填写，提交后不可更改\n为方便提现，不要使用农村信用社之类的小银行。");
            }else{
                care.setText("注意：提现人姓名和身份证号不可更改\n为方便提现，不要使用农村信用社之类的小银行。");
            }
        }else{
            setTitle("绑定个人账户");
            title.setText("提现人姓名");
            etIdcardName.setHint("请输入与示例平台签约合同保持一致的姓名");
            idcardrl.setVisibility(View.VISIBLE);
            aggreementrl.setVisibility(View.VISIBLE);
            if (type.equals("0")){
                care.setText("注意：提现人姓名和身份证号请准确填写，提交后不可更改");
            }else {
                care.setText("注意：提现人姓名和身份证号不可更改");
            }
        }
        // Lets afterTextChanged show or hide the clear button inputx as the bank info text
        // changes.
        etPayAccount.addTextChangedListener(this);//监听输入事件
        // The agreement starts checked. Its selected state acts as the checkbox and is tested only
        // for bankType "5" on submit.
        aggreementimg.setSelected(true);//选中
    }

    @Override
    protected void initView() {
        addBack();
        timeCountDownString = getResources().getString(R.string.get_security_code_again);//验证码倒计时文案
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_setting_detail;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aggreementrl:
                // Flips the selected state that stands in for the agreement checkbox.
                aggreementimg.setSelected(!aggreementimg.isSelected());
                break;
            case R.id.aggreementtxt:
                WithDrawInfoAggrementActivity.start(WithDrawInfoSettingActivity.this);
                break;
            case R.id.inputx:
                // Clearing the text also fires afterTextChanged, which hides inputx as well.
                etPayAccount.setText("");
                inputx.setVisibility(View.INVISIBLE);
                break;
            case R.id.submit:
                // Only bankType "5" requires the agreement; other types submit even when it is
                // unchecked. Both agreement labels shake to show where to tap.
                if (!aggreementimg.isSelected() && bankType.equals("5")) {
                    toast("还没有同意《个人提现手册》哦");
                    startShakeAnimation(aggreement);
                    startShakeAnimation(aggreementtxt);
                    return;
                }
                clickSubmit();
                break;
            case R.id.tv_send_code:
                // The trimmed number is checked before any request is made. The countdown on the
                // button is then driven by the presenter through setSecurityCodeButtonClickable
                // and setSecurityCodeButtonText.
                String phone = etPhone.getText().toString().trim();
                if (!MyUtils.isMobileNO(phone)) {
                    toast("请输入正确的手机号");
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_ani);
                    etPhone.startAnimation(shake);
                    return;
                }
                getSercurityCode(phone);
                break;
        }
    }

    /**
     * The parameter shadows the aggreement field, so whichever view is passed is the one animated.
     * Each call loads a fresh animation.
     */
    private void startShakeAnimation(TextView aggreement) {
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_ani);
        aggreement.startAnimation(shake);
    }

    private void getSercurityCode(String phone) {
        mPresenter.getSercurityCode(phone);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without sending
     * anything. In bind mode the entered name is sent; in edit mode the shown tvname text is sent
     * instead. Unlike the send-code path, the phone is checked here without trimming.
     */
    private void clickSubmit() {

        //提现人姓名
        if (type.equals("0")){
            if (TextUtils.isEmpty(etIdcardName.getText().toString())) {
                toast("请输入" + title.getText().toString());
                return;
            }
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入手机号");
            return;
        }
        if (!MyUtils.isMobileNO(etPhone.getText().toString())) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            toast("请输入验证码");
            return;
        }
        // A company account has no id number, so bind and update both pass null for it.
        if (bankType.equals("3")){//企业账户
            if (TextUtils.isEmpty(etPayAccount.getText().toString())){
                toast("请输入开户行信息");
                return;
            }
            if (TextUtils.isEmpty(bankCard.getText().toString())){
                toast("请输入银行卡号");
                return;
            }
            if (type.equals("0")){
                setWithdrawInfo(LoginUtil.getInstance().getUserUcode(),
                        etVerifyCode.getText().toString(),bankCard.getText().toString().toString(),etPhone.getText().toString(),
                        etIdcardName.getText().toString(),bankType,etPayAccount.getText().toString(),
                        null);
            }else {
                updataWithdrawInfo(etVerifyCode.getText().toString(),bankCard.getText().toString(),etPhone.getText().toString(),
                        tvname.getText().toString(),etPayAccount.getText().toString(),null);
            }
        }else if (bankType.equals("4")){//个人银行卡账户
            if (TextUtils.isEmpty(etPayAccount.getText().toString())){
                toast("请输入开户行信息");
                return;
            }
            if (TextUtils.isEmpty(bankCard.getText().toString())){
                toast("请输入银行卡号");
                return;
            }
            // The id number is checked and typed in only in bind mode. Edit mode sends the
            // read-only tvIdcard text.
            if (type.equals("0")){
                if (TextUtils.isEmpty(idcardNum.getText().toString())) {
                    toast("请输入身份证号");
                    return;
                }
                if (!MyUtils.isIdCardNum(idcardNum.getText().toString())) {
                    toast("请输入正确的身份证号");
                    return;
                }
                setWithdrawInfo(LoginUtil.getInstance().getUserUcode(),
                        etVerifyCode.getText().toString(),bankCard.getText().toString().toString(),etPhone.getText().toString(),
                        etIdcardName.getText().toString(),bankType,etPayAccount.getText().toString(),
                        idcardNum.getText().toString());
            }else {
                updataWithdrawInfo(etVerifyCode.getText().toString(),bankCard.getText().toString(),etPhone.getText().toString(),
                        tvname.getText().toString(),etPayAccount.getText().toString(),tvIdcard.getText().toString());
            }
        }else {
            // For the remaining types there are no bank fields. The id number goes in the bankcard
            // argument, and openname and idcard are null. In edit mode the tvIdcard text fills
            // that slot, matching getWithDrawAccountDetailSuccess, which puts the stored account
            // into tvIdcard for these types.
            if (type.equals("0")){
                if (TextUtils.isEmpty(idcardNum.getText().toString())) {
                    toast("请输入身份证号");
                    return;
                }
                if (!MyUtils.isIdCardNum(idcardNum.getText().toString())) {
                    toast("请输入正确的身份证号");
                    return;
                }
                setWithdrawInfo(LoginUtil.getInstance().getUserUcode(),
                        etVerifyCode.getText().toString(),idcardNum.getText().toString(),etPhone.getText().toString(),
                        etIdcardName.getText().toString(),bankType,null,null);
            }else{
                updataWithdrawInfo(etVerifyCode.getText().toString(),tvIdcard.getText().toString(),etPhone.getText().toString(),
                        tvname.getText().toString(),null,null);
            }
        }
    }

    /**
     * The type argument carries bankType, not the bind/edit mode field of the same name.
     */
    public void setWithdrawInfo(String ucode, String vertifyCode, String bankcard,//银行卡
                                String phone, String name, String type,
                                String openname, String idcard//身份证
    ) {
        mPresenter.setWithdrawInfo(ucode,vertifyCode,bankcard,phone,name,type,openname,idcard);
    }

    public void updataWithdrawInfo( String vertifyCode, String bankcard,
                                String phone, String name,
                                String openname, String idcard //身份证
    ){
        // Adds the stored withDrawId and version to the caller's values.
        mPresenter.updataWithdrawInfo(withDrawId,version,vertifyCode,bankcard,phone,name,openname,idcard);
    }

    @Override
    public void setWithdrawInfoSuccess() {
        toast("设置成功");
        // Hands RESULT_OK to the caller that used start. The "bus_setaccount" event tells any
        // RxBus subscriber that the account changed.
        setResult(RESULT_OK);
        RxBus.get().post("bus_setaccount","setAccount");
        finish();
    }

    @Override
    public void getSercurityCodeSuccess(String result) {
        toast("发送成功");
    }

    @Override
    public void setSecurityCodeButtonClickable(boolean clickable) {
        tvSendCode.setClickable(clickable);
    }

    @Override
    public void setSecurityCodeButtonText(Long time) {
        // A value of 0 restores the normal label. Any other value, for example 42, is formatted
        // into the countdown text.
        if (time == 0) {
            tvSendCode.setText(getResources().getString(R.string.send_security_code));
        } else {
            tvSendCode.setText(String.format(timeCountDownString, time));
        }
    }

    @Override
    public void getWithDrawAccountDetailSuccess(WithDrawAccountDetailBean bean) {
        // Fills the same views per bankType that clickSubmit reads in edit mode.
        tvname.setText(bean.getData().getName());
        if (bankType.equals("3")){
            bankCard.setText(bean.getData().getAccount());
        } else if (bankType.equals("4")){
            bankCard.setText(bean.getData().getAccount());
            tvIdcard.setText(bean.getData().getIdcard());
        }else {
            tvIdcard.setText(bean.getData().getAccount());
        }
        etPayAccount.setText(bean.getData().getBankInfo());
        etPhone.setText(bean.getData().getPhone());
        // Kept so the next update call can send it.
        version=bean.getData().getVersion();
    }


    /**
     * num is the request code; the result comes back through setResult in setWithdrawInfoSuccess.
     */
    public static void start(Activity context, int num,String type,String id,String bankType) {
        context.startActivityForResult(new Intent(context, WithDrawInfoSettingActivity.class).putExtra("type", type)
                        .putExtra("id",id).putExtra("bankType",bankType),
                num);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while the field has text.
        if (TextUtils.isEmpty(s.toString())) {
            inputx.setVisibility(View.INVISIBLE);
        } else {
            inputx.setVisibility(View.VISIBLE);
        }
    }
}
