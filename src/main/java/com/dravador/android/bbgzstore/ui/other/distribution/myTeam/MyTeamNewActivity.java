/*
 * Shows the team list in the newer layout: TeamNewAdapter rows and a head_fxteamnew header with no
 * earnings field, on the same activity_myteam screen and MyTeamPresenter request as
 * MyTeamActivity. Paging works the same way. initListener loads page 1, load-more raises page
 * until it reaches allpage from the latest response, a failure steps page back, and
 * pull-to-refresh clears listData and restarts at page 1.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myTeam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.MyTeamBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamNewActivity extends BaseActivity<MyTeamContract.Presenter> implements MyTeamContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These header views come from the inflated header, so initView finds them by id after
     * inflating it.
     */
    TextView name;
    TextView xjNum;
    TextView tdNum;
    ImageView head;
    ImageView teambgbg;
    ImageView noimg;
    TextView notxt;

    private List<MyTeamBean.DataBean.PageBean.RecordsBean> listData;

    TeamNewAdapter adapter;

    /**
     * page counts from 1 and allpage holds the last reported page count. Example: with allpage 2,
     * one load-more fetches page 2 and the next one calls loadMoreEnd.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyTeamNewActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myteam;
    }

    @Override
    protected MyTeamContract.Presenter createPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initView() {
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listData = new ArrayList<>();
        adapter = new TeamNewAdapter(listData);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        View headview= getLayoutInflater().inflate(R.layout.head_fxteamnew, recyclerview, false);
        // The header takes adapter position 0, so member rows start at position 1.
        adapter.addHeaderView(headview);
        name = headview.findViewById(R.id.name);
        xjNum = headview.findViewById(R.id.xj_num);
        tdNum = headview.findViewById(R.id.td_num);
        head = headview.findViewById(R.id.head);
        teambgbg = headview.findViewById(R.id.teambgbg);
        noimg = headview.findViewById(R.id.noimg);
        notxt = headview.findViewById(R.id.notxt);
    }
    @Override
    protected void initListener() {
        super.initListener();
        // First request. The success callback needs listData and the header views from initView.
        getMyTeanData();
    }

    @Override
    public void onLoadMoreRequested() {
        if(page>=allpage){
            adapter.loadMoreEnd();
        }else{
            page++;
            getMyTeanData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner stops before the data arrives. Clearing listData and notifying first empties
        // the screen, so rows from before the refresh don't stay under the new page 1.
        smartRefreshLayout.finishRefresh();
        if(listData!=null){
            listData.clear();
        }
        page=1;
        adapter.notifyDataSetChanged();
        getMyTeanData();
    }

    @Override
    public void getMyTeamDataSuccess(MyTeamBean myTeamBean) {
        // The header and title are set from the first page only.
        if(page==1){
            setHeadData(myTeamBean);
        }
        allpage=myTeamBean.getData().getPage().getPages();
        // Records build up across pages in listData, and setNewData redraws the rows with all of
        // them.
        listData.addAll(myTeamBean.getData().getPage().getRecords());
        adapter.setNewData(listData);
        // The empty-state image and text show only while no records at all have loaded.
        if(listData.size()>0){
            notxt.setVisibility(View.GONE);
            noimg.setVisibility(View.GONE);
        }else{
            notxt.setVisibility(View.VISIBLE);
            noimg.setVisibility(View.VISIBLE);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void getMyTeamDataFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Example: if page 2 fails, page drops to 1 and the next load-more asks for 2 again.
            page--;
        }
        adapter.loadMoreFail();
    }

    public void setHeadData(MyTeamBean myTeamBean){
        // A fixed title, unlike MyTeamActivity, which puts the nickname into the title.
        setTitle("我的伙伴");
        name.setText(myTeamBean.getData().getNickName());
        xjNum.setText(myTeamBean.getData().getLowerLevelNum());
        tdNum.setText(myTeamBean.getData().getTeamNum());
        GlidUtil.loadCirclePic(myTeamBean.getData().getHeadImg(),head);
    }

    public void getMyTeanData() {
        mPresenter.getMyTeamData(page, pageSize);
    }

}
