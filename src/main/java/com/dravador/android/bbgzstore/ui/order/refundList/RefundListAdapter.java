/*
 * Renders each refund record as one row: the order code, a status label chosen from the record's
 * status string, and one nested goods view for each item in the record's goods list. The nested
 * views are rebuilt on every bind because recycled holders still hold the children of the record
 * they showed before.
 */
package com.dravador.android.bbgzstore.ui.order.refundList;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.RecordsGoodsListBean;
import com.dravador.android.bbgzstore.bean.RecordsListBean;
import com.dravador.android.bbgzstore.widget.MyRefundListGoodsItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RefundListAdapter extends BaseQuickAdapter<RecordsListBean, BaseViewHolder> {

    /**
     * Holds only the goods list of the record being bound. Each convert call overwrites it.
     */
    private List<RecordsGoodsListBean> goodsList;

    public RefundListAdapter(List<RecordsListBean> data) {
        super(R.layout.item_refundlist, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, RecordsListBean item) {
        LinearLayout l1=helper.getView(R.id.l1);
        helper.setText(R.id.tvOrderNum,"订单号: "+item.getCode());
        // Status arrives as a string code from "1" to "7". Any other value sets no label.
        switch (item.getStatus()){
            case "1":
                helper.setText(R.id.status,"会员申请售后");
                break;
            case "2":
                helper.setText(R.id.status,"会员取消申请");
                break;
            case "3":
                helper.setText(R.id.status,"申请被拒绝");
                break;
            case "4":
                helper.setText(R.id.status,"申请已审核，等待会员填写物流");
                break;
            case "5":
                helper.setText(R.id.status,"会员已回填物流信息等待终审");
                break;
            case "6":
                helper.setText(R.id.status,"终审拒绝");
                break;
            case "7":
                helper.setText(R.id.status,"终审通过");
                break;
        }
        goodsList=item.getGoodsList();
        // Clearing first matters because holders are recycled. Without it, a row would keep the
        // previous record's goods and append these after them.
        l1.removeAllViews();
        for(int i=0;i<goodsList.size();i++){
            MyRefundListGoodsItemView myRefundListGoodsItemView=new MyRefundListGoodsItemView(mContext);
            myRefundListGoodsItemView.setData(goodsList.get(i));
            // Each goods view spans the row's width and takes the height its content needs. For a
            // record with 3 goods, l1 ends up with exactly 3 children.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            myRefundListGoodsItemView.setLayoutParams(params);
            l1.addView(myRefundListGoodsItemView);
        }
    }
}
