/*
 * Binds each withdrawal record to item_withdraw_record. A row shows the amount with a leading plus
 * sign, the creation time, the deducted tax, a coloured status label chosen from the status code,
 * and an image loaded from the record's comments field.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawRecordListFragment;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.WithDrawListBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithDrawListBean.DataBean.recordsBean, BaseViewHolder> {

    public WithdrawRecordAdapter(List<WithDrawListBean.DataBean.recordsBean> list) {
        super(R.layout.item_withdraw_record, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithDrawListBean.DataBean.recordsBean item) {
        // Values are joined to the text as they are, so a null real price or poundage shows as
        // "+null" or "扣税null" instead of failing.
        holder.setText(R.id.tv_amount, "+" + item.getRealPrice())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.taxes, "扣税" + item.getPoundage());
        ImageView img = holder.getView(R.id.logo);
        // Status "1" and "2" show the same in-progress text. Any other code, such as "4", clears
        // the status text. A null
        // status throws here.
        if (item.getStatus().equals("1") || item.getStatus().equals("2")) {
            holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.red_bb361f))
                    .setText(R.id.status, "提现中");
        } else if (item.getStatus().equals("3")) {
            holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.black_313131))
                    .setText(R.id.status, "已处理，请注意查收账户");
        } else if (item.getStatus().equals("5")) {
            holder.setTextColor(R.id.status, mContext.getResources().getColor(R.color.yellow_FB745F))
                    .setText(R.id.status, "提现失败");
        } else {
            holder.setText(R.id.status, "");
        }
        // The image address is read from getComments() and handed to GlidUtil together with the
        // row's logo view.
        GlidUtil.loadPic(item.getComments(), img);
    }
}
