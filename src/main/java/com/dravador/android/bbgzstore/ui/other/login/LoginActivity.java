/*
 * Runs the store app's sign-in screen, which has two modes: a phone number with an SMS code, and a
 * user name with a password. Button handlers and text watchers check the input and pass it to the
 * presenter, which reports back through the View callbacks before the screen moves to the main
 * screen. On start it also asks the presenter for version data, and may show an update popup.
 * Accepting that popup downloads an APK on a background task, shows progress in a dialog, then
 * installs it, first asking for the install-unknown-apps permission where needed. Taps and a long
 * press on the password tab can also rewrite the stored base URL.
 */
package com.dravador.android.bbgzstore.ui.other.login;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.AppApplication;
import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.dravador.android.bbgzstore.myInterface.UpdatePopInterface;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.other.register.RegisterActivity;
import com.dravador.android.bbgzstore.utils.ActivityStackUtil;
import com.dravador.android.bbgzstore.utils.DownLoadDialog;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.umen.UmenUtil;
import com.dravador.android.bbgzstore.widget.MyClickTextSpan;
import com.dravador.android.bbgzstore.widget.SimpleTextWatcher;
import com.dravador.android.bbgzstore.widget.popupwindow.PopUpdate;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Login screen that acts as the presenter's view, the long-click handler for the password tab, and
 * the update popup's callback target, so its fields are shared by the UI, the update flow and the
 * download task.
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View, View.OnLongClickListener, UpdatePopInterface {


    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.view_login_pwd_line)
    View viewLoginPwdLine;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.view_login_phone_line)
    View viewLoginPhoneLine;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.iv_login_clear_phone)
    ImageView ivLoginClearPhone;
    @BindView(R.id.et_login_security_code)
    EditText etLoginSecurityCode;
    @BindView(R.id.iv_login_clear)
    ImageView ivLoginClear;
    @BindView(R.id.tv_login_send_code)
    TextView tvLoginSendCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.logopen)
    TextView logopen;
    /**
     * Current mode: true for user name and password, false for phone and SMS code. It decides
     * which checks run on login and whether the password field's clear icon is shown.
     */
    private boolean isPwdLogin = false;

    @BindView(R.id.pwdBtn)
    TextView pwdBtn;

    /**
     * Deep-link target from the latest intent, passed on to MainActivity after a successful login.
     * It stays empty unless onNewIntent supplies one.
     */
    private String pushUrl = "";

    /**
     * Raw update mode from the server: 1 prompts for an optional update, 2 forces it, and any
     * other value shows nothing when the installed version is between the minimum and the latest.
     */
    int isneedUpdata;

    PopUpdate popUpdate;
    /**
     * Overlay view made visible while the update popup is up and hidden again in onDismiss.
     */
    @BindView(R.id.pop_view)
    View popview;

    private DownLoadDialog downLoadDialog;
    /**
     * The most recent download task. The retry button replaces it so that dismissing the dialog
     * disconnects the transfer now running.
     */
    private DownApkTask downApkTask;
    /**
     * Becomes true once a forced update has been decided, and no shown code sets it back to false.
     * A later optional popup is therefore shown as forced too.
     */
    private boolean isFcUpdate;
    private boolean isDownSuccess;

    /**
     * Counts taps on the password tab. The eighth tap fires the base-URL switch and sets the count
     * back to zero. No other button resets it.
     */
    int urlNum = 0;

    /**
     * Last version response, kept so that the download can read its APK URL later.
     */
    NeedUpdataBean updataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // The span offsets below are character indices into this exact string. Each range covers
        // one title together with its brackets: 13–19 is the first title, 20–26 the second, 27–42
        // the third, and 43 to the end the last. Any change to the wording means recounting these
        // offsets.
        String text = "继续注册表示已经阅读并同意《用户协议》、《隐私政策》、《示例商城第三方卖家服务公告》和《直播平台管理规则》";
        SpannableString sp = new SpannableString(text);
        MyClickTextSpan clickTextSpan1 = new MyClickTextSpan(this, MyClickTextSpan.JUMP_USER_AGREEMENT);
        MyClickTextSpan clickTextSpan2 = new MyClickTextSpan(this, MyClickTextSpan.JUMP_PRIVACY);
        MyClickTextSpan clickTextSpan3 = new MyClickTextSpan(this, MyClickTextSpan.JUMP_SELL_NOTICE);
        MyClickTextSpan clickTextSpan4 = new MyClickTextSpan(this, MyClickTextSpan.JUMP_LIVE_RULES);
        sp.setSpan(clickTextSpan1, 13, 19, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickTextSpan2, 20, 26, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickTextSpan3, 27, 42, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(clickTextSpan4, 43, sp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        logopen.setText(sp);
        // Without LinkMovementMethod the spans would be drawn but would not react to taps.
        logopen.setMovementMethod(LinkMovementMethod.getInstance());
        // Opening the login screen clears any stored login first, so a user sent back here starts
        // signed out.
        LoginUtil.getInstance().loginOut();
    }

    /**
     * Sets only the hints, input types and send-code visibility for the current isPwdLogin. The
     * two set…LoginStatus methods below also restyle the tabs.
     */
    private void setLoginStatus() {
        if (isPwdLogin) {
            etLoginPhone.setHint("请输入用户名");
            etLoginSecurityCode.setHint("请输入密码");
            etLoginPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            etLoginSecurityCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvLoginSendCode.setVisibility(View.GONE);
        } else {
            etLoginPhone.setHint("请输入手机号");
            etLoginSecurityCode.setHint("请输入验证码");
            etLoginPhone.setInputType(InputType.TYPE_CLASS_PHONE);
            etLoginSecurityCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvLoginSendCode.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        pwdBtn.setOnLongClickListener(this);
        // The popup must exist before isNeedUpdataSuccess runs, because that callback shows it
        // without a null check.
        popUpdate = new PopUpdate(mContent);
        popUpdate.setMcontext(mContent);
        popUpdate.setOnupdatePopInterface(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Starts the version check. Its result arrives later through isNeedUpdataSuccess.
        isNeedUpdata();
        etLoginPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only the first field controls the login button, so in both modes an empty second
                // field is caught by the checks in onViewClicked and not by disabling the button.
                if (TextUtils.isEmpty(editable.toString())) {
                    btnLogin.setEnabled(false);
                    ivLoginClearPhone.setVisibility(View.GONE);
                } else {
                    btnLogin.setEnabled(true);
                    ivLoginClearPhone.setVisibility(View.VISIBLE);
                }
            }
        });
        etLoginSecurityCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The code field's clear icon only reacts in password mode. In phone mode it keeps
                // whatever visibility it last had.
                if (isPwdLogin) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        ivLoginClear.setVisibility(View.GONE);
                    } else {
                        ivLoginClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @OnClick({R.id.iv_login_clear_phone, R.id.iv_login_clear, R.id.tv_login_send_code, R.id.btn_login, R.id.tv_login_register, R.id.loginBtn, R.id.pwdBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                isPwdLogin = false;
                setPhoneLoginStatus();
                etLoginPhone.setText("");
                etLoginSecurityCode.setText("");
                break;
            case R.id.pwdBtn:
                // The fields are cleared only when the mode actually changes, so extra taps keep
                // the typed text. Every tap still counts toward urlNum.
                if (!isPwdLogin) {
                    isPwdLogin = true;
                    setPwdLoginStatus();
                    etLoginPhone.setText("");
                    etLoginSecurityCode.setText("");
                }
                urlNum++;
                if (urlNum == 8) {
                    Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    vib.vibrate(500); //震动500毫秒
                    urlNum = 0;
                    String s = getTellPhone();
                    if (s.equals("test")) {
                        s = "https://erp.shop.example/";
                        SPUtil.setString(AppApplication.context, "baseurl", s, "zone");
                    } else if (s.contains("192.168")) {
                        s = "http://" + s + "/";
                        SPUtil.setString(AppApplication.context, "baseurl", s, "zone");
                    }
                }
                break;
            case R.id.iv_login_clear_phone:
                etLoginPhone.setText("");
                break;
            case R.id.iv_login_clear:
                etLoginSecurityCode.setText("");
                break;
            case R.id.tv_login_send_code:
                getSercurityCode();
                break;
            case R.id.btn_login:
                // The agreement box is checked before any field, so an unticked box wins over
                // every other error message.
                if (!isCheckAgreement()) {
                    toast(getResources().getString(R.string.check_login_user_agreement));
                    return;
                }
                if (isPwdLogin) {
                    if (!isInputTellPhone()) {
                        toast("请输入用户名");
                        startShakeAnimation(etLoginPhone);
                        return;
                    }

                    if (!isInputSecurityCode()) {
                        toast("请输入密码");
                        startShakeAnimation(etLoginSecurityCode);
                        return;
                    }
                    mPresenter.userNameLogin(getTellPhone(), getSecurityCode());
                } else {
                    // Phone mode needs the number to pass MyUtils.isMobileNO, which is stricter
                    // than password mode's rule that the user name only be non-empty.
                    if (!MyUtils.isMobileNO(getTellPhone())) {
                        toast("请输入正确的手机号码");
                        startShakeAnimation(etLoginPhone);
                        return;
                    }

                    if (!isInputSecurityCode()) {
                        toast(getString(R.string.please_input_securitycode));
                        startShakeAnimation(etLoginSecurityCode);
                        return;
                    }
                    login();
                }
                break;
            case R.id.tv_login_register:
                RegisterActivity.start(this);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        pushUrl = intent.getStringExtra("url");
    }

    /**
     * The size unit 2 is TypedValue.COMPLEX_UNIT_SP. The active tab is drawn at 17sp in the darker
     * colour and the inactive one at 14sp, and only the active tab's underline is visible.
     */
    private void setPwdLoginStatus() {
        tvLoginPwd.setTextColor(getResources().getColor(R.color.black_333333));
        tvLoginPhone.setTextColor(getResources().getColor(R.color.black_666666));
        tvLoginPhone.setTextSize(2, 14);
        tvLoginPwd.setTextSize(2, 17);
        viewLoginPwdLine.setVisibility(View.VISIBLE);
        viewLoginPhoneLine.setVisibility(View.INVISIBLE);
        etLoginPhone.setHint("请输入用户名");
        etLoginSecurityCode.setHint("请输入密码");
        etLoginPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        etLoginSecurityCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvLoginSendCode.setVisibility(View.GONE);
    }

    /**
     * Mirror of setPwdLoginStatus, showing the send-code button and limiting the fields to phone
     * and number input.
     */
    private void setPhoneLoginStatus() {
        tvLoginPhone.setTextColor(getResources().getColor(R.color.black_333333));
        tvLoginPwd.setTextColor(getResources().getColor(R.color.black_666666));
        tvLoginPwd.setTextSize(2, 14);
        tvLoginPhone.setTextSize(2, 17);
        viewLoginPwdLine.setVisibility(View.INVISIBLE);
        viewLoginPhoneLine.setVisibility(View.VISIBLE);
        etLoginPhone.setHint("请输入手机号");
        etLoginSecurityCode.setHint("请输入验证码");
        etLoginPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etLoginSecurityCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvLoginSendCode.setVisibility(View.VISIBLE);
    }

    /**
     * 申请需要的动态权限
     */
    @SuppressLint("CheckResult")
    private void checkPermissions() {
        // A request is made only when at least one of the checked permissions is missing.
        if (!PermissionsUtil.hasPermission(LoginActivity.this, android.Manifest.permission.CAMERA) || !PermissionsUtil.hasPermission(LoginActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionsUtil.hasPermission(LoginActivity.this, android.Manifest.permission.RECORD_AUDIO) || !PermissionsUtil.hasPermission(LoginActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

            PermissionsUtil.requestPermission(LoginActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    toast("请授予相关权限才可以继续操作");
                    // A denial shows a toast and starts the check again, so the prompt keeps
                    // coming back until the permissions are granted.
                    checkPermissions();
                }
            }, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void jumpMain() {
        MainActivity.start(this, pushUrl);
        // Finishing here takes the login screen off the back stack, so Back from the main screen
        // does not come back to it.
        finish();
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    private void getSercurityCode() {
        // An empty field shows a toast and shakes the field. A non-empty but badly formed number
        // only shows a toast. The presenter is called only after both checks pass.
        if (isInputTellPhone()) {
            if (!MyUtils.isMobileNO(getTellPhone())) {
                toast("请输入正确的手机号码");
                return;
            }
            mPresenter.getSercurityCode(getTellPhone());
        } else {
            toast(getString(R.string.please_input_tellphone));
            startShakeAnimation(etLoginPhone);
        }
    }

    private boolean isInputTellPhone() {
        return !TextUtils.isEmpty(getTellPhone());
    }

    /**
     * 不带空格
     */
    private String getTellPhone() {
        // Trimmed, so a number with leading or trailing spaces still passes the empty and format
        // checks.
        return etLoginPhone.getText().toString().trim();
    }

    private String getSecurityCode() {
        return etLoginSecurityCode.getText().toString().trim();
    }

    private boolean isInputSecurityCode() {
        return !TextUtils.isEmpty(getSecurityCode());
    }

    private boolean isCheckAgreement() {
        return cbAgreement.isChecked();
    }

    @SuppressLint("CheckResult")
    private void login() {
        mPresenter.tellLogin(getTellPhone(), getSecurityCode());
    }

    private void startShakeAnimation(EditText editText) {
        editText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_ani));
    }

    @Override
    public void tellLoginSuccess(LoginBean loginBean) {
        // getData() is dereferenced directly, so a success response must carry a data object. Both
        // login paths store the store type before leaving for the main screen.
        LoginUtil.getInstance().setStoreType(loginBean.getData().getStoreType());
        jumpMain();
    }

    @SuppressLint("CheckResult")
    @Override
    public void userNameLoginSuccess(LoginBean loginBean) {
        LoginUtil.getInstance().setStoreType(loginBean.getData().getStoreType());
        jumpMain();
    }

    @Override
    public void getSercurityCodeSuccess(String code) {

    }

    @Override
    public void setSecurityCodeButtonClickable(boolean clickable) {
        // Called by the presenter, presumably around the code countdown, to block repeat requests
        // while it runs.
        tvLoginSendCode.setClickable(clickable);
    }

    @Override
    public void setSecurityCodeButtonText(Long second) {
        // second is unboxed for the comparison, so it must not be null. Zero puts back the red
        // "send" style. Any other value shows the remaining seconds in the grey style, e.g. 42
        // shows "42s".
        if (second == 0) {
            tvLoginSendCode.setTextColor(getResources().getColor(R.color.white_ffffff));
            tvLoginSendCode.setText(getResources().getString(R.string.send_security_code));
            tvLoginSendCode.setBackground(getResources().getDrawable(R.drawable.red_f9705d_22));
        } else {
            tvLoginSendCode.setTextColor(getResources().getColor(R.color.black_666666));
            tvLoginSendCode.setText(second + "s");
            tvLoginSendCode.setBackground(getResources().getDrawable(R.drawable.white_e4e3e3_22));
        }
    }

    @Override
    public void sinaLoginSuccess(LoginBean loginBean, String openId, String accessToken, String expiresIn) {
    }

    @Override
    public void wechatLoginSuccess(LoginBean loginBean, String openId, String accessToken, String unionId) {
    }

    @Override
    public void qqLoginSuccess(LoginBean loginBean, String openId, String accessToken, String expiresIn) {
    }

    @SuppressLint("CheckResult")
    public void isNeedUpdata() {
        mPresenter.isNeedUpdata();
    }

    @Override
    public void isNeedUpdataSuccess(NeedUpdataBean beAn) {
        updataBean = beAn;
        // The server texts are cached in the "zone" preferences every time this runs, whether or
        // not an update is offered.
        SPUtil.setString(AppApplication.context, "rechargetxt", updataBean.getData().getRechargeTxt(), "zone");
        SPUtil.setString(AppApplication.context, "rechargeC", updataBean.getData().getRechargeB(), "zone");
        SPUtil.setString(AppApplication.context, "scalec", updataBean.getData().getScaleB(), "zone");
        SPUtil.setString(AppApplication.context, "withdrawtxt", updataBean.getData().getWithdrawTxt(), "zone");
        SPUtil.setString(AppApplication.context, "GETLIVEPOWER", updataBean.getData().getLiveTxt(), "zone");

        isneedUpdata = beAn.getData().getIsneedUpdata();
        int version_code = beAn.getData().getVersionCode();
        int min_versionCode = beAn.getData().getMinVersionCode();
        // 低于最低版本号时强制更新；低于最新版本号时按 isneedUpdata 决定是否提示及是否强制
        if (MyUtils.getVersionCode(mContent) < min_versionCode) {
            isFcUpdate = true;
            popUpdate.showPopup(updataBean, true);
            popview.setVisibility(View.VISIBLE);
        } else if (MyUtils.getVersionCode(mContent) < version_code) {
            if (isneedUpdata == 1) {
                // Passes isFcUpdate rather than false, so an earlier forced decision still applies
                // here.
                popUpdate.showPopup(updataBean, isFcUpdate);
                popview.setVisibility(View.VISIBLE);
            } else if (isneedUpdata == 2) {
                isFcUpdate = true;
                popUpdate.showPopup(updataBean, true);
                popview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onOk() {
        showUpdateDia();
    }

    @Override
    public void onDismiss() {
        // Closing the popup also disconnects any running download.
        popview.setVisibility(View.INVISIBLE);
        if (downApkTask != null) {
            downApkTask.closeDown();
        }
    }

    /**
     * Downloads the APK from the URL given to execute. Result 1 means success and the install
     * starts, 2 a network or server failure and the dialog shows retry, 3 a storage failure and
     * the dialog closes.
     */
    class DownApkTask extends AsyncTask<String, Integer, Integer> {
        HttpURLConnection connection;

        /**
         * Called from the UI thread. Disconnecting interrupts the transfer running in
         * doInBackground.
         */
        public void closeDown() {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Integer doInBackground(String... url) {
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                URL url0 = new URL(url[0]);
                connection = (HttpURLConnection) url0.openConnection();
                int contentLength = connection.getContentLength();//文件大小
                // A missing or unknown length (getContentLength returns -1) is treated as a
                // network failure, because the progress percentage divides by this value.
                if (contentLength <= 0) {
                    return 2;
                }
                is = connection.getInputStream();
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    // The file goes to a "bbgz" folder on external storage. It fails with 3 when
                    // the storage is not mounted or the folder cannot be created.
                    File directory = new File(Environment.getExternalStorageDirectory(), "bbgz");
                    if (!directory.exists() && !directory.mkdirs()) {
                        return 3;
                    }
                    String versionCode = MyUtils.getVersionCode(mContent) + "";
                    // The file name is built from the installed version code, not the downloaded
                    // one, so every download overwrites the same file, e.g. "7bbgzstore.apk" when
                    // version 7 is installed.
                    fos = new FileOutputStream(new File(directory.getPath() + File.separator + versionCode + "bbgzstore" + ".apk"));
                    final int cacheSize = 20 * 1024;
                    byte[] buffer = new byte[cacheSize];
                    int bytesRead = 0;
                    long totalRead = 0;
                    while ((bytesRead = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                        totalRead += bytesRead;
                        // totalRead is a long, so totalRead * 100 cannot overflow for large files.
                        // Example: 2,621,440 of 5,242,880 bytes gives 50. The division truncates,
                        // so the first 20 KB chunk of that file gives 0.
                        int pc = (int) ((totalRead * 100) / contentLength);
                        publishProgress(pc);
                    }
                } else {
                    return 3;
                }
            } catch (MalformedURLException e) {
                MyLogUtil.e("majia", "MalformedURLException" + e.getMessage());
                return 2;
            } catch (FileNotFoundException e) {
                MyLogUtil.e("majia", "FileNotFoundException" + e.getMessage());
                return 3;
            } catch (IOException e) {
                MyLogUtil.e("majia", "IOException" + e.getMessage());
                return 2;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs on every path. If the URL could not be opened, connection is null and the
                // resulting exception is swallowed by this catch.
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return 1;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            downLoadDialog.setPc(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            downLoadDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Only code 1 installs. Code 2 keeps the dialog open with its retry button, and
            // anything else closes it.
            isDownSuccess = 1 == integer;
            if (1 == integer) {
                downLoadDialog.dismiss();
                installApkO(mContent);
            } else if (2 == integer) {
                downLoadDialog.setDownFail();
            } else {
                downLoadDialog.dismiss();
            }
            super.onPostExecute(integer);
        }
    }

    /**
     * The dialog is created and set to forced mode before the task runs, because onPreExecute
     * shows it and onProgressUpdate writes to it.
     */
    private void showUpdateDia() {
        downLoadDialog = new DownLoadDialog(this);
        downLoadDialog.setForceUpdate(isFcUpdate);
        downApkTask = new DownApkTask();
        // retry() is called before the first run as well, so the first attempt and retries start
        // the dialog in the same state.
        downLoadDialog.retry();
        downApkTask.execute(updataBean.getData().getUrl());


        // Any dismissal of the dialog, including after a failure, disconnects the current task.
        downLoadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (downApkTask != null) {
                    downApkTask.closeDown();
                }
            }
        });

        downLoadDialog.getRetryBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An AsyncTask can run only once, so each retry builds a new task and stores it in
                // downApkTask for closeDown to reach.
                downLoadDialog.retry();
                downApkTask = new DownApkTask();
                downApkTask.execute(updataBean.getData().getUrl());
            }
        });

    }

    private void installApkO(Context context) {
        // From API 26 installing an APK needs the install-unknown-apps permission. Without it the
        // system settings page for this package opens, and the result comes back to
        // onActivityResult under request code 10086.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                MyUtils.installApk(context);
            } else {
                //请求安装未知应用来源的权限
                Uri packageURI = Uri.parse("package:" + MyUtils.getPackageName(mContent));
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 10086);
            }
        } else {
            MyUtils.installApk(context);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            // The install is tried again only if the user granted the permission. Otherwise
            // nothing happens and the downloaded file stays where it is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                installApkO(mContent);
            }
        } else {
            // Every other request code is passed to the share SDK's result handling.
            UmenUtil.getInstance(this).onShareActivityResult(this, requestCode, resultCode, data);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * With flag true, ActivityStackUtil is asked to finish the activities it tracks after the
     * login screen has been started.
     */
    public static void start(Context context, boolean flag) {
        context.startActivity(new Intent(context, LoginActivity.class));
        if (flag) {
            ActivityStackUtil.getInstance().finishAllActivity();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press on the password tab selects the preset remote base URL and sets "mylog" to
        // "1" in the "zone" preferences, with a vibration to confirm.
        switch (view.getId()) {
            case R.id.pwdBtn:
                String url = "https://erp.shop.example/";
                SPUtil.setString(AppApplication.context, "baseurl", url, "zone");
                SPUtil.setString(AppApplication.context, "mylog", "1", "zone");
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(500); //震动500毫秒
                break;
        }
        // Returning false leaves the press unconsumed, so the normal click still runs on release
        // and also counts toward urlNum.
        return false;
    }

    /**
     * Time of the last Back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at t=0 shows the hint, a second press at 1,500 ms exits, and a second
        // press at 2,500 ms shows the hint again and restarts the 2-second window.
        if (System.currentTimeMillis() - firstTime > 2000) {
            toast(getString(R.string.double_exit));
            firstTime = System.currentTimeMillis();
        } else {
            ActivityStackUtil.getInstance().exit();
        }
    }
}
