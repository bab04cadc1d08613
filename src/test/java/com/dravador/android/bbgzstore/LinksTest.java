/*
 * Robolectric tests that start the app from a link, a bridge call, a broadcast, a service tick or
 * a pushed message, then wait for and read the screen each one leads to. Each test gets a Host
 * from launchAgreed or logIn, waits on it with until and untilShown, and reads its texts and
 * toasts. The stub Backend's data is read and changed in place and lasts the whole run, so tests
 * that add cart lines or gift goods take them out again. The web-page helpers go in order: page
 * opens the screen, follow hands it a url, opened waits for the result, and back finishes that
 * result so the page is on top again.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.bean.GotoOrderBean;
import com.dravador.android.bbgzstore.broadcast.RedPacketRainReceiver;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.service.CountDownService;
import com.dravador.android.bbgzstore.ui.classify.brand.BrandDetailActivity;
import com.dravador.android.bbgzstore.ui.home.giftpackagelist.GiftPackageListActivity;
import com.dravador.android.bbgzstore.ui.home.redpacketrain.RedPacketRainActivity;
import com.dravador.android.bbgzstore.ui.home.redpacketrain.record.RedPacketRainRecordActivity;
import com.dravador.android.bbgzstore.ui.home.search.result.SearchResultFilterActivity;
import com.dravador.android.bbgzstore.ui.other.goodsDetail.detail.GoodsDetailActivity;
import com.dravador.android.bbgzstore.ui.other.h5.H5ShowActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginActivity;
import com.dravador.android.bbgzstore.ui.order.settleOrder.SettleOrderActivity;
import com.dravador.android.bbgzstore.ui.other.distribution.teamDetail.TeamDetailActivity;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.other.message.MessageListActivity;
import com.dravador.android.bbgzstore.utils.WapUrlUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;
import stubbackend.Links;

/**
 * Links, web pages, messages, push, chat, the red-packet rain and the update check, from where the
 * program starts each: a link, a service tick, a pushed message.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void aWebPagesLinksOpenTheirScreens() throws Exception {
        // With needLogin set and a user logged in, the url the web view loads must carry a
        // memberId parameter, here expected to be 5001.
        Host host = page("https://sale.shop.example/act.html?needLogin=1");
        assertTrue(web(host).getLastLoadedUrl().contains("memberId=5001"));
        // A link saving the page's pictures to the phone keeps the page up.
        follow(host, "bbgz://dravador.com?imgsharemore={\"img\":[\"https://img.example/a.png\"]}");
        // The describe() text is the failure message, so a failed check shows what the host was
        // showing.
        assertTrue(host.describe(), host.top() instanceof H5ShowActivity);

        // Each link is followed from the page itself, because follow finds the web view on
        // host.top(); back finishes the opened screen first so the page is on top again.
        assertEquals("2003", opened(follow(host, "bbgz://dravador.com?product_id=2003"), GoodsDetailActivity.class).getStringExtra("goodsId"));
        // The title is percent-encoded in the link and must arrive decoded as the brandName extra.
        assertEquals("果园", opened(follow(back(host), "bbgz://dravador.com?intoBrandListId=301&title=%E6%9E%9C%E5%9B%AD"),
                BrandDetailActivity.class).getStringExtra("brandName"));
        // The part after the ampersand, 111, becomes the id extra, and the category text before it
        // does not.
        assertEquals("111", opened(follow(back(host), "bbgz://dravador.com?gotoClassify=坚果&111"), SearchResultFilterActivity.class)
                .getStringExtra("id"));
        opened(follow(back(host), "bbgz://dravador.com?myWinningRecord"), RedPacketRainRecordActivity.class);
        // The params object is kept so that an identity check can show that opening the chat
        // replaced it.
        ChatParamsBody before = Ntalker.getInstance().params();
        follow(back(host), "bbgz://dravador.com?openKefu").until(() -> Ntalker.getInstance().params() != before);
        // Opening the chat leaves the page on top, which is why the next link is followed without
        // calling back first.
        assertTrue(Ntalker.getInstance().params() != before && host.top() instanceof H5ShowActivity);
        opened(follow(host, "bbgz://dravador.com?login"), LoginActivity.class);
        opened(follow(back(host), "bbgz://dravador.com?openIndex"), MainActivity.class);
    }

    @Test
    public void aWebPagesBridgeAddsToTheCartAndGoesToCheckout() throws Exception {
        Host host = page("https://sale.shop.example/goods.html");
        // The page's JavaScript bridge is the object registered on the web view under the name
        // bbgzWebClient.
        H5ShowActivity.JavaScriptinterface bridge = (H5ShowActivity.JavaScriptinterface) web(host).getJavascriptInterface("bbgzWebClient");
        bridge.gotoShopCar("S20041");
        host.until(() -> host.toasts().contains("加入购物车成功"));
        // The cart is checked in the backend's own data, so this proves the request reached the
        // server and not only that a toast appeared.
        assertTrue(Backend.pointAppAtIt().data("cart").toString().contains("\"skuId\":\"S20041\""));

        bridge.gotoPay("S20031");

        host.untilShown(SettleOrderActivity.class);
        // The settle screen gets its order as a serialized GotoOrderBean extra, and its total for
        // this sku is expected to be 59.00.
        assertEquals("59.00", ((GotoOrderBean) host.top().getIntent().getSerializableExtra("GotoOrderBean")).getData().getAllGoodsMoney());
        // The cart line is deleted because the backend's data outlives this test.
        removeCartLine("S20041");
    }

    @Test
    public void aLinkNeedingALoginLeadsALoggedOutUserToLogIn() throws Exception {
        Host host = Host.launchAgreed();
        WapUrlUtil.gotoUrl(host.top(), "https://sale.shop.example/act.html?needLogin=1");

        // Only the start request is checked: the next activity the application started must be
        // LoginActivity, with no wait for it to be shown.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesListThenClear() throws Exception {
        // The tab and earnings taps lead to the screen that has the message bell, R.id.tixing.
        Host host = loggedIn().tap("我的").tap("我的收益").untilShown(TeamDetailActivity.class).tap("我的收益");
        click(host, R.id.tixing).untilShown(MessageListActivity.class).until(() -> host.texts().contains("红包雨活动预告"));
        List<String> texts = host.texts();
        // The newer rain notice is expected above the shop approval message in the list.
        assertTrue(host.describe(), texts.indexOf("红包雨活动预告") < texts.indexOf("店铺审核通过"));

        host.tap("全部清空").until(() -> host.texts().contains("暂无消息"));
        assertTrue(host.toasts().contains("消息已清空"));
        // Reopening the list after 500 of run time and still finding it empty shows the clear was
        // stored by the backend and not only shown on screen.
        click(back(host), R.id.tixing).untilShown(MessageListActivity.class).run(500);
        assertTrue(host.describe(), host.texts().contains("暂无消息") && !host.texts().contains("店铺审核通过"));
    }

    @Test
    public void customerServiceHandsTheChatToNtalker() throws Exception {
        Host host = loggedIn();
        // Tapping the chat icon from Home sets the chat group and leaves MainActivity on top.
        click(host, R.id.customerI).run(300);
        assertEquals("星禾商城客服", Ntalker.getInstance().groupName());
        assertTrue(host.top() instanceof MainActivity);

        WapUrlUtil.gotoUrl(host.top(), "bbgz://dravador.com?product_id=2001");
        host.untilShown(GoodsDetailActivity.class).until(() -> host.texts().contains("每日坚果750g"));
        click(host, R.id.li_desktop).run(300);
        assertEquals("云朵商城客服", Ntalker.getInstance().groupName());
        // From a goods page the chat params also carry that item's id and name, joined here as
        // "2001 每日坚果750g".
        assertEquals("2001 每日坚果750g", Ntalker.getInstance().params().itemparams.goods_id + " " + Ntalker.getInstance().params().itemparams.goods_name);
        assertTrue(host.top() instanceof GoodsDetailActivity);
    }

    @Test
    public void redPacketRainCountsDownRainsAndKeepsTheWinnings() throws Exception {
        Host host = loggedIn();
        View icon = host.top().findViewById(R.id.redpacketicon);
        // Binding CountDownService starts the ticks that read this schedule; the icon must turn
        // visible before the rain screen opens.
        Backend.pointAppAtIt().area(Links.class).scheduleRain(2, 2);
        host.bind(CountDownService.class);
        host.until(() -> icon.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, icon.getVisibility());

        host.untilShown(RedPacketRainActivity.class);
        // A logged-in player gets no confirm or cancel prompt, unlike in
        // aLoggedOutPlayerIsAskedToLogInInsteadOfTheRain.
        assertTrue(host.describe(), !host.texts().contains("确认") && !host.texts().contains("取消"));
        pokePackets(host);
        TextView count = host.top().findViewById(R.id.tv_red_packet_rain_count);
        // The count must be a positive number without a leading zero: "红包x12" matches, while
        // "红包x0" and "红包x" do not.
        assertTrue(count.isShown() && count.getText().toString().matches("红包x[1-9]\\d*"));
        host.until(() -> String.join("", host.texts()).contains("一共戳中"));
        assertTrue(host.describe(), String.join("", host.texts()).matches(".*一共戳中[1-9]\\d*个红包！现金红包[1-9].*"));
        // When the rain ends the Home icon must be hidden again.
        assertEquals(View.GONE, icon.getVisibility());

        // The result button sits on a dialog, so click finds it through ShadowDialog.
        click(host, R.id.iv_dia_red_packet_rain_btn).untilShown(RedPacketRainRecordActivity.class)
                .until(() -> host.texts().contains("「现金红包」"));
        assertTrue(host.describe(), host.texts().contains("「现金红包」"));
    }

    @Test
    public void aLoggedOutPlayerIsAskedToLogInInsteadOfTheRain() throws Exception {
        Host host = Host.launchAgreed();
        // The broadcast goes straight to the receiver with its two extras, without
        // CountDownService.
        host.top().sendBroadcast(new Intent(host.top(), RedPacketRainReceiver.class).putExtra("activityId", "1").putExtra("countDownTime", 5));
        host.untilShown(RedPacketRainActivity.class);

        assertTrue(host.describe(), host.texts().containsAll(List.of("登录后才能参加红包雨", "确认", "取消")));
        assertTrue(!host.top().findViewById(R.id.tv_red_packet_rain_count).isShown());
    }

    @Test
    public void aRainAlreadyOnStartsAtOnce() throws Exception {
        Host host = loggedIn();
        Backend.pointAppAtIt().area(Links.class).scheduleRain(0, 5);
        host.bind(CountDownService.class).untilShown(RedPacketRainActivity.class);

        // A first argument of 0 means the rain is already on, and the second argument, 5, arrives
        // as the countDownTime extra.
        assertEquals(5, host.top().getIntent().getIntExtra("countDownTime", 0));
    }

    @Test
    public void aPushedMessageNotifiesAndOpensItsLink() throws Exception {
        Host host = loggedIn();
        Context app = RuntimeEnvironment.getApplication();
        // The url is padded with spaces, and the tap below must still open goods 2001.
        PushManager.getInstance().deliver(app, "task1", "msg1",
                "{\"title\":\"新品上架\",\"content\":\"每日坚果限时特价\",\"url\":\" bbgz://dravador.com?product_id=2001 \"}");

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so its title
        // and body text can be read.
        View content = shown.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("新品上架", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("每日坚果限时特价", ((TextView) content.findViewById(R.id.body)).getText().toString());
        // Sending the content PendingIntent stands for the user tapping the notification.
        shown.get(0).contentIntent.send();
        host.untilShown(GoodsDetailActivity.class);
        assertEquals("2001", host.top().getIntent().getStringExtra("goodsId"));

        // Once the app's screens have closed, the tap starts MainActivity afresh, which opens the link.
        back(back(host));
        // This payload has no content field, only a title and a url.
        PushManager.getInstance().deliver(app, "task2", "msg2", "{\"title\":\"补货\",\"url\":\"bbgz://dravador.com?product_id=2003\"}");
        shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is the last one in the list.
        shown.get(shown.size() - 1).contentIntent.send();
        host.untilShown(GoodsDetailActivity.class);
        assertEquals("2003", host.top().getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void aGiftPackageLinkListsItsGoods() throws Exception {
        // The extra goods are added before the list first loads, so its first page is full and a
        // second page exists.
        moreGiftGoods();
        Host host = loggedIn();
        WapUrlUtil.gotoUrl(host.top(), "bbgz://dravador.com?giftPackage=8101");
        host.untilShown(GiftPackageListActivity.class).until(() -> host.texts().contains("无糖茶饮500ml×15"));
        assertTrue(host.describe(), host.texts().contains("开店礼包·零食") && host.texts().contains("每日坚果750g"));

        host.tap("无糖茶饮500ml×15").untilShown(GoodsDetailActivity.class);
        assertEquals("2003", host.top().getIntent().getStringExtra("goodsId"));

        // A second page that fails to load is asked for again from the load-more row.
        back(host).untilShown(GiftPackageListActivity.class);
        // With the backend dropped, scrolling to the load-more row asks for the second page and
        // that request fails.
        Backend.drop();
        host.scrollTo("加载失败，请点我重试");
        assertTrue(host.describe(), host.texts().contains("加载失败，请点我重试"));
        Backend.reconnect();
        // A second call adds another 20 goods, so the retried page has rows to show.
        JsonArray goods = moreGiftGoods();
        host.tap("加载失败，请点我重试").scrollTo("开店礼包·加购");
        assertTrue(host.describe(), host.texts().contains("开店礼包·加购"));
        // Every entry past the first two is removed, so the copies added by both calls do not stay
        // in the shared backend data.
        while (goods.size() > 2) {
            goods.remove(2);
        }
    }

    @Test
    public void theUpdateCheckFailsAndTheAppGoesOn() throws Exception {
        Host host = Host.launchAgreed();
        // The update check at launch fails with a server error toast, and logging in afterwards
        // must still reach MainActivity.
        host.until(() -> host.toasts().contains("服务器异常"));
        assertTrue(host.describe(), host.toasts().contains("服务器异常"));

        Host.logIn(host, Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);
        assertTrue(host.top() instanceof MainActivity);
    }

    /** The stub backend serves the whole run: the cart line a test added goes again, as the cart deletes one. */
    private static void removeCartLine(String skuId) throws Exception {
        // Cart lines are matched on skuId, but the delete request takes the line's own id.
        for (JsonElement line : Backend.pointAppAtIt().data("cart").getAsJsonArray()) {
            if (skuId.equals(line.getAsJsonObject().get("skuId").getAsString())) {
                Backend.call(RequestManager.requestHttp().deleteGoodsCar(line.getAsJsonObject().get("id").getAsString()),
                        new ApiObserver<BaseBean>(new Backend.View(), null) {
                            @Override
                            protected void onRequestSuccess(BaseBean bean) {
                            }
                        });
                // Only the first matching line is deleted.
                return;
            }
        }
    }

    /** Adds 20 goods to the gift package 8101, so its list gets a second page, whose last row is titled 开店礼包·加购. */
    private static JsonArray moreGiftGoods() throws Exception {
        // The gift package is the first entry of the backend's giftPackages array, and its goods
        // array is changed in place and returned so callers can trim it.
        JsonArray goods = Backend.pointAppAtIt().data("giftPackages").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("goods");
        for (int i = 0; i < 20; i++) {
            // deepCopy keeps the new title from changing the first entry that every copy is made
            // from.
            JsonObject entry = goods.get(0).getAsJsonObject().deepCopy();
            // For i from 0 to 18 the title is 开店礼包·零食, and only i = 19 gets 开店礼包·加购, so that title
            // marks the end of the added goods.
            entry.addProperty("goodsTile", i < 19 ? "开店礼包·零食" : "开店礼包·加购");
            goods.add(entry);
        }
        return goods;
    }

    /** Logged in, on the Home tab, whose views exist once the tabs' pager has laid it out. */
    private static Host loggedIn() throws Exception {
        Host host = Host.logIn(Backend.USER, Backend.PASSWORD).untilShown(MainActivity.class);
        // MainActivity being shown is not enough, since Home's views exist only once its pager has
        // laid it out; the chat icon appearing marks that.
        return host.until(() -> host.top().findViewById(R.id.customerI) != null);
    }

    /** The in-app web page showing the url, opened as the app's links open one. */
    private static Host page(String url) throws Exception {
        Host host = loggedIn();
        WapUrlUtil.gotoUrl(host.top(), url);
        return host.untilShown(H5ShowActivity.class);
    }

    /** The intent of the screen that the link opened. */
    private static Intent opened(Host host, Class<? extends Activity> screen) throws Exception {
        host.untilShown(screen);
        assertTrue(host.describe(), screen.isInstance(host.top()));
        return host.top().getIntent();
    }

    /**
     * The shadow exposes the last loaded url, the JavaScript interfaces and the WebViewClient of
     * the page's web view.
     */
    private static ShadowWebView web(Host host) {
        return shadowOf(webView(host));
    }

    private static WebView webView(Host host) {
        // The web view is the first child of the wvHelpInfo container on the top screen.
        return (WebView) ((ViewGroup) host.top().findViewById(R.id.wvHelpInfo)).getChildAt(0);
    }

    /** The page's link tapped: the web view asks its client whether the app takes the url. */
    private static Host follow(Host host, String url) throws Exception {
        // The proxy answers any method call with the parsed Uri, which is what getUrl returns.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(LinksTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // Calling shouldOverrideUrlLoading directly runs the app's own link handling, as a tapped
        // link would.
        web(host).getWebViewClient().shouldOverrideUrlLoading(webView(host), request);
        // run(200) gives the app time to act on the link before the caller checks the result.
        return host.run(200);
    }

    private static Host back(Host host) throws Exception {
        // Finishing the top screen brings back the one under it, which is usually the web page.
        host.top().finish();
        return host.run(200);
    }

    /** Taps the view with the id, on the screen or on its latest dialog. */
    private static Host click(Host host, int id) throws Exception {
        // If neither the screen nor the latest dialog has the id, performClick throws a
        // NullPointerException.
        View view = host.top().findViewById(id);
        (view != null ? view : ShadowDialog.getLatestDialog().findViewById(id)).performClick();
        return host.run(200);
    }

    /** Taps across the rain while its packets fall, drawing its frames as a screen would, until it ends. */
    private static void pokePackets(Host host) throws Exception {
        ViewGroup content = host.top().findViewById(android.R.id.content);
        // The bitmap matches the content view's size, so drawing the rain lays out the packets at
        // their real positions.
        Canvas canvas = new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888));
        boolean seen = false;
        // The loop runs for at most 10000 of wall time, sleeping 20 and moving the main looper on
        // by 50 each pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The rain view is taken to be the last child added to the content view.
            View rain = content.getChildAt(content.getChildCount() - 1);
            if (!rain.getClass().getSimpleName().equals("RainView")) {
                // The loop keeps waiting until the rain view appears, and returns once it has been
                // seen and then is gone.
                if (seen) {
                    return;
                }
                continue;
            }
            seen = true;
            rain.draw(canvas);
            // Taps form a 20-pixel grid starting at 10: a 100-pixel-wide view gets x values 10,
            // 30, 50, 70 and 90.
            for (int x = 10; x < rain.getWidth(); x += 20) {
                for (int y = 10; y < rain.getHeight(); y += 20) {
                    long time = SystemClock.uptimeMillis();
                    // Only ACTION_DOWN is sent, with no matching ACTION_UP.
                    rain.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                }
            }
        }
    }
}
