/*
 * Gives typed access to the fragment_guild_invite_host layout under a ConstraintLayout root. Its
 * children are a user-info ConstraintLayout, a ClearEditText, an image, two TextViews, an
 * AppCompatTextView for the ID and a NickNameTextview. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and always finishes in bind. bind checks seven IDs one by
 * one; at the first missing one it stops and throws NullPointerException carrying that ID's
 * resource name, so a binding exists only when every view was found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuildInviteHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ClearEditText etSearchHost;

  @NonNull
  public final AppCompatImageView ivUserCover;

  @NonNull
  public final TextView tvInviteHost;

  @NonNull
  public final TextView tvSearchHost;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final NickNameTextview tvUserName;

  public FragmentGuildInviteHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ClearEditText etSearchHost,
      @NonNull AppCompatImageView ivUserCover, @NonNull TextView tvInviteHost,
      @NonNull TextView tvSearchHost, @NonNull AppCompatTextView tvUserId,
      @NonNull NickNameTextview tvUserName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.etSearchHost = etSearchHost;
    this.ivUserCover = ivUserCover;
    this.tvInviteHost = tvInviteHost;
    this.tvSearchHost = tvSearchHost;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildInviteHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildInviteHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout's top view rather than the parent, so bind gets the
    // right view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_guild_invite_host, parent, false);
    // Attaching with a null parent throws, so a true flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildInviteHostBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Each break leaves it on the ID that failed, which the code
    // after the block reports.
    int id;
    missingId: {
      // clUserInfo is checked first, so if it and later views are all absent, the message names
      // clUserInfo only.
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.et_search_host;
      ClearEditText etSearchHost = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHost == null) {
        break missingId;
      }

      id = R.id.iv_user_cover;
      AppCompatImageView ivUserCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCover == null) {
        break missingId;
      }

      id = R.id.tv_invite_host;
      TextView tvInviteHost = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHost == null) {
        break missingId;
      }

      id = R.id.tv_search_host;
      TextView tvSearchHost = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHost == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      // The lookup result is cast to the declared type, so a view present under this ID but not an
      // AppCompatTextView throws ClassCastException rather than the missing-view error.
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      NickNameTextview tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentGuildInviteHostBinding((ConstraintLayout) rootView, clUserInfo,
          etSearchHost, ivUserCover, tvInviteHost, tvSearchHost, tvUserId, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
