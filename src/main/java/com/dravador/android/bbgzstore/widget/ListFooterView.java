/*
 * A list footer that switches between a loading indicator, a no-more-data message and nothing.
 * init inflates R.layout.view_list_footer and caches both children. Each show method makes one
 * child VISIBLE and the other INVISIBLE, and dissMiss hides both. Both children keep their layout
 * space in every state.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * 列表加载视图
 */
public class ListFooterView extends RelativeLayout {

    private Context mContext;
    private RelativeLayout rlOnloading;
    private TextView tvNoMore;

    public ListFooterView(Context context) {
        super(context);
        init(context);
    }

    public ListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors run init, so the children exist whichever constructor inflation
        // uses.
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.view_list_footer, this);
        rlOnloading = (RelativeLayout) findViewById(R.id.rl_loading);
        tvNoMore = (TextView) findViewById(R.id.tv_no_more);
    }

    public void setNoMoreText(String text) {
        // Changes only the text; call showNoMoreStyle to make it visible.
        tvNoMore.setText(text);
    }
    //显示无更多数据样式
    public void showNoMoreStyle() {
        tvNoMore.setVisibility(VISIBLE);
        rlOnloading.setVisibility(INVISIBLE);
    }
    //显示加载更多样式
    public void showOnLoadingStyle() {
        rlOnloading.setVisibility(VISIBLE);
        tvNoMore.setVisibility(INVISIBLE);
    }
    //隐藏加载视图
    public void dissMiss() {
        rlOnloading.setVisibility(INVISIBLE);
        tvNoMore.setVisibility(INVISIBLE);
    }
}
