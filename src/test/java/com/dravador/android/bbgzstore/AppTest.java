/*
 * Robolectric tests that use the app as a person would, through Host, against a StubBackend that
 * Backend points the app's "baseurl" setting at. Host starts the screens the app asks for, taps
 * and types by visible text or hint, and lets the main looper run. Each test stores the SPUtil
 * flags it needs before launching, so the first screens shown depend on them. Later steps check
 * the top screen, the texts on it and any toasts.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravador.android.bbgzstore.ui.other.guide.GuideActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.other.register.RegisterActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/**
 * The app's jobs from its launcher screen, as a person does them, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void agreeingToThePrivacyTermsLeadsToLogin() throws Exception {
        // Written before launching, so the launcher screen reads the stored value.
        SPUtil.setBool(AppApplication.context, "isFirstEntryApp", true, "cache");
        Host host = Host.launch();
        assertTrue(host.texts().contains("同意"));

        // tap lets the app run 100 ms, then untilShown waits up to ten seconds for the login
        // screen.
        host.tap("同意").untilShown(LoginActivity.class);

        assertTrue(host.top() instanceof LoginActivity);
        // Agreeing stores the flag in the "zone" file, the same one launchAgreed writes.
        assertTrue(SPUtil.getBool(AppApplication.context, "isAgreeUserPrivacy", "zone"));
    }

    @Test
    public void decliningThePrivacyTermsExits() throws Exception {
        Host host = Host.launch().tap("不同意");

        // top() is null once Host.step has removed every finishing screen.
        assertEquals(null, host.top());
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() throws Exception {
        SPUtil.setBool(AppApplication.context, "isAgreeUserPrivacy", true, "zone");
        Host host = Host.launch().untilShown(GuideActivity.class);

        // Each swipe drags from 90% to 10% of the pager's width. The third swipe moves on from the
        // last guide page to login.
        host.swipeLeft("vp_guide").swipeLeft("vp_guide").swipeLeft("vp_guide").untilShown(LoginActivity.class);

        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void passwordLoginShowsTheHomeTab() throws Exception {
        Host host = Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);

        // until gives up silently after ten seconds, so the assert below does the check, and
        // describe() puts the shown screen and texts into its message.
        host.until(() -> host.texts().contains("每日坚果750g"));
        assertTrue(host.describe(), host.texts().contains("每日坚果750g"));
    }

    @Test
    public void smsCodeLoginShowsMain() throws Exception {
        // The shared server is returned so the test can read the code it sent.
        StubBackend backend = Backend.pointAppAtIt();
        Host host = Host.launchAgreed().type("请输入手机号", Backend.PHONE).tap("发送验证码");

        // sentCode gives the code the stub backend made for this phone when 发送验证码 was tapped.
        host.type("请输入验证码", backend.sentCode(Backend.PHONE)).tap("我已阅读并同意").tap("登录").untilShown(MainActivity.class);

        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndStaysOnLogin() throws Exception {
        Host host = Host.logIn(Backend.USER, "wrong1234");
        // toasts() holds every toast shown so far, not only the last one.
        host.until(() -> host.toasts().contains("用户名或密码错误"));

        assertTrue(host.toasts().contains("用户名或密码错误"));
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void registeredStoreSendsItsReviewInfoThenLogsIn() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        // nanoTime % 100000000 leaves up to eight digits, which %08d pads. For example, 1234567
        // becomes "13901234567", so the phone differs between runs.
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        Host host = Host.register(backend, phone);
        assertTrue(host.toasts().contains("已提交,待审核"));
        // Logs in on the login screen that register ended on.
        Host.logIn(host, phone, "abc12345").untilShown(MainActivity.class);

        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void registeringRefusesAPasswordWithoutLetters() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        Host host = Host.launchAgreed().tap("注册").untilShown(RegisterActivity.class);
        host.type("请输入手机号", "13912345678").tap("发送验证码").type("请输入验证码", backend.sentCode("13912345678"))
                .type("请输入密码", "12345678").type("请输入店主姓名", "王小明").type("请输入店铺名称", "小明便利店")
                .type("请输入地址", "天河路1号").tap("我已阅读并同意").tap("注册");

        // "12345678" has digits only, so registration is refused and the screen stays.
        assertTrue(host.toasts().contains("密码为数字和字母的组合"));
        assertTrue(host.top() instanceof RegisterActivity);

        host.type("请输入密码", "abc12345").run(1100).tap("注册").run(500);
        // With a valid password, the next refusal asks for the store's position, since 定位 was
        // never used here, unlike in Host.register.
        assertTrue(host.describe(), host.toasts().contains("请搜索店铺位置"));
        assertTrue(host.describe(), host.top() instanceof RegisterActivity);
    }

    @Test
    public void theFiveTabsEachShowTheirScreen() throws Exception {
        Host host = Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);

        // Each tab is tapped by its label, and its content is waited for because it may fill only
        // after a request returns.
        host.tap("分类").until(() -> host.texts().contains("个护美妆"));
        assertTrue(host.describe(), host.texts().contains("个护美妆"));
        host.tap("购物车").until(() -> host.texts().contains("全麦手撕面包1kg"));
        assertTrue(host.describe(), host.texts().contains("全麦手撕面包1kg"));
        host.tap("直播").until(() -> host.texts().contains("夏季护肤专场"));
        assertTrue(host.describe(), host.texts().contains("夏季护肤专场"));
        host.tap("我的").until(() -> host.texts().contains("天河优选便利店"));
        assertTrue(host.describe(), host.texts().contains("天河优选便利店"));
        host.tap("首页").until(() -> host.texts().contains("每日坚果750g"));
        assertTrue(host.describe(), host.texts().contains("每日坚果750g"));
    }
}
