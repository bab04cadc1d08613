/*
 * Shows a dialog for entering a real name and an ID card number, prefilled from the constructor
 * arguments. Cancel closes it. Confirm checks both fields, shows a toast for the first problem it
 * finds, and keeps the dialog open until the input passes. Valid, trimmed values go to the
 * listener, if one is set, and then the dialog closes.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.utils.MyUtils;
import com.dravador.android.bbgzstore.utils.ToastUtil;

/**
 * 增加实名认证的弹窗
 */
public class AddIdCardDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LayoutInflater mInflater;
    private TextView cancel;
    private TextView confirm;
    private EditText et_idcard_name;
    private EditText et_idcard_number;
    private AddIDCardListener addIDCardListener;



    /**
     * The name and idcard arguments only prefill the two input fields. The user can edit them
     * before confirming.
     */
    public AddIdCardDialog(Context context,String name,String idcard) {
        super(context, R.style.style_add_id_card_dialog);
        mInflater = LayoutInflater.from(context);
        this.context = context;
        View contentView = mInflater.inflate(R.layout.add_id_card_dialog_layout, null);
        setContentView(contentView);
        //键盘弹出的时候顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The window belongs to this dialog, so the animation style affects only this dialog.
        getWindow().setWindowAnimations(R.style.live_dialog_anim_style);
        cancel = (TextView) contentView.findViewById(R.id.cancel);
        confirm = (TextView) contentView.findViewById(R.id.confirm);
        et_idcard_name = (EditText) contentView.findViewById(R.id.et_idcard_name);
        et_idcard_number = (EditText) contentView.findViewById(R.id.et_idcard_number);
        et_idcard_name.setText(name);
        et_idcard_number.setText(idcard);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:

                // Both values are trimmed, so input made only of spaces counts as empty below.
                String name = et_idcard_name.getText().toString().trim();
                String idcard = et_idcard_number.getText().toString().trim();
                // The checks run in a fixed order: name, then empty number, then number format.
                // For example, with name "  " and number "123", only the name toast shows and the
                // number is never checked.
                if(!TextUtils.isEmpty(name)){
                    // One condition catches both empty and invalid numbers. The nested check then
                    // picks which toast to show.
                    if(TextUtils.isEmpty(idcard) || (!MyUtils.isIdCardNum(idcard))){
                        if(TextUtils.isEmpty(idcard)){
                            ToastUtil.show("请输入身份证号码");
                        }else{
                            ToastUtil.show("身份证号码错误");
                        }
                    }else{
                        // Without a listener, valid input still closes the dialog but the values
                        // go nowhere.
                        if(addIDCardListener != null){
                            addIDCardListener.addIDCard(name,idcard);
                        }
                        // The dialog closes only on valid input. On every failure path it stays
                        // open so the user can correct the fields.
                        dismiss();
                    }
                }else {
                    ToastUtil.show("请填写正确的用户名");
                }
                break;

            default:
                break;
        }
    }

    /**
     * A later call replaces the earlier listener. Only the listener set at confirm time is called.
     */
    public void setAddIDCardListener(AddIDCardListener addIDCardListener){
        this.addIDCardListener = addIDCardListener;
    }

    /**
     * The listener receives the trimmed name and a number that has already passed
     * MyUtils.isIdCardNum.
     */
    public interface AddIDCardListener{
        public void addIDCard(String name, String idcard);
    }
}
