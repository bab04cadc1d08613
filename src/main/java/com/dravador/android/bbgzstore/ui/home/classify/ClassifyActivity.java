/*
 * Hosts a single ClassifyFragment in the fl_classify frame, set up from a type string that start
 * puts into the launching Intent. initTitle reads that type and initView uses it, so initTitle has
 * to run before initView.
 */
package com.dravador.android.bbgzstore.ui.home.classify;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.classify.ClassifyFragment;

import butterknife.BindView;

public class ClassifyActivity  extends BaseActivity {
    @BindView(R.id.fl_classify)
    FrameLayout flClassify;
    private String type;
    /**
     * Intent extra key shared by start, which writes the type, and initTitle, which reads it back.
     */
    private static final String EXTRA_KEY_TYPE = "type";
    @Override
    protected void initTitle() {
        super.initTitle();
        type = getIntent().getStringExtra(EXTRA_KEY_TYPE);
    }

    @Override
    protected void initView() {
        ClassifyFragment fragment;
            // type must be non-null, since equals is called on it. A type of "2" builds the
            // fragment with newInstance(true) and gives it no type. Any other value uses
            // newInstance(false) and passes the type on through setType.
            if (!type.equals("2")) {
                fragment = ClassifyFragment.newInstance(false);
                fragment.setType(type);
            } else {
                fragment = ClassifyFragment.newInstance(true);
            }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if(fragment.isAdded()){
            transaction.show(fragment);
        }else{
            transaction.add(R.id.fl_classify, fragment);
        }
        transaction.commit();
    }

    public static void start(Context context,String type){
        Intent intent = new Intent(context,ClassifyActivity.class);
        intent.putExtra(EXTRA_KEY_TYPE,type);
        context.startActivity(intent);
    }
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }
}
