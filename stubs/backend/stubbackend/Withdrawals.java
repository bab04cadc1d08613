/* Stands in for the app's backend, which can't be had: its withdrawal paths, for members and stores. */
package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.MISMATCH;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.copy;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.page;
import static stubbackend.StubBackend.pages;
import static stubbackend.StubBackend.str;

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
 * The members' withdrawal accounts (seed "withdrawAccounts", one a kind of "withdrawTypes", bound and changed
 * with an SMS code) and the withdrawals (seed "withdrawals"): a member's from the settled income Earnings
 * computes, a store's from its account's get_price (seed "storeAccounts"), which each lowers. The fee is
 * the seed's withdrawFeeRate of the amount.
 */
class Withdrawals implements Area {
    private final StubBackend backend;
    private final Earnings earnings;
    private final JsonArray types;
    private final JsonArray accounts;
    private final BigDecimal feeRate;

    Withdrawals(StubBackend backend, Earnings earnings) {
        this.backend = backend;
        this.earnings = earnings;
        types = backend.seed.getAsJsonArray("withdrawTypes");
        accounts = backend.seed.getAsJsonArray("withdrawAccounts");
        feeRate = new BigDecimal(str(backend.seed, "withdrawFeeRate"));
        for (JsonElement element : earnings.withdrawals) {
            JsonObject withdrawal = element.getAsJsonObject();
            withdrawal.addProperty("poundage", fee(str(withdrawal, "price")).toPlainString());
            withdrawal.addProperty("realPrice", new BigDecimal(str(withdrawal, "price")).subtract(fee(str(withdrawal, "price"))).toPlainString());
        }
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("shop/memberAccountWithdrawal/") && !path.startsWith("shop/fenxiaoProfits/")
                && !path.startsWith("shop/memberProfits/") && !path.startsWith("store/storeApp/storeProfits/")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String member = str(account, "memberId");
        return switch (path) {
            case "shop/memberAccountWithdrawal/bindStatusByMember" -> bindStatus(member);
            case "shop/memberAccountWithdrawal/selectById" -> accountDetail(member, request);
            case "shop/memberAccountWithdrawal/insert" -> bind(member, request);
            case "shop/memberAccountWithdrawal/update" -> change(member, request);
            case "shop/memberAccountWithdrawal/selectByMember" -> StubBackend.answer(OK, "成功", object("price", earnings.available(member)));
            case "store/storeApp/storeProfits/selectStoreAccountByStoreId" -> storeBalance(request);
            case "shop/memberProfits/roolOutMoney" ->
                    StubBackend.answer(OK, "成功", object("poundage", fee(str(request, "price")).toPlainString(), "isViAccount", "1"));
            case "shop/fenxiaoProfits/insert" -> withdraw(member, "", earnings.available(member), request, null);
            case "store/storeApp/storeProfits/insert" -> storeWithdraw(member, request);
            case "shop/memberProfits/selectWithdrawalsRecord" -> records(earnings.withdrawals(member, ""), request);
            case "store/storeApp/storeProfits/selectWithdrawalsRecord" -> records(storeWithdrawals(str(request, "storeId")), request);
            default -> null;
        };
    }

    /** Each kind of withdrawal account, bound ("1") or not ("0") by the member. */
    private JsonObject bindStatus(String member) {
        JsonArray list = new JsonArray();
        for (JsonElement element : types) {
            JsonObject type = element.getAsJsonObject();
            JsonObject bound = bound(member, str(type, "type"));
            JsonObject row = copy(type, "type", "type", "accountName", "accountName", "icon", "icon");
            row.addProperty("status", bound == null ? "0" : "1");
            row.addProperty("accountWithdrawalId", bound == null ? "" : str(bound, "id"));
            list.add(row);
        }
        return StubBackend.answer(OK, "成功", list);
    }

    private JsonObject accountDetail(String member, JsonObject request) {
        JsonObject bound = find(accounts, "id", str(request, "id"));
        if (bound == null || !str(bound, "memberId").equals(member)) {
            return StubBackend.answer(FAILED, "提现账户不存在", null);
        }
        return StubBackend.answer(OK, "成功", copy(bound, "name", "name", "account", "account", "phone", "phone",
                "bankInfo", "bankInfo", "idcard", "idcard", "version", "version"));
    }

    private JsonObject bind(String member, JsonObject request) {
        String type = str(request, "type");
        if (find(types, "type", type) == null) {
            return StubBackend.answer(FAILED, "不支持的提现方式", null);
        }
        if (bound(member, type) != null) {
            return StubBackend.answer(FAILED, "该提现方式已绑定", null);
        }
        JsonObject refused = refused(request);
        if (refused != null) {
            return refused;
        }
        JsonObject bound = copy(request, "name", "name", "account", "account", "phone", "phone", "bankInfo", "bankInfo",
                "idcard", "idcard", "type", "type");
        bound.addProperty("id", String.valueOf(backend.nextId++));
        bound.addProperty("memberId", member);
        bound.addProperty("version", "1");
        accounts.add(bound);
        return StubBackend.answer(OK, "绑定成功", null);
    }

