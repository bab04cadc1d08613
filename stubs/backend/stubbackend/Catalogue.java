/* Part of the stand-in for the app's backend (see StubBackend): the catalogue's search, brands, flash sale, goods detail and cart insert. */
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

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Answers from the seed's goods, categories, brands, countries, comments and flash-sale sessions: goods
 * found by name, level-3 category or brand, with their filters, sorts and pages; a goods item's detail
 * and comments; share texts; and adding a SKU to the member's cart, within its stock.
 */
final class Catalogue implements Area {
    private final StubBackend backend;
    private final JsonArray brands;
    private final JsonArray countries;
    private final JsonArray comments;

    Catalogue(StubBackend backend) {
        this.backend = backend;
        brands = backend.seed.getAsJsonArray("brands");
        countries = backend.seed.getAsJsonArray("countries");
        comments = backend.seed.getAsJsonArray("comments");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        String id = str(request, "id");
        switch (path) {
            case "shop/cms/selectSecKillActivityList":
                return sessions();
            case "shop/cms/selectGoodsPListByActivityId":
                return sessionGoods(request);
            case "shop/advList/share":
                return share("seckill", str(request, "memberId"), "限时抢购", "每天" + sessionTimes().size() + "场限时抢购，好货低价抢");
            case "store/store/es/selectAssemblyAllGoods":
                return results(request, named(str(request, "name")), false);
            case "store/store/es/selectEsbyThirdCategoryId":
                return results(request, item -> str(item, "categoryId").equals(id), false);
            case "store/store/es/seletEsBybrandId":
                return find(brands, "id", id) == null ? StubBackend.answer(FAILED, "品牌不存在", null)
                        : results(request, item -> str(item, "brandId").equals(id), true);
            case "store/store/es/seletEsPickByName":
                return filters(named(str(request, "name")));
            case "store/store/es/seletEsPickByThirdCategoryId":
                return filters(item -> str(item, "categoryId").equals(id));
            case "store/store/es/seletEsPickByBrandId":
                return filters(item -> str(item, "brandId").equals(id));
            case "shop/goods/goodsDetail":
                return detail(find(backend.goods, "id", id) != null ? find(backend.goods, "id", id)
                        : find(backend.seed.getAsJsonArray("ownGoods"), "id", id), request);
            case "shop/goods/goodsComment":
                return comments(request);
            case "shop/goods/share": {
                JsonObject item = find(backend.goods, "id", id);
                return item == null ? StubBackend.answer(FAILED, "商品不存在", null) : share("goods/" + id, str(request, "memberId"),
                        str(item, "name"), str(item, "name") + "，到店价¥" + str(item, "salePrice"));
            }
            case "store/tms/memberCartApplet/insert":
                return account == null ? loginLost() : addToCart(request, str(account, "memberId"));
            default:
                return null;
        }
    }

    /** The day's flash-sale times in order. */
    private List<String> sessionTimes() {
        List<String> times = new ArrayList<>();
        for (JsonObject entry : all(backend.seckill, null, null)) {
            if (!times.contains(str(entry, "session"))) {
                times.add(str(entry, "session"));
            }
        }
        times.sort(null);
        return times;
    }

    /** The session that started last is on ("1"), later ones today are to come ("2"), earlier ones are over ("0"). */
    private String status(String session) {
        String current = session;
        for (String time : sessionTimes()) {
            current = (DAY - msUntil(time)) % DAY < (DAY - msUntil(current)) % DAY ? time : current;
        }
        return session.equals(current) ? "1" : LocalTime.parse(session).isAfter(LocalTime.now()) ? "2" : "0";
    }

    /** Each session's id is its time of day. */
    private JsonObject sessions() {
        JsonArray list = new JsonArray();
        for (String time : sessionTimes()) {
            String status = status(time);
            list.add(object("activityId", time, "scene", time, "current", status, "defaults", "1".equals(status) ? "1" : "0"));
        }
        return StubBackend.answer(OK, "成功", list);
    }

