// Stand-in backend state (see StandInServer): accounts, their tokens and the SMS codes sent.
// Areas: every account created here is put in one area, DEFAULT_AREA (login and user/info send it).
package server;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Accounts {

    public static final String DEFAULT_AREA = "default";

    /** One account; its fields are sent as they are named here. */
    public static final class User {
        public String id;
        public String code;
        public String phone;
        public String password;
        public String loginType;
        public String nickname;
        public String avatar;
        public String gender;
        public String birthday;
        public String country;
        public String countryCode;
        public String areaCode = DEFAULT_AREA;
        public String luckyNumber = "";
        public String status = "normal";
        public String langCode = "en";
        public int level;
        public int vipLevel;
        public int svipLevel;
        public java.util.List<String> roles = new java.util.ArrayList<>();
        public int checkInCount;
    }

    private final AtomicInteger seq = new AtomicInteger();
    private final Random random = new Random();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public User create(String loginType, String phone, String password, String nickname, String avatar) {
        int n = seq.incrementAndGet();
        User u = new User();
        u.id = String.valueOf(100000 + n);
        u.code = String.valueOf(800000 + n);
        u.loginType = loginType;
        u.phone = phone;
        u.password = password;
        u.nickname = nickname != null ? nickname : "user" + u.code;
        u.avatar = avatar;
        users.put(u.id, u);
        return u;
    }

    public User byId(String id) {
        return id == null ? null : users.get(id);
    }

    public User byCode(String code) {
        for (User u : users.values()) {
            if (u.code.equals(code) || (u.luckyNumber != null && !u.luckyNumber.isEmpty() && u.luckyNumber.equals(code))) {
                return u;
            }
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** The account a token belongs to, or null once logged out or never issued. */
    public User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return byId(id);
    }

    /** The ids of the accounts signed in now (holding a token), each once. */
    public java.util.Set<String> signedIn() {
        return new java.util.LinkedHashSet<>(tokens.values());
    }

    public void revoke(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last sent to a phone (what the user reads from the SMS). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the right code; a used code is gone. */
    public boolean useSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }
}
