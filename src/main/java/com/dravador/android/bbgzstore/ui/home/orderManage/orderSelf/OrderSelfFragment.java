/*
 * Shows the user's own orders as a paged list filtered by one of four tabs. Tab clicks,
 * pull-to-refresh, a successful delete and the bus event all reset page to 1, clear listdata and
 * request again. Load-more raises page until it reaches allpage from the last response. The
 * presenter answers with getOrderListSuccess or getOrderListFail. Tapping a row's delete button
 * opens a confirmation popup whose OK handler deletes the order at the remembered position, and
 * tapping the order number copies it to the clipboard.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.OrderListBean;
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

public class OrderSelfFragment extends BaseFragment<OrderSelfContract.Presenter> implements OrderSelfContract.View, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rbOrderAll_txt)
    TextView rbOrderAllTxt;
    @BindView(R.id.rbOrderWaitPay_txt)
    TextView rbOrderWaitPayTxt;
    @BindView(R.id.rbOrderWaitSend_txt)
    TextView rbOrderWaitSendTxt;
    @BindView(R.id.rbOrderWaitCom_txt)
    TextView rbOrderWaitComTxt;
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * 1-based page number of the most recent request; allpage is the page count from the last
     * successful response.
     */
    private int page = 1;
    private int allpage = 1;
    private int pageSize = 20;
    /**
     * Accumulates records across pages; every reset path clears it before the first page is
     * fetched again.
     */
    private List<OrderListBean.DataBean.RecordsBean> listdata;
    OrderSelfAdapter adapter;

    /**
     * Tab codes sent to the server as orderTab; ALL is also the starting tab since orderTab starts
     * at 0.
     */
    public static final int ALL = 0;
    public static final int WAIT_PAY = 1;
    public static final int WAIT_SEND = 2;
    public static final int FINISH = 3;
    private int orderTab = 0;

    @Override
    protected OrderSelfContract.Presenter createPresenter() {
        return new OrderSelfPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listdata = new ArrayList<>();
        adapter = new OrderSelfAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        // Load-more fires when the list scrolls to its end and refresh fires on pull-down; both
        // lead back to getOrderList.
        adapter.setOnLoadMoreListener(this, recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first page of the ALL tab is requested once the listeners are set up.
        getOrderList();
    }

    public void getOrderList() {
        // Reads the current orderTab, pageSize and page, so callers set those fields before
        // calling.
        mPresenter.getOrderList(LoginUtil.getInstance().getUserId(), orderTab, pageSize, page);
    }

    @Override
    public void getOrderListSuccess(OrderListBean data) {
        allpage = data.getData().getPages();
        // Records are appended, not replaced: after pages 1 and 2 of 20 rows each, listdata holds
        // 40. The empty hint below is shown only when the accumulated list is empty, not just this
        // page.
        listdata.addAll(data.getData().getRecords());
        adapter.setNewData(listdata);
        adapter.loadMoreComplete();
        if (listdata.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getOrderListFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            // Page 1 is never decremented, so a failed first load stays at page 1.
            page--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void deleteOrderSuccess(BaseBean data) {
        toast("删除成功");
        if (listdata != null)
            listdata.clear();
        else
            listdata = new ArrayList<>();
        // After a delete the whole list is rebuilt from page 1 rather than removing only the one
        // row.
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
        adapter.loadMoreComplete();
    }

    public void deleteOrder(String id, String version) {
        mPresenter.deleteOrder(id, version);
    }

    public void onDelete(String id, String version) {
        deleteOrder(id, version);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderselflist;
    }

    @OnClick({R.id.rbOrderAll, R.id.rbOrderWaitPay, R.id.rbOrderWaitSend, R.id.rbOrderWaitCom})
    public void onClick(View view) {
        // Page is reset before the switch so the new tab always starts from its first page. The
        // list is cleared and redrawn empty before the request so rows from the old tab do not
        // linger.
        page = 1;
        switch (view.getId()) {
            case R.id.rbOrderAll:
                orderTab = ALL;
                setSelect(rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitPay:
                orderTab = WAIT_PAY;
                setSelect(rbOrderWaitPayTxt, rbOrderAllTxt, rbOrderWaitSendTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitSend:
                orderTab = WAIT_SEND;
                setSelect(rbOrderWaitSendTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitComTxt);
                break;
            case R.id.rbOrderWaitCom:
                orderTab = FINISH;
                setSelect(rbOrderWaitComTxt, rbOrderAllTxt, rbOrderWaitPayTxt, rbOrderWaitSendTxt);
                break;
        }
        if (listdata != null)
            listdata.clear();
        else
            listdata = new ArrayList<>();
        adapter.notifyDataSetChanged();
        getOrderList();
    }


    /**
     * Gives the first argument the filled background and white text and resets the other three to
     * no background and grey text, so callers pass the chosen tab first.
     */
    public void setSelect(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        textView1.setBackground(getActivity().getResources().getDrawable(R.drawable.yellow_fb745f_20));
        textView2.setBackground(null);
        textView3.setBackground(null);
        textView4.setBackground(null);
        textView1.setTextColor(getActivity().getResources().getColor(R.color.white));
        textView2.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        textView3.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
        textView4.setTextColor(getActivity().getResources().getColor(R.color.black_666666));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator is closed at once, not when the response arrives.
        smartRefreshLayout.finishRefresh();
        if (listdata != null)
            listdata.clear();
        else
            listdata = new ArrayList<>();
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    /**
     * With allpage 3, calls at page 1 and 2 request pages 2 and 3, and the next call ends paging.
     */
    @Override
    public void onLoadMoreRequested() {
        // If a response reports zero pages, paging ends as well.
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getOrderList();
        }

    }

    /**
     * Reloads the current tab from page 1 whenever a "bus_orderdetailchangeself" event is posted;
     * it runs on the main thread because it touches views.
     */
    @Subscribe(tags = {@Tag("bus_orderdetailchangeself")}, thread = EventThread.MAIN_THREAD)
    public void orderSuccess(String b) {
        if (listdata != null)
            listdata.clear();
        else
            listdata = new ArrayList<>();
        page = 1;
        adapter.notifyDataSetChanged();
        getOrderList();
    }

    private PopupWindow posterPopup;        // 删除确认弹框
    private View posterPopupView;           // 弹框布局
    /**
     * Position of the row whose delete button was tapped, read later by the popup's OK handler. It
     * indexes listdata, so the list must not change while the popup is open.
     */
    int itemPosition;

    /**
     * type selects the action: "cancle" only closes the popup, "ok" deletes and then closes, and
     * any other value does nothing.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String content) {
            type = content;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "cancle":
                    posterPopup.dismiss();
                    break;
                case "ok":
                    // The id and version of the remembered row are what the delete request needs.
                    onDelete(listdata.get(itemPosition).getId(), listdata.get(itemPosition).getVersion());
                    posterPopup.dismiss();
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn1:
                itemPosition = position;
                showPosterPopup();
                break;
            case R.id.btnordernum:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The adapter position indexes listdata directly to get the order code.
                ClipData clip = ClipData.newPlainText("text", listdata.get(position).getCode());
                cmb.setPrimaryClip(clip);
                toast("已复制到剪贴板");
                break;
        }
    }

    /**
     * 显示删除订单确认弹框
     */
    private void showPosterPopup() {
        // A new view and popup are built every time it is shown.
        posterPopupView = getLayoutInflater().inflate(R.layout.pop_detail, null);
        // 创建 PopupWindow 对象，指定宽度和高度
        posterPopup = new PopupWindow(posterPopupView,
                (int) getResources().getDimension(R.dimen.x540),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) posterPopupView.findViewById(R.id.title)).setText("是否删除订单");

        posterPopupView.findViewById(R.id.cancle).setOnClickListener(new MyClickListener("cancle"));
        posterPopupView.findViewById(R.id.ok).setOnClickListener(new MyClickListener("ok"));

        // 背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 40% opacity while the popup is open; poponDismissListener
        // restores it to full.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);

        // 设置 PopupWindow 外部区域是否可触摸
        posterPopup.setFocusable(true); //设置 PopupWindow 可获得焦点
        posterPopup.setOutsideTouchable(true); //设置 PopupWindow 外部可触摸
        // A background drawable is set so that, on older platform versions, a tap outside closes
        // the popup.
        posterPopup.setBackgroundDrawable(new BitmapDrawable());
        posterPopup.update();

        posterPopup.setAnimationStyle(R.style.popwin_anim_style);
        // 添加pop窗口关闭事件
        posterPopup.setOnDismissListener(new poponDismissListener());
        // Centred in the window with no offset.
        posterPopup.showAtLocation(posterPopupView, Gravity.CENTER, 0, 0);
    }

    /**
     * Restores full window opacity on every dismissal, whether by cancel, OK or a tap outside.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            getActivity().getWindow().setAttributes(lp);

        }
    }
}
