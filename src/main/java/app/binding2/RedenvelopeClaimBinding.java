/*
 * Binds the fd_redenvelope_claim layout: a ConstraintLayout root holding two ConstraintLayouts,
 * two LinearLayouts, two ImageViews, a RecyclerView and seven TextViews. inflate builds the tree
 * from that layout resource and hands it to bind; callers with an existing tree call bind
 * directly. bind resolves the fourteen children by id in a fixed order and stops at the first one
 * that is missing. It then throws a NullPointerException that names it, so each field of a
 * returned instance is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedenvelopeClaimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerUnclaim;

  /**
   * Declared as TextView despite the iv prefix: bind casts the view under iv_redenvelope_open to
   * TextView, so an image view with that id would throw ClassCastException.
   */
  @NonNull
  public final TextView ivRedenvelopeOpen;

  @NonNull
  public final ImageView ivRedenvelopeReceiver;

  @NonNull
  public final ImageView ivRedenvelopeSender;

  @NonNull
  public final LinearLayout llClaimAmount;

  @NonNull
  public final LinearLayout llRedenvelopeReceiver;

  /**
   * bind stores only the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReceiveHistory;

  @NonNull
  public final TextView tvClaimNumber;

  @NonNull
  public final TextView tvClaimTips;

  @NonNull
  public final TextView tvRedenvelopeAmount;

  @NonNull
  public final TextView tvRedenvelopeClaimStatus;

  @NonNull
  public final TextView tvRedenvelopeReceiver;

  @NonNull
  public final TextView tvSenderName;

  public RedenvelopeClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerUnclaim,
      @NonNull TextView ivRedenvelopeOpen, @NonNull ImageView ivRedenvelopeReceiver,
      @NonNull ImageView ivRedenvelopeSender, @NonNull LinearLayout llClaimAmount,
      @NonNull LinearLayout llRedenvelopeReceiver, @NonNull RecyclerView rvReceiveHistory,
      @NonNull TextView tvClaimNumber, @NonNull TextView tvClaimTips,
      @NonNull TextView tvRedenvelopeAmount, @NonNull TextView tvRedenvelopeClaimStatus,
      @NonNull TextView tvRedenvelopeReceiver, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContainerUnclaim = clContainerUnclaim;
    this.ivRedenvelopeOpen = ivRedenvelopeOpen;
    this.ivRedenvelopeReceiver = ivRedenvelopeReceiver;
    this.ivRedenvelopeSender = ivRedenvelopeSender;
    this.llClaimAmount = llClaimAmount;
    this.llRedenvelopeReceiver = llRedenvelopeReceiver;
    this.rvReceiveHistory = rvReceiveHistory;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimTips = tvClaimTips;
    this.tvRedenvelopeAmount = tvRedenvelopeAmount;
    this.tvRedenvelopeClaimStatus = tvRedenvelopeClaimStatus;
    this.tvRedenvelopeReceiver = tvRedenvelopeReceiver;
    this.tvSenderName = tvSenderName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static RedenvelopeClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedenvelopeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so the matching layout file is
    // fd_redenvelope_claim.
    View root = inflater.inflate(R.layout.fd_redenvelope_claim, parent, false);
    // Attaching is done here, not by the inflater call above, which received false. A true flag
    // needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedenvelopeClaimBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first stores its id, so a break carries the failing id to the
    // code after the block.
    missingId: {
      id = R.id.clContainer;
      // The generic lookup casts its result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than breaking.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContainerUnclaim;
      ConstraintLayout clContainerUnclaim = ViewBindings.findChildViewById(rootView, id);
      if (clContainerUnclaim == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_open;
      TextView ivRedenvelopeOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedenvelopeOpen == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_receiver;
      ImageView ivRedenvelopeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_sender;
      ImageView ivRedenvelopeSender = ViewBindings.findChildViewById(rootView, id);
      if (ivRedenvelopeSender == null) {
        break missingId;
      }

      id = R.id.ll_claim_amount;
      LinearLayout llClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (llClaimAmount == null) {
        break missingId;
      }

      id = R.id.ll_redenvelope_receiver;
      LinearLayout llRedenvelopeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.rv_receive_history;
      RecyclerView rvReceiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveHistory == null) {
        break missingId;
      }

      id = R.id.tv_claim_number;
      TextView tvClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_tips;
      TextView tvClaimTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTips == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_amount;
      TextView tvRedenvelopeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedenvelopeAmount == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_claim_status;
      TextView tvRedenvelopeClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRedenvelopeClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_receiver;
      TextView tvRedenvelopeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root itself is cast to
      // ConstraintLayout and passed as rootView.
      return new RedenvelopeClaimBinding((ConstraintLayout) rootView, clContainer,
          clContainerUnclaim, ivRedenvelopeOpen, ivRedenvelopeReceiver, ivRedenvelopeSender,
          llClaimAmount, llRedenvelopeReceiver, rvReceiveHistory, tvClaimNumber, tvClaimTips,
          tvRedenvelopeAmount, tvRedenvelopeClaimStatus, tvRedenvelopeReceiver, tvSenderName);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_claim_tips
    // is absent, nine lookups have passed and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
