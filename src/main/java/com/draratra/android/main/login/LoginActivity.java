/*
 * Drives the login screen. A looping background video plays while the screen is visible, and taps
 * start Facebook, Google, phone or account login or open the terms and privacy pages. Facebook and
 * Google sign-in come back through onActivityResult, which uses pendingLoginType to route the
 * result. Both flows, and the long-press test-user menu, then post a LoginApi request. A
 * successful reply with a token reaches handleLoginResult, which stores the session and opens
 * registration or MainActivity. A long press on the body offers a host switch that is saved in
 * MMKV before a restart.
 */
package com.draratra.android.main.login;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.HttpCallback;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.draratra.android.R;
import com.draratra.android.attach.MainActivity;
import com.draratra.android.http.api.LoginApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.AccountLoginActivity;
import com.draratra.android.ui.activity.BrowserActivity;
import com.draratra.android.ui.activity.PhoneLoginActivity;
import com.draratra.android.ui.activity.RegisterActivity;
import com.draratra.android.ui.activity.RestartActivity;
import com.draratra.android.ui.dialog.MenuDialog;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;

import request.HttpRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import helper.FamilyMember;

import analytics2.AnalyticsManager;

import aop.ClickDebounce;
import aspect.FastClick;

import base.BaseActivity;

import base.BaseDialog;

import signin.GoogleAuthHelper;

import app.common.AppConstants;
import app.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import statusbar.StatusBarConfig;

import org.json.JSONObject;

import log.Logger;

import auth.LoginHelper;

import app.core.UserSession;

import text.StringFormatter;

import com.facebook.internal.CallbackManagerImpl;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Also acts as the FamilyMember.Callback, so the helper created in initLoginHelper reports back to
 * onLoginReady here.
 */
public class LoginActivity extends BaseActivity implements FamilyMember.Callback {


    public ConstraintLayout accountLoginLayout;
    public ImageView phoneLoginIcon;
    public ConstraintLayout facebookLoginLayout;
    public ConstraintLayout googleLoginLayout;
    public TextView protocolView;
    public TextView serviceView;
    public VideoView videoView;

    public ImageView logoView;
    public ViewGroup loginBody;
    public TextView hintView;

    /**
     * Set to 1 on a Facebook tap and 2 on a Google tap; it starts at 0. onActivityResult reads it
     * to decide whether the Facebook callback manager gets the result. It is never reset, so it
     * keeps the last channel tapped.
     */
    public int pendingLoginType;

    public LoginHelper loginHelper;

    /**
     * A new instance is made on every Facebook tap, always together with pendingLoginType = 1.
     * This keeps it non-null whenever onActivityResult forwards to it.
     */
    public CallbackManager facebookLoginManager;

    /**
     * Read permissions passed to LoginManager.logIn. Arrays.asList gives a fixed-size list, so
     * adding to it throws.
     */
    public List<String> facebookPermissions = java.util.Arrays.asList("public_profile");

    public static final String PHONE_KEY = "phone";
    public static final String PASSWORD_KEY = "password";

    public LoginActivity() {
        super(0);
    }

    @NonNull
    @Override
    public StatusBarConfig createStatusBarConfig() {
        return super.createStatusBarConfig()
                .setStatusBarColor(R.color.white);
    }

