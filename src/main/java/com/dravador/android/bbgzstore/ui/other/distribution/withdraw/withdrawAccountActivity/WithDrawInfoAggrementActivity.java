/*
 * Shows a static withdrawal guide: six fixed drawable pictures in six image views, a back control
 * and a fixed title. It has no presenter and makes no network request, and another activity opens
 * it through start.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class WithDrawInfoAggrementActivity extends BaseActivity {
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initView() {
        addBack();

        // Drawable n goes into img n, for n from 1 to 6.
        GlidUtil.loadPic(R.drawable.mywithdraw1, img1, true);
        GlidUtil.loadPic(R.drawable.mywithdraw2, img2, true);
        GlidUtil.loadPic(R.drawable.mywithdraw3, img3, true);
        GlidUtil.loadPic(R.drawable.mywithdraw4, img4, true);
        GlidUtil.loadPic(R.drawable.mywithdraw5, img5, true);
        GlidUtil.loadPic(R.drawable.mywithdraw6, img6, true);
        setTitle("个人提现手册");
    }



    public static void start(Activity activity) {
        // Plain start with no extras and no result expected.
        activity.startActivity(new Intent(activity, WithDrawInfoAggrementActivity.class));
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_aggrement;
    }
}
