package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.bean.GotoAccountInsertBean;
import com.dravador.android.bbgzstore.bean.GotoPayBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessForLiveActivity;
import com.dravador.android.bbgzstore.ui.other.certification.face.FaceActivity;
import com.dravador.android.bbgzstore.ui.other.certification.face.FaceActivityBefore;
import com.dravador.android.bbgzstore.ui.other.certification.idcard.IdcardActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.txLive.creat.CreatLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.getLivePower.GetLivePowerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/**
 * Live streaming from the Live tab, as the store owner does it: the right to stream, rooms,
 * broadcasts with their IM messages, red packets, moderation, lists, playback, coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private StubBackend backend;

    @Before
    @After
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    private JsonObject store(String id) {
        return backend.data("stores").getAsJsonArray().get(id.equals("1001") ? 0 : 1).getAsJsonObject();
    }

    private JsonObject lastOrder() {
        return backend.data("orders").getAsJsonArray().get(backend.data("orders").getAsJsonArray().size() - 1).getAsJsonObject();
    }

    /** Tops up the logged-in owner's balance with a top-up paid through Alipay, as the wallet screen does. */
    private void topUp(String money) throws Exception {
        Backend.View view = new Backend.View();
        String[] code = new String[1];
        Backend.call(RequestManager.requestHttp().gotoAccountInsert(money, "VA1001", "6200001001"),
                new ApiObserver<GotoAccountInsertBean>(view, null) {
                    @Override
                    protected void onRequestSuccess(GotoAccountInsertBean bean) {
                        code[0] = bean.getData().getMainCode();
                    }
                });
        Backend.call(RequestManager.requestHttp().gotoAliPay(money, "1", code[0]), new ApiObserver<GotoPayBean>(view, null) {
            @Override
            protected void onRequestSuccess(GotoPayBean bean) {
            }
        });
        assertTrue(view.shown.toString(), backend.paymentNotice(code[0]));
    }

    private Host liveTab(String user, String password) throws Exception {
        Host host = Host.logIn(user, password).untilShown(MainActivity.class).tap("直播");
        return host.until(() -> host.texts().contains("夏季护肤专场") || !user.equals(Backend.USER)).run(300);
    }

    /** Buys the right to stream at the cashier with Alipay, which a test answers paid, and goes back to the Live tab. */
    private Host withTheRightToStream(Host host) throws Exception {
        host.tap("创建直播").untilShown(GetLivePowerActivity.class).run(300).tap("协议").tap("支付").untilShown(CashierActivity.class);
        PayTask.answerNext("9000");
        host.tap("支付宝").tap("去支付").untilShown(PaySuccessForLiveActivity.class);
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        return host.tap("返回首页").untilShown(MainActivity.class).run(500);
    }

    @Test
    public void withoutTheRightToStreamTheLiveTabLeadsToBuyingIt() throws Exception {
        Host host = liveTab(Backend.USER, Backend.PASSWORD);
        host.tap("创建直播").untilShown(GetLivePowerActivity.class).run(300);
        host.tapView("iv_title_finish").untilShown(MainActivity.class).run(1000).tap("红包").untilShown(GetLivePowerActivity.class).run(300);
        host.tap("协议").tap("支付").untilShown(CashierActivity.class);
        host.tap("支付宝").tap("去支付").until(() -> host.toasts().contains("支付失败"));

        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals("5", lastOrder().get("orderType").getAsString());
        assertEquals("0", store("1001").get("zhibo").getAsString());
    }

    @Test
    public void aType2StorePassesTheRealNameCheckBeforeItsFirstLive() throws Exception {
        Host host = withTheRightToStream(liveTab("liveowner", "live1234"));
        host.tap("创建直播").untilShown(IdcardActivity.class).type("请输入姓名", "林晓").type("请输入身份证号", "440106199205120038")
                .tap("确定").untilShown(FaceActivityBefore.class).tap("开始人脸识别").untilShown(FaceActivity.class)
                .takePhoto("拍摄正脸照片", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)).untilShown(MainActivity.class);

        assertTrue(host.describe(), host.toasts().contains("认证成功"));
        assertEquals("1", backend.data("accounts").getAsJsonArray().get(1).getAsJsonObject().get("faceVerifyStatus").getAsString());
        host.run(1000).tap("创建直播").untilShown(CreatLiveActivity.class);
    }

    @Test
    public void theRightToStreamIsBoughtWithTheBalanceAndThePayPassword() throws Exception {
        Host host = liveTab(Backend.USER, Backend.PASSWORD);
        topUp("200.00");
        host.tap("创建直播").untilShown(GetLivePowerActivity.class).until(() -> host.texts().contains("可使用199.00余额抵扣199.00元"));
        host.tap("可使用199.00余额抵扣199.00元").tap("协议").tap("支付").tap("1").tap("3").tap("5").tap("7").tap("9").tap("0")
                .untilShown(PaySuccessForLiveActivity.class);

        assertEquals("4", lastOrder().get("status").getAsString());
        assertEquals("199.00", lastOrder().get("virtualAmount").getAsString());
        assertEquals("1", store("1001").get("zhibo").getAsString());
        assertEquals("1.00", store("1001").get("balance").getAsString());
        host.tap("返回首页").untilShown(MainActivity.class).run(500).tap("创建直播").untilShown(CreatLiveActivity.class);
    }
}
