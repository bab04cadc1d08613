/*
 * Shows a notice page before face capture and passes the identity data on to FaceActivity. start()
 * packs the name and ID number as the "name" and "idNo" extras. initView() reads them back under
 * the same keys and, when btnStart is tapped, hands them on and closes this page.
 */
package com.dravador.android.bbgzstore.ui.other.certification.face;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;

/**
 * Notice shown before the face photo; it hands the checked name and ID number on to FaceActivity.
 */
public class FaceActivityBefore extends BaseActivity {
    private String name;
    private String idNo;

    public static void start(Context context, String name, String idNo) {
        context.startActivity(new Intent(context, FaceActivityBefore.class)
                .putExtra("name", name)
                .putExtra("idNo", idNo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_before;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter, because the page makes no requests and only relays the extras.
        return null;
    }

    @Override
    protected void initView() {
        setTitle("人脸识别");
        addBack();
        name = getIntent().getStringExtra("name");
        idNo = getIntent().getStringExtra("idNo");
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceActivity.start(FaceActivityBefore.this, name, idNo);
                // Finishing here takes the notice off the back stack, so backing out of
                // FaceActivity skips it.
                finish();
            }
        });
    }
}
