/*
 * A placeholder panel built from R.layout.view_empty, with an image on top, a message in the
 * middle and a button-like TextView at the bottom. init inflates the layout and caches the three
 * children, so every setter relies on a constructor having run it. The preset methods set the
 * image, text and button visibility in one call. Setters that show the button also attach the
 * given click listener.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * 空视图
 */

public class EmptyView extends RelativeLayout {

    private Context mContext;
    private ImageView topImage;
    /**
     * Public, so callers can change the middle text and the bottom button directly, without going
     * through the setters.
     */
    public TextView middleText;
    public TextView bottomBtn;

    public EmptyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.view_empty, this);
        topImage = (ImageView) findViewById(R.id.icon_top);
        middleText = (TextView) findViewById(R.id.text_middle);
        bottomBtn = (TextView) findViewById(R.id.text_btn_bottom);
        // An empty listener still makes this view clickable, so taps on the empty state are
        // consumed here instead of reaching views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTopImageRes(int id) {
        topImage.setImageResource(id);
    }

    public void setMiddleText(String text) {
        middleText.setText(text);
    }

    public void setMiddleVisiable(int type) {
        middleText.setVisibility(type);
    }

    public void setBtnClick(String btnText, OnClickListener listener) {
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(listener);
        bottomBtn.setText(btnText);
    }

    public void setDefaultView() {
        // INVISIBLE hides the button but keeps its space in the layout; any listener set earlier
        // stays attached.
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("怎么空了？");
    }
    public void setDefaultView(String text) {
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText(text);
    }

    public void setNoSearchTopicView() {
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("没有搜索到相关话题");
    }

    public void setNoSearchView() {
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("没有搜索到相关商品");
    }

    /**
     * Only touches the button; the image and text keep whatever an earlier preset set, so call a
     * preset first to change them.
     */
    public void setDefaultNoNetWorkView(String btnText, OnClickListener onOnclick) {
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(onOnclick);
        bottomBtn.setText(btnText);
    }

    public void setAttentionStyle(String text,int resId,String buttonText,OnClickListener onOnclick){
        middleText.setText(text);
        topImage.setImageResource(resId);
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(onOnclick);
        bottomBtn.setText(buttonText);
    }
}
