/*
 * Binds a layout whose root is a PlayerView. bind wraps the root without any child lookup, and
 * both fields hold that same object, so videoPlayView and getRoot return one instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;
import com.draratra.android.widget.PlayerView;

public final class VideoPlayBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;
  
  @NonNull
  public final PlayerView videoPlayView;
  
  public VideoPlayBinding(@NonNull PlayerView rootView, @NonNull PlayerView pvVideoPlayView) {
    this.rootView = rootView;
    this.videoPlayView = pvVideoPlayView;
  }
  
  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root of another type
    // fails on the cast with ClassCastException.
    if (rootView != null) {
      // The root view is the player itself.
      PlayerView playerView = (PlayerView)rootView;
      return new VideoPlayBinding(playerView, playerView);
    } 
    throw new NullPointerException("rootView");
  }
  
  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    View view = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public PlayerView getRoot() {
    return this.rootView;
  }
}
