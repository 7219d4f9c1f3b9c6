/*
 * Holds typed references to the views of the dialog_rocket_center layout so callers can use fields
 * instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks up each required child by id and stops at the first one that
 * is absent; if none is absent, it passes all of them to the constructor. The constructor only
 * stores the references and every field is final, so a binding stays tied to the one view tree it
 * was built from. getRoot returns the root ConstraintLayout, the top of that tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.draratra.android.R;

/**
 * Implementing ViewBinding lets code that needs only the root call getRoot without knowing this
 * concrete type.
 */
public final class DialogRocketCenterBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root of the inflated tree; when the binding is built by bind, this is the same object as
   * dialogRocketCenter.
   */
  @androidx.annotation.NonNull public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btn_level_1 in bind; when built by bind, this and every other child field
   * is non-null, because bind throws before construction if a lookup fails.
   */
  @androidx.annotation.NonNull public final Button btnLevel1;

  @androidx.annotation.NonNull public final Button btnLevel2;

  @androidx.annotation.NonNull public final Button btnLevel3;

  @androidx.annotation.NonNull public final ConstraintLayout clLevelBox;

  @androidx.annotation.NonNull public final ConstraintLayout clPrizeBox;

  @androidx.annotation.NonNull public final ConstraintLayout clTopContributeBox;

  @androidx.annotation.NonNull public final ConstraintLayout clTopContributor1;

  @androidx.annotation.NonNull public final ConstraintLayout clTopContributor2;

  @androidx.annotation.NonNull public final ConstraintLayout clTopContributor3;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it aliases rootView.
   */
  @androidx.annotation.NonNull public final ConstraintLayout dialogRocketCenter;

  /**
   * A Guideline is a zero-size positioning helper for ConstraintLayout, yet it is required like
   * any other child and fails bind just the same if absent.
   */
  @androidx.annotation.NonNull public final Guideline guideLine1;

  /**
   * ivAvatarTop1 to ivAvatarTop3 come from iv_avatar_top_1 to iv_avatar_top_3, each looked up on
   * its own, so one missing avatar alone is enough to fail bind.
   */
  @androidx.annotation.NonNull public final ImageView ivAvatarTop1;

  @androidx.annotation.NonNull public final ImageView ivAvatarTop2;

  @androidx.annotation.NonNull public final ImageView ivAvatarTop3;

  @androidx.annotation.NonNull public final ImageView ivBox1;

  @androidx.annotation.NonNull public final ImageView ivBox2;

  @androidx.annotation.NonNull public final ImageView ivBox3;

  @androidx.annotation.NonNull public final ImageView ivBoxMain;

  @androidx.annotation.NonNull public final ImageView ivHelp;

  /**
   * The seven prize images and the seven prize labels below are separate fields with no array or
   * list, so code that walks them by number must name each one.
   */
  @androidx.annotation.NonNull public final ImageView ivPrize1;

  @androidx.annotation.NonNull public final ImageView ivPrize2;

  @androidx.annotation.NonNull public final ImageView ivPrize3;

  @androidx.annotation.NonNull public final ImageView ivPrize4;

  @androidx.annotation.NonNull public final ImageView ivPrize5;

  @androidx.annotation.NonNull public final ImageView ivPrize6;

  @androidx.annotation.NonNull public final ImageView ivPrize7;

  /**
   * Typed as ProgressBar rather than View, so callers can set progress and max without a cast.
   */
  @androidx.annotation.NonNull public final ProgressBar pbRoomLevelBar;

  @androidx.annotation.NonNull public final TextView tvLevel;

  @androidx.annotation.NonNull public final TextView tvLevelProgress;

  @androidx.annotation.NonNull public final TextView tvPrize;

  @androidx.annotation.NonNull public final TextView tvPrize1;

  @androidx.annotation.NonNull public final TextView tvPrize2;

  @androidx.annotation.NonNull public final TextView tvPrize3;

  @androidx.annotation.NonNull public final TextView tvPrize4;

  @androidx.annotation.NonNull public final TextView tvPrize5;

  @androidx.annotation.NonNull public final TextView tvPrize6;

  @androidx.annotation.NonNull public final TextView tvPrize7;

  /**
   * These text views are fields distinct from the clTopContributor containers above; the binding
   * does not record which container holds which text view.
   */
  @androidx.annotation.NonNull public final TextView tvTopContributor1;

  @androidx.annotation.NonNull public final TextView tvTopContributor2;

  @androidx.annotation.NonNull public final TextView tvTopContributor3;

  @androidx.annotation.NonNull public final TextView tvTopWealthyValue1;

  @androidx.annotation.NonNull public final TextView tvTopWealthyValue2;

  @androidx.annotation.NonNull public final TextView tvTopWealthyValue3;

  /**
   * Stores each argument as given, with no lookup or check. The argument order must match the call
   * at the end of bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  public DialogRocketCenterBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button btnLevel1, @androidx.annotation.NonNull Button btnLevel2, @androidx.annotation.NonNull Button btnLevel3,
      @androidx.annotation.NonNull ConstraintLayout clLevelBox, @androidx.annotation.NonNull ConstraintLayout clPrizeBox,
      @androidx.annotation.NonNull ConstraintLayout clTopContributeBox,
      @androidx.annotation.NonNull ConstraintLayout clTopContributor1,
      @androidx.annotation.NonNull ConstraintLayout clTopContributor2,
      @androidx.annotation.NonNull ConstraintLayout clTopContributor3,
      @androidx.annotation.NonNull ConstraintLayout dialogRocketCenter, @androidx.annotation.NonNull Guideline guideLine1,
      @androidx.annotation.NonNull ImageView ivAvatarTop1, @androidx.annotation.NonNull ImageView ivAvatarTop2,
      @androidx.annotation.NonNull ImageView ivAvatarTop3, @androidx.annotation.NonNull ImageView ivBox1, @androidx.annotation.NonNull ImageView ivBox2,
      @androidx.annotation.NonNull ImageView ivBox3, @androidx.annotation.NonNull ImageView ivBoxMain, @androidx.annotation.NonNull ImageView ivHelp,
      @androidx.annotation.NonNull ImageView ivPrize1, @androidx.annotation.NonNull ImageView ivPrize2, @androidx.annotation.NonNull ImageView ivPrize3,
      @androidx.annotation.NonNull ImageView ivPrize4, @androidx.annotation.NonNull ImageView ivPrize5, @androidx.annotation.NonNull ImageView ivPrize6,
      @androidx.annotation.NonNull ImageView ivPrize7, @androidx.annotation.NonNull ProgressBar pbRoomLevelBar,
      @androidx.annotation.NonNull TextView tvLevel, @androidx.annotation.NonNull TextView tvLevelProgress, @androidx.annotation.NonNull TextView tvPrize,
      @androidx.annotation.NonNull TextView tvPrize1, @androidx.annotation.NonNull TextView tvPrize2, @androidx.annotation.NonNull TextView tvPrize3,
      @androidx.annotation.NonNull TextView tvPrize4, @androidx.annotation.NonNull TextView tvPrize5, @androidx.annotation.NonNull TextView tvPrize6,
      @androidx.annotation.NonNull TextView tvPrize7, @androidx.annotation.NonNull TextView tvTopContributor1,
      @androidx.annotation.NonNull TextView tvTopContributor2, @androidx.annotation.NonNull TextView tvTopContributor3,
      @androidx.annotation.NonNull TextView tvTopWealthyValue1, @androidx.annotation.NonNull TextView tvTopWealthyValue2,
      @androidx.annotation.NonNull TextView tvTopWealthyValue3) {
    this.rootView = rootView;
    this.btnLevel1 = btnLevel1;
    this.btnLevel2 = btnLevel2;
    this.btnLevel3 = btnLevel3;
    this.clLevelBox = clLevelBox;
    this.clPrizeBox = clPrizeBox;
    this.clTopContributeBox = clTopContributeBox;
    this.clTopContributor1 = clTopContributor1;
    this.clTopContributor2 = clTopContributor2;
    this.clTopContributor3 = clTopContributor3;
    this.dialogRocketCenter = dialogRocketCenter;
    this.guideLine1 = guideLine1;
    this.ivAvatarTop1 = ivAvatarTop1;
    this.ivAvatarTop2 = ivAvatarTop2;
    this.ivAvatarTop3 = ivAvatarTop3;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBoxMain = ivBoxMain;
    this.ivHelp = ivHelp;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivPrize4 = ivPrize4;
    this.ivPrize5 = ivPrize5;
    this.ivPrize6 = ivPrize6;
    this.ivPrize7 = ivPrize7;
    this.pbRoomLevelBar = pbRoomLevelBar;
    this.tvLevel = tvLevel;
    this.tvLevelProgress = tvLevelProgress;
    this.tvPrize = tvPrize;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvPrize5 = tvPrize5;
    this.tvPrize6 = tvPrize6;
    this.tvPrize7 = tvPrize7;
    this.tvTopContributor1 = tvTopContributor1;
    this.tvTopContributor2 = tvTopContributor2;
    this.tvTopContributor3 = tvTopContributor3;
    this.tvTopWealthyValue1 = tvTopWealthyValue1;
    this.tvTopWealthyValue2 = tvTopWealthyValue2;
    this.tvTopWealthyValue3 = tvTopWealthyValue3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRocketCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout_ attributes from the XML are not turned into
    // LayoutParams, since no parent is given to build them.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked. This keeps root
   * as the layout's own top view, which bind needs, rather than the parent that LayoutInflater
   * returns when it attaches.
   */
  @androidx.annotation.NonNull
  public static DialogRocketCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even while not attaching lets LayoutInflater build LayoutParams suited to
    // that parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_rocket_center, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as any tree handed to bind by a caller.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout. rootView must be a
   * ConstraintLayout; otherwise the cast into dialogRocketCenter throws ClassCastException once
   * the nine lookups before it succeed.
   */
  @androidx.annotation.NonNull
  public static DialogRocketCenterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit. A failed lookup breaks out with id still holding
    // the failing id and skips the return, so control reaches the throw below only when a view is
    // missing.
    missingId: {
      // Lookups run in field order and stop at the first absence, so only that id is reported. For
      // example, if btn_level_2 and iv_help are both missing, the message names btn_level_2 alone.
      id = R.id.btn_level_1;
      Button btnLevel1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLevel1 == null) {
        break missingId;
      }

      id = R.id.btn_level_2;
      Button btnLevel2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLevel2 == null) {
        break missingId;
      }

      id = R.id.btn_level_3;
      Button btnLevel3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnLevel3 == null) {
        break missingId;
      }

      id = R.id.cl_level_box;
      ConstraintLayout clLevelBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clLevelBox == null) {
        break missingId;
      }

      id = R.id.cl_prize_box;
      ConstraintLayout clPrizeBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clPrizeBox == null) {
        break missingId;
      }

      id = R.id.cl_top_contribute_box;
      ConstraintLayout clTopContributeBox = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTopContributeBox == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_1;
      ConstraintLayout clTopContributor1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor1 == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_2;
      ConstraintLayout clTopContributor2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor2 == null) {
        break missingId;
      }

      id = R.id.cl_top_contributor_3;
      ConstraintLayout clTopContributor3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clTopContributor3 == null) {
        break missingId;
      }

      // No lookup and no id update here, since the root is this view itself; if a later lookup
      // fails, id names that later view.
      ConstraintLayout dialogRocketCenter = (ConstraintLayout) rootView;

      id = R.id.guide_line_1;
      Guideline guideLine1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_1;
      ImageView ivAvatarTop1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_2;
      ImageView ivAvatarTop2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top_3;
      ImageView ivAvatarTop3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop3 == null) {
        break missingId;
      }

      id = R.id.iv_box_1;
      ImageView ivBox1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box_2;
      ImageView ivBox2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box_3;
      ImageView ivBox3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_box_main;
      ImageView ivBoxMain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBoxMain == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_prize_1;
      ImageView ivPrize1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize1 == null) {
        break missingId;
      }

      id = R.id.iv_prize_2;
      ImageView ivPrize2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize2 == null) {
        break missingId;
      }

      id = R.id.iv_prize_3;
      ImageView ivPrize3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize3 == null) {
        break missingId;
      }

      id = R.id.iv_prize_4;
      ImageView ivPrize4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize4 == null) {
        break missingId;
      }

      id = R.id.iv_prize_5;
      ImageView ivPrize5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize5 == null) {
        break missingId;
      }

      id = R.id.iv_prize_6;
      ImageView ivPrize6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize6 == null) {
        break missingId;
      }

      id = R.id.iv_prize_7;
      ImageView ivPrize7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPrize7 == null) {
        break missingId;
      }

      id = R.id.pb_room_level_bar;
      ProgressBar pbRoomLevelBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbRoomLevelBar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_progress;
      TextView tvLevelProgress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_1;
      TextView tvPrize1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize1 == null) {
        break missingId;
      }

      id = R.id.tv_prize_2;
      TextView tvPrize2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_prize_3;
      TextView tvPrize3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize3 == null) {
        break missingId;
      }

      id = R.id.tv_prize_4;
      TextView tvPrize4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize4 == null) {
        break missingId;
      }

      id = R.id.tv_prize_5;
      TextView tvPrize5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize5 == null) {
        break missingId;
      }

      id = R.id.tv_prize_6;
      TextView tvPrize6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize6 == null) {
        break missingId;
      }

      id = R.id.tv_prize_7;
      TextView tvPrize7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrize7 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_1;
      TextView tvTopContributor1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor1 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_2;
      TextView tvTopContributor2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor2 == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_3;
      TextView tvTopContributor3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor3 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_1;
      TextView tvTopWealthyValue1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_2;
      TextView tvTopWealthyValue2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue2 == null) {
        break missingId;
      }

      id = R.id.tv_top_wealthy_value_3;
      TextView tvTopWealthyValue3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopWealthyValue3 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding holds the same object twice,
      // once as rootView and once as dialogRocketCenter.
      return new DialogRocketCenterBinding((ConstraintLayout) rootView, btnLevel1, btnLevel2,
          btnLevel3, clLevelBox, clPrizeBox, clTopContributeBox, clTopContributor1, clTopContributor2,
          clTopContributor3, dialogRocketCenter, guideLine1, ivAvatarTop1, ivAvatarTop2, ivAvatarTop3,
          ivBox1, ivBox2, ivBox3, ivBoxMain, ivHelp, ivPrize1, ivPrize2, ivPrize3, ivPrize4,
          ivPrize5, ivPrize6, ivPrize7, pbRoomLevelBar, tvLevel, tvLevelProgress, tvPrize, tvPrize1,
          tvPrize2, tvPrize3, tvPrize4, tvPrize5, tvPrize6, tvPrize7, tvTopContributor1,
          tvTopContributor2, tvTopContributor3, tvTopWealthyValue1, tvTopWealthyValue2,
          tvTopWealthyValue3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this unchecked exception, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
