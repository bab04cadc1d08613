/*
 * Binds address entries as rows, each showing the entry's name and a tick on the selected row
 * only.
 */
package com.dravador.android.bbgzstore.widget.picker;

import android.content.Context;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.AddressCodeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressPickerAdapter extends BaseQuickAdapter<AddressCodeBean, BaseViewHolder> {

    private Context context;
    /**
     * -1 means no selection, so no row shows the tick.
     */
    private int index = -1;

    public AddressPickerAdapter(Context context, List<AddressCodeBean> data) {
        super(R.layout.item_address_picker, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressCodeBean item) {
        helper.setText(R.id.tv_area, item.getName());
        helper.setVisible(R.id.iv_ticker, helper.getAdapterPosition() == index);

    }

    /**
     * Does not rebind rows by itself. The picker calls it before setNewData so that the new rows
     * pick up the tick.
     */
    public void setSelectedIndex(int index) {
        this.index = index;
    }
}
