package stubbackend;

import static stubbackend.StubBackend.FAILED;
import static stubbackend.StubBackend.MISMATCH;
import static stubbackend.StubBackend.OK;
import static stubbackend.StubBackend.find;
import static stubbackend.StubBackend.str;

import com.google.gson.JsonObject;

/** The store owner's settings: changing the login password, given the old one. */
class Settings implements Area {
    private final StubBackend backend;

    Settings(StubBackend backend) {
        this.backend = backend;
    }

    @Override
    public JsonObject answer(String path, JsonObject request, JsonObject account) {
        if (!path.equals("store/storeApp/store/updatePassword")) {
            return null;
        }
        if (account == null) {
            return StubBackend.loginLost();
        }
        JsonObject own = find(backend.accounts, "memberId", str(request, "id"));
        if (own != account) {
            return StubBackend.answer(FAILED, "账号不存在", null);
        }
        if (!str(account, "password").equals(str(request, "oldPassword"))) {
            return StubBackend.answer(MISMATCH, "原密码错误", null);
        }
        String password = str(request, "password");
        if (password.length() < 6 || !password.matches(".*\\d.*") || !password.matches(".*[a-zA-Z].*")) {
            return StubBackend.answer(FAILED, "密码为6位以上数字和字母的组合", null);
        }
        account.addProperty("password", password);
        return StubBackend.answer(OK, "密码修改成功", null);
    }
}
