/*
 * Shows the logged-in account's write-off records under a header row. initView builds the list and
 * header, and initData requests records for the current user id. initListener attaches clicks that
 * open search, the write-off history or an order's detail. Results arrive only through
 * getOrderCancellationListSuccess, which replaces the adapter's rows.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseFragment;
import com.dravador.android.bbgzstore.bean.OrderCancellationBean;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history.OrderWriteOffHistoryActivity;
import com.dravador.android.bbgzstore.ui.home.search.SearchActivity;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderCancellationFragment extends BaseFragment<OrderCancellationContract.Presenter> implements OrderCancellationContract.View {

    TextView tvOrderCancellationCode;
    LinearLayout llOrderCancellationTop;
    RecyclerView rvOrderCancellation;
    private OrderCancellationAdapter adapter;
    private View headView;

    @Override
    protected OrderCancellationContract.Presenter createPresenter() {
        return new OrderCancellationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ordercancellation;
    }

    @Override
    protected void initView() {
        super.initView();
        initRv();
    }

    private void initRv() {
        rvOrderCancellation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvOrderCancellation.setHasFixedSize(true);
        adapter = new OrderCancellationAdapter();
        // Inflating with the list as parent but not attaching lets the header take its layout
        // params from the RecyclerView. The adapter then shows it above the records.
        headView = getLayoutInflater().inflate(R.layout.headview_order_cancellation, rvOrderCancellation, false);
        adapter.addHeaderView(headView);
        rvOrderCancellation.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getOrderCancellationList();
    }

    private void getOrderCancellationList() {
        mPresenter.getOrderCancellationList(LoginUtil.getInstance().getUserId());
    }

    /**
     * headView and adapter are created in initRv, so these listeners rely on initView having run
     * before initListener.
     */
    @Override
    protected void initListener() {
        super.initListener();
        tvOrderCancellationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens order search with an empty query, then swaps in the fab entry
                // animation.
                SearchActivity.start(getActivity(), "", SearchActivity.EXTRA_VALUE_IS_FROM_ORDER);
                getActivity().overridePendingTransition(R.anim.bbgz_fab_in, 0);
            }
        });

        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderWriteOffHistoryActivity.start(getActivity());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the adapter, so they match the last setNewData call; the size
                // check ignores clicks while there are no records.
                List<OrderCancellationBean.DataBean.RecordsBean> data = adapter.getData();
                if (data.size() > 0) {
                    OrderSelfDetailActivity.start(mActivity, data.get(position).getOrderId(), false);
                }
            }
        });
    }

    @Override
    public void getOrderCancellationListSuccess(OrderCancellationBean orderCancellationBean) {
        OrderCancellationBean.DataBean data = orderCancellationBean.getData();
        // A response without data leaves the rows already shown as they were.
        if (data != null) {
            adapter.setNewData(data.getRecords());
        }
    }
}
