/*
 * Exercises two request paths against the local test server. In the first, a login reply's token
 * is stored in MMKV under "app_token", and a user-info request then sends it as a Bearer
 * Authorization header. In the second, a phone login first fails with a "needs SMS code" result,
 * then succeeds once the code from the server's account store is supplied. Each callback writes
 * its result or exception into a shared AtomicReference, and await runs the Robolectric main
 * looper until that reference is filled. Every request is bound to a lifecycle owner held in the
 * RESUMED state.
 */
package com.draratra.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.draratra.android.http.api.LoginApi;
import com.draratra.android.http.api.UserInfoApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import app.common.AppGlobals;
import app.exception.DataException;
import callback.HttpCallback;
import d9.ApiRequest;
import request.HttpRequest;
import server.AccountRoutes;
import server.StandInServer;

/** Request classes sent through the EasyHttp-style client to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RequestClientTest extends AccountTestSupport {

    /**
     * Lifecycle owner passed to each request, made fresh for every test in setUp.
     */
    private LifecycleOwner owner;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // Clearing the stored token makes the first login go out with no token header, which the
        // login test asserts.
        MMKV.defaultMMKV().removeValueForKey("app_token");
        owner = new TestOwner();
    }

    @Test
    public void loginByAccountThenUserInfoWithItsToken() {
        // The created account's code is the login identifier, and the login reply is expected to
        // echo it back.
        String code = server.accounts().create("userId", null, "secret123", "Tester", null).code;
        AtomicReference<Object> reply = new AtomicReference<>();
        // Both onSucceed and onFail write into reply, so await returns either HttpData or an
        // exception. If login fails, the assignment below throws ClassCastException.
        new ApiRequest<HttpData<LoginApi.Bean>>(owner, 0)
                .api(new LoginApi().setIdentifier(code).setPassword("secret123").setType("userId"))
                .request(new HttpCallback<HttpData<LoginApi.Bean>>(null) {
                    @Override
                    public void onSucceed(HttpData<LoginApi.Bean> data) {
                        reply.set(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        reply.set(e);
                    }
                });
        HttpData<LoginApi.Bean> login = await(reply);
        assertTrue(login.isSuccess());
        assertEquals("Tester", login.getData().getNickname());
        assertEquals(code, login.getData().getCode());
        StandInServer.Call sent = server.last("login");
        assertEquals("userId", sent.str("type"));
        // The client is expected to add a version header and, while no token is stored, no token
        // header.
        assertEquals("1.1.0", sent.header("version"));
        assertNull(sent.header("token"));

        // Storing the returned token is what makes the next request carry it as an Authorization
        // header.
        MMKV.defaultMMKV().encode("app_token", login.getData().getToken());
        // Without clearing reply, await would return at once with the earlier login result.
        reply.set(null);
        // Only onSucceed is overridden here, so a failure leaves reply null and await fails with
        // "no reply" after polling.
        new HttpRequest<HttpData<UserInfoApi.ResultBean>>(owner, 0)
                .api(new UserInfoApi(0))
                .execute(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(null) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        reply.set(data);
                    }
                });
        HttpData<UserInfoApi.ResultBean> info = await(reply);
        assertEquals("Tester", info.getData().base.getNickname());
        assertEquals("Bearer " + login.getData().getToken(), server.last("user/info").header("Authorization"));
    }

    @Test
    public void phoneLoginAsksForSmsCodeThenCreatesTheAccount() {
        AtomicReference<Object> reply = new AtomicReference<>();
        HttpCallback<HttpData<LoginApi.Bean>> callback = new HttpCallback<HttpData<LoginApi.Bean>>(null) {
            @Override
            public void onSucceed(HttpData<LoginApi.Bean> data) {
                reply.set(data);
            }

            @Override
            public void onFail(Exception e) {
                reply.set(e);
            }
        };
        new HttpRequest<HttpData<LoginApi.Bean>>(owner, 0)
                .api(new LoginApi(0).setIdentifier("8613812345678").setPassword("pass1234").setType("phone"))
                .request(callback);
        // The first phone login has no SMS code, so it arrives through onFail as a DataException.
        // Its data is the server's envelope with code NEEDS_SMS_CODE.
        DataException failure = await(reply);
        assertEquals(AccountRoutes.NEEDS_SMS_CODE, ((HttpData<?>) failure.getData()).getCode());

        // sendSmsCode returns the code the server will accept for this phone number on the next
        // login.
        String code = server.accounts().sendSmsCode("8613812345678");
        reply.set(null);
        new HttpRequest<HttpData<LoginApi.Bean>>(owner, 0)
                .api(new LoginApi(0).setIdentifier("8613812345678").setPassword("pass1234")
                        .setSmsCode(code).setType("phone").setNickname("5678"))
                .request(callback);
        HttpData<LoginApi.Bean> login = await(reply);
        assertEquals("5678", login.getData().getNickname());
        // The successful second login is what creates the account for that phone number.
        assertNotNull(server.accounts().byPhone("8613812345678"));
    }

    /** A lifecycle owner that stays resumed. */
    private static final class TestOwner implements LifecycleOwner {
        /**
         * createUnsafe builds a registry that does not enforce main-thread access.
         */
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        TestOwner() {
            // The state is set once and never changed, so requests tied to this owner see it
            // active for the whole test.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(AtomicReference<Object> ref) {
        // Polls for at most 500 rounds of about 10 ms, roughly five seconds. Each round runs the
        // main-looper tasks queued so far, so callbacks posted to the main thread can fire.
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The cast is unchecked, so a value of the wrong type only fails at the caller's
        // assignment.
        assertNotNull("no reply", ref.get());
        return (T) ref.get();
    }
}
