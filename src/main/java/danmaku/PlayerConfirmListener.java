/*
 * Dialog button listener that, on confirm, passes its player view, media player and the dialog to
 * PlayerView.release. Cancel does nothing.
 */
package danmaku;

import android.media.MediaPlayer;

import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.widget.PlayerView;

import base.BaseDialog;

public final class PlayerConfirmListener implements MessageDialog.ButtonListener {

  public final PlayerView playerView;
  public final MediaPlayer mediaPlayer;

  public PlayerConfirmListener(PlayerView playerView, MediaPlayer mediaPlayer) {
    this.playerView = playerView;
    this.mediaPlayer = mediaPlayer;
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    // Both references are fixed at construction, so release always targets the player this
    // listener was built with.
    PlayerView.release(playerView, mediaPlayer, dialog);
  }

  @Override
  public void onCancel(BaseDialog dialog) {

  }
}
