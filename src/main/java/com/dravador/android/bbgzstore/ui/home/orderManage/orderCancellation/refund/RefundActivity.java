/*
 * Shows one after-sale refund request and lets the merchant agree to it or decline it. initTitle
 * reads the order-after id from the intent and initData sends it to the presenter.
 * getReturnOrderDetailSuccess fills the text views and keeps id, orderId, type and version, which
 * both the agree request and the decline screen need. Agreeing goes through a confirm dialog that
 * shows the amount; on success a bus event is posted and the screen closes. Declining closes this
 * screen and opens DeclineRefundActivity.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.RefundBean;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline.DeclineRefundActivity;
import com.dravador.android.bbgzstore.widget.dialog.RefunDetailDialog;
import com.hwangjr.rxbus.RxBus;

public class RefundActivity extends BaseActivity<RefundContract.Presenter> implements RefundContract.View {

    /**
     * Read from the intent in initTitle and passed unchanged to the detail request.
     */
    private String orderAfterId;
    private static final String EXTRA_KEY_ORDER_ID = "orderAfterId";
    LinearLayout llRefundTopTip;
    TextView tvRefundBuyerName;
    TextView tvRefundPhoneNum;
    TextView tvRefundRefundNum;
    TextView tvRefundTime;
    TextView tvRefundReason;
    TextView tvRefundOrderNo;
    TextView tvRefundAgree;
    TextView tvRefundDecline;

    /**
     * Kept as text so the dialog can show it after a ¥ prefix.
     */
    private String refundTotalAmount;
    private RefunDetailDialog dialog;
    /**
     * id, orderId, type and version stay null until the detail loads; agree and decline send
     * whatever values they hold at that moment.
     */
    private String id;
    private String orderId;
    private String type;
    private String version;

    @Override
    protected RefundContract.Presenter createPresenter() {
        return new RefundPresenter(this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        orderAfterId = getIntent().getStringExtra(EXTRA_KEY_ORDER_ID);

        setTitle("退款详情");
        addBack();
    }

    @Override
    protected void initView() {
        dialog = new RefunDetailDialog(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mPresenter.getReturnOrderDetail(orderAfterId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * Called by the click listeners on the agree and decline buttons; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refund_agree:
                //同意退款

                showDialogTip();
                break;
            case R.id.tv_refund_decline:
                // finish only marks this activity to close, so the start call below still runs
                // with the loaded fields.
                finish();
                //拒绝退款
                DeclineRefundActivity.start(this, id, orderId, version);
                break;
        }
    }

    //展示弹框提示
    public void showDialogTip() {
        // The listener is set again on every show and replaces the previous one on the same
        // button.
        dialog.setContent("¥" + refundTotalAmount);
        dialog.getBtnOK().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed first; agreeReturn then sends the stored id, orderId, type
                // and version.
                dialog.dismiss();
                agreeReturn();
            }
        });
        dialog.show();

    }

    private void agreeReturn() {
        mPresenter.agreeReturn(id, orderId, type, version);
    }

    @Override
    public void getReturnOrderDetailSuccess(RefundBean bean) {
        RefundBean.DataBean data = bean.getData();
        if (data != null) {
            id = data.getId();
            orderId = data.getOrderId();
            type = data.getType();
            version = data.getVersion();
            tvRefundBuyerName.setText(data.getMemberName());
            tvRefundPhoneNum.setText(data.getPhone());
            refundTotalAmount = data.getTotalAmount();
            tvRefundRefundNum.setText(refundTotalAmount);
            String returnReason = data.getReturnReason();
            String reasonText = "";

            // Return type "1" uses a five-label reason list and any other type uses a seven-label
            // one; both map codes "1".."n" to indexes 0..n-1. Example: type "1" with reason "3"
            // gives i = 2 and the third label. A code outside the list leaves i at -1 and the
            // reason text empty.
            if (data.getType().equals("1")) {
                int i = -1;
                switch (returnReason) {
                    case "1":
                        i = 0;
                        break;
                    case "2":
                        i = 1;
                        break;
                    case "3":
                        i = 2;
                        break;
                    case "4":
                        i = 3;
                        break;
                    case "5":
                        i = 4;
                        break;
                }
                if (i == 0) {
                    reasonText = "多拍／拍错／不想要";
                } else if (i == 1) {
                    reasonText = "快递一直未到";
                } else if (i == 2) {
                    reasonText = "未按约定时间发货";
                } else if (i == 3) {
                    reasonText = "空包裹/少件";
                } else if (i == 4) {
                    reasonText = "其他";
                }
            } else {
                // The same code-to-index step as above, extended to codes "6" and "7".
                int i = -1;
                switch (returnReason) {
                    case "1":
                        i = 0;
                        break;
                    case "2":
                        i = 1;
                        break;
                    case "3":
                        i = 2;
                        break;
                    case "4":
                        i = 3;
                        break;
                    case "5":
                        i = 4;
                        break;
                    case "6":
                        i = 5;
                        break;
                    case "7":
                        i = 6;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        reasonText = "七天无理由";
                        break;
                    case 1:
                        reasonText = "物流问题";
                        break;
                    case 2:
                        reasonText = "少件/破损／污渍";
                        break;
                    case 3:
                        reasonText = "空质量问题";
                        break;
                    case 4:
                        reasonText = "商品与描述不符";
                        break;
                    case 5:
                        reasonText = "发错货";
                        break;
                    case 6:
                        reasonText = "其他";
                        break;
                    default:
                        break;
                }
            }
            // Empty when the code matched no label.
            tvRefundReason.setText(reasonText);
            tvRefundTime.setText(data.getCreateTime());
            tvRefundOrderNo.setText(data.getCode());
        }
    }

    @Override
    public void agreeReturnSuccess(BaseBean bean) {
        // Posts under the bus_refund_order_update tag, so every subscriber to that tag learns that
        // the refund changed.
        RxBus.get().post("bus_refund_order_update", "updateRefundOrder");
        toast("同意退款");
        finish();
    }

    /**
     * Opens the screen for one refund, storing orderAfterId under EXTRA_KEY_ORDER_ID.
     */
    public static void start(Context context, String orderAfterId) {
        Intent starter = new Intent(context, RefundActivity.class);
        starter.putExtra(EXTRA_KEY_ORDER_ID, orderAfterId);
        context.startActivity(starter);
    }
}
