/* Stands in for the app's backend, which can't be had: a store's side of its customers' pickup orders. */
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The store's side of the pickup orders its customers placed in it (orderType "7" in Orders' data): finding
 * one by its pickup code and writing it off when the customer collects it (received, with its writeOffTime),
 * the written-off orders (today's, and all of them a page at a time), the store's decision on after-sale
 * requests, and its sales: each paid pickup order's storeProfit, frozen ("1") until the order is collected,
 * then credited ("2") to the withdrawable get_price of the store's storeAccounts; and its income and orders of today.
 */
class StoreOrders implements Area {
    private final StubBackend backend;
    private final Orders orders;

    StoreOrders(StubBackend backend, Orders orders) {
        this.backend = backend;
        this.orders = orders;
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("store/storeApp/orders/") && !path.startsWith("store/store/orderAfter/")
                && !path.equals("store/storeApp/storeProfits/selectStoreOrderByStoreAndStatus")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String store = str(account, "storeId");
        return switch (path) {
            case "store/storeApp/orders/selectOrderByAuditCode" -> byAuditCode(account, str(request, "orderAuditCode"));
            case "store/storeApp/orders/orderCancellationSure" -> writeOff(store, str(request, "id"));
            case "store/storeApp/orders/orderCancellationList" -> writtenOff(store, Orders.now().substring(0, 10), 1, Integer.MAX_VALUE);
            case "store/storeApp/orders/orderCancellationPList" ->
                    writtenOff(store, "", num(request, "currPage", 1), Math.max(1, num(request, "pageSize", 20)));
            case "store/store/orderAfter/selectOrderAfter" -> afterDetail(store, str(request, "orderId"));
            case "store/store/orderAfter/auditPass" -> audit(store, request, true);
            case "store/store/orderAfter/auditRefuse" -> audit(store, request, false);
            case "store/storeApp/storeProfits/selectStoreOrderByStoreAndStatus" -> sales(store, request);
            default -> null;
        };
    }

    /** The store's pickup orders, latest first. */
    private List<JsonObject> pickupOrders(String store) {
        List<JsonObject> rows = all(orders.orders, "orderType", "7");
        rows.removeIf(order -> !str(order, "storeId").equals(store) || order.has("deleted"));
        rows.sort(Comparator.comparing((JsonObject order) -> str(order, "createTime")).reversed());
        return rows;
    }

    private static JsonObject firstGoods(JsonObject order) {
        JsonObject info = order.getAsJsonArray("orderInfos").get(0).getAsJsonObject();
        return info.getAsJsonArray("orderDetails").get(0).getAsJsonObject();
    }

    /** The detail of the store's pickup order whose part carries the pickup code, as the order detail gives it. */
    private JsonObject byAuditCode(JsonObject account, String code) {
        for (JsonObject order : pickupOrders(str(account, "storeId"))) {
            if (!code.isEmpty() && find(order.getAsJsonArray("orderInfos"), "auditCode", code) != null) {
                return orders.answer("shop/orderMain/selectById", object("id", str(order, "id")), account);
            }
        }
        return StubBackend.answer(FAILED, "核销码无效,未找到该订单", null);
    }

    /** The customer collects a paid pickup order: it and its parts are received, once. */
    private JsonObject writeOff(String store, String id) {
        JsonObject order = find(orders.orders, "id", id);
        if (order == null || !pickupOrders(store).contains(order)) {
            return StubBackend.answer(FAILED, "订单不存在", null);
        }
        if (order.has("writeOffTime")) {
            return StubBackend.answer(FAILED, "该订单已核销,不能重复核销", null);
        }
        if (!among("4,5,6,7", str(order, "status"))) {
            return StubBackend.answer(FAILED, "订单未支付或已关闭,不能核销", null);
        }
        order.addProperty("writeOffTime", Orders.now());
        received(order);
        for (JsonElement info : order.getAsJsonArray("orderInfos")) {
            received(info.getAsJsonObject());
        }
        // The store's profit on the order is credited: it may withdraw it.
        JsonObject figures = backend.area(StoreSide.class).figures(store);
        figures.addProperty("get_price", Orders.money(Orders.amount(figures, "get_price").add(Orders.amount(order, "storeProfit"))));
        return StubBackend.answer(OK, "核销成功", null);
    }

    private static boolean among(String values, String value) {
        return ("," + values + ",").contains("," + value + ",");
    }

    private static void received(JsonObject order) {
        order.addProperty("status", "8");
        order.addProperty("version", String.valueOf(num(order, "version", 0) + 1));
    }

    /** Adds to the row the store's figures of today: its profit on the pickup orders paid today (under the key), their count. */
    JsonObject today(String store, JsonObject row, String incomeKey) {
        BigDecimal income = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject order : pickupOrders(store)) {
            if (among("4,5,6,7,8", str(order, "status")) && str(order, "payTime").startsWith(Orders.now().substring(0, 10))) {
                income = income.add(Orders.amount(order, "storeProfit"));
                count++;
            }
        }
        row.addProperty(incomeKey, Orders.money(income));
        row.addProperty("nowOrderNumber", String.valueOf(count));
        return row;
    }

    /** The store's written-off orders whose write-off time starts with the day ("" for all), latest first. */
    private JsonObject writtenOff(String store, String day, int number, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : pickupOrders(store)) {
            if (order.has("writeOffTime") && str(order, "writeOffTime").startsWith(day)) {
                rows.add(object("orderId", str(order, "id"), "orderCode", str(order, "code"), "goodsName",
                        str(firstGoods(order), "goodsName"), "phone", str(order, "mobile"), "time", str(order, "writeOffTime")));
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "time")).reversed());
        JsonObject data = object("total", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, number, size));
        return StubBackend.answer(OK, "成功", data);
    }

    /** The after-sale request on one of the store's pickup orders, or null. */
    private JsonObject storeAfter(String store, String id) {
        JsonObject after = find(orders.orderAfters, "id", id);
        JsonObject order = after == null ? null : find(orders.orders, "id", str(after, "orderMainId"));
        return order != null && pickupOrders(store).contains(order) ? after : null;
    }

    private JsonObject afterDetail(String store, String id) {
        JsonObject after = storeAfter(store, id);
        if (after == null) {
            return StubBackend.answer(FAILED, "售后单不存在", null);
        }
        JsonObject order = find(orders.orders, "id", str(after, "orderMainId"));
        JsonObject data = after.deepCopy();
        data.addProperty("memberName", str(order, "name"));
        data.addProperty("phone", str(order, "mobile"));
        return StubBackend.answer(OK, "成功", data);
    }

    /**
     * The store approves a pending request (a refund alone then passes, goods first come back: "4") or
     * refuses it with a reason ("3"), at the version the app saw.
     */
    private JsonObject audit(String store, JsonObject request, boolean pass) {
        JsonObject after = storeAfter(store, str(request, "id"));
        if (after == null || !str(after, "status").equals("1") || !str(after, "version").equals(str(request, "version"))) {
            return StubBackend.answer(FAILED, "售后单状态已变化,请刷新后重试", null);
        }
        String reason = str(request, "finalApproveReason").trim();
        if (!pass && reason.isEmpty()) {
            return StubBackend.answer(FAILED, "请填写拒绝理由", null);
        }
        after.addProperty("status", pass ? (str(after, "type").equals("1") ? "7" : "4") : "3");
        after.addProperty("finalApproveReason", reason);
        after.addProperty("version", String.valueOf(num(after, "version", 0) + 1));
        after.addProperty("updateTime", Orders.now());
        return StubBackend.answer(OK, pass ? "已同意" : "已拒绝", null);
    }

    /** The store's paid pickup orders with its profit on each, by tab: "1" frozen, "2" credited, else all. */
    private JsonObject sales(String store, JsonObject request) {
        String tab = str(request, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : pickupOrders(store)) {
            String status = str(order, "status").equals("8") ? "2" : "1";
            if (among("4,5,6,7,8", str(order, "status")) && (!tab.equals("1") && !tab.equals("2") || tab.equals(status))) {
                JsonObject goods = firstGoods(order);
                int count = 0;
                for (JsonElement info : order.getAsJsonArray("orderInfos")) {
                    count += num(info.getAsJsonObject(), "goodsNumber", 0);
                }
                rows.add(object("id", str(order, "id"), "orderId", str(order, "id"), "orderCode", str(order, "code"),
                        "storeId", store, "orderMemberId", str(order, "memberId"), "memberName", str(order, "name"),
                        "goodsName", str(goods, "goodsName"), "mainImg", str(goods, "goodsImage"), "num", String.valueOf(count),
                        "price", str(order, "payAmount"), "totalCommissionPrice", str(order, "storeProfit"),
                        "createTime", str(order, "createTime"), "status", status));
            }
        }
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }
}
