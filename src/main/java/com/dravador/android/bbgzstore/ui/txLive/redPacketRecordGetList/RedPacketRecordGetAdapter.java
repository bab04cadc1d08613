/*
 * Binds each received red packet record to a row of the redpacketrecordview layout. The receiver
 * nickname goes in the title, the date in the body and the amount in the price field. The best
 * marker is hidden unless isBest is true, and GlidUtil loads the member icon into the img view as
 * a circle.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetRedPacketListDataBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedPacketRecordGetAdapter extends BaseQuickAdapter<GetRedPacketListDataBean, BaseViewHolder> {
    public RedPacketRecordGetAdapter() {
        super(R.layout.redpacketrecordview);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRedPacketListDataBean item) {
        helper.setText(R.id.title, item.getNickName())
                .setText(R.id.body, item.getDate())
                .setText(R.id.price, item.getMoney())
                .setVisible(R.id.best, item.isBest());
        ImageView img = helper.getView(R.id.img);
        GlidUtil.loadCirclePic(item.getMemberIcon(),img);

    }
}
