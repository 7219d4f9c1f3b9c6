// Stand-in backend (see StandInServer): the account paths the login routes leave out: user/phone
// (bind the signed-in account to a new phone, checked with the SMS code sent to it) and
// country/open (the countries an account can register from, kept as server configuration).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Accounts.User;

public final class PhoneRoutes {

    /** The countries open for registration: name, ISO code, dialling prefix, currency, continent. */
    public static final List<String[]> OPEN_COUNTRIES = new ArrayList<>();

    static {
        OPEN_COUNTRIES.add(new String[]{"Saudi Arabia", "SA", "966", "SAR", "Asia", "ar"});
        OPEN_COUNTRIES.add(new String[]{"United Arab Emirates", "AE", "971", "AED", "Asia", "ar"});
        OPEN_COUNTRIES.add(new String[]{"Egypt", "EG", "20", "EGP", "Africa", "ar"});
        OPEN_COUNTRIES.add(new String[]{"India", "IN", "91", "INR", "Asia", "en"});
    }

    private PhoneRoutes() {
    }

    public static void register(StandInServer s) {
        Accounts a = s.accounts();
        s.on("user/phone", c -> {
            User u = AccountRoutes.session(a, c);
            String phone = AccountRoutes.required(c, "phone");
            if (!a.useSmsCode(phone, c.str("code"))) {
                throw new StandInServer.Failure(AccountRoutes.WRONG_SMS_CODE, "wrong sms code");
            }
            User other = a.byPhone(phone);
            if (other != null && other != u) {
                throw new StandInServer.Failure(400, "the phone is bound to another account");
            }
            u.phone = phone;
            return null;
        });
        s.on("country/open", c -> {
            String base = "http://" + c.header("host") + "/flags/";
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] country : OPEN_COUNTRIES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", country[0]);
                m.put("enName", country[0]);
                m.put("code", country[1]);
                m.put("languageCode", country[5]);
                m.put("currency", country[3]);
                m.put("flagUrl", base + country[1].toLowerCase() + ".png");
                m.put("continent", country[4]);
                m.put("prefix", country[2]);
                list.add(m);
            }
            return list;
        });
    }
}
