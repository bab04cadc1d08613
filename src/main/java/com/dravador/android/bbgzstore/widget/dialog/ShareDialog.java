/*
 * A full-screen share sheet that maps each tapped option row to a Share value and hands it to an
 * optional ShareListener. V1BaseDialog's constructor binds the rows in initView and wires them in
 * setListener. mShareListener is still null at that point, but each handler reads it at click
 * time, so setmShareListener may be called any time before a tap. Public toggles such as hideCopy,
 * showPoster, setShowErweimaStyle and setShowDelete change which rows are visible. They need the
 * bound views, so they work only after construction.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CommonListBean;

public class ShareDialog extends V1BaseDialog {

    private LinearLayout qqFriend;
    private LinearLayout qqZone;
    private LinearLayout sina;
    private LinearLayout weiZone;
    private LinearLayout weiFriend;
    private LinearLayout copy;
    private LinearLayout llerweima;
    private RelativeLayout rlBG;
    private LinearLayout rBtnQR;
    private LinearLayout delete;
    /**
     * A position kept for callers. The dialog only stores it and never reads it itself.
     */
    private int mPos;

    public int getmPos() {
        return mPos;
    }

    public void setmPos(int mPos) {
        this.mPos = mPos;
    }

    /**
     * Each button handler passes exactly one of these values. For example, the rBtnWeiXinF row
     * reports WeiXinF and the rBtnQR row reports QR.
     */
    public enum Share{
        SinaWeiBo,
        QQ,
        WeiXin,
        WeiXinF,
        QQZone,
        SMS,
        COPY,
        QR,
        DELETE,
        ERWEIMA
    }

    public interface ShareListener{
        void selectShare(Share share);
    }

    public ShareDialog( Context context) {
        super(context, R.layout.dia_share);
    }


    @Override
    protected void initView() {
        // Field names and view ids do not always match in wording. For example, weiFriend is bound
        // to rBtnWeiXin and weiZone to rBtnWeiXinF.
        rlBG = (RelativeLayout)findViewById(R.id.rlBG);
        qqFriend = (LinearLayout)findViewById(R.id.rBtnQQ);
        qqZone = (LinearLayout)findViewById(R.id.rBtnQQ_zone);
        weiFriend = (LinearLayout)findViewById(R.id.rBtnWeiXin);
        weiZone = (LinearLayout)findViewById(R.id.rBtnWeiXinF);
        sina = (LinearLayout)findViewById(R.id.rBtnSinaWeiBo);
        copy = (LinearLayout)findViewById(R.id.rBtnCopy);
        delete = (LinearLayout)findViewById(R.id.rBtndelete);
        llerweima = (LinearLayout)findViewById(R.id.llerweima);
        rBtnQR = (LinearLayout)findViewById(R.id.rBtnQR);
    }

    @Override
    protected void initData() {

    }
    /**
     * 隐藏复制链接的
     */
    public void hideCopy() {
        copy.setVisibility(View.GONE);
    }
    public void showPoster() {
        rBtnQR.setVisibility(View.VISIBLE);
    }
    public void setShowErweimaStyle() {
        llerweima.setVisibility(View.VISIBLE);
        // Besides showing the llerweima row, this hides the view_buwei view in the same layout.
        findViewById(R.id.view_buwei).setVisibility(View.GONE);
    }
    public void setShowDelete(boolean isShow) {
        // INVISIBLE rather than GONE keeps the delete row's space, so the other rows do not shift
        // when it is hidden.
        delete.setVisibility(isShow ? View.VISIBLE:View.INVISIBLE);
    }
    public void setShareData(CommonListBean commonListBean) {
    }

    @Override
    protected void setListener() {
        qqFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified first and the dialog is dismissed afterwards, even when
                // no listener is set. Every option row below follows this same pattern.
                if(mShareListener != null)
                    mShareListener.selectShare(Share.QQ);
                ShareDialog.this.dismiss();
            }
        });
        qqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.QQZone);
                ShareDialog.this.dismiss();
            }
        });
        weiFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.WeiXin);
                ShareDialog.this.dismiss();
            }
        });
        weiZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.WeiXinF);
                ShareDialog.this.dismiss();
            }
        });
        sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.SinaWeiBo);
                ShareDialog.this.dismiss();
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.COPY);
                ShareDialog.this.dismiss();
            }
        });
        rBtnQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.QR);
                ShareDialog.this.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.DELETE);
                ShareDialog.this.dismiss();
            }
        });

        llerweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShareListener != null)
                    mShareListener.selectShare(Share.ERWEIMA);
                ShareDialog.this.dismiss();
            }
        });

        rlBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A background tap only closes the dialog and does not call the listener, so
                // callers get no Share value for it.
                ShareDialog.this.dismiss();
            }
        });

    }

    /**
     * Declared below setListener, but Java field order doesn't matter here because the handlers
     * read this field only when a click happens.
     */
    private ShareListener mShareListener;

    public void setmShareListener(ShareListener mShareListener){
        this.mShareListener = mShareListener;
    }
}
