/*
 * Binds a LinearLayout root that holds a single StatusLayout hint view. inflate reads the
 * status_activity layout and passes it to bind, which fetches the hint by id. If the hint is
 * absent, bind throws a NullPointerException with its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.draratra.android.widget.StatusLayout;

public final class StatusActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlStatusHint;

    public StatusActivityBinding(@NonNull LinearLayout rootView,
            @NonNull StatusLayout hlStatusHint) {
      this.rootView = rootView;
      this.hlStatusHint = hlStatusHint;
    }

    @NonNull
    public LinearLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root, not the parent. Attaching
      // happens afterwards and needs a non-null parent.
      View root = inflater.inflate(R.layout.status_activity, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static StatusActivityBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        id = R.id.hl_status_hint;
        StatusLayout hlStatusHint = ViewBindings.findChildViewById(rootView, id);
        if (hlStatusHint == null) {
          break missingId;
        }

        // bind requires a LinearLayout root; the cast throws ClassCastException for any other
        // type, even when the hint view was found.
        return new StatusActivityBinding((LinearLayout) rootView, hlStatusHint);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
