/*
 * Binds message records to rows of the item_system_msg layout through BaseQuickAdapter. The
 * adapter holds the list it is given and draws from it, so callers change rows by editing that
 * list or passing it to setNewData.
 */
package com.dravador.android.bbgzstore.ui.other.message;

import android.support.annotation.Nullable;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MessageListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean.RecordsBean,BaseViewHolder> {

    public MessageListAdapter(@Nullable List<MessageListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_system_msg,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.RecordsBean item) {
            // Each row shows content, createTime and comments in that order. A record built from a
            // single string, like the placeholder row, still goes through this method.
            helper.setText(R.id.iv_top_sys_msg_name,item.getContent())
                    .setText(R.id.iv_system_msg_time,item.getCreateTime())
                    .setText(R.id.iv_system_msg_content,item.getComments());
    }
}
