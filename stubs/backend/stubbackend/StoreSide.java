/* Stands in for the app's backend (its store-owner side): part of the in-memory stub server, see StubBackend. */
package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The logged-in store's own records: its account figures, its profile and position, its carousel
 * and notice, its business licence, and the nations its own goods may come from.
 */
class StoreSide implements Area {
    private static final int MAX_CAROUSEL = 4;
    private static final String[] PROFILE = {"headImg", "storeName", "storeNickName", "name", "phone", "coord", "address"};
    private static final String[] LICENCE = {"businessLicenseUrl", "cardFrontUrl", "cardReverseUrl", "healthUrl"};

    private final StubBackend backend;
    private final JsonArray accounts;
    private final JsonArray adverts;
    private final JsonArray licences;
    private final JsonArray nations;

    StoreSide(StubBackend backend) {
        this.backend = backend;
        accounts = backend.seed.getAsJsonArray("storeAccounts");
        adverts = backend.seed.getAsJsonArray("storeAdverts");
        licences = backend.seed.getAsJsonArray("storeQualifications");
        nations = backend.seed.getAsJsonArray("nations");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        switch (path) {
            case "store/storeApp/storeAccount/selectByStoreId":
            case "store/storeApp/store/update":
            case "store/store/storeAdvList/selectByStoreId":
            case "store/store/storeAdvList/updateByStoreId":
            case "store/store/storeAdvList/delete":
            case "store/storeApp/storeQualification/selectByStoreId":
            case "store/storeApp/storeQualification/insert":
            case "store/storeApp/storeQualification/update":
            case "shop/orderShow/selectNationsList":
                return account == null ? StubBackend.loginLost() : storeAnswer(path, request, str(account, "storeId"));
            default:
                return null;
        }
    }

    private JsonObject storeAnswer(String path, JsonObject request, String storeId) {
        switch (path) {
            case "store/storeApp/storeAccount/selectByStoreId": {
                // get_price is what the store may withdraw; canCarryMoney the owner's distribution income.
                JsonObject figures = backend.area(StoreOrders.class).today(storeId, figures(storeId).deepCopy(), "nowIncome");
                figures.addProperty("canCarryMoney", backend.area(Earnings.class).available(str(find(backend.stores, "id", storeId), "memberId")));
                return StubBackend.answer(OK, "成功", figures);
            }
            case "store/storeApp/store/update":
                return updateStore(request, storeId);
            case "store/store/storeAdvList/selectByStoreId":
                return "8".equals(str(request, "type")) ? StubBackend.answer(OK, "成功", notice(storeId)) : carousel(storeId);
            case "store/store/storeAdvList/updateByStoreId":
                return "8".equals(str(request, "type")) ? saveNotice(request, storeId) : saveCarousel(request, storeId);
            case "store/store/storeAdvList/delete":
                return deleteCarouselPicture(request, storeId);
            case "store/storeApp/storeQualification/selectByStoreId":
                return licence(storeId);
            case "store/storeApp/storeQualification/insert":
                return addLicence(request, storeId);
            case "store/storeApp/storeQualification/update":
                return editLicence(request, storeId);
            default:
                return nations(request);
        }
    }

    /** The store's account figures; a store that has earned nothing yet starts with zeros. */
    JsonObject figures(String storeId) {
        JsonObject figures = find(accounts, "store_id", storeId);
        if (figures == null) {
            figures = object("store_id", storeId, "totalOrderNumber", "0", "storeTotalIncome", "0.00", "get_price", "0.00");
            accounts.add(figures);
        }
        return figures;
    }

    /** A stale version means someone changed the record since the app loaded it. */
    static boolean stale(JsonObject row, JsonObject request) {
        return !str(request, "version").isEmpty() && !str(request, "version").equals(str(row, "version"));
    }

    static JsonObject staleAnswer() {
        return StubBackend.answer(FAILED, "数据已更新,请刷新后重试", null);
    }

    static void bump(JsonObject row) {
        row.addProperty("version", String.valueOf(num(row, "version", 0) + 1));
    }

    /** The profile fields the request fills in; an empty one leaves the stored value. */
    private JsonObject updateStore(JsonObject request, String storeId) {
        JsonObject store = find(backend.stores, "id", storeId);
        if (store == null || !storeId.equals(str(request, "id"))) {
            return StubBackend.answer(FAILED, "店铺不存在", null);
        }
        if (stale(store, request)) {
            return staleAnswer();
        }
        for (String key : PROFILE) {
            if (!str(request, key).isEmpty()) {
                store.addProperty(key, str(request, key));
            }
        }
        store.addProperty("nickName", str(store, "storeNickName"));
        bump(store);
        return StubBackend.answer(OK, "修改成功", null);
    }

    private JsonObject notice(String storeId) {
        for (JsonObject row : all(adverts, "storeId", storeId)) {
            if ("8".equals(str(row, "type"))) {
                return row;
            }
        }
        JsonObject row = object("id", String.valueOf(backend.nextId++), "storeId", storeId, "type", "8",
                "notice", "", "display", "0", "version", "1");
        adverts.add(row);
        return row;
    }

    private JsonObject saveNotice(JsonObject request, String storeId) {
        JsonObject row = notice(storeId);
        if (stale(row, request)) {
            return staleAnswer();
        }
        row.addProperty("notice", str(request, "notice"));
        row.addProperty("display", "1".equals(str(request, "display")) ? "1" : "0");
        bump(row);
        return StubBackend.answer(OK, "保存成功", null);
    }

