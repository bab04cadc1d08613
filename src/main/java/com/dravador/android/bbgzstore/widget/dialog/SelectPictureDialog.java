/*
 * A full-screen dialog that offers two picture sources, local picture or camera, and reports the
 * choice through SelectListener. Views are bound in initView and wired in setListener, and both
 * run from the V1BaseDialog constructor. Listeners are read only when a click happens, so they can
 * be set after construction. When a CallbackListener is set, the cancel icon and background taps
 * go to it instead of closing the dialog.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class SelectPictureDialog  extends V1BaseDialog {


    /**
     * The view fields have no initializers because initView assigns them during the super
     * constructor, and an initializer would run afterwards and overwrite them.
     */
    private TextView tvLocalPic;
    private TextView tvCamera;
    private RelativeLayout rlBG;
    private ImageView reCancel;
    private String order_sn;

    public enum SelectPictureType{
        LocalPic,//从手机选择
        Camera//拍照
    }
    private SelectPictureType selectPictureType;
    private SelectListener selectListener;
    private CallbackListener cancelListener;

    public void setSelectListener(SelectListener selectListener){
        this.selectListener = selectListener;
    }
    public void setCancelListener(CallbackListener cancelListener){
        this.cancelListener = cancelListener;
    }
    public SelectPictureDialog( Context context) {
        super(context, R.layout.dia_select_picture);
    }

    public interface SelectListener{
        void select(SelectPictureType type);
    }
    public interface CallbackListener {
        void cancelClick();
        void bgClick();
    }

    @Override
    protected void initView() {
        tvLocalPic = (TextView)findViewById(R.id.tvLocalPic);
        tvCamera = (TextView)findViewById(R.id.tvCamera);
        rlBG = (RelativeLayout)findViewById(R.id.rlBG);
        reCancel = (ImageView)findViewById(R.id.re_cancel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        reCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a cancel listener is set, the dialog stays open unless the listener calls
                // dismiss itself.
                if(cancelListener != null){
                    cancelListener.cancelClick();
                }else {
                    dismiss();
                }
            }
        });
        rlBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background taps follow the same rule as the cancel icon: bgClick replaces the
                // default dismiss.
                if(cancelListener != null){
                    cancelListener.bgClick();
                }else {
                    dismiss();
                }
            }
        });
        tvLocalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener can open a picker or
                // camera screen without this dialog still showing.
                dismiss();
                if  (selectListener !=null){
                    SelectPictureType s =  SelectPictureType.LocalPic;
                    selectListener.select(s);
                }
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if  (selectListener !=null){
                    SelectPictureType s =  SelectPictureType.Camera;
                    selectListener.select(s);
                }
            }
        });
    }

}
