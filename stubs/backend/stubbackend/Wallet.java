package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.MISMATCH;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.all;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.num;
import static stubbackend.StubBackend.object;
import static stubbackend.StubBackend.page;
import static stubbackend.StubBackend.pages;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The members' virtual accounts: the pay password, the balance with its income and expense records,
 * and top-ups, which are paid like orders. The store's entry shows its owner's account.
 */
class Wallet implements Area {
    private static final int MAX_TRIES = 5;
    private final StubBackend backend;
    private final JsonArray accounts;
    private final JsonArray records;
    private final JsonArray activities;
    private final JsonArray topUps;
    /** Members whose pay password was just verified, for their next order paid from the balance. */
    private final Set<String> verified = new HashSet<>();

    Wallet(StubBackend backend) {
        this.backend = backend;
        accounts = backend.seed.getAsJsonArray("virtualAccounts");
        records = backend.seed.getAsJsonArray("virtualRecords");
        activities = backend.seed.getAsJsonArray("virtualActivities");
        topUps = backend.seed.getAsJsonArray("virtualTopUps");
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.startsWith("shop/virtualAccount/") && !path.startsWith("shop/vitualAccount")
                && !path.equals("shop/virtualActivity/plist")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        String member = str(account, "memberId");
        return switch (path) {
            case "shop/virtualAccount/verifyPassWord" -> verify(member, str(request, "password"));
            case "shop/virtualAccount/insert" -> setPassword(account, request);
            case "shop/vitualAccount/selectByMemberId" -> StubBackend.answer(OK, "成功", new JsonPrimitive(str(account, "phone")));
            case "shop/vitualAccount/selectInType" -> records(member, "1", request);
            case "shop/vitualAccount/selectOutType" -> records(member, "2", request);
            case "shop/vitualAccountDetail/insert" -> topUp(member, request);
            case "shop/virtualActivity/plist" -> StubBackend.answer(OK, "成功", activities);
            default -> null;
        };
    }

    JsonObject account(String member) {
        return find(accounts, "memberId", member);
    }

    /** The member's balance, or null without an account. */
    BigDecimal balance(String member) {
        JsonObject account = account(member);
        return account == null ? null : new BigDecimal(str(account, "balance"));
    }

    /** Takes the member's pay password check, which one order paid from the balance uses up. */
    boolean takeVerified(String member) {
        return verified.remove(member);
    }

    /** Moves money in (positive) or out of the member's account, with a record of it. */
    void move(String member, BigDecimal amount, String text) {
        JsonObject account = account(member);
        BigDecimal balance = new BigDecimal(str(account, "balance")).add(amount).setScale(2);
        account.addProperty("balance", balance.toPlainString());
        JsonObject store = find(backend.stores, "memberId", member);
        if (store != null) {
            store.addProperty("balance", balance.toPlainString());
        }
        String now = Orders.now();
        String id = String.valueOf(backend.nextId++);
        records.add(object("id", id, "code", "V" + id, "memberId", member, "type", amount.signum() < 0 ? "2" : "1",
                "tradeText", text, "payMoney", amount.abs().setScale(2).toPlainString(), "balance", balance.toPlainString(),
                "status", "1", "createTime", now, "updateTime", now));
    }

    private JsonObject verify(String member, String password) {
        JsonObject account = account(member);
        if (account == null) {
            return StubBackend.answer(FAILED, "请先设置支付密码", null);
        }
        int tries = num(account, "wrongTries", 0);
        JsonObject data;
        if (tries < MAX_TRIES && str(account, "payPassword").equals(password)) {
            account.addProperty("wrongTries", 0);
            verified.add(member);
            data = object("message", "验证成功");
            data.addProperty("flag", true);
        } else {
            tries = Math.min(MAX_TRIES, tries + (tries < MAX_TRIES ? 1 : 0));
            account.addProperty("wrongTries", tries);
            data = object("message", tries < MAX_TRIES ? "支付密码错误,还可输入" + (MAX_TRIES - tries) + "次"
                    : "支付密码错误次数过多,请找回密码");
            data.addProperty("flag", false);
        }
        data.addProperty("number", tries);
        return StubBackend.answer(OK, "成功", data);
    }

