package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.copy;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.page;
import static stubbackend.StubBackend.pages;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Live streaming: the store's right to stream (bought as an order), the real-name check, the store's
 * lives with their goods, starting and closing them, IM sign-in, blacklists and mute lists, red packets
 * sent in a live and who received them, and the anchor's live coupons.
 * Live statuses: 0 notice, 1 live, 2 finished, 6 playback ready.
 */
class Live implements Area {
    /** The order type of a purchase of the right to stream; its goods item carries it. */
    static final String RIGHT_TO_STREAM = "5";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String MUTE = "1";
    private static final String BLACK = "2";
    private final StubBackend backend;
    private final Orders orders;
    private final Wallet wallet;
    private final JsonObject rightToStream;
    private final JsonArray blocks;
    private final JsonArray redPackets;
    private final JsonArray viewers;
    private final JsonArray coupons;
    /** The identity each member last had checked, "name,cardId", for the face check that follows. */
    private final Map<String, String> identities = new HashMap<>();
    /** Signs the IM user signatures this backend hands out. */
    private final String imKey = UUID.randomUUID().toString();

    Live(StubBackend backend, Orders orders, Wallet wallet) {
        this.backend = backend;
        this.orders = orders;
        this.wallet = wallet;
        rightToStream = backend.seed.getAsJsonObject("rightToStream");
        blocks = backend.seed.getAsJsonArray("liveBlocks");
        redPackets = backend.seed.getAsJsonArray("redPackets");
        viewers = backend.seed.getAsJsonArray("liveViewers");
        coupons = backend.seed.getAsJsonArray("liveCoupons");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("api/live/") && !path.startsWith("face/auth/") && !path.startsWith("shop/coupon/")
                && !path.startsWith("shop/store/receiveRedPack/") && !List.of("shop/store/sendRedPack", "shop/store/redPackList",
                "shop/orders/getZhiboOrder", "shop/es/selectAssemblyAllGoods").contains(path)) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        JsonObject store = find(backend.stores, "id", str(account, "storeId"));
        String member = str(account, "memberId");
        return switch (path) {
            case "shop/orders/getZhiboOrder" -> rightOrder(store, account);
            case "face/auth/verifyIdentity" -> verifyIdentity(member, request);
            case "face/auth/verifyFace" -> verifyFace(account, request);
            case "api/live/createroom" -> saveRoom(store, account, null, request);
            case "api/live/editroom" -> saveRoom(store, account, own(account, request), request);
            case "api/live/initroom" -> initRoom(own(account, request));
            case "api/live/rglist" -> goodsOf(find(backend.lives, "live_id", str(request, "liveId")));
            case "api/live/editgoods" -> editGoods(own(account, request), request);
            case "api/live/start" -> start(own(account, request));
            case "api/live/imuser" -> StubBackend.answer(OK, "成功", object("userSig", userSig(str(request, "userid"))));
            case "api/live/closeroom" -> close(own(account, request));
            case "api/live/delroom" -> delete(own(account, request));
            case "api/live/searchb" -> search(request);
            case "api/live/black/app/madd" -> block(own(account, request), request, MUTE);
            case "api/live/black/app/badd" -> block(own(account, request), request, BLACK);
            case "api/live/black/app/back" -> revoke(store, str(request, "bid"));
            case "api/live/black/app/mlist" -> blockList(store, request, MUTE);
            case "api/live/black/app/blist" -> blockList(store, request, BLACK);
            case "shop/store/sendRedPack" -> sendRedPacket(store, member, request);
            case "shop/store/redPackList" -> redPacketList(store, request);
            case "shop/store/receiveRedPack/detail" -> receivers(store, str(request, "id"));
            case "shop/store/receiveRedPack/closeEvent" -> closeRedPackets(store);
            case "shop/coupon/zhiboCoupon/keyong" -> coupons(member, true);
            case "shop/coupon/zhiboCoupon/shixiao" -> coupons(member, false);
            case "shop/coupon/storeUse" -> useCoupons(member, request);
            case "shop/es/selectAssemblyAllGoods" -> goodsSearch(request);
            default -> null;
        };
    }

    /** The checkout of the right to stream, while the store hasn't got it. */
    private JsonObject rightOrder(JsonObject store, JsonObject account) {
        if (str(store, "zhibo").equals("1")) {
            return StubBackend.answer(FAILED, "已开通直播权限", null);
        }
        JsonObject line = object("skuId", str(rightToStream.getAsJsonArray("skus").get(0).getAsJsonObject(), "id"), "goodsNumber", "1");
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject checkout = new JsonObject();
        checkout.add("orderGoodsVOList", lines);
        return orders.answer("shop/orders/init", checkout, account);
    }

    /** A resident ID number: 18 characters whose last is the check character of the 17 digits before it. */
    private static boolean validId(String cardId) {
        if (!cardId.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (cardId.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(cardId.charAt(17));
    }

    private JsonObject verifyIdentity(String member, JsonObject request) {
        String name = str(request, "name").trim();
        if (name.length() < 2 || !validId(str(request, "cardId"))) {
            return StubBackend.answer(FAILED, "姓名或身份证号有误", null);
        }
        identities.put(member, name + "," + str(request, "cardId").toUpperCase());
        return StubBackend.answer(OK, "身份核验通过", null);
    }

    /** The face photo of the person whose identity was just checked completes the real-name check. */
    private JsonObject verifyFace(JsonObject account, JsonObject request) {
        String identity = str(request, "name").trim() + "," + str(request, "cardId").toUpperCase();
        if (!identity.equals(identities.get(str(account, "memberId")))) {
            return StubBackend.answer(FAILED, "请先核验身份信息", null);
        }
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(str(request, "image"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        if (photo.length == 0) {
            return StubBackend.answer(FAILED, "未检测到人脸照片", null);
        }
        backend.files.put("files/face" + str(account, "memberId") + ".jpg", photo);
        identities.remove(str(account, "memberId"));
        account.addProperty("faceVerifyStatus", "1");
        return StubBackend.answer(OK, "认证成功", null);
    }

    /** The live that the request names, if it is the account's store's own or the account is the platform's; else null. */
    private JsonObject own(JsonObject account, JsonObject request) {
        JsonObject live = find(backend.lives, "live_id", str(request, "liveId"));
        return live == null || !str(live, "store_id").equals(str(account, "storeId")) && !str(account, "admin").equals("1") ? null : live;
    }

    private static JsonObject noLive() {
        return StubBackend.answer(FAILED, "直播不存在", null);
    }

    /** Creates a live (live null) or edits a notice; the store needs the right to stream and, for type 2, the real-name check. */
    private JsonObject saveRoom(JsonObject store, JsonObject account, JsonObject live, JsonObject request) {
        if (!str(store, "zhibo").equals("1")) {
            return StubBackend.answer(FAILED, "请先开通直播权限", null);
        }
        if (str(store, "storeType").equals("2") && !str(account, "faceVerifyStatus").equals("1")) {
            return StubBackend.answer(FAILED, "请先完成实名认证", null);
        }
        boolean create = !request.has("liveId");
        if (!create && (live == null || !str(live, "status").equals("0"))) {
            return StubBackend.answer(FAILED, "只能编辑未开播的直播", null);
        }
        String start = str(request, "stime"), end = str(request, "etime");
        if (str(request, "title").isEmpty() || str(request, "imgcover").isEmpty() || start.isEmpty() || end.compareTo(start) <= 0) {
            return StubBackend.answer(FAILED, "请填写完整的直播信息", null);
        }
        if (create) {
            String id = String.valueOf(backend.nextId++);
            live = object("live_id", id, "store_id", str(store, "id"), "member_id", str(store, "memberId"), "status", "0",
                    "look_num", "0", "like_num", "0", "share_num", "0", "new_fans_num", "0", "orders_num", "0",
                    "chatroom_id", "live" + id, "live_push_url", "rtmp://push.live.example/live/" + id + "?txSecret="
                            + userSig(id).substring(0, 16), "create_time", Orders.now());
            backend.lives.add(live);
        }
        live.addProperty("title", str(request, "title"));
        live.addProperty("brier_info", str(request, "brier_info"));
        live.addProperty("s_time", start.length() == 16 ? start + ":00" : start);
        live.addProperty("e_time", end.length() == 16 ? end + ":00" : end);
        live.addProperty("img_cover", str(request, "imgcover"));
        live.addProperty("img_share", str(request, "imgcover"));
        live.addProperty("is_open", String.valueOf(num(request, "is_open", 0)));
        live.add("goods", goodsIds(request));
        JsonObject data = copy(live, "liveid", "live_id", "member_id", "member_id", "store_id", "store_id", "title", "title",
                "stime", "s_time", "etime", "e_time", "img_cover", "img_cover", "brier_info", "brier_info");
        data.add("goods", live.get("goods").deepCopy());
        return StubBackend.answer(OK, create ? "创建成功" : "编辑成功", data);
    }

    /** The request's goods that are for sale, in their sort order: [{goods_id, sort}]. */
    private JsonArray goodsIds(JsonObject request) {
        List<JsonObject> rows = request.has("goods") ? all(request.getAsJsonArray("goods"), null, null) : new ArrayList<>();
        rows.removeIf(row -> find(backend.goods, "id", str(row, "goods_id")) == null);
        rows.sort(Comparator.comparingInt(row -> num(row, "sort", 0)));
        JsonArray ids = new JsonArray();
        rows.forEach(row -> ids.add(object("goods_id", str(row, "goods_id"), "sort", String.valueOf(ids.size()))));
        return ids;
    }

    private JsonObject initRoom(JsonObject live) {
        if (live == null) {
            return noLive();
        }
        return StubBackend.answer(OK, "成功", copy(live, "chatroom_id", "chatroom_id", "is_open", "is_open", "title", "title",
                "s_time", "s_time", "e_time", "e_time", "img_cover", "img_cover", "brier_info", "brier_info",
                "img_share", "img_share", "look_num", "look_num", "like_num", "like_num", "share_num", "share_num",
                "new_fans_num", "new_fans_num", "orders_num", "orders_num"));
    }

    /** A live's goods with their details, in order. */
    private JsonObject goodsOf(JsonObject live) {
        if (live == null) {
            return noLive();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : live.has("goods") ? live.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject row = element.getAsJsonObject();
            JsonObject item = find(backend.goods, "id", str(row, "goods_id"));
            JsonObject goods = copy(item, "goods_id", "id", "goodsId", "id", "name", "name", "mainImg", "mainImg",
                    "salePrice", "salePrice", "buyPrice", "salePrice", "marketPrices", "marketPrice");
            goods.addProperty("id", str(live, "live_id") + "-" + str(item, "id"));
            goods.addProperty("live_id", str(live, "live_id"));
            goods.addProperty("sort", str(row, "sort"));
            goods.addProperty("status", str(live, "status"));
            goods.addProperty("push_num", "0");
            goods.addProperty("buy_num", "0");
            list.add(goods);
        }
        return StubBackend.answer(OK, "成功", list);
    }

    private JsonObject editGoods(JsonObject live, JsonObject request) {
        if (live == null) {
            return noLive();
        }
        live.add("goods", goodsIds(request));
        return StubBackend.answer(OK, "添加商品成功", null);
    }

    /** A notice goes live (a live one stays live); its chat room is its group in the IM service. */
    private JsonObject start(JsonObject live) {
        if (live == null || !List.of("0", "1").contains(str(live, "status"))) {
            return live == null ? noLive() : StubBackend.answer(FAILED, "直播已结束", null);
        }
        live.addProperty("status", "1");
        if (!live.has("real_stime")) {
            live.addProperty("real_stime", Orders.now());
        }
        return StubBackend.answer(OK, "开播成功", object("chatroom_id", str(live, "chatroom_id")));
    }

    /** The IM service's signature for the user: a digest of the user and this backend's key. */
    private String userSig(String user) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((user + ":" + imKey).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends a live; its red packets close with it. */
    private JsonObject close(JsonObject live) {
        if (live == null || !List.of("0", "1").contains(str(live, "status"))) {
            return live == null ? noLive() : StubBackend.answer(FAILED, "直播已结束", null);
        }
        live.addProperty("status", "2");
        live.addProperty("real_etime", Orders.now());
        closeRedPackets(find(backend.stores, "id", str(live, "store_id")));
        return StubBackend.answer(OK, "已结束", null);
    }

    private JsonObject delete(JsonObject live) {
        if (live == null || str(live, "status").equals("1")) {
            return live == null ? noLive() : StubBackend.answer(FAILED, "直播中不能删除", null);
        }
        backend.lives.remove(live);
        return StubBackend.answer(OK, "删除成功", null);
    }

    /** All stores' lives whose title holds the keyword, latest start first, ten a page. */
    private JsonObject search(JsonObject request) {
        String keyword = str(request, "kw").trim();
        List<JsonObject> rows = all(backend.lives, null, null);
        rows.removeIf(live -> keyword.isEmpty() || !str(live, "title").contains(keyword));
        rows.sort(Comparator.comparing((JsonObject live) -> str(live, "s_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("total_page", Math.max(1, (rows.size() + 9) / 10));
        data.add("data", page(rows, num(request, "page", 1), 10));
        return StubBackend.answer(OK, "成功", data);
    }

    /** Mutes or blacklists a viewer of the store's live, once. */
    private JsonObject block(JsonObject live, JsonObject request, String type) {
        JsonObject viewer = find(viewers, "memberId", str(request, "mId"));
        if (live == null || viewer == null) {
            return live == null ? noLive() : StubBackend.answer(FAILED, "用户不存在", null);
        }
        for (JsonObject entry : all(blocks, "store_id", str(live, "store_id"))) {
            if (str(entry, "member_id").equals(str(viewer, "memberId")) && str(entry, "type").equals(type)) {
                return StubBackend.answer(FAILED, type.equals(MUTE) ? "该用户已被禁言" : "该用户已被拉黑", null);
            }
        }
        String id = String.valueOf(backend.nextId++);
        blocks.add(object("id", id, "store_id", str(live, "store_id"), "live_id", str(live, "live_id"),
                "member_id", str(viewer, "memberId"), "member_nick", str(viewer, "nickName"), "type", type,
                "reason", str(request, "msg"), "create_time", Orders.now(), "version", "1"));
        return StubBackend.answer(OK, type.equals(MUTE) ? "禁言成功" : "拉黑成功",
                object("member_id", str(viewer, "memberId"), "member_nick", str(viewer, "nickName")));
    }

    private JsonObject revoke(JsonObject store, String id) {
        JsonObject entry = find(blocks, "id", id);
        if (entry == null || store == null || !str(entry, "store_id").equals(str(store, "id"))) {
            return StubBackend.answer(FAILED, "记录不存在", null);
        }
        blocks.remove(entry);
        return StubBackend.answer(OK, "撤销成功", copy(entry, "member_id", "member_id", "member_nick", "member_nick"));
    }

    /** The store's muted or blacklisted viewers (of one live when the request names it), latest first, ten a page. */
    private JsonObject blockList(JsonObject store, JsonObject request, String type) {
        List<JsonObject> rows = all(blocks, "store_id", store == null ? "" : str(store, "id"));
        rows.removeIf(entry -> !str(entry, "type").equals(type)
                || !str(request, "liveId").isEmpty() && !str(entry, "live_id").equals(str(request, "liveId")));
        Collections.reverse(rows);
        int number = Math.max(1, num(request, "page", 1));
        JsonObject data = new JsonObject();
        data.addProperty("total_num", rows.size());
        data.addProperty("current_page", number);
        data.addProperty("total_page", Math.max(1, (rows.size() + 9) / 10));
        data.add("data", page(rows, number, 10));
        return StubBackend.answer(OK, "成功", data);
    }

    /**
     * Sends a red packet from the owner's balance, after the pay password check: type "1" splits the
     * total at random, "2" in equal shares. It goes to the store's live that is on.
     */
    private JsonObject sendRedPacket(JsonObject store, String member, JsonObject request) {
        int count = num(request, "sendNumber", 0);
        BigDecimal total = Orders.amount(request, "totalMoney").setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal balance = wallet.balance(member);
        if (count < 1 || total.compareTo(BigDecimal.valueOf(count, 2)) < 0) {
            return StubBackend.answer(FAILED, "每个红包至少0.01元", null);
        }
        if (balance == null || total.compareTo(balance) > 0) {
            return StubBackend.answer(FAILED, "余额不足", null);
        }
        if (!wallet.takeVerified(member)) {
            return StubBackend.answer(FAILED, "请先验证支付密码", null);
        }
        String type = str(request, "type").equals("2") ? "2" : "1";
        long cents = total.movePointRight(2).longValueExact();
        JsonArray shares = new JsonArray();
        for (int i = 0; i < count; i++) {
            long left = count - i - 1;
            long share = left == 0 ? cents : type.equals("2") ? cents / (left + 1)
                    : 1 + backend.random.nextInt((int) Math.max(1, 2 * cents / (left + 1) - 1));
            share = Math.min(share, cents - left);
            shares.add(BigDecimal.valueOf(share, 2).toPlainString());
            cents -= share;
        }
        String id = String.valueOf(backend.nextId++);
        JsonObject live = find(toArray(all(backend.lives, "store_id", str(store, "id"))), "status", "1");
        JsonObject packet = object("id", id, "storeId", str(store, "id"), "memberId", member, "liveId", live == null ? "" : str(live, "live_id"),
                "totalMoney", total.toPlainString(), "sendNumber", String.valueOf(count), "type", type,
                "comments", str(request, "comments"), "sendTime", Orders.now(), "closed", "0", "rebackMoney", "0.00");
        packet.add("shares", shares);
        packet.add("receivers", new JsonArray());
        redPackets.add(packet);
        wallet.move(member, total.negate(), "直播红包 " + id);
        return StubBackend.answer(OK, "发送成功", object("id", id));
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private JsonObject redPacketList(JsonObject store, JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject packet : all(redPackets, "storeId", store == null ? "" : str(store, "id"))) {
            JsonObject row = copy(packet, "id", "id", "storeId", "storeId", "memberId", "memberId", "totalMoney", "totalMoney",
                    "sendNumber", "sendNumber", "sendTime", "sendTime", "type", "type", "comments", "comments",
                    "closed", "closed", "rebackMoney", "rebackMoney");
            row.add("data", receiverRows(packet));
            rows.add(0, row);
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    /** Who took a share of the packet, with best set on the largest once all are taken. */
    private static JsonArray receiverRows(JsonObject packet) {
        JsonArray rows = packet.getAsJsonArray("receivers").deepCopy();
        if (rows.size() == packet.getAsJsonArray("shares").size()) {
            JsonObject best = null;
            for (JsonElement row : rows) {
                best = best == null || Orders.amount(row.getAsJsonObject(), "money").compareTo(Orders.amount(best, "money")) > 0
                        ? row.getAsJsonObject() : best;
            }
            for (JsonElement row : rows) {
                row.getAsJsonObject().addProperty("best", row == best);
            }
        }
        return rows;
    }

    private JsonObject receivers(JsonObject store, String id) {
        JsonObject packet = find(redPackets, "id", id);
        if (packet == null || store == null || !str(packet, "storeId").equals(str(store, "id"))) {
            return StubBackend.answer(FAILED, "红包不存在", null);
        }
        return StubBackend.answer(OK, "成功", receiverRows(packet));
    }

    /** Closes the store's open red packets; what nobody took goes back to the owner's balance. */
    private JsonObject closeRedPackets(JsonObject store) {
        for (JsonObject packet : all(redPackets, "storeId", store == null ? "" : str(store, "id"))) {
            if (str(packet, "closed").equals("0")) {
                BigDecimal left = BigDecimal.ZERO.setScale(2);
                JsonArray shares = packet.getAsJsonArray("shares");
                for (int i = packet.getAsJsonArray("receivers").size(); i < shares.size(); i++) {
                    left = left.add(new BigDecimal(shares.get(i).getAsString()));
                }
                packet.addProperty("closed", "1");
                packet.addProperty("rebackMoney", left.toPlainString());
                if (left.signum() > 0) {
                    wallet.move(str(packet, "memberId"), left, "直播红包退回 " + str(packet, "id"));
                }
            }
        }
        return StubBackend.answer(OK, "成功", null);
    }

    /** A viewer takes the next share of an open red packet, once; null when there is none for them. */
    JsonObject receive(String id, String memberId) {
        JsonObject packet = find(redPackets, "id", id);
        JsonObject viewer = find(viewers, "memberId", memberId);
        if (packet == null || viewer == null || !str(packet, "closed").equals("0")
                || find(packet.getAsJsonArray("receivers"), "memberId", memberId) != null) {
            return null;
        }
        JsonArray receivers = packet.getAsJsonArray("receivers");
        if (receivers.size() == packet.getAsJsonArray("shares").size()) {
            return null;
        }
        JsonObject row = object("memberId", memberId, "nickName", str(viewer, "nickName"), "memberIcon", str(viewer, "icon"),
                "money", packet.getAsJsonArray("shares").get(receivers.size()).getAsString(), "date", Orders.now());
        row.addProperty("best", false);
        receivers.add(row);
        return row;
    }

    /** The anchor's live coupons still valid (usable) or expired; isUse marks those the store puts in its lives. */
    private JsonObject coupons(String member, boolean usable) {
        String now = Orders.now();
        JsonArray list = new JsonArray();
        for (JsonObject coupon : all(coupons, "memberId", member)) {
            if (usable == now.compareTo(str(coupon, "endTime")) <= 0) {
                JsonObject row = coupon.deepCopy();
                row.addProperty("isUse", str(coupon, "used").equals("1"));
                row.addProperty("push", false);
                row.remove("used");
                list.add(row);
            }
        }
        return StubBackend.answer(OK, "成功", list);
    }

    /** The coupons the store puts in its lives, with how many of each: exactly those listed. */
    private JsonObject useCoupons(String member, JsonObject request) {
        List<JsonObject> chosen = request.has("lists") ? all(request.getAsJsonArray("lists"), null, null) : List.of();
        String now = Orders.now();
        for (JsonObject row : chosen) {
            JsonObject coupon = find(toArray(all(coupons, "memberId", member)), "couponId", str(row, "couponId"));
            if (coupon == null || now.compareTo(str(coupon, "endTime")) > 0) {
                return StubBackend.answer(FAILED, "优惠券不可用", null);
            }
        }
        for (JsonObject coupon : all(coupons, "memberId", member)) {
            JsonObject row = find(toArray(chosen), "couponId", str(coupon, "couponId"));
            coupon.addProperty("used", row == null ? "0" : "1");
            if (row != null && num(row, "maxNumber", 0) > 0) {
                coupon.addProperty("maxNumber", str(row, "maxNumber"));
            }
        }
        return StubBackend.answer(OK, "保存成功", null);
    }

    /** Goods whose name holds the words, for a live, a page of them. */
    private JsonObject goodsSearch(JsonObject request) {
        String name = str(request, "name").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : all(backend.goods, null, null)) {
            if (!name.isEmpty() && str(item, "name").contains(name)) {
                rows.add(copy(item, "goodsId", "id", "id", "id", "name", "name", "mainImg", "mainImg",
                        "salePrice", "salePrice", "marketPrices", "marketPrice"));
            }
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("goodsList", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }
}
