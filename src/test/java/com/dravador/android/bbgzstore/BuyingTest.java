/*
 * Drives the whole app under Robolectric against the stub backend, logging in as the seeded shop
 * owner and tapping through screens by their visible text. Each test checks results two ways: what
 * Host shows on screen or in toasts, and the JSON records the stub keeps, read through
 * backend.data. freshBackend runs before and after every test, so each test starts from the seed
 * and leaves none of its orders, payments or changed passwords behind. The helpers build on each
 * other: atCashier starts from loggedIn, and topUp expects a logged-in host on the main screen.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.ui.mine.address.AddressManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.address.add.AddAddressActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.IdCardManagerActivity;
import com.dravador.android.bbgzstore.ui.mine.idcard.add.AddIdCardActivity;
import com.dravador.android.bbgzstore.ui.mine.myaccount.MyAccountActivity;
import com.dravador.android.bbgzstore.ui.mine.paypwd.PayPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.recharge.RechargeActivity;
import com.dravador.android.bbgzstore.ui.mine.pwd.ModifyPwdActivity;
import com.dravador.android.bbgzstore.ui.mine.setting.SettingActivity;
import com.dravador.android.bbgzstore.ui.mine.shopcar.ShopCarActivity;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.logistics.LogisticsListActivity;
import com.dravador.android.bbgzstore.ui.order.orderDetail.OrderDetailActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessActivity;
import com.dravador.android.bbgzstore.ui.order.purchaseListOrder.PurchaseOrderListActivity;
import com.dravador.android.bbgzstore.ui.order.refundDetail.RefundActivity;
import com.dravador.android.bbgzstore.ui.order.refundList.RefundListActivity;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.order.voucher.VoucherListActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.StreamSupport;

import stubbackend.StubBackend;

/**
 * Buying from the platform and the wallet, from the Mine and cart tabs, as the store owner does it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyingTest {
    private StubBackend backend;

    /**
     * The backend lives in a static field that outlives this class, so the reset after the last
     * test also hands any later test class a fresh seed.
     */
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
        // 全选 selects the whole cart, after which the checkout button reads 结算(2).
        host.until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("结算(2)").untilShown(SettleOrderActivity.class);
        // The settle screen is ready once the seeded address line shows, and submitting the order
        // then opens the cashier.
        return host.until(() -> host.texts().contains("体育西路101号")).tap("提交订单").untilShown(CashierActivity.class);
    }

    /** WeChat, as if installed here, hands the app its answer to a pay request. */
    private static void weChatAnswers(int errCode) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Signed with WeChat's certificate, which the WeChat SDK checks before it sends a request.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // setAccessible lets the test read the SDK's field whatever its visibility.
        certificate.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // Installing into Robolectric's package manager makes WeChat present from now on. Before
        // the first call, the cashier still reports it as missing, as the WeChat test checks.
        shadowOf(AppApplication.context.getPackageManager()).installPackage(weChat);
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppApplication.context.getPackageName();
        // The answer is addressed to the app's own .wxapi.WXPayEntryActivity, the class through
        // which the WeChat SDK delivers pay results.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // With the token set, MMessageActV2.send delivers the bundle to that activity the way
        // WeChat itself would.
        MMessageActV2.send(AppApplication.context, args);
    }

    /** Tops the wallet up by the amount through Alipay, which the test has answer paid. */
    private void topUp(Host host, String amount) throws Exception {
        host.tap("我的").until(() -> host.texts().contains("我的钱包")).tap("我的钱包").untilShown(MyAccountActivity.class);
        host.until(() -> host.texts().contains("去充值")).tap("去充值").untilShown(RechargeActivity.class);
        host.until(() -> host.texts().contains("¥" + amount)).tap("¥" + amount).tap("去支付").until(() -> host.texts().contains("支付宝"));
        // Queues Alipay's success status 9000 as the answer to the next pay request. Without it,
        // the stubbed payment fails, as the Alipay cashier test shows.
        PayTask.answerNext("9000");
        host.tap("支付宝").tap("支付").until(() -> host.toasts().contains("支付成功"));
        JsonArray topUps = backend.data("virtualTopUps").getAsJsonArray();
        // The last top-up record in the stub is the one just paid; its code is passed to
        // paymentNotice, which has to return true.
        assertTrue(backend.paymentNotice(topUps.get(topUps.size() - 1).getAsJsonObject().get("code").getAsString()));
    }

    private String balance() {
        // Reads the first virtual account, which is the seeded owner's in these tests; a newly
        // opened account is added at index 1.
        return backend.data("virtualAccounts").getAsJsonArray().get(0).getAsJsonObject().get("balance").getAsString();
    }

    private Host tapDigits(Host host, String digits) throws Exception {
        // Each digit is tapped by its own label, as on the pay password keypad.
        for (char digit : digits.toCharArray()) {
            host.tap(String.valueOf(digit));
        }
        return host;
    }

    private JsonObject lastOrder() {
        return backend.data("orders").getAsJsonArray().get(backend.data("orders").getAsJsonArray().size() - 1).getAsJsonObject();
    }

    @Test
    public void checkingOutTheCartLeavesAnUnpaidPurchaseOrder() throws Exception {
        Host host = atCashier();
        // The cashier shows the order total of ¥178.00. The stub holds the new order at status
        // "1", and one cart line remains.
        assertTrue(host.describe(), host.texts().contains("¥178.00"));
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals(1, backend.data("cart").getAsJsonArray().size());

        // Backing out of the cashier asks for confirmation, and 确定 leaves the order unpaid and
        // returns to the main screen.
        host.top().onBackPressed();
        host.run(100).tap("确定").untilShown(MainActivity.class);
        host.tap("我的").until(() -> host.texts().contains("待付款")).tap("待付款").untilShown(PurchaseOrderListActivity.class);
        host.until(() -> host.texts().contains("每日坚果750g"));
        // Counting the lines instead of using contains checks that the order is listed once, not
        // twice.
        assertEquals(host.describe(), 1, host.texts().stream().filter("实付金额: ¥178.00"::equals).count());
    }

    @Test
    public void weChatPaysAtTheCashierOnlyWhenItAnswersPaid() throws Exception {
        Host host = atCashier();
        // The countdown line is matched loosely with a regex that only needs a 29 somewhere in it.
        assertTrue(host.describe(), host.texts().stream().anyMatch(text -> text.matches("剩余 .*29.* 请尽快支付")));
        host.tap("微信支付").tap("去支付");
        // WeChat is not installed yet, so the first attempt only shows a toast.
        assertTrue(host.toasts().contains("请先安装手机微信客户端"));

        // -2 is the WeChat SDK's user-cancel code: the app toasts a failure, and the order stays
        // at status "1".
        weChatAnswers(-2);
        // run(300) gives the delivered answer time to reach the cashier before the toast is
        // checked.
        host.run(300);
        assertTrue(host.toasts().contains("支付失败"));
        assertEquals("1", lastOrder().get("status").getAsString());

        host.tap("去支付");
        // The stub's paymentNotice for this order must return true before WeChat answers 0, its
        // success code. The order then reads status "4" with pay type "2".
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        weChatAnswers(0);
        host.untilShown(PaySuccessActivity.class);
        assertEquals("4", lastOrder().get("status").getAsString());
        assertEquals("2", lastOrder().get("payType").getAsString());
    }

    @Test
    public void alipayPaysAtTheCashierOnlyWhenItAnswersPaid() throws Exception {
        Host host = atCashier().tap("支付宝").tap("去支付");
        // No answer was queued for PayTask, so this first Alipay attempt fails and the order stays
        // unpaid.
        host.until(() -> host.toasts().contains("支付失败"));
        assertEquals("1", lastOrder().get("status").getAsString());

        PayTask.answerNext("9000");
        host.tap("去支付").untilShown(PaySuccessActivity.class);
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        assertEquals("4", lastOrder().get("status").getAsString());

        // The order detail reached from the success screen names Alipay and shows the order's
        // code.
        host.tap("查看订单").untilShown(OrderDetailActivity.class).until(() -> host.texts().contains("支付宝"));
        assertTrue(host.describe(), host.texts().contains("订单号：" + lastOrder().get("code").getAsString()));
    }

    @Test
    public void checkoutTakesTheChosenAddressAndCoupon() throws Exception {
        Host host = loggedIn().tap("购物车");
        host.until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("结算(2)").untilShown(SettleOrderActivity.class);
        // The coupon row is found by scrolling to its 1张 count before 优惠券 is tapped.
        host.until(() -> host.texts().contains("体育西路101号")).scrollTo("1张").tap("优惠券").untilShown(VoucherListActivity.class);
        host.until(() -> host.texts().contains("满100减20")).tap("满100减20").untilShown(SettleOrderActivity.class);
        // ¥158.00 is the ¥178.00 total less the coupon's ¥20.00.
        host.until(() -> host.texts().contains("¥158.00"));
        ((RecyclerView) host.view("recyclerview")).scrollToPosition(0);
        host.run(1100).tap("体育西路101号").untilShown(AddressManagerActivity.class);
        // Picking a different address on the address screen returns to the settle screen with that
        // address chosen.
        host.until(() -> host.texts().contains("陈明  13800138000")).tap("陈明  13800138000").untilShown(SettleOrderActivity.class);
        // Changing the address drops the coupon, so the coupon row reads 未使用 and the coupon has to
        // be picked again.
        host.scrollTo("未使用");
        assertTrue(host.describe(), host.texts().contains("未使用"));
        host.run(1100).scrollTo("1张").tap("优惠券").untilShown(VoucherListActivity.class);
        host.until(() -> host.texts().contains("满100减20")).tap("满100减20").untilShown(SettleOrderActivity.class);

        host.until(() -> host.texts().contains("¥158.00")).scrollTo("已抵用￥20.00元");
        assertTrue(host.describe(), host.texts().contains("已抵用￥20.00元"));
        host.run(1100).tap("提交订单").untilShown(CashierActivity.class);
        // The stub's order records the ¥20.00 coupon and the ¥158.00 to pay, and the first coupon
        // now has status "1".
        assertEquals("20.00", lastOrder().get("couponAmount").getAsString());
        assertEquals("158.00", lastOrder().get("payAmount").getAsString());
        assertEquals("1", backend.data("coupons").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anAddressAddedWithTheRegionPickerIsListed() throws Exception {
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("地址")).tap("地址").untilShown(AddressManagerActivity.class);
        host.tap("新增地址").untilShown(AddAddressActivity.class);
        // The region picker is opened and then closed with 关闭 without a choice, so the address
        // field keeps its 请输入地址 placeholder.
        host.until(() -> host.texts().contains("选择地区")).tap("选择地区").until(() -> host.texts().contains("浙江省")).tapIcon("关闭");
        assertTrue(host.describe(), host.texts().contains("请输入地址"));
        // Province, city and district are picked in order, and the saved address shows them joined
        // directly with the street.
        host.tap("选择地区").tap("浙江省").tap("杭州市").tap("西湖区");
        host.type("请输入姓名", "王芳").type("请输入手机号", "13912345678").type("详细地址", "文三路8号").tap("保存")
                .untilShown(AddressManagerActivity.class);

        host.until(() -> host.texts().contains("浙江省杭州市西湖区文三路8号"));
        assertTrue(host.describe(), host.texts().contains("王芳  13912345678"));
        // Member 5001 now has two addresses in the stub: the seeded one and the new one.
        assertEquals(2, StreamSupport.stream(backend.data("addresses").getAsJsonArray().spliterator(), false)
                .filter(address -> address.getAsJsonObject().get("memberId").getAsString().equals("5001")).count());
    }

    @Test
    public void anIdCardIsAddedWithItsPhotosAndTheTypedNumber() throws Exception {
        // A 60×40 PNG written to a temporary file is picked from the album for both sides of the
        // card.
        File photo = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("身份证管理")).tap("身份证管理").untilShown(IdCardManagerActivity.class);
        // The camera and storage permissions are granted before the add screen opens, so that
        // picking a photo can go ahead.
        shadowOf(AppApplication.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("添加").untilShown(AddIdCardActivity.class).tapId("iv_card_front").pickImage("从相册选择", photo);
        // After both photos and the two agreements are done, 保存 leads to the form with 真实姓名 and
        // the ID number.
        host.tapId("iv_card_back").pickImage("从相册选择", photo).tap("已阅读并同意").tap("授权代办报关报检").tap("保存");
        host.until(() -> host.texts().contains("真实姓名")).type("真实姓名", "王芳").type("请输入身份证号", "330106199001011235").tap("确定")
                .untilShown(IdCardManagerActivity.class);

        host.until(() -> host.texts().contains("王芳"));
        // The new card is the second identity record. Its front photo address starts with the
        // stub's base URL, so the photo went through the stub.
        JsonObject card = backend.data("identities").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("330106199001011235", card.get("cardNo").getAsString());
        assertTrue(card.get("cardFace").getAsString().startsWith(backend.baseUrl()));
    }

    @Test
    public void aPaidTopUpShowsInTheWalletWithItsBonus() throws Exception {
        Host host = loggedIn();
        topUp(host, "500.00");
        // After paying, the app lands back on the main screen, where 我的钱包 is tapped again to
        // reopen the wallet.
        host.untilShown(MainActivity.class).tap("我的钱包").untilShown(MyAccountActivity.class);

        host.until(() -> host.texts().contains("账户充值"));
        // ¥530.00 is the 500.00 paid plus the 30.00 bonus, and each of these is also listed as its
        // own entry.
        assertTrue(host.describe(), host.texts().containsAll(List.of("¥530.00", "+500.00", "充值赠送", "+30.00")));
        assertEquals("530.00", balance());
    }

    @Test
    public void theBalancePaysAnOrderOnlyAfterTheRightPayPassword() throws Exception {
        Host host = loggedIn();
        topUp(host, "500.00");
        host.untilShown(MainActivity.class).tap("购物车").until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("结算(2)")
                .untilShown(SettleOrderActivity.class);
        // Choosing 余额 brings the amount left to pay down to ¥0.00, because the balance covers the
        // whole order.
        host.until(() -> host.texts().contains("体育西路101号")).scrollTo("余额").tap("余额").until(() -> host.texts().contains("¥0.00"));
        host.run(1100).tap("提交订单").until(() -> host.texts().contains("请输入支付密码"));

        // A wrong six-digit password brings up 重试 and takes nothing from the balance.
        tapDigits(host, "111111").until(() -> host.texts().contains("重试"));
        assertEquals("530.00", balance());
        host.run(1100).tap("重试");
        // The right pay password then succeeds: 530.00 − 178.00 leaves 352.00, and the whole
        // ¥178.00 is recorded as paid from the balance.
        tapDigits(host, "135790").untilShown(PaySuccessActivity.class);

        assertEquals("352.00", balance());
        assertEquals("4", lastOrder().get("status").getAsString());
        assertEquals("178.00", lastOrder().get("virtualAmount").getAsString());
    }

    @Test
    public void aNewStoreOpensItsAccountBySettingAPayPassword() throws Exception {
        // An 11-digit number built from the clock keeps each run from reusing a registered phone.
        // It is shown masked as 139**** followed by its last four digits, phone.substring(7).
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        Host host = Host.logIn(Host.register(backend, phone), phone, "abc12345").untilShown(MainActivity.class);

        // Without a pay password, the wallet entry goes to PayPwdActivity and shows a toast asking
        // the user to set one first.
        host.tap("我的").until(() -> host.texts().contains("我的钱包")).tap("我的钱包").untilShown(PayPwdActivity.class);
        assertTrue(host.toasts().contains("请先设置密码创建账户"));
        // The code typed in is the one the stub reports it sent to this phone.
        host.until(() -> host.texts().contains("139****" + phone.substring(7))).tap("发送验证码")
                .type("支付密码", "246801").type("确认密码", "246801").type("请输入验证码", backend.sentCode(phone)).tap("确认")
                .untilShown(RechargeActivity.class);

        // The new account is the second virtual account, and it keeps the pay password exactly as
        // typed.
        JsonObject account = backend.data("virtualAccounts").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("246801", account.get("payPassword").getAsString());
        host.until(() -> host.texts().contains("0.00"));
    }

    @Test
    public void aShippedOrderIsTrackedThenReceived() throws Exception {
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("待收货")).tap("待收货").untilShown(PurchaseOrderListActivity.class);
        // The seeded shipped order is listed under 待收货, and its logistics screen shows the route
        // with the waybill number.
        host.until(() -> host.texts().contains("无糖茶饮500ml×15")).tap("查看物流").untilShown(LogisticsListActivity.class);
        host.until(() -> host.texts().contains("快件已到达广州天河集散中心"));
        assertTrue(host.describe(), host.texts().contains("SF1402000001"));

        host.top().finish();
        // Confirming receipt, after the dialog's 确定, moves the first stub order to status "8".
        host.untilShown(PurchaseOrderListActivity.class).tap("确认收货").tap("确定").until(() -> host.toasts().contains("已确认收货"));
        assertEquals("8", backend.data("orders").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsListOrCancelledAndDeletedFromItsDetail() throws Exception {
        Host host = atCashier();
        // As in the first test, the test backs out of the cashier and confirms, which leaves the
        // order unpaid.
        host.top().onBackPressed();
        host.run(100).tap("确定").untilShown(MainActivity.class).tap("我的").until(() -> host.texts().contains("待付款")).tap("待付款")
                .untilShown(PurchaseOrderListActivity.class);
        // 立即付款 reopens the cashier for the same ¥178.00, and the cashier is then closed without
        // paying.
        host.until(() -> host.texts().contains("立即付款")).tap("立即付款").untilShown(CashierActivity.class);
        assertTrue(host.describe(), host.texts().contains("¥178.00"));
        host.top().finish();

        host.untilShown(PurchaseOrderListActivity.class).tap("每日坚果750g").untilShown(OrderDetailActivity.class);
        // Cancelling sets the order to status "2", and only then is 删除订单 offered. Deleting marks
        // the stub's order as deleted and returns to the list.
        host.until(() -> host.texts().contains("取消订单")).tap("取消订单").tap("确定").until(() -> host.texts().contains("删除订单"));
        assertEquals("2", lastOrder().get("status").getAsString());
        host.tap("删除订单").tap("确定").untilShown(PurchaseOrderListActivity.class);
        assertTrue(lastOrder().get("deleted").getAsBoolean());
    }

    @Test
    public void aRefundRequestIsSeenInDetailThenRevoked() throws Exception {
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("售后")).tap("售后").untilShown(RefundListActivity.class);
        // Once the member has filled in the shipment back (status 5), 查看物流 shows it.
        JsonObject after = backend.data("orderAfters").getAsJsonArray().get(0).getAsJsonObject();
        // The record is changed in the stub before the detail screen asks for it, so the app reads
        // the changed version.
        after.addProperty("status", "5");
        after.add("logistics", JsonParser.parseString("{\"id\": \"15201\", \"company\": \"圆通速递\", \"no\": \"YT1500100001\","
                + " \"details\": [{\"ftime\": \"2025-05-16 10:00:00\", \"context\": \"已揽件\"}]}"));
        host.until(() -> host.texts().contains("会员申请售后")).tap("无硅油洗发水500ml").untilShown(RefundActivity.class);
        host.until(() -> host.texts().contains("瓶盖破裂"));
        assertTrue(host.describe(), host.texts().contains("¥49.90"));
        host.tap("查看物流").untilShown(LogisticsListActivity.class).until(() -> host.texts().contains("YT1500100001"));
        assertTrue(host.describe(), host.texts().contains("已揽件"));
        host.top().onBackPressed();
        host.untilShown(RefundActivity.class);

        host.tap("撤销申请").until(() -> host.texts().contains("会员取消申请"));
        assertEquals("2", backend.data("orderAfters").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theCartTabChangesCountsAndDeletesTheChosenLines() throws Exception {
        Host host = loggedIn().tap("购物车");
        host.until(() -> host.texts().contains("每日坚果750g")).tap("+").until(() -> host.texts().contains("3"));
        host.tapIn("每日坚果750g", "imavSelect");
        // Selecting only the nuts line gives ¥267.00, which is three at ¥89.00 each.
        assertTrue(host.describe(), host.texts().containsAll(List.of("¥267.00", "结算(3)")));
        // 99999999999 is beyond int range. The count dialog refuses it with 请输入数字, and after 取消
        // the stub still holds a count of 3.
        host.tap("3").type("3", "99999999999").tap("确定");
        assertTrue(host.describe(), host.toasts().contains("请输入数字"));
        host.tap("取消");
        assertEquals(3, backend.data("cart").getAsJsonArray().get(0).getAsJsonObject().get("count").getAsInt());

        // In edit mode only the bread line is selected, so 删除 removes that line alone.
        host.tap("编辑").tapIn("全麦手撕面包1kg", "imavSelect").tap("删除").until(() -> host.toasts().contains("删除成功"));
        // The list is emptied and asked for again; the line left comes back with it.
        host.until(() -> host.texts().contains("每日坚果750g") && !host.texts().contains("全麦手撕面包1kg"));
        assertEquals(1, backend.data("cart").getAsJsonArray().size());
        assertTrue(host.describe(), host.texts().contains("每日坚果750g"));
    }

    @Test
    public void theMineTabShowsTheStoreAndRecommendedGoodsAndSharesItsInvitation() throws Exception {
        shadowOf(AppApplication.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("天河优选便利店") && host.texts().contains("全麦手撕面包1kg"));

        // After sharing to one target, the test returns to the screen and opens the invitation
        // again to copy its link.
        host.tap("邀请好友").tap("微博").until(() -> host.texts().contains("邀请好友")).tap("邀请好友").tap("复制链接");
        ClipboardManager clipboard = (ClipboardManager) AppApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the stub's base URL followed by the share path for store 1001 and
        // member 5001.
        assertEquals(backend.baseUrl() + "share/store/1001?memberId=5001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsChangeTheLoginPasswordThenLogOut() throws Exception {
        Host host = loggedIn().tap("我的");
        host.until(() -> host.texts().contains("设置")).tap("设置").untilShown(SettingActivity.class).tap("密码").untilShown(ModifyPwdActivity.class);
        // The old password is the owner's login password, and the two new-password fields must
        // match.
        host.type("请输入原密码", Backend.PASSWORD).type("请输入新密码", "new5678").type("请再次输入新密码", "new5678").tap("确定")
                .untilShown(SettingActivity.class);
        assertTrue(host.toasts().contains("密码修改成功"));
        host.tap("清除缓存");
        assertTrue(host.toasts().contains("已经清理"));

        host.tap("退出登录").untilShown(LoginActivity.class);
        // Logging out clears the stored token, and the same host then logs in again with the new
        // password.
        assertTrue(LoginUtil.getInstance().getToken().isEmpty());
        Host.logIn(host, Backend.USER, "new5678").untilShown(MainActivity.class);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void bondedGoodsGoToCustomsWithTheIdCardChosenAtCheckout() throws Exception {
        // A cart line for goods 2004, SKU S20041, is added straight to the stub's cart for member
        // 5001 before login, so the cart shows it.
        JsonObject line = new JsonObject();
        line.addProperty("id", "6003");
        line.addProperty("memberId", "5001");
        line.addProperty("goodsId", "2004");
        line.addProperty("skuId", "S20041");
        line.addProperty("count", 1);
        backend.data("cart").getAsJsonArray().add(line);
        Host host = loggedIn().tap("购物车");
        // Only the face cream line is selected, which gives 结算(1).
        host.until(() -> host.texts().contains("每日坚果750g")).scrollTo("补水保湿面霜50g").tapIn("补水保湿面霜50g", "imavSelect").tap("结算(1)")
                .untilShown(SettleOrderActivity.class);
        // For these goods the settle screen asks for an ID card, which is picked from the card
        // list.
        host.until(() -> host.texts().contains("身份证")).tap("身份证").untilShown(IdCardManagerActivity.class);
        host.until(() -> host.texts().contains("陈明")).tap("陈明").untilShown(SettleOrderActivity.class);

        // The chosen card is shown masked as 440***********1234: the first three and the last four
        // of its 18 digits, with 11 stars between them.
        assertTrue(host.describe(), host.texts().contains("440***********1234"));
        host.run(1100).tap("提交订单").untilShown(CashierActivity.class);
        // The order keeps the full ID number, and its line names the bonded warehouse 南沙保税仓.
        assertEquals("440106198801011234", lastOrder().get("identityNo").getAsString());
        assertEquals("南沙保税仓", lastOrder().getAsJsonArray("orderInfos").get(0).getAsJsonObject().get("storeHouseName").getAsString());
    }

    @Test
    public void theCartScreenFromGoodsDetailChecksOutWithFreightBelowTheFreeShippingSum() throws Exception {
        Host host = loggedIn();
        host.until(() -> host.texts().contains("全麦手撕面包1kg")).tap("全麦手撕面包1kg").untilShown(GoodsDetailActivity.class);
        // This cart is the separate ShopCarActivity reached from goods detail, not the 购物车 tab.
        host.until(() -> host.texts().contains("购物车")).tap("购物车").untilShown(ShopCarActivity.class);
        // 全选 followed by − lowers the nuts to one, so the button reads 结算(1) at ¥89.00.
        host.until(() -> host.texts().contains("每日坚果750g")).tap("全选").tap("-").until(() -> host.texts().contains("结算(1)"));
        assertTrue(host.describe(), host.texts().contains("¥89.00"));

        // Settlement adds ¥10.00 freight to the ¥89.00 of goods, giving ¥99.00.
        host.tap("结算(1)").untilShown(SettleOrderActivity.class).until(() -> host.texts().contains("¥99.00"));
        assertTrue(host.describe(), host.texts().contains("运费：¥10.00"));
    }
}
