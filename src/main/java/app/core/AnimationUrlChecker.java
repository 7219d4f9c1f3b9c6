package app.core;

import android.content.Context;

import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

/**
 * Run when the IM SDK answers 6014 (not signed in) while a room is looked up: signs the voice-room
 * engine back in to IM with the saved user, so the next look-up can succeed.
 */
public final class AnimationUrlChecker {

    private AnimationUrlChecker() {
    }

    public static void check(Context context) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null || userModel.userSig == null) {
            return;
        }
        TRTCVoiceRoom.sharedInstance(context).login(0, userModel.userId, userModel.userSig, null);
    }
}
