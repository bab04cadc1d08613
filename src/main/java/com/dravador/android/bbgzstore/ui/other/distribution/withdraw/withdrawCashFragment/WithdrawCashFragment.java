/*
 * Runs the withdraw-cash tab: the balance loads once in initData(), the bound account reloads on
 * every onResume(), a fee is quoted while the amount is typed, and the button submits the
 * withdrawal. Presenter answers arrive through the View callbacks and set two shared fields.
 * balance caps the amount and fills the field on "all". accountType must be set before any fee
 * quote or submit. isFromStore picks the store or member request for both the balance and the
 * withdrawal.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawCashFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.RoolOutMoneyBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.bean.WithDrawInfoBean;
import com.dravador.android.bbgzstore.bean.WithDrawSuccessBean;
import com.hwangjr.rxbus.RxBus;

/**
 * Withdraw-cash tab: shows the withdrawable balance and the bound account, quotes the fee for the
 * amount typed and submits the withdrawal, from the member or (isFromStore) the store balance.
 */
public class WithdrawCashFragment extends BaseFragment<WithdrawCashContract.Presenter> implements WithdrawCashContract.View, View.OnClickListener {
    private TextView tvBalance;
    private TextView tvAccount;
    private TextView tvPoundage;
    private EditText etMoney;
    private boolean isFromStore;
    /**
     * Kept as the server's text and parsed for checks. Until a price arrives it is "0", so every
     * positive amount is refused as too large.
     */
    private String balance = "0";
    /**
     * Type of the bound withdrawal account, sent as the account id of the fee and withdraw calls;
     * null while no account is bound.
     */
    private String accountType;

    public static WithdrawCashFragment newInstance(boolean isFromStore) {
        Bundle args = new Bundle();
        args.putBoolean("isFromStore", isFromStore);
        WithdrawCashFragment fragment = new WithdrawCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WithdrawCashContract.Presenter createPresenter() {
        return new WithdrawCashPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_cash;
    }

    @Override
    protected void initView() {
        super.initView();
        isFromStore = getArguments() != null && getArguments().getBoolean("isFromStore", false);
        // getView() must already return the inflated layout here; before that it is null and the
        // lookups below throw.
        View root = getView();
        tvBalance = root.findViewById(R.id.tvBalance);
        tvAccount = root.findViewById(R.id.tvAccount);
        tvPoundage = root.findViewById(R.id.tvPoundage);
        etMoney = root.findViewById(R.id.etMoney);
        root.findViewById(R.id.tvAll).setOnClickListener(this);
        root.findViewById(R.id.btnWithdraw).setOnClickListener(this);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The old fee is cleared on every edit so it never sits beside a new amount. A
                // quote is asked only with a bound account and a positive number, so "", "." or
                // "abc" send nothing.
                tvPoundage.setText("");
                if (accountType != null && parse(s.toString()) > 0) {
                    mPresenter.getRoolOutMoney(accountType, s.toString());
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getWithdrawInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on return from the account settings, where an account may have been bound.
        if (mPresenter != null) {
            mPresenter.getWithDrawAccount();
        }
    }

    private void getWithdrawInfo() {
        if (isFromStore) {
            mPresenter.getWithdrawStoreInfo();
        } else {
            mPresenter.getWithdrawInfo();
        }
    }

    /**
     * Anything Double.parseDouble rejects counts as 0: "12.50" gives 12.5, while "12,50" gives 0.
     * Only the checks use this value; the requests send the text.
     */
    private static double parse(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAll:
                // Setting the text fires afterTextChanged, so the fee for the whole balance is
                // quoted too; the selection then puts the cursor at the end.
                etMoney.setText(balance);
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.btnWithdraw:
                String cash = etMoney.getText().toString().trim();
                // The checks stop at the first failure, in this order: no account, amount not
                // positive, amount above balance. With balance "100", "150" is refused, while "
                // 100 " is trimmed and sent as "100".
                if (accountType == null) {
                    toast("请先绑定提现账户");
                } else if (parse(cash) <= 0) {
                    toast("请输入提现金额");
                } else if (parse(cash) > parse(balance)) {
                    toast("提现金额不能大于可提现余额");
                } else if (isFromStore) {
                    mPresenter.withdrawByStore(cash, accountType);
                } else {
                    mPresenter.goToWithdraw(cash, accountType);
                }
                break;
        }
    }

    @Override
    public void getWithdrawInfoSuccess(WithDrawInfoBean bean) {
        // A response without a price keeps the previous balance.
        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPrice())) {
            balance = bean.getData().getPrice();
        }
        tvBalance.setText("可提现余额: ¥" + balance);
    }

    @Override
    public void getWithDrawAccountSuccess(WithDrawAccountBean bean) {
        // Reset first, so an account that is gone since the last load no longer counts. The first
        // entry with status "1" becomes the account; if there is none, accountType stays null and
        // submit is refused.
        accountType = null;
        tvAccount.setText("未绑定提现账户");
        if (bean.getData() != null) {
            for (WithDrawAccountBean.InfoType info : bean.getData()) {
                if ("1".equals(info.getStatus())) {
                    accountType = info.getType();
                    tvAccount.setText(info.getAccountName());
                    break;
                }
            }
        }
        // Shows the account-settings icon of WithDrawActivity.
        RxBus.get().post("bus_havaaccount", "showAccount");
    }

    @Override
    public void getRoolOutMoneySuccess(RoolOutMoneyBean bean) {
        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPoundage())) {
            tvPoundage.setText("手续费: ¥" + bean.getData().getPoundage());
        }
    }

    @Override
    public void goToWithdrawSuccess(WithDrawSuccessBean bean) {
        toast("提现申请已提交");
        // Clearing the field fires afterTextChanged with "", which blanks the fee and sends no
        // quote. The balance then reloads from the same source as at start.
        etMoney.setText("");
        getWithdrawInfo();
        // Refreshes the record tab and the balances elsewhere, and sets RESULT_OK on WithDrawActivity.
        RxBus.get().post("bus_withdraw", "1");
    }
}
