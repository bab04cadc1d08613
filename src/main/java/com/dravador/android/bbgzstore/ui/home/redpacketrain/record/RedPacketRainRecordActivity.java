/*
 * Shows the logged-in user's red-packet-rain reward records as a paged list with pull-to-refresh
 * and load-more. The activity asks its presenter for one page at a time using currentPage and
 * pageSize, and the presenter answers through getRedPacketRainRecordsSuccess or
 * getRedPacketRainRecordsFail. On success the page's records are appended to the shared records
 * list, the list is handed to the adapter, and the server's page count is stored in totalPage,
 * which onLoadMoreRequested checks before asking for the next page. updateListData resets to page
 * 1 and clears the list, and it runs on the first data load, on pull-to-refresh and when a
 * pay-password event arrives on the bus.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 红包雨(我的记录页面)
 */
public class RedPacketRainRecordActivity extends BaseActivity<RedPacketRainRecordContract.Presenter> implements RedPacketRainRecordContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Top tip bar whose visibility follows the virtualAccount flag of each response; tapping it
     * opens the pay-password screen.
     */
    @BindView(R.id.ll_red_packet_rain_record_toptip)
    LinearLayout llRedPacketRainRecordToptip;
    @BindView(R.id.rv_red_packet_rain_record)
    RecyclerView rvRedPacketRainRecord;
    @BindView(R.id.refresh_red_packet_rain_record)
    SmartRefreshLayout refreshRedPacketRainRecord;

    private RedPacketRainRecordAdapter adapter;
    /**
     * One-based page number sent as pageNum: load-more raises it, a failed request lowers it
     * again, and updateListData resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Page count taken from the server's pages field; while it is still 1 before any response, a
     * load-more request ends paging at once.
     */
    private int totalPage = 1;
    private int pageSize = 10;
    /**
     * Holds the records of every page loaded since the last reset, in load order; it is the list
     * the adapter displays.
     */
    private List<RedPacketRainRecordBean.DataBean.PageBean.RecordsBean> records = new ArrayList<>();

    @Override
    protected RedPacketRainRecordContract.Presenter createPresenter() {
        return new RedPacketRainRecordPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        setTitle("我的战绩");
        addBack();
    }

    @Override
    protected void initView() {
        initRv();
    }

    private void initRv() {
        rvRedPacketRainRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRedPacketRainRecord.setHasFixedSize(true);
        adapter = new RedPacketRainRecordAdapter();
        // The empty view is inflated against the RecyclerView's parent only to get layout params
        // (attachToRoot is false); the adapter shows it while the list has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_no_data, (ViewGroup) rvRedPacketRainRecord.getParent(), false);
        adapter.setEmptyView(emptyView);
        rvRedPacketRainRecord.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        updateListData();
    }

    /**
     * 查询我的奖励记录
     */
    private void getRedPacketRainRecords() {
        // Without a login no request is sent and the login screen opens, so the list stays as it
        // was just cleared.
        if (LoginUtil.getInstance().isLogin()) {
            mPresenter.getRedPacketRainRecords(LoginUtil.getInstance().getUserId(), String.valueOf(currentPage), String.valueOf(pageSize));
        } else {
            LoginActivity.start(this);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshRedPacketRainRecord.setOnRefreshListener(this);
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rvRedPacketRainRecord);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once rather than when the response arrives.
        refreshLayout.finishRefresh();
        updateListData();
    }

    /**
     * 刷新列表数据
     */
    private void updateListData() {
        currentPage = 1;
        // Clearing before the request makes the page-1 result replace the old rows instead of
        // being appended to them; the notify empties the screen meanwhile, and the null check
        // covers a call made before initRv has created the adapter.
        records.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRedPacketRainRecords();
    }

    @Override
    public void onLoadMoreRequested() {
        // If the server reports 0 pages while currentPage is 1, paging ends as well.
        if (currentPage >= totalPage) {
            adapter.loadMoreEnd();
        } else {
            // Incremented before the request; a failure rolls it back, so the failed page is asked
            // for again.
            currentPage++;
            getRedPacketRainRecords();
        }
    }

    /**
     * 设置支付密码
     */
    @OnClick(R.id.ll_red_packet_rain_record_toptip)
    public void onViewClicked() {
        PayPwdActivity.start(this, PayPwdActivity.FUNCTION_OPEN_ACCOUNT);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("bus_set_pay_pwd")})
    public void setPayPwdSuccess(String pwd) {
        // After a pay password is set, the list reloads from page 1 so the top tip reflects the
        // new account state.
        updateListData();
    }

    /**
     * 获取我的奖励记录成功
     *
     * @param dataBean
     */
    @Override
    public void getRedPacketRainRecordsSuccess(RedPacketRainRecordBean dataBean) {
        RedPacketRainRecordBean.DataBean data = dataBean.getData();
        if (data != null) {
            // Only the value "1" hides the tip; any other value, null included, shows it.
            if ("1".equals(data.getVirtualAccount())) {
                //已开通虚拟账户
                llRedPacketRainRecordToptip.setVisibility(View.GONE);
            } else {
                llRedPacketRainRecordToptip.setVisibility(View.VISIBLE);
            }

            RedPacketRainRecordBean.DataBean.PageBean pageBean = data.getPage();
            if (pageBean != null) {
                records.addAll(pageBean.getRecords());
                adapter.setNewData(records);
                // For example, with pages "3", after page 3 loads currentPage is 3, which is not
                // below totalPage 3, so the next load-more request ends paging.
                totalPage = Integer.valueOf(pageBean.getPages());
            }
        }
    }

    @Override
    public void getRedPacketRainRecordsFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Opens this screen from any context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RedPacketRainRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_rain_record;
    }
}
