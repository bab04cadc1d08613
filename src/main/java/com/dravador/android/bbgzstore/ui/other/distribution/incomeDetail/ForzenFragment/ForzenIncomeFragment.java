/*
 * Shows the frozen earnings total above a paged list of earnings records, with a header button
 * that opens an explanatory popup. Each successful load appends records to the shared list and
 * sets allpage. Load-more raises page until it reaches allpage, and a failure steps it back. The
 * popup fades the activity window while open and restores it on dismiss, and popupWindow holds the
 * latest popup so its close button can dismiss it.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.ForzenFragment;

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
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity.IncomeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ForzenIncomeFragment extends BaseFragment<ForzenIncomeContract.Presenter> implements ForzenIncomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    TextView price;
    RecyclerView recyclerview;
    TextView nodata;
    /**
     * Latest popup built by showPop; the x button's listener dismisses this one.
     */
    private PopupWindow popupWindow;
    /**
     * Number of the page most recently requested; starts at 1.
     */
    int page = 1;
    IncomeAdapter adapter;
    List<MyIncomeBean.DataBean.IPageBean.RecordsBean> data;
    /**
     * Page count from the last successful response. With pages = 2, page goes 1 then 2, and the
     * next load-more request ends loading.
     */
    int allpage = 1;
    int size = 20;

    @Override
    protected ForzenIncomeContract.Presenter createPresenter() {
        return new ForzenIncomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.incoeforzen;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        data = new ArrayList<>();
        adapter = new IncomeAdapter(data);
        recyclerview.setAdapter(adapter);
        View foot = getLayoutInflater().inflate(R.layout.footview_gray, recyclerview, false);
        adapter.addFooterView(foot);

        // Header and footer sit inside the adapter so they scroll with the records; the header's
        // details button opens the popup.
        View head = getLayoutInflater().inflate(R.layout.headview_forzen, recyclerview, false);
        adapter.addHeaderView(head);
        price = head.findViewById(R.id.price);
        head.findViewById(R.id.details).setOnClickListener(new MyClickListener("details"));
        adapter.setOnLoadMoreListener(this, recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        if (page >= allpage) {
            adapter.loadMoreEnd();
        } else {
            page++;
            getFxAccount();
        }
    }

    @Override
    public void getFreezeEarningsSuccess(MyIncomeBean bean) {
        // Only the first page's response sets the header total.
        if (page == 1) {
            setHeadData(bean);
        }
        MyIncomeBean.DataBean data1 = bean.getData();
        if (data1 != null) {
            MyIncomeBean.DataBean.IPageBean iPage = data1.getIPage();
            allpage = iPage.getPages();
            data.addAll(iPage.getRecords());
            if (data.size() > 0) {
                adapter.setNewData(data);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
        }
        // Ends the loading state even when the body had no data, so another load-more can start.
        adapter.loadMoreComplete();
    }

    @Override
    public void getFreezeEarningsFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    public void setHeadData(MyIncomeBean b) {
        price.setText(b.getData().getFreezeEarnings());
    }

    public void getFxAccount() {
        mPresenter.getFreezeEarnings(page, size);
    }

    /**
     * One listener class serves both popup buttons; the type string given at creation picks the
     * action, and any other type does nothing.
     */
    class MyClickListener implements View.OnClickListener {
        String type;

        public MyClickListener(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case "details":
                    showPop();
                    break;
                case "x":
                    popupWindow.dismiss();
                    break;
            }
        }
    }

    private void showPop() {
        // A new popup is inflated on each open and replaces the one held in popupWindow.
        View popup = getLayoutInflater().inflate(R.layout.pop_forzen, null);

        // Width comes from a dimension resource, height wraps the content, and the last argument
        // makes the popup focusable.
        popupWindow = new PopupWindow(popup, (int) getResources().getDimension(R.dimen.y690), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView forzen = popup.findViewById(R.id.forzen);
        forzen.setText(getResources().getString(R.string.forzen));
        popup.findViewById(R.id.x).setOnClickListener(new MyClickListener("x"));
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // The activity window is faded to alpha 0.4 while the popup shows; the dismiss listener
        // sets it back to 1.0 however the popup is closed.
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景
        popupWindow.update();
        popupWindow.setAnimationStyle(R.style.popwin_anim_style); //进入退出的动画
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            /**
             * 该方法在popupWindow.dismiss()方法调用以后执行，可以在这里做一下操作UI，背景色变亮之类的
             */
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Shows the popup centered with no offset.
        popupWindow.showAtLocation(popup, Gravity.CENTER, 0, 0);
    }
}
