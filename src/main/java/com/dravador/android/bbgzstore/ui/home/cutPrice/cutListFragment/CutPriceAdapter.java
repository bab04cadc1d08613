/*
 * Binds each CutRecordsBean to an item_goodscut row. The main image loads through GlidUtil, the
 * title shows the goods name, the end time gets a fixed prefix and the activity price gets a yuan
 * sign.
 */
package com.dravador.android.bbgzstore.ui.home.cutPrice.cutListFragment;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CutRecordsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CutPriceAdapter extends BaseQuickAdapter<CutRecordsBean, BaseViewHolder> {
    private ImageView img;

    public CutPriceAdapter(List<CutRecordsBean> arrayList) {
        super(R.layout.item_goodscut, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CutRecordsBean data) {
        // img holds only the view of the row bound most recently; it is not tied to any one row.
        img = baseViewHolder.getView(R.id.img);
        GlidUtil.loadPic(data.getMainImg(), img);
        baseViewHolder.setText(R.id.title, data.getGoodsName())
                .setText(R.id.endtime, "结束时间" + data.getActivityEndTime())
                .setVisible(R.id.endtime, true)
                .setText(R.id.price, "¥" + data.getActivityPrice());

    }
}
