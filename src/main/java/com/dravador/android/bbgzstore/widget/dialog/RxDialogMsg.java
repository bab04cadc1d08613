/*
 * A message dialog with a title and a content line. Each constructor passes its arguments to
 * RxDialog and then calls initView, so the two text views exist as soon as the object is built.
 * Callers can set the text directly or reach the views through the getters.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * prompt dialog
 */

public class RxDialogMsg extends RxDialog {

    private TextView tvTitle;
    private TextView tvContent;

    public RxDialogMsg(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogMsg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogMsg(Context context) {
        super(context);
        initView();
    }

    public RxDialogMsg(Context context, float width, int height) {
        super(context, width, height);
        initView();
    }

    /**
     * These getters give callers direct access to the views, for example to change their styling.
     */
    public TextView getTitleTextView(){
        return this.tvTitle;
    }

    public TextView getContentTextView(){
        return this.tvContent;
    }

    /**
     * This overloads the Dialog method that takes a CharSequence. Passing a String selects this
     * version, which writes to the layout's title view rather than the window title.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setContent(String content){
        tvContent.setText(content);
    }

    /**
     * The content view is inflated without a parent and then set as the dialog content, replacing
     * any content set before.
     */
    private void initView(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.check_info_dialog_layout, null);
        tvTitle = (TextView) contentView.findViewById(R.id.tv_check_info_dialog_title);
        tvContent = (TextView) contentView.findViewById(R.id.tv_check_info_dialog_content);
        setContentView(contentView);
    }

}
