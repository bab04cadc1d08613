/*
 * Binds each sent red packet record to a row showing a summary line (kind, total and count), the
 * send time and a refund note.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.PushRedPacketListDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RedPacketRecordAdapter extends BaseQuickAdapter<PushRedPacketListDataBean, BaseViewHolder> {
    public RedPacketRecordAdapter() {
        super(R.layout.item_redpacket_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushRedPacketListDataBean item) {
        // Type "1" gets the 拼手气红包 label and any other value gets 普通红包. For example, type "1",
        // total 10 and count 5 give "拼手气红包  总金额10  5个".
        helper.setText(R.id.title, (item.getType().equals("1")?"拼手气红包":"普通红包")+"  总金额"+item.getTotalMoney()+"  "+item.getSendNumber()+"个")
                .setText(R.id.time, item.getSendTime());
        // The refund text is blank for an empty value, "0" or "0.00"; any other string, such as
        // "1.50", shows as "退 1.50".
        if (TextUtils.isEmpty(item.getRebackMoney())||item.getRebackMoney().equals("0")||item.getRebackMoney().equals("0.00")){
            helper.setText(R.id.refund,  "");
        }else {
            helper.setText(R.id.refund,  "退 "+item.getRebackMoney());
        }

    }
}
