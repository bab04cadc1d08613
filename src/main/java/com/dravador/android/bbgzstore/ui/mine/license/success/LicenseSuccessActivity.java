/*
 * Shows a fixed confirmation screen with a back arrow and a title. Its confirm button is wired in
 * the companion binding class and only closes the screen. No presenter is used, so createPresenter
 * returns null.
 */
package com.dravador.android.bbgzstore.ui.mine.license.success;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;

public class LicenseSuccessActivity extends BaseActivity {

    Button btnLicenseBusinessConfirm;

    @Override
    protected void initListener() {
        super.initListener();
        addBack();
        setTitle("店铺资质认证");
    }

    /**
     * Called by the binding class when the confirm button is clicked.
     */
    public void onViewClicked() {
        finish();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LicenseSuccessActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_license_success;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }
}