    /** Sets, resets or recovers the pay password with an SMS code to the member's phone; the first one opens the account. */
    private JsonObject setPassword(JsonObject member, JsonObject request) {
        String password = str(request, "password");
        if (!str(request, "msgCode").equals(backend.codes.get(str(member, "phone")))) {
            return StubBackend.answer(MISMATCH, "验证码错误", null);
        }
        if (!password.matches("\\d{6}") || !password.equals(str(request, "newPassword"))) {
            return StubBackend.answer(FAILED, "请输入两次相同的6位数字密码", null);
        }
        JsonObject account = account(str(member, "memberId"));
        if (account == null) {
            String id = String.valueOf(backend.nextId++);
            account = object("id", "VA" + id, "code", "62000" + id, "memberId", str(member, "memberId"), "balance", "0.00");
            accounts.add(account);
            JsonObject store = find(backend.stores, "memberId", str(member, "memberId"));
            if (store != null) {
                store.addProperty("isAccount", "0");
                store.addProperty("balance", "0.00");
                store.addProperty("virtualAccountId", str(account, "id"));
                store.addProperty("virtualAccountCode", str(account, "code"));
            }
        }
        account.addProperty("payPassword", password);
        account.addProperty("wrongTries", 0);
        return StubBackend.answer(OK, "支付密码设置成功", null);
    }

    /** The account's income ("1") or expense ("2") records, latest first; flag false without an account. */
    private JsonObject records(String member, String type, JsonObject request) {
        JsonObject account = account(member);
        JsonObject data = new JsonObject();
        data.addProperty("flag", account != null);
        if (account != null) {
            List<JsonObject> rows = all(records, "memberId", member);
            rows.removeIf(record -> !str(record, "type").equals(type));
            Collections.reverse(rows);
            int size = Math.max(1, num(request, "pageSize", 20));
            data.addProperty("balance", str(account, "balance"));
            data.addProperty("accountId", str(account, "id"));
            data.addProperty("accountCode", str(account, "code"));
            JsonObject iPage = object("pages", String.valueOf(pages(rows.size(), size)));
            iPage.add("records", page(rows, num(request, "currPage", 1), size));
            data.add("iPage", iPage);
        }
        return StubBackend.answer(OK, "成功", data);
    }

    /** A top-up waiting to be paid; paid, it adds the amount and the bonus of the highest step it reaches. */
    private JsonObject topUp(String member, JsonObject request) {
        JsonObject account = account(member);
        BigDecimal money;
        try {
            money = new BigDecimal(str(request, "payMoney")).setScale(2);
        } catch (ArithmeticException | NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (account == null || !str(account, "id").equals(str(request, "virtualAccountId"))) {
            return StubBackend.answer(FAILED, "请先设置支付密码创建账户", null);
        }
        if (money.signum() <= 0) {
            return StubBackend.answer(FAILED, "请输入正确的充值金额", null);
        }
        String code = "T" + backend.nextId++;
        topUps.add(object("code", code, "memberId", member, "money", money.toPlainString(), "status", "1"));
        return StubBackend.answer(OK, "成功", object("mainCode", code, "money", money.toPlainString(), "remnantPayTime", "1800000"));
    }

    /** The unpaid top-up with the code, or null. */
    JsonObject unpaidTopUp(String code) {
        JsonObject topUp = find(topUps, "code", code);
        return topUp != null && str(topUp, "status").equals("1") ? topUp : null;
    }

    void toppedUp(JsonObject topUp) {
        BigDecimal money = new BigDecimal(str(topUp, "money"));
        BigDecimal bonus = BigDecimal.ZERO;
        for (JsonObject step : all(activities, null, null)) {
            if (money.compareTo(new BigDecimal(str(step, "stepMoney"))) >= 0) {
                bonus = bonus.max(new BigDecimal(str(step, "presentMoney")));
            }
        }
        topUp.addProperty("status", "2");
        move(str(topUp, "memberId"), money, "账户充值");
        if (bonus.signum() > 0) {
            move(str(topUp, "memberId"), bonus, "充值赠送");
        }
    }
}
