/*
 * Drives the live-streaming screens under Robolectric against a stub backend, then checks the
 * backend's stored data and the texts, toasts and IM messages the screens produced. Most tests
 * start from liveTab, which logs in and opens the Live tab. Many then go through
 * withTheRightToStream, which buys the right to stream with an Alipay answer of 9000 before any
 * room screen opens. Broadcast tests go through onAir, which starts the seeded live 8002 and joins
 * a viewer to its chat room, so say and signals can exchange IM messages with the broadcasting
 * screen. Tests of backend rules alone skip the screens: logInByRequest and ask send the app's own
 * RequestManager requests and read back the bean or the refusal message.
 */
package com.dravador.android.bbgzstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.net.ApiObserver;
import com.dravador.android.bbgzstore.net.RequestManager;
import com.dravador.android.bbgzstore.request.bean.CreatLiveGoodsRequest;
import com.dravador.android.bbgzstore.ui.order.cashier.CashierActivity;
import com.dravador.android.bbgzstore.ui.order.paySuccess.PaySuccessForLiveActivity;
import com.dravador.android.bbgzstore.ui.other.certification.face.FaceActivity;
import com.dravador.android.bbgzstore.ui.other.certification.face.FaceActivityBefore;
import com.dravador.android.bbgzstore.ui.other.certification.idcard.IdcardActivity;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.ui.other.main.MainActivity;
import com.dravador.android.bbgzstore.ui.txLive.addLiveGoods.AddLiveGoodsActivity;
import com.dravador.android.bbgzstore.ui.txLive.couponList.LiveCouponListActivity;
import com.dravador.android.bbgzstore.ui.txLive.creat.CreatLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.getLivePower.GetLivePowerActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveCollegeList.LiveCollegeListActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveDetail.TxLiveActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveList.LiveListActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveManage.LiveManageListActivity;
import com.dravador.android.bbgzstore.ui.txLive.liveSearch.LiveSearchActivity;
import com.dravador.android.bbgzstore.ui.txLive.playback.PlaybackActivity;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList.RedPacketRecordListGetActivity;
import com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList.RedPacketRecordListActivity;
import com.dravador.android.bbgzstore.ui.txLive.selectLiveGoods.SelectLiveGoodsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;

import stubbackend.StubBackend;

