/*
 * Download dialog with two panels: a progress panel that setPc updates, and a retry panel that
 * setDownFail shows and retry hides again. Back cannot dismiss it; only the close icon and the
 * cancel button call dismiss. In a forced update, setForceUpdate hides the close icon and
 * setDownFail hides the cancel button. The caller attaches its retry handler through getRetryBtn,
 * because setListener wires nothing to that button.
 */
package com.dravador.android.bbgzstore.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * downLoad对话框
 */
public class DownLoadDialog extends V1BaseDialog {
    private ProgressBar progressBar;
    private TextView percent;
    private ImageView close;
    private RelativeLayout downLay;
    private RelativeLayout retryLay;
    private View middle;
    private TextView cancelRetry;
    private TextView againRetry;
    /**
     * setDownFail reads this flag again, so it must be set before a failure is shown if the cancel
     * button is to be hidden.
     */
    public boolean isForceUpdate;
    
    /**
     * The views already exist once the superclass constructor has run initView, so this can be
     * called right after construction. Passing false does not bring the close icon back.
     */
    public void setForceUpdate(boolean forceUpdate){
        this.isForceUpdate = forceUpdate;
        if(isForceUpdate){
            close.setVisibility(View.GONE);
        }
    }
    
    /**
     * Also resets the bar and text to 0, so a following retry starts the progress panel from zero.
     */
    public void setDownFail() {
        downLay.setVisibility(View.GONE);
        progressBar.setProgress(0);
        percent.setText("正在下载0%");
        if(isForceUpdate){
            cancelRetry.setVisibility(View.GONE);
            middle.setVisibility(View.GONE);
        }
        retryLay.setVisibility(View.VISIBLE);
    }
    
    public void retry() {
        retryLay.setVisibility(View.GONE);
        downLay.setVisibility(View.VISIBLE);
    }
    
    public DownLoadDialog(Context context) {
        super(context, R.layout.dia_download);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setCancelable(false);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        percent = (TextView) findViewById(R.id.tv_progress);
        close = (ImageView) findViewById(R.id.iv_close);
        downLay = (RelativeLayout) findViewById(R.id.progress_lay);
        retryLay = (RelativeLayout) findViewById(R.id.rl_retry);
        cancelRetry = (TextView) findViewById(R.id.btnCancel);
        againRetry = (TextView) findViewById(R.id.btnOK);
        middle = findViewById(R.id.middle);
    }

    @Override
    protected void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//隐藏对话框
            }
        });
        cancelRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    public void setPc(int pc){
        progressBar.setProgress(pc);
        percent.setText("正在下载"+pc+"%");
    }
    
    public View getRetryBtn(){
        return againRetry;
    }
    
    
}
