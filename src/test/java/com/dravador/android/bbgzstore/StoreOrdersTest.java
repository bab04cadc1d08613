/*
 * Drives the store dashboard's order screens under Robolectric against a stub backend that
 * freshBackend replaces around each test, then checks the backend's order and after-sale records
 * as well as the screens' texts and toasts. Every test starts from atDashboard, and most continue
 * through atOrders, which waits for the seeded order M202506050002 to be listed. Write-off tests
 * reach an order's detail by its pickup code through searchCode. They leave with back, which calls
 * onBackPressed on the top activity directly, so the steps back out through exactly the screens
 * opened before. One check bypasses the screens and sends the app's write-off request through
 * Backend.call with its own observer.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.dravador.android.bbgzstore.bean.OrderCancellationSureBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.home.incomeWithdraw.IncomeWithdrawActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.OrderManageActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history.OrderWriteOffHistoryActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.RefundActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline.DeclineRefundActivity;
import com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail.RefundDetailActivity;
import com.dravador.android.bbgzstore.ui.home.search.SearchActivity;
import com.dravador.android.bbgzstore.ui.mine.license.BusinessLicenseActivity;
import com.dravador.android.bbgzstore.ui.order.orderSelfDetail.OrderSelfDetailActivity;
import com.dravador.android.bbgzstore.ui.order.storeListOrder.StoreOrderActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubbackend.StubBackend;

/**
 * The store's side of its customers' pickup orders, from the store dashboard: the orders, writing them
 * off by their pickup code, refund requests and the store's sales.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOrdersTest {
    private StubBackend backend;

    /**
     * Runs before and after each test, so each test starts from the seeded data and leaves none of
     * its changes behind.
     */
    @Before
    @After
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    /** Logs in and opens the store dashboard from the Mine tab. */
    private static Host atDashboard() throws Exception {
        return Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class)
                .tap("我的").tap("店铺").untilShown(StoreActivity.class);
    }

    private static Host atOrders(Host host) throws Exception {
        // The order list loads asynchronously, so the wait lasts until the seeded order
        // M202506050002 appears, which callers treat as the list having loaded.
        return host.tap("仓库订单").untilShown(OrderManageActivity.class).until(() -> host.texts().contains("订单号: M202506050002"));
    }

    private static Host back(Host host) throws Exception {
        // Pressing back on the top activity directly, then running 300, lets the screen below
        // resume and reload before the next step.
        host.top().onBackPressed();
        return host.run(300);
    }

    /**
     * Matches on each element's id field and returns null when none matches, so a caller's get on
     * a missing record fails with a NullPointerException rather than an AssertionError.
     */
    private JsonObject data(String key, String id) {
        for (var element : backend.data(key).getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Searches a pickup code from the write-off tab's code box. */
    private static Host searchCode(Host host, String code) throws Exception {
        // The code box opens a separate search screen, and a found code opens the order's detail.
        return host.tap("订单核销").tap("请输入核销码").untilShown(SearchActivity.class)
                .type("请输入订单内的核销码", code).tap("搜索").untilShown(OrderSelfDetailActivity.class);
    }

    @Test
    public void pickupOrdersByTabDeleteClosedOnesAndOpenTheirDetail() throws Exception {
        Host host = atOrders(atDashboard());
        assertTrue(host.describe(), host.texts().containsAll(List.of("已取消", "密封保鲜盒三件套", "删除订单")));

        host.tap("复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // "复制" on a listed order copies its order number, as the clipboard's first item shows.
        assertEquals("M202506050002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        host.tap("删除订单").tap("确定").until(() -> !host.texts().contains("密封保鲜盒三件套"));
        assertTrue(host.toasts().contains("删除成功"));
        // Deleting marks the order deleted in the backend rather than removing the record, so data
        // still finds order 16002.
        assertTrue(data("orders", "16002").get("deleted").getAsBoolean());

        // Each tab filters by state: the completed order shows under "已完成" and the pending one
        // only under "待提货".
        host.tap("已完成").until(() -> host.texts().contains("订单号: M202506020001"));
        assertFalse(host.describe(), host.texts().contains("订单号: M202506050001"));
        host.tap("待提货").until(() -> host.texts().contains("订单号: M202506050001"));
        host.tap("每日坚果750g").untilShown(OrderSelfDetailActivity.class).until(() -> host.texts().contains("购买人：李娜"));
        assertTrue(host.describe(), host.texts().contains("订单号：M202506050001"));
    }

    @Test
    public void aPickupCodeWritesItsOrderOffOnce() throws Exception {
        Host host = searchCode(atOrders(atDashboard()), "HX5821");
        // Confirming the write-off asks once more, and "确定" sends it. The button then disappears
        // and order 16001 moves to status 8.
        host.until(() -> host.texts().contains("确认核销")).tap("确认核销").tap("确定").until(() -> host.toasts().contains("核销成功"));
        host.until(() -> !host.texts().contains("确认核销"));
        assertEquals("8", data("orders", "16001").get("status").getAsString());

        back(back(host));
        // Searching the same code again opens the order, but without the write-off button.
        searchCode(host, "HX5821").until(() -> host.texts().contains("购买人：李娜")).run(300);
        assertFalse(host.describe(), host.texts().contains("确认核销"));
        Backend.View view = new Backend.View();
        // The write-off request is sent again directly, to check that the backend itself refuses a
        // second write-off, apart from what the screen shows.
        Backend.call(RequestManager.requestHttp().getOrderCancellation("16001"), new ApiObserver<OrderCancellationSureBean>(view, null) {
            @Override
            protected void onRequestSuccess(OrderCancellationSureBean bean) {
                view.shown.add("written off");
            }

            @Override
            protected boolean onRequestFailed(String code, String message) {
                // The view records a toast as "toast " followed by the message, the entry the
                // assertion below expects.
                view.toast(message);
                return true;
            }
        });
        assertEquals(List.of("toast 该订单已核销,不能重复核销"), view.shown);

        atOrders(back(back(back(host)))).until(() -> host.texts().contains("M202506050001"));
        // The write-off tab lists only today's write-offs. The older order M202506020001 appears
        // only in the history, which lists newer write-offs first.
        assertFalse("today's write-offs only", host.texts().contains("M202506020001"));
        host.tap("核销记录").untilShown(OrderWriteOffHistoryActivity.class).until(() -> host.texts().contains("M202506020001"));
        assertTrue(host.describe(), host.texts().indexOf("M202506050001") < host.texts().indexOf("M202506020001"));

        // The order's store profit, 8.90, now adds to what the store may withdraw.
        back(back(back(host))).tap("店铺").untilShown(StoreActivity.class).until(() -> host.texts().contains("868.90"));
        assertTrue(host.describe(), host.texts().contains("868.90"));
    }

    @Test
    public void anUnknownPickupCodeShowsTheBackendsMessage() throws Exception {
        // HX0000 matches no order, so the backend's message is shown as a toast and no write-off
        // button appears.
        Host host = searchCode(atOrders(atDashboard()), "HX0000");
        host.until(() -> host.toasts().contains("核销码无效,未找到该订单")).run(300);
        assertTrue(host.describe(), host.toasts().contains("核销码无效,未找到该订单"));
        assertFalse(host.texts().contains("确认核销"));
    }

    @Test
    public void anApprovedRefundLeavesThePendingOnes() throws Exception {
        Host host = atOrders(atDashboard()).tap("售后").tap("订单号: R202506040001").untilShown(OrderSelfDetailActivity.class);
        host.until(() -> host.texts().contains("查看详情")).tap("查看详情").untilShown(RefundActivity.class);
        // Approving asks for a confirmation and returns to the order detail, which shows the final
        // approval. The after-sale record 16302 is stored with status 7.
        host.until(() -> host.texts().contains("多拍／拍错／不想要")).tap("同意退款").tap("确定").untilShown(OrderSelfDetailActivity.class);
        host.until(() -> host.texts().contains("终审通过"));
        assertEquals("7", data("orderAfters", "16302").get("status").getAsString());

        host.tap("查看详情").untilShown(RefundDetailActivity.class).until(() -> host.texts().contains("处理时间"));
        assertTrue(host.describe(), host.texts().contains("R202506040001"));

        atOrders(back(back(back(host)))).tap("售后").until(() -> host.texts().contains("订单号: R202506040001"));
        // In the after-sale list, the text right after each order number is its state. The
        // approved request changed while the other one stays pending.
        assertEquals(host.describe(), "终审通过", host.texts().get(host.texts().indexOf("订单号: R202506040001") + 1));
        assertEquals("买家申请退款", host.texts().get(host.texts().indexOf("订单号: R202506030001") + 1));
    }

    @Test
    public void aDeclinedRefundNeedsAndShowsItsReason() throws Exception {
        Host host = atOrders(atDashboard()).tap("售后").tap("订单号: R202506030001").untilShown(OrderSelfDetailActivity.class);
        host.until(() -> host.texts().contains("查看详情")).tap("查看详情").untilShown(RefundActivity.class);
        host.until(() -> host.texts().contains("其他")).tap("拒绝").untilShown(DeclineRefundActivity.class).tap("拒绝退款");
        // Declining with an empty reason only shows a toast and sends nothing.
        assertTrue(host.toasts().contains("请填写拒绝理由"));

        host.type("请输入拒绝原因", "面包在保质期内").tap("拒绝退款").untilShown(OrderSelfDetailActivity.class);
        host.until(() -> host.texts().contains("已拒绝，退款关闭")).tap("查看详情").untilShown(RefundDetailActivity.class);
        host.until(() -> host.texts().contains("面包在保质期内"));
        assertTrue(host.describe(), host.texts().contains("拒绝原因"));
        // The declined request is stored with status 3, and the detail shows the typed reason
        // under its label.
        assertEquals("3", data("orderAfters", "16301").get("status").getAsString());
    }

    @Test
    public void salesOrdersAreFrozenUntilCollected() throws Exception {
        Host host = atDashboard().tap("今日收益").untilShown(StoreOrderActivity.class);
        host.until(() -> host.texts().contains("订单号：M202506050001"));
        // A pending pickup order's profit, 8.90, is shown as frozen, while the completed order's
        // 5.98 has arrived. Each tab lists only its own orders.
        assertTrue(host.describe(), host.texts().containsAll(List.of("冻结中", "店铺收益：¥8.90", "购买人： 李娜")));

        host.tap("已完成").until(() -> host.texts().contains("订单号：M202506020001"));
        assertFalse(host.describe(), host.texts().contains("订单号：M202506050001"));
        assertTrue(host.describe(), host.texts().containsAll(List.of("已到账", "店铺收益：¥5.98")));
        host.tap("冻结").until(() -> host.texts().contains("订单号：M202506050001"));
        assertFalse(host.describe(), host.texts().contains("订单号：M202506020001"));
    }

    @Test
    public void theIncomeToWithdrawIsChosenFromTheLicenceScreen() throws Exception {
        Host host = atDashboard().tap("认证").untilShown(BusinessLicenseActivity.class)
                .tap("请在【收益提现】绑定支付账号，便于日后及时将店铺收益提现").untilShown(IncomeWithdrawActivity.class);
        host.until(() -> host.texts().contains("店铺收益提现"));
        assertTrue(host.describe(), host.texts().contains("店铺收益可提现余额: 860.00"));

        host.tap("店铺收益提现").untilShown(WithDrawActivity.class);
        // The default given to getBooleanExtra is the opposite of the expected value in each
        // check, so a missing extra fails both assertions: the store withdrawal passes true, the
        // distribution withdrawal passes false.
        assertTrue(host.top().getIntent().getBooleanExtra("isFromStore", false));
        back(host).tap("分销收益提现").untilShown(WithDrawActivity.class);
        assertFalse(host.top().getIntent().getBooleanExtra("isFromStore", true));
    }
}
