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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the fifteen views of the fd_redenvelope_claim layout. Once built through bind, none of
 * them is null. The root is a ConstraintLayout.
 */
public final class RedenvelopeClaimBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout clContainer;

  @o0_2
  public final ConstraintLayout clContainerUnclaim;

  /**
   * Typed as TextView, not ImageView, so callers can use only TextView methods on it.
   */
  @o0_2
  public final TextView ivRedenvelopeOpen;

  @o0_2
  public final ImageView ivRedenvelopeReceiver;

  @o0_2
  public final ImageView ivRedenvelopeSender;

  @o0_2
  public final LinearLayout llClaimAmount;

  @o0_2
  public final LinearLayout llRedenvelopeReceiver;

  @o0_2
  public final RecyclerView rvReceiveHistory;

  @o0_2
  public final TextView tvClaimNumber;

  @o0_2
  public final TextView tvClaimTips;

  @o0_2
  public final TextView tvRedenvelopeAmount;

  @o0_2
  public final TextView tvRedenvelopeClaimStatus;

  @o0_2
  public final TextView tvRedenvelopeReceiver;

  @o0_2
  public final TextView tvSenderName;

  public RedenvelopeClaimBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout clContainer, @o0_2 ConstraintLayout clContainerUnclaim,
      @o0_2 TextView ivRedenvelopeOpen, @o0_2 ImageView ivRedenvelopeReceiver,
      @o0_2 ImageView ivRedenvelopeSender, @o0_2 LinearLayout llClaimAmount,
      @o0_2 LinearLayout llRedenvelopeReceiver, @o0_2 RecyclerView rvReceiveHistory,
      @o0_2 TextView tvClaimNumber, @o0_2 TextView tvClaimTips,
      @o0_2 TextView tvRedenvelopeAmount, @o0_2 TextView tvRedenvelopeClaimStatus,
      @o0_2 TextView tvRedenvelopeReceiver, @o0_2 TextView tvSenderName) {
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

  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static RedenvelopeClaimBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when asked. parent may be null only when
   * attachToParent is false; otherwise addView throws NullPointerException.
   */
  @o0_2
  public static RedenvelopeClaimBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent
    // without attaching it yet.
    View root = inflater.inflate(R.layout.fd_redenvelope_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and the first null result stops binding.
   */
  @o0_2
  public static RedenvelopeClaimBinding bind(@o0_2 View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = c_2.a(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clContainerUnclaim;
      ConstraintLayout clContainerUnclaim = c_2.a(rootView, id);
      if (clContainerUnclaim == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_open;
      TextView ivRedenvelopeOpen = c_2.a(rootView, id);
      if (ivRedenvelopeOpen == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_receiver;
      ImageView ivRedenvelopeReceiver = c_2.a(rootView, id);
      if (ivRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.iv_redenvelope_sender;
      ImageView ivRedenvelopeSender = c_2.a(rootView, id);
      if (ivRedenvelopeSender == null) {
        break missingId;
      }

      id = R.id.ll_claim_amount;
      LinearLayout llClaimAmount = c_2.a(rootView, id);
      if (llClaimAmount == null) {
        break missingId;
      }

      id = R.id.ll_redenvelope_receiver;
      LinearLayout llRedenvelopeReceiver = c_2.a(rootView, id);
      if (llRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.rv_receive_history;
      RecyclerView rvReceiveHistory = c_2.a(rootView, id);
      if (rvReceiveHistory == null) {
        break missingId;
      }

      id = R.id.tv_claim_number;
      TextView tvClaimNumber = c_2.a(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_tips;
      TextView tvClaimTips = c_2.a(rootView, id);
      if (tvClaimTips == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_amount;
      TextView tvRedenvelopeAmount = c_2.a(rootView, id);
      if (tvRedenvelopeAmount == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_claim_status;
      TextView tvRedenvelopeClaimStatus = c_2.a(rootView, id);
      if (tvRedenvelopeClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_redenvelope_receiver;
      TextView tvRedenvelopeReceiver = c_2.a(rootView, id);
      if (tvRedenvelopeReceiver == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = c_2.a(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // every lookup has succeeded.
      return new RedenvelopeClaimBinding((ConstraintLayout) rootView, clContainer,
          clContainerUnclaim, ivRedenvelopeOpen, ivRedenvelopeReceiver, ivRedenvelopeSender,
          llClaimAmount, llRedenvelopeReceiver, rvReceiveHistory, tvClaimNumber, tvClaimTips,
          tvRedenvelopeAmount, tvRedenvelopeClaimStatus, tvRedenvelopeReceiver, tvSenderName);
    }
    // Turns the numeric ID into its resource name for the message, so it ends in something like
    // id/tv_claim_tips rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
