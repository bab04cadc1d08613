/*
 * Shows one after-sale (refund) request. The id arrives as the "refundId" extra, initListener
 * starts the first load through RefundPresenter, and getRefundDetailSuccess stores the response
 * and calls setData. setData fills the fields, rebuilds the goods rows and sets the status title.
 * getStatus maps the status code to a title and enables or greys the revoke and logistics buttons.
 * A successful revoke, or a RESULT_OK return under request code GOTOWRITELOGISTICS, reloads the
 * detail so the status and buttons are redrawn.
 */
package com.dravador.android.bbgzstore.ui.order.refundDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.RefundDetailBean;
import com.dravador.android.bbgzstore.bean.RefundDetailListBean;
import com.dravador.android.bbgzstore.ui.order.logistics.LogisticsListActivity;
import com.dravador.android.bbgzstore.widget.myview.MyRefundOrderListGoodsItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;

import java.util.List;

public class RefundActivity extends BaseActivity<RefundContract.Presenter> implements RefundContract.View {
    SmartRefreshLayout smartRefreshLayout;
    ImageView stateimg;
    TextView title;
    TextView date;
    TextView remarks;
    TextView actualamount;
    LinearLayout goodsll;
    TextView reason;
    TextView price;
    TextView num;
    TextView time;
    TextView revoke;
    TextView logistics;
    TextView reasonnumber;
    TextView title1;
    TextView title2;
    ConstraintLayout btnrl;

    private List<RefundDetailListBean> goodsList;
    RefundDetailBean.DataBean dataBean;

    String refundId;
    String reason_s;

    /**
     * Request code checked in onActivityResult; a RESULT_OK result under this code reloads the
     * detail.
     */
    public final int GOTOWRITELOGISTICS = 5501;

    /**
     * The id travels as the "refundId" extra, which initData reads back.
     */
    public static void start(Context context, String refundId) {
        context.startActivity(new Intent(context, RefundActivity.class).putExtra("refundId", refundId));
    }

    @Override
    protected RefundContract.Presenter createPresenter() {
        return new RefundPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refunddetail;
    }


