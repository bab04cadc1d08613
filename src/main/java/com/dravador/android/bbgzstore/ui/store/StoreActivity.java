/*
 * Opens a page whose only content is a new StoreFragment added into its fl_store container; the
 * page has no presenter of its own.
 */
package com.dravador.android.bbgzstore.ui.store;

import android.content.Context;
import android.content.Intent;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;

/**
 * Screen that hosts StoreFragment on its own.
 */
public class StoreActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StoreActivity.class));
    }

    @Override
    protected void initView() {
        // Adds a fresh StoreFragment on each initView() call. commit() runs the transaction
        // asynchronously, not at once.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_store, new StoreFragment())
                .commit();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }
}
