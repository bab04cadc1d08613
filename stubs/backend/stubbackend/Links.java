/* Part of the stand-in for the app's backend: the message centre, the red-packet rain and the gift packages. */
package stubbackend;

import static stubbackend.StubBackend.DAY;
import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.copy;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.loginLost;
import static stubbackend.StubBackend.msUntil;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.page;
import static stubbackend.StubBackend.pages;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A member's messages (seed "mails"), the daily red-packet rains (seed "redActivities"; each packet a
 * member pokes wins the next prize of the seed's "redPrizes" pool, kept as the member's winnings) and
 * the goods of the gift packages (seed "giftPackages", joined with the catalogue).
 */
public class Links implements Area {
    private final StubBackend backend;
    private final JsonArray mails;
    private final JsonArray prizes;
    private final JsonArray giftPackages;
    private final JsonArray winnings = new JsonArray();

    Links(StubBackend backend) {
        this.backend = backend;
        mails = backend.seed.getAsJsonArray("mails");
        prizes = backend.seed.getAsJsonArray("redPrizes");
        giftPackages = backend.seed.getAsJsonArray("giftPackages");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        switch (path) {
            case "shop/member/getMail":
            case "shop/member/deleteMail":
            case "shop/activity/redActivitySec":
            case "shop/activity/redActivity":
            case "shop/redPrize/downRed":
            case "shop/redActivityDetails/selectList":
            case "shop/goods/activityGiftPackPlist":
                break;
            default:
                return null;
        }
        if (account == null) {
            return loginLost();
        }
        String memberId = str(account, "memberId");
        switch (path) {
            case "shop/member/getMail":
                return mailList(memberId, request);
            case "shop/member/deleteMail":
                for (Iterator<JsonElement> it = mails.iterator(); it.hasNext(); ) {
                    if (str(it.next().getAsJsonObject(), "memberId").equals(memberId)) {
                        it.remove();
                    }
                }
                return StubBackend.answer(OK, "消息已清空", null);
            case "shop/activity/redActivitySec":
                return StubBackend.answer(OK, "成功", nextRain());
            case "shop/activity/redActivity":
                JsonObject rain = nextRain();
                return StubBackend.answer(OK, "成功", rain == null ? null : copy(rain, "id", "id", "durationTime", "durationTime"));
            case "shop/redPrize/downRed":
                return downRed(memberId, request);
            case "shop/redActivityDetails/selectList":
                return winningList(account, request);
            default:
                return giftPackage(request);
        }
    }

    /**
     * Replaces the day's rains by one that starts in the given seconds and lasts the given seconds:
     * tests use it in place of waiting for the seeded time of day.
     */
    public void scheduleRain(int inSeconds, int seconds) {
        while (backend.redActivities.size() > 0) {
            backend.redActivities.remove(0);
        }
        backend.redActivities.add(object("id", String.valueOf(backend.nextId++),
                "startTime", LocalTime.now().plusSeconds(inSeconds).truncatedTo(ChronoUnit.SECONDS).toString(),
                "durationTime", String.valueOf(seconds)));
    }

    /** The member's messages, newest first, a page of them. */
    private JsonObject mailList(String memberId, JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mail : all(mails, "memberId", memberId)) {
            rows.add(copy(mail, "content", "content", "comments", "comments", "createTime", "createTime"));
        }
        rows.sort(Comparator.comparing((JsonObject mail) -> str(mail, "createTime")).reversed());
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = new JsonObject();
        data.addProperty("pages", pages(rows.size(), size));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    /** The nearest daily rain: sec is the milliseconds to its start, 0 with type "2" while it is on; null without rains. */
    private JsonObject nextRain() {
        JsonObject next = null;
        long best = Long.MAX_VALUE;
        for (JsonElement element : backend.redActivities) {
            JsonObject activity = element.getAsJsonObject();
            long until = msUntil(str(activity, "startTime"));
            long sec = (DAY - until) % DAY < 1000L * num(activity, "durationTime", 0) ? 0 : until;
            if (sec < best) {
                best = sec;
                next = object("id", str(activity, "id"), "type", sec == 0 ? "2" : "1",
                        "durationTime", str(activity, "durationTime"), "sec", String.valueOf(sec));
            }
        }
        return next;
    }

    /** Each poked packet wins the pool's next prize; the draw is kept as the member's winnings. */
    private JsonObject downRed(String memberId, JsonObject request) {
        if (find(backend.redActivities, "id", str(request, "activityId")) == null) {
            return StubBackend.answer(FAILED, "活动不存在", null);
        }
        int[] counts = new int[5];
        JsonArray won = new JsonArray();
        for (int i = 0; i < Math.max(0, num(request, "clickNumber", 0)); i++) {
            JsonObject prize = prizes.get(i % prizes.size()).getAsJsonObject().deepCopy();
            int type = num(prize, "productType", 4);
            counts[type]++;
            JsonObject item = find(backend.goods, "id", str(prize, "goodsId"));
            if (item != null) {
                prize.addProperty("goodsName", str(item, "name"));
                prize.addProperty("goodsImg", str(item, "mainImg"));
                prize.addProperty("salePrice", str(item, "salePrice"));
            }
            won.add(prize);
        }
        JsonObject record = object("memberId", memberId, "activityId", str(request, "activityId"), "type", "1",
                "createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        record.add("list", won);
        winnings.add(record);
        return StubBackend.answer(OK, "成功", object("redPacket", String.valueOf(counts[1]), "coupon", String.valueOf(counts[2]),
                "sku", String.valueOf(counts[3]), "emptyPacket", String.valueOf(counts[4])));
    }

    /** The member's draws, latest first; virtualAccount "1" once the member's store has its virtual account. */
    private JsonObject winningList(JsonObject account, JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : all(winnings, "memberId", str(account, "memberId"))) {
            JsonObject row = copy(record, "type", "type", "createTime", "createTime");
            row.add("list", record.get("list"));
            rows.add(row);
        }
        Collections.reverse(rows);
        int size = Math.max(1, num(request, "pageSize", 10));
        JsonObject pageData = object("pages", String.valueOf(pages(rows.size(), size)));
        pageData.add("records", page(rows, num(request, "currPage", 1), size));
        JsonObject store = find(backend.stores, "id", str(account, "storeId"));
        JsonObject data = object("virtualAccount", store == null || str(store, "virtualAccountId").isEmpty() ? "0" : "1");
        data.add("page", pageData);
        return StubBackend.answer(OK, "成功", data);
    }

    /** The goods of the gift package the request's type names, with the package's own titles and prices. */
    private JsonObject giftPackage(JsonObject request) {
        JsonObject gift = find(giftPackages, "id", str(request, "type"));
        if (gift == null) {
            return StubBackend.answer(FAILED, "礼包不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : gift.getAsJsonArray("goods")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject row = copy(find(backend.goods, "id", str(entry, "goodsId")), "goodsId", "id", "goodsName", "name",
                    "goodsIamge", "mainImg", "salePrice", "salePrice", "marketPrice", "marketPrice");
            row.addProperty("skuId", str(entry, "skuId"));
            row.addProperty("goodsTile", str(entry, "goodsTile"));
            row.addProperty("purchasePrice", str(entry, "purchasePrice"));
            rows.add(row);
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }
}
