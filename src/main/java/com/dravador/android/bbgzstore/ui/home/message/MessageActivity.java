/*
 * Lets the store edit a notice text of up to 200 characters and switch whether it is published,
 * loading the current values from the server and saving them back. initData asks the presenter for
 * this store's message of type "8". getMessageSuccess then fills the text box, the publish flag
 * and the version. The save button sends the trimmed text, a "1"/"0" flag and that version back,
 * and the screen closes once the save succeeds. The isRelease flag and the switch image must
 * agree, so each change to the flag is followed by setIvSwitchStatus.
 */
package com.dravador.android.bbgzstore.ui.home.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.StoreMessageBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MaxTextLengthFilter;

/**
 * ProjectName: bbgzstore
 * Describe: 消息通知
 */

public class MessageActivity extends BaseActivity<MessageContract.Presenter> implements MessageContract.View {


    /**
     * View fields are filled by MessageActivity_ViewBinding and set back to null by its unbind, so
     * they are only usable while bound.
     */
    ImageView ivTitleFinish;
    TextView tvTitleName;
    EditText etMessage;
    ImageView ivMessageRelease;
    Button btnMessageSave;
    //是否发布  true：发布  false：关闭
    private boolean isRelease;
    //消息的版本号，保存时回传
    private String version;


    /**
     * Starts the screen with no extras; everything shown comes from the server load in initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected MessageContract.Presenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("消息通知");
        addBack();
    }

    @Override
    protected void initView() {
        // Caps the notice text at 200 characters through MaxTextLengthFilter.
        etMessage.setFilters(new InputFilter[]{new MaxTextLengthFilter(200)});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The store id comes from the logged-in session, and the type "8" must match the one sent
        // by the save button below.
        super.initData(savedInstanceState);
        //获取消息通知
        mPresenter.getMessage(LoginUtil.getInstance().getStoreId(), "8");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message_release:
                // Toggling only flips the local flag and the image; nothing is sent until the save
                // button is pressed.
                isRelease = !isRelease;
                setIvSwitchStatus();
                break;
            case R.id.btn_message_save:
                //保存消息通知
                String isReleaseNumber = "";
                if (isRelease) {
                    isReleaseNumber = "1";
                } else {
                    isReleaseNumber = "0";
                }
                // Passes the version received from the last load and no image list; the text is
                // trimmed, so leading or trailing spaces are not saved.
                mPresenter.saveMessage(LoginUtil.getInstance().getStoreId(), "8",
                        etMessage.getText().toString().trim(), isReleaseNumber, version, null);
                break;
        }
    }

    /**
     * 设置switch开关的状态
     */
    private void setIvSwitchStatus() {
        // Picks the open or closed switch drawable from isRelease.
        if (isRelease) {
            ivMessageRelease.setImageResource(R.drawable.icon_switch_open);
        } else {
            ivMessageRelease.setImageResource(R.drawable.icon_switch_close);
        }
    }

    @Override
    public void getMessageSuccess(StoreMessageBean s) {
        StoreMessageBean.DataBean data = s.getData();
        // When the response has no data, the screen keeps its current state and version stays
        // null.
        if (data != null) {
            etMessage.setText(data.getNotice());
            String isReleaseString = data.getDisplay();
            // Only "0" means closed; null or any other value counts as published, for example "1"
            // gives isRelease true.
            if ("0".equals(isReleaseString)) {
                isRelease = false;
            } else {
                isRelease = true;
            }
            setIvSwitchStatus();
            // Kept so the next save can send it back with the edited text.
            version = data.getVersion();
        }
    }

    @Override
    public void saveMessageSuccess(BaseBean beanBase) {
        // Confirms the save with a toast and closes the screen.
        toast("保存成功");
        finish();
    }
}
