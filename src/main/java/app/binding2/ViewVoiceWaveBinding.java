/*
 * Binds the view_voice_wave layout: a ConstraintLayout root with one SVGAImageView. inflate builds
 * it and hands the root to bind, which finds the image view by id and wraps both in the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewVoiceWaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the svgWave id and typed as SVGAImageView from the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView waveView;

  public ViewVoiceWaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgWave) {
    this.rootView = rootView;
    this.waveView = svgWave;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root. addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_voice_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceWaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup runs, so a failure always reports svgWave.
      id = R.id.svgWave;
      SVGAImageView svgWave = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgWave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewVoiceWaveBinding((ConstraintLayout) rootView, svgWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
