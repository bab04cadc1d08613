package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravador.android.bbgzstore.ui.other.guide.GuideActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.other.register.RegisterActivity;
import com.dravador.android.bbgzstore.ui.other.register.check.CheckInfoActivity;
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

    /** Starts the app as on a phone where the privacy terms were agreed and the guide was seen. */
    private static Host launchAgreed() throws Exception {
        SPUtil.setBool(AppApplication.context, "isAgreeUserPrivacy", true, "zone");
        SPUtil.setBool(AppApplication.context, "isFirstEntryApp", true, "cache");
        Host host = Host.launch();
        // What the Application does when it starts on such a phone.
        AppApplication.context.initAgree();
        return host.untilShown(LoginActivity.class);
    }

    private static Host logIn(Host host, String user, String password) throws Exception {
        return host.tap("Password login").type("请输入用户名", user).type("请输入密码", password)
                .tap("I agree").tap("Log in");
    }

    private static Host logIn(String user, String password) throws Exception {
        return logIn(launchAgreed(), user, password);
    }

    @Test
    public void agreeingToThePrivacyTermsLeadsToLogin() throws Exception {
        SPUtil.setBool(AppApplication.context, "isFirstEntryApp", true, "cache");
        Host host = Host.launch();
        assertTrue(host.texts().contains("同意"));

        host.tap("同意").untilShown(LoginActivity.class);

        assertTrue(host.top() instanceof LoginActivity);
        assertTrue(SPUtil.getBool(AppApplication.context, "isAgreeUserPrivacy", "zone"));
    }

    @Test
    public void decliningThePrivacyTermsExits() throws Exception {
        Host host = Host.launch().tap("不同意");

        assertEquals(null, host.top());
    }

    @Test
    public void firstRunShowsTheGuideThenLogin() throws Exception {
        SPUtil.setBool(AppApplication.context, "isAgreeUserPrivacy", true, "zone");
        Host host = Host.launch().untilShown(GuideActivity.class);

        host.swipeLeft("vp_guide").swipeLeft("vp_guide").swipeLeft("vp_guide").untilShown(LoginActivity.class);

        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void passwordLoginShowsTheHomeTab() throws Exception {
        Host host = logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);

        host.until(() -> host.texts().contains("每日坚果750g"));
        assertTrue(host.describe(), host.texts().contains("每日坚果750g"));
    }

    @Test
    public void smsCodeLoginShowsMain() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        Host host = launchAgreed().type("Phone", Backend.PHONE).tap("Send code");

        host.type("Code", backend.sentCode(Backend.PHONE)).tap("I agree").tap("Log in").untilShown(MainActivity.class);

        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndStaysOnLogin() throws Exception {
        Host host = logIn(Backend.USER, "wrong1234");
        host.until(() -> host.toasts().contains("用户名或密码错误"));

        assertTrue(host.toasts().contains("用户名或密码错误"));
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void registeredStoreSendsItsReviewInfoThenLogsIn() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        Host host = launchAgreed().tap("Register").untilShown(RegisterActivity.class);
        host.type("Phone", phone).tap("Send code").type("Code", backend.sentCode(phone)).type("Password", "abc12345")
                .type("Owner name", "王小明").type("Shop name", "小明便利店").type("Address", "天河路1号")
                .tap("I agree").tap("Register").untilShown(CheckInfoActivity.class);

        host.type("Phone", phone).tap("Send code").type("Code", backend.sentCode(phone)).tap("Submit")
                .untilShown(LoginActivity.class);
        assertTrue(host.toasts().contains("已提交,待审核"));
        logIn(host, phone, "abc12345").untilShown(MainActivity.class);

        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void registeringRefusesAPasswordWithoutLetters() throws Exception {
        StubBackend backend = Backend.pointAppAtIt();
        Host host = launchAgreed().tap("Register").untilShown(RegisterActivity.class);
        host.type("Phone", "13912345678").tap("Send code").type("Code", backend.sentCode("13912345678"))
                .type("Password", "12345678").type("Owner name", "王小明").type("Shop name", "小明便利店")
                .type("Address", "天河路1号").tap("I agree").tap("Register");

        assertTrue(host.toasts().contains("密码为数字和字母的组合"));
        assertTrue(host.top() instanceof RegisterActivity);
    }

    @Test
    public void theFiveTabsEachShowTheirScreen() throws Exception {
        Host host = logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);

        host.tap("Classify").until(() -> host.texts().contains("个护美妆"));
        assertTrue(host.describe(), host.texts().contains("个护美妆"));
        host.tap("Cart").until(() -> host.texts().contains("全麦手撕面包1kg"));
        assertTrue(host.describe(), host.texts().contains("全麦手撕面包1kg"));
        host.tap("Live").until(() -> host.texts().contains("夏季护肤专场"));
        assertTrue(host.describe(), host.texts().contains("夏季护肤专场"));
        host.tap("Mine").until(() -> host.texts().contains("天河优选便利店"));
        assertTrue(host.describe(), host.texts().contains("天河优选便利店"));
        host.tap("Home").until(() -> host.texts().contains("每日坚果750g"));
        assertTrue(host.describe(), host.texts().contains("每日坚果750g"));
    }
}
