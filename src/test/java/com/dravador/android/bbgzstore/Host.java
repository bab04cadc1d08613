package com.dravador.android.bbgzstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dravador.android.bbgzstore.ui.mine.location.LocationActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.other.register.RegisterActivity;
import com.dravador.android.bbgzstore.ui.other.register.check.CheckInfoActivity;
import com.dravador.android.bbgzstore.ui.other.splash.SplashActivity;
import com.dravador.android.bbgzstore.utils.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/**
 * Runs the app as a phone would, for the tests and the start command: starts the screens the app
 * asks for, ends those it finishes, and taps, types and swipes on what is shown.
 */
final class Host {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The screens started for a result, each with the screen that started it. */
    private final Map<Activity, Activity> callers = new HashMap<>();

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

    static Host register(StubBackend backend, String phone) throws Exception {
        return register(launchAgreed(), backend, phone);
    }

    /**
     * Registers a new store under the phone from the login screen, its position picked on the map where the phone
     * finds itself, and sends its review info, back to the login screen.
     */
    static Host register(Host host, StubBackend backend, String phone) throws Exception {
        BDLocation here = new BDLocation();
        here.setLongitude(113.3312);
        here.setLatitude(23.1416);
        here.setCity("广州市");
        here.setAddrStr("广州市天河区天河路385号");
        LocationClient.setFix(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        host.tap("注册").untilShown(RegisterActivity.class).type("请输入手机号", phone).tap("发送验证码")
                .type("请输入验证码", backend.sentCode(phone)).type("请输入密码", "abc12345").type("请输入店主姓名", "李晓")
                .type("请输入店铺名称", "晓晓便利店").type("请输入地址", "天河路385号").tap("定位").untilShown(LocationActivity.class);
        host.run(300).tap("保存").untilShown(RegisterActivity.class).until(() -> host.texts().contains("广州市天河区天河路385号"))
                .tap("我已阅读并同意").tap("注册").untilShown(CheckInfoActivity.class);
        return host.type("请输入手机号", phone).tap("发送验证码").type("请输入验证码", backend.sentCode(phone)).tap("提交")
                .untilShown(LoginActivity.class);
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
        Activity caller = top();
        ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
        boolean forResult = request != null && request.intent.filterEquals(intent);
        if (forResult) {
            shadowOf(caller).getNextStartedActivityForResult();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
        if (forResult) {
            shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
        }
        screens.add(controller.setup());
        if (forResult) {
            callers.put(top(), caller);
        }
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
            // Another app's screen (WeChat's, say) is not here; only the app's own open.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            }
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
                Activity caller = callers.remove(screen.get());
                if (caller != null) {
                    // The screen that started this one for a result gets it, as on a phone.
                    shadowOf(caller).receiveResult(screen.get().getIntent(), shadowOf(screen.get()).getResultCode(),
                            shadowOf(screen.get()).getResultIntent());
                }
            }
        }
    }

    Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The views a person sees on top: the shown dialogs and popups (but those of screens below the top), else the top screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (owner(dialog) == null || owner(dialog) == top())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        for (View window : windows()) {
            // A finished screen's popups that nothing dismissed stay in the list; only the top screen's show.
            if (((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    && top() != null && ((WindowManager.LayoutParams) window.getLayoutParams()).token == top().getWindow().getDecorView().getWindowToken()) {
                roots.add(window);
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

    /** Every window's view that the app has added, popups included. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
            if (view.getParent() instanceof AdapterView) {
                // A list's rows are tapped through the list, as a dialog's choices are.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return run(100);
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return run(100);
    }

    /** Scrolls the lists on top down, as a person does, until the text shows (past a page of tall rows at most). */
    Host scrollTo(String text) throws Exception {
        for (int i = 0; i < 200 && !texts().contains(text); i++) {
            for (View root : roots()) {
                scrollDown(root);
            }
            run(100);
        }
        return this;
    }

    private static void scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            ((RecyclerView) view).scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the view with the given id name in the row (or box) that shows the text, for a control with no text. */
    Host tapIn(String text, String idName) throws Exception {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View row = find(text);
        while (row.findViewById(id) == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        return run(100);
    }

    /** Presses long on the visible view that shows the text. */
    Host longPress(String text) throws Exception {
        return longPress(find(text));
    }

    /** Presses long on the row at the position of the list with the given id name. */
    Host longPressRow(String listIdName, int position) throws Exception {
        return longPress(((RecyclerView) view(listIdName)).getLayoutManager().findViewByPosition(position));
    }

    /** Taps the view with the given id name on the top screen, for a control that shows no text. */
    Host tapView(String idName) throws Exception {
        view(idName).performClick();
        return run(100);
    }

    View view(String idName) {
        return top().findViewById(top().getResources().getIdentifier(idName, "id", top().getPackageName()));
    }

    private Host longPress(View view) throws Exception {
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return run(100);
    }

    /**
     * Taps the choice that opens the phone's gallery, with the app's permissions granted, and picks
     * the image file there.
     */
    Host pickImage(String choice, File image) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("com.android.gallery3d", "Gallery");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
        tap(choice).until(() -> shadowOf(top()).peekNextStartedActivityForResult() != null);
        Activity picker = top();
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        return run(500);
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

    /** Presses the keyboard's action key (search, done, ...) in the field that shows the label. */
    Host submit(String label) throws Exception {
        EditText field = (EditText) find(label);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return run(100);
    }

    /** Presses the phone's back key: the popup or dialog on top takes it, else the top screen. */
    Host back() throws Exception {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        if (root == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return run(100);
    }

    /** Taps the choice that opens the phone's camera, with the camera allowed, and takes the photo there. */
    Host takePhoto(String choice, Bitmap photo) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.android.camera", "Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        tap(choice).until(() -> shadowOf(top()).peekNextStartedActivityForResult() != null);
        Activity screen = top();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        return run(500);
    }

    /** The visible view showing the text, waiting for it as a person waits for a screen to fill. */
    private View find(String text) throws Exception {
        View[] found = new View[1];
        until(() -> roots().stream().map(root -> found[0] = find(root, text)).anyMatch(view -> view != null));
        if (found[0] != null) {
            return found[0];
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
        View view = view(idName);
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