    /** A session's goods, a page of them; countdown is the milliseconds until a session to come starts. */
    private JsonObject sessionGoods(JsonObject request) {
        String session = str(request, "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : all(backend.seckill, "session", session)) {
            JsonObject row = copy(find(backend.goods, "id", str(entry, "goodsId")), "goodsId", "id", "goodsName", "name",
                    "goodsTitle", "brandName", "goodsImage", "mainImg", "marketPrice", "marketPrice", "tag", "tagImages");
            row.addProperty("activityPrice", str(entry, "activityPrice"));
            row.addProperty("goodsNumber", str(entry, "sold"));
            row.addProperty("goodsNumbers", num(entry, "sold", 0) / (double) Math.max(1, num(entry, "limit", 1)));
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return StubBackend.answer(FAILED, "活动不存在", null);
        }
        int size = Math.max(1, num(request, "pageSize", 10));
        JsonObject data = object("pages", String.valueOf((rows.size() + size - 1) / size));
        data.addProperty("countdown", "2".equals(status(session)) ? msUntil(session) : 0);
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private JsonObject share(String what, String memberId, String title, String text) {
        String url = backend.baseUrl() + "share/" + what + "?memberId=" + memberId;
        JsonObject share = object("url", url, "shareUrl", url, "memberId", memberId, "share_title_wx", title,
                "share_text_other_wx", text, "share_text_other_wb", text, "share_pic_wx", "");
        JsonObject data = new JsonObject();
        data.add("shareData", share);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Goods whose name or brand holds the keyword. */
    private static Predicate<JsonObject> named(String keyword) {
        return item -> !keyword.isEmpty() && (str(item, "name").contains(keyword) || str(item, "brandName").contains(keyword));
    }

    /**
     * The goods that match and pass the request's filters (comma-separated brand, level-3 category,
     * country and goods-type ids, and a sale-price range), sorted: "1" newest, "2" price up, "3" price
     * down, "4" best sellers, otherwise as listed. A brand's page also carries the brand.
     */
    private JsonObject results(JsonObject request, Predicate<JsonObject> matches, boolean brandPage) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : all(backend.goods, null, null)) {
            if (matches.test(item) && chosen(request, "brandId", str(item, "brandId"))
                    && chosen(request, "categoryId", str(item, "categoryId")) && chosen(request, "nationsId", str(item, "nationsId"))
                    && types(item).containsAll(ids(request, "goodsType")) && withinPrice(request, item)) {
                rows.add(item);
            }
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(item -> Double.parseDouble(str(item, "salePrice")));
        switch (str(request, "sort")) {
            case "1" -> rows.sort(Comparator.comparing((JsonObject item) -> str(item, "id")).reversed());
            case "2" -> rows.sort(byPrice);
            case "3" -> rows.sort(byPrice.reversed());
            case "4" -> rows.sort(Comparator.comparingInt((JsonObject item) -> num(item, "sales", 0)).reversed());
            default -> { }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : rows) {
            JsonObject row = copy(item, "goodsId", "id", "name", "name", "mainImg", "mainImg", "salePrice", "salePrice",
                    "marketPrices", "marketPrice", "tagImages", "tagImages");
            row.addProperty("nationsImage", str(country(item), "image"));
            list.add(row);
        }
        int size = Math.max(1, num(request, "pageSize", 40));
        JsonObject data = object("total", String.valueOf(list.size()), "pages", String.valueOf(pages(list.size(), size)));
        data.add("goodsList", page(list, num(request, "currPage", 1), size));
        if (brandPage) {
            data.add("brand", copy(find(brands, "id", str(request, "id")), "name", "name", "logoImage", "logoImage",
                    "brandImage", "brandImage", "comments", "comments"));
        }
        return StubBackend.answer(OK, "成功", data);
    }

    private static List<String> ids(JsonObject request, String key) {
        List<String> ids = new ArrayList<>(Arrays.asList(str(request, key).split(",")));
        ids.remove("");
        return ids;
    }

    /** True when the request chooses no ids under the key, or chooses this one. */
    private static boolean chosen(JsonObject request, String key, String id) {
        return ids(request, key).isEmpty() || ids(request, key).contains(id);
    }

    private static boolean withinPrice(JsonObject request, JsonObject item) {
        double price = Double.parseDouble(str(item, "salePrice"));
        String min = str(request, "minPrice"), max = str(request, "maxPrice");
        return (min.isEmpty() || price >= Double.parseDouble(min)) && (max.isEmpty() || price <= Double.parseDouble(max));
    }

    /** The goods types an item has: "1" in stock, "2" in a flash sale. */
    private List<String> types(JsonObject item) {
        List<String> types = new ArrayList<>();
        for (JsonElement sku : item.getAsJsonArray("skus")) {
            if (num(sku.getAsJsonObject(), "stock", 0) > 0 && "1".equals(str(sku.getAsJsonObject(), "status")) && !types.contains("1")) {
                types.add("1");
            }
        }
        if (find(backend.seckill, "goodsId", str(item, "id")) != null) {
            types.add("2");
        }
        return types;
    }

    private JsonObject country(JsonObject item) {
        JsonObject country = find(countries, "id", str(item, "nationsId"));
        return country == null ? new JsonObject() : country;
    }

    /** What the matching goods can be narrowed by: their types, brands, level-3 categories under their level 2, countries. */
    private JsonObject filters(Predicate<JsonObject> matches) {
        List<String> types = new ArrayList<>();
        Map<String, JsonObject> brandList = new LinkedHashMap<>(), nations = new LinkedHashMap<>();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject item : all(backend.goods, null, null)) {
            if (!matches.test(item)) {
                continue;
            }
            for (String type : types(item)) {
                if (!types.contains(type)) {
                    types.add(type);
                }
            }
            brandList.putIfAbsent(str(item, "brandId"), object("brandId", str(item, "brandId"), "name", str(item, "brandName")));
            nations.putIfAbsent(str(item, "nationsId"), object("nationsId", str(item, "nationsId"), "name", str(country(item), "name")));
            JsonObject third = find(backend.categories, "id", str(item, "categoryId"));
            JsonObject second = find(backend.categories, "id", str(third, "parentId"));
            JsonObject group = groups.computeIfAbsent(str(second, "id"), key -> {
                JsonObject created = object("name", str(second, "name"));
                created.add("childs", new JsonArray());
                return created;
            });
            JsonObject child = object("id", str(third, "id"), "name", str(third, "name"));
            if (!group.getAsJsonArray("childs").contains(child)) {
                group.getAsJsonArray("childs").add(child);
            }
        }
        types.sort(null);
        JsonObject data = new JsonObject();
        JsonArray typeList = new JsonArray();
        types.forEach(typeList::add);
        data.add("productType", typeList);
        data.add("brandList", array(brandList.values()));
        data.add("categoryList", array(groups.values()));
        data.add("nationsList", array(nations.values()));
        return StubBackend.answer(OK, "成功", data);
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The goods item with its SKUs (one choice group, "规格"), its brand, country and the member's cart count. */
    private JsonObject detail(JsonObject item, JsonObject request) {
        String memberId = str(request, "memberId");
        if (item == null) {
            return StubBackend.answer(FAILED, "商品不存在", null);
        }
        JsonObject brand = find(brands, "id", str(item, "brandId"));
        JsonArray skuList = new JsonArray(), options = new JsonArray(), names = new JsonArray();
        for (JsonElement element : item.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            JsonObject row = copy(item, "salePrice", "salePrice", "purchase_price", "salePrice", "marketPrice", "marketPrice",
                    "rebatePrice", "sharePrice", "image", "mainImg");
            row.addProperty("id", str(sku, "id"));
            row.addProperty("skuId", str(sku, "id"));
            row.addProperty("attr", str(sku, "id"));
            row.addProperty("attrName", str(sku, "name"));
            row.addProperty("status", str(sku, "status"));
            row.addProperty("goodsNum", str(sku, "stock"));
            row.addProperty("minimum", "1");
            row.addProperty("maximum", str(sku, "stock"));
            row.addProperty("activityType", "0");
            skuList.add(row);
            options.add(object("id", str(sku, "id"), "name", str(sku, "name")));
            names.add(object("attrName", str(sku, "name"), "salePrice", str(item, "salePrice")));
        }
        JsonObject attr = object("typeId", "1", "name", "规格");
        attr.add("list", options);
        JsonObject prices = new JsonObject();
        prices.add("skuList", skuList);
        prices.add("attr", array(List.of(attr)));
        JsonObject goodsDetail = object("country", str(country(item), "image"), "typeName", "商品参数");
        goodsDetail.addProperty("cartCount", all(backend.cart, "memberId", memberId).size());
        JsonArray images = new JsonArray();
        images.add(str(item, "mainImg"));
        goodsDetail.add("imgs", images);
        goodsDetail.add("type", array(List.of(object("name", "品牌", "content", str(item, "brandName")),
                object("name", "产地", "content", str(country(item), "name")))));
        goodsDetail.add("goodsPriceDetail", prices);
        JsonObject data = copy(item, "id", "id", "name", "name", "salePrice", "salePrice", "tagImages", "tagImages",
                "brandId", "brandId", "brandName", "brandName");
        // A store's own goods carry their version and whether they are on sale ("1"); a price cut's detail its activity.
        data.addProperty("version", str(item, "version").isEmpty() ? "1" : str(item, "version"));
        data.addProperty("brandImage", brand == null ? "" : str(brand, "logoImage"));
        data.addProperty("brandGoodsCount", String.valueOf(all(backend.goods, "brandId", str(item, "brandId")).size()));
        data.addProperty("storeGoods", "1".equals(str(item, "goodsStatus")) ? "1" : "0");
        data.addProperty("activityId", str(request, "activityId"));
        data.addProperty("activitySkuId", str(request, "skuId"));
        data.addProperty("goodsDiffrencePriceTop", Double.parseDouble(str(item, "marketPrice")) - Double.parseDouble(str(item, "salePrice")));
        data.add("skuItemAttributeNameVOS", names);
        data.add("goodsDetail", goodsDetail);
        return StubBackend.answer(OK, "成功", data);
    }

    /** A page of the goods item's comments, with their count and average grade. */
    private JsonObject comments(JsonObject request) {
        List<JsonObject> rows = all(comments, "goodsId", str(request, "id"));
        double sum = 0;
        for (JsonObject comment : rows) {
            sum += num(comment, "grade", 0);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : rows) {
            JsonObject row = copy(comment, "memberName", "memberName", "grade", "grade", "attrName", "attrName",
                    "content", "content", "headImg", "headImg");
            row.add("imgs", new JsonArray());
            list.add(row);
        }
        JsonObject pageOf = new JsonObject();
        pageOf.add("records", page(list, num(request, "currPage", 1), Math.max(1, num(request, "pageSize", 10))));
        JsonObject data = object("total", String.valueOf(rows.size()),
                "avg", rows.isEmpty() ? "0" : String.format("%.1f", sum / rows.size()));
        data.add("page", pageOf);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Adds the count to the member's line for the SKU, or starts one first in the cart; data.count is the member's number of lines. */
    private JsonObject addToCart(JsonObject request, String memberId) {
        String skuId = str(request, "skuId");
        JsonObject item = null, sku = null;
        for (JsonObject goods : all(backend.goods, null, null)) {
            JsonObject found = find(goods.getAsJsonArray("skus"), "id", skuId);
            if (found != null) {
                item = goods;
                sku = found;
            }
        }
        if (sku == null) {
            return StubBackend.answer(FAILED, "商品不存在", null);
        }
        if (!"1".equals(str(sku, "status"))) {
            return StubBackend.answer(FAILED, "商品已下架", null);
        }
        JsonObject line = null;
        for (JsonObject own : all(backend.cart, "memberId", memberId)) {
            line = skuId.equals(str(own, "skuId")) ? own : line;
        }
        int count = num(request, "count", 1) + (line == null ? 0 : num(line, "count", 0));
        if (count > num(sku, "stock", 0)) {
            return StubBackend.answer(FAILED, "库存不足", null);
        }
        if (line == null) {
            line = object("id", String.valueOf(backend.nextId++), "memberId", memberId, "goodsId", str(item, "id"), "skuId", skuId);
            backend.cart.add(line);
            // The newest line comes first.
            for (int i = backend.cart.size() - 1; i > 0; i--) {
                backend.cart.set(i, backend.cart.get(i - 1));
            }
            backend.cart.set(0, line);
        }
        line.addProperty("count", count);
        return StubBackend.answer(OK, "加入购物车成功", object("count", String.valueOf(all(backend.cart, "memberId", memberId).size())));
    }
}
