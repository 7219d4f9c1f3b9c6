/*
 * Drives the room's game centre and rocket centre dialogs inside a set-up CopyActivity, with a
 * fresh signed-in user made by host(). The game test waits for the game list loaded over HTTP and
 * taps the third game's cover. It then checks that the game web view's URL carries the user id, a
 * token and the room id, and posts the close event the page would send. The rocket test fetches
 * the missions through the app's request path and trims one reward. It then passes them to the
 * dialog, switches levels and taps the top giver's avatar.
 */
package com.draratra.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.http.api.RoomRocketMissionApi;
import com.draratra.android.http.model.HttpData;
import com.draratra.android.ui.activity.AccountTestSupport;
import com.draratra.android.ui.activity.CopyActivity;
import com.draratra.android.ui.event.CloseGameDialogEvent;
import com.tencent.liteav.trtcvoiceroom.ui.widget.GameCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RocketCenterDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback;
import d9.ApiRequest;
import server.Accounts;

/** Jobs #44 game centre and H5 games, #43 rocket missions, opened as the room screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesAndRocketTest extends AccountTestSupport {

    /**
     * Set by host(), so a test must call host() before reading it.
     */
    private Accounts.User me;

    /**
     * Creates and signs in a new user with userAvatar set to an empty string, then builds a fully
     * set-up CopyActivity to own the dialogs.
     */
    private CopyActivity host() {
        me = server.accounts().create("userId", null, "pass1234", "Player", null);
        signInAs(me).userAvatar = "";
        return Robolectric.buildActivity(CopyActivity.class).setup().get();
    }

    @Test
    public void gameCentreOpensAnH5GameWithTheSessionAndThePageClosesIt() {
        CopyActivity a = host();
        GameCenterDialog centre = new GameCenterDialog(a, "room-1");
        centre.show();
        RecyclerView list = centre.findViewById(R.id.rv_game_list);
        // The adapter fills only after the game list reply arrives. The request that produced it
        // must have asked for the H5 platform.
        waitFor("the games", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("H5", server.last("game/list").str("gamePlatform"));

        // Position 2 has to be laid out before findViewHolderForAdapterPosition can return its
        // holder. Hence the scroll, the second of idling and the laidOut call.
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        laidOut(list).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_cover).performClick();
        // The cover tap opens a new dialog, so the latest dialog is the game, not the centre.
        Dialog game = ShadowDialog.getLatestDialog();
        WebView web = game.findViewById(R.id.web_view_game);
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix with uid and the token parameter name is checked. The token value itself
        // is left open.
        assertTrue(url, url.startsWith("https://games.example/greedy/index.html?uid=" + me.id + "&token="));
        assertTrue(url, url.endsWith("&roomId=room-1"));

        // the game page asks to close (JsBridge posts the event)
        ShadowLooper.idleMainLooper();
        // Idling before and after the post lets any work queued on the main looper, including the
        // dialog's reaction to the event, run before the check.
        EventBus.getDefault().post(new CloseGameDialogEvent());
        ShadowLooper.idleMainLooper();
        assertFalse(game.isShowing());
    }

    @Test
    public void rocketCentreShowsEachLevelsProgressAndTheTopGiver() {
        CopyActivity a = host();
        // Gives the room a rocket score of 1200 for this user. Level 2's progress text is then
        // expected to read 200/5000.
        server.gifts().addRocketScore("room-1", me.id, 1200);
        List<RoomRocketMissionApi.Bean> missions = new ArrayList<>();
        // The missions come through ApiRequest and HttpCallback, parsed as the room screen gets
        // them. The callback copies them into the local list.
        new ApiRequest(a, 0).api(new RoomRocketMissionApi().setRoomId("room-1"))
                .request(new HttpCallback<HttpData<List<RoomRocketMissionApi.Bean>>>(a) {
                    @Override
                    public void onSucceed(HttpData<List<RoomRocketMissionApi.Bean>> data) {
                        missions.addAll(data.getData());
                    }
                });
        waitFor("the missions", () -> missions.size() == 3);
        // With index 2 removed from level 3's rewards, its third prize text is expected to be
        // empty.
        missions.get(2).rewards.remove(2); // level 3 offers one prize fewer than level 2

        RocketCenterDialog rocket = new RocketCenterDialog(a, missions);
        rocket.show();
        TextView level = rocket.findViewById(R.id.tv_level);
        // The dialog opens on level 1. Each level button switches the title and progress shown.
        assertEquals("Level 1", level.getText().toString());
        rocket.findViewById(R.id.btn_level_2).performClick();
        assertEquals("Level 2", level.getText().toString());
        assertEquals("200/5000", ((TextView) rocket.findViewById(R.id.tv_level_progress)).getText().toString());
        rocket.findViewById(R.id.btn_level_3).performClick();
        assertEquals("", ((TextView) rocket.findViewById(R.id.tv_prize_3)).getText().toString());

        // On level 1 the first avatar belongs to the top giver. Tapping it starts the user detail
        // screen.
        rocket.findViewById(R.id.btn_level_1).performClick();
        rocket.findViewById(R.id.iv_avatar_top_1).performClick();
        assertTrue(nextStarted(a).endsWith("UserDetailActivity"));
    }
}
