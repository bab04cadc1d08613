/*
 * Shows the details of one refund order. start passes orderId and orderStatus, initView uses the
 * status to show or hide the decline-reason rows, and initData asks the presenter to load the
 * order. When the load succeeds, getReturnOrderDetailSuccess fills the text views and turns the
 * numeric return-reason code into display text through one of two tables, chosen by the order's
 * type.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.bean.RefundBean;

/**
 * RefundDetailActivity
 * <p>
 * 退款详情Activity
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailContract.Presenter> implements RefundDetailContract.View {
    /**
     * Keys written by start and read back in initTitle.
     */
    private static final String EXTRA_KEY_ORDER_ID = "orderId";
    private static final String EXTRA_KEY_ORDER_STATUS = "orderStatus";
    TextView tvRefundDetailBuyerName;
    TextView tvRefundDetailPhoneNum;
    TextView tvRefundDetailRefundNum;
    TextView tvRefundDetailTime;
    TextView tvRefundDetailReason;
    TextView tvRefundDetailOrderNo;
    TextView tvRefundDetailBuyerAgreeTimeTip;
    TextView tvRefundDetailBuyerAgreeTime;
    TextView tvRefundDetailDeclineReasonTip;
    TextView tvRefundDetailDeclineReason;
    /**
     * Both values come only from the Intent. orderStatus must be non-null by the time initView
     * runs, because a switch on a null String throws NullPointerException.
     */
    private String orderId;
    private String orderStatus;

    @Override
    protected RefundDetailContract.Presenter createPresenter() {
        return new RefundDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_KEY_ORDER_ID);
        orderStatus = intent.getStringExtra(EXTRA_KEY_ORDER_STATUS);
        addBack();
        setTitle("退款详情");
    }

    @Override
    protected void initView() {
        // Status "3" or "6" shows the decline-reason label and value, "7" hides both, and any
        // other value keeps whatever visibility the layout declares.
        switch (orderStatus) {
            case "3":
            case "6":
                tvRefundDetailDeclineReasonTip.setVisibility(View.VISIBLE);
                tvRefundDetailDeclineReason.setVisibility(View.VISIBLE);
                break;
            case "7":
                tvRefundDetailDeclineReasonTip.setVisibility(View.GONE);
                tvRefundDetailDeclineReason.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each initData call starts one load; the views are filled later, when the presenter
        // reports success.
        mPresenter.getReturnOrderDetail(orderId);
    }

    @Override
    public void getReturnOrderDetailSuccess(RefundBean refundBean) {
        RefundBean.DataBean data = refundBean.getData();
        // A response without data leaves every field as the layout set it.
        if (data != null) {
            tvRefundDetailBuyerName.setText(data.getMemberName());
            tvRefundDetailPhoneNum.setText(data.getPhone());
            tvRefundDetailRefundNum.setText(data.getTotalAmount());
            tvRefundDetailTime.setText(data.getCreateTime());
            // type and returnReason must be non-null, because type.equals and the String switch
            // throw on null. A code with no matching case leaves reasons as "", so the reason row
            // shows empty text.
            String returnReason = data.getReturnReason();
            String reasons = "";
            // Type "1" selects the five-entry table and any other type selects the seven-entry
            // one, so the same code maps differently: for example, "2" gives 快递一直未到 for type "1"
            // but 物流问题 otherwise.
            if (data.getType().equals("1")) {
                switch (returnReason) {
                    case "1":
                        reasons = "多拍／拍错／不想要";
                        break;
                    case "2":
                        reasons = "快递一直未到";
                        break;
                    case "3":
                        reasons = "未按约定时间发货";
                        break;
                    case "4":
                        reasons = "空包裹/少件";
                        break;
                    case "5":
                        reasons = "其他";
                        break;
                }
            } else {
                switch (returnReason) {
                    case "1":
                        reasons = "七天无理由";
                        break;
                    case "2":
                        reasons = "物流问题";
                        break;
                    case "3":
                        reasons = "少件/破损／污渍";
                        break;
                    case "4":
                        reasons = "空质量问题";
                        break;
                    case "5":
                        reasons = "商品与描述不符";
                        break;
                    case "6":
                        reasons = "发错货";
                        break;
                    case "7":
                        reasons = "其他";
                        break;
                }
            }
            tvRefundDetailReason.setText(reasons);
            tvRefundDetailOrderNo.setText(data.getCode());
            // updateTime and finalApproveReason are set whatever the status. For status "7" the
            // decline reason text is still set, but its rows stay hidden.
            tvRefundDetailBuyerAgreeTime.setText(data.getUpdateTime());
            tvRefundDetailDeclineReason.setText(data.getFinalApproveReason());
        }
    }

    /**
     * orderStatus travels as a String and is compared with "3", "6" and "7" in initView, so
     * callers must send it in that form.
     */
    public static void start(Context context, String orderId, String orderStatus) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra(EXTRA_KEY_ORDER_ID, orderId);
        intent.putExtra(EXTRA_KEY_ORDER_STATUS, orderStatus);
        context.startActivity(intent);
    }
}
