package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.R;

/**
 * Binding for the red packet help dialog. Only the title view is bound.
 */
public final class RedPacketHelpDialogBinding implements u3.b_2 {
  @f.o0_2
  public final ConstraintLayout rootView;

  @f.o0_2
  public final TextView title;

  public RedPacketHelpDialogBinding(@f.o0_2 ConstraintLayout rootView,
      @f.o0_2 TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @f.o0_2
  public ConstraintLayout getRootView() {
    return rootView;
  }
  
  @Override
  @f.o0_2
  public View h() {
    return rootView;
  }

  @f.o0_2
  public static RedPacketHelpDialogBinding inflate(@f.o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.o0_2
  public static RedPacketHelpDialogBinding inflate(@f.o0_2 LayoutInflater inflater,
      @f.q0_2 ViewGroup parent, boolean attachToParent) {
    // The layout goes through the fully qualified app R, because the imported R in this file
    // belongs to another package.
    View root = inflater.inflate(com.draratra.android.R.layout.dialog_redpacket_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.o0_2
  public static RedPacketHelpDialogBinding bind(@f.o0_2 View rootView) {
    // A missing title breaks out here and is reported by resource name below.
    int id;
    missingId: {
      // This id comes from the imported R, not from the app R used for the layout.
      id = R.id.title;
      TextView title = (TextView) u3.c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RedPacketHelpDialogBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
