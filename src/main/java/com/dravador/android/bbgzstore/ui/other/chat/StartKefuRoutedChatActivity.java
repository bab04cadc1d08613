/*
 * Opens a Ntalker chat about one product, then finishes so the activity never stays on screen. The
 * product comes from the "name", "id" and "imageurl" intent extras. It is sent in itemparams so
 * the chat can show it, with an empty price and an empty item parameter.
 */
package com.dravador.android.bbgzstore.ui.other.chat;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.base.BaseActivity;
import com.dravador.android.bbgzstore.base.IBasePresenter;

public class StartKefuRoutedChatActivity extends BaseActivity {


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

        String name=getIntent().getStringExtra("name");
        String id=getIntent().getStringExtra("id");
        String imgurl=getIntent().getStringExtra("imageurl");
        getIntent().getStringExtra("url");


            ChatParamsBody chatParamsBody = new ChatParamsBody();
            chatParamsBody.itemparams.appgoodsinfo_type = 1;
            chatParamsBody.itemparams.clientgoodsinfo_type = 2;
            chatParamsBody.itemparams.clicktoshow_type=1;
            chatParamsBody.itemparams.itemparam = "";
            chatParamsBody.itemparams.goods_id = id;
            chatParamsBody.itemparams.goods_name = name;
            chatParamsBody.itemparams.goods_price = "";
            chatParamsBody.itemparams.goods_image = imgurl;
            // Both goods links append the raw id as product_id. A missing "id" extra makes the
            // string concatenation write the text "null" into the link.
            chatParamsBody.itemparams.goods_url = "http://www.shop.example/customservice?product_id="+id+"&code=YOUR_CODE";
            chatParamsBody.itemparams.goods_showurl = "http://www.shop.example/customservice?product_id="+id+"&code=YOUR_CODE";
            Ntalker.getInstance().startChat(getApplicationContext(), "YOUR_NTALKER_SETTING_ID", "云朵商城客服", null, null, chatParamsBody);
            // Finishing here keeps back navigation from the chat out of this launcher screen.
            finish();

    }
}
