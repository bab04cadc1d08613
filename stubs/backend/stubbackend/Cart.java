/*
 * Answers the member's cart update and delete paths on the backend's shared cart array, and
 * returns null for insert and list paths. Each change needs an account and touches only that
 * member's lines; a batch delete skips ids that fail.
 */
package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The member's cart lines: a new count (at most the SKU's stock) and deleting some or all of them. */
class Cart implements Area {
    private final StubBackend backend;

    Cart(StubBackend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("store/tms/memberCartApplet/") && !path.startsWith("store/shop/memberCartApplet/")
                || path.endsWith("/insert") || path.endsWith("/selectCartList")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String member = str(account, "memberId");
        switch (path) {
            case "store/tms/memberCartApplet/update":
                return update(member, request);
            case "store/tms/memberCartApplet/delete":
                return delete(member, str(request, "id"));
            case "store/shop/memberCartApplet/deleteBatch":
                for (JsonElement id : request.getAsJsonArray("ids")) {
                    delete(member, id.getAsString());
                }
                return StubBackend.answer(OK, "删除成功", null);
            case "store/shop/memberCartApplet/deleteAll":
                all(backend.cart, "memberId", member).forEach(backend.cart::remove);
                return StubBackend.answer(OK, "删除成功", null);
            default:
                return null;
        }
    }

    private JsonObject update(String member, JsonObject request) {
        JsonObject line = find(backend.cart, "id", str(request, "id"));
        if (line == null || !str(line, "memberId").equals(member)) {
            return StubBackend.answer(FAILED, "购物车中没有该商品", null);
        }
        JsonObject item = find(backend.goods, "id", str(line, "goodsId"));
        JsonObject sku = find(item.getAsJsonArray("skus"), "id", str(line, "skuId"));
        int count = num(request, "count", 0);
        if (count < 1 || count > num(sku, "stock", 0)) {
            return StubBackend.answer(FAILED, count < 1 ? "数量不能少于1件" : "库存不足", null);
        }
        line.addProperty("count", count);
        return StubBackend.answer(OK, "成功", null);
    }

    private JsonObject delete(String member, String id) {
        JsonObject line = find(backend.cart, "id", id);
        if (line == null || !str(line, "memberId").equals(member)) {
            return StubBackend.answer(FAILED, "购物车中没有该商品", null);
        }
        backend.cart.remove(line);
        return StubBackend.answer(OK, "删除成功", null);
    }
}
