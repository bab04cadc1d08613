/*
 * Shows the result of a red packet rain. Four counts are written into one sentence, with each
 * count highlighted in color. The close icon closes the dialog. The result-check image is handed
 * to the caller to handle, and the dialog attaches no action to it.
 */
package com.dravador.android.bbgzstore.widget.dialog;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * 红包雨结果dialog
 */

public class RedPacketRainResultDialog extends V1BaseDialog {
    
    private ConstraintLayout clRoot;
    private ImageView ivClose;
    private ImageView ivCheckResult;
    private TextView tvContext;
    
    public RedPacketRainResultDialog(Context context) {
        super(context, R.layout.dia_red_packet_rain_result);
    }

    @Override
    protected void initView() {
        clRoot = (ConstraintLayout) findViewById(R.id.cl_dia_red_packet_rain_root);
        ivCheckResult = (ImageView) findViewById(R.id.iv_dia_red_packet_rain_btn);
        tvContext = (TextView) findViewById(R.id.tv_dia_red_packet_rain_context);
        ivClose = (ImageView) findViewById(R.id.iv_dia_red_packet_rain_close);
    }

    /**
     * The caller attaches the click action for this image.
     */
    public ImageView getIvCheckResult(){
        return ivCheckResult;
    }

    /**
     * Each count is wrapped in a font tag and the whole sentence is rendered with Html.fromHtml,
     * so only the numbers are colored. For example, the counts "5", "3", "2", "0" produce
     * 一共戳中5个红包！现金红包3个，优惠券红包2个！贺卡0个！ with 5, 3, 2 and 0 in the highlight color. The counts are
     * inserted as given, so the caller supplies them as strings.
     */
    public void setContent(String redPacketCount,String cashCount,String couponCount,
                           String loseCardCount){

        String redPacketStr = "<font color=\"#BB361F\">" + redPacketCount + "</font>";
        String cashStr = "<font color=\"#BB361F\">" + cashCount + "</font>";
        String couponStr = "<font color=\"#BB361F\">" + couponCount + "</font>";
        String loseCardStr = "<font color=\"#BB361F\">" + loseCardCount + "</font>";
        
        String source = "一共戳中" + redPacketStr + "个" +
                "红包！现金红包" + cashStr + "个，优惠券红包" + 
                couponStr + "个！贺卡" + loseCardStr + "个！";
        tvContext.setText(Html.fromHtml(source));
    }
    
    @Override
    protected void setListener() {
        // Only the close icon closes the dialog here. The root layout gets no listener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedPacketRainResultDialog.this.dismiss();
            }
        });

    }

    @Override
    protected void initData() {

    }
    
}
