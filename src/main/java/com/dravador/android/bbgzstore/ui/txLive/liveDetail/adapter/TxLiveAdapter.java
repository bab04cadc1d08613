/*
 * Renders each chat line in one TextView as the sender name, two spaces, then the message body,
 * with only the name tinted by the bean's colour string.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveDetail.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveChatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TxLiveAdapter extends BaseQuickAdapter<LiveChatBean,BaseViewHolder>{
    public TxLiveAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatBean item) {
        TextView body = (TextView) helper.getView(R.id.body);
        SpannableString sp = new SpannableString(item.getName()+"  "+item.getBody());
        // The span ends at the name length, so for name "Ann" and body "hi" the text "Ann  hi" has
        // characters 0 to 3 coloured. Color.parseColor throws IllegalArgumentException when the
        // colour string is not a form it accepts, such as #RRGGBB.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(item.getColor())),0,item.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //前n个字设置颜色
        body.setText(sp);

    }
}
