/* Stands in for the app's backend, which can't be had: a small in-memory HTTP JSON server on 127.0.0.1. */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Answers the app's login and store-registration calls from the accounts, stores and regions of
 * seed.json plus what the requests add: SMS codes, login tokens, uploaded files and new stores; and the
 * main screen's tabs from its catalogue, adverts, seckill sessions, carts and lives.
 */
public class StubBackend {
    static final String OK = "20000";
    static final String FAILED = "30000";
    private static final String LOGIN_LOST = "10001";
    static final String MISMATCH = "10002";
    static final long DAY = 86400000L;

    private final HttpServer server;
    final JsonArray accounts;
    final JsonArray stores;
    final JsonObject regions;
    final JsonArray categories;
    final JsonArray goods;
    final JsonArray seckill;
    final JsonArray adverts;
    final JsonArray goodsAdverts;
    final JsonArray cart;
    final JsonArray lives;
    final JsonArray redActivities;
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    int nextId = 10001;
    /** The seed file, for the areas' own data. */
    final JsonObject seed;
    /** The other areas of the backend, each answering its own paths. */
    private final List<Area> areas;
    private final Orders orders;
    private final Live live;

    private StubBackend(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StubBackend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
            accounts = seed.getAsJsonArray("accounts");
            stores = seed.getAsJsonArray("stores");
            regions = seed.getAsJsonObject("regions");
            categories = seed.getAsJsonArray("categories");
            goods = seed.getAsJsonArray("goods");
            seckill = seed.getAsJsonArray("seckill");
            adverts = seed.getAsJsonArray("adverts");
            goodsAdverts = seed.getAsJsonArray("goodsAdverts");
            cart = seed.getAsJsonArray("cart");
            lives = seed.getAsJsonArray("lives");
            redActivities = seed.getAsJsonArray("redActivities");
        }
        Wallet wallet = new Wallet(this);
        orders = new Orders(this, wallet);
        Earnings earnings = new Earnings(this);
        live = new Live(this, orders, wallet);
        areas = List.of(orders, wallet, new Cart(this), new Addresses(this, orders), new Settings(this), earnings,
                new Withdrawals(this, earnings), new Catalogue(this), new Links(this),
                new StoreSide(this), new StoreGoods(this), new StoreOrders(this, orders), live);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static StubBackend start(int port) throws IOException {
        StubBackend backend = new StubBackend(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The area of the given class, for the tests' calls that set its state. */
    public <T> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    /** The last SMS code sent to the phone, or null: stands in for the phone receiving it. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The backend's live data under the seed key, as the requests so far have left it. */
    public synchronized JsonElement data(String key) {
        return seed.get(key);
    }

    /**
     * Stands for the payment service's notice that the order or top-up with this number was paid, after
     * the app asked it (shop/member/allPayInfo); false when no such payment was asked.
     */
    public synchronized boolean paymentNotice(String number) {
        return orders.paymentNotice(number);
    }

    /**
     * Stands for a viewer's app taking a share of the red packet (the viewer one of seed.json's
     * liveViewers); their share, or null when none is left for them.
     */
    public synchronized JsonObject receiveRedPacket(String id, String memberId) {
        return live.receive(id, memberId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && files.containsKey(path)) {
                send(exchange, 200, "image/jpeg", files.get(path));
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request;
            try {
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                request = text.isBlank() ? new JsonObject() : type.startsWith("multipart/") ? object("multipart", text)
                        : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", "bad JSON".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(method) && exchange.getRequestURI().getRawQuery() != null) {
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    String[] keyAndValue = pair.split("=", 2);
                    request.addProperty(URLDecoder.decode(keyAndValue[0], StandardCharsets.UTF_8),
                            keyAndValue.length > 1 ? URLDecoder.decode(keyAndValue[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonObject response = "GET".equals(method) && "shop/adv/external/adList".equals(path) ? answer(OK, "成功", goodsAdverts)
                    : "GET".equals(method) ? other(path, request, tokens.get(exchange.getRequestHeaders().getFirst("Authorization")))
                    : !"POST".equals(method) ? null : switch (path) {
                case "store/code/getMsgCode" -> sendCode(request);
                case "store/home/phoneLogin" -> phoneLogin(request);
                case "store/home/userNameLogin" -> userNameLogin(request);
                case "store/storeApp/store/selectByStoreId" -> loggedIn(exchange, account -> storeInfo(request));
                case "store/storeApp/store/storeShare" -> loggedIn(exchange, account -> storeShare(request));
                case "shop/member/getFaceVerifyStatus" -> loggedIn(exchange, account -> faceVerifyStatus(request));
                case "store/tms/memberCartApplet/selectCartList" -> loggedIn(exchange, account -> cartList(request));
                case "api/live/rlist" -> loggedIn(exchange, account -> liveList(account, request));
                case "shop/advList/list" -> advertList(request);
                case "shop/cms/selectSecKillActivity" -> secKill();
                case "shop/es/selectAllFirstCategory" -> firstCategories(str(request, "categoryType"));
                case "store/store/es/selectAllFirstCategory" -> firstCategories(null);
                case "store/store/es/selectEsByFirstCategory" -> subCategories(request);
                case "shop/es/selectGoodsByFirstCategoryId" -> goodsList(request);
                case "shop/goods/recommendList" -> recommendList(request);
                case "home/regions/list" -> answer(OK, "成功", regions);
                case "shop/file/upload" -> upload(request);
                case "store/storeApp/store/insert" -> register(request);
                case "store/storeApp/store/verify" -> verify(request);
                default -> other(path, request, tokens.get(exchange.getRequestHeaders().getFirst("Authorization")));
            };
            if (response == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", response.toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The first answer an area gives to the path, or null when none answers it. */
    private JsonObject other(String path, JsonObject request, JsonObject account) {
        for (Area area : areas) {
            JsonObject response = area.answer(path, request, account);
            if (response != null) {
                return response;
            }
        }
        return null;
    }

    private JsonObject sendCode(JsonObject request) {
        String phone = str(request, "phone");
        if (phone.isEmpty()) {
            return answer(FAILED, "请输入手机号", null);
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return answer(OK, "验证码已发送", null);
    }

    private JsonObject phoneLogin(JsonObject request) {
        String phone = str(request, "phone");
        JsonObject account = find(accounts, "phone", phone);
        if (account == null) {
            return answer(MISMATCH, "该手机号未注册", null);
        }
        if (!str(request, "msgCode").equals(codes.get(phone))) {
            return answer(MISMATCH, "验证码错误", null);
        }
        return login(account);
    }

    private JsonObject userNameLogin(JsonObject request) {
        JsonObject account = find(accounts, "userName", str(request, "userName"));
        if (account == null || !str(account, "password").equals(str(request, "password"))) {
            return answer(MISMATCH, "用户名或密码错误", null);
        }
        return login(account);
    }

    private JsonObject login(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject store = find(stores, "id", str(account, "storeId"));
        JsonObject data = object("sessionId", UUID.randomUUID().toString(), "memberId", str(account, "memberId"),
                "distributionRole", str(account, "distributionRole"), "storeType", store == null ? "" : str(store, "storeType"));
        data.add("user", object("id", str(account, "id"), "storeId", str(account, "storeId"),
                "userName", str(account, "userName"), "code", str(account, "code"), "mobile", str(account, "phone")));
        JsonObject response = answer(OK, "登录成功", data);
        response.addProperty("token", token);
        return response;
    }

    /** The token comes back in the Authorization header; an unknown one means the login is lost. */
    private JsonObject loggedIn(HttpExchange exchange, Function<JsonObject, JsonObject> endpoint) {
        JsonObject account = tokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
        return account == null ? loginLost() : endpoint.apply(account);
    }

    static JsonObject loginLost() {
        return answer(LOGIN_LOST, "登录已失效,请重新登录", null);
    }

    private JsonObject storeInfo(JsonObject request) {
        JsonObject store = find(stores, "id", str(request, "id"));
        return store == null ? answer(FAILED, "店铺不存在", null)
                : answer(OK, "成功", area(StoreOrders.class).today(str(store, "id"), store.deepCopy(), "realPrice"));
    }

    private JsonObject storeShare(JsonObject request) {
        JsonObject store = find(stores, "id", str(request, "id"));
        if (store == null) {
            return answer(FAILED, "店铺不存在", null);
        }
        String url = baseUrl() + "share/store/" + str(store, "id") + "?memberId=" + str(request, "memberId");
        String text = str(store, "storeName") + "，" + str(store, "address");
        JsonObject share = object("url", url, "shareUrl", url, "memberId", str(request, "memberId"),
                "nick_name", str(store, "nickName"), "share_title_wx", str(store, "storeNickName") + "邀您逛店",
                "share_text_other_wx", text, "share_text_other_wb", text, "share_pic_wx", str(store, "headImg"));
        JsonObject data = new JsonObject();
        data.add("shareData", share);
        return answer(OK, "成功", data);
    }

    private JsonObject faceVerifyStatus(JsonObject request) {
        JsonObject member = find(accounts, "memberId", str(request, "id"));
        if (member == null) {
            return answer(FAILED, "会员不存在", null);
        }
        String status = str(member, "faceVerifyStatus");
        return answer(OK, "成功", object("faceVerifyStatus", status.isEmpty() ? "0" : status));
    }

    /** The member's cart lines joined with their goods and SKUs; a line may take at most the SKU's stock. */
    private JsonObject cartList(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonObject line : all(cart, "memberId", str(request, "memberId"))) {
            JsonObject item = find(goods, "id", str(line, "goodsId"));
            JsonObject sku = find(item.getAsJsonArray("skus"), "id", str(line, "skuId"));
            JsonObject row = copy(item, "goodsId", "id", "goodsName", "name", "brandName", "brandName",
                    "goodsImage", "mainImg", "salePrice", "salePrice");
            row.addProperty("id", str(line, "id"));
            row.addProperty("skuId", str(sku, "id"));
            row.addProperty("skuStatus", str(sku, "status"));
            row.addProperty("skuNum", str(sku, "stock"));
            row.addProperty("count", num(line, "count", 1));
            row.addProperty("miniMum", 1);
            row.addProperty("maxiMum", num(sku, "stock", 0));
            JsonArray attributes = new JsonArray();
            attributes.add(object("id", str(sku, "id"), "name", str(sku, "name")));
            row.add("skuAttributeList", attributes);
            rows.add(row);
        }
        return answer(OK, "成功", rows);
    }

    /** The logged-in store's lives, latest start first, ten a page. */
    private JsonObject liveList(JsonObject account, JsonObject request) {
        List<JsonObject> rows = all(lives, "store_id", str(account, "storeId"));
        rows.sort(Comparator.comparing((JsonObject live) -> str(live, "s_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("total_page", Math.max(1, (rows.size() + 9) / 10));
        data.add("data", page(rows, num(request, "page", 1), 10));
        return answer(OK, "成功", data);
    }

    /** The platform's adverts whose position codes start with the request's code, grouped by position. */
    private JsonObject advertList(JsonObject request) {
        Map<String, JsonArray> positions = new LinkedHashMap<>();
        for (JsonElement element : adverts) {
            JsonObject advert = element.getAsJsonObject().deepCopy();
            if (!str(advert, "platform").equals(str(request, "platform"))
                    || !str(advert, "positionCode").startsWith(str(request, "code"))) {
                continue;
            }
            JsonElement ids = advert.remove("goodsIds");
            if (ids != null) {
                JsonArray products = new JsonArray();
                for (JsonElement id : ids.getAsJsonArray()) {
                    products.add(copy(find(goods, "id", id.getAsString()), "id", "id", "title", "name", "name", "name",
                            "salePrice", "salePrice", "markerPrice", "marketPrice", "sharePrice", "sharePrice",
                            "goodsImage", "mainImg"));
                }
                advert.add("productList", products);
            }
            positions.computeIfAbsent(str(advert, "positionCode"), code -> new JsonArray()).add(advert);
        }
        JsonArray list = new JsonArray();
        positions.forEach((code, details) -> {
            JsonObject position = object("positionCode", code);
            position.add("positionList", details);
            list.add(position);
        });
        JsonObject data = new JsonObject();
        data.add("advList", list);
        return answer(OK, "成功", data);
    }

    /** The daily session that started last, its goods, and endTime: the seconds until the next session. */
    private JsonObject secKill() {
        String scene = "";
        long since = Long.MAX_VALUE;
        long end = DAY;
        for (JsonElement element : seckill) {
            String session = str(element.getAsJsonObject(), "session");
            long until = msUntil(session);
            if ((DAY - until) % DAY < since) {
                since = (DAY - until) % DAY;
                scene = session;
            }
            end = until > 0 ? Math.min(end, until) : end;
        }
        JsonArray list = new JsonArray();
        for (JsonObject entry : all(seckill, "session", scene)) {
            JsonObject row = copy(find(goods, "id", str(entry, "goodsId")), "goodsId", "id", "goodsName", "name",
                    "goodsImage", "mainImg", "marketPrice", "marketPrice");
            row.addProperty("activityPrice", str(entry, "activityPrice"));
            list.add(row);
        }
        JsonObject data = object("scene", scene, "endTime", String.valueOf(end / 1000));
        data.add("goodsList", list);
        return answer(OK, "成功", data);
    }

    /** Level-one categories, of the given category type when one is asked for. */
    private JsonObject firstCategories(String type) {
        JsonArray list = new JsonArray();
        for (JsonObject category : all(categories, "parentId", "")) {
            if (type == null || type.equals(str(category, "categoryType"))) {
                JsonObject row = copy(category, "id", "id", "name", "name", "navType", "navType");
                row.addProperty("path", path(category));
                list.add(row);
            }
        }
        return answer(OK, "成功", list);
    }

    /** A level-one category's children, each with its own children, and the category's head advert. */
    private JsonObject subCategories(JsonObject request) {
        JsonObject first = find(categories, "id", str(request, "id"));
        if (first == null) {
            return answer(FAILED, "分类不存在", null);
        }
        JsonArray groups = new JsonArray();
        for (JsonObject second : all(categories, "parentId", str(first, "id"))) {
            JsonArray childs = new JsonArray();
            for (JsonObject third : all(categories, "parentId", str(second, "id"))) {
                childs.add(copy(third, "id", "id", "name", "name", "image", "image"));
            }
            JsonObject group = object("name", str(second, "name"));
            group.add("childs", childs);
            groups.add(group);
        }
        JsonObject data = object("headUrl", str(first, "headUrl"), "appLink", str(first, "appLink"));
        data.add("categoryList", groups);
        return answer(OK, "成功", data);
    }

    /** Goods whose category lies under the request's category path, a page of them. */
    private JsonObject goodsList(JsonObject request) {
        // A live's goods picker names the category by its id alone.
        JsonObject category = request.has("path") ? null : find(categories, "id", str(request, "id"));
        String prefix = category == null ? str(request, "path") : path(category);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : all(goods, null, null)) {
            if (prefix.isEmpty() || (path(find(categories, "id", str(item, "categoryId"))) + ",").startsWith(prefix + ",")) {
                rows.add(copy(item, "goodsId", "id", "id", "id", "name", "name", "mainImg", "mainImg",
                        "salePrice", "salePrice", "buyPrice", "salePrice", "marketPrices", "marketPrice"));
            }
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("goodsList", page(rows, num(request, "currPage", 1), size));
        return answer(OK, "成功", data);
    }

    /** Best sellers other than the given goods. */
    private JsonObject recommendList(JsonObject request) {
        List<JsonObject> rows = all(goods, null, null);
        rows.removeIf(item -> str(item, "id").equals(str(request, "id")));
        rows.sort(Comparator.comparing((JsonObject item) -> num(item, "sales", 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject item : rows.subList(0, Math.min(10, rows.size()))) {
            list.add(copy(item, "id", "id", "name", "name", "salePrice", "salePrice", "mainImg", "mainImg"));
        }
        return answer(OK, "成功", list);
    }

    private JsonObject upload(JsonObject request) {
        String base64 = str(request, "base64");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return answer(FAILED, "上传失败", null);
        }
        String name = "files/" + nextId++ + ".jpg";
        files.put(name, bytes);
        return answer(OK, "上传成功", object("dbName", baseUrl() + name));
    }

    /** A new store's owner logs in with the store phone as user name, or with the phone and a code. */
    private JsonObject register(JsonObject request) {
        String phone = str(request, "storeModile");
        for (String key : new String[]{"storeModile", "msgCode", "password", "name", "storeNickName"}) {
            if (str(request, key).isEmpty()) {
                return answer(FAILED, "请填写完整的注册信息", null);
            }
        }
        if (!str(request, "msgCode").equals(codes.get(phone))) {
            return answer(MISMATCH, "验证码错误", null);
        }
        if (find(accounts, "phone", phone) != null || find(accounts, "userName", phone) != null) {
            return answer(FAILED, "该手机号已注册", null);
        }
        String storeId = String.valueOf(nextId++);
        String memberId = String.valueOf(nextId++);
        String staffId = String.valueOf(nextId++);
        String nickName = str(request, "storeNickName");
        stores.add(object("id", storeId, "version", "1", "memberId", memberId, "storeName", nickName,
                "storeNickName", nickName, "nickName", nickName, "name", str(request, "name"), "phone", phone,
                "address", str(request, "address"), "coord", str(request, "coord"), "province", str(request, "province"),
                "city", str(request, "city"), "district", str(request, "district"), "headImg", str(request, "storeImg"),
                "storeQr", "", "storeType", "1", "isQualification", "0", "isAccount", "1", "balance", "0.00",
                "virtualAccountId", "", "virtualAccountCode", "", "zhibo", "0"));
        accounts.add(object("id", staffId, "userName", phone, "password", str(request, "password"), "phone", phone,
                "code", "S" + staffId, "memberId", memberId, "distributionRole", "0", "storeId", storeId));
        return answer(OK, "注册成功", object("id", storeId));
    }

    private JsonObject verify(JsonObject request) {
        JsonObject store = find(stores, "id", str(request, "id"));
        if (store == null) {
            return answer(FAILED, "店铺不存在", null);
        }
        if (!str(request, "msgCode").equals(codes.get(str(request, "phone")))) {
            return answer(MISMATCH, "验证码错误", null);
        }
        store.addProperty("checkPhone", str(request, "phone"));
        return answer(OK, "已提交,待审核", null);
    }

    static JsonObject answer(String code, String message, JsonElement data) {
        JsonObject response = object("code", code, "message", message);
        if (data != null) {
            response.add("data", data);
        }
        return response;
    }

    static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    /** Copies the from-keys' values under the to-keys, given as to, from pairs. */
    static JsonObject copy(JsonObject from, String... toAndFrom) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < toAndFrom.length; i += 2) {
            object.addProperty(toAndFrom[i], str(from, toAndFrom[i + 1]));
        }
        return object;
    }

    /** The elements whose key has the value ("" matches a missing key), or all when key is null. */
    static List<JsonObject> all(JsonArray array, String key, String value) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : array) {
            if (key == null || value.equals(str(element.getAsJsonObject(), key))) {
                matches.add(element.getAsJsonObject());
            }
        }
        return matches;
    }

    /** Page number (from 1) of rows, size a page. */
    static JsonArray page(List<JsonObject> rows, int number, int size) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (number - 1) * size); i < Math.min(rows.size(), number * size); i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    /** How many pages of size the count fills, at least one. */
    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    /** A category's id path from its level-one ancestor, e.g. "1,11,111". */
    String path(JsonObject category) {
        JsonObject parent = find(categories, "id", str(category, "parentId"));
        return parent == null ? str(category, "id") : path(parent) + "," + str(category, "id");
    }

    /** Milliseconds from now to the next time the clock shows the time of day ("HH:mm"), 0 when it does now. */
    static long msUntil(String time) {
        return Math.floorMod(LocalTime.parse(time).toNanoOfDay() / 1000000 - LocalTime.now().toNanoOfDay() / 1000000, DAY);
    }

    static int num(JsonObject object, String key, int fallback) {
        try {
            return Integer.parseInt(str(object, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (!value.isEmpty() && value.equals(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
