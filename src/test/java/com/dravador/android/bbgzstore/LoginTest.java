/*
 * Logs the shop owner in against the stub backend by password and by SMS code, then checks that
 * LoginUtil holds the store and the user. A third test sends a request with a bad token and checks
 * that only the login-failed message reaches the view. Each test calls a RequestManager endpoint
 * through Backend.call with an ApiObserver, and the observer's success callback passes the
 * LoginBean to LoginUtil.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.bean.SecurityCodeBean;
import com.dravador.android.bbgzstore.bean.StoreInfoBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubbackend.StubBackend;

/**
 * Logging in through ModelClient and ApiObserver against the stub backend, as LoginPresenter does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubBackend backend;
    /**
     * Collects what the observers show; the last test compares its shown list.
     */
    private final Backend.View view = new Backend.View();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test gets the StubBackend that Backend points the app at;
        // the SMS test reads its sent code from this instance.
        backend = Backend.pointAppAtIt();
    }

    private ApiObserver<LoginBean> loginObserver() {
        return new ApiObserver<LoginBean>(view, null) {
            @Override
            protected void onRequestSuccess(LoginBean loginBean) {
                // Stores the logged-in account in the LoginUtil singleton, which the assertions
                // then read back.
                LoginUtil.getInstance().onLogin(loginBean);
            }

        };
    }

    @Test
    public void passwordLoginKeepsTheShopOwner() throws Exception {
        // The assertions below rely on the answer having reached loginObserver by the time
        // Backend.call returns.
        Backend.call(RequestManager.requestHttp().userNameLogin(Backend.USER, Backend.PASSWORD), loginObserver());

        LoginUtil login = LoginUtil.getInstance();
        assertTrue(login.isLogin());
        assertEquals("1001", login.getStoreId());
        assertEquals("5001", login.getUserId());
        assertEquals(Backend.USER, login.getUserName());
        assertEquals(Backend.PHONE, login.getPhone());
    }

    @Test
    public void smsCodeLoginKeepsTheShopOwner() throws Exception {
        Backend.call(RequestManager.requestHttp().getMsgCode(Backend.PHONE), new ApiObserver<SecurityCodeBean>(view, null) {
            @Override
            protected void onRequestSuccess(SecurityCodeBean data) {
            }
        });
        // sentCode gives the code the stub backend recorded for this phone, so the getMsgCode call
        // above has to come first.
        Backend.call(RequestManager.requestHttp().phoneLogin(Backend.PHONE, backend.sentCode(Backend.PHONE)), loginObserver());

        assertTrue(LoginUtil.getInstance().isLogin());
        assertEquals("1001", LoginUtil.getInstance().getStoreId());
    }

    @Test
    public void lostLoginReachesOnLoginFailed() throws Exception {
        LoginUtil.getInstance().setToken("expired");
        Backend.call(RequestManager.requestHttp().getStoreInfoFromId(), new ApiObserver<StoreInfoBean>(view, null) {
            @Override
            protected void onRequestSuccess(StoreInfoBean data) {
                view.toast("store info");
            }
        });

        // Only the failure text is shown, so onRequestSuccess never ran and its "store info" toast
        // is absent.
        assertEquals(Arrays.asList("login failed"), view.shown);
    }
}
