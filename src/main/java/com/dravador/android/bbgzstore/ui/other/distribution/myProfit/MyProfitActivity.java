/*
 * Shows the user's earnings summary, plus monthly income and withdrawal breakdowns per year.
 * Startup sends three requests: the profit summary, the frozen earnings and whether the
 * store-income entry is shown. The summary's success fills the header, builds the year list with
 * its first year selected, and then requests monthly income, monthly withdrawals and the full-year
 * income list for that year. Picking another year in PopTime repeats those three requests.
 * Pull-to-refresh and a RESULT_OK return from the withdraw screen both reload the summary, which
 * runs the whole chain again.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.GoMyProfitBean;
import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.bean.MyIncomeTime;
import com.dravador.android.bbgzstore.bean.MyProfitBean;
import com.dravador.android.bbgzstore.myInterface.TimePopInterface;
import com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear.IncomeDetailYearActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.invitation.InvitationActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.StoreIncomeActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.NumberAnimTextView;
import com.dravador.android.bbgzstore.widget.myview.MyIncomeDetailYearView;
import com.dravador.android.bbgzstore.widget.popupwindow.PopTime;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyProfitActivity extends BaseActivity<MyProfitContract.Presenter> implements MyProfitContract.View, OnRefreshListener, TimePopInterface {
    public MyProfitActivity() {
        // GOTOWITHDRAW is final, so it has to be assigned here; it is the request code that
        // onActivityResult matches.
        GOTOWITHDRAW = 2202;
    }

    @Override
    protected MyProfitContract.Presenter createPresenter() {
        return new MyProfitPresenter(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        addBack();
        setTitle("我的收益");

        // The lists are created before any request is sent, so callbacks and onClick start from
        // non-null lists; years is later refilled in place by getMyProfitSuccess.
        yData = new ArrayList<>();
        years = new ArrayList<>();
        yearsData = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(this);
        // PopTime receives this activity as both context and listener; its onChange callback
        // drives the year switch.
        popTime = new PopTime(this, this);
        popTime.setTimePopListener(this);
        popTime.showPopup();
        incomeRl.setMyIncomeDetailYearView(this);
        withdrawRl.setMyIncomeDetailYearView(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // These three requests are independent of each other. The per-year requests wait for
        // getMyProfitSuccess because they need year.
        getMyProfit();
        getFreezeEarnings();
        goIncomeDetail();
    }

    public void getMyProfit(){
        mPresenter.getMyProfit();
    }

    public void getImcomeMonth(){
        // Sends the selected year with the fixed arguments "1" and "3". If the summary contained
        // no years, year keeps its earlier value, or null on first load, and is sent as it is.
        mPresenter.getImcomeMonth(year
                ,"1"
                ,"3");
    }

    public void getWithdrawMonth(){
        mPresenter.getWithdrawMonth(year
                ,"1"
                ,"3");
    }

    public void getFreezeEarnings(){
        mPresenter.getFreezeEarnings(1,1);
    }

    public void getImcomeMonthAll(){
        // Same year, with "1", "12" and 0; the response becomes yData, the list passed to
        // IncomeDetailYearActivity.
        mPresenter.getImcomeMonthAll(year
                ,"1"
                ,"12"
                ,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myprofit;
    }

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.profitDayT)
    TextView profitDayT;
    @BindView(R.id.incomeYearT)
    NumberAnimTextView incomeYearT;
    @BindView(R.id.incomeYearTimeT)
    TextView incomeYearTimeT;
    @BindView(R.id.incomeAllT)
    TextView incomeAllT;
    @BindView(R.id.incomefrozenT)
    TextView incomefrozenT;
    @BindView(R.id.incomeAllTimeT)
    TextView incomeAllTimeT;
    @BindView(R.id.incomefrozenTimeT)
    TextView incomefrozenTimeT;
    @BindView(R.id.withdrawableT)
    TextView withdrawableT;
    @BindView(R.id.timeBtn)
    TextView timeBtn;
    @BindView(R.id.allrl)
    RelativeLayout allrl;
    @BindView(R.id.gotoStoreIncome)
    ImageView gotoStoreIncome;
    @BindView(R.id.incomeRl)
    MyIncomeDetailYearView incomeRl;
    @BindView(R.id.withdrawRl)
    MyIncomeDetailYearView withdrawRl;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //年份数据
    private List<String> yearsData;
    /**
     * One MyIncomeTime per entry of yearsData, in the same order, with only the current year
     * flagged; handed to PopTime by the timeBtn click.
     */
    private List<MyIncomeTime> years;
    //选中的年份时间
    private String year;
    //跳转提现页面的请求码
    public final int GOTOWITHDRAW;

    PopTime popTime;

    /**
     * Month list from the full-year request. Each entry's select flag is cleared on arrival before
     * gotoIncomeDetailYearActivity passes the list on.
     */
    private List<IncomeMonthListDataBean> yData;

    @Override
    public void getFreezeEarningsSuccess(MyIncomeBean t) {
        if(t.getData() != null) {
            // Updated only when the response carries data; otherwise the earlier text stays.
            incomefrozenT.setText("¥" + t.getData().getFreezeEarnings());
        }
    }

    @Override
    public void getMyProfitSuccess(MyProfitBean t) {
        // The content container is made visible once a summary arrives.
        allrl.setVisibility(View.VISIBLE);
        name.setText(t.getData().getUsername());
        GlidUtil.loadCirclePic(t.getData().getAvatar(), head);
        if(!TextUtils.isEmpty(t.getData().getLastUpdateDay())){
            profitDayT.setText("收益更新日:"+t.getData().getLastUpdateDay());
        }
        incomeYearT.setPrefixString("¥");
        // Animates the yearly amount from "0" to the new value; the ¥ prefix is set first so it
        // shows during the animation.
        incomeYearT.setNumberString("0",t.getData().getAnnualAmount()+"");
        incomeAllT.setText("¥"+t.getData().getTotalAmount());
        withdrawableT.setText("¥"+t.getData().getWithdrawAmount());
        // Replaces the year list with the server's list, which may be null or empty; the check
        // below skips year handling in that case.
        yearsData = t.getData().getYears();
        incomeAllTimeT.setText(t.getData().getTotalAmountRemark());
        incomefrozenTimeT.setText("截止"+t.getData().getLastUpdateDay());
        incomeYearTimeT.setText(t.getData().getAnnualAmountRemark());

        if(yearsData != null && yearsData.size() > 0){
            // years is reused rather than replaced, so any code holding the same list sees the new
            // contents.
            if(years == null)
            {
                years = new ArrayList<>();
            }else{
                years.clear();
            }
            // The server's first year becomes the default. Example: with yearsData ["A","B"], year
            // is "A", timeBtn shows "A年" and years is [A selected, B not selected]. With a single
            // entry the button is hidden, since there is nothing to choose.
            year = yearsData.get(0);
            if(yearsData.size() > 1) {
                timeBtn.setVisibility(View.VISIBLE);
                timeBtn.setText(year + "年");
            }else{
                timeBtn.setVisibility(View.GONE);
            }
            for (String s : yearsData) {
                years.add(new MyIncomeTime(s, false));
            }
            years.get(0).setSelect(true);
        }
        // Runs even when yearsData was empty, using whatever year already held.
        getImcomeMonth();
        getWithdrawMonth();
        getImcomeMonthAll();
    }

    @Override
    public void onChange(String year) {
        this.year = year;
        timeBtn.setText(year+"年");
        getImcomeMonth();
        getWithdrawMonth();
        getImcomeMonthAll();
    }

    @Override
    public void getImcomeMonthSuccess(GetIncomeMonthBean t) {
        // A null result hides the view. Otherwise income passes true to setData and withdrawals
        // pass false.
        if(t != null){
            incomeRl.setVisibility(View.VISIBLE);
            incomeRl.setData(t,true);
        }else{
            incomeRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWithdrawMonthSuccess(GetIncomeMonthBean t) {
        if(t != null){
            withdrawRl.setVisibility(View.VISIBLE);
            withdrawRl.setData(t,false);
        }else{
            withdrawRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void getImcomeMonthAllSuccess(GetIncomeMonthBean t) {
        // Replaces yData with the response list and clears every entry's select flag.
        yData = t.getData().getBody().getList();
        for (IncomeMonthListDataBean bean : yData) {
            bean.setSelect(false);
        }
    }

    /**
     * Click handler for the four views wired by the binding class, dispatched by id; timeBtn opens
     * PopTime with the current years list.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.withdrawableBtn:
                // Started for a result with GOTOWITHDRAW so that onActivityResult can reload the
                // summary afterwards.
                WithDrawActivity.start(this, GOTOWITHDRAW, false);
                break;
            case R.id.gotoStoreIncome:
                StoreIncomeActivity.start(mContent);
                break;
            case R.id.qr:
                InvitationActivity.start(this);
                break;
            case R.id.timeBtn:
                popTime.start(years);
                break;
        }
    }

    public void goIncomeDetail(){
        mPresenter.goIncomeDetail();
    }

    public void gotoIncomeDetailYearActivity() {
        // Passes the current year and the latest yData, both of which reflect the last year
        // chosen.
        IncomeDetailYearActivity.start(mContent,year,yData);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes at once, not when the reload finishes.
        smartRefreshLayout.finishRefresh();
        getMyProfit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the withdraw screen reloads; the reload re-runs the summary
        // and, through its success callback, the per-year data too.
        if(resultCode == RESULT_OK && requestCode == GOTOWITHDRAW){
            getMyProfit();
        }

    }

    @Override
    public void goIncomeDetailSuccess(GoMyProfitBean t) {
        // INVISIBLE keeps the icon's space in the layout while it is hidden.
        gotoStoreIncome.setVisibility(t.isData()?View.VISIBLE : View.INVISIBLE);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyProfitActivity.class);
        context.startActivity(starter);
    }
}
