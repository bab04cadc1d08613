/*
 * Shows refund details from a layout passed to the base dialog. The caller sets the text, usually
 * an amount, and handles the confirm button. Tapping the rl_dia_refun_detail layout closes the
 * dialog.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * 退款详情
 */

public class RefunDetailDialog extends V1BaseDialog {

    private RelativeLayout rlBG;
    private Button btnCancel;
    private Button btnOK;
    private TextView dialog_content;

    public RefunDetailDialog(Context context) {
        super(context, R.layout.dia_refun_detail);
    }

    public Button getBtnCancel() {
        return btnCancel;
    }

    /**
     * This returns the confirm button found in initView, so the caller can attach the confirm
     * action.
     */
    public Button getBtnOK() {
        return btnOK;
    }

    @Override
    protected void initView() {
        rlBG=(RelativeLayout)findViewById(R.id.rl_dia_refun_detail);
        btnOK=(Button)findViewById(R.id.btn_dia_refun_detail_confirm);
        dialog_content=(TextView)findViewById(R.id.tv_dia_refun_detail_money);
    }
    /**
     * The text goes into the money TextView, which is found in initView, so initView must run
     * first.
     */
    public void setContent(String content){
        dialog_content.setText(content);
    }
    @Override
    protected void setListener() {
        // Tapping this layout is the built-in way to close the dialog.
        rlBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefunDetailDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
