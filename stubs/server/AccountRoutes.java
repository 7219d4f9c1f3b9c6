// Stand-in backend (see StandInServer): the paths the start and account jobs call: login (account id
// + password, phone + password or SMS code, third-party id), user/sms/code, config/mobile,
// cloud/genUserSig, management/check-for-update, logout, set-password-v2, check-set-password,
// country/open (user/info and user/update are ProfileRoutes', user/role/list, user-tag and
// task/check-in/count HomeRoutes'). Each answer is computed from the accounts and the request.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;
import server.StandInServer.Call;
import server.StandInServer.Failure;

public final class AccountRoutes {

    public static final int WRONG_PASSWORD = 103101;
    public static final int NEEDS_SMS_CODE = 103102;
    public static final int WRONG_SMS_CODE = 103103;
    public static final int TOKEN_UNAVAILABLE = 103111;
    public static final int NO_SUCH_USER = 103104;

    /** The newest app version the server offers (the app sends versionCode 52). */
    public static int latestVersionCode = 52;
    public static String latestVersionName = "1.1.0";

    /** The countries users can register from: name, code, phone prefix. */
    public static final List<String[]> COUNTRIES = new ArrayList<>(java.util.Arrays.asList(
            new String[]{"Saudi Arabia", "SA", "966"}, new String[]{"Egypt", "EG", "20"},
            new String[]{"United Arab Emirates", "AE", "971"}, new String[]{"China", "CN", "86"}));

