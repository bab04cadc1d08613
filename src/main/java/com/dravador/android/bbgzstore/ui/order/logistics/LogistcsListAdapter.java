/*
 * Shows one shipment's tracking steps as rows below a header view that the activity adds. The
 * header takes layout position 0, so step n sits at layout position n+1, the first step is at
 * position 1 and the last is at data.size(). The adapter keeps its own reference to the list so
 * that convert can detect the last row.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetLogisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogistcsListAdapter extends BaseQuickAdapter<GetLogisticsBean.DataBean.DetailsBean, BaseViewHolder> {
    List<GetLogisticsBean.DataBean.DetailsBean> data;
    public LogistcsListAdapter(List<GetLogisticsBean.DataBean.DetailsBean> data) {
        super(R.layout.item_logistcslist, data);
        this.data=data;
    }

    @Override
    public void setNewData(@Nullable List<GetLogisticsBean.DataBean.DetailsBean> data) {
        super.setNewData(data);
        // Re-pointing data here keeps the last-row size check in step with the list just shown;
        // without it, the check would use the old list's size.
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLogisticsBean.DataBean.DetailsBean item) {
        ImageView img = helper.getView(R.id.img);
        // Position 1 is the first step after the header, and only that row's icon is marked
        // selected.
        if (helper.getLayoutPosition() == 1) {
            img.setSelected(true);
        } else {
            img.setSelected(false);
        }
        // line2 is hidden only on the last step. For example, with 3 steps at positions 1, 2 and
        // 3, position 3 equals data.size() and gets no line.
        helper.setText(R.id.title, item.getContext())
                .setText(R.id.time, item.getFtime())
                .setVisible(R.id.line2,helper.getLayoutPosition()!=data.size());
    }
}
