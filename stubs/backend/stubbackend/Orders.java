/*
 * Answers the shop's order, checkout, payment and after-sale requests from seeded JSON arrays held
 * in memory. It returns null for paths it does not serve, and a login-lost answer when there is no
 * account. Before each served request, unpaid orders past their deadline close with status 3,
 * which hands back their coupon and balance. price groups the goods lines by storehouse and works
 * out freight, coupon and balance; checkout, couponList and insert build on it, and insert stores
 * the new order with one part per storehouse, marks the coupon used, takes the balance and removes
 * the bought SKUs from the cart. A pay request records its pay type by number in payments, and
 * paymentNotice later consumes that entry to mark the order paid or the top-up done, while lists
 * page their rows newest first by createTime and cancel, delete and finish require the version the
 * client saw.
 */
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
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Buying from the platform: pricing a checkout (storehouses' freight, coupons, the balance), placing
 * orders, paying them through the payment services or the balance, and the orders' lists, details,
 * cancelling, receipt, shipment tracking and after-sale requests.
 * Order statuses: 1 to pay, 2 cancelled, 3 closed unpaid, 4 paid (to ship), 6 shipped, 8 received.
 * A store's pickup orders (orderType "7", storeId the store) are customers' orders listed on the store's side.
 */
class Orders implements Area {
    private static final long PAY_TIME = 30 * 60 * 1000L;
    private static final Map<String, String> BUYER_TABS = Map.of("1", "1", "3", "4,5,7", "4", "6", "5", "8");
    private static final Map<String, String> STORE_TABS = Map.of("1", "1", "2", "4,5,6,7", "3", "8");
    private final StubBackend backend;
    private final Wallet wallet;
    final JsonArray orders;
    final JsonArray orderAfters;
    final JsonArray storehouses;
    final JsonArray coupons;
    final JsonArray addresses;
    final JsonArray identities;
    /** The payments asked of a payment service, by the order or top-up number: their pay type. */
    private final Map<String, String> payments = new HashMap<>();

    Orders(StubBackend backend, Wallet wallet) {
        this.backend = backend;
        this.wallet = wallet;
        orders = backend.seed.getAsJsonArray("orders");
        orderAfters = backend.seed.getAsJsonArray("orderAfters");
        storehouses = backend.seed.getAsJsonArray("storehouses");
        coupons = backend.seed.getAsJsonArray("coupons");
        addresses = backend.seed.getAsJsonArray("addresses");
        identities = backend.seed.getAsJsonArray("identities");
        for (int i = 0; i < orders.size(); i++) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.has("daysAgo")) {
                // The order's day, in each of its times, is so many days before the backend starts.
                String day = LocalDate.now().minusDays(num(order, "daysAgo", 0)).toString();
                orders.set(i, JsonParser.parseString(order.toString().replace(str(order, "createTime").substring(0, 10), day)));
            }
        }
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("shop/orders/") && !path.startsWith("shop/orderMain/") && !path.startsWith("shop/orderInfo/")
                && !path.startsWith("shop/orderAfter/") && !path.equals("shop/order/logistics")
                && !path.equals("shop/member/allPayInfo")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        expire();
        String member = str(account, "memberId");
        return switch (path) {
            case "shop/orders/init" -> checkout(member, request);
            case "shop/orders/useCoupon" -> StubBackend.answer(OK, "成功", price(member, lines(request), str(request, "couponId"), used(request)));
            case "shop/orders/couponList" -> couponList(member, request);
            case "shop/orders/insert" -> insert(member, request);
            case "shop/orders/toPay" -> toPay(member, request);
            case "shop/member/allPayInfo" -> payInfo(member, request);
            case "shop/orderMain/plist" -> list(account, request);
            case "shop/orderMain/selectById" -> detail(account, find(orders, "id", str(request, "id")));
            case "shop/orderMain/selectByMainCode" -> detail(account, find(orders, "code", str(request, "code")));
            case "shop/orderMain/cancel" -> cancel(member, request);
            case "shop/orderMain/deleteById" -> delete(account, request);
            case "shop/orderInfo/finish" -> finish(member, request);
            case "shop/order/logistics" -> logistics(member, str(request, "id"));
            case "shop/orderAfter/plist" -> afterList(account, request);
            case "shop/orderAfter/selectDetailById" -> afterDetail(member, str(request, "id"));
            case "shop/orderAfter/revoke" -> revoke(member, str(request, "id"));
            case "shop/orderAfter/logistics" -> afterLogistics(member, str(request, "id"));
            default -> null;
        };
    }

    /** An order becomes paid. Each order kind's own effect of being paid is added here, by its orderType. */
    void paid(JsonObject order, String payType) {
        status(order, "4");
        order.addProperty("payType", payType);
        order.addProperty("payTime", now());
        order.addProperty("payNo", "P" + backend.nextId++);
        JsonObject store = find(backend.stores, "memberId", str(order, "memberId"));
        if (str(order, "orderType").equals(Live.RIGHT_TO_STREAM) && store != null) {
            // The right to stream, paid, lets the buyer's store go live.
            store.addProperty("zhibo", "1");
        }
    }

    /** The payment service's notice that the order or top-up with this number was paid. */
    boolean paymentNotice(String number) {
        String payType = payments.remove(number);
        if (payType == null) {
            return false;
        }
        JsonObject order = find(orders, "code", number);
        if (order != null && str(order, "status").equals("1")) {
            paid(order, payType.equals("4") ? "2" : "1");
        } else if (wallet.unpaidTopUp(number) != null) {
            wallet.toppedUp(wallet.unpaidTopUp(number));
        }
        return true;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(JsonObject object, String key) {
        String value = str(object, key);
        try {
            return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The request's goods lines, {skuId, goodsNumber}, whether given plainly or by storehouse. */
    private static List<JsonObject> lines(JsonObject request) {
        List<JsonObject> lines = new ArrayList<>();
        if (request.has("orderGoodsVOList")) {
            lines.addAll(all(request.getAsJsonArray("orderGoodsVOList"), null, null));
        }
        if (request.has("storehouseGoodsVOList")) {
            for (JsonObject group : all(request.getAsJsonArray("storehouseGoodsVOList"), null, null)) {
                lines.addAll(all(group.getAsJsonArray("orderGoodsVOList"), null, null));
            }
        }
        return lines;
    }

    private static boolean used(JsonObject request) {
        return amount(request, "virtualAmount").signum() > 0;
    }

    /** The goods the SKU belongs to, or null. */
    private JsonObject goodsOf(String skuId) {
        List<JsonObject> items = all(backend.goods, null, null);
        // The right to stream is sold as goods too, though no catalogue lists it.
        items.add(backend.seed.getAsJsonObject("rightToStream"));
        for (JsonObject item : items) {
            if (find(item.getAsJsonArray("skus"), "id", skuId) != null) {
                return item;
            }
        }
        return null;
    }

    private JsonObject storehouseOf(String goodsId) {
        for (JsonObject storehouse : all(storehouses, null, null)) {
            for (JsonElement id : storehouse.getAsJsonArray("goodsIds")) {
                if (id.getAsString().equals(goodsId)) {
                    return storehouse;
                }
            }
        }
        return storehouses.get(0).getAsJsonObject();
    }

    /** The member's coupons that an order of goods worth the money can use. */
    private List<JsonObject> usableCoupons(String member, BigDecimal goodsMoney) {
        List<JsonObject> usable = all(coupons, "memberId", member);
        String now = now();
        usable.removeIf(coupon -> !str(coupon, "status").equals("0") || now.compareTo(str(coupon, "endTime")) > 0
                || now.compareTo(str(coupon, "startTime")) < 0 || goodsMoney.compareTo(amount(coupon, "full")) < 0);
        return usable;
    }

    /**
     * Prices the goods lines: grouped by storehouse, each with its freight (none from its free-shipping
     * sum), less the coupon, and less the balance when the member uses it. Null for a line not for sale.
     */
    JsonObject price(String member, List<JsonObject> lines, String couponId, boolean useBalance) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        int count = 0;
        boolean identity = false;
        for (JsonObject line : lines) {
            JsonObject item = goodsOf(str(line, "skuId"));
            int number = num(line, "goodsNumber", 0);
            JsonObject sku = item == null ? null : find(item.getAsJsonArray("skus"), "id", str(line, "skuId"));
            if (sku == null || !str(sku, "status").equals("1") || number < 1 || number > num(sku, "stock", 0)) {
                return null;
            }
            JsonObject storehouse = storehouseOf(str(item, "id"));
            identity |= str(storehouse, "crossBorder").equals("1");
            JsonObject group = groups.computeIfAbsent(str(storehouse, "id"), id -> {
                JsonObject created = object("storehource", str(storehouse, "name"));
                created.add("total", object("storehourceId", id, "totalGoodsMoney", "0.00", "totalCount", "0", "totalWeight", "0"));
                created.add("item", new JsonArray());
                return created;
            });
            BigDecimal money = amount(item, "salePrice").multiply(BigDecimal.valueOf(number));
            group.getAsJsonArray("item").add(object("skuId", str(sku, "id"), "skuName", str(sku, "name"), "goodsId", str(item, "id"),
                    "goodsName", str(item, "name"), "goodsImage", str(item, "mainImg"), "salePrice", str(item, "salePrice"),
                    "count", String.valueOf(number), "money", money(money), "weight", "0", "storehourceName", str(storehouse, "name")));
            JsonObject total = group.getAsJsonObject("total");
            total.addProperty("totalGoodsMoney", money(amount(total, "totalGoodsMoney").add(money)));
            total.addProperty("totalCount", String.valueOf(num(total, "totalCount", 0) + number));
            goodsMoney = goodsMoney.add(money);
            count += number;
        }
        JsonArray goods = new JsonArray();
        for (JsonObject group : groups.values()) {
            JsonObject total = group.getAsJsonObject("total");
            JsonObject storehouse = find(storehouses, "id", str(total, "storehourceId"));
            BigDecimal free = amount(storehouse, "freeFrom");
            BigDecimal fee = free.signum() > 0 && amount(total, "totalGoodsMoney").compareTo(free) >= 0
                    ? BigDecimal.ZERO : amount(storehouse, "freight");
            total.addProperty("freight", money(fee));
            total.addProperty("totalMoney", money(amount(total, "totalGoodsMoney").add(fee)));
            freight = freight.add(fee);
            goods.add(group);
        }
        List<JsonObject> usable = usableCoupons(member, goodsMoney);
        JsonObject coupon = find(toArray(usable), "id", couponId);
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : amount(coupon, "money").min(goodsMoney);
        BigDecimal payable = goodsMoney.add(freight).subtract(couponMoney);
        BigDecimal balance = wallet.balance(member);
        BigDecimal virtual = balance == null ? BigDecimal.ZERO : balance.min(payable);
        boolean open = useBalance && virtual.signum() > 0;
        JsonObject data = object("allGoodsMoney", money(goodsMoney), "allFreight", money(freight), "allCount", String.valueOf(count),
                "couponCount", String.valueOf(usable.size()), "couponId", coupon == null ? "" : str(coupon, "id"),
                "couponMoney", money(couponMoney), "integral", "0", "integralCash", "0.00",
                "virtualUseAmount", money(virtual), "virtualAmount", money(virtual), "virtualDiscount", "0.00",
                "allMoney", money(open ? payable.subtract(virtual) : payable));
        data.addProperty("couponFlag", coupon != null);
        data.addProperty("identityFlag", identity);
        data.addProperty("allowVirtual", balance != null);
        data.addProperty("openVirtual", open);
        data.add("goods", goods);
        return data;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The member's address with the id, or the default one (else the first) when none is given. */
    private JsonObject address(String member, String id) {
        List<JsonObject> own = all(addresses, "memberId", member);
        if (!id.isEmpty() && !id.equals("null")) {
            return find(toArray(own), "id", id);
        }
        JsonObject chosen = find(toArray(own), "defaults", "1");
        return chosen != null ? chosen : own.isEmpty() ? null : own.get(0);
    }

    /** The names of the address's province, city and district, joined. */
    String regionNames(JsonObject address) {
        StringBuilder names = new StringBuilder();
        for (String key : new String[]{"province", "city", "district"}) {
            names.append(regionName(backend.regions, str(address, key)));
        }
        return names.toString();
    }

    private static String regionName(JsonObject region, String id) {
        if (region.get("id").getAsString().equals(id)) {
            return str(region, "name");
        }
        if (region.has("child")) {
            for (JsonElement child : region.getAsJsonArray("child")) {
                String name = regionName(child.getAsJsonObject(), id);
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        return "";
    }

    /** The checkout of the goods lines: prices, the member's address and ID card. */
    private JsonObject checkout(String member, JsonObject request) {
        JsonObject data = price(member, lines(request), "", false);
        if (data == null) {
            return StubBackend.answer(FAILED, "商品已下架或库存不足", null);
        }
        JsonObject address = address(member, str(request, "memberAddressId"));
        if (address != null) {
            data.add("memberAddress", object("addressId", str(address, "id"), "addressVersion", str(address, "version"),
                    "name", str(address, "consignee"), "phone", str(address, "mobile"), "mergerName", regionNames(address),
                    "address", str(address, "address")));
        }
        List<JsonObject> cards = all(identities, "memberId", member);
        if (!cards.isEmpty()) {
            JsonObject card = cards.get(0);
            data.add("memberIdentity", object("identityId", str(card, "id"), "identityVersion", str(card, "version"),
                    "name", str(card, "realName"), "cardNo", str(card, "cardNo")));
        }
        return StubBackend.answer(OK, "成功", data);
    }

    /** The member's coupons for the goods: those the order can use and the others. */
    private JsonObject couponList(String member, JsonObject request) {
        JsonObject priced = price(member, lines(request), "", false);
        List<JsonObject> usable = priced == null ? List.of() : usableCoupons(member, amount(priced, "allGoodsMoney"));
        JsonArray use = new JsonArray();
        JsonArray unUse = new JsonArray();
        for (JsonObject coupon : all(coupons, "memberId", member)) {
            if (str(coupon, "status").equals("0")) {
                JsonObject row = object("couponId", str(coupon, "id"), "memberId", member, "couponName", str(coupon, "name"),
                        "couponType", "1", "maxMoney", str(coupon, "money"), "couponRule", str(coupon, "name"),
                        "startTime", str(coupon, "startTime"), "endTime", str(coupon, "endTime"));
                (usable.contains(coupon) ? use : unUse).add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("useCoupon", use);
        data.add("unUseCoupon", unUse);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Places the order; what the balance doesn't cover is paid through a payment service. */
    private JsonObject insert(String member, JsonObject request) {
        JsonObject address = address(member, str(request, "memberAddressId"));
        if (address == null) {
            return StubBackend.answer(FAILED, "请选择收货地址", null);
        }
        JsonObject priced = price(member, lines(request), str(request, "couponId"), used(request));
        if (priced == null || lines(request).isEmpty()) {
            return StubBackend.answer(FAILED, "商品已下架或库存不足", null);
        }
        JsonObject card = find(toArray(all(identities, "memberId", member)), "id", str(request, "memberIdentityId"));
        if (priced.get("identityFlag").getAsBoolean() && card == null) {
            return StubBackend.answer(FAILED, "请选择身份证信息", null);
        }
        BigDecimal virtual = priced.get("openVirtual").getAsBoolean() ? amount(priced, "virtualUseAmount") : BigDecimal.ZERO;
        if (virtual.signum() > 0 && !wallet.takeVerified(member)) {
            return StubBackend.answer(FAILED, "请先验证支付密码", null);
        }
        String id = String.valueOf(backend.nextId++);
        String code = "M" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + id;
        // A goods item of its own kind, such as the right to stream, gives the order its type.
        String kind = str(goodsOf(str(lines(request).get(0), "skuId")), "orderType");
        String orderType = !str(request, "orderType").isEmpty() ? str(request, "orderType") : kind.isEmpty() ? "1" : kind;
        JsonObject order = object("id", id, "code", code, "memberId", member, "storeId", "", "orderType", orderType,
                "status", "1", "version", "1", "createTime", now(), "payTime", "", "payType", "", "payNo", "",
                "goodsAmount", str(priced, "allGoodsMoney"), "freight", str(priced, "allFreight"),
                "couponId", str(priced, "couponId"), "couponAmount", str(priced, "couponMoney"), "integralAmount", "0.00",
                "virtualAmount", money(virtual), "virtualDiscount", "0.00", "payAmount", str(priced, "allMoney"),
                "comments", str(request, "comments"), "name", str(address, "consignee"), "mobile", str(address, "mobile"),
                "address", regionNames(address) + str(address, "address"), "identityName", card == null ? "" : str(card, "realName"),
                "identityNo", card == null ? "" : str(card, "cardNo"), "deadline", String.valueOf(System.currentTimeMillis() + PAY_TIME));
        JsonArray infos = new JsonArray();
        for (JsonElement element : priced.getAsJsonArray("goods")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject total = group.getAsJsonObject("total");
            String infoId = String.valueOf(backend.nextId++);
            JsonObject info = object("id", infoId, "code", "S" + code.substring(1) + infos.size(), "mainCode", code,
                    "orderType", orderType, "status", "1", "version", "1", "storehouseId", str(total, "storehourceId"),
                    "storeHouseName", str(group, "storehource"), "goodsAmount", str(total, "totalGoodsMoney"),
                    "shippingFee", str(total, "freight"), "goodsWeight", "0", "goodsNumber", str(total, "totalCount"),
                    "afterStatus", "", "comments", str(request, "comments"));
            JsonArray details = new JsonArray();
            for (JsonElement line : group.getAsJsonArray("item")) {
                JsonObject item = line.getAsJsonObject();
                details.add(object("goodsId", str(item, "goodsId"), "skuId", str(item, "skuId"), "goodsName", str(item, "goodsName"),
                        "goodsImage", str(item, "goodsImage"), "salePrice", str(item, "salePrice"), "goodsNumber", str(item, "count"),
                        "skuAttributeName", str(item, "skuName"), "createTime", str(order, "createTime")));
                for (JsonObject cartLine : all(backend.cart, "memberId", member)) {
                    if (str(cartLine, "skuId").equals(str(item, "skuId"))) {
                        backend.cart.remove(cartLine);
                    }
                }
            }
            info.add("orderDetails", details);
            infos.add(info);
        }
        order.add("orderInfos", infos);
        orders.add(order);
        JsonObject coupon = find(coupons, "id", str(priced, "couponId"));
        if (coupon != null) {
            coupon.addProperty("status", "1");
        }
        if (virtual.signum() > 0) {
            wallet.move(member, virtual.negate(), "订单支付 " + code);
        }
        if (amount(order, "payAmount").signum() == 0) {
            paid(order, "3");
        }
        return StubBackend.answer(OK, "下单成功", toPayData(order));
    }

    /** What the cashier needs of an order: flag true when nothing is left to pay. */
    private JsonObject toPayData(JsonObject order) {
        JsonObject data = object("mainCode", str(order, "code"), "money", str(order, "payAmount"),
                "remnantPayTime", String.valueOf(Math.max(0, Long.parseLong(str(order, "deadline")) - System.currentTimeMillis())),
                "discountMoney", "0.00", "virtualMoney", str(order, "virtualAmount"), "virtualAmount", str(order, "virtualAmount"));
        data.addProperty("flag", !str(order, "status").equals("1"));
        data.addProperty("discountFlag", false);
        data.addProperty("virtualFlag", amount(order, "virtualAmount").signum() > 0);
        return data;
    }

    private JsonObject toPay(String member, JsonObject request) {
        JsonObject order = find(orders, "code", str(request, "mainCode"));
        if (order == null || !str(order, "memberId").equals(member) || !str(order, "status").equals("1")) {
            return StubBackend.answer(FAILED, "订单已关闭或已支付", null);
        }
        return StubBackend.answer(OK, "成功", toPayData(order));
    }

    /** Asks the payment service (payType 1 Alipay, 4 WeChat) to take the order's or top-up's money. */
    private JsonObject payInfo(String member, JsonObject request) {
        String number = str(request, "reqOrderNo");
        JsonObject order = find(orders, "code", number);
        JsonObject topUp = wallet.unpaidTopUp(number);
        BigDecimal due;
        if (order != null && str(order, "memberId").equals(member) && str(order, "status").equals("1")) {
            due = amount(order, "payAmount");
        } else if (topUp != null && str(topUp, "memberId").equals(member)) {
            due = amount(topUp, "money");
        } else {
            return StubBackend.answer(FAILED, "订单已关闭或已支付", null);
        }
        if (amount(request, "totalFee").compareTo(due) != 0) {
            return StubBackend.answer(FAILED, "支付金额有误", null);
        }
        String payType = str(request, "payType");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject data;
        if (payType.equals("1")) {
            // A real Alipay app order string also carries the app id, method, charset, timestamp
            // and a signature; this one holds only the number, amount, subject and a nonce, and
            // nothing is sent to Alipay.
            data = object("alipayApp", "out_trade_no=" + number + "&total_amount=" + money(due) + "&subject=订单支付&nonce=" + nonce);
        } else if (payType.equals("4")) {
            // Real WeChat Pay app parameters come from a prepay order created with WeChat and are
            // signed with the merchant's key; here the prepay id is made from the nonce and the
            // sign is only the upper-case hex of a Java string hash of number, nonce and amount.
            data = object("appId", "WX_APP_ID_PLACEHOLDER", "partnerid", "1900000109", "prepayid", "wx" + nonce,
                    "package", "Sign=WXPay", "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((number + nonce + money(due)).hashCode()).toUpperCase());
        } else {
            return StubBackend.answer(FAILED, "不支持的支付方式", null);
        }
        payments.put(number, payType);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Sets the status of the order and of each of its parts. */
    private static void status(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("version", String.valueOf(num(order, "version", 0) + 1));
        for (JsonElement info : order.getAsJsonArray("orderInfos")) {
            info.getAsJsonObject().addProperty("status", status);
            info.getAsJsonObject().addProperty("version", String.valueOf(num(info.getAsJsonObject(), "version", 0) + 1));
        }
    }

    /** Closes an unpaid order: its coupon and the balance it used come back. */
    private void close(JsonObject order, String status) {
        status(order, status);
        JsonObject coupon = find(coupons, "id", str(order, "couponId"));
        if (coupon != null) {
            coupon.addProperty("status", "0");
        }
        if (amount(order, "virtualAmount").signum() > 0) {
            wallet.move(str(order, "memberId"), amount(order, "virtualAmount"), "订单取消退回 " + str(order, "code"));
        }
    }

    /** Unpaid orders past their pay time close. */
    private void expire() {
        for (JsonObject order : all(orders, "status", "1")) {
            if (Long.parseLong(str(order, "deadline")) < System.currentTimeMillis()) {
                close(order, "3");
            }
        }
    }

    private static boolean inTab(JsonObject order, String tab, boolean store) {
        String statuses = (store ? STORE_TABS : BUYER_TABS).get(tab);
        return statuses == null || among(statuses, str(order, "status"));
    }

    private static boolean among(String values, String value) {
        return ("," + values + ",").contains("," + value + ",");
    }

    /** The member's orders, or with orderType "7" the store's pickup orders, by tab, latest first. */
    private JsonObject list(JsonObject account, JsonObject request) {
        boolean store = str(request, "orderType").equals("7");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : all(orders, null, null)) {
            boolean own = store ? str(order, "orderType").equals("7") && str(order, "storeId").equals(str(account, "storeId"))
                    : str(order, "memberId").equals(str(account, "memberId"));
            if (own && !order.has("deleted") && inTab(order, str(request, "status"), store)) {
                JsonObject row = order.deepCopy();
                row.addProperty("news", str(order, "status").equals("1") ? "1" : "");
                for (JsonElement info : row.getAsJsonArray("orderInfos")) {
                    JsonObject after = find(orderAfters, "orderId", str(info.getAsJsonObject(), "id"));
                    info.getAsJsonObject().add("orderLogisticsVO", object("applyAfter", str(info.getAsJsonObject(), "afterStatus"),
                            "orderAfterStatus", after == null ? "" : str(after, "status"), "orderAfterId", after == null ? "" : str(after, "id")));
                }
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject order) -> str(order, "createTime")).reversed());
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private static boolean mayRead(JsonObject account, JsonObject order) {
        return order != null && (str(order, "memberId").equals(str(account, "memberId"))
                || !str(order, "storeId").isEmpty() && str(order, "storeId").equals(str(account, "storeId")));
    }

    private JsonObject detail(JsonObject account, JsonObject order) {
        if (!mayRead(account, order) || order.has("deleted")) {
            return StubBackend.answer(FAILED, "订单不存在", null);
        }
        JsonObject data = order.deepCopy();
        data.addProperty("shippingFee", str(order, "freight"));
        int number = 0;
        JsonObject after = null;
        for (JsonElement element : data.getAsJsonArray("orderInfos")) {
            JsonObject info = element.getAsJsonObject();
            number += num(info, "goodsNumber", 0);
            after = after != null ? after : find(orderAfters, "orderId", str(info, "id"));
            info.add("orderLogisticsVO", object("orderAuditCode", str(info, "auditCode"), "applyAfter", str(info, "afterStatus")));
        }
        long remnant = str(order, "status").equals("1") ? (Long.parseLong(str(order, "deadline")) - System.currentTimeMillis()) / 1000 : 0;
        data.add("orderLogisticsVO", object("name", str(order, "name"), "mobile", str(order, "mobile"), "address", str(order, "address"),
                "identity", str(order, "identityNo").isEmpty() ? "0" : "1", "identityName", str(order, "identityName"),
                "identityNo", str(order, "identityNo"), "remnantPayTime", String.valueOf(Math.max(0, remnant)),
                "goodsNumber", String.valueOf(number), "news", str(order, "status").equals("1") ? "1" : "",
                "orderAfterStatus", after == null ? "" : str(after, "status"), "orderAfterId", after == null ? "" : str(after, "id")));
        return StubBackend.answer(OK, "成功", data);
    }

    /** The member's order with the id at the version the request saw, or null. */
    private JsonObject ownOrder(String member, JsonObject request) {
        JsonObject order = find(orders, "id", str(request, "id"));
        return order == null || !str(order, "memberId").equals(member) || order.has("deleted")
                || !str(order, "version").equals(str(request, "version")) ? null : order;
    }

    private JsonObject cancel(String member, JsonObject request) {
        JsonObject order = ownOrder(member, request);
        if (order == null || !str(order, "status").equals("1")) {
            return StubBackend.answer(FAILED, "订单状态已变化,请刷新后重试", null);
        }
        close(order, "2");
        return StubBackend.answer(OK, "取消成功", null);
    }

    /** The buyer, or the store of a pickup order, removes a finished order from its lists. */
    private JsonObject delete(JsonObject account, JsonObject request) {
        JsonObject order = find(orders, "id", str(request, "id"));
        order = mayRead(account, order) ? ownOrder(str(order, "memberId"), request) : null;
        if (order == null || !among("2,3,8", str(order, "status"))) {
            return StubBackend.answer(FAILED, "订单状态已变化,请刷新后重试", null);
        }
        order.addProperty("deleted", true);
        return StubBackend.answer(OK, "删除成功", null);
    }

    /** Confirms receipt of a shipped part of an order; the order is received when all its parts are. */
    private JsonObject finish(String member, JsonObject request) {
        for (JsonObject order : all(orders, "memberId", member)) {
            JsonObject info = find(order.getAsJsonArray("orderInfos"), "id", str(request, "id"));
            if (info != null) {
                if (!str(info, "status").equals("6") || !str(info, "version").equals(str(request, "version"))) {
                    break;
                }
                info.addProperty("status", "8");
                info.addProperty("version", String.valueOf(num(info, "version", 0) + 1));
                if (all(order.getAsJsonArray("orderInfos"), "status", "8").size() == order.getAsJsonArray("orderInfos").size()) {
                    order.addProperty("status", "8");
                    order.addProperty("version", String.valueOf(num(order, "version", 0) + 1));
                }
                return StubBackend.answer(OK, "已确认收货", null);
            }
        }
        return StubBackend.answer(FAILED, "订单状态已变化,请刷新后重试", null);
    }

    /** The shipment of a part of the member's order, latest news first. */
    private JsonObject logistics(String member, String infoId) {
        for (JsonObject order : all(orders, "memberId", member)) {
            JsonObject info = find(order.getAsJsonArray("orderInfos"), "id", infoId);
            if (info != null && info.has("logistics")) {
                return shipment(infoId, info.getAsJsonObject("logistics"));
            }
        }
        return StubBackend.answer(FAILED, "暂无物流信息", null);
    }

    /** The shipment the member sent an after-sale request's goods back with. */
    private JsonObject afterLogistics(String member, String id) {
        JsonObject after = find(orderAfters, "id", id);
        return after == null || !str(after, "memberId").equals(member) || !after.has("logistics")
                ? StubBackend.answer(FAILED, "暂无物流信息", null) : shipment(id, after.getAsJsonObject("logistics"));
    }

    private static JsonObject shipment(String orderId, JsonObject shipment) {
        JsonObject row = object("id", str(shipment, "id"), "orderId", orderId, "wuliuCode", str(shipment, "no"), "status", "1");
        row.add("logistisc", object("name", str(shipment, "company"), "code", str(shipment, "no")));
        row.add("details", shipment.getAsJsonArray("details").deepCopy());
        JsonArray list = new JsonArray();
        list.add(row);
        return StubBackend.answer(OK, "成功", list);
    }

    /** The member's after-sale requests, or with status "7" those on the store's pickup orders, latest first. */
    private JsonObject afterList(JsonObject account, JsonObject request) {
        boolean store = str(request, "status").equals("7");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject after : all(orderAfters, null, null)) {
            JsonObject order = find(orders, "id", str(after, "orderMainId"));
            if (store ? order != null && str(order, "orderType").equals("7") && str(order, "storeId").equals(str(account, "storeId"))
                    : str(after, "memberId").equals(str(account, "memberId"))) {
                rows.add(after);
            }
        }
        rows.sort(Comparator.comparing((JsonObject after) -> str(after, "createTime")).reversed());
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private JsonObject afterDetail(String member, String id) {
        JsonObject after = find(orderAfters, "id", id);
        return after == null || !str(after, "memberId").equals(member) ? StubBackend.answer(FAILED, "售后单不存在", null)
                : StubBackend.answer(OK, "成功", after);
    }

    /** Withdraws an after-sale request that the store hasn't finished with. */
    private JsonObject revoke(String member, String id) {
        JsonObject after = find(orderAfters, "id", id);
        if (after == null || !str(after, "memberId").equals(member) || !among("1,4,5", str(after, "status"))) {
            return StubBackend.answer(FAILED, "售后单状态已变化,无法撤销", null);
        }
        after.addProperty("status", "2");
        after.addProperty("updateTime", now());
        for (JsonObject order : all(orders, "id", str(after, "orderMainId"))) {
            JsonObject info = find(order.getAsJsonArray("orderInfos"), "id", str(after, "orderId"));
            if (info != null) {
                info.addProperty("afterStatus", "");
            }
        }
        return StubBackend.answer(OK, "撤销成功", null);
    }
}
