package com.dravador.android.bbgzstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.splash.SplashActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a phone would, for the tests and the start command: starts the screens the app
 * asks for, ends those it finishes, and taps, types and swipes on what is shown.
 */
final class Host {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts the app at its launcher screen, with the stub backend behind it. */
    static Host launch() throws Exception {
        Backend.pointAppAtIt();
        Host host = new Host();
        host.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return host.run(200);
    }

    /** Starts the app as on a phone where the privacy terms were agreed and the guide was seen. */
    static Host launchAgreed() throws Exception {
        SPUtil.setBool(AppApplication.context, "isAgreeUserPrivacy", true, "zone");
        SPUtil.setBool(AppApplication.context, "isFirstEntryApp", true, "cache");
        Host host = Host.launch();
        // What the Application does when it starts on such a phone.
        AppApplication.context.initAgree();
        return host.untilShown(LoginActivity.class);
    }

    static Host logIn(Host host, String user, String password) throws Exception {
        return host.tap("密码登录").type("请输入用户名", user).type("请输入密码", password)
                .tap("我已阅读并同意").tap("登录");
    }

    static Host logIn(String user, String password) throws Exception {
        return logIn(launchAgreed(), user, password);
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Application app = RuntimeEnvironment.getApplication();
        for (ActivityController<? extends Activity> shown : screens) {
            if (screen.isInstance(shown.get()) && !shown.get().isFinishing() && app.getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                // A singleTask screen already shown: those above it close, and it takes the intent.
                for (ActivityController<? extends Activity> above : screens.subList(screens.indexOf(shown) + 1, screens.size())) {
                    above.get().finish();
                }
                shown.newIntent(intent);
                return;
            }
        }
        screens.add(Robolectric.buildActivity(screen, intent).setup());
    }

    /** Carries out the app's bind of the service, which Robolectric only records: creates the service and binds it. */
    Host bind(Class<? extends Service> type) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the app did not bind " + type.getSimpleName() + ", it started " + intent);
        }
        Robolectric.buildService(type, intent).create().get().onBind(intent);
        return run(100);
    }

    /** Lets the app run for the given time. */
    Host run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Lets the app run until the condition holds, ten seconds at most. */
    Host until(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
        return this;
    }

    Host untilShown(Class<? extends Activity> screen) throws Exception {
        return until(() -> screen.isInstance(top()));
    }

    private void step() throws Exception {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                open(next);
            }
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
            }
        }
    }

    Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The views a person sees on top: the shown popups and dialogs (but those of screens below the top), else the top screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The top screen's PopupWindows: panels on its window, in the window manager's own list.
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (View window : ReflectionHelpers.<List<View>>getField(windows, "mViews")) {
            if (top() != null && window.isShown() && window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).token == top().getWindow().getDecorView().getWindowToken()) {
                roots.add(window);
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (owner(dialog) == null || owner(dialog) == top())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        if (roots.isEmpty() && top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    private static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The visible texts of what is on top, in layout order. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts of the toasts shown so far, whether plain or on their own views. */
    List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            List<String> own = new ArrayList<>();
            if (toast.getView() != null) {
                collect(toast.getView(), own);
            }
            texts.add(String.join(" ", own));
        }
        return texts;
    }

    /** What a person sees: the screen's name, its texts, and the last toast. */
    String describe() {
        List<String> toasts = toasts();
        return (top() == null ? "(no screen)" : top().getClass().getSimpleName()) + " " + texts()
                + (toasts.isEmpty() ? "" : " toast: " + toasts.get(toasts.size() - 1));
    }

    /** Taps the visible view that shows the text. */
    Host tap(String text) throws Exception {
        View view = find(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return run(100);
    }

    /** Taps the visible view with the given id name, for icons that show no text. */
    Host tapId(String idName) throws Exception {
        for (View root : roots()) {
            View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
            if (view != null && view.isShown()) {
                view.performClick();
                return run(100);
            }
        }
        throw new AssertionError(idName + " is not shown on " + describe());
    }

    private View find(String text) {
        for (View root : roots()) {
            View view = find(root, text);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("\"" + text + "\" is not shown on " + describe());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString().trim())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible icon that the description names, as a screen reader reads it out. */
    Host tapIcon(String description) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        for (View root : roots()) {
            root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        for (View view : found) {
            if (view.isShown()) {
                view.performClick();
                return run(100);
            }
        }
        throw new AssertionError("no icon \"" + description + "\" is shown on " + describe());
    }

    /** Types into the field that shows the label, as its hint or its text. */
    Host type(String label, String text) throws Exception {
        ((EditText) find(label)).setText(text);
        return run(50);
    }

    /** Drags a finger from right to left across the view with the given id name. */
    Host swipeLeft(String idName) throws Exception {
        View view = top().findViewById(top().getResources().getIdentifier(idName, "id", top().getPackageName()));
        float width = view.getWidth(), y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, width * 0.5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        for (int frame = 0; frame < 30; frame++) {
            // Robolectric draws nothing, so the frames that finish a scroll are run here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.computeScroll();
        }
        return run(300);
    }
}