    /** Changes the account, phone and bank of a bound account; its holder's name and ID number stay. */
    private JsonObject change(String member, JsonObject request) {
        JsonObject bound = find(accounts, "id", str(request, "id"));
        if (bound == null || !str(bound, "memberId").equals(member)) {
            return StubBackend.answer(FAILED, "提现账户不存在", null);
        }
        if (!str(bound, "version").equals(str(request, "version"))) {
            return StubBackend.answer(FAILED, "账户已被修改,请刷新后重试", null);
        }
        JsonObject refused = refused(request);
        if (refused != null) {
            return refused;
        }
        for (String key : new String[]{"account", "phone", "bankInfo"}) {
            if (!str(request, key).isEmpty()) {
                bound.addProperty(key, str(request, key));
            }
        }
        bound.addProperty("version", String.valueOf(num(bound, "version", 1) + 1));
        return StubBackend.answer(OK, "修改成功", null);
    }

    /** Why an account's details are refused, or null: each needs an account number and the code sent to its phone. */
    private JsonObject refused(JsonObject request) {
        if (str(request, "account").isEmpty()) {
            return StubBackend.answer(FAILED, "请填写提现账号", null);
        }
        if (!str(request, "msgCode").equals(backend.codes.get(str(request, "phone")))) {
            return StubBackend.answer(MISMATCH, "验证码错误", null);
        }
        return null;
    }

    private JsonObject storeBalance(JsonObject request) {
        JsonObject store = find(backend.seed.getAsJsonArray("storeAccounts"), "store_id", str(request, "storeId"));
        return store == null ? StubBackend.answer(FAILED, "店铺不存在", null) : StubBackend.answer(OK, "成功", object("price", str(store, "get_price")));
    }

    private JsonObject storeWithdraw(String member, JsonObject request) {
        JsonObject store = find(backend.seed.getAsJsonArray("storeAccounts"), "store_id", str(request, "storeId"));
        if (store == null) {
            return StubBackend.answer(FAILED, "店铺不存在", null);
        }
        return withdraw(member, str(store, "store_id"), str(store, "get_price"), request, store);
    }

    /**
     * Takes the amount out of what is available to a member's account of the requested kind: a store's
     * withdrawal lowers the store's get_price, a member's lowers what Earnings computes.
     */
    private JsonObject withdraw(String member, String storeId, String available, JsonObject request, JsonObject store) {
        BigDecimal price;
        try {
            price = new BigDecimal(str(request, "price")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return StubBackend.answer(FAILED, "请输入提现金额", null);
        }
        JsonObject bound = bound(member, str(request, "objectType"));
        if (bound == null) {
            return StubBackend.answer(FAILED, "请先绑定提现账户", null);
        }
        if (price.signum() <= 0) {
            return StubBackend.answer(FAILED, "请输入提现金额", null);
        }
        if (price.compareTo(new BigDecimal(available)) > 0) {
            return StubBackend.answer(FAILED, "提现金额超出可提现余额", null);
        }
        if (store != null) {
            store.addProperty("get_price", new BigDecimal(available).subtract(price).toPlainString());
        }
        JsonObject type = find(types, "type", str(bound, "type"));
        earnings.withdrawals.add(object("id", String.valueOf(backend.nextId++), "memberId", member, "storeId", storeId,
                "type", str(bound, "type"), "price", price.toPlainString(), "poundage", fee(price.toPlainString()).toPlainString(),
                "realPrice", price.subtract(fee(price.toPlainString())).toPlainString(), "status", "1",
                "comments", str(type, "icon"), "createTime", Earnings.TIME.format(LocalDateTime.now())));
        return StubBackend.answer(OK, "提现申请已提交", null);
    }

    private List<JsonObject> storeWithdrawals(String storeId) {
        List<JsonObject> rows = storeId.isEmpty() ? new ArrayList<>() : all(earnings.withdrawals, "storeId", storeId);
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, "createTime")).reversed());
        return rows;
    }

    private static JsonObject records(List<JsonObject> rows, JsonObject request) {
        int size = Math.max(1, num(request, "pageSize", 20));
        JsonObject data = new JsonObject();
        data.addProperty("pages", pages(rows.size(), size));
        data.add("records", page(rows, num(request, "currPage", 1), size));
        return StubBackend.answer(OK, "成功", data);
    }

    private JsonObject bound(String member, String type) {
        for (JsonObject bound : all(accounts, "memberId", member)) {
            if (str(bound, "type").equals(type)) {
                return bound;
            }
        }
        return null;
    }

    private BigDecimal fee(String price) {
        return new BigDecimal(price).multiply(feeRate).setScale(2, RoundingMode.HALF_UP);
    }
}
