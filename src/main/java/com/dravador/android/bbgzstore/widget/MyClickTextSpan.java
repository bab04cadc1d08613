package com.dravador.android.bbgzstore.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity.WithDrawInfoAggrementActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;

/**
 * Clickable text drawn in #f9705d with no underline. A click opens the page chosen by jumpType.
 */
public class MyClickTextSpan extends ClickableSpan {


    private final Context context;

    /**
     * act is used only by JUMP_WITHDRAW_INFO.
     */
    public MyClickTextSpan(int jumpType,Activity act, Context context) {
        this.act=act;
        this.jumpType=jumpType;
        this.context = context;
    }

    /**
     * act stays null with this constructor, so JUMP_WITHDRAW_INFO then passes null to
     * WithDrawInfoAggrementActivity.start.
     */
    public MyClickTextSpan(Context context, int jumpType) {
        this.context = context;
        this.jumpType = jumpType;
    }

    /**
     * Defaults to 0, the same value as JUMP_USER_AGREEMENT. Codes outside 0 to 6 do nothing when clicked.
     */
    private int jumpType = 0;
    public static final int JUMP_USER_AGREEMENT = 0;//打开用户协议
    public static final int JUMP_PRIVACY = 1;//打开隐私政策
    public static final int JUMP_SELL_NOTICE = 2;//第三方卖家服务公告
    public static final int WITHDRAW_AGG = 3;//分销收益纳税公告
    public static final int JUMP_WITHDRAW_INFO = 4;
    public static final int JUMP_LIVE_RULES = 5;//直播平台管理规则
    public static final int SERVICEAGREEMENT = 6;//格子优选平台服务协议

    private Activity act;

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link color and underline first. The two lines below override
        // both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#f9705d"));//设置文字颜色
        ds.setUnderlineText(false);//去掉下划线
    }


    @Override
    public void onClick(View widget) {
        // Every case except JUMP_WITHDRAW_INFO opens an H5ShowActivity page with the given title. There
        // is no default branch.
        switch (jumpType){
            case JUMP_USER_AGREEMENT:
                H5ShowActivity.actionStart(context, "http://sale.shop.example/app/about/yonghuxieyi.html", "用户协议");
                break;
            case JUMP_PRIVACY:
                H5ShowActivity.actionStart(context, "http://help.shop.example/app/about/privacy2.html", "隐私政策");
                break;
            case JUMP_SELL_NOTICE:
                H5ShowActivity.actionStart(context, "http://sale.shop.example/oldorder/shopRule.html", "格子优选第三方卖家服务公告");
                break;
            case WITHDRAW_AGG:
                H5ShowActivity.actionStart(context, "http://sale.shop.example/2019/app/NewTaxNotice.html",  "分销收益纳税公告");
                break;
            case JUMP_WITHDRAW_INFO:
                WithDrawInfoAggrementActivity.start(act);
                break;
            case JUMP_LIVE_RULES:
                H5ShowActivity.actionStart(context, "https://sale.shop.example/2020/b/liveRule.html",  "直播平台管理规则");
                break;
            case SERVICEAGREEMENT:
                H5ShowActivity.actionStart(context, "https://sale.shop.example/2020/b/serviceAgreement.html",  "格子优选平台服务协议");
                break;
        }
    }
}
