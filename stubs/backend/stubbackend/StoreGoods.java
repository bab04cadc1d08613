/* Stands in for the app's backend (the store's goods): part of the in-memory stub server, see StubBackend. */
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
import static stubbackend.StoreSide.bump;
import static stubbackend.StoreSide.stale;
import static stubbackend.StoreSide.staleAnswer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The logged-in store's goods: platform goods on its shelf (with its markup), its own goods (shop/goods/goodsDetail
 * shows them too), and the platform's price cuts it joins.
 */
class StoreGoods implements Area {
    private final StubBackend backend;
    private final JsonArray shelf;
    private final JsonArray ownGoods;
    private final JsonArray priceCuts;
    private final JsonArray storePriceCuts;

    StoreGoods(StubBackend backend) {
        this.backend = backend;
        shelf = backend.seed.getAsJsonArray("storeShelf");
        priceCuts = backend.seed.getAsJsonArray("priceCutGoods");
        storePriceCuts = backend.seed.getAsJsonArray("storePriceCuts");
        ownGoods = backend.seed.getAsJsonArray("ownGoods");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("store/storeApp/storeGoods/") && !path.startsWith("store/storeApp/goods/")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String storeId = str(account, "storeId");
        switch (path) {
            case "store/storeApp/storeGoods/pStoreGoodsList":
                return shelfList(request, storeId);
            case "store/storeApp/storeGoods/storeGoodsTop":
                return pin(request, storeId);
            case "store/storeApp/storeGoods/delete":
                return takeOffShelf(request, storeId);
            case "store/storeApp/storeGoods/insert":
                return putOnShelf(request, storeId);
            case "store/storeApp/goods/commodityList":
                return ownList(request, storeId);
            case "store/storeApp/goods/used":
                return setOnSale(request, storeId, "1");
            case "store/storeApp/goods/unused":
                return setOnSale(request, storeId, "2");
            case "store/storeApp/goods/delete":
                return deleteOwn(request, storeId);
            case "store/storeApp/goods/insert":
                return saveOwn(request, storeId, null);
            case "store/storeApp/goods/update":
                return saveOwn(request, storeId, own(str(request, "id"), storeId));
            case "store/storeApp/goods/selectById":
                return ownInfo(own(str(request, "id"), storeId));
            case "store/storeApp/goods/activityGoods":
                return priceCutList(request);
            case "store/storeApp/storeGoods/storeGoodsPriceDown":
                return myPriceCuts(request, storeId);
            case "store/storeApp/storeGoods/addStoreGoodsPriceDown":
                return joinPriceCut(request, storeId);
            case "store/storeApp/storeGoods/deleteStoreGoodsPriceDown":
                return leavePriceCut(request, storeId);
            default:
                return null;
        }
    }

