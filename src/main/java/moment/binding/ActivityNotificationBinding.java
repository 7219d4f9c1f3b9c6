/*
 * Typed holder for the notification screen's views: the toolbar, the title and menu text, the
 * swipe-refresh container and the list. Static inflate methods create the activity_notification
 * layout and return it cast to this type, and bind wraps a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default component. The binding has no
 * variables, so it only offers access to the views.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.modules.moment.MomentResources;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleMenu;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, TextView titleMenu, TextView titleView, Toolbar toolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.titleMenu = titleMenu;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload behaves the same as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library returning this type's implementation for this layout id.
    return ((ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_notification, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return ((ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, MomentResources.Layout.activity_notification, null, false, component));
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, which must come from activity_notification or the
    // cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ActivityNotificationBinding)ViewDataBinding.bind(component, view, MomentResources.Layout.activity_notification));
  }
}
