/*
 * Shows shipment tracking for an order: a header with carrier, tracking number, copy, website and
 * phone actions, then the tracking steps in a pull-to-refresh list. The order id and the
 * fromRefund flag come from the launching intent, and fromRefund picks which presenter request
 * loads the data; both success callbacks go to setData. When the response holds more than one
 * shipment, a popup lists their carrier names, and picking one switches the header and steps to
 * that shipment. AllList, listdata and the logistics strings describe the shipment on screen, and
 * the click handlers read them.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.GetLogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListActivity extends BaseActivity<LogisticsListContract.Presenter> implements LogisticsListContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * The views from here to logistcsNum sit in the inflated list header, not the activity layout,
     * so initView finds them by hand instead of through binding.
     */
    TextView more;
    TextView web;
    TextView phone;
    TextView copy;
    View poptop;
    ImageView arror;
    RecyclerView pop_recycler;
    TextView logistcsCompany;
    TextView logistcsNum;

    private PopupWindow posterPopup;
    private View posterPopupView;

    String orderId;
    LogistcsListAdapter adapter;
    LogistcsListPopAdapter popAdapter;
    private List<GetLogisticsBean.DataBean.DetailsBean> listdata;
    /**
     * AllList holds every shipment from the last response. Popup positions index straight into it
     * because setData adds the names in the same order.
     */
    private List<GetLogisticsBean.DataBean> AllList;
    private List<String> poplistdata;
    String logisticsNum;
    String logisticsWeb;
    String logisticsPhone;
    String logisticsName;
    /**
     * When true, data comes from getAfterLogiticss instead of getLogisticsData.
     */
    boolean fromRefund;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        fromRefund = getIntent().getBooleanExtra("fromRefund", false);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logisticslist;
    }

    @Override
    protected void initView() {
        setTitle("物流信息");
        addBack();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        AllList = new ArrayList<>();
        adapter = new LogistcsListAdapter(listdata);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);

        //----------公共头部
        View head = getLayoutInflater().inflate(R.layout.head_logistcslist, recyclerview, false);
        adapter.addHeaderView(head);
        more = head.findViewById(R.id.more);
        arror = head.findViewById(R.id.arror);
        poptop = head.findViewById(R.id.poptop);
        copy = head.findViewById(R.id.copy);
        phone = head.findViewById(R.id.phone);
        web = head.findViewById(R.id.web);
        logistcsCompany = head.findViewById(R.id.logistcsCompany);
        logistcsNum = head.findViewById(R.id.logistcsNum);

        more.setOnClickListener(new MyClickListener("more"));
        copy.setOnClickListener(new MyClickListener("copy"));
        web.setOnClickListener(new MyClickListener("web"));
        phone.setOnClickListener(new MyClickListener("phone"));
        // This must run during setup: it creates poplistdata and popAdapter, which onRefresh and
        // setData use without null checks.
        showPosterPopup();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first fetch starts here, once the views and adapters exist.
        getLogisticsData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes at once, not when the response arrives.
        smartRefreshLayout.finishRefresh();
        // Clearing the carrier names first stops setData from appending a second copy when the new
        // response arrives.
        poplistdata.clear();
        listdata.clear();
        adapter.notifyDataSetChanged();
        popAdapter.notifyDataSetChanged();
        getLogisticsData();
    }

    public void getLogisticsData() {
        if (fromRefund) {
            mPresenter.getAfterLogiticss(orderId);
        } else {
            mPresenter.getLogisticsData(orderId);
        }
    }

    @Override
    protected LogisticsListContract.Presenter createPresenter() {
        return new LogisticsListPresenter(this);
    }

    @Override
    public void getLogisticsDataSuccess(GetLogisticsBean data) {
        setData(data);
    }

    @Override
    public void getAfterLogiticssSuccess(GetLogisticsBean data) {
        setData(data);
    }

    /**
     * Three cases. An empty data list hides the list and shows nodata. One shipment shows its
     * steps and header, with no picker. More than one also shows arror and more, puts the first
     * carrier's name in more, and appends each carrier name to poplistdata. After any load, the
     * first shipment is the one shown.
     */
    public void setData(GetLogisticsBean data) {
        AllList = data.getData();
        if (AllList.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // listdata now points at the response's own list, and the adapter is switched to it
            // just below.
            listdata = data.getData().get(0).getDetails();
            if (AllList.size() > 1) {
                arror.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                more.setText(data.getData().get(0).getLogistisc().getName());
                // Names are appended in response order, so popup position i matches AllList index
                // i.
                for (GetLogisticsBean.DataBean datum : data.getData()) {
                    poplistdata.add(datum.getLogistisc().getName());
                }
                popAdapter.setNewData(poplistdata);
            }
            adapter.setNewData(listdata);
            logisticsNum = data.getData().get(0).getWuliuCode();
            logistcsNum.setText(logisticsNum);
            logisticsName = data.getData().get(0).getLogistisc().getName();
            web.setText(logisticsName + "快递官网");
            phone.setText(logisticsName + "快递电话");
            logistcsCompany.setText("您的商品正在使用: "+logisticsName);
            logisticsWeb = data.getData().get(0).getLogistisc().getWebUrl();
            logisticsPhone = data.getData().get(0).getLogistisc().getWebTel();
            // A single parcel with no steps still shows the empty view, although the header fields
            // above are already filled.
            if (listdata.size()==0 && AllList.size() == 1){
                smartRefreshLayout.setVisibility(View.INVISIBLE);
                nodata.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty response leaves the header fields as they were and shows only the nodata
            // view.
            smartRefreshLayout.setVisibility(View.INVISIBLE);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        more.setText(AllList.get(position).getLogistisc().getName());
        posterPopup.dismiss();
        listdata = AllList.get(position).getDetails();
        this.adapter.setNewData(listdata);
        logisticsNum = AllList.get(position).getWuliuCode();
        logisticsName = AllList.get(position).getLogistisc().getName();
        web.setText(logisticsName + "快递官网");
        phone.setText(logisticsName + "快递电话");
        logistcsCompany.setText("您的商品正在使用: "+logisticsName);
        // The logistics strings are replaced too, so copy, web and phone act on the chosen
        // shipment.
        logistcsNum.setText(logisticsNum);
        logisticsWeb = AllList.get(position).getLogistisc().getWebUrl();
        logisticsPhone = AllList.get(position).getLogistisc().getWebTel();
    }

    /**
     * Handles all four header actions with one class and picks the action by the type string given
     * at construction. Each string must match one of the case labels, or the click does nothing.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "more":
                    // The popup drops down anchored below poptop.
                    posterPopup.showAsDropDown(poptop);
                    break;
                case "copy":
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", logisticsNum));
                    toast("已复制成功");
                    break;
                case "phone":
                    callPhone();
                    break;
                case "web":
                    // A null or empty website falls back to a fixed default address, which is then
                    // kept in logisticsWeb for later taps.
                    if (TextUtils.isEmpty(logisticsWeb)) {
                        logisticsWeb = "http://www.store.example";
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(logisticsWeb));
                    startActivity(intent);
                    break;
            }
        }
    }

    private void callPhone(){
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; a null logisticsPhone becomes the text "null" in the URI.
        Uri data = Uri.parse("tel:" + logisticsPhone);
        Intent intent = new Intent(Intent.ACTION_DIAL, data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 创建物流公司选择弹窗
     */
    private void showPosterPopup() {
        // Builds the popup once; setData and onItemClick only change its list and dismiss it. It
        // is focusable and accepts outside touches, and a background drawable is set so that
        // outside touches can close it.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_logsitcs, null);
        posterPopup = new PopupWindow(posterPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop_recycler = (RecyclerView) posterPopupView.findViewById(R.id.pop_recycler);
        pop_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        poplistdata = new ArrayList<>();
        popAdapter = new LogistcsListPopAdapter(poplistdata);
        pop_recycler.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(this);
        posterPopup.setFocusable(true);
        posterPopup.setOutsideTouchable(true);
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();
    }

    /**
     * Launches this screen. The extra keys must match the ones initData reads.
     */
    public static void start(Context context, String orderId, boolean fromRefund) {
        context.startActivity(new Intent(context, LogisticsListActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("fromRefund", fromRefund));
    }
}
