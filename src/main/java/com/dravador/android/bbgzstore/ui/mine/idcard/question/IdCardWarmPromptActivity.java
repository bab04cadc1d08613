/*
 * Shows a fixed help page about ID cards, built from a layout, with no presenter. The only logic
 * is the title bar: its back action closes the page, and its right icon opens the customer service
 * chat screen.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.chat.StartKefuChatActivity;
import com.dravador.android.bbgzstore.widget.title.TitleLayout;

/**
 * 身份证常见问题
 */
public class IdCardWarmPromptActivity extends BaseActivity{
    /**
     * Assigned by IdCardWarmPromptActivity_ViewBinding from R.id.title. initListener dereferences
     * it, so the binding must already have run.
     */
    TitleLayout titleLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.id_card_hint_activity_layout;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleLayout.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleLayout.showRightIcon(R.drawable.kefu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new chat activity on top of this page, which stays open.
                startActivity(new Intent(IdCardWarmPromptActivity.this, StartKefuChatActivity.class));
            }
        });
    }
}
