/*
 * Shows a payment-success screen with two buttons, one returning to MainActivity and one opening
 * the detail of the paid order. A caller puts the order id and flags into Intent extras through
 * one of the two start methods. initData reads them back before any click can happen. onClick,
 * wired by the generated binding, then forwards orderId and flag to OrderDetailActivity.
 */
package com.dravador.android.bbgzstore.ui.order.paySuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.order.orderDetail.OrderDetailActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {
    /**
     * Null if the starting Intent had no "orderId" extra, and then passed to OrderDetailActivity
     * as null.
     */
    private String orderId;
    /**
     * Passed on unchanged as the last argument of OrderDetailActivity.start; it is false when the
     * extra is absent.
     */
    private boolean flag;
    /**
     * False when the Activity was started through the three-argument start, which puts no "isLive"
     * extra.
     */
    private boolean isLive;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        flag = getIntent().getBooleanExtra("flag", false);
        isLive = getIntent().getBooleanExtra("isLive", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.headview_paysuccess;
    }

    @Override
    protected void initView() {
        setTitle("支付成功");
        addBack();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // The screen sends no requests, so it has no presenter.
        return null;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gotohome:
                MainActivity.start(PaySuccessActivity.this, 0);
                break;
            case R.id.gotoorder:
                // The third argument is fixed at false, whatever flags the screen was started
                // with.
                OrderDetailActivity.start(PaySuccessActivity.this, orderId, false, flag);
                break;
        }
    }

    public static void start(Context context, String orderId, boolean flag) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("flag", flag));
    }

    public static void start(Context context, String orderId, boolean flag, boolean isLive) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("flag", flag)
                .putExtra("isLive", isLive));
    }
}
