package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds activity_camera, whose root must be a LinearLayout holding camera_view.
 */
public final class ActivityCameraBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final CameraView cameraView;

  public ActivityCameraBinding(@o0_2 LinearLayout rootView, @o0_2 CameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static ActivityCameraBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityCameraBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The view is added below just when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityCameraBinding bind(@o0_2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = (CameraView) c_2.a(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Only camera_view is checked for null. The root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCameraBinding((LinearLayout) rootView, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