    /**
     * Used by onPause so that pause is only called on a video that is actually running.
     */
    public boolean isVideoPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVideoPlaying()) {
            pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts playback on every resume, including the first one after initView has set the URI.
        playVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the base teardown, so the VideoView holds no media once the
        // activity is gone.
        videoView.stopPlayback();
    }

    public void pauseVideo() {
        videoView.pause();
    }

    public void setVideoUrl(String url) {
        // An empty or null URL leaves the current URI unchanged rather than parsing an empty Uri.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
    }

    public void playVideo() {
        // start() may run before the media is prepared, so the prepared listener starts the
        // MediaPlayer again and turns on looping. The background video then repeats with no end.
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true); // Enable loop playback
            }
        });
    }

    public final void initLoginHelper() {
        // The FamilyMember instance is not kept in a field; only its listener reference points
        // back here, so onLoginReady is the only link to it.
        new FamilyMember(this).listener = this;
    }

    @Override
    public void onLoginReady() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        logoView = findViewById(R.id.iv_login_logo);
        loginBody = findViewById(R.id.ll_login_body);
        protocolView = findViewById(R.id.tv_protocol);
        serviceView = findViewById(R.id.tv_service);
        videoView = findViewById(R.id.vv_player_view_video);
        googleLoginLayout = findViewById(R.id.cl_login_channel);
        facebookLoginLayout = findViewById(R.id.cl_login_facebook);
        accountLoginLayout = findViewById(R.id.cl_login_account);
        phoneLoginIcon = findViewById(R.id.iv_login_phone);

        // All these views share onClick, which tells them apart by identity. A view added here
        // needs a matching branch there, or its taps do nothing.
        setOnClickListeners(logoView,
                facebookLoginLayout,
                googleLoginLayout,
                serviceView,
                protocolView,
                phoneLoginIcon,
                accountLoginLayout);
        // Long presses open hidden menus: the logo opens the test-user list and the body opens the
        // host switch.
        logoView.setOnLongClickListener(new TestUserLongClickListener(this));
        loginBody.setOnLongClickListener(new HostLongClickListener(this));

        // 调用方法设置视频 URL
        setVideoUrl("android.resource://" + getPackageName() + "/" + R.raw.video_bg);
    }


    @Override
    public void initData() {
        // Initialize the login helper
        postDelayed(this::initLoginHelper, 500);
    }

    @Override
    public void onKeyboardHeightChanged(int height) {

    }

    @Override
    public void onRightClick(View view) {

    }

    public final static int HOST_PROD_CODE = 1;
    public final static int HOST_TEST_CODE = 2;

    public final void showHostDialog() {
        // The item order sets the positions that switchHost reads: 0 is Test and 1 is Production.
        MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(this)
                .setItemsArray("Test", "Production");
        builder.listener = new app.login.listeners.LoginChoiceListener(this);
        builder.show();
    }


    /**
     * Position 0 stores "test" and position 1 stores "prod" under kv_switch_host. Any other
     * position writes nothing but still restarts.
     */
    public final void switchHost(BaseDialog dialog, int position, Object data) {
        switch (position) {
            case 0:
                MMKV.defaultMMKV().encode("kv_switch_host", "test");
                break;
            case 1:
                MMKV.defaultMMKV().encode("kv_switch_host", "prod");
                break;
            default:
                break;
        }
        // Restarts so the stored host takes effect, then finishes this screen so it is not left in
        // the back stack.
        RestartActivity.restart(this);
        finish();
    }


    public final void showTestUserDialog() {
        // Seven items map to cases 0 to 6 in loginWithTestAccount; the last one creates a new
        // random user.
        MenuDialog.MenuDialogBuilder builder = new MenuDialog.MenuDialogBuilder(this)
                .setItemsArray("TestUser1", "TestUser2", "TestUser3", "TestUser4", "TestUser5", "TestUser6", "TestUser7");
        builder.listener = new app.login.listeners.LoginSelectListener(this);
        builder.show();
    }


    /**
     * Builds an identity for the chosen menu position and posts it as a "google" login with no
     * token. The reply goes through GoogleLoginCallback to handleLoginResult.
     */
    public final void loginWithTestAccount(BaseDialog dialog, int which, Object o) {

        // These start empty, so a position outside 0 to 6 posts empty identifier, nickname and
        // avatar values.
        String identifier = "";
        String email = "";
        String avatar = "";
        switch (which) {
            case 0:
                identifier = "<TEST_ACCOUNT_ID_1>";
                // Despite its name, this value is sent as the nickname through setNickname.
                email = "asdf01";
                avatar = "https://images.unsplash.com/flagged/photo-1574781246993-99e08ecb2cb1?q=80&w=640&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D";
                break;
            case 1:
                identifier = "<TEST_ACCOUNT_ID_2>";
                email = "asdf02";
                avatar = "https://images.unsplash.com/photo-1626776547707-53c65f13b1d7?q=80&w=640&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D";
                break;
            case 2:
                identifier = "<TEST_ACCOUNT_ID_3>";
                email = "asdf03";
                avatar = "https://files.example/avatar/sample-1.jpg";
                break;
            case 3:
                identifier = "<TEST_ACCOUNT_ID_4>";
                email = "Quiet Star";
                avatar = "https://files.example/avatar/sample-2.jpg";
                break;
            case 4:
                identifier = "<TEST_ACCOUNT_ID_5>";
                email = "Nadir";
                avatar = "https://images.example/room_cover_7.jpeg";
                break;
            case 5:
                identifier = "<TEST_ACCOUNT_ID_6>";
                email = "Official Customer Service";
                avatar = "https://storage.example/ic_custom_service.webp";
                break;
            case 6: {
                // Each tap makes a new identity. For example, identifier "3f2a9c1e-..." gives the
                // nickname "3f2a9c", which is then used to build the avatar URL.
                identifier = UUID.randomUUID().toString();
                email = identifier.substring(0, 6);
                avatar = StringFormatter.format("https://ui-avatars.com/api/?name=", email);
                break;
            }
            default:
                break;
        }

        // All test accounts use the "google" type, so the server treats them like Google sign-ins.
        LoginApi api = new LoginApi(0)
                .setIdentifier(identifier)
                .setNickname(email)
                .setType("google")
                .setAvatar(avatar);

        // Passing this as the lifecycle ties the request to the activity; GoogleLoginCallback also
        // gets this to call handleLoginResult.
        new HttpRequest(this, 0)
                .api(api).execute(new GoogleLoginCallback(this, this));
    }

    /**
     * Gets a result that callers have already checked for a token. It fills the shared UserModel,
     * saves the token under "app_token" in MMKV and stores the full data as JSON through
     * UserSession. Then it routes the user by how complete the profile is.
     */
    public final void handleLoginResult(HttpData<LoginApi.Bean> result) {
        if (result != null && result.getData() != null) {
            //补充初始化用户信息
            UserModel model = new UserModel();
            model.appId = 20010880;
            // The server's id, nickname, avatar, user signature, code and area code are copied as
            // given, with no null checks.
            model.userId = result.getData().getId();
            model.userName = result.getData().getNickname();
            model.userAvatar = result.getData().getAvatar();
            model.userSig = result.getData().getUserSig();
            model.userCode = result.getData().getCode();
            model.areaCode = result.getData().getAreaCode();
            UserModelManager.getInstance().setUserModel(model);
            MMKV.defaultMMKV().encode("app_token", result.getData().getToken());
            UserSession.saveUserInfoJson(new Gson().toJson(result.getData()));
            //判断数据是否充分，如果不充分先填充数据
            if (StringUtils.isBlank(result.getData().getGender()) ||
                    StringUtils.isBlank(result.getData().getBirthday())) {
                // LoginActivity is not finished here, so going back from registration returns to
                // it.
                RegisterActivity.start(this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the login screen, so back from MainActivity does not return
                // here.
                finish();
            }
        }
    }

    /**
     * {@link View.OnClickListener}
     */
    @ClickDebounce
    @Override
    public void onClick(View view) {
        // Each branch returns after handling, so at most one action runs per tap; a view with no
        // branch does nothing.
        if (view == serviceView) {
            BrowserActivity.start(getContext(), AppConstants.termsUrl);
            return;
        }
        if (view == protocolView) {
            BrowserActivity.start(getContext(), AppConstants.privacyPolicyUrl);
            return;
        }

        if (view == facebookLoginLayout) {
            // Recorded before logIn so that onActivityResult sends the returning result to the
            // Facebook callback manager.
            pendingLoginType = 1;
            facebookLoginManager = new CallbackManagerImpl();
            // The callback is registered on the LoginManager singleton with the new manager
            // created on this tap.
            LoginManager.getInstance().registerCallback(facebookLoginManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Only the access token is required here. The Graph request below fetches the
                    // profile fields that the server login needs.
                    if (loginResult != null && loginResult.getAccessToken() != null) {
                        String token = loginResult.getAccessToken().getToken();
                        Logger.e("The Facebook login succeeded");
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                if (object != null) {
                                    try {
                                        Logger.e("The Facebook info: %s", object.toString());
                                        // optString returns "" for a missing key, so a missing
                                        // field is sent to the server as an empty string, not
                                        // null.
                                        String id = object.optString("id");
                                        String name = object.optString("name");
                                        String gender = object.optString("gender");
                                        String photoUrl = object.optString("picture");

                                        Logger.e("The Facebook info: %s %s %s", id, name, photoUrl);

                                        try {
                                            // The picture field arrives as a JSON string such as
                                            // {"data":{"url":"..."}}, and only the nested url is
                                            // kept. If parsing fails, photoUrl keeps the raw
                                            // picture string.
                                            if (StringUtils.isMeaningful(photoUrl)) {
                                                JSONObject json = new JSONObject(photoUrl);
                                                JSONObject dataObj = json.getJSONObject("data");
                                                String url = dataObj.getString("url");
                                                System.out.println("Extracted URL: " + url);
                                                photoUrl = url;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // The Facebook access token is sent with type "facebook",
                                        // so the server can check it against the Graph id.
                                        new HttpRequest(LoginActivity.this, 0)
                                                .api(new LoginApi(0)
                                                        .setIdentifier(id)
                                                        .setToken(token)
                                                        .setAvatar(photoUrl)
                                                        .setNickname(name)
                                                        .setType("facebook"))
                                                .execute(new HttpCallback<HttpData<LoginApi.Bean>>(LoginActivity.this) {
                                                    @Override
                                                    public void onSucceed(HttpData<LoginApi.Bean> result) {
                                                        Logger.e("The Facebook info: %s", result.toString());
                                                        // Same rule as the other login callbacks: only a
                                                        // reply with a non-empty token continues to
                                                        // handleLoginResult.
                                                        if (result.getData() != null &&
                                                                !TextUtils.isEmpty(result.getData().getToken())) {

                                                            handleLoginResult(result);
                                                        }
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        // Asks the Graph "me" request for only these four fields, and the parsing
                        // above expects exactly them.
                        request.setParameters(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("fields", "id,name,gender,picture")));
                        // Runs asynchronously; onCompleted fires later, after this click handler
                        // has already returned.
                        request.executeAsync();
                    }
                }

                @Override
                public void onError(FacebookException exception) {
                }

                @Override
                public void onCancel() {
                }
            });
            // Opens the Facebook login UI, and its result comes back through onActivityResult.
            LoginManager.getInstance().logIn(this, facebookPermissions);
            return;
        }
        if (view == googleLoginLayout) {
            // Marks Google as the pending channel so onActivityResult skips the Facebook manager
            // and checks request code 1001.
            pendingLoginType = 2;
            // requestIdToken with the web client id makes the account carry an ID token, which is
            // sent to the server as the login token.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(AppConstants.googleWebClientId)
                    .requestEmail()
                    .build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            // Request code 1001 must match the check in onActivityResult, or the Google result is
            // ignored.
            startActivityForResult(signInIntent, 1001);
            return;
        }
        if (view == phoneLoginIcon) {
            startActivity(new Intent(this, PhoneLoginActivity.class));
            return;
        }
        if (view == accountLoginLayout) {
            startActivity(new Intent(this, AccountLoginActivity.class));
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While Facebook is pending, every result goes to its manager whatever the request code,
        // and nothing else in this method runs.
        if (pendingLoginType == 1) {
            facebookLoginManager.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (requestCode == 1001) {
            // A null account ends the flow after a log line; no message is shown to the user.
            GoogleSignInAccount account = GoogleAuthHelper.instance.getSignInAccount(data);

            if (account != null) {
                Logger.e("The Google info id: %s nickname: %s avatar: %s",
                        account.getId(),
                        account.getDisplayName(),
                        account.getPhotoUrl());

                // The Google user id and ID token identify the account to the server, and the
                // display name becomes the nickname.
                LoginApi api = new LoginApi(0)
                        .setIdentifier(account.getId())
                        .setToken(account.getIdToken())
                        .setNickname(account.getDisplayName())
                        .setType("google")
                        ;

                // The photo URL can be null for accounts without a picture, and then no avatar is
                // set.
                if (account.getPhotoUrl() != null) {
                    api.setAvatar(account.getPhotoUrl().toString());
                }

                new HttpRequest(this, 0)
                        .api(api)
                        .execute(new HttpCallback<HttpData<LoginApi.Bean>>(LoginActivity.this) {
                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                try {
                                    HashMap<String, String> map = new HashMap<>();
                                    if (account != null) {
                                        map.put("user_id", account.getId());
                                    }
                                    if (e != null) {
                                        map.put("exception", e.getMessage());
                                    }
                                    AnalyticsManager.Companion.getInstance().getTracker().onEvent(LoginActivity.this.getContext(), "google_login_fail", map);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onSucceed(HttpData<LoginApi.Bean> result) {
                                Logger.e("The google info: %s", result.toString());
                                if (result.getData() != null &&
                                        !TextUtils.isEmpty(result.getData().getToken())) {

                                    handleLoginResult(result);
                                }
                            }
                        });
            } else {
                Logger.i("The requestCode Google info null");
            }
            return;
        }

        // Reached only for results that are not Facebook and not request code 1001; these are only
        // logged.
        Logger.i("The requestCode: %s resultCode: %s", requestCode, resultCode);
    }

    @FastClick
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