    /** A page of rows with the number of pages, as {pages, records}. */
    private static JsonObject paged(List<JsonObject> rows, JsonObject request) {
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = object("pages", String.valueOf(pages(rows.size(), size)),
                "total", String.valueOf(rows.size()), "size", String.valueOf(size), "current", str(request, "currPage"));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private static int stock(JsonObject item) {
        int stock = 0;
        for (JsonElement sku : item.getAsJsonArray("skus")) {
            stock += num(sku.getAsJsonObject(), "stock", 0);
        }
        return stock;
    }

    /** "1" while some SKU of the goods is on sale, else "2". */
    private static String status(JsonObject item) {
        return all(item.getAsJsonArray("skus"), "status", "1").isEmpty() ? "2" : "1";
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The store's shelf of one type ("1" its recommendations, "2" the platform's picks), pinned rows first. */
    private JsonObject shelfList(JsonObject request, String storeId) {
        List<JsonObject> rows = all(shelf, "storeId", storeId);
        rows.removeIf(row -> !str(row, "type").equals(str(request, "type")));
        rows.sort(Comparator.comparingInt((JsonObject row) -> num(row, "top", 0)).reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject item = find(backend.goods, "id", str(row, "goodsId"));
            JsonObject record = object("id", str(row, "id"), "goodsId", str(row, "goodsId"), "storeId", storeId,
                    "mainImg", str(item, "mainImg"), "goodsName", str(item, "name"), "buyPrice", str(item, "salePrice"),
                    "diffrencePrice", str(row, "diffrencePrice"), "saleNum", str(row, "saleNum"), "status", status(item),
                    "salePrice", money(amount(str(item, "salePrice")).add(amount(str(row, "diffrencePrice")))));
            record.addProperty("goodsNum", stock(item));
            records.add(record);
        }
        return paged(records, request);
    }

    private JsonObject shelfRow(JsonObject request, String storeId) {
        JsonObject row = find(shelf, "id", str(request, "id"));
        return row != null && storeId.equals(str(row, "storeId")) ? row : null;
    }

    private JsonObject pin(JsonObject request, String storeId) {
        JsonObject row = shelfRow(request, storeId);
        if (row == null) {
            return StubBackend.answer(FAILED, "商品不在货架上", null);
        }
        int top = 0;
        for (JsonObject other : all(shelf, "storeId", storeId)) {
            top = Math.max(top, num(other, "top", 0));
        }
        row.addProperty("top", String.valueOf(top + 1));
        return StubBackend.answer(OK, "置顶成功", null);
    }

    private JsonObject takeOffShelf(JsonObject request, String storeId) {
        JsonObject row = shelfRow(request, storeId);
        if (row == null) {
            return StubBackend.answer(FAILED, "商品不在货架上", null);
        }
        shelf.remove(row);
        return StubBackend.answer(OK, "删除成功", null);
    }

    /** A platform item goes on the shelf once, with a markup of zero or more. */
    private JsonObject putOnShelf(JsonObject request, String storeId) {
        JsonObject item = find(backend.goods, "id", str(request, "goodsId"));
        BigDecimal markup = amount(str(request, "diffrencePrice"));
        String type = str(request, "type");
        if (item == null) {
            return StubBackend.answer(FAILED, "商品不存在", null);
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return StubBackend.answer(FAILED, "请选择商品类型", null);
        }
        if (markup == null || markup.signum() < 0) {
            return StubBackend.answer(FAILED, "溢价金额有误", null);
        }
        for (JsonObject row : all(shelf, "storeId", storeId)) {
            if (str(row, "goodsId").equals(str(item, "id"))) {
                return StubBackend.answer(FAILED, "该商品已在货架上", null);
            }
        }
        shelf.add(object("id", String.valueOf(backend.nextId++), "storeId", storeId, "goodsId", str(item, "id"),
                "type", type, "diffrencePrice", money(markup), "saleNum", "0"));
        return StubBackend.answer(OK, "添加成功", null);
    }

    private JsonObject own(String id, String storeId) {
        JsonObject item = find(ownGoods, "id", id);
        return item != null && storeId.equals(str(item, "storeId")) ? item : null;
    }

    /** The store's own goods of one status ("1" on sale, "2" in the warehouse), newest first. */
    private JsonObject ownList(JsonObject request, String storeId) {
        List<JsonObject> rows = all(ownGoods, "storeId", storeId);
        rows.removeIf(item -> !str(item, "goodsStatus").equals(str(request, "goodsStatus")));
        rows.sort(Comparator.comparingInt((JsonObject item) -> num(item, "id", 0)).reversed());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject item : rows) {
            records.add(object("goodsId", str(item, "id"), "goodsName", str(item, "name"), "goodsImg", str(item, "mainImg"),
                    "salePrice", str(item, "salePrice"), "goodsNum", String.valueOf(stock(item)),
                    "count", str(item, "sales"), "version", str(item, "version")));
        }
        return paged(records, request);
    }

    private static void setStatus(JsonObject item, String status) {
        item.addProperty("goodsStatus", status);
        for (JsonElement sku : item.getAsJsonArray("skus")) {
            sku.getAsJsonObject().addProperty("status", status);
        }
    }

    private JsonObject setOnSale(JsonObject request, String storeId, String status) {
        JsonObject item = own(str(request, "id"), storeId);
        if (item == null) {
            return StubBackend.answer(FAILED, "商品不存在", null);
        }
        if (stale(item, request)) {
            return staleAnswer();
        }
        // Going on or off sale leaves the item itself, and so its version, as it was.
        setStatus(item, status);
        return StubBackend.answer(OK, "1".equals(status) ? "上架成功" : "下架成功", null);
    }

    private JsonObject deleteOwn(JsonObject request, String storeId) {
        int deleted = 0;
        for (String id : str(request, "goodsIds").split(",")) {
            JsonObject item = own(id.trim(), storeId);
            if (item != null) {
                ownGoods.remove(item);
                deleted++;
            }
        }
        return deleted == 0 ? StubBackend.answer(FAILED, "商品不存在", null) : StubBackend.answer(OK, "删除成功", null);
    }

