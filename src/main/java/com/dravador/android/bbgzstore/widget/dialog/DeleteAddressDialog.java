/*
 * Asks the user to confirm deleting a delivery address, using a layout passed to the base dialog.
 * The dialog does not decide what happens: the caller gets the cancel and OK buttons and attaches
 * its own handlers. The caller also sets the message text. Tapping the rlBG layout closes the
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
 * 删除收货地址确认框
 */

public class DeleteAddressDialog extends V1BaseDialog {

    private RelativeLayout rlBG;
    private Button btnCancel;
    private Button btnOK;
    private TextView dialog_content;

    public DeleteAddressDialog(Context context) {
        super(context, R.layout.dia_delete_address);
    }

    /**
     * These getters return the buttons found in initView and stay null until that has run.
     */
    public Button getBtnCancel() {
        return btnCancel;
    }

    public Button getBtnOK() {
        return btnOK;
    }

    @Override
    protected void initView() {
        rlBG=(RelativeLayout)findViewById(R.id.rlBG);
        btnCancel=(Button)findViewById(R.id.btnCancel);
        btnOK=(Button)findViewById(R.id.btnOK);
        dialog_content=(TextView)findViewById(R.id.dialog_content);
    }
    /**
     * Needs initView to have run first, because it writes to dialog_content.
     */
    public void setContent(String content){
        dialog_content.setText(content);
    }
    @Override
    protected void setListener() {
        // This is the only listener the dialog sets itself.
        rlBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteAddressDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
