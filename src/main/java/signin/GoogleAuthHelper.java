package signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

/**
 * Reads the account out of the Google Sign-In screen's result.
 */
public final class GoogleAuthHelper {

    public static final GoogleAuthHelper instance = new GoogleAuthHelper();

    /** The signed-in account, or null when the sign-in failed or was cancelled. */
    public GoogleSignInAccount getSignInAccount(Intent data) {
        try {
            return GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException | RuntimeException e) {
            return null;
        }
    }
}
