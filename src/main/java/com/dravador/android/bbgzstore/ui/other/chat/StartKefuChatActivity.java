/*
 * Opens the customer-service chat through the Ntalker SDK and then closes itself, so this activity
 * only acts as a launcher. If the intent carries a TrailActionBean under "TrailAction", the
 * activity first copies that bean's ttl, orderid and orderprice into a trail action and reports it
 * to the SDK. It logs which way that report went before the chat starts.
 */
package com.dravador.android.bbgzstore.ui.other.chat;

import android.content.Context;
import android.content.Intent;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.TrailActionBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.MyLogUtil;

public class StartKefuChatActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu_chat;
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

        // A missing extra gives null and skips the trail report. start() never adds this extra, so
        // only callers that build their own Intent reach the report.
        TrailActionBean bean=getIntent().getParcelableExtra("TrailAction");
        if (bean!=null){
            TrailActionBody action = new TrailActionBody();

            action.ttl = bean.ttl;
            action.orderid = bean.orderid;
            action.orderprice = bean.orderprice;
            int result = Ntalker.getInstance().startAction(action);
            // A result of 0 takes the first log branch and any other value takes the second.
            // Either way the chat below still opens.
            if (result == 0) {
                MyLogUtil.e("chat", "上传轨迹成功");
            } else {
                MyLogUtil.e("chat", "上传轨迹失败");
            }
        }



            LoginUtil.getInstance().getUserId();
            LoginUtil.getInstance().getUserName();
            ChatParamsBody chatParamsBody = new ChatParamsBody();
        Ntalker.getInstance().startChat(getApplicationContext(), "YOUR_NTALKER_SETTING_ID", "星禾商城客服", null, null,chatParamsBody);
        // Finishing right after startChat keeps this activity off the back stack, so going back
        // from the chat does not land here.
        finish();
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, StartKefuChatActivity.class));
    }
}
