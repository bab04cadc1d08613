/*
 * A fixed empty-state panel for a missing ID card. It inflates R.layout.view_idcard_empty and
 * gives the EmptyView inside it its own image and message.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;

/**
 * 实名认证未填写状态
 */

public class IDcardEmptyView extends RelativeLayout {

    private Context mContext;
    private EmptyView emptyView;

    public IDcardEmptyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public IDcardEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        inflate(mContext, R.layout.view_idcard_empty, this);
        // The layout must contain an EmptyView with id empty_view, otherwise the calls below fail.
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        emptyView.setTopImageRes(R.drawable.icon_no_id_card_new);
        emptyView.setMiddleText("还没有你的身份证信息");
    }
}
