/*
 * Gives typed access to four views of the user-centre layout and to the view model it is bound to.
 * inflate and bind both go through ViewDataBinding with the default binding component, and the
 * library's result is cast to this type. The constructor sets the views once, and mViewModel is
 * set only through the subclass's setViewModel.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratra.main.R;
import com.draratra.main.viewmodel.MainViewmodel;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

/**
 * Abstract binding for R.layout.fragment_main_mine (the user centre); the concrete class is
 * {@link UserCenterBinding}, which supplies these views through the constructor.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LoadImageView avatarView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout idUserAccount;

  @NonNull
  public final NicknameView nicknameView;

  /**
   * Marked bindable so the layout's expressions refresh when the subclass sets it. It stays null
   * until setViewModel runs, and getViewModel returns whatever it holds.
   */
  @Bindable
  public MainViewmodel mViewModel;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadImageView avatarView, SwipeRefreshLayout refreshLayout, LinearLayout idUserAccount,
      NicknameView nicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.refreshLayout = refreshLayout;
    this.idUserAccount = idUserAccount;
    this.nicknameView = nicknameView;
  }

  public abstract void setViewModel(@Nullable MainViewmodel viewModel);

  @Nullable
  public MainViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only when the layout is a data-binding layout that the library maps to a
    // subclass of this type.
    return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return (MineFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_main_mine);
  }
}
