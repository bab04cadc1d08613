/*
 * Answers the stub backend's address, ID-card and ID-photo paths, using the address and identity
 * arrays it shares with Orders, so changes made here are seen there. Every path except the photo
 * check needs an account and works only on that member's entries. Update and delete find the entry
 * by id, and a version in the request that no longer matches gives a failed answer. Saving checks
 * the fields, sets the default address and raises the version by one; new entries take their id
 * from the backend's shared counter.
 */
package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The members' shipping addresses (one of them the default) and the ID cards that customs needs
 * for goods from a bonded storehouse; the ID-card photo check.
 */
class Addresses implements Area {
    private final StubBackend backend;
    private final Orders orders;
    private final JsonArray addresses;
    private final JsonArray identities;

    Addresses(StubBackend backend, Orders orders) {
        this.backend = backend;
        this.orders = orders;
        addresses = orders.addresses;
        identities = orders.identities;
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (path.equals("shop/file/idcard")) {
            return checkPhoto(request);
        }
        if (!path.startsWith("shop/memberAddress/") && !path.startsWith("shop/memberIdentity/")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String member = str(account, "memberId");
        return switch (path) {
            case "shop/memberAddress/plist" -> addressList(member);
            case "shop/memberAddress/insert" -> saveAddress(member, request, object("memberId", member, "version", "0"));
            case "shop/memberAddress/update" -> saveAddress(member, request, own(addresses, member, request));
            case "shop/memberAddress/delete" -> deleteAddress(member, request);
            case "shop/memberIdentity/plist" -> StubBackend.answer(OK, "成功", toArray(all(identities, "memberId", member)));
            case "shop/memberIdentity/selectById" -> card(own(identities, member, object("id", str(request, "id"))));
            case "shop/memberIdentity/insert" -> saveCard(member, request, object("memberId", member, "version", "0"));
            case "shop/memberIdentity/update" -> saveCard(member, request, own(identities, member, request));
            case "shop/memberIdentity/delete" -> deleteCard(member, request);
            default -> null;
        };
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** The member's entry with the request's id, at the version the request saw when it names one. */
    private static JsonObject own(JsonArray entries, String member, JsonObject request) {
        JsonObject entry = find(entries, "id", str(request, "id"));
        return entry == null || !str(entry, "memberId").equals(member)
                || request.has("version") && !str(entry, "version").equals(str(request, "version")) ? null : entry;
    }

    private JsonObject addressList(String member) {
        JsonArray rows = new JsonArray();
        for (JsonObject address : all(addresses, "memberId", member)) {
            JsonObject row = address.deepCopy();
            String[] names = {"provinceName", "cityName", "districtName"};
            String[] keys = {"province", "city", "district"};
            for (int i = 0; i < keys.length; i++) {
                row.addProperty(names[i], orders.regionNames(object(keys[i], str(address, keys[i]))));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("records", rows);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Adds or changes an address; the member's first address, or one marked so, is the default. */
    private JsonObject saveAddress(String member, JsonObject request, JsonObject address) {
        if (address == null) {
            return StubBackend.answer(FAILED, "地址已变更,请刷新后重试", null);
        }
        for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
            if (str(request, key).isEmpty()) {
                return StubBackend.answer(FAILED, "请填写完整的收货信息", null);
            }
        }
        if (!str(request, "mobile").matches("1\\d{10}")) {
            return StubBackend.answer(FAILED, "请输入正确的手机号", null);
        }
        for (String key : new String[]{"province", "city", "district"}) {
            if (orders.regionNames(object(key, str(request, key))).isEmpty()) {
                return StubBackend.answer(FAILED, "请选择所在地区", null);
            }
        }
        for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
            address.addProperty(key, str(request, key));
        }
        address.addProperty("version", String.valueOf(num(address, "version", 0) + 1));
        boolean first = all(addresses, "memberId", member).isEmpty();
        if (!address.has("id")) {
            address.addProperty("id", String.valueOf(backend.nextId++));
            addresses.add(address);
        }
        if (first || "1".equals(str(request, "isDefault")) || "1".equals(str(request, "defaults"))) {
            for (JsonObject other : all(addresses, "memberId", member)) {
                other.addProperty("defaults", other == address ? "1" : "0");
            }
        } else if (!address.has("defaults")) {
            address.addProperty("defaults", "0");
        }
        return StubBackend.answer(OK, "保存成功", null);
    }

    private JsonObject deleteAddress(String member, JsonObject request) {
        JsonObject address = own(addresses, member, request);
        if (address == null) {
            return StubBackend.answer(FAILED, "地址已变更,请刷新后重试", null);
        }
        addresses.remove(address);
        List<JsonObject> left = all(addresses, "memberId", member);
        if (str(address, "defaults").equals("1") && !left.isEmpty()) {
            left.get(0).addProperty("defaults", "1");
        }
        return StubBackend.answer(OK, "删除成功", null);
    }

    private static JsonObject card(JsonObject card) {
        return card == null ? StubBackend.answer(FAILED, "身份证不存在", null) : StubBackend.answer(OK, "成功", card);
    }

    /** Adds or changes an ID card: a real name, an 18-character number not on file twice, and both photos. */
    private JsonObject saveCard(String member, JsonObject request, JsonObject card) {
        if (card == null) {
            return StubBackend.answer(FAILED, "身份证信息已变更,请刷新后重试", null);
        }
        String number = str(request, "cardNo").toUpperCase();
        if (str(request, "realName").isEmpty() || !number.matches("\\d{17}[\\dX]")) {
            return StubBackend.answer(FAILED, "请填写正确的姓名和身份证号码", null);
        }
        if (str(request, "cardFace").isEmpty() || str(request, "cardBack").isEmpty()) {
            return StubBackend.answer(FAILED, "请上传身份证正反面照片", null);
        }
        for (JsonObject other : all(identities, "memberId", member)) {
            if (other != card && str(other, "cardNo").equals(number)) {
                return StubBackend.answer(FAILED, "该身份证已添加", null);
            }
        }
        card.addProperty("realName", str(request, "realName"));
        card.addProperty("cardNo", number);
        card.addProperty("cardFace", str(request, "cardFace"));
        card.addProperty("cardBack", str(request, "cardBack"));
        card.addProperty("version", String.valueOf(num(card, "version", 0) + 1));
        if (!card.has("id")) {
            card.addProperty("id", String.valueOf(backend.nextId++));
            identities.add(card);
        }
        return StubBackend.answer(OK, "保存成功", null);
    }

    private JsonObject deleteCard(String member, JsonObject request) {
        JsonObject card = own(identities, member, request);
        if (card == null) {
            return StubBackend.answer(FAILED, "身份证信息已变更,请刷新后重试", null);
        }
        identities.remove(card);
        return StubBackend.answer(OK, "删除成功", null);
    }

    /**
     * The check of an ID card's front photo. Reading the text on a photo is an outside recognition
     * service that isn't here: a photo is accepted and nothing is read from it, so the person types
     * the name and number in the app's confirm dialog.
     */
    private static JsonObject checkPhoto(JsonObject request) {
        String body = str(request, "multipart");
        int part = body.indexOf("name=\"imageFile\"");
        int content = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        if (content < 0 || body.indexOf("\r\n--", content + 4) <= content + 4) {
            return StubBackend.answer(FAILED, "请上传身份证正面照片", null);
        }
        return StubBackend.answer(OK, "成功", object("realname", "", "idcard", ""));
    }
}
