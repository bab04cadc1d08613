/*
 * Shows the account balance and a paged list of income or expense records, with tabs to switch
 * between the two. initListener asks for page 1 of the income tab, and the presenter answers
 * through getAccountSuccess or getAccountFail. The methods share accountTab, page, allpage and
 * listdata; listdata gathers every loaded page and is handed to the adapter after each success. A
 * tab switch or a pull-to-refresh clears the list, sets page back to 1 and asks again, while
 * load-more raises page until it reaches allpage.
 */
package com.dravador.android.bbgzstore.ui.mine.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.MyAccountBean;
import com.dravador.android.bbgzstore.bean.MyAccountListBean;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.recharge.RechargeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BaseActivity<MyAccountContract.Presenter> implements MyAccountContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Tab codes passed to the adapter through setTab, so they must keep the same values as
     * MyAccountAdapter's IN and OUT.
     */
    public final int IN = 1, OUT = 2;
    @BindView(R.id.tabin)
    TextView tabin;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.tabout)
    TextView tabout;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.setpsw)
    TextView setpsw;
    @BindView(R.id.gotorecharge)
    TextView gotorecharge;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<MyAccountListBean> listdata;

    private int accountTab = IN;
    /**
     * page is the last page asked for, counted from 1; allpage is the server's page count from the
     * latest success; each request asks for pageSize records.
     */
    private int page = 1, allpage = 1, pageSize = 20;
    MyAccountAdapter adapter;
    /**
     * Taken from the latest successful response and passed on to RechargeActivity.
     */
    String balance, virtualAccountId, virtualAccountCode;

    @Override
    protected MyAccountContract.Presenter createPresenter() {
        return new MyAccountPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_myaccount;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentBar().fullScreen(false).statusBarDarkFont(false)
                .fitsSystemWindows(false).init();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new MyAccountAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);

        // Only the refresh listener is set on this layout; further pages come from the adapter's
        // load-more listener set above.
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(this));
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // First request, for page 1 of whichever tab is current.
        getAccount();
    }

    /**
     * Picks the endpoint by tab and asks for the current value of page.
     */
    public void getAccount() {
        if (accountTab == OUT) {
            mPresenter.getAccountOut(page, pageSize);
        } else {
            mPresenter.getAccountIn(page, pageSize);
        }
    }

    @Override
    public void getAccountSuccess(MyAccountBean bean) {
        setpsw.setVisibility(View.VISIBLE);
        // A false flag means there is no account yet, so nothing is shown: the user is sent to set
        // a pay password and this screen closes.
        if (!bean.getData().isFlag()) {
            toast("请先设置密码创建账户");
            PayPwdActivity.start(mContent, PayPwdActivity.FUNCTION_SET_PWD);
            finish();
        } else {
            gotorecharge.setVisibility(View.VISIBLE);

            // allpage is refreshed on every success, so onLoadMoreRequested always compares
            // against the latest page count.
            allpage = bean.getData().getiPage().getPages();
            balance = bean.getData().getBalance();
            virtualAccountId = bean.getData().getAccountId();
            virtualAccountCode = bean.getData().getAccountCode();
            price.setText("¥" + balance);

            // Records are appended, not replaced, and the same list is handed to the adapter, so
            // the rows show every page loaded; after pages 1 and 2 of 20 each, listdata holds 40.
            listdata.addAll(bean.getData().getiPage().getRecords());
            // The tab is set before new data so rebinding uses the right labels, signs and icons.
            adapter.setTab(accountTab);
            adapter.setNewData(listdata);
            adapter.loadMoreComplete();

            // The empty label depends on all loaded records, not just the page that just arrived.
            if (listdata.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getAccountFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Undoes the increment made in onLoadMoreRequested: if page 3 fails, page goes back to
            // 2, and the next load-more asks for 3 again.
            page--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Reset shared by both tabs: it clears the loaded records, restarts at page 1, asks for the
     * new tab's data, then recolours the tab labels and shows the matching underline.
     */
    private void selectLine(TextView select, TextView unselect, int line1Visibility, int line2Visibility) {
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        page = 1;
        // After a success the adapter holds listdata itself, so clearing it and notifying removes
        // the old tab's rows at once, before the new response arrives.
        adapter.notifyDataSetChanged();
        getAccount();
        select.setTextColor(getResources().getColor(R.color.black_333333));
        unselect.setTextColor(getResources().getColor(R.color.black_666666));
        line1.setVisibility(line1Visibility);
        line2.setVisibility(line2Visibility);
    }

    @OnClick({R.id.back, R.id.tabin, R.id.tabout, R.id.setpsw, R.id.gotorecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tabin:
                // Tapping the tab that is already active does nothing and sends no request.
                if (accountTab == OUT) {
                    accountTab = IN;
                    selectLine(tabin, tabout, View.VISIBLE, View.INVISIBLE);
                }
                break;
            case R.id.tabout:
                if (accountTab == IN) {
                    accountTab = OUT;
                    selectLine(tabout, tabin, View.INVISIBLE, View.VISIBLE);
                }
                break;
            case R.id.setpsw:
                PayPwdActivity.start(mContent, PayPwdActivity.FUNCTION_SET_PWD);
                break;
            case R.id.gotorecharge:
                // Passes the values from the last successful load, with an empty string as the
                // final argument.
                RechargeActivity.start(mContent, balance, virtualAccountId, virtualAccountCode, "");
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops once page reaches allpage, also when zero pages are reported.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            // page is raised before the request; getAccountFail lowers it again if the request
            // fails.
            page++;
            getAccount();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, not when the data arrives.
        smartRefreshLayout.finishRefresh();
        if (listdata != null) {
            listdata.clear();
        } else {
            listdata = new ArrayList<>();
        }
        // The same reset as selectLine, but the tab stays as it is.
        page = 1;
        adapter.notifyDataSetChanged();
        getAccount();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyAccountActivity.class);
        context.startActivity(starter);
    }
}
