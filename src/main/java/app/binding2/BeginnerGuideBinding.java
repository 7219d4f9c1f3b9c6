/*
 * Wraps the beginner guide layout, a FrameLayout root holding a ViewPager2, in a typed binding.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up the pager by id
 * and throws a NullPointerException naming that id if the pager is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draratra.android.R;

/**
 * 零基础引导界面
 */
public final class BeginnerGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    public BeginnerGuideBinding(@NonNull FrameLayout rootView,
            @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.viewPager = viewPager;
    }

    @NonNull
    public FrameLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BeginnerGuideBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BeginnerGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout's own root rather than the parent,
      // and that root is what bind expects. When attaching is requested, parent must be non-null
      // or addView throws.
      View root = inflater.inflate(R.layout.layout_beginner_guide, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BeginnerGuideBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new BeginnerGuideBinding((FrameLayout) rootView, viewPager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
