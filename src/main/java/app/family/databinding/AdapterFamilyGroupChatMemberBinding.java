/*
 * View binding for a group chat member row: a LinearLayout root holding a LoadImageView avatar and
 * a user name text view. inflate always inflates without attaching and adds the root afterwards
 * when asked. bind then looks up each child by id and throws as soon as one is absent.
 */
package app.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.draratra.module.family.FamilyResourceIds;
import com.draratra.support.sources.weight.LoadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFamilyGroupChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadImageView avatar;

  @NonNull
  public final AppCompatTextView userName;

  public AdapterFamilyGroupChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LoadImageView avatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params, while
    // adding the root stays an explicit step below.
    View root = inflater.inflate(FamilyResourceIds.LayoutIds.adapter_family_group_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyGroupChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = FamilyResourceIds.ViewIds.id_avatar;
      LoadImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = FamilyResourceIds.ViewIds.id_user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout.
      return new AdapterFamilyGroupChatMemberBinding((LinearLayout) rootView, avatar, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
