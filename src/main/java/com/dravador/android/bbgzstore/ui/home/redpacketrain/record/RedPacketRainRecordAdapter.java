/*
 * Renders one row per reward record: a caption that depends on the record's source type, and a
 * nested vertical list of that record's prize items drawn by RedPacketRainRecordChildAdapter.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 红包雨记录列表的Adapter
 */

public class RedPacketRainRecordAdapter extends BaseQuickAdapter<RedPacketRainRecordBean.DataBean.PageBean.RecordsBean, BaseViewHolder> {

    public RedPacketRainRecordAdapter() {
        super(R.layout.item_red_packet_rain_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketRainRecordBean.DataBean.PageBean.RecordsBean item) {
        //来源类型 1：红包雨；其他：抽奖
        String type = item.getType();
        // Type "1" shows the creation time followed by the red-packet-rain source; any other
        // value, including empty or null, shows only the lottery source with no time.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            helper.setText(R.id.tv_item_red_packet_rain_record_time, item.getCreateTime() + " 来源于红包雨");
        } else {
            helper.setText(R.id.tv_item_red_packet_rain_record_time, "来源于抽奖");
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_item_red_packet_rain_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the items of the record it showed before.
        RedPacketRainRecordChildAdapter childAdapter = new RedPacketRainRecordChildAdapter();
        recyclerView.setAdapter(childAdapter);

        List<RedPacketRainRecordBean.DataBean.PageBean.RecordsBean.ListBean> list = item.getList();
        childAdapter.setNewData(list);
    }
}
