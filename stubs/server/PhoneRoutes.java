// Stand-in backend (see StandInServer): the account path the login routes leave out: user/phone
// (bind the signed-in account to a new phone, checked with the SMS code sent to it).
package server;

import server.Accounts.User;

public final class PhoneRoutes {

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
    }
}
