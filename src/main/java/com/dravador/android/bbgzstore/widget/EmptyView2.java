/*
 * A placeholder panel that inflates the same R.layout.view_empty as EmptyView and offers the same
 * setters and presets. It shows an image, a message and a bottom button. init caches the three
 * children right after inflation, and every later method writes into those cached views. Presets
 * either hide the button or show it with a caller-supplied listener.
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

public class EmptyView2 extends RelativeLayout {

    private Context mContext;
    private ImageView topImage;
    public TextView middleText;
    public TextView bottomBtn;

    public EmptyView2(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EmptyView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.view_empty, this);
        topImage = findViewById(R.id.icon_top);
        middleText = (TextView) findViewById(R.id.text_middle);
        bottomBtn = (TextView) findViewById(R.id.text_btn_bottom);
        // Registering a listener makes the panel clickable, so touches on it stop here rather than
        // passing to views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setTopImageRes(int id){
        topImage.setImageResource(id);
    }

    public void setMiddleText(String spannableString){
        middleText.setText(spannableString);
    }

    /**
     * type should be View.VISIBLE, INVISIBLE or GONE, since it goes straight to setVisibility.
     */
    public void setMiddleVisiable(int type){
        middleText.setVisibility(type);
    }

    /**
     * Calling this again replaces the earlier listener, because a View holds only one click
     * listener.
     */
    public void setBtnClick(String btnText,OnClickListener listener){
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(listener);
        bottomBtn.setText(btnText);
    }

    public  void setDefaultView(){
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("怎么空了？");
    }

    /**
     * Only the message differs from the no-argument preset: the stock image is still applied and
     * the button hidden.
     */
    public  void setDefaultView(String text){
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText(text);
    }

    public  void setNoSearchTopicView(){
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("没有搜索到相关话题");
    }

    public  void setNoSearchView(){
        bottomBtn.setVisibility(INVISIBLE);
        topImage.setImageResource(R.drawable.icon_no_show_photo);
        middleText.setText("没有搜索到相关商品");
    }

    public void setDefaultNoNetWorkView(String btnText,OnClickListener onOnclick){
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(onOnclick);
        bottomBtn.setText(btnText);
    }

    /**
     * Sets all three parts at once, so it fully overwrites whatever preset ran before.
     */
    public void setAttentionStyle(String text,int resId,String buttonText,OnClickListener onOnclick){
        middleText.setText(text);
        topImage.setImageResource(resId);
        bottomBtn.setVisibility(VISIBLE);
        bottomBtn.setOnClickListener(onOnclick);
        bottomBtn.setText(buttonText);
    }

}
