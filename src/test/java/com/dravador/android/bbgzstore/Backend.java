package com.dravador.android.bbgzstore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import stubbackend.StubBackend;

/**
 * The stub backend, started once for the test run, with the app's "baseurl" setting pointed at it.
 */
final class Backend {
    static final String USER = "shopowner";
    static final String PASSWORD = "shop1234";
    static final String PHONE = "13800138000";
    private static StubBackend server;

    static StubBackend pointAppAtIt() throws Exception {
        if (server == null) {
            server = StubBackend.start(0);
        }
        SPUtil.setString(AppApplication.context, "baseurl", server.baseUrl(), "zone");
        // A phone gives every app a native library folder; Fresco's SoLoader asks for it.
        AppApplication.context.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        return server;
    }

    /** Replaces the running stub backend with a new one from the seed, on the same port. */
    static StubBackend fresh() throws Exception {
        if (server != null) {
            int port = URI.create(server.baseUrl()).getPort();
            server.stop();
            server = StubBackend.start(port);
        }
        return pointAppAtIt();
    }

    /** Stops the stub backend, as a dropped network does, until reconnect() starts it again. */
    static void drop() {
        server.stop();
    }

    /** A new backend from the seed after drop(), with the shop owner logged in to it again: the logins went with the old one. */
    static StubBackend reconnect() throws Exception {
        StubBackend backend = fresh();
        call(RequestManager.requestHttp().userNameLogin(USER, PASSWORD), new ApiObserver<LoginBean>(new View(), null) {
            @Override
            protected void onRequestSuccess(LoginBean loginBean) {
                LoginUtil.getInstance().onLogin(loginBean);
            }
        });
        return backend;
    }

    /** Subscribes the observer and runs the main looper until the call has ended. */
    static <T extends BaseBean> void call(Observable<T> request, ApiObserver<T> observer) throws InterruptedException {
        boolean[] done = {false};
        request.doFinally(() -> done[0] = true).subscribe(observer);
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An IBaseView that writes down what the app asks it to show. */
    static class View implements IBaseView {
        final List<String> shown = new ArrayList<>();

        public void setLoadingView(boolean isLoading) {
        }

        public void setLoadFailedView(boolean isLoading) {
            shown.add("failed " + isLoading);
        }

        public void setNoDataView(boolean isNoData) {
        }

        public void toast(String msg) {
            shown.add("toast " + msg);
        }

        public void setOnError() {
            shown.add("error");
        }

        public void onLoginFailed() {
            shown.add("login failed");
        }

        public void onConnectionFailed() {
            shown.add("connection failed");
        }
    }
}