    /** Adds (item null) or changes an own goods item from the request, all fields required. */
    private JsonObject saveOwn(JsonObject request, String storeId, JsonObject item) {
        JsonArray images = request.has("images") ? request.getAsJsonArray("images") : new JsonArray();
        for (String key : new String[]{"name", "category", "nationsId", "brandId", "salePrice", "marketPrice", "unit", "depict"}) {
            if (str(request, key).isEmpty()) {
                return StubBackend.answer(FAILED, "请填写完整的商品信息", null);
            }
        }
        if (images.size() == 0) {
            return StubBackend.answer(FAILED, "请上传商品主图图片", null);
        }
        if (num(request, "goodsCount", 0) <= 0) {
            return StubBackend.answer(FAILED, "商品库存必须大于0", null);
        }
        if (amount(str(request, "salePrice")) == null || amount(str(request, "marketPrice")) == null) {
            return StubBackend.answer(FAILED, "价格有误", null);
        }
        JsonObject category = find(backend.categories, "id", str(request, "category"));
        JsonObject nation = find(backend.seed.getAsJsonArray("nations"), "id", str(request, "nationsId"));
        if (category == null || nation == null) {
            return StubBackend.answer(FAILED, "分类或国家不存在", null);
        }
        if (item == null) {
            item = object("id", String.valueOf(backend.nextId++), "storeId", storeId, "version", "0");
            item.addProperty("sales", 0);
            ownGoods.add(item);
        } else if (stale(item, request)) {
            return staleAnswer();
        }
        JsonObject brand = find(ownGoods, "brandId", str(request, "brandId"));
        item.addProperty("name", str(request, "name"));
        item.addProperty("barCode", str(request, "barCode"));
        item.addProperty("brandId", str(request, "brandId"));
        item.addProperty("brandName", brand == null ? "" : str(brand, "brandName"));
        item.addProperty("categoryId", str(request, "category"));
        item.addProperty("nationsId", str(request, "nationsId"));
        item.addProperty("salePrice", money(amount(str(request, "salePrice"))));
        item.addProperty("marketPrice", money(amount(str(request, "marketPrice"))));
        item.addProperty("unit", str(request, "unit"));
        JsonArray names = new JsonArray();
        List<JsonObject> sorted = all(images, null, null);
        sorted.sort(Comparator.comparingInt((JsonObject image) -> num(image, "sort", 0)));
        sorted.forEach(image -> names.add(str(image, "image")));
        item.add("images", names);
        item.addProperty("mainImg", names.get(0).getAsString());
        JsonArray depict = new JsonArray();
        for (String name : str(request, "depict").split(",")) {
            depict.add(name);
        }
        item.add("depict", depict);
        JsonArray skus = new JsonArray();
        skus.add(object("id", "S" + str(item, "id") + "1", "name", str(request, "unit"), "stock", str(request, "goodsCount")));
        item.add("skus", skus);
        setStatus(item, "1".equals(str(request, "goodsStatus")) ? "1" : "2");
        bump(item);
        return StubBackend.answer(OK, "保存成功", null);
    }

