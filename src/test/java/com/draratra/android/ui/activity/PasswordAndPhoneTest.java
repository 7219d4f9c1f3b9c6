/*
 * Drives three account screens in Robolectric against the test server from AccountTestSupport:
 * recovering a password with an SMS code, changing it while signed in, and binding a new phone
 * number. Each test first feeds bad input and checks the toast it produces and that the server's
 * user record is unchanged. It then feeds good input and polls until that record changes. The
 * click, type, waitForToast, waitFor and waitForFinish helpers come from the support base class
 * and drive the activity through its view ids.
 */
package com.draratra.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.draratra.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import server.Accounts;

/** Jobs #10 forgot password, #11 change password, #12 rebind the phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndPhoneTest extends AccountTestSupport {

    @Test
    public void forgotPasswordSetsANewOneWithTheSmsCode() {
        PasswordForgetActivity activity = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
        // With no phone typed yet, the send tap must be refused on the screen with the phone-input
        // error, before any matching account exists.
        click(activity, R.id.cv_code_countdown);
        waitForToast(activity.getString(R.string.common_phone_input_error));

        // The stored phone joins the activity's region code to the local digits, so the account is
        // created under the same string the screen will send, and smsCode is looked up with it.
        String phone = activity.regionCode + "5550001111";
        Accounts.User user = server.accounts().create("phone", phone, "oldpass123", "Tester", null);
        type(activity, R.id.et_phone, "5550001111");
        click(activity, R.id.cv_code_countdown);
        waitForToast(activity.getString(R.string.common_code_send_hint));

        type(activity, R.id.et_password, "newpass123");
        // Picks a code that always differs from the issued one: if the server issued 000000 the
        // guess is 111111, otherwise it is 000000.
        type(activity, R.id.et_code, "000000".equals(server.accounts().smsCode(phone)) ? "111111" : "000000");
        click(activity, R.id.btn_password_forget_commit);
        waitForToast("wrong sms code");
        // user is the server's own record, so a rejected code must leave its password field at the
        // old value.
        assertEquals("oldpass123", user.password);

        type(activity, R.id.et_code, server.accounts().smsCode(phone));
        click(activity, R.id.btn_password_forget_commit);
        // The change is applied only after the server's reply is handled, so the test polls the
        // record instead of asserting at once.
        waitFor("the new password", () -> "newpass123".equals(user.password));
        waitForFinish(activity);
    }

    @Test
    public void changePasswordNeedsTheOldOneAndTwoEqualNewOnes() {
        Accounts.User user = server.accounts().create("userId", null, "oldpass123", "Tester", null);
        signIn(user);
        // IS_LOGIN_KEY set to true opens the screen in its signed-in change mode.
        Intent intent = new Intent().putExtra(PasswordResetActivity.IS_LOGIN_KEY, true);
        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class, intent).setup().get();
        // loginMode is set only when the password-status reply arrives, and the form depends on
        // it, so nothing is typed before then.
        waitFor("the password status", () -> activity.loginMode != null);
        assertEquals(activity.getString(R.string.hint_account_password_usercode, user.code),
                ((android.widget.TextView) activity.findViewById(R.id.tv_user_id)).getText().toString());

        type(activity, R.id.et_password_original, "wrongpass1");
        type(activity, R.id.et_password_reset_password1, "newpass123");
        type(activity, R.id.et_password_reset_password2, "newpass124");
        click(activity, R.id.btn_password_reset_commit);
        // The two new passwords differ, newpass123 against newpass124, so the mismatch is caught
        // on the screen; making them equal next leaves the wrong original as the only thing for
        // the server to reject.
        waitForToast(activity.getString(R.string.common_password_input_unlike));

        type(activity, R.id.et_password_reset_password2, "newpass123");
        click(activity, R.id.btn_password_reset_commit);
        waitForToast("wrong password");
        assertEquals("oldpass123", user.password);

        type(activity, R.id.et_password_original, "oldpass123");
        click(activity, R.id.btn_password_reset_commit);
        waitFor("the new password", () -> "newpass123".equals(user.password));
    }

    @Test
    public void passwordStatusWithoutDataAsksOnlyForTheNewPassword() {
        signIn(server.accounts().create("userId", null, "oldpass123", "Tester", null));
        // Answering the status call with null gives a successful reply without data; the screen
        // must then hide the old-password field and ask only for the new one.
        server.on("check-set-password", c -> null); // a successful reply with no data
        Intent intent = new Intent().putExtra(PasswordResetActivity.IS_LOGIN_KEY, true);
        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class, intent).setup().get();
        waitFor("the password status", () -> activity.loginMode != null);
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.et_password_original).getVisibility());
    }

    @Test
    public void rebindPhoneChecksTheCodeSentToTheNewNumber() {
        Accounts.User user = server.accounts().create("userId", null, "oldpass123", "Tester", null);
        signIn(user);
        // EXTRA_CODE carries a code that must reappear as preCode in the user/phone request
        // checked at the end.
        Intent intent = new Intent().putExtra(PhoneResetActivity.EXTRA_CODE, "123456");
        PhoneResetActivity activity = Robolectric.buildActivity(PhoneResetActivity.class, intent).setup().get();
        // Ten digits, one fewer than the eleven-digit number used next, and the screen must refuse
        // it with the phone-input error.
        type(activity, R.id.et_phone_reset_phone, "1380013800");
        click(activity, R.id.cv_phone_reset_countdown);
        waitForToast(activity.getString(R.string.common_phone_input_error));

        type(activity, R.id.et_phone_reset_phone, "13800138000");
        click(activity, R.id.cv_phone_reset_countdown);
        waitForToast(activity.getString(R.string.common_code_send_hint));
        String code = server.accounts().smsCode("13800138000");

        // The same trick as for the password: a code chosen so that it cannot match the one the
        // server issued.
        type(activity, R.id.et_phone_reset_code, code.equals("000000") ? "111111" : "000000");
        click(activity, R.id.btn_phone_reset_commit);
        waitForToast("wrong sms code");
        // The account was created with no phone, and the rejected code must not bind one.
        assertNull(user.phone);

        type(activity, R.id.et_phone_reset_code, server.accounts().smsCode("13800138000"));
        click(activity, R.id.btn_phone_reset_commit);
        waitFor("the bound phone", () -> "13800138000".equals(user.phone));
        // server.last returns the latest request sent to that path; its preCode must echo the
        // extra the screen was opened with.
        assertEquals("123456", server.last("user/phone").str("preCode"));
        waitForFinish(activity);
    }
}
