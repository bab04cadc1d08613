/*
 * Shows the team owner's profile, withdrawable balance, member counts and order, earnings and
 * sales figures, and links to the related distribution screens. Three tabs choose the period for
 * the figures. The first request and each refresh load the profile together with today's figures.
 * Month and cumulative figures are fetched only when their tab is first chosen, then kept in
 * fields. TAB holds the selected period and is read both by setIncome and by the income callback,
 * so it is set before the income request goes out. Refresh and an OK return from withdraw or
 * income details select the today tab again and reload the profile.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.teamDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.TeamDeteilBean;
import com.dravador.android.bbgzstore.bean.TeamIncomeBean;
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity.IncomeDetailActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.invitation.InvitationActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.myTeam.MyTeamActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.StoreIncomeActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.dravador.android.bbgzstore.widget.myview.MyTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamDetailActivity extends BaseActivity<TeamDetailContract.Presenter> implements TeamDetailContract.View, OnRefreshListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.pro_today)
    MyTab proToday;
    @BindView(R.id.pro_month)
    MyTab proMonth;
    @BindView(R.id.pro_all)
    MyTab proAll;
    @BindView(R.id.order_t)
    TextView orderT;
    @BindView(R.id.profit_t)
    TextView profitT;
    @BindView(R.id.sale_t)
    TextView saleT;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.profit)
    TextView profit;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.l1)
    LinearLayout llTeamDetail;
    @BindView(R.id.ll_old)
    LinearLayout llTeamDetailOld;
    /**
     * Period map from the last profile response; only its day entry is read.
     */
    private TeamDeteilBean.DataBean.MapBean map;
    /**
     * Tab codes; the same values are stored in TAB and passed to getTeamIncomeDetail as the period
     * type.
     */
    public final int TODAT = 1;
    public final int MONTH = 2;
    public final int THEALL = 3;
    public int TAB = TODAT;
    /**
     * Set once month or cumulative figures have arrived; refresh clears both so the next tab click
     * fetches again.
     */
    private boolean havaMonth;
    private boolean havaTheall;
    /**
     * Cached figure text for each period; setIncome copies the set matching TAB into the three
     * figure views.
     */
    String todatOrderNum;
    String todatEarnings;
    String todatSaleMoney;
    String monthOrderNum;
    String monthEarnings;
    String monthSaleMoney;
    String theallOrderNum;
    String theallEarnings;
    String theallSaleMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teamdetail;
    }

    @Override
    protected TeamDetailContract.Presenter createPresenter() {
        return new TeamDetailPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.teamdetail));
        addBack();
        smartRefreshLayout.setOnRefreshListener(this);
        proToday.setSelect(true);
        proMonth.setSelect(false);
        proAll.setSelect(false);
        proToday.setData("今日");
        proMonth.setData("本月");
        proAll.setData("累计");
        // Shows the l1 panel and hides ll_old; both panels have team and income entries that lead
        // to the same screens.
        llTeamDetail.setVisibility(View.VISIBLE);
        llTeamDetailOld.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Loads the profile and today's figures.
        mPresenter.getTeamDetail(1);
    }


    /**
     * Request codes given to the withdraw and income-details screens; onActivityResult reloads
     * only for these.
     */
    public final int GOTOWITHDRAW = 2202;
    public final int GOTOINCOMEDETAILS = 2203;

    @OnClick({R.id.pro_today, R.id.pro_month, R.id.pro_all, R.id.profit, R.id.qr, R.id.myteam,R.id.myteam_old,R.id.myincome,R.id.myincome_old, R.id.storeincome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_today:
                proToday.setSelect(true);
                proMonth.setSelect(false);
                proAll.setSelect(false);
                // Today's figures come with the profile response, so no extra request is needed.
                TAB = TODAT;
                setIncome();
                break;
            case R.id.pro_month:
                proToday.setSelect(false);
                proMonth.setSelect(true);
                proAll.setSelect(false);
                TAB = MONTH;
                // Example: the first month click finds havaMonth false and fetches; the success
                // callback caches and shows the figures; a later click only calls setIncome.
                if (havaMonth) {
                    setIncome();
                } else {
                    getTeamIncomeDetail(MONTH);
                }
                break;
            case R.id.pro_all:
                proToday.setSelect(false);
                proMonth.setSelect(false);
                proAll.setSelect(true);
                TAB = THEALL;
                if (havaTheall) {
                    setIncome();
                } else {
                    getTeamIncomeDetail(THEALL);
                }
                break;
            case R.id.qr:
                InvitationActivity.start(this);
                break;
            case R.id.myteam:
            case R.id.myteam_old:
                MyTeamActivity.start(this);
                break;
            case R.id.myincome:
            case R.id.myincome_old:
                IncomeDetailActivity.start(this, GOTOINCOMEDETAILS);
                break;
            case R.id.profit:
                // Opens withdraw with GOTOWITHDRAW so that an OK result reloads the profile here.
                WithDrawActivity.start(this, GOTOWITHDRAW, false);
                break;
            case R.id.storeincome:
                StoreIncomeActivity.start(this);
                break;

        }
    }

    public void getTeamIncomeDetail(int type) {
        mPresenter.getTeamIncomeDetail(type);
    }

    @Override
    public void getTeamIncomeDetailSuccess(TeamIncomeBean teamIncomeBean) {
        // The cache that gets filled depends on TAB when the response arrives, not on the type
        // requested. If TAB is TODAT then, nothing is cached and setIncome shows today's figures.
        if (TAB == MONTH) {
            havaMonth = true;
            monthOrderNum = teamIncomeBean.getData().getOrderNum();
            monthEarnings = teamIncomeBean.getData().getEarnings();
            monthSaleMoney = teamIncomeBean.getData().getSaleMoney();
        } else if (TAB == THEALL) {
            havaTheall = true;
            theallOrderNum = teamIncomeBean.getData().getOrderNum();
            theallEarnings = teamIncomeBean.getData().getEarnings();
            theallSaleMoney = teamIncomeBean.getData().getSaleMoney();
        }
        setIncome();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Closes the spinner at once. Clearing the flags makes month and cumulative figures fetch
        // again on their next click.
        smartRefreshLayout.finishRefresh();
        havaMonth = false;
        havaTheall = false;
        mPresenter.getTeamDetail(1);
        proToday.setSelect(true);
        proMonth.setSelect(false);
        proAll.setSelect(false);
    }

    @Override
    public void getTeamDetailSuccess(TeamDeteilBean teamDeteilBean) {
        setData(teamDeteilBean);
    }

    public void setData(TeamDeteilBean teamDeteilBean) {
        // Assumes getData and its day map are present. The figure views get today's values
        // whatever tab is selected.
        name.setText(teamDeteilBean.getData().getNickName());
        GlidUtil.loadCirclePic(teamDeteilBean.getData().getHeadImg(), head);
        profit.setText(teamDeteilBean.getData().getCanCarryMoney());
        // Both counts are shown with a fixed unit suffix.
        all.setText(teamDeteilBean.getData().getJoinNum() + "人");
        month.setText(teamDeteilBean.getData().getCurrentMonthNum() + "人");
        map = teamDeteilBean.getData().getMap();
        todatOrderNum= map.getDayMap().getOrderNum();
        todatEarnings= map.getDayMap().getEarnings();
        todatSaleMoney= map.getDayMap().getSaleMoney();
        orderT.setText(todatOrderNum);
        profitT.setText(todatEarnings);
        saleT.setText(todatSaleMoney);

    }

    public void setIncome() {
        // A TAB value outside the three codes leaves the views unchanged.
        switch (TAB) {
            case MONTH:
                orderT.setText(monthOrderNum);
                profitT.setText(monthEarnings);
                saleT.setText(monthSaleMoney);
                break;
            case THEALL:
                orderT.setText(theallOrderNum);
                profitT.setText(theallEarnings);
                saleT.setText(theallSaleMoney);
                break;
            case TODAT:
                orderT.setText(todatOrderNum);
                profitT.setText(todatEarnings);
                saleT.setText(todatSaleMoney);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or a result for any other request code, leaves the screen as it is.
        if (requestCode == GOTOWITHDRAW||requestCode == GOTOINCOMEDETAILS) {
            if (resultCode == RESULT_OK) {
                proToday.setSelect(true);
                proMonth.setSelect(false);
                proAll.setSelect(false);
                mPresenter.getTeamDetail(1);
            }
        }
    }

    /**
     * Starts the screen without extras and without asking for a result.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, TeamDetailActivity.class));
    }
}
