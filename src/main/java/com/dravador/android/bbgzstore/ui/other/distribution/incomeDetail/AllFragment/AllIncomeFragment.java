/*
 * Shows earnings totals in a list header above a paged list of earnings records. initListener
 * requests page 1. Each success appends that page's records to the shared data list and sets
 * allpage, and on page 1 it also fills the header. onLoadMoreRequested raises page until it
 * reaches allpage, and a failure steps it back. A RESULT_OK from the withdraw screen updates the
 * balance line and is passed on to the host activity.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.AllFragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity.IncomeAdapter;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllIncomeFragment extends BaseFragment<AllIncomeContract.Presenter> implements AllIncomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Request code for the withdraw screen, matched again in onActivityResult.
     */
    public final int GOTOWITHDRAW = 2202;
    TextView price;
    TextView today;
    TextView month;
    TextView balance;
    RecyclerView recyclerview;
    TextView nodata;

    IncomeAdapter adapter;

    /**
     * Number of the page most recently requested; starts at 1.
     */
    int page = 1;
    /**
     * Records from every page loaded so far, in arrival order; the adapter is built on this list.
     */
    List<MyIncomeBean.DataBean.IPageBean.RecordsBean> data;
    /**
     * Page count from the last successful response. With pages = 3, page moves through 1, 2 and 3,
     * and the next load-more request then ends loading instead.
     */
    int allpage=1;
    int size = 20;

    @Override
    protected AllIncomeContract.Presenter createPresenter() {
        return new AllIncomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_incomeall;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        data = new ArrayList<>();
        adapter = new IncomeAdapter(data);
        recyclerview.setAdapter(adapter);
        // Footer and header are added to the adapter, so they scroll with the records; the
        // header's text views are found inside it.
        View foot = getLayoutInflater().inflate(R.layout.footview150_gray, recyclerview, false);
        adapter.addFooterView(foot);

        View head = getLayoutInflater().inflate(R.layout.headview_incomeall, recyclerview, false);
        adapter.addHeaderView(head);
        price = head.findViewById(R.id.price);
        today = head.findViewById(R.id.today);
        month = head.findViewById(R.id.month);
        balance = head.findViewById(R.id.balance);
        adapter.setOnLoadMoreListener(this, recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public void onViewClicked() {
        WithDrawActivity.start(mActivity, GOTOWITHDRAW, false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Requests the first page, since page starts at 1.
        getFxAccount();
    }

    @Override
    public void onLoadMoreRequested() {
        if (page>=allpage){
            adapter.loadMoreEnd();
        }else {
            page++;
            getFxAccount();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GOTOWITHDRAW:
                if (android.app.Activity.RESULT_OK == resultCode) {
                    // The withdraw screen returns the new balance in the price extra.
                    String a = data.getStringExtra("price");
                    balance.setText("账户余额" + a);
                    getActivity().setResult(android.app.Activity.RESULT_OK);
                }
                break;

        }
    }

    public void getFxAccount() {
        mPresenter.getAllEarnings(page,size);
    }

    @Override
    public void getAllEarningsSuccess(MyIncomeBean bean) {
        // Only the first page's response fills the header; later pages only add records.
        if (page==1){
            setHeadData(bean);
        }
        MyIncomeBean.DataBean data1 = bean.getData();
        if (data1!=null){
            MyIncomeBean.DataBean.IPageBean iPage = data1.getIPage();
            allpage=iPage.getPages();
            data.addAll(iPage.getRecords());
            if (data.size() > 0) {
                adapter.setNewData(data);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
        }
        // Clears the loading state even when the body had no data, so another load-more can start.
        adapter.loadMoreComplete();
    }

    @Override
    public void getAllEarningsFail() {
        // The failed page is asked for again when the load-more row is tapped.
        if (page > 1) {
            page--;
        }
        adapter.loadMoreFail();
    }

    public void setHeadData(MyIncomeBean b) {
        // A null response or data block leaves the header as it was.
        if (b!=null){
            MyIncomeBean.DataBean data = b.getData();
            if (data!=null){
                today.setText(data.getDayEarnings());
                price.setText(data.getAllEarnings());
                month.setText(data.getMonthEarnings());
                balance.setText("账户余额" + data.getMemberAcount());
            }
        }

    }

}
