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
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's login and store-registration calls from the accounts, stores and regions of
 * seed.json plus what the requests add: SMS codes, login tokens, uploaded files and new stores.
 */
public class StubBackend {
    private static final String OK = "20000";
    private static final String FAILED = "30000";
    private static final String LOGIN_LOST = "10001";
    private static final String MISMATCH = "10002";

    private final HttpServer server;
    private final JsonArray accounts;
    private final JsonArray stores;
    private final JsonObject regions;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;

    private StubBackend(int port) throws IOException {
        try (Reader reader = new InputStreamReader(StubBackend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            accounts = seed.getAsJsonArray("accounts");
            stores = seed.getAsJsonArray("stores");
            regions = seed.getAsJsonObject("regions");
        }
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

    /** The last SMS code sent to the phone, or null: stands in for the phone receiving it. */
    public String sentCode(String phone) {
        return codes.get(phone);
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
                request = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", "bad JSON".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject response = !"POST".equals(method) ? null : switch (path) {
                case "store/code/getMsgCode" -> sendCode(request);
                case "store/home/phoneLogin" -> phoneLogin(request);
                case "store/home/userNameLogin" -> userNameLogin(request);
                case "store/storeApp/store/selectByStoreId" -> storeInfo(exchange, request);
                case "home/regions/list" -> answer(OK, "成功", regions);
                case "shop/file/upload" -> upload(request);
                case "store/storeApp/store/insert" -> register(request);
                case "store/storeApp/store/verify" -> verify(request);
                default -> null;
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
    private JsonObject storeInfo(HttpExchange exchange, JsonObject request) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || !tokens.containsKey(token)) {
            return answer(LOGIN_LOST, "登录已失效,请重新登录", null);
        }
        JsonObject store = find(stores, "id", str(request, "id"));
        return store == null ? answer(FAILED, "店铺不存在", null) : answer(OK, "成功", store);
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
                "virtualAccountId", "", "virtualAccountCode", "", "zhibo", "0", "realPrice", "0.00", "nowOrderNumber", "0"));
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

    private static JsonObject answer(String code, String message, JsonElement data) {
        JsonObject response = object("code", code, "message", message);
        if (data != null) {
            response.add("data", data);
        }
        return response;
    }

    private static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (!value.isEmpty() && value.equals(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
