package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessActivity;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListActivity;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/**
 * Buying from the platform and the wallet, from the Mine and cart tabs, as the store owner does it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    private StubBackend backend;

    @Before
    @After
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    private Host loggedIn() throws Exception {
        return Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);
    }

    /** Checks out the cart's nuts and leaves the app at the cashier. */
    private Host atCashier() throws Exception {
        Host host = loggedIn().tap("购物车");
        host.until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("结算(2)").untilShown(SettleOrderActivity.class);
        return host.until(() -> host.texts().contains("体育西路101号")).tap("去支付").untilShown(CashierActivity.class);
    }

    /** WeChat, as if installed here, hands the app its answer to a pay request. */
    private static void weChatAnswers(int errCode) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(AppApplication.context.getPackageManager()).installPackage(weChat);
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppApplication.context.getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(AppApplication.context, args);
    }

    private JsonObject lastOrder() {
        return backend.data("orders").getAsJsonArray().get(backend.data("orders").getAsJsonArray().size() - 1).getAsJsonObject();
    }

    @Test
    public void checkingOutTheCartLeavesAnUnpaidPurchaseOrder() throws Exception {
        Host host = loggedIn().tap("购物车");
        host.until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("结算(2)").untilShown(SettleOrderActivity.class);
        host.until(() -> host.texts().contains("体育西路101号"));
        assertTrue(host.describe(), host.texts().contains("¥178.00"));

        host.tap("去支付").untilShown(CashierActivity.class);
        assertTrue(host.describe(), host.texts().contains("¥178.00"));
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals(0, backend.data("cart").getAsJsonArray().size() - 1);

        host.top().onBackPressed();
        host.run(100).tap("确定").untilShown(MainActivity.class);
        host.tap("我的").until(() -> host.texts().contains("待付款")).tap("待付款").untilShown(PurchaseOrderListActivity.class);
        host.until(() -> host.texts().contains("每日坚果750g"));
        assertEquals(host.describe(), 1, host.texts().stream().filter("实付金额: ¥178.00"::equals).count());
    }

    @Test
    public void weChatPaysAtTheCashierOnlyWhenItAnswersPaid() throws Exception {
        Host host = atCashier().tap("微信支付").tap("去支付");
        assertTrue(host.toasts().contains("请先安装手机微信客户端"));

        weChatAnswers(-2);
        host.run(300);
        assertTrue(host.toasts().contains("支付失败"));
        assertEquals("1", lastOrder().get("status").getAsString());

        host.tap("去支付");
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        weChatAnswers(0);
        host.untilShown(PaySuccessActivity.class);
        assertEquals("4", lastOrder().get("status").getAsString());
        assertEquals("2", lastOrder().get("payType").getAsString());
    }

    @Test
    public void alipayPaysAtTheCashierOnlyWhenItAnswersPaid() throws Exception {
        Host host = atCashier().tap("支付宝").tap("去支付");
        host.until(() -> host.toasts().contains("支付失败"));
        assertEquals("1", lastOrder().get("status").getAsString());

        PayTask.answerNext("9000");
        host.tap("去支付").untilShown(PaySuccessActivity.class);
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        assertEquals("4", lastOrder().get("status").getAsString());
    }
}
