/*
 * Lets the user enter a reason and decline one refund request, identified by the id, orderId and
 * version extras that start packs into the Intent. initTitle reads those extras, and a tap routed
 * from the binding class calls onViewClicked, which checks the trimmed reason and hands all four
 * values to the presenter. On success the presenter calls declineRefundSuccess, which broadcasts
 * an update and closes the screen.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.hwangjr.rxbus.RxBus;

/**
 * DeclineRefundActivity
 * <p>
 * 拒绝申请页面
 */
public class DeclineRefundActivity extends BaseActivity<DeclineRefundContract.Presenter> implements DeclineRefundContract.View {
    /**
     * Extra keys shared by start and initTitle, so each value is written and read back under the
     * same constant.
     */
    private static final String EXTRA_KEY_ID = "id";
    private static final String EXTRA_KEY_ORDER_ID = "orderId";
    private static final String EXTRA_KEY_version = "version";
    EditText etDeclineRefundReason;
    TextView tvDeclineRefund;
    private String id;
    private String orderId;
    private String version;

    @Override
    protected DeclineRefundContract.Presenter createPresenter() {
        return new DeclineRefundPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decline_refund;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        Intent intent = getIntent();
        // Any extra the Intent lacks leaves its field null, and that null is passed unchanged to
        // the presenter when the user submits.
        id = intent.getStringExtra(EXTRA_KEY_ID);
        orderId = intent.getStringExtra(EXTRA_KEY_ORDER_ID);
        version = intent.getStringExtra(EXTRA_KEY_version);
        addBack();
        setTitle("拒绝申请");
    }

    @Override
    protected void initView() {

    }

    public void onViewClicked() {
        String declineReason = getDeclineReason();

        // Whitespace-only input trims to "" and counts as empty, so for example "   " shows a
        // toast and sends no request.
        if (!TextUtils.isEmpty(declineReason)) {
            mPresenter.declineRefund(id, orderId, declineReason, version);
        } else {
            toast("请填写拒绝理由");
        }
    }

    private String getDeclineReason() {
        return etDeclineRefundReason.getText().toString().trim();
    }

    @Override
    public void declineRefundSuccess(BaseBean baseBean) {
        // Posts under the tag bus_refund_order_update, so RxBus subscribers registered for that
        // tag learn that a refund order changed before this screen finishes.
        RxBus.get().post("bus_refund_order_update", "updateRefundOrder");

        toast("申请拒绝成功");
        finish();
    }

    public static void start(Context context, String id, String orderId, String version) {
        Intent intent = new Intent(context, DeclineRefundActivity.class);
        intent.putExtra(EXTRA_KEY_ID, id);
        intent.putExtra(EXTRA_KEY_ORDER_ID, orderId);
        intent.putExtra(EXTRA_KEY_version, version);
        context.startActivity(intent);
    }
}
