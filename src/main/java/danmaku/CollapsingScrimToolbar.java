/*
 * Collapsing toolbar that caches whether its scrims are shown and tells an optional listener only
 * when that state flips. Each call first goes to the superclass, then the cached flag is updated
 * and the listener is called, so the listener runs after the scrim change has been requested.
 */
package danmaku;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.Nullable;

public final class CollapsingScrimToolbar extends CollapsingToolbarLayout {
  /**
   * Last value passed to setScrimsShown, used to filter out repeated calls; it starts as false.
   */
  public boolean scrimsShown;
  @Nullable
  public ScrimsListener listener;

  public final boolean isScrimsShown() {
    return this.scrimsShown;
  }

  public final void setScrimsListener(@Nullable ScrimsListener listener) {
    this.listener = listener;
  }

  @Override
  public void setScrimsShown(boolean shown, boolean animate) {
    // The animate argument is not forwarded; the superclass is always asked to animate.
    super.setScrimsShown(shown, true);
    // Calling again with the same value skips the listener, so it fires once per change. With no
    // listener set, the flag is still updated.
    if (this.scrimsShown != shown) {
      this.scrimsShown = shown;
      ScrimsListener listener = this.listener;
      if (listener == null) {
        return;
      }

      listener.onScrimsChanged(this, shown);
    }

  }

  public CollapsingScrimToolbar(Context context) {
    super(context);
  }

  public CollapsingScrimToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CollapsingScrimToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public interface ScrimsListener {
    void onScrimsChanged(CollapsingScrimToolbar toolbar, boolean shown);
  }
}
