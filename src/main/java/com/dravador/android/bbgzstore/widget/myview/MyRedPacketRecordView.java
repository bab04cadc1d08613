/*
 * Displays one red packet record as a row. setData loads the member icon as a circle through
 * GlidUtil and fills the nickname, date and amount. It shows the best marker only when the record
 * is flagged best.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GetRedPacketListDataBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MyRedPacketRecordView extends RelativeLayout {

    TextView best;
    TextView title;
    TextView body;
    TextView price;
    ImageView img;


    public MyRedPacketRecordView(Context context) {
        super(context);
        init(context);
    }

    public MyRedPacketRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRedPacketRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflating with this view as root attaches the layout's children to it before the fields are
     * looked up.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.redpacketrecordview, this);
        title = view.findViewById(R.id.title);
        body = view.findViewById(R.id.body);
        price = view.findViewById(R.id.price);
        best = view.findViewById(R.id.best);
        img = view.findViewById(R.id.img);
    }

    public void setData(GetRedPacketListDataBean bean) {
        GlidUtil.loadCirclePic(bean.getMemberIcon(),img);
        title.setText(bean.getNickName());
        body.setText(bean.getDate());
        price.setText(bean.getMoney());
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not they
        // are the best.
        if (bean.isBest()){
            best.setVisibility(VISIBLE);
        }else{
            best.setVisibility(INVISIBLE);
        }
    }
}
