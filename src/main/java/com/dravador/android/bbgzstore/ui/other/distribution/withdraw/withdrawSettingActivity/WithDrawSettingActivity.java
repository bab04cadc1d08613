/*
 * Shows the user's withdrawal accounts in a vertical list and lets each one be opened in
 * WithDrawInfoSettingActivity. initListener asks the presenter for the accounts. The success
 * callback stores the returned list in data and hands it to WithdrawSettingAdapter, and item
 * clicks read that same list by position. When the edit screen returns RESULT_OK, this screen
 * returns RESULT_OK to whoever launched it and closes.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity.WithDrawInfoSettingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class WithDrawSettingActivity extends BaseActivity<WithDrawSettingContract.Presenter> implements WithDrawSettingContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Request code for the edit screen; onActivityResult only reacts to results carrying it.
     */
    public final int GOTOSETTING = 2202;
    RecyclerView recyclerview;
    WithdrawSettingAdapter adapter;
    /**
     * Filled from the response and read by position in onItemClick, so it must stay the list the
     * adapter is showing.
     */
    private List<WithDrawAccountBean.InfoType> data;


    @Override
    protected WithDrawSettingContract.Presenter createPresenter() {
        return new WithDrawSettingPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("提现设置");
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty; rows appear only once getWithDrawAccountSuccess supplies data.
        adapter = new WithdrawSettingAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mPresenter.getWithDrawAccount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_setting;
    }

    /**
     * Launches with the caller's request code, so the caller sees RESULT_OK only when the edit
     * flow below ended with RESULT_OK.
     */
    public static void start(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, WithDrawSettingActivity.class), code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or an edit screen that ends without RESULT_OK, leave this screen
        // open.
        if (requestCode == GOTOSETTING && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void getWithDrawAccountSuccess(WithDrawAccountBean result) {
        data = result.getData();
        adapter.setNewData(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the tapped item's status, account id and type to the edit screen, tagged with
        // GOTOSETTING so its result comes back to onActivityResult.
        WithDrawInfoSettingActivity.start(WithDrawSettingActivity.this, GOTOSETTING, data.get(position).getStatus(), data.get(position).getAccountWithdrawalId(), data.get(position).getType());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
