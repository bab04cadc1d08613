/*
 * Drives the earnings, team, store-income, invitation and withdrawal screens through Host against
 * the stub backend, and checks the texts, toasts, clipboard, balance and chart drawing they
 * produce. Each test reaches its screen through mine or myEarnings, which log in on a freshly
 * launched app and wait for the screen that 我的收益 leads to for that login. The add helpers grow the
 * backend's JSON lists so that a list needs a second page. The paging tests call Backend.drop,
 * scroll until the failure row shows, feed the backend that Backend.reconnect returns to the same
 * add helper, then tap retry and scroll to a row that only that second page holds.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear.IncomeDetailYearActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.Activity.IncomeDetailActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.invitation.InvitationActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.myProfit.MyProfitActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.myTeam.MyTeamActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.StoreIncomeActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail.StoreIncomeDetailActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.teamDetail.TeamDetailActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.WithDrawActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity.WithDrawInfoAggrementActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity.WithDrawInfoSettingActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity.WithDrawSettingActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.withdrawList.WithdrawListActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.store.StoreActivity;
import com.dravador.android.bbgzstore.widget.Histogramview.view.Histogram;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import stubbackend.StubBackend;

/**
 * The earnings and distribution jobs from the Mine tab: the seeded shop owner (role "1") reaches the
 * team screen, the seeded distributor (role "3") the profit overview.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    /**
     * The distributor's login, passed with MyProfitActivity as the expected screen; the shop
     * owner's login comes from Backend.USER and Backend.PASSWORD instead.
     */
    private static final String DISTRIBUTOR = "fenxiao";
    private static final String DISTRIBUTOR_PASSWORD = "fx123456";

    /** Puts the seed back, as some tests add rows to the backend's lists. */
    @After
    public void freshBackend() throws Exception {
        Backend.fresh();
    }

    @Test
    public void profitOverviewShowsTheDistributorsSums() throws Exception {
        Host host = myEarnings(DISTRIBUTOR, DISTRIBUTOR_PASSWORD, MyProfitActivity.class);

        // All four incomes, the one of today still frozen, the settled ones less the 10.00 withdrawn.
        shows(host, "¥44.6");
        shows(host, "¥13.90");
        shows(host, "¥20.7");
        // tapIcon matches the content description rather than shown text, so this works for an
        // entry drawn as an icon.
        host.tapIcon("门店收益").untilShown(StoreIncomeActivity.class);
        shows(host, "17.80");
    }

    @Test
    public void incomeByYearChartsEachMonthAndListsTheChosenOnesIncomes() throws Exception {
        Host host = myEarnings(DISTRIBUTOR, DISTRIBUTOR_PASSWORD, MyProfitActivity.class)
                .tap("更多").untilShown(IncomeDetailYearActivity.class);
        // The title is built from the current year, so this check follows the clock rather than a
        // fixed year.
        shows(host, LocalDate.now().getYear() + "年收益明细");
        shows(host, "¥13.90");

        // The chart draws a bar a month, as high as the month's income against the best month's, this
        // month's, the one chosen, in the chosen colour.
        Histogram chart = host.top().findViewById(R.id.histogramchart);
        // A canvas over a bitmap of the chart's laid-out size; Robolectric's legacy canvas shadow
        // records each drawRect, so the bars can be read back afterwards.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        @SuppressWarnings("unchecked")
        List<IncomeMonthListDataBean> months = (List<IncomeMonthListDataBean>) host.top().getIntent().getSerializableExtra("yData");
        // Exactly twelve rects must be drawn, one a month in month order, since the indices below
        // treat rect i as month i + 1.
        assertEquals(12, drawn.getRectPaintHistoryCount());
        float tallest = 0;
        float best = 0;
        // The tallest bar and the best month's total give the scale: with a best month of 40.00
        // drawn 200 px high, a month of 10.00 must be 50 px high.
        for (int i = 0; i < 12; i++) {
            tallest = Math.max(tallest, drawn.getDrawnRect(i).bottom - drawn.getDrawnRect(i).top);
            best = Math.max(best, months.get(i).getTotals());
        }
        for (int i = 0; i < 12; i++) {
            ShadowCanvas.RectPaintHistoryEvent bar = drawn.getDrawnRect(i);
            // Heights are compared within half a pixel; this needs at least one month with income,
            // as a best of zero would make the expected height not a number.
            assertEquals("month " + (i + 1), tallest * months.get(i).getTotals() / best, bar.bottom - bar.top, 0.5f);
            // i counts from zero and getMonthValue from one, hence the minus one: in March, bar 2
            // must use red_f56364 and every other bar red_f9b9a9.
            assertEquals(host.top().getResources().getColor(i == LocalDate.now().getMonthValue() - 1
                    ? R.color.red_f56364 : R.color.red_f9b9a9), bar.paint.getColor());
        }

        // The 店铺 choice switches the list to store income, which is empty this month, so the
        // ¥13.90 row from the default list must be gone.
        host.tap("店铺").until(() -> host.texts().contains("本月暂无收益"));
        assertFalse(host.describe(), host.texts().contains("¥13.90"));
    }

    @Test
    public void withdrawalsOfAMonthAreListed() throws Exception {
        Host host = myEarnings(DISTRIBUTOR, DISTRIBUTOR_PASSWORD, MyProfitActivity.class);

        // The withdrawn sum on the profit overview is itself the link to the withdrawal list.
        host.tap("¥10.0").untilShown(WithdrawListActivity.class);

        // The yyyy-MM prefix of today's ISO date, so the heading names the current month.
        shows(host, LocalDate.now().toString().substring(0, 7) + "月份提现");
        shows(host, "¥10.00");
    }

    @Test
    public void teamOverviewAndItsMembers() throws Exception {
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class);
        shows(host, "5人");
        shows(host, "89.00");

        // 累计 switches the figures to totals; waiting for 466.60 keeps the checks below from
        // reading the previous figures.
        host.tap("累计").until(() -> host.texts().contains("466.60"));
        assertTrue(host.describe(), host.texts().containsAll(List.of("5", "48.20", "466.60")));

        // The 20 partners are added before the team list opens, so its first page fills and a
        // second page exists.
        addPartners(Backend.pointAppAtIt());
        host.tap("我的团队").untilShown(MyTeamActivity.class);
        shows(host, "陈明的团队");
        shows(host, "李娜");

        // A page that fails to load is asked for again with a tap on the load-more row.
        Backend.drop();
        // Scrolling to the end makes the list ask for its next page while the backend is down, so
        // the load-more row shows its failure text.
        shows(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        // The partners are added again to the backend that reconnect returns, so the retried page
        // can reach 伙伴20.
        addPartners(Backend.reconnect());
        shows(host.tap("加载失败，请点我重试").scrollTo("伙伴20"), "伙伴20");
    }

    @Test
    public void incomeDetailShowsAllIncomeAndTheFrozenPart() throws Exception {
        // The incomes are added before logging in, so the list's second page exists from its first
        // load.
        addIncomes(Backend.pointAppAtIt());
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class)
                .tap("我的收益").untilShown(IncomeDetailActivity.class);
        shows(host, "48.20");
        shows(host, "订单：D202600011");
        shows(host, "冻结中");

        // A page that fails to load is asked for again with a tap on the load-more row.
        Backend.drop();
        shows(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        addIncomes(Backend.reconnect());
        // D202500015 is the oldest seeded income, pushed to the second page by the 20 added ones.
        shows(host.tap("加载失败，请点我重试").scrollTo("订单：D202500015"), "订单：D202500015");

        // The 冻结 choice shows only the frozen incomes, whose sum is 22.80.
        host.tap("冻结").until(() -> host.texts().contains("22.80"));
        assertTrue(host.describe(), host.texts().contains("22.80"));
    }

    @Test
    public void storeIncomeAndItsDetail() throws Exception {
        addStores(Backend.pointAppAtIt());
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class)
                .tap("门店收益").untilShown(StoreIncomeActivity.class);
        shows(host, "18.30");

        // The store's detail lists its incomes, +8.90 and +9.40, which add up to the 18.30 shown
        // on the list.
        host.tap("天河优选便利店").untilShown(StoreIncomeDetailActivity.class);
        shows(host, "+8.90");
        shows(host, "+9.40");

        // A page that fails to load is asked for again with a tap on the load-more row.
        back(host).untilShown(StoreIncomeActivity.class);
        // The list is dropped only after returning to it, so the detail screen has already loaded.
        Backend.drop();
        shows(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        addStores(Backend.reconnect());
        shows(host.tap("加载失败，请点我重试").scrollTo("门店40"), "门店40");
    }

    @Test
    public void invitationShowsTheCodeToCopy() throws Exception {
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class)
                .tap("邀请").untilShown(InvitationActivity.class);
        shows(host, "S3001");

        // Tapping the code itself copies it and raises the toast checked below.
        host.tap("S3001");

        assertTrue(host.toasts().contains("已复制到剪贴板"));
        // The clipboard is read back, so the check covers the copied text and not only the toast.
        ClipboardManager clipboard = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("S3001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void memberWithdrawalLowersTheBalanceAndIsRecorded() throws Exception {
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class)
                .tap("我的收益").untilShown(IncomeDetailActivity.class).tap("提现").untilShown(WithDrawActivity.class);
        // balance reads the withdraw screen's ¥ text; the amount before the withdrawal is the base
        // for the checks below.
        BigDecimal before = balance(host);

        // The fee fits 0.6% of the amount here and in the store test: 10 gives 0.06, and 100 gives
        // 0.60.
        host.type("请输入提现金额", "10").until(() -> host.texts().contains("手续费: ¥0.06"));
        host.tap("确认提现").until(() -> host.toasts().contains("提现申请已提交"));

        // The balance can refresh after the toast, so the test waits for the new value before
        // asserting it.
        host.until(() -> balance(host).equals(before.subtract(BigDecimal.TEN)));
        assertEquals(before.subtract(BigDecimal.TEN), balance(host));
        // The record shows what is paid out after the fee: 10 - 0.06 = 9.94.
        host.tap("记录").until(() -> host.texts().contains("+9.94"));
        assertTrue(host.describe(), host.texts().contains("提现中"));
    }

    @Test
    public void storeWithdrawalLowersTheStoresAmountAndIsRecorded() throws Exception {
        addStoreWithdrawals(Backend.pointAppAtIt());
        Host host = mine(Backend.USER, Backend.PASSWORD).tap("店铺").untilShown(StoreActivity.class)
                .tap("可提现").untilShown(WithDrawActivity.class);
        // balance gives zero until tvBalance shows a ¥ amount, so a positive value means the
        // store's amount has loaded.
        host.until(() -> balance(host).signum() > 0);
        BigDecimal before = balance(host);

        host.type("请输入提现金额", "100").until(() -> host.texts().contains("手续费: ¥0.60"));
        host.tap("确认提现").until(() -> balance(host).equals(before.subtract(new BigDecimal("100"))));

        assertEquals(before.subtract(new BigDecimal("100")), balance(host));
        // The net payout 100 - 0.60 = 99.40 is recorded along with the tax line for the fee.
        host.tap("记录").until(() -> host.texts().contains("+99.40"));
        assertTrue(host.describe(), host.texts().contains("扣税0.60"));

        // A page that fails to load is asked for again with a tap on the load-more row.
        Backend.drop();
        shows(host.scrollTo("加载失败，请点我重试"), "加载失败，请点我重试");
        addStoreWithdrawals(Backend.reconnect());
        // +25.00 is the largest of the added withdrawals and lies on the second page.
        shows(host.tap("加载失败，请点我重试").scrollTo("+25.00"), "+25.00");
    }

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        Host host = myEarnings(DISTRIBUTOR, DISTRIBUTOR_PASSWORD, MyProfitActivity.class)
                .tap("提现").untilShown(WithDrawActivity.class);
        host.until(() -> balance(host).signum() > 0);
        BigDecimal before = balance(host);

        // One more than the balance; toPlainString keeps the typed amount free of exponent
        // notation. A fixed run is used instead of until, because nothing should change.
        host.type("请输入提现金额", before.add(BigDecimal.ONE).toPlainString()).tap("确认提现").run(500);

        assertTrue(host.toasts().contains("提现金额不能大于可提现余额"));
        // The balance is unchanged and, below, no pending withdrawal appears in the records.
        assertEquals(before, balance(host));
        host.tap("记录").run(500);
        assertFalse(host.describe(), host.texts().contains("提现中"));
    }

    @Test
    public void bindingACompanyAccountNeedsTheCodeSentToItsPhone() throws Exception {
        // The backend is kept so the test can read the code it sent to the phone.
        StubBackend backend = Backend.pointAppAtIt();
        Host host = withdrawSettings().tap("企业账户").untilShown(WithDrawInfoSettingActivity.class);
        host.type("请输入与示例平台签约合同保持一致的企业名称", "天河优选商贸有限公司").type("请输入开户行", "招商银行天河支行")
                .type("请输入银行卡号", "6225880011223344").type("请输入手机号", Backend.PHONE).tap("发送验证码");

        // A code sure to be wrong: whichever of 000000 and 111111 differs from the one sent.
        host.type("请输入验证码", "000000".equals(backend.sentCode(Backend.PHONE)) ? "111111" : "000000").tap("提交");
        host.until(() -> host.toasts().contains("验证码错误"));
        assertTrue(host.toasts().contains("验证码错误"));
        // The right code is then read from the backend, so the second submit must succeed.
        host.type("请输入验证码", backend.sentCode(Backend.PHONE)).tap("提交").until(() -> host.toasts().contains("设置成功"));

        // Saving returns to the withdraw screen; the settings screen no longer shows 未绑定 once the
        // account is bound.
        host.untilShown(WithDrawActivity.class).tapIcon("提现设置").untilShown(WithDrawSettingActivity.class).until(() -> !host.texts().contains("未绑定"));
        host.tap("企业账户").untilShown(WithDrawInfoSettingActivity.class).until(() -> host.texts().contains("天河优选商贸有限公司"));
        assertTrue(host.describe(), host.texts().containsAll(List.of("6225880011223344", "招商银行天河支行")));
    }

    @Test
    public void changingTheBoundBankCardKeepsItsHolder() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        Host host = withdrawSettings().tap("个人银行卡").untilShown(WithDrawInfoSettingActivity.class);
        // Waiting for the holder's name ensures the bound card has loaded before its number is
        // edited.
        host.until(() -> host.texts().contains("陈明"));
        // The field is found by its current text, the old card number, since find matches a view's
        // text as well as its hint.
        host.type("6217000012345678", "6217000087654321").tap("发送验证码");
        host.type("请输入验证码", backend.sentCode(Backend.PHONE)).tap("提交").until(() -> host.toasts().contains("设置成功"));

        host.untilShown(WithDrawActivity.class).tapIcon("提现设置").untilShown(WithDrawSettingActivity.class).tap("个人银行卡")
                .untilShown(WithDrawInfoSettingActivity.class).until(() -> host.texts().contains("6217000087654321"));
        // Only the number changes; the holder's name and ID number stay as they were.
        assertTrue(host.describe(), host.texts().containsAll(List.of("6217000087654321", "陈明", "440106198505051234")));
    }

    @Test
    public void personalWithdrawalAccountNeedsTheAgreement() throws Exception {
        Host host = withdrawSettings().tap("个人提现").untilShown(WithDrawInfoSettingActivity.class);
        host.tap("《个人提现手册》").untilShown(WithDrawInfoAggrementActivity.class);
        shows(host, "个人提现手册");
        back(host).untilShown(WithDrawInfoSettingActivity.class);

        // The screen must stay open with a toast rather than saving, as the checks below require.
        host.tap("我已阅读并同意").tap("提交");

        assertTrue(host.toasts().contains("还没有同意《个人提现手册》哦"));
        assertTrue(host.top() instanceof WithDrawInfoSettingActivity);
    }

    /** Logs in and opens the Mine tab. */
    private static Host mine(String user, String password) throws Exception {
        // Host.logIn launches the app anew, so each test starts from the login screen.
        Host host = Host.logIn(user, password).untilShown(MainActivity.class);
        return host.tap("我的").until(() -> host.texts().contains("我的收益"));
    }

    /** Logs in and taps 我的收益 on the Mine tab, which opens the screen the member's role leads to. */
    private static Host myEarnings(String user, String password, Class<? extends Activity> screen) throws Exception {
        // The extra second lets the screen's loads settle before a test reads its texts.
        Host host = mine(user, password).tap("我的收益").untilShown(screen);
        return host.run(1000);
    }

    /** The shop owner's withdrawal account settings, from the withdraw screen. */
    private static Host withdrawSettings() throws Exception {
        Host host = myEarnings(Backend.USER, Backend.PASSWORD, TeamDetailActivity.class)
                .tap("我的收益").untilShown(IncomeDetailActivity.class).tap("提现").untilShown(WithDrawActivity.class);
        // tapIcon only taps a shown view, so the test waits until the setting view is shown.
        return host.until(() -> host.top().findViewById(R.id.setting).isShown()).tapIcon("提现设置")
                .untilShown(WithDrawSettingActivity.class).run(500);
    }

    /** Gives the shop owner 20 more direct members, 伙伴1 to 伙伴20, so the team list has a second page. */
    private static void addPartners(StubBackend backend) {
        // Each partner copies team row 1 and gets memberId 5901 to 5920 and a name 伙伴1 to 伙伴20.
        JsonArray team = backend.data("team").getAsJsonArray();
        for (int i = 1; i <= 20; i++) {
            // deepCopy keeps each added row separate, so changing its properties leaves the
            // template row untouched.
            JsonObject partner = team.get(1).getAsJsonObject().deepCopy();
            partner.addProperty("memberId", String.valueOf(5900 + i));
            partner.addProperty("nickName", "伙伴" + i);
            team.add(partner);
        }
    }

    /** Gives the shop owner income from 40 more stores, 门店1 to 门店40, so the store income list has a second page. */
    private static void addStores(StubBackend backend) {
        JsonArray stores = backend.data("stores").getAsJsonArray();
        JsonArray incomes = backend.data("incomes").getAsJsonArray();
        for (int i = 1; i <= 40; i++) {
            // Stores get ids 1101 to 1140, and each copied income carries the same id as storeId,
            // which ties it to that store.
            JsonObject store = stores.get(0).getAsJsonObject().deepCopy();
            store.addProperty("id", String.valueOf(1100 + i));
            store.addProperty("storeName", "门店" + i);
            stores.add(store);
            JsonObject income = incomes.get(0).getAsJsonObject().deepCopy();
            income.addProperty("storeId", String.valueOf(1100 + i));
            incomes.add(income);
        }
    }

    /** Gives the shop owner's store 25 more withdrawals, of +1.00 to +25.00, so its withdrawal records have a second page. */
    private static void addStoreWithdrawals(StubBackend backend) {
        JsonArray withdrawals = backend.data("withdrawals").getAsJsonArray();
        for (int i = 1; i <= 25; i++) {
            // storeId 1001 ties each copy to the shop owner's store; realPrice i + ".00" gives
            // 1.00 to 25.00.
            JsonObject withdrawal = withdrawals.get(0).getAsJsonObject().deepCopy();
            withdrawal.addProperty("id", String.valueOf(9200 + i));
            withdrawal.addProperty("storeId", "1001");
            withdrawal.addProperty("realPrice", i + ".00");
            withdrawals.add(withdrawal);
        }
    }

    /** Gives the shop owner 20 more incomes that earned nothing, so the income list has a second page, its oldest income there. */
    private static void addIncomes(StubBackend backend) {
        JsonArray incomes = backend.data("incomes").getAsJsonArray();
        for (int i = 1; i <= 20; i++) {
            // Copies of income 2 with order codes D202600911 to D202600930, each with its first
            // item's profit set to 0.00.
            JsonObject income = incomes.get(2).getAsJsonObject().deepCopy();
            income.addProperty("orderCode", "D2026009" + (10 + i));
            income.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("profit", "0.00");
            incomes.add(income);
        }
    }

    /** Leaves the screen on top, as the back key does. */
    private static Host back(Host host) throws Exception {
        // finish only marks the screen; the run lets Host's step remove it and hand any result to
        // the screen that asked for it.
        host.top().finish();
        return host.run(200);
    }

    private static void shows(Host host, String text) throws Exception {
        // until returns silently when time runs out, so the assert fails with describe's view of
        // the screen.
        host.until(() -> host.texts().contains(text));
        assertTrue(host.describe(), host.texts().contains(text));
    }

    /** The withdrawable balance the withdraw screen shows. */
    private static BigDecimal balance(Host host) {
        // A missing tvBalance or a text without ¥ gives zero; otherwise the text after ¥ must
        // parse, e.g. "¥20.70" gives 20.70.
        TextView view = host.top().findViewById(R.id.tvBalance);
        String text = view == null ? "" : view.getText().toString();
        return text.contains("¥") ? new BigDecimal(text.substring(text.indexOf('¥') + 1)) : BigDecimal.ZERO;
    }
}