/**
 * Live streaming from the Live tab, as the store owner does it: the right to stream, rooms,
 * broadcasts with their IM messages, red packets, moderation, lists, playback, coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * Replaced by freshBackend around every test, so the helpers below always read the current
     * test's data.
     */
    private StubBackend backend;

    /**
     * Runs both before and after each test, so no test sees data that an earlier test changed or
     * leaves its changes behind.
     */
    @Before
    @After
    public void freshBackend() throws Exception {
        backend = Backend.fresh();
    }

    private JsonObject store(String id) {
        return find("stores", "id", id);
    }

    /**
     * Takes the newest entry of the array stored under the key, such as the room or red packet a
     * test has just created. An empty array makes the get fail with an index of -1 rather than
     * returning null.
     */
    private JsonObject lastOf(String key) {
        return backend.data(key).getAsJsonArray().get(backend.data(key).getAsJsonArray().size() - 1).getAsJsonObject();
    }

    /**
     * Returns the first element whose field, read as a string, equals the value. Every element
     * checked before the match must carry the field, or getAsString is called on null. An absent
     * value fails the test with an AssertionError that names the value and the key.
     */
    private JsonObject find(String key, String field, String value) {
        for (JsonElement element : backend.data(key).getAsJsonArray()) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError(value + " is not in " + key);
    }

    private JsonObject lastOrder() {
        return lastOf("orders");
    }

    /** An answer of the backend to a request the app sends: its bean, or what it refused with. */
    private record Answer<T>(T bean, String refusal) {
    }

    /** Sends the app's own request as the app does, and waits for the answer. */
    private static <T extends BaseBean> Answer<T> ask(Observable<T> request) throws Exception {
        // One slot holds the outcome, because the anonymous observer can only change a final
        // local's contents. It starts as the string "no answer", so a call that reaches neither
        // callback comes back as a refusal with that text.
        List<Object> answer = new ArrayList<>(List.of("no answer"));
        Backend.call(request, new ApiObserver<T>(new Backend.View(), null) {
            @Override
            protected void onRequestSuccess(T bean) {
                // A bean in the slot marks success. A String in the slot marks a refusal, which
                // the instanceof check below relies on, because T extends BaseBean and can never
                // be a String.
                answer.set(0, bean);
            }

            @Override
            protected boolean onRequestFailed(String code, String message) {
                // The backend's message replaces the slot, and it becomes Answer.refusal.
                answer.set(0, message);
                return true;
            }
        });
        @SuppressWarnings("unchecked")
        Answer<T> result = answer.get(0) instanceof String ? new Answer<>(null, (String) answer.get(0)) : new Answer<>((T) answer.get(0), null);
        return result;
    }

    private static void logInByRequest(String user, String password) throws Exception {
        // Logs in with the request alone and hands the bean to LoginUtil, so later requests go out
        // as this user without any screen being opened.
        LoginUtil.getInstance().onLogin(ask(RequestManager.requestHttp().userNameLogin(user, password)).bean());
    }

    /** Tops up the logged-in owner's balance with a top-up paid through Alipay, as the wallet screen does. */
    private void topUp(String money) throws Exception {
        // The top-up's main code links the account insert to the Alipay payment. The assertion
        // then requires the backend to have received a payment notice for that code, so the
        // balance has been credited before the test goes on. For example, topUp("100.00") followed
        // by a 10.00 red packet leaves a balance of 90.00.
        String code = ask(RequestManager.requestHttp().gotoAccountInsert(money, "VA1001", "6200001001")).bean().getData().getMainCode();
        ask(RequestManager.requestHttp().gotoAliPay(money, "1", code));
        assertTrue(backend.paymentNotice(code));
    }

    private Host liveTab(String user, String password) throws Exception {
        // For the seeded user, the wait lasts until the seeded notice "夏季护肤专场" is listed. For any
        // other user the condition is true at once, so only the 300 run follows.
        Host host = Host.logIn(user, password).untilShown(MainActivity.class).tap("直播");
        return host.until(() -> host.texts().contains("夏季护肤专场") || !user.equals(Backend.USER)).run(300);
    }

    /** Buys the right to stream at the cashier with Alipay, which a test answers paid, and goes back to the Live tab. */
    private Host withTheRightToStream(Host host) throws Exception {
        // The agreement is ticked before paying, and the cashier is reached through
        // GetLivePowerActivity.
        host.tap("创建直播").untilShown(GetLivePowerActivity.class).run(300).tap("协议").tap("支付").untilShown(CashierActivity.class);
        // Set before "去支付" is tapped, so the Alipay call made by that tap gets 9000.
        // withoutTheRightToStreamTheLiveTabLeadsToBuyingIt sets no answer and ends with the toast
        // "支付失败".
        PayTask.answerNext("9000");
        host.tap("支付宝").tap("去支付").untilShown(PaySuccessForLiveActivity.class);
        // The payment notice goes to the order just created at the cashier, which is the newest
        // order in the data.
        assertTrue(backend.paymentNotice(lastOrder().get("code").getAsString()));
        return host.tap("返回首页").untilShown(MainActivity.class).run(500);
    }

    /** Sets the picker the label opens to the day so many days from today, and confirms it. */
    private static Host pickDay(Host host, String label, int days) throws Exception {
        host.tap(label);
        // Calendar.add rolls over months and years, so one day after the last day of a month is
        // the first day of the next. Calendar months and DatePicker.updateDate months both count
        // from 0, so the fields are passed over unchanged.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // The picker is looked up inside the dialog opened by the tap on the label, not in the
        // activity's window.
        datePicker(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return host.tap("确定");
    }

    /** Taps the shown view with the id name, where hidden tabs hold views of the same name. */
    private static Host tapShown(Host host, String idName) throws Exception {
        // A breadth-first walk over the window's views, so the shallowest matching view that is
        // shown is the one clicked.
        View root = host.top().getWindow().getDecorView();
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // The id name is resolved in the app's package each time. isShown excludes views that
            // are hidden themselves or that sit under a hidden parent.
            if (view.isShown() && view.getId() == root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName())) {
                view.performClick();
                return host.run(100);
            }
            // Children are added only after their parent has been checked, which keeps the walk in
            // breadth-first order.
            for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
                views.add(((ViewGroup) view).getChildAt(child));
            }
        }
        throw new AssertionError(idName + " is not shown on " + host.describe());
    }

    private static DatePicker datePicker(View view) {
        // A depth-first search that does not descend into a DatePicker once one is found. It
        // returns null when the tree holds none, and pickDay would then fail on updateDate.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof DatePicker) && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof DatePicker ? (DatePicker) view : null;
    }

    @Test
    public void aRoomIsCreatedWithItsCoverTimesAndGoodsChosenByCategoryAndSearch() throws Exception {
        Host host = withTheRightToStream(liveTab(Backend.USER, Backend.PASSWORD)).tap("创建直播").untilShown(CreatLiveActivity.class);
        // The cover is attached through the gallery choice, and the wait lasts until the screen
        // reports with a toast that the picture has been processed.
        host.tapView("img2").pickImage("从相册选择", cover()).until(() -> host.toasts().contains("图片处理完成"));
        host.type("直播标题", "秋季零食节").type("直播简介", "坚果面霜一起上");
        // The start time is set to tomorrow and the end time to the day after, so the end always
        // follows the start.
        pickDay(pickDay(host, "开始时间", 1), "结束时间", 2).tap("添加商品").untilShown(AddLiveGoodsActivity.class);
        host.tap("添加").untilShown(SelectLiveGoodsActivity.class).until(() -> host.texts().contains("每日坚果750g")).tap("每日坚果750g");
        // Tapping the category "食品饮料" filters the list. The assertion that follows checks that an
        // item outside that category is no longer shown.
        host.tap("食品饮料").until(() -> host.texts().contains("全麦手撕面包1kg")).tap("全麦手撕面包1kg");
        assertFalse(host.texts().contains("补水保湿面霜50g"));
        host.tap("搜索").untilShown(LiveSearchActivity.class).type("搜索商品名称", "洗发").tap("搜索")
                .until(() -> host.texts().contains("无硅油洗发水500ml")).tap("无硅油洗发水500ml");
        // Three goods are chosen, one from the first list, one by category and one by search, so
        // the counter reads 3/100.
        assertTrue(host.describe(), host.texts().contains("3/100"));
        host.tap("确定").untilShown(SelectLiveGoodsActivity.class).tap("确定").untilShown(AddLiveGoodsActivity.class)
                .tap("确定").untilShown(CreatLiveActivity.class);
        assertTrue(host.describe(), host.texts().contains("已经添加3个宝贝"));
        host.tap("发布").untilShown(MainActivity.class);

        assertTrue(host.toasts().contains("创建成功"));
        JsonObject live = lastOf("lives");
        assertEquals("秋季零食节", live.get("title").getAsString());
        // A newly published room is stored with status 0. The broadcast tests see it turn to 1 on
        // air and to 2 once ended.
        assertEquals("0", live.get("status").getAsString());
        // The goods are kept in the order they were picked: 2001, 2002, then 2005 from the search.
        assertEquals("[2001, 2002, 2005]", goodsOf(live));
        // The cover stored with the room is a URL on the stub backend, so the picture was uploaded
        // before the room was saved.
        assertTrue(live.get("img_cover").getAsString().startsWith(backend.baseUrl()));
        host.until(() -> host.texts().contains("秋季零食节"));
    }

    /** A cover picture file, as the gallery hands it over. */
    private static File cover() throws Exception {
        // A 75 by 75 blank ARGB bitmap is written as a PNG to a temporary file, which pickImage
        // hands to the screen as the gallery's result.
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(75, 75, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return cover;
    }

    private static String goodsOf(JsonObject live) {
        List<String> ids = new ArrayList<>();
        // Collects the goods_id of each row of the room's goods array, in stored order. The list's
        // toString yields the form the test compares, such as "[2001, 2002, 2005]".
        live.getAsJsonArray("goods").forEach(row -> ids.add(row.getAsJsonObject().get("goods_id").getAsString()));
        return ids.toString();
    }

    /** The custom messages the viewer's app received, as text. */
    private static List<String> signals(String viewer) {
        List<String> texts = new ArrayList<>();
        // Only the first element of each message is checked. Text messages such as the ones from
        // say are skipped, and only custom elements are turned into strings, using the platform's
        // default charset. A signal looks like "8002-pushgood:2001".
        for (TIMMessage message : TIMManager.receivedBy(viewer)) {
            if (message.getElement(0) instanceof TIMCustomElem) {
                texts.add(new String(((TIMCustomElem) message.getElement(0)).getData()));
            }
        }
        return texts;
    }

    /** The viewer, in the live's chat room, says the text. */
    private static void say(String viewer, String nickName, String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        // Sends into the chat room of live 8002, the seeded room that onAir starts.
        TIMManager.sendAs("live8002", viewer, nickName, message);
    }

    /** Types the seeded owner's pay password on the keypad shown. */
    private static Host payPassword(Host host) throws Exception {
        // Taps the six digits 135790, the password that
        // eachRedPacketTakesThePayPasswordAndWhatNobodyTookComesBackWhenItsLiveCloses verifies by
        // request.
        return host.tap("1").tap("3").tap("5").tap("7").tap("9").tap("0");
    }

    /** Starts the seeded notice "夏季护肤专场" from the Live tab, with the viewer 小林 in its chat room saying hello. */
    private Host onAir() throws Exception {
        // Camera and microphone are granted before the broadcast screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // tapShown is used because hidden tabs hold other views with the id img1.
        Host host = tapShown(withTheRightToStream(liveTab(Backend.USER, Backend.PASSWORD)), "img1").untilShown(TxLiveActivity.class);
        host.run(500).tap("开始直播").tap("确定").until(() -> host.texts().contains("结束直播"));
        // The viewer with id 6001 joins only after the broadcast has started, and the helpers
        // below read that viewer's received messages.
        TIMManager.joinAs("live8002", "6001", "小林");
        say("6001", "小林", "主播好");
        return host.until(() -> host.texts().contains("小林  主播好"));
    }

    @Test
    public void aBroadcastPushesGoodsToItsViewersAndEndsWithItsSummary() throws Exception {
        Host host = onAir();
        // Starting the broadcast moved live 8002 from status 0 to 1.
        assertEquals("1", find("lives", "live_id", "8002").get("status").getAsString());
        assertTrue(host.describe(), host.texts().contains("小林    来了"));
        // After a push error, 遇到问题？ leaves the screen with the broadcast on, to be entered again.
        ((TxLiveActivity) host.top()).onPushEvent(-1307, null);
        // The status is checked again after leaving, to prove that leaving did not end the
        // broadcast.
        host.tap("遇到问题？").untilShown(MainActivity.class).run(1000);
        assertEquals("1", find("lives", "live_id", "8002").get("status").getAsString());
        tapShown(host, "img1").untilShown(TxLiveActivity.class).until(() -> host.texts().contains("结束直播"));
        host.tap("切换摄像头").tap("美颜");
        assertTrue(host.describe(), host.texts().contains("镜像"));
        host.tap("镜像").back().tap("商品").until(() -> host.texts().contains("推送")).tap("推送").until(() -> host.toasts().contains("推送成功"));
        // The pushed product reaches the viewer as the custom signal "8002-pushgood:2001". Ending
        // then asks for confirmation, and "结束" must be tapped to set status 2.
        host.until(() -> signals("6001").contains("8002-pushgood:2001")).back().tap("结束直播").until(() -> host.texts().contains("继续")).tap("结束").untilShown(MainActivity.class);

        assertTrue(host.toasts().contains("已结束"));
        assertEquals("2", find("lives", "live_id", "8002").get("status").getAsString());
    }

    @Test
    public void aRedPacketSentInABroadcastIsTakenByAViewerAndItsReceiversAreListed() throws Exception {
        Host host = onAir();
        // The balance is 100.00 from this top-up, which the insufficient-balance message below
        // quotes.
        topUp("100.00");
        tapShown(host, "redpacketBtn").until(() -> host.texts().contains("发红包"));
        host.type("请输入金额", "120");
        assertTrue(host.describe(), host.texts().contains("余额不足，只剩100.00元"));
        List<String> shown = host.type("红包个数", "2").texts();
        // The texts before and after tapping send must be equal, showing that a 120 amount against
        // a 100.00 balance neither sends nor opens the password keypad.
        assertEquals("a packet beyond the balance is not sent", shown, host.tap("发红包").texts());

        // The count 2 typed earlier stays in its field. Only the amount changes to 10 before the
        // pay password is entered.
        payPassword(host.type("请输入金额", "10").tap("发红包")).until(() -> host.toasts().contains("发送红包成功"));
        JsonObject packet = lastOf("redPackets");
        // 100.00 topped up minus the 10.00 packet leaves 90.00.
        assertEquals("90.00", store("1001").get("balance").getAsString());
        host.until(() -> signals("6001").contains("8002-pushredpack:" + packet.get("id").getAsString()));
        // The viewer takes a share through the backend directly, and the record screen must then
        // list that share's amount.
        JsonObject share = backend.receiveRedPacket(packet.get("id").getAsString(), "6001");

        tapShown(host, "redpacketBtn").until(() -> host.texts().contains("记录")).tap("记录")
                .until(() -> host.texts().contains("拼手气红包  总金额10.00  2个")).tap("拼手气红包  总金额10.00  2个")
                .until(() -> host.texts().contains("小林"));
        assertTrue(host.describe(), host.texts().contains(share.get("money").getAsString()));
    }

    @Test
    public void viewersAreMutedAndBlacklistedInABroadcastAndRevokedInAndOutOfIt() throws Exception {
        // Tapping a chat line opens the actions for its sender, here the first viewer, who is
        // blacklisted.
        Host host = onAir().tap("小林  主播好").tap("拉黑");
        host.until(() -> host.texts().contains("小林    被主播拉黑"));
        TIMManager.joinAs("live8002", "6002", "阿May");
        say("6002", "阿May", "有优惠吗");
        host.until(() -> host.texts().contains("阿May  有优惠吗")).tap("阿May  有优惠吗").tap("禁言")
                .until(() -> signals("6001").contains("8002-6002-forbidden-阿May"));
        assertTrue(signals("6001").contains("8002-6001-blacklist-小林"));

        // The mute is lifted inside the broadcast, and the blacklist entry is revoked afterwards
        // from the management list outside it.
        host.tap("更多").tap("禁言列表").until(() -> host.texts().contains("阿May")).tap("移除").tap("确定")
                .until(() -> host.texts().contains("解除阿May的禁言"));
        assertTrue(signals("6001").contains("8002-6002-not_forbidden-阿May"));
        host.back().untilShown(MainActivity.class).run(1000).tap("管理").tap("黑名单")
                .untilShown(LiveManageListActivity.class).until(() -> host.texts().contains("小林")).tap("移除").tap("确定")
                .until(() -> host.toasts().contains("撤销成功"));

        // Revoking the only block empties the backend's liveBlocks array.
        assertEquals(0, backend.data("liveBlocks").getAsJsonArray().size());
        host.until(() -> host.texts().contains("你暂未设置拉黑"));
    }

    @Test
    public void myLivesAreListedSharedEditedPlayedBackAndDeleted() throws Exception {
        Host host = withTheRightToStream(liveTab(Backend.USER, Backend.PASSWORD)).tap("更多直播").untilShown(LiveListActivity.class);
        host.until(() -> host.texts().contains("坚果新品试吃"));
        // The share sheet is opened and closed before editing, so the edit tap works on the list
        // again.
        host.tapIn("夏季护肤专场", "liveShare").until(() -> host.texts().contains("生成预告海报")).back();

        host.run(1000).tapIn("夏季护肤专场", "liveEdit").untilShown(CreatLiveActivity.class).until(() -> host.texts().contains("夏季护肤专场"));
        // The seeded room has no cover, and the editor asks for one before it saves.
        host.type("夏季护肤专场", "夏季护肤专场第二期").run(1000).tap("发布").until(() -> host.toasts().contains("还没上传尺寸750x750的图片哦"));
        host.tapView("img2").pickImage("从相册选择", cover()).until(() -> host.toasts().contains("图片处理完成"));
        // Once the cover is uploaded, publishing saves the edit and returns to the list with the
        // new title.
        host.run(1000).tap("发布").untilShown(LiveListActivity.class)
                .until(() -> host.texts().contains("夏季护肤专场第二期"));
        assertEquals("夏季护肤专场第二期", find("lives", "live_id", "8002").get("title").getAsString());

        // The past live "坚果新品试吃" opens in playback, with its clock at 00:00.
        host.run(1000).tap("坚果新品试吃").untilShown(PlaybackActivity.class).until(() -> host.texts().contains("00:00"));
        host.tap("商品").until(() -> host.texts().contains("每日坚果750g")).back().tap("结束").untilShown(LiveListActivity.class);
        host.run(1000).tapIn("坚果新品试吃", "liveDelete").tap("删除").until(() -> host.toasts().contains("删除成功"));
        // Deleting the past live leaves a single live in the backend.
        assertEquals(1, backend.data("lives").getAsJsonArray().size());
    }

    @Test
    public void thePlatformSearchesAllLivesAndClosesOneOnAir() throws Exception {
        logInByRequest(Backend.USER, Backend.PASSWORD);
        // Live 8002 is put on air by request as the seeded user. That user logs out before the
        // second account, "liveowner", opens the screens.
        ask(RequestManager.requestHttp().startLive("8002"));
        LoginUtil.getInstance().loginOut();
        Host host = withTheRightToStream(liveTab("liveowner", "live1234")).tap("更多直播").untilShown(LiveListActivity.class);
        // The search lists the other store's live on air, and its "删除" action ends it, which the
        // toast "结束成功" and status 2 confirm.
        host.type("搜索", "护肤").submit("护肤").until(() -> host.texts().contains("夏季护肤专场")).tap("夏季护肤专场")
                .tap("删除").until(() -> host.toasts().contains("结束成功"));

        assertEquals("2", find("lives", "live_id", "8002").get("status").getAsString());
    }

    @Test
    public void liveCouponsAreChosenForLivesAndExpiredOnesListed() throws Exception {
        Host host = liveTab(Backend.USER, Backend.PASSWORD).tap("优惠券").untilShown(LiveCouponListActivity.class);
        // Choosing coupon C101 for lives marks it used while C102 stays unused.
        host.until(() -> host.texts().contains("满减券：满99减10")).tapIn("满减券：满99减10", "selectUseBtn").tap("确定").run(500);
        assertEquals("1", find("liveCoupons", "couponId", "C101").get("used").getAsString());
        assertEquals("0", find("liveCoupons", "couponId", "C102").get("used").getAsString());

        // The expired tab lists a coupon that the active tab does not show, and no longer shows
        // C101.
        host.tap("已失效").until(() -> host.texts().contains("满减券：满199减30"));
        assertFalse(host.texts().contains("满减券：满99减10"));
    }

    @Test
    public void pastRedPacketsWithTheirReceiversAndTheLiveCollegeAreListed() throws Exception {
        Host host = withTheRightToStream(liveTab(Backend.USER, Backend.PASSWORD)).tap("红包").untilShown(RedPacketRecordListActivity.class);
        host.until(() -> host.texts().contains("拼手气红包  总金额20.00  3个"));
        // Two shares were taken and 4.50 came back: 8.20 + 7.30 + 4.50 = 20.00.
        assertTrue(host.describe(), host.texts().contains("退 4.50"));
        host.tap("拼手气红包  总金额20.00  3个").untilShown(RedPacketRecordListGetActivity.class).until(() -> host.texts().contains("阿May"));
        assertTrue(host.describe(), host.texts().containsAll(List.of("小林", "8.20", "7.30")));

        host.back().back().untilShown(MainActivity.class).tap("更多课程").untilShown(LiveCollegeListActivity.class)
                .until(() -> host.texts().contains("新手开播指南"));
    }

    @Test
    public void eachRedPacketTakesThePayPasswordAndWhatNobodyTookComesBackWhenItsLiveCloses() throws Exception {
        logInByRequest(Backend.USER, Backend.PASSWORD);
        topUp("50.00");
        // Without a verified pay password the packet is refused, even with 50.00 on the balance.
        assertEquals("请先验证支付密码", ask(RequestManager.requestHttp().pushRedPacket("10.00", "3", "2", "")).refusal());
        ask(RequestManager.requestHttp().verifyPsw("135790"));
        // After verifyPsw the same request is accepted, and its bean carries the new packet's id.
        String id = ask(RequestManager.requestHttp().pushRedPacket("10.00", "3", "2", "")).bean().getData().getId();
        // 10.00 split into 3 shares gives a first share of 3.33, a third rounded down to cents.
        // The same viewer cannot take a second share, so the second call returns null.
        assertEquals("3.33", backend.receiveRedPacket(id, "6001").get("money").getAsString());
        assertEquals(null, backend.receiveRedPacket(id, "6001"));
        // The verification covers only one packet. A second packet is refused again until the
        // password is verified anew.
        assertEquals("请先验证支付密码", ask(RequestManager.requestHttp().pushRedPacket("1.00", "1", "1", "")).refusal());

        ask(RequestManager.requestHttp().stopLiveRedPacket());
        // Stopping returns what nobody took: 10.00 - 3.33 = 6.67 goes back to the store. 50.00 -
        // 10.00 + 6.67 = 46.67 is left on the balance.
        assertEquals("46.67", store("1001").get("balance").getAsString());
        assertEquals("6.67", find("redPackets", "id", id).get("rebackMoney").getAsString());
        // After the return, no share is left for a new viewer either.
        assertEquals(null, backend.receiveRedPacket(id, "6002"));
    }

    @Test
    public void roomsNeedTheRightToStreamAndTheFaceCheckAValidCheckedIdentity() throws Exception {
        logInByRequest(Backend.USER, Backend.PASSWORD);
        List<CreatLiveGoodsRequest> goods = List.of(new CreatLiveGoodsRequest("2001", 0));
        // The seeded user has not bought the right to stream in this test, so creating a room is
        // refused whatever its data.
        assertEquals("请先开通直播权限", ask(RequestManager.requestHttp().creatLiveRoom("秋季零食节", "坚果", "2030-01-01 20:00",
                "2030-01-01 21:00", backend.baseUrl() + "files/1.jpg", "", "", goods, 0)).refusal());
        // The face check is refused until an identity check has passed.
        assertEquals("请先核验身份信息", ask(RequestManager.requestHttp().verifyFace("陈明", "440106198801011239", "ZmFjZQ==")).refusal());
        // A null refusal below means the request succeeded. This first name and number pair is
        // refused, and the next one, which differs only in its last character, is accepted.
        assertEquals("姓名或身份证号有误", ask(RequestManager.requestHttp().verifyIdentity("陈明", "440106198801011234")).refusal());
        assertEquals(null, ask(RequestManager.requestHttp().verifyIdentity("陈明", "440106198801011239")).refusal());
        // Once the identity has passed, the face check is accepted only with the same name, not
        // with another name and the same number.
        assertEquals("请先核验身份信息", ask(RequestManager.requestHttp().verifyFace("林晓", "440106198801011239", "ZmFjZQ==")).refusal());
        assertEquals(null, ask(RequestManager.requestHttp().verifyFace("陈明", "440106198801011239", "ZmFjZQ==")).refusal());
    }

    @Test
    public void withoutTheRightToStreamTheLiveTabLeadsToBuyingIt() throws Exception {
        Host host = liveTab(Backend.USER, Backend.PASSWORD);
        ImageView banner = (ImageView) host.view("noLivePow"), room = (ImageView) host.view("img1");
        // The banner and room pictures load asynchronously, so the test waits until both drawables
        // are set and the banner has been laid out.
        host.until(() -> banner.getDrawable() != null && banner.getHeight() > 0 && room.getDrawable() != null);
        assertTrue(banner.getDrawable() != null && banner.getWidth() > 0 && banner.getHeight() > 0 && room.getDrawable() != null);
        host.tapView("noLivePow").untilShown(GetLivePowerActivity.class).run(300);
        assertTrue(host.describe(), host.top() instanceof GetLivePowerActivity);
        // Both the banner and the red packet tab lead to the screen for buying the right to stream
        // while the store lacks it.
        host.tapView("iv_title_finish").untilShown(MainActivity.class).run(1000).tap("红包").untilShown(GetLivePowerActivity.class).run(300);
        host.tap("协议").tap("支付").untilShown(CashierActivity.class);
        // No PayTask answer is set, and the Alipay payment ends with the toast "支付失败".
        host.tap("支付宝").tap("去支付").until(() -> host.toasts().contains("支付失败"));

        // The failed payment leaves an order of type 5 in status 1, and the store's zhibo flag
        // stays 0.
        assertEquals("1", lastOrder().get("status").getAsString());
        assertEquals("5", lastOrder().get("orderType").getAsString());
        assertEquals("0", store("1001").get("zhibo").getAsString());
    }

    @Test
    public void aType2StorePassesTheRealNameCheckBeforeItsFirstLive() throws Exception {
        // The store "liveowner" has bought the right to stream, but creating a room first asks for
        // the name and identity number, then a face photo.
        Host host = withTheRightToStream(liveTab("liveowner", "live1234"));
        host.tap("创建直播").untilShown(IdcardActivity.class).type("请输入姓名", "林晓").type("请输入身份证号", "440106199205120038")
                .tap("确定").untilShown(FaceActivityBefore.class).tap("开始人脸识别").untilShown(FaceActivity.class)
                .takePhoto("拍摄正脸照片", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)).untilShown(MainActivity.class);

        assertTrue(host.describe(), host.toasts().contains("认证成功"));
        // The passed face check is stored as faceVerifyStatus 1, after which "创建直播" opens the room
        // editor directly.
        assertEquals("1", find("accounts", "userName", "liveowner").get("faceVerifyStatus").getAsString());
        host.run(1000).tap("创建直播").untilShown(CreatLiveActivity.class);
    }

    @Test
    public void theRightToStreamIsBoughtWithTheBalanceAndThePayPassword() throws Exception {
        Host host = liveTab(Backend.USER, Backend.PASSWORD);
        topUp("200.00");
        // A 200.00 balance covers the full 199.00 price, which the offer text states.
        host.tap("创建直播").untilShown(GetLivePowerActivity.class).until(() -> host.texts().contains("可使用199.00余额抵扣199.00元"));
        payPassword(host.tap("可使用199.00余额抵扣199.00元").tap("协议").tap("支付")).untilShown(PaySuccessForLiveActivity.class);

        // Paid wholly from the balance, the order has status 4 and a virtualAmount of 199.00, and
        // 200.00 - 199.00 = 1.00 is left.
        assertEquals("4", lastOrder().get("status").getAsString());
        assertEquals("199.00", lastOrder().get("virtualAmount").getAsString());
        assertEquals("1", store("1001").get("zhibo").getAsString());
        assertEquals("1.00", store("1001").get("balance").getAsString());
        host.tap("返回首页").untilShown(MainActivity.class).run(500).tap("创建直播").untilShown(CreatLiveActivity.class);
    }
}
