/*
 * Lists plain strings in item_logistcslistpop rows for the activity's carrier picker popup, and
 * hides the line1 divider under the last row. There is no header here, so the last row's layout
 * position is data.size()-1.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import com.dravador.android.bbgzstore.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogistcsListPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data;
    public LogistcsListPopAdapter(List<String> data) {
        super(R.layout.item_logistcslistpop, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.poptitle, item);
        // With 3 names, only position 2 meets this test and hides line1.
        if (helper.getLayoutPosition()==data.size()-1){
            helper.setVisible(R.id.line1,false);
        }
    }
}
