/*
 * Binds each refund record to a row: it shows the order code, turns the server status code into a
 * label, and rebuilds a nested list of goods views inside the row's container. Rows are recycled,
 * so each bind clears that container before refilling it.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.OrderRefundList;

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
     * Holds only the goods list of the row most recently bound; each bind overwrites it.
     */
    private List<RecordsGoodsListBean> goodsList;

    public RefundListAdapter(List<RecordsListBean> listdata) {
        super(R.layout.item_refundlist, listdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsListBean item) {
        LinearLayout l1 = helper.getView(R.id.l1);
        helper.setText(R.id.tvOrderNum, "订单号: " + item.getCode());
        String status = item.getStatus();
        // status1 folds the raw codes into display groups: "3" and "6" both lead to the refused
        // label, and any unlisted code falls to -1.
        int status1;
        switch (status) {
            case "1": //代表买家申请退款
                status1 = 0;
                break;
            case "2": //代表会员取消申请,
                status1 = 1;
                break;
            case "3": //代表已拒绝
                status1 = 2;
                break;
            case "6":
                status1 = 3;
                break;
            case "7": //代表平台财务审核通过
                status1 = 4;
                break;
            default:
                status1 = -1;
                break;
        }
        // Example: status "6" gives status1 3, which shares the "已拒绝，退款关闭" label with case 2. A
        // code such as "4" gives -1 and shows "审核中".
        switch (status1) {
            case 0:
                helper.setText(R.id.status, "买家申请退款");
                break;
            case 1:
                helper.setText(R.id.status, "会员取消申请");
                break;
            case 2:
            case 3:
                helper.setText(R.id.status, "已拒绝，退款关闭");
                break;
            case 4:
                helper.setText(R.id.status, "终审通过");
                break;
            default:
                helper.setText(R.id.status, "审核中");
                break;
        }

        goodsList = item.getGoodsList();
        // A recycled row still holds goods views from an earlier record, and without this clear
        // they would pile up under the new ones.
        l1.removeAllViews();
        for (int i = 0; i < goodsList.size(); i++) {
            MyRefundListGoodsItemView goodsItemView = new MyRefundListGoodsItemView(mContext);
            goodsItemView.setData(goodsList.get(i));

            // Each goods view spans the container's width and wraps its own height, so the items
            // stack one under another.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            goodsItemView.setLayoutParams(layoutParams);
            l1.addView(goodsItemView);

        }
    }
}
