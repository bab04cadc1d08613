/*
 * Shows the user's team as a paged, pull-to-refresh list under a profile header. initListener asks
 * for page 1. MyTeamPresenter answers through getMyTeamDataSuccess, which appends records and
 * updates the page count, or through getMyTeamDataFail, which steps page back. Load-more asks for
 * the next page until page reaches allpage, and pull-to-refresh clears the list and starts again
 * at page 1.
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

public class MyTeamActivity extends BaseActivity<MyTeamContract.Presenter> implements MyTeamContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Views inside the inflated header are looked up in initView, not bound with ButterKnife,
     * because they are not in the activity's own layout.
     */
    TextView name;
    TextView xjNum;
    TextView xsPrice;
    TextView tdNum;
    ImageView head;
    ImageView teambgbg;
    ImageView noimg;
    TextView notxt;

    private List<MyTeamBean.DataBean.PageBean.RecordsBean> listData;

    TeamAdapter adapter;

    /**
     * page is the last requested page, counted from 1, and allpage is the page count from the
     * latest response. Example: if a response reports 3 pages, load-more asks for pages 2 and 3,
     * then calls loadMoreEnd.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyTeamActivity.class);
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
        adapter = new TeamAdapter(listData);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        View headview= getLayoutInflater().inflate(R.layout.head_fxteam, recyclerview, false);
        // The header becomes adapter position 0, which is why TeamAdapter treats position 1 as the
        // first member row.
        adapter.addHeaderView(headview);
        name = headview.findViewById(R.id.name);
        xjNum = headview.findViewById(R.id.xj_num);
        xsPrice = headview.findViewById(R.id.xs_price);
        tdNum = headview.findViewById(R.id.td_num);
        head = headview.findViewById(R.id.head);
        teambgbg = headview.findViewById(R.id.teambgbg);
        noimg = headview.findViewById(R.id.noimg);
        notxt = headview.findViewById(R.id.notxt);
    }
    @Override
    protected void initListener() {
        super.initListener();
        // First request. getMyTeamDataSuccess uses listData and the header views, so initView must
        // have run before any response arrives.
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
        // The refresh spinner closes at once instead of when data returns. Clearing and notifying
        // before the request empties the list, so old rows never mix with the new page 1; allpage
        // is left as it is until the next response replaces it.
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
        // Only a page-1 response fills the header and title, so later pages leave them alone.
        if(page==1){
            setHeadData(myTeamBean);
        }
        allpage=myTeamBean.getData().getPage().getPages();
        listData.addAll(myTeamBean.getData().getPage().getRecords());
        adapter.setNewData(listData);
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
            // Example: if the request for page 3 fails, page goes back to 2 and the next load-more
            // raises it to 3 again. A failed page-1 request leaves page at 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    public void setHeadData(MyTeamBean myTeamBean){
        // The title is the whoteam string resource with the nickname filled in.
        setTitle(getResources().getString(R.string.whoteam,myTeamBean.getData().getNickName()));
        name.setText(myTeamBean.getData().getNickName());
        xjNum.setText(myTeamBean.getData().getLowerLevelNum());
        xsPrice.setText(myTeamBean.getData().getEarnings());
        tdNum.setText(myTeamBean.getData().getTeamNum());
        GlidUtil.loadCirclePic(myTeamBean.getData().getHeadImg(),head);
    }

    public void getMyTeanData() {
        mPresenter.getMyTeamData(page, pageSize);
    }

}
