package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draratra.main.R;
import com.draratra.support.sources.weight.LoadImageView;
import com.draratra.support.sources.weight.NicknameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Adapter friend item binding.
 */
public final class AdapterFriendItemBinding implements ViewBinding {

  /**
   * The Account text.
   */
  @NonNull
  public final TextView accountText;

  /**
   * The Avatar view.
   */
  @NonNull
  public final LoadImageView avatarView;

  /**
   * The Gender icon.
   */
  @NonNull
  public final ImageView genderIcon;

  /**
   * The Name view.
   */
  @NonNull
  public final NicknameView nameView;
  /**
   * bind casts the inflated root to this type, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters carry the layout id names; the fields rename them, for example userAccount
   * becomes accountText and userGender becomes genderIcon.
   */
  public AdapterFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView avatarView, @NonNull TextView userAccount,
      @NonNull ImageView userGender, @NonNull NicknameView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.accountText = userAccount;
    this.genderIcon = userGender;
    this.nameView = userName;
  }

  /**
   * Inflate adapter friend item binding.
   *
   * @param inflater the inflater
   * @return the adapter friend item binding
   */
  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the parent are not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate adapter friend item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent
   * @return the adapter friend item binding
   */
  @NonNull
  public static AdapterFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root is returned, not the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind adapter friend item binding.
   *
   * @param rootView the root view
   * @return the adapter friend item binding
   */
  @NonNull
  public static AdapterFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the message below reports.
    missingId: {
      id = R.id.id_avatar;
      LoadImageView avatarView = ((LoadImageView) ViewBindings.findChildViewById(rootView, id));
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.id_user_account;
      TextView userAccount = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.id_user_gender;
      ImageView userGender = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (userGender == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      NicknameView userName = ((NicknameView) ViewBindings.findChildViewById(rootView, id));
      if (userName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new AdapterFriendItemBinding((ConstraintLayout) rootView, avatarView, userAccount,
          userGender, userName);
    }
    // Turns the numeric id into its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Gets root layout.
   *
   * @return the root layout
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Same object as getRoot, typed as ConstraintLayout.
    return rootView;
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