    /** The store's carousel pictures, each with the address it is shown from. */
    private JsonObject carousel(String storeId) {
        JsonArray pictures = new JsonArray();
        for (JsonObject row : all(adverts, "storeId", storeId)) {
            if ("1".equals(str(row, "type"))) {
                pictures.add(object("id", str(row, "id"), "version", str(row, "version"),
                        "image", str(row, "image"), "imagePath", str(row, "image")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("storeAdvListVOList", pictures);
        return StubBackend.answer(OK, "成功", data);
    }

    /** The request's list becomes the store's whole carousel, at most four pictures. */
    private JsonObject saveCarousel(JsonObject request, String storeId) {
        JsonArray list = request.has("storeAdvListVOList") ? request.getAsJsonArray("storeAdvListVOList") : new JsonArray();
        if (list.size() > MAX_CAROUSEL) {
            return StubBackend.answer(FAILED, "最多可添加4张轮播图", null);
        }
        for (JsonElement element : list) {
            if (str(element.getAsJsonObject(), "image").isEmpty()) {
                return StubBackend.answer(FAILED, "请上传轮播图", null);
            }
        }
        for (JsonObject row : all(adverts, "storeId", storeId)) {
            if ("1".equals(str(row, "type"))) {
                adverts.remove(row);
            }
        }
        for (JsonElement element : list) {
            adverts.add(object("id", String.valueOf(backend.nextId++), "storeId", storeId, "type", "1",
                    "image", str(element.getAsJsonObject(), "image"), "version", "1"));
        }
        return StubBackend.answer(OK, "保存成功", null);
    }

    private JsonObject deleteCarouselPicture(JsonObject request, String storeId) {
        JsonObject row = find(adverts, "id", str(request, "id"));
        if (row == null || !storeId.equals(str(row, "storeId"))) {
            return StubBackend.answer(FAILED, "轮播图不存在", null);
        }
        if (stale(row, request)) {
            return staleAnswer();
        }
        adverts.remove(row);
        return StubBackend.answer(OK, "删除成功", null);
    }

    /** The store's licence record with the addresses its pictures are shown from; none before the first submission. */
    private JsonObject licence(String storeId) {
        JsonObject row = find(licences, "storeId", storeId);
        if (row == null) {
            return StubBackend.answer(OK, "成功", null);
        }
        JsonObject data = row.deepCopy();
        data.addProperty("buUrl", str(row, "businessLicenseUrl"));
        data.addProperty("cafUrl", str(row, "cardFrontUrl"));
        data.addProperty("carUrl", str(row, "cardReverseUrl"));
        data.addProperty("heUrl", str(row, "healthUrl"));
        return StubBackend.answer(OK, "成功", data);
    }

    private static JsonObject missingPicture(JsonObject request) {
        for (int i = 0; i < 3; i++) {
            if (str(request, LICENCE[i]).isEmpty()) {
                return StubBackend.answer(FAILED, "请上传营业执照和法人身份证正反面", null);
            }
        }
        return null;
    }

    /** A first submission waits for the platform's review (audit "0"). */
    private JsonObject addLicence(JsonObject request, String storeId) {
        JsonObject refused = missingPicture(request);
        if (refused != null) {
            return refused;
        }
        if (find(licences, "storeId", storeId) != null) {
            return StubBackend.answer(FAILED, "已提交过资质认证", null);
        }
        JsonObject row = object("id", String.valueOf(backend.nextId++), "storeId", storeId, "audit", "0", "version", "1");
        for (String key : LICENCE) {
            row.addProperty(key, str(request, key));
        }
        licences.add(row);
        return StubBackend.answer(OK, "提交成功,待审核", null);
    }

    /** A reviewed licence may be sent again, and then waits for review anew; one under review may not. */
    private JsonObject editLicence(JsonObject request, String storeId) {
        JsonObject row = find(licences, "id", str(request, "id"));
        if (row == null || !storeId.equals(str(row, "storeId"))) {
            return StubBackend.answer(FAILED, "资质信息不存在", null);
        }
        JsonObject refused = missingPicture(request);
        if (refused != null) {
            return refused;
        }
        if ("0".equals(str(row, "audit"))) {
            return StubBackend.answer(FAILED, "审核中", null);
        }
        if (stale(row, request)) {
            return staleAnswer();
        }
        for (String key : LICENCE) {
            row.addProperty(key, str(request, key));
        }
        row.addProperty("audit", "0");
        bump(row);
        return StubBackend.answer(OK, "提交成功,待审核", null);
    }

    /** Type "1": the regions; "2": the nations of region id; "3": the nations whose name holds nationsName. */
    private JsonObject nations(JsonObject request) {
        String type = str(request, "type");
        JsonArray list = new JsonArray();
        for (JsonElement element : nations) {
            JsonObject nation = element.getAsJsonObject();
            String parent = str(nation, "parentId");
            boolean match = "1".equals(type) ? parent.isEmpty()
                    : "2".equals(type) ? parent.equals(str(request, "id"))
                    : !parent.isEmpty() && !str(request, "nationsName").isEmpty() && str(nation, "name").contains(str(request, "nationsName"));
            if (match) {
                list.add(object("id", str(nation, "id"), "name", str(nation, "name")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("tagNationsList", list);
        return StubBackend.answer(OK, "成功", data);
    }
}
