/*
 * Static lifecycle hooks that each take a PlayerView.PlayerListener and a PlayerView. Every body
 * is empty, so calling any of them, in any order or with null arguments, has no effect.
 */
package danmaku;

import com.draratra.android.widget.PlayerView;

public final class PlayerListenerKt {
  public static final void registerLifecycle(PlayerView.PlayerListener listener, PlayerView playerView) {
  }

  public static final void onCreate(PlayerView.PlayerListener playerListener, PlayerView playerView) {
  }

  public static final void onResume(PlayerView.PlayerListener playerListener, PlayerView playerView) {
  }

  public static final void onPause(PlayerView.PlayerListener playerListener, PlayerView playerView) {
  }

  public static final void onStop(PlayerView.PlayerListener playerListener, PlayerView playerView) {
  }

  public static final void onDestroy(PlayerView.PlayerListener playerListener, PlayerView playerView) {
  }
}
