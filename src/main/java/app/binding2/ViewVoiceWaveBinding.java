package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binding for view_voice_wave: a ConstraintLayout root with one required SVGAImageView, stored as
 * waveView.
 */
public final class ViewVoiceWaveBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SVGAImageView waveView;

  public ViewVoiceWaveBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SVGAImageView svgWave) {
    this.rootView = rootView;
    this.waveView = svgWave;
  }

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ViewVoiceWaveBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent. The inflater never attaches on its own, so addView
   * runs once at most.
   */
  @o0_2
  public static ViewVoiceWaveBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ViewVoiceWaveBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.svgWave;
      SVGAImageView svgWave = (SVGAImageView) c_2.a(rootView, id);
      if (svgWave == null) {
        break missingId;
      }

      // This runs after the child was found. A root of any other type throws ClassCastException
      // here.
      return new ViewVoiceWaveBinding((ConstraintLayout) rootView, svgWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