    /** An own goods item as its edit form shows it; stored picture names double as their addresses. */
    private JsonObject ownInfo(JsonObject item) {
        if (item == null) {
            return StubBackend.answer(FAILED, "商品不存在", null);
        }
        JsonObject category = find(backend.categories, "id", str(item, "categoryId"));
        JsonObject nation = find(backend.seed.getAsJsonArray("nations"), "id", str(item, "nationsId"));
        JsonObject data = object("id", str(item, "id"), "name", str(item, "name"), "barCode", str(item, "barCode"),
                "category", str(item, "categoryId"), "categoryName", category == null ? "" : str(category, "name"),
                "nationsId", str(item, "nationsId"), "nationsName", nation == null ? "" : str(nation, "name"),
                "brandId", str(item, "brandId"), "brandName", str(item, "brandName"), "salePrice", str(item, "salePrice"),
                "marketPrice", str(item, "marketPrice"), "unit", str(item, "unit"), "goodsCount", String.valueOf(stock(item)),
                "version", str(item, "version"));
        data.add("images", item.get("images"));
        data.add("goodsImages", item.get("images"));
        data.add("depictList", item.get("depict"));
        data.add("imgSrc", item.get("depict"));
        return StubBackend.answer(OK, "成功", data);
    }

    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text.replace(' ', 'T'));
    }

    /** The platform's price-cut goods whose activity has not ended. */
    private JsonObject priceCutList(JsonObject request) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject cut : all(priceCuts, null, null)) {
            if (time(str(cut, "endTime")).isBefore(LocalDateTime.now())) {
                continue;
            }
            JsonObject item = find(backend.goods, "id", str(cut, "goodsId"));
            JsonObject sku = find(item.getAsJsonArray("skus"), "id", str(cut, "skuId"));
            records.add(object("id", str(cut, "id"), "activityId", str(cut, "activityId"), "activityCode", str(cut, "activityCode"),
                    "goodsId", str(cut, "goodsId"), "skuId", str(cut, "skuId"), "goodsName", str(item, "name"),
                    "mainImg", str(item, "mainImg"), "salePrice", str(item, "salePrice"), "activityPrice", str(cut, "activityPrice"),
                    "activityEndTime", str(cut, "endTime"), "limitPurchase", str(cut, "limitPurchase"), "stock", str(sku, "stock")));
        }
        return paged(records, request);
    }

    private JsonObject priceCut(JsonObject request) {
        for (JsonObject cut : all(priceCuts, "activityId", str(request, "activityId"))) {
            if (str(cut, "goodsId").equals(str(request, "goodsId")) && str(cut, "skuId").equals(str(request, "skuId"))) {
                return cut;
            }
        }
        return null;
    }

    private JsonObject storePriceCut(JsonObject request, String storeId) {
        for (JsonObject row : all(storePriceCuts, "storeId", storeId)) {
            if (str(row, "goodsId").equals(str(request, "goodsId")) && str(row, "skuId").equals(str(request, "skuId"))) {
                return row;
            }
        }
        return null;
    }

    /** The price cuts the store takes part in; activityStatus "2" while the activity runs. */
    private JsonObject myPriceCuts(JsonObject request, String storeId) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject row : all(storePriceCuts, "storeId", storeId)) {
            JsonObject cut = priceCut(row);
            JsonObject item = find(backend.goods, "id", str(row, "goodsId"));
            JsonObject sku = find(item.getAsJsonArray("skus"), "id", str(row, "skuId"));
            LocalDateTime now = LocalDateTime.now();
            boolean running = !time(str(cut, "startTime")).isAfter(now) && time(str(cut, "endTime")).isAfter(now);
            records.add(object("store_id", storeId, "goods_id", str(row, "goodsId"), "sku_id", str(row, "skuId"),
                    "activity_id", str(row, "activityId"), "activity_diffrence_price", str(row, "diffrencePrice"),
                    "saleNum", str(row, "saleNum"), "goodsName", str(item, "name"), "mainImg", str(item, "mainImg"),
                    "activityPrice", str(cut, "activityPrice"), "activityEndTime", str(cut, "endTime"),
                    "activityStatus", running ? "2" : "1", "goodsStatus", str(sku, "status"), "goodsNum", str(sku, "stock")));
        }
        return paged(records, request);
    }

    /** The store joins a price cut once per goods SKU, with its own markup. */
    private JsonObject joinPriceCut(JsonObject request, String storeId) {
        BigDecimal markup = amount(str(request, "diffrencePrice"));
        if (priceCut(request) == null) {
            return StubBackend.answer(FAILED, "降价活动不存在", null);
        }
        if (markup == null || markup.signum() < 0) {
            return StubBackend.answer(FAILED, "溢价金额有误", null);
        }
        if (storePriceCut(request, storeId) != null) {
            return StubBackend.answer(FAILED, "该商品已在我的降价中", null);
        }
        storePriceCuts.add(object("storeId", storeId, "goodsId", str(request, "goodsId"), "skuId", str(request, "skuId"),
                "activityId", str(request, "activityId"), "diffrencePrice", money(markup), "saleNum", "0"));
        return StubBackend.answer(OK, "添加成功", null);
    }

    private JsonObject leavePriceCut(JsonObject request, String storeId) {
        JsonObject row = storePriceCut(request, storeId);
        if (row == null) {
            return StubBackend.answer(FAILED, "该商品不在我的降价中", null);
        }
        storePriceCuts.remove(row);
        return StubBackend.answer(OK, "删除成功", null);
    }
}
