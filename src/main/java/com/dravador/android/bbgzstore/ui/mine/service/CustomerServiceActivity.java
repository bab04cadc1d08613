/*
 * Shows a contact-support screen with three actions: closing the screen, opening the online chat
 * screen, or opening the phone dialer with a fixed number. getLayoutId, initView and initTitle
 * override BaseActivity hooks, and the title text comes from a string resource. Clicks on all
 * three views land in onViewClicked, which picks the action by view id.
 */
package com.dravador.android.bbgzstore.ui.mine.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.iv_title_finish)
    ImageView ivTitleFinish;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_customer_service_phone)
    TextView tvCustomerServicePhone;
    @BindView(R.id.tv_customer_service_online)
    TextView tvCustomerServiceOnline;

    @Override
    protected IBasePresenter createPresenter() {
        // The screen has no presenter because every action here is local navigation.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Replaces whatever the base class put in the title view, so it must stay after the super
        // call.
        tvTitleName.setText(getResources().getString(R.string.connect_service));
    }

    @OnClick({R.id.iv_title_finish, R.id.tv_customer_service_online, R.id.tv_customer_service_phone})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this switch, so there is no default branch.
        switch (view.getId()) {
            case R.id.iv_title_finish:
                finish();
                break;
            case R.id.tv_customer_service_online://在线客服
                StartKefuChatActivity.start(this);
                break;
            case R.id.tv_customer_service_phone:
                callPhone();
                break;
        }
    }

    //电话
    private void callPhone() {
        // ACTION_DIAL only fills in the number in the dialer and leaves the call to the user, so
        // the app needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //联系客服
    public static void start(Context context) {
        // No extras are passed, so any caller opens the same screen.
        Intent starter = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(starter);
    }



}
