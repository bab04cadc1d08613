/*
 * Settings menu with two buttons that both open LiveManageListActivity. btn1 opens it with
 * isForbidden true and btn2 with false. The screen issues no requests of its own, so
 * createPresenter returns null. The click wiring comes from the ButterKnife @OnClick binding.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;

import butterknife.OnClick;

public class LiveManageActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_livemanage;
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("直播设置");
    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // The boolean becomes the "isForbidden" extra, which decides whether the list
                // screen loads the muted list or the blocked list.
                LiveManageListActivity.start(this, true);
                break;
            case R.id.btn2:
                LiveManageListActivity.start(this, false);
                break;
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Plain launcher with no extras. The context must be able to start activities.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveManageActivity.class));
    }
}
