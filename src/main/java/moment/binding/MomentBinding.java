/*
 * Declares the data-binding holder for one moment row: each view of the row layout is a final
 * field, and a bindable DynamicEntity is turned into text and selection state by the concrete
 * subclass. Every inflate and bind overload ends in the data-binding runtime with the moment
 * layout id, using the default binding component when none is given. The result is returned as
 * this type.
 */
package moment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DynamicEntity;

import com.draratra.modules.moment.R;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

public abstract class MomentBinding extends ViewDataBinding {

  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LoadImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final NicknameView userName;

  @NonNull
  public final AppCompatImageView optionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textNickname;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Read by getData; writes go through setData, which in the subclass also registers the entity
   * for change events and schedules a rebind.
   */
  @Bindable
  public DynamicEntity data;

  public MomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadImageView avatar, Barrier barrier, LoadImageView imageView, TextView textView,
      TextView textTime, NicknameView userName, AppCompatImageView optionView,
      RecyclerView recyclerView, AppCompatTextView textNickname, AppCompatTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barrier = barrier;
    this.imageView = imageView;
    this.textView = textView;
    this.textTime = textTime;
    this.userName = userName;
    this.optionView = optionView;
    this.recyclerView = recyclerView;
    this.textNickname = textNickname;
    this.textContent = textContent;
  }

  @Nullable
  public DynamicEntity getData() {
    return data;
  }

  /**
   * Implemented in MomentBindingImpl, which stores the entity, marks it dirty and requests a
   * rebind.
   */
  public abstract void setData(@Nullable DynamicEntity data);

  @NonNull
  public static MomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the binding for this layout; as with a plain inflate, attachToRoot true
    // adds the row to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment, null, false, component);
  }

  public static MomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated row view under the moment layout id and casts the runtime's result
    // to this type.
    return (MomentBinding)ViewDataBinding.bind(component, view, R.layout.layout_moment);
  }

    // the id names the screens read
    public LoadImageView getIdImageView() {
        // Returns the same instance held in the imageView field, not a separate view.
        return imageView;
    }
}
