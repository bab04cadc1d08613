/*
 * Displays one ad as a card with an image, title, description and optional divider, and opens the
 * ad's app link when the card is tapped. init inflates the layout and lets ButterKnife bind the
 * annotated fields and click handler. onDestroyView releases those bindings. setData fills the
 * views and stores the link, and setMmAct supplies the Activity used to open it, so both must run
 * before a tap is handled.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainAdDetailBean;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;

public class MyLiveCollegeView extends RelativeLayout {
    private Context mAct;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.line)
    View line;
    Unbinder unbinder;
    /**
     * App link from the latest setData; it stays null until setData runs.
     */
    private String url;
    private Activity mmAct;
public void setMmAct(Activity mAct){
    mmAct = mAct;
    }
    public MyLiveCollegeView(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyLiveCollegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    public MyLiveCollegeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.item_live_college, this);
       // Keeps the binding handle so onDestroyView can release it; after that the bound fields are
       // null.
       unbinder = ButterKnife.bind(this,view);
    }

    public void onDestroyView() {
        unbinder.unbind();
    }

    /**
     * 设置分割线是否显示
     * @param visible
     */
    public void setLineVisible(int visible) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, typically to hide
        // the divider under the last card.
        line.setVisibility(visible);
    }

    public void setData(MainAdDetailBean bean){
        GlidUtil.loadPic(bean.getBigImage(),img);
        title.setText(bean.getAdvTitle());
        body.setText(bean.getAdvDescribes());
        url = bean.getAppLink();
    }

    @OnClick(R.id.allrl)
    public void onClick() {
        // Opens the stored link from the Activity given to setMmAct.
        WapUrlUtil.gotoUrl(mmAct,url);
    }
}
