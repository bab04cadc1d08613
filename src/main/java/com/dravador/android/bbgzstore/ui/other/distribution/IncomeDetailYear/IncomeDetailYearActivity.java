/*
 * Shows one year's income as a monthly bar histogram above a paged list of income records for the
 * selected month. The first set of month values arrives through the intent. The presenter reloads
 * them whenever the all, online or store filter changes, and each reload selects a default month
 * again. Tapping a bar selects that month. Both a reload and a tap reset page and clear the shared
 * listData before asking for page 1, and later pages are appended through the adapter's load-more
 * callback.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.IncomeListBean;
import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.widget.Histogramview.HistogramData;
import com.dravador.android.bbgzstore.widget.Histogramview.view.Histogram;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IncomeDetailYearActivity extends BaseActivity<IncomeDetailYearContract.Presenter> implements
        IncomeDetailYearContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * These filter codes are passed as incomeType to both presenter requests, and each one also
     * chooses the histogram's colour pair.
     */
    public static final int TYPEALL = 0;
    public static final int TYPEONLINE = 10;
    public static final int TYPESTORE = 20;
    public int incomeType = TYPEALL;


    RecyclerView recyclerview;
    Histogram histogramchart;
    RelativeLayout nodata;
    TextView onlineBtn;
    TextView allBtn;
    TextView storeBtn;
    private int color1;
    private int color2;
    private int color3;
    private int color4;
    private int color5;
    private int color6;

    IncomeDetailYearDetailAdapter adapter;
    private String year;
    private String yearMonth;
    private List<IncomeListBean> listData;
    HistogramData histogramData;
    /**
     * Bar labels; index i holds month i + 1, so index 0 is "1月".
     */
    final String[] xdata = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    private List<IncomeMonthListDataBean> yData;
    /**
     * page counts from 1. allpage comes from the last list response and caps load-more. Each
     * request asks for pageSize (12) records.
     */
    int page = 1;
    int allpage = 1;
    int pageSize = 12;


    @Override
    protected IncomeDetailYearContract.Presenter createPresenter() {
        return new IncomeDetailYearPresenter(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        color1 = getResources().getColor(R.color.red_f56364);
        color2 = getResources().getColor(R.color.red_f9b9a9);
        color3 = getResources().getColor(R.color.blue_5dbeff);
        color4 = getResources().getColor(R.color.blue_BDE5FF);
        color5 = getResources().getColor(R.color.red_ffb533);
        color6 = getResources().getColor(R.color.red_FFE1AC);


        year = getIntent().getStringExtra("year");
        // The caller must pass a non-null list, because it is padded and marked below.
        yData = (List<IncomeMonthListDataBean>) getIntent().getSerializableExtra("yData");
        setTitle(year + "年收益明细");
        histogramchart.setColor(color1, color2);
        // Pads with zero-value, unselected entries until there are 13. For example, 12 months from
        // the caller gain one entry, and 5 months gain eight.
        for (int i = yData.size(); i < 13; i++) {
            yData.add(new IncomeMonthListDataBean(0, false));
        }
        // In the current year the default month is index MyUtils.getMonth() - 1; for any other
        // year it is index 11. Both paths request page 1 for that month's key.
        if (year.equals(MyUtils.getYear() + "")) {
            yData.get(MyUtils.getMonth() - 1).setSelect(true);
            yearMonth = yData.get(MyUtils.getMonth() - 1).getMonthKey();
            getImcomeList();
        } else {
            yData.get(11).setSelect(true);
            yearMonth = yData.get(11).getMonthKey();
            getImcomeList();
        }

        histogramData = HistogramData.builder().setXdata(xdata).setYdata(yData).setYpCount(0).setAnimType(-1).build();
        histogramchart.setChartData(histogramData);
        animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        histogramchart.startAnimation(animation);
        allBtn.setSelected(true);
    }

    Animation animation;

    @Override
    protected void initView() {
        addBack();

        // listData and adapter are created here and used by every list callback below, so they
        // must exist before the first list response arrives.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listData = new ArrayList<>();
        adapter = new IncomeDetailYearDetailAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,recyclerview);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomedetailyear;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void getImcomeListSuccess(GetIncomeListBean bean) {
        // allpage is refreshed from every response, so a changed page total takes effect on the
        // next load-more.
        allpage=bean.getData().getPages();
        // Records are appended, which is why every fresh query clears listData and resets page
        // before calling getImcomeList.
        listData.addAll(bean.getData().getList());

        adapter.setNewData(listData);
        // The empty view appears only when nothing at all has been loaded, not when a later page
        // comes back empty.
        if(listData.size()>0){
            nodata.setVisibility(View.INVISIBLE);
        }else{
            nodata.setVisibility(View.VISIBLE);
        }
        adapter.loadMoreComplete();

    }

    @Override
    public void getImcomeListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getImcomeMonthAllSuccess(GetIncomeMonthBean bean) {


        // The colour pair follows the filter that triggered this reload: color1/color2 for all,
        // color3/color4 for online, color5/color6 for store.
        if(incomeType==TYPEALL){
            histogramchart.setColor(color1, color2);
        }else if(incomeType==TYPEONLINE){
            histogramchart.setColor(color3, color4);
        }else if (incomeType==TYPESTORE){
            histogramchart.setColor(color5, color6);
        }

        // The server list replaces yData, so earlier selection flags are lost. The default month
        // is then chosen by the same rule as in initData, not the month the user last tapped.
        yData = bean.getData().getBody().getList();
        for (int i = yData.size(); i < 13; i++) {
            yData.add(new IncomeMonthListDataBean(0, false));
        }
        if (year.equals(MyUtils.getYear() + "")) {
            yData.get(MyUtils.getMonth() - 1).setSelect(true);

            yearMonth = yData.get(MyUtils.getMonth() - 1).getMonthKey();
        } else {
            yData.get(11).setSelect(true);//选择最后一个

            yearMonth = yData.get(11).getMonthKey();

        }

        histogramData.setYdata(yData);
        histogramchart.update(histogramData, true);
        histogramchart.startAnimation(animation);
        // Resets paging and empties the shared list before requesting page 1. Without this, the
        // old filter's records would stay at the top.
        page=1;
        if(listData==null){
            listData=new ArrayList<>();
        }else{
            listData.clear();
        }
        adapter.setNewData(listData);
        getImcomeList();

    }

    /**
     * Sends the selected month key, the current page and the page size as strings, filtered by
     * incomeType. The answer comes back through getImcomeListSuccess or getImcomeListFail.
     */
    public void getImcomeList(){
        mPresenter.getImcomeList(yearMonth, page + "", pageSize + "", incomeType);

    }
    /**
     * Requests the year's month values for the current filter; the answer arrives in
     * getImcomeMonthAllSuccess.
     */
    public void getImcomeMonthAll(){
        mPresenter.getImcomeMonthAll(year, "1", "12", incomeType);
    }


    /**
     * Every tap first clears all month flags, so only one bar is marked after a month tap. After a
     * filter tap no bar is marked until getImcomeMonthAllSuccess selects the default month.
     */
    public void onClick(View view) {
        for (IncomeMonthListDataBean bean : yData) {
            bean.setSelect(false);
        }

        switch (view.getId()) {
            case R.id.allBtn:
                incomeType=TYPEALL;
                setBtn(allBtn,onlineBtn,storeBtn);
                break;
            case R.id.onlineBtn:
                incomeType=TYPEONLINE;
                setBtn(onlineBtn,allBtn,storeBtn);
                break;
            case R.id.storeBtn:
                incomeType=TYPESTORE;
                setBtn(storeBtn,allBtn,onlineBtn);
                break;

            // Each lineN view maps to index N - 1. For example, line3 selects index 2, labelled
            // "3月", and that entry's month key becomes the list query.
            case R.id.line1:
                yData.get(0).setSelect(true);
                yearMonth = yData.get(0).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line2:
                yData.get(1).setSelect(true);
                yearMonth = yData.get(1).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line3:
                yData.get(2).setSelect(true);
                yearMonth = yData.get(2).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line4:
                yData.get(3).setSelect(true);
                yearMonth = yData.get(3).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line5:
                yData.get(4).setSelect(true);
                yearMonth = yData.get(4).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line6:
                yData.get(5).setSelect(true);
                yearMonth = yData.get(5).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line7:
                yData.get(6).setSelect(true);
                yearMonth = yData.get(6).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line8:
                yData.get(7).setSelect(true);
                yearMonth = yData.get(7).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line9:
                yData.get(8).setSelect(true);
                yearMonth = yData.get(8).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line10:
                yData.get(9).setSelect(true);
                yearMonth = yData.get(9).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line11:
                yData.get(10).setSelect(true);
                yearMonth = yData.get(10).getMonthKey();
                setHistogramItem();
                break;
            case R.id.line12:
                yData.get(11).setSelect(true);
                yearMonth = yData.get(11).getMonthKey();
                setHistogramItem();
                break;
        }
    }
    /**
     * btn1 is the tapped filter and becomes the only selected button. incomeType must already be
     * set before this call, because getImcomeMonthAll reads it.
     */
    public void setBtn(TextView btn1,TextView btn2,TextView btn3){
        getImcomeMonthAll();

        btn1.setSelected(true);
        btn2.setSelected(false);
        btn3.setSelected(false);

    }

    /**
     * Redraws the chart with the new selection, then restarts the list at page 1 for the chosen
     * month, the same reset that follows a filter change.
     */
    private void setHistogramItem() {
        histogramchart.update(histogramData, true);
        page=1;
        if(listData==null){
            listData=new ArrayList<>();
        }else{
            listData.clear();
        }
        adapter.setNewData(listData);
        getImcomeList();
    }

    @Override
    public void onLoadMoreRequested() {
        // page only increases while below allpage; an allpage of 0 ends paging as well.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getImcomeList();
        }
    }
    /**
     * yData is cast to Serializable for the extra. The list passed in must therefore be a
     * Serializable implementation such as ArrayList, otherwise the cast throws ClassCastException.
     */
    public static void start(Context context,String year,List<IncomeMonthListDataBean> yData){
        context.startActivity(new Intent(context,IncomeDetailYearActivity.class).putExtra("year",year).putExtra("yData",(Serializable)yData));
    }
}