    @Override
    protected void initView() {
        setTitle("退款详情");
        addBack();
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(this));
        revoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revokeOrder();
            }
        });
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 5 has the member's shipment filled in: 查看物流 shows it.
                if ("5".equals(dataBean.getStatus())) {
                    // Reads dataBean, so it relies on a detail response having arrived. refundId
                    // and the true flag go to LogisticsListActivity unchanged.
                    LogisticsListActivity.start(RefundActivity.this, refundId, true);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Stored for every later detail and revoke request made from this screen.
        refundId = getIntent().getStringExtra("refundId");

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first detail load starts here; later loads come from a revoke or a logistics result.
        getRefundDetail();
    }

    //获取售后详情数据
    public void getRefundDetail() {
        mPresenter.getRefundDetail(refundId);

    }
    //撤销售后
    public void revokeOrder(){
        mPresenter.revokeOrder(refundId);
    }

    /**
     * 获取售后详情成功，处理数据
     *
     * @param refundDetailBean
     */
    @Override
    public void getRefundDetailSuccess(RefundDetailBean refundDetailBean) {
        // Both fields are replaced on every load, so setData always works on the newest response.
        dataBean = refundDetailBean.getData();
        goodsList = refundDetailBean.getData().getGoodsList();
        setData();
    }
    /**
     * 撤销售后成功
     *
     * @param baseBean
     */
    @Override
    public void revokeOrderSuccess(BaseBean baseBean) {
        // Reloads instead of editing the screen locally, so the new status text and button states
        // come from the server.
        getRefundDetail();
    }

    /**
     * Fills the text fields first and calls getStatus afterwards, because statuses 3 and 6
     * overwrite actualamount with the approval reason. Reversing the order would lose that text.
     */
    public void setData() {
        price.setText(dataBean.getTotalAmount());
        num.setText(dataBean.getGoodsTotalNum());
        time.setText(dataBean.getCreateTime());
        reasonnumber.setText(dataBean.getCodeX());
        remarks.setText(dataBean.getAfterComments());
        // An amount of "30.00" shows as "¥30.00".
        actualamount.setText("¥"+dataBean.getAmount());
        date.setText(dataBean.getUpdateTime());
        reason.setText(getReturnReason(dataBean.getType(), dataBean.getReturnReason()));

        //设置按钮与状态
        String status = getStatus("");

        // getStatus also sets the button states as a side effect; an unrecognised status leaves
        // the title empty, since the "" passed in is returned unchanged.
        title.setText(status);
        // Cleared before the rows are added, so a reload after a revoke does not duplicate the
        // goods.
        goodsll.removeAllViews();
        // goodsList must be non-null; each entry becomes one full-width, wrap-height row.
        for (int i = 0; i < goodsList.size(); i++) {
            MyRefundOrderListGoodsItemView myRefundOrderListGoodsItemView = new MyRefundOrderListGoodsItemView(RefundActivity.this);
            myRefundOrderListGoodsItemView.setData(goodsList.get(i));
            myRefundOrderListGoodsItemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            goodsll.addView(myRefundOrderListGoodsItemView);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==GOTOWRITELOGISTICS&&resultCode==RESULT_OK){//已完成
            getRefundDetail();
        }
    }

    /**
     * 返回理由
     *
     * @param item       售后类型
     * @param returnType 理由ID
     * @return
     */
    public String getReturnReason(String item, String returnType) {
        // The reason id picks the text, and for ids 1 to 5 the after-sale type chooses between two
        // wordings: type "1" uses the first, any other type the second. Ids 6 and 7 ignore the
        // type. For example, type "2" with id "4" gives "质量问题". Any other id leaves reason_s as
        // the previous call left it, and a null returnType throws at this switch.
        switch (returnType) {
            case "1":
                if (item.equals("1") ) {
                    reason_s = "多拍／拍错／不想要";
                } else {
                    reason_s = "七天无理由";
                }
                break;
            case "2":
                if (item.equals("1")) {
                    reason_s = "快递一直未到";
                } else {
                    reason_s = "物流问题";
                }

                break;
            case "3":
                if (item.equals( "1")) {
                    reason_s = "未按约定时间发货";
                } else {
                    reason_s = "少件/破损／污渍";
                }

                break;
            case "4":
                if (item.equals( "1") ) {
                    reason_s = "空包裹/少件";
                } else {
                    reason_s = "质量问题";
                }

                break;
            case "5":
                if (item.equals("1")) {
                    reason_s = "其他";
                } else {
                    reason_s = "商品与描述不符";
                }
                break;
            case "6":
                reason_s = "发错货";
                break;
            case "7":
                reason_s = "其他";
                break;
        }
        return reason_s;
    }

    /**
     * 设置状态与下方控制按钮
     *
     * @param status
     * @return 状态文字
     */
    private String getStatus(String status) {
        // Only statuses 1, 2, 4 and 5 set the buttons' enabled state and colour; 3, 6 and 7 leave
        // them as the layout or an earlier load set them. The status argument is only a default
        // that each matching case overwrites.
        switch (dataBean.getStatus()) {
            case "1":
                status = "会员申请售后";
                logistics.setEnabled(false);
                revoke.setEnabled(true);
                logistics.setTextColor(getResources().getColor(R.color.white_999999));
                revoke.setTextColor(getResources().getColor(R.color.black_333333));
                break;
            case "2":
                status = "会员取消申请";
                logistics.setEnabled(false);
                revoke.setEnabled(false);
                logistics.setTextColor(getResources().getColor(R.color.white_999999));
                revoke.setTextColor(getResources().getColor(R.color.white_999999));
                break;
            case "3":
                status = "申请被拒绝";
                title1.setVisibility(View.GONE);
                title2.setText("备注：");
                // Replaces the amount that setData wrote earlier. With title1 hidden and title2
                // reading "备注：", this field now shows the approval reason as a remark.
                actualamount.setText(dataBean.getApproveReason());
                break;
            case "4":
                status = "申请已审核，等待会员填写物流";
                revoke.setEnabled(true);
                logistics.setEnabled(true);
                logistics.setTextColor(getResources().getColor(R.color.black_333333));
                revoke.setTextColor(getResources().getColor(R.color.black_333333));
                break;
            case "5":
                status = "会员已回填物流信息等待终审";
                revoke.setEnabled(true);
                logistics.setEnabled(true);
                // Only this case changes the logistics button's text; no other case sets it back.
                logistics.setText("查看物流");
                logistics.setTextColor(getResources().getColor(R.color.black_333333));
                revoke.setTextColor(getResources().getColor(R.color.black_333333));
                break;
            case "6":
                status = "终审拒绝";
                title1.setVisibility(View.GONE);
                title2.setText("备注：");
                actualamount.setText(dataBean.getApproveReason());
                break;
            case "7":
                status = "终审通过";
                break;
        }
        return status;
    }

}
