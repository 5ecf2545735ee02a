package site.obdaza.efficiency.stub;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts: user/sendSmscode makes a random 6-digit code per number and prints it on the console
 * in place of a text message; user/login checks it (loginType 3 MOBILE), creating the user on
 * first login and handing out a token; a social login (1 WEIXIN, 2 QQ) of an openid with no bound
 * phone gets 50003 with the account; user/bindMobile checks the code and binds; user/info gives
 * the user of the token. A wrong code (or number) is BAD_CODE with a message. The user protocol
 * and privacy pages are served as plain files (files/user_protocol.html, files/privacy.html).
 */
public class AccountApi {
    static final int WEIXIN = 1, QQ = 2, MOBILE = 3;
    public static final int BAD_CODE = 40001;

    /** The fields of the app's UserApp, plus the stub's own id and VIP state. */
    public static class User {
        public long id;
        public String mobile;
        public String openid;
        public String nickname;
        public int loginType;
        public String avatar;
        public int gender;
        public boolean vip;
        public String token;
        /** UserVipEnum: 0 none, 1 lifetime, 2 one month. */
        public transient int vipType;
        public transient String expiredTime = "";
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final List<User> users = new ArrayList<>();

    AccountApi(StubServer server) {
        server.on("user/sendSmscode", call -> {
            String mobile = call.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new StubServer.ApiError(BAD_CODE, "请输入正确的手机号");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[stub server] SMS code for " + mobile + ": " + code);
            Map<String, String> sent = new HashMap<>();
            sent.put("mobile", mobile);
            return sent;
        });
        server.on("user/login", call -> {
            int loginType = (int) call.longParam("loginType", MOBILE);
            if (loginType == MOBILE) {
                return logIn(checkCode(call), call);
            }
            String openid = call.param("openid");
            User user = find(u -> openid != null && openid.equals(u.openid));
            if (user == null || user.mobile == null) {
                User account = new User();
                account.openid = openid;
                account.loginType = loginType;
                account.nickname = call.param("nickname");
                account.avatar = call.param("avatar");
                account.gender = (int) call.longParam("gender", 0);
                throw new StubServer.ApiError(StubServer.NEEDS_BIND, StubServer.gson.toJson(account));
            }
            return logIn(user.mobile, call);
        });
        server.on("user/bindMobile", call -> logIn(checkCode(call), call));
        server.on("user/info", StubServer.Call::user);
        server.putFile("user_protocol.html", page("用户协议"));
        server.putFile("privacy.html", page("隐私政策"));
    }

    /** A plain page of the title, as the login screen's protocol links show it. */
    private static byte[] page(String title) {
        return ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private String checkCode(StubServer.Call call) throws StubServer.ApiError {
        String mobile = call.param("mobile");
        String code = call.param("smsCode");
        if (mobile == null || code == null || code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new StubServer.ApiError(BAD_CODE, "验证码错误");
        }
        codes.remove(mobile);
        return mobile;
    }

    /** Finds or creates the user of the mobile, joins the social account sent with it, gives a new token. */
    private User logIn(String mobile, StubServer.Call call) {
        User user = find(u -> mobile.equals(u.mobile));
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(mobile.length() - 4);
            users.add(user);
        }
        int loginType = (int) call.longParam("loginType", MOBILE);
        user.loginType = loginType;
        if (loginType != MOBILE && call.param("openid") != null) {
            user.openid = call.param("openid");
            user.nickname = call.param("nickname");
            user.avatar = call.param("avatar");
            user.gender = (int) call.longParam("gender", 0);
        }
        user.token = UUID.randomUUID().toString();
        return user;
    }

    private User find(java.util.function.Predicate<User> test) {
        return users.stream().filter(test).findFirst().orElse(null);
    }

    public User byToken(String token) {
        return token == null || token.isEmpty() ? null : find(u -> token.equals(u.token));
    }

    /** The code last sent to the number, as the text message would show it. */
    public String sentCode(String mobile) {
        return codes.get(mobile);
    }
}
