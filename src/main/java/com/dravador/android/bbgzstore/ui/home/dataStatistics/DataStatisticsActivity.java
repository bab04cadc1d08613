/*
 * Shows a store's figures. initData asks the presenter once for the store info, and when the reply
 * arrives the sales amount, order count and balance go into three text views. The activity keeps
 * no state of its own between these steps.
 */
package com.dravador.android.bbgzstore.ui.home.dataStatistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;

/**
 * Store statistics: today's sales amount, today's order count and the account balance.
 */
public class DataStatisticsActivity extends BaseActivity<DataStatisticsContract.Presenter> implements DataStatisticsContract.View {

    /**
     * A plain start with no extras. The screen needs no input because its only request takes no
     * arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DataStatisticsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_statistics;
    }

    @Override
    protected DataStatisticsContract.Presenter createPresenter() {
        return new DataStatisticsPresenter(this);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("数据统计");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getStoreInfoFromId();
    }

    @Override
    public void getStoreInfoFromIdSuccess(StoreInfoBean bean) {
        StoreInfoBean.DataBean data = bean.getData();
        // Without a data block the three views keep their layout text. Values are shown as
        // returned, with no formatting added here.
        if (data != null) {
            ((TextView) findViewById(R.id.tv_today_sales)).setText(data.getRealPrice());
            ((TextView) findViewById(R.id.tv_today_orders)).setText(data.getNowOrderNumber());
            ((TextView) findViewById(R.id.tv_balance)).setText(data.getBalance());
        }
    }
}
