/*
 * Shows a two-row screen for withdrawing earnings. initListener asks the presenter for the main
 * data, and getMainDataSuccess turns the store and distribution balances in that response into two
 * rows in the RecyclerView. Tapping a row opens WithDrawActivity with a flag saying which row was
 * picked, and an event on the bus_withdraw tag closes this screen.
 */
package com.dravador.android.bbgzstore.ui.home.incomeWithdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.IncomeWithdrawListBean;
import com.dravador.android.bbgzstore.bean.MainBean;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class IncomeWithdrawActivity extends BaseActivity<IncomeWithdrawContract.Presenter> implements IncomeWithdrawContract.View,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    IncomeWithdrawAdapter adapter;
    /**
     * Backs the adapter. It stays empty until getMainDataSuccess adds the two rows, with the store
     * row first at position 0.
     */
    private List<IncomeWithdrawListBean> listdata;

    /**
     * Balances as text from the last MainBean; they are only used to build the row labels.
     */
    private String fxPrice;
    private String storePrice;

    @Override
    protected IncomeWithdrawContract.Presenter createPresenter() {
        return new IncomeWithdrawPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mainwithdraw;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("收益提现");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // getMainDataSuccess writes to both listdata and adapter, so both must be created before
        // that callback runs.
        listdata = new ArrayList<IncomeWithdrawListBean>();
        adapter = new IncomeWithdrawAdapter(listdata);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getMainData();
    }

    public void getMainData() {
        mPresenter.getMainData();
    }

    @Override
    public void getMainDataSuccess(MainBean bean) {
        fxPrice = bean.getData().getCanCarryMoney();
        storePrice = bean.getData().getGet_price();
        // Each row's text is a label plus the raw balance string, so a balance of "12.50" shows as
        // the label followed by 12.50. Through string concatenation, a null balance shows as the
        // word null.
        listdata.add(new IncomeWithdrawListBean(getResources().getDrawable(R.drawable.withdrawone),"店铺收益提现","店铺收益可提现余额: "+storePrice));
        listdata.add(new IncomeWithdrawListBean(getResources().getDrawable(R.drawable.withdrawtwo),"分销收益提现","分销收益可提现余额: "+fxPrice));
        adapter.setNewData(listdata);
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, IncomeWithdrawActivity.class));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is the store row, so the flag is true for it and false for the distribution
        // row; the second argument is 0 either way.
        if (position==0){
            WithDrawActivity.start(mContent, 0, true);
        }else{
            WithDrawActivity.start(mContent, 0, false);
        }
    }

    @Subscribe(
            tags = {
                    @Tag("bus_withdraw")
            },
            thread = EventThread.MAIN_THREAD)
    public void updateStoreInfo(String message){
        finish();
    }

}
