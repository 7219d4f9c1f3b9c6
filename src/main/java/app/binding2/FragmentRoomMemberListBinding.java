/*
 * Holds the views of the fragment_room_member_list tree: a ConstraintLayout root with a capacity
 * row, made of a LinearLayout and a TextView, and a RecyclerView for content. bind looks them up
 * in the order ll_room_capacity, rv_content, tv_room_capacity and throws with the first missing
 * name. The inflate overloads build the tree and defer to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class FragmentRoomMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoomCapacity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRoomCapacity;

  public FragmentRoomMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoomCapacity, @NonNull RecyclerView rvContent,
      @NonNull TextView tvRoomCapacity) {
    this.rootView = rootView;
    this.llRoomCapacity = llRoomCapacity;
    this.rvContent = rvContent;
    this.tvRoomCapacity = tvRoomCapacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from inflation, so whoever adds it to a
    // container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMemberListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exists only as a break target; execution never falls out of it, because its last
    // statement returns.
    missingId: {
      id = R.id.ll_room_capacity;
      LinearLayout llRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCapacity == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_room_capacity;
      TextView tvRoomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCapacity == null) {
        break missingId;
      }

      // bind creates a new binding on every call, so binding the same root twice gives two objects
      // that refer to the same views.
      return new FragmentRoomMemberListBinding((ConstraintLayout) rootView, llRoomCapacity,
          rvContent, tvRoomCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
