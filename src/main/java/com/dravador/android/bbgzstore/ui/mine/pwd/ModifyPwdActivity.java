/*
 * Checks the password form when the button is tapped and, if it passes, sends the change for the
 * logged-in user through the presenter. On success it shows a toast and closes. The checks run in
 * order and stop at the first failure: empty old password, empty new password, then a confirmation
 * that differs from the new one.
 */
package com.dravador.android.bbgzstore.ui.mine.pwd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

/**
 * Changes the login password: old password, new password typed twice.
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdContract.Presenter> implements ModifyPwdContract.View {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyPwdActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected ModifyPwdContract.Presenter createPresenter() {
        return new ModifyPwdPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("修改密码");
        findViewById(R.id.btn_modify_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input of only spaces counts as empty, and leading or
                // trailing spaces are never sent.
                String oldPwd = text(R.id.et_old_pwd);
                String newPwd = text(R.id.et_new_pwd);
                if (TextUtils.isEmpty(oldPwd)) {
                    toast("请输入原密码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    toast("请输入新密码");
                } else if (!newPwd.equals(text(R.id.et_confirm_pwd))) {
                    toast("两次输入的新密码不一致");
                } else {
                    // The user id is read from LoginUtil at tap time, not passed in when the
                    // screen starts.
                    mPresenter.modifyPwd(LoginUtil.getInstance().getUserId(), oldPwd, newPwd);
                }
            }
        });
    }

    /**
     * Throws if the id is missing from the layout or is not an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void modifyPwdSuccess(BaseBean bean) {
        toast("密码修改成功");
        finish();
    }
}
