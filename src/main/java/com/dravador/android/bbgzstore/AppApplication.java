package com.dravador.android.bbgzstore;

import android.app.Application;

import com.dravador.android.bbgzstore.service.MyGTIntentService;
import com.dravador.android.bbgzstore.utils.MyLogUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.notify.XNotification;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.igexin.sdk.PushManager;

/**
 * The Application: kept in {@link #context} for the static helpers, and the place where the
 * outside SDKs start once the user has agreed to the privacy terms.
 */
public class AppApplication extends Application {
    public static AppApplication context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so the static helpers that read context never see null during
        // startup.
        context = this;
        XNotification.context = this;
        MyLogUtil.initLoggger();
        // Read on every start; while false, nothing in initAgree runs until the user agrees.
        if (SPUtil.getBool(this, "isAgreeUserPrivacy", SPUtil.ZONE)) {
            initAgree();
        }
    }

    /**
     * Starts what may run only after the privacy terms are agreed; SplashActivity calls it on agree.
     */
    public void initAgree() {
        // Fresco must be initialized before any Fresco image view is inflated.
        Fresco.initialize(this);
        PushManager.getInstance().initialize(this);
        // Done after initialize so the push SDK is set up before the service is registered.
        PushManager.getInstance().registerPushIntentService(this, MyGTIntentService.class);
    }
}
