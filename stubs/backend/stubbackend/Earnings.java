/* Stands in for the app's backend, which can't be had: its distribution earnings and team paths. */
package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.page;
import static stubbackend.StubBackend.pages;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * The members' team (seed "team", each with the member who invited them) and the earnings their orders
 * brought (seed "incomes": an order's goods with the price paid and the earner's profit). An income stays
 * frozen for seven days after its order (the after-sale period), then it is settled; what a member may
 * withdraw is the settled income less the withdrawals (kept by Withdrawals). Times in the seed are given
 * as days before the backend started.
 */
class Earnings implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int FREEZE_DAYS = 7;
    private static final int ONLINE = 10;
    private static final int STORE = 20;

    private final StubBackend backend;
    private final JsonArray team;
    private final JsonArray incomes;
    final JsonArray withdrawals;

    Earnings(StubBackend backend) {
        this.backend = backend;
        team = backend.seed.getAsJsonArray("team");
        incomes = backend.seed.getAsJsonArray("incomes");
        withdrawals = backend.seed.getAsJsonArray("withdrawals");
        for (JsonArray array : List.of(team, incomes, withdrawals)) {
            for (JsonElement element : array) {
                JsonObject row = element.getAsJsonObject();
                row.addProperty("createTime", TIME.format(LocalDateTime.now().minusDays(num(row, "daysAgo", 0))));
            }
        }
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("distribution/front/revenue/") && !path.startsWith("shop/memberTeam/")
                && !path.startsWith("shop/store/storeEarnings")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String member = str(request, "memberId").isEmpty() ? str(account, "memberId") : str(request, "memberId");
        String year = str(request, "year");
        int type = num(request, "incomeType", 0);
        return switch (path) {
            case "distribution/front/revenue/amount" -> amount(member);
            case "distribution/front/revenue/store_list/display" ->
                    StubBackend.answer(OK, "成功", new JsonPrimitive(!storeIncomes(member, null).isEmpty()));
            case "distribution/front/revenue/income/month" -> months(year, request, year + "年收益", latestFirst(year),
                    month -> sum(incomes(member, type, month), "earnings"));
            case "distribution/front/revenue/withdraw/month" -> months(year, request, year + "年提现", latestFirst(year),
                    month -> sum(withdrawals(member, month), "price"));
            case "distribution/front/revenue/income/month/all" -> months(year, request, year + "年收益", januaryFirst(),
                    month -> sum(incomes(member, type, month), "earnings"));
            case "distribution/front/revenue/income/list" -> timeList(incomes(member, type, str(request, "yearMonth")),
                    "earnings", request);
            case "distribution/front/revenue/withdraw/list" -> timeList(withdrawals(member, str(request, "yearMonth")),
                    "price", request);
            case "shop/memberTeam/details" -> teamDetails(member, account);
            case "shop/memberTeam/selectTeamOrdeAndMoney" -> StubBackend.answer(OK, "成功", period(member, num(request, "dayType", 1), "orderNum"));
            case "shop/memberTeam/list" -> teamList(member, request);
            case "shop/memberTeam/allFxEarnings" -> earnings(member, request, income -> true);
            case "shop/memberTeam/fxFreezeEarnings" -> earnings(member, request, this::frozen);
            case "shop/memberTeam/selectMemberById" -> share(member);
            case "shop/store/storeEarnings" -> storeEarnings(member, request);
            case "shop/store/storeEarningsDetails" -> storeEarningsDetails(request);
            default -> null;
        };
    }

    /** The member's earnings overview: all-time, this year's, and what may be withdrawn, with the years that have income. */
    private JsonObject amount(String member) {
        JsonObject person = person(member);
        List<JsonObject> mine = incomes(member, 0, "");
        String thisYear = String.valueOf(LocalDate.now().getYear());
        JsonObject data = object("username", str(person, "nickName"), "avatar", str(person, "headImg"),
                "lastUpdateDay", LocalDate.now().toString(), "annualAmountRemark", thisYear + "年累计收益",
                "totalAmountRemark", "截至" + LocalDate.now() + "累计收益");
        data.addProperty("totalAmount", new BigDecimal(sum(mine, "earnings")));
        data.addProperty("annualAmount", new BigDecimal(sum(incomes(member, 0, thisYear), "earnings")));
        data.addProperty("withdrawAmount", new BigDecimal(available(member)));
        JsonArray years = new JsonArray();
        mine.stream().map(income -> str(income, "createTime").substring(0, 4)).distinct()
                .sorted(Comparator.reverseOrder()).forEach(years::add);
        data.add("years", years);
        return StubBackend.answer(OK, "成功", data);
    }

    /** A year's months ("yyyy-MM") in the given order, a page of them (rows a page), each with its total. */
    private JsonObject months(String year, JsonObject request, String title, List<Integer> order,
                              Function<String, String> total) {
        List<JsonObject> rows = new ArrayList<>();
        for (int month : order) {
            String key = year + "-" + (month < 10 ? "0" : "") + month;
            JsonObject row = object("monthKey", key, "month", month + "月");
            row.addProperty("totals", new BigDecimal(total.apply(key)));
            rows.add(row);
        }
        JsonObject list = new JsonObject();
        list.add("list", page(rows, num(request, "page", 1), Math.max(1, num(request, "rows", 12))));
        JsonObject data = object("title", title);
        data.add("body", list);
        return StubBackend.answer(OK, "成功", data);
    }

    /** This year's months up to this one, latest first; a past year's from December. */
    private static List<Integer> latestFirst(String year) {
        LocalDate today = LocalDate.now();
        List<Integer> order = new ArrayList<>();
        for (int month = year.equals(String.valueOf(today.getYear())) ? today.getMonthValue() : 12; month >= 1; month--) {
            order.add(month);
        }
        return order;
    }

    private static List<Integer> januaryFirst() {
        List<Integer> order = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            order.add(month);
        }
        return order;
    }

    /** Records as time and amount, latest first, a page of them. */
    private static JsonObject timeList(List<JsonObject> records, String amount, JsonObject request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            rows.add(object("time", str(record, "createTime"), "total", str(record, amount)));
        }
        int size = Math.max(1, num(request, "rows", 20));
        JsonObject data = new JsonObject();
        data.addProperty("pages", pages(rows.size(), size));
        data.add("list", page(rows, num(request, "page", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private JsonObject teamDetails(String member, JsonObject account) {
        JsonObject person = person(member);
        List<JsonObject> below = below(member);
        String thisMonth = thisMonth();
        JsonObject data = object("memberRole", str(account, "distributionRole"), "nickName", str(person, "nickName"),
                "headImg", str(person, "headImg"), "canCarryMoney", available(member),
                "joinNum", String.valueOf(below.size()),
                "currentMonthNum", String.valueOf(below.stream().filter(m -> str(m, "createTime").startsWith(thisMonth)).count()));
        JsonObject map = new JsonObject();
        map.add("dayMap", period(member, 1, "OrderNum"));
        map.add("monthMap", period(member, 2, "OrderNum"));
        map.add("allMap", period(member, 3, "OrderNum"));
        data.add("map", map);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Earnings, sales and orders of the member's incomes of today (1), this month (2) or all time (3). */
    private JsonObject period(String member, int dayType, String orderKey) {
        String prefix = dayType == 1 ? LocalDate.now().toString() : dayType == 2 ? thisMonth() : "";
        List<JsonObject> rows = incomes(member, 0, prefix);
        return object("earnings", sum(rows, "earnings"), "saleMoney", sum(rows, "payAmount"),
                orderKey, String.valueOf(rows.size()));
    }

    /** The member's direct members, each with what their own orders and their team's orders earned the member. */
    private JsonObject teamList(String member, JsonObject request) {
        JsonObject person = person(member);
        List<JsonObject> direct = all(team, "parentId", member);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject one : direct) {
            String id = str(one, "memberId");
            List<String> theirs = new ArrayList<>();
            below(id).forEach(m -> theirs.add(str(m, "memberId")));
            JsonObject row = object("memberId", id, "nickName", str(one, "nickName"), "headImg", str(one, "headImg"),
                    "lowerTeamNum", String.valueOf(theirs.size()),
                    "provideEarnings", sum(incomes(member, 0, "", income -> str(income, "buyerId").equals(id)), "earnings"),
                    "teamEarnings", sum(incomes(member, 0, "", income -> theirs.contains(str(income, "buyerId"))), "earnings"));
            records.add(row);
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject pageBean = object("pages", String.valueOf(pages(records.size(), size)), "total", String.valueOf(records.size()),
                "size", String.valueOf(size), "current", str(request, "currPage"));
        pageBean.add("records", page(records, num(request, "currPage", 1), size));
        JsonObject data = object("memberId", member, "nickName", str(person, "nickName"), "headImg", str(person, "headImg"),
                "lowerLevelNum", String.valueOf(direct.size()), "teamNum", String.valueOf(below(member).size()),
                "earnings", sum(incomes(member, 0, ""), "earnings"));
        data.add("page", pageBean);
        return StubBackend.answer(OK, "成功", data);
    }

    /** The member's income figures and a page of the incomes that pass the filter, latest first, with their goods. */
    private JsonObject earnings(String member, JsonObject request, Predicate<JsonObject> filter) {
        List<JsonObject> all = incomes(member, 0, "");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject income : incomes(member, 0, "", filter)) {
            JsonObject buyer = person(str(income, "buyerId"));
            boolean direct = str(buyer, "parentId").equals(member);
            JsonObject store = find(backend.stores, "id", str(income, "storeId"));
            JsonObject row = object("createTime", str(income, "createTime"), "orderCode", str(income, "orderCode"),
                    "realPrice", str(income, "earnings"), "buyName", str(buyer, "nickName"),
                    "payAmount", str(income, "payAmount"), "couponAmount", str(income, "couponAmount"),
                    "integralAmount", "0.00", "virtualDiscount", "0.00", "goodsAmount", str(income, "goodsAmount"),
                    "status", frozen(income) ? "1" : "2", "sourceName", store == null ? "线上商城" : str(store, "storeName"),
                    "nameType", direct ? "直属" : "间接", "type", direct ? "1" : "2");
            JsonArray goods = new JsonArray();
            for (JsonElement element : income.getAsJsonArray("goods")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = find(backend.goods, "id", str(line, "goodsId"));
                goods.add(object("goodsId", str(line, "goodsId"), "goodsName", item == null ? "" : str(item, "name"),
                        "image", item == null ? "" : str(item, "mainImg"), "num", str(line, "num"), "refundNum", "0",
                        "goodsPrice", str(line, "goodsPrice"), "totalProfitPrice", str(line, "profit")));
            }
            row.add("subOrderList", goods);
            records.add(row);
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject iPage = new JsonObject();
        iPage.addProperty("pages", pages(records.size(), size));
        iPage.add("records", page(records, num(request, "currPage", 1), size));
        JsonObject data = object("allEarnings", sum(all, "earnings"),
                "freezeEarnings", sum(incomes(member, 0, "", this::frozen), "earnings"),
                "dayEarnings", sum(incomes(member, 0, LocalDate.now().toString()), "earnings"),
                "monthEarnings", sum(incomes(member, 0, thisMonth()), "earnings"), "memberAcount", available(member));
        data.add("iPage", iPage);
        return StubBackend.answer(OK, "成功", data);
    }

    /** The member's invitation: the code and a QR picture of the invitation link, served as a file. */
    private JsonObject share(String member) {
        JsonObject person = person(member);
        JsonObject account = find(backend.accounts, "memberId", member);
        if (person == null || account == null) {
            return StubBackend.answer(FAILED, "会员不存在", null);
        }
        String code = str(account, "code");
        String name = "files/invite-" + code + ".png";
        if (!backend.files.containsKey(name)) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(backend.baseUrl() + "share/invite?code=" + code, BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                backend.files.put(name, png.toByteArray());
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return StubBackend.answer(OK, "成功", object("memberId", member, "nickName", str(person, "nickName"),
                "headImg", str(person, "headImg"), "invitationCode", code, "qrCode", backend.baseUrl() + name));
    }

    /** The stores whose orders earned the member income, each with the sum. */
    private JsonObject storeEarnings(String member, JsonObject request) {
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject income : storeIncomes(member, null)) {
            byStore.computeIfAbsent(str(income, "storeId"), id -> new ArrayList<>()).add(income);
        }
        List<JsonObject> records = new ArrayList<>();
        byStore.forEach((id, rows) -> {
            JsonObject store = find(backend.stores, "id", id);
            records.add(object("storeNmae", str(store, "storeName"), "adress", str(store, "address"),
                    "earnings", sum(rows, "earnings"), "storeMemberId", str(store, "memberId"), "collectMemberId", member));
        });
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("total", String.valueOf(records.size()));
        data.addProperty("pages", pages(records.size(), size));
        data.add("records", page(records, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    /** The incomes one store's orders earned the collecting member, latest first. */
    private JsonObject storeEarningsDetails(JsonObject request) {
        JsonObject store = find(backend.stores, "memberId", str(request, "memberId"));
        if (store == null) {
            return StubBackend.answer(FAILED, "店铺不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> incomes = storeIncomes(str(request, "collectMemberId"), str(store, "id"));
        for (JsonObject income : incomes) {
            rows.add(object("creatTime", str(income, "createTime"), "realPrice", str(income, "earnings")));
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("storeName", str(store, "storeName"), "adress", str(store, "address"),
                "earnings", sum(incomes, "earnings"), "pages", String.valueOf(pages(rows.size(), size)));
        data.add("data", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private List<JsonObject> storeIncomes(String member, String storeId) {
        return incomes(member, STORE, "", income -> storeId == null || str(income, "storeId").equals(storeId));
    }

    /** What the member may withdraw: settled income less the member's withdrawals that have not failed. */
    String available(String member) {
        BigDecimal settled = new BigDecimal(sum(incomes(member, 0, "", income -> !frozen(income)), "earnings"));
        return settled.subtract(new BigDecimal(sum(withdrawals(member, ""), "price"))).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private boolean frozen(JsonObject income) {
        return LocalDateTime.parse(str(income, "createTime"), TIME).isAfter(LocalDateTime.now().minusDays(FREEZE_DAYS));
    }

    private List<JsonObject> incomes(String member, int type, String timePrefix) {
        return incomes(member, type, timePrefix, income -> true);
    }

    /**
     * The member's incomes of the type (online or store orders, 0 for both) whose time starts with the prefix,
     * latest first, each with its order's sums and the member's earnings.
     */
    private List<JsonObject> incomes(String member, int type, String timePrefix, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject income : all(incomes, "memberId", member)) {
            boolean atStore = !str(income, "storeId").isEmpty();
            if ((type == ONLINE && atStore) || (type == STORE && !atStore) || !str(income, "createTime").startsWith(timePrefix)
                    || !filter.test(income)) {
                continue;
            }
            BigDecimal goods = BigDecimal.ZERO;
            BigDecimal earnings = BigDecimal.ZERO;
            for (JsonElement element : income.getAsJsonArray("goods")) {
                JsonObject line = element.getAsJsonObject();
                goods = goods.add(new BigDecimal(str(line, "goodsPrice")).multiply(BigDecimal.valueOf(num(line, "num", 1))));
                earnings = earnings.add(new BigDecimal(str(line, "profit")));
            }
            income.addProperty("goodsAmount", goods.setScale(2, RoundingMode.HALF_UP).toPlainString());
            income.addProperty("payAmount", goods.subtract(new BigDecimal(str(income, "couponAmount"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            income.addProperty("earnings", earnings.setScale(2, RoundingMode.HALF_UP).toPlainString());
            rows.add(income);
        }
        rows.sort(Comparator.comparing((JsonObject income) -> str(income, "createTime")).reversed());
        return rows;
    }

    /** The member's own withdrawals (not a store's) that have not failed, whose time starts with the prefix, latest first. */
    List<JsonObject> withdrawals(String member, String timePrefix) {
        List<JsonObject> rows = all(withdrawals, "memberId", member);
        rows.removeIf(row -> !str(row, "storeId").isEmpty() || "5".equals(str(row, "status"))
                || !str(row, "createTime").startsWith(timePrefix));
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "createTime")).reversed());
        return rows;
    }

    /** Everyone the member's invitations brought in, directly or through those they invited. */
    private List<JsonObject> below(String member) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject one : all(team, "parentId", member)) {
            found.add(one);
            found.addAll(below(str(one, "memberId")));
        }
        return found;
    }

    private JsonObject person(String member) {
        return find(team, "memberId", member);
    }

    static String sum(List<JsonObject> rows, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            total = total.add(new BigDecimal(str(row, key)));
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** This month as the "yyyy-MM" the times start with. */
    private static String thisMonth() {
        return LocalDate.now().toString().substring(0, 7);
    }
}