    private AccountRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        Accounts.User service = a.create("service", null, null, "Customer Service", null); // whom Contact us chats with
        s.on("login", c -> login(a, c));
        s.on("user/sms/code", c -> {
            String phone = required(c, "phone");
            String code = a.sendSmsCode(phone);
            System.out.println("stand-in server: SMS code for " + phone + " is " + code);
            return true;
        });
        s.on("config/mobile", c -> {
            Map<String, Object> config = new LinkedHashMap<>();
            String base = "http://" + c.header("host") + "/";
            config.put("gdc", base + "guild");
            config.put("hostCenter", base + "host-center");
            config.put("merchant", base + "coin-agency");
            config.put("bdCenter", base + "bd-center");
            config.put("rechargeCenter", base + "recharge");
            config.put("contactUs", service.id); // the IM user id the app opens a private chat with
            config.put("gc", false);
            config.put("hwGc", false);
            config.put("customizeThemePrice", String.valueOf(RoomSettingsRoutes.CUSTOM_THEME_PRICE));
            return config;
        });
        s.on("cloud/genUserSig", c -> {
            User self = session(a, c);
            String id = c.str("userId") != null ? c.str("userId") : self.id;
            Map<String, Object> sig = new LinkedHashMap<>();
            sig.put("userSig", "sig-" + id);
            return sig;
        });
        s.on("management/check-for-update", c -> {
            long sent = c.num("versionCode", 0);
            if (sent >= latestVersionCode) {
                return null; // no newer version: the app shows its update dialog for any data
            }
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("versionCode", String.valueOf(latestVersionCode));
            v.put("versionName", latestVersionName);
            v.put("updateContent", "A new version is available");
            v.put("updateUrl", "");
            v.put("forceUpdate", false);
            v.put("needUpdate", true);
            return v;
        });
        s.on("country/open", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] row : COUNTRIES) {
                Map<String, Object> country = new LinkedHashMap<>();
                country.put("name", row[0]);
                country.put("code", row[1]);
                country.put("prefix", row[2]);
                country.put("flagUrl", "");
                list.add(country);
            }
            return list;
        });
        s.on("logout", c -> {
            session(a, c);
            a.revoke(token(c));
            return true;
        });
        s.on("check-set-password", c -> {
            User u = session(a, c);
            return u.password != null && !u.password.isEmpty();
        });
        s.on("set-password-v2", c -> {
            String password = required(c, "password");
            String phone = c.str("phone");
            User u;
            if (c.str("smsCode") != null && phone != null) {
                if (!a.useSmsCode(phone, c.str("smsCode"))) {
                    throw new Failure(WRONG_SMS_CODE, "wrong sms code");
                }
                u = a.byPhone(phone);
            } else {
                u = session(a, c);
                String old = c.str("oldPassword");
                if (u.password != null && !u.password.isEmpty() && !u.password.equals(old)) {
                    throw new Failure(WRONG_PASSWORD, "wrong password");
                }
            }
            if (u == null) {
                throw new Failure(NO_SUCH_USER, "no such user");
            }
            u.password = password;
            return true;
        });
    }

    private static Object login(Accounts a, Call c) throws Failure {
        String type = c.str("type");
        String identifier = required(c, "identifier");
        String password = c.str("password");
        User u;
        if ("userId".equals(type)) {
            u = a.byCode(identifier);
            if (u == null || u.password == null || !u.password.equals(password)) {
                throw new Failure(WRONG_PASSWORD, "wrong account or password");
            }
        } else if ("phone".equals(type)) {
            u = a.byPhone(identifier);
            String sms = c.str("smsCode");
            if (sms != null && !sms.isEmpty()) {
                if (!a.useSmsCode(identifier, sms)) {
                    throw new Failure(WRONG_SMS_CODE, "wrong sms code");
                }
                if (u == null) {
                    u = a.create("phone", identifier, password, c.str("nickname"), c.str("avatar"));
                } else if (password != null && !password.isEmpty()) {
                    u.password = password;
                }
            } else if (u == null || u.password == null) {
                throw new Failure(NEEDS_SMS_CODE, "verify the phone with an sms code");
            } else if (!u.password.equals(password)) {
                throw new Failure(WRONG_PASSWORD, "wrong phone or password");
            }
        } else {
            // Third-party sign-in (google, facebook): the identifier is the provider's user id.
            String key = type + ":" + identifier;
            u = a.byPhone(key);
            if (u == null) {
                u = a.create(type, key, null, c.str("nickname"), c.str("avatar"));
                u.gender = c.str("gender");
                u.birthday = c.str("birthday");
            }
        }
        Map<String, Object> bean = profile(u);
        bean.put("token", a.issueToken(u));
        bean.put("userSig", "sig-" + u.id);
        return bean;
    }

    /** The fields of an account as login and user/info send them. */
    static Map<String, Object> profile(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("code", u.code);
        p.put("luckyNumber", u.luckyNumber);
        p.put("nickname", u.nickname);
        p.put("avatar", u.avatar);
        p.put("gender", u.gender);
        p.put("birthday", u.birthday);
        p.put("country", u.country);
        p.put("countryCode", u.countryCode);
        p.put("areaCode", u.areaCode);
        p.put("loginType", u.loginType);
        p.put("status", u.status);
        p.put("langCode", u.langCode);
        p.put("level", u.level);
        p.put("vipLevel", u.vipLevel);
        p.put("svipLevel", u.svipLevel);
        p.put("idolCount", "0");
        p.put("fanCount", "0");
        p.put("totalVisitorCount", "0");
        p.put("extraRoles", u.roles);
        p.put("wealthLevel", u.level);
        return p;
    }

    /** The account of the request's token, or a token failure. */
    public static User session(Accounts a, Call c) throws Failure {
        User u = a.byToken(token(c));
        if (u == null) {
            throw new Failure(TOKEN_UNAVAILABLE, "token unavailable");
        }
        return u;
    }

    static String token(Call c) {
        String t = c.header("token");
        if (t == null && c.header("authorization") != null) {
            t = c.header("authorization").replaceFirst("^Bearer ", "");
        }
        return t;
    }

    static String required(Call c, String name) throws Failure {
        String v = c.str(name);
        if (v == null || v.isEmpty()) {
            throw new Failure(400, name + " is required");
        }
        return v;
    }
}
