/*
 * Binds the dialog_redpacket_center layout and exposes its ConstraintLayout root, two image views,
 * two RecyclerViews and four text views as non-null fields. The inflate overloads build the tree
 * and pass it to bind. bind looks up the children in field order and stops at the first missing
 * one with a NullPointerException that names it. One lookup uses an id from another package's R
 * class, so the layout must declare that exact id for binding to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class RedPacketCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvGoldList;

  @NonNull
  public final RecyclerView rvNumberList;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvSend;

  public RedPacketCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHelp, @NonNull RecyclerView rvGoldList,
      @NonNull RecyclerView rvNumberList, @NonNull TextView title,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.rvGoldList = rvGoldList;
    this.rvNumberList = rvNumberList;
    this.title = title;
    this.tvGold = tvGold;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent; parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.dialog_redpacket_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_gold_list;
      RecyclerView rvGoldList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldList == null) {
        break missingId;
      }

      id = R.id.rv_number_list;
      RecyclerView rvNumberList = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberList == null) {
        break missingId;
      }

      // This id comes from the com.youth.banner.R class rather than the app's own R, so the lookup
      // matches whichever view carries the id that class defines.
      id = com.youth.banner.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tvGold and tvNumber are AppCompatTextView while title and tvSend are plain TextView; the
      // result of findChildViewById is cast to the declared type, so if a view's class changes in
      // the layout it must change here too, or a ClassCastException follows.
      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new RedPacketCenterBinding((ConstraintLayout) rootView, ivClose, ivHelp, rvGoldList,
          rvNumberList, title, tvGold, tvNumber, tvSend);
    }
    // The message can be built only for ids the resources know; for an unknown id, getResourceName
    // throws before this NullPointerException is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
