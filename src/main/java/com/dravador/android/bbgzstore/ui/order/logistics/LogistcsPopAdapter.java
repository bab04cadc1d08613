/*
 * Shows the name of each LogisticsListBean.DataBean in an item_logistcslistpop row and hides line1
 * on the last row. convert compares positions against the size of the list passed to the
 * constructor, because setNewData is not overridden to update data.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LogisticsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogistcsPopAdapter extends BaseQuickAdapter<LogisticsListBean.DataBean, BaseViewHolder> {
    List<LogisticsListBean.DataBean> data;
    public LogistcsPopAdapter(List<LogisticsListBean.DataBean> data) {
        super(R.layout.item_logistcslistpop, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.DataBean item) {
        helper.setText(R.id.poptitle, item.getName());
        // No header is added, so the last of n items sits at layout position n-1. For example,
        // with 4 items the last row is at position 3.
        if (helper.getLayoutPosition()==data.size()-1){
            helper.setVisible(R.id.line1,false);
        }
    }
}
