/*
 * Holds typed references to the ranking screen's views so callers can reach each one without
 * looking it up again. There are two entry points: inflate creates the layout and hands its root
 * to bind, while bind can also be called directly on a view that is already inflated. bind looks
 * up twelve child views by ID in a fixed order. It then either builds the binding or throws,
 * naming the first ID it could not find. getRoot and asView return the same root ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.bar.TitleBar;
import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code activity_ranking.xml} layout resource. */
public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot and asView both return this same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rankListLayout;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final ImageView rankBackground;

  @NonNull
  public final AppCompatImageView roomCoverImage;

  @NonNull
  public final AppCompatImageView roomFlagImage;

  @NonNull
  public final TitleBar rankingTitleBar;

  @NonNull
  public final SegmentTabLayout typeTabLayout;

  @NonNull
  public final AppCompatTextView goldNumberText;

  @NonNull
  public final NickNameTextview nickNameText;

  @NonNull
  public final AppCompatTextView sortText;

  @NonNull
  public final ViewPager rankingPager;

  /**
   * Stores each argument in its field in parameter order, with no lookups or checks, so a caller
   * outside bind must pass the matching views itself; parameter names follow the layout IDs while
   * field names differ, e.g. clRankList goes to rankListLayout.
   */
  public ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivGold, @NonNull ImageView ivRankBg,
      @NonNull AppCompatImageView ivRoomCover, @NonNull AppCompatImageView ivRoomFlag,
      @NonNull TitleBar tbRanking, @NonNull SegmentTabLayout tlType,
      @NonNull AppCompatTextView tvGoldNumber, @NonNull NickNameTextview tvNickName,
      @NonNull AppCompatTextView tvSort, @NonNull ViewPager vpRanking) {
    this.root = rootView;
    this.rankListLayout = clRankList;
    this.genderIcon = ivGender;
    this.goldIcon = ivGold;
    this.rankBackground = ivRankBg;
    this.roomCoverImage = ivRoomCover;
    this.roomFlagImage = ivRoomFlag;
    this.rankingTitleBar = tbRanking;
    this.typeTabLayout = tlType;
    this.goldNumberText = tvGoldNumber;
    this.nickNameText = tvNickName;
    this.sortText = tvSort;
    this.rankingPager = vpRanking;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  @NonNull
  public View asView() {
    return root;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs; a non-null parent still supplies the root's layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView; the
   * first null result breaks out of the labelled block to the throw. The checks run in the order
   * written, so if both iv_gold and tv_sort are absent, the message names iv_gold.
   */
  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break is the only way to reach the throw below; when every view is found, the method
    // returns from inside the block.
    missingId: {
      id = R.id.cl_rank_list;
      ConstraintLayout clRankList = ViewBindings.findChildViewById(rootView, id);
      if (clRankList == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      AppCompatImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_flag;
      AppCompatImageView ivRoomFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFlag == null) {
        break missingId;
      }

      id = R.id.tb_ranking;
      TitleBar tbRanking = ViewBindings.findChildViewById(rootView, id);
      if (tbRanking == null) {
        break missingId;
      }

      id = R.id.tl_type;
      SegmentTabLayout tlType = ViewBindings.findChildViewById(rootView, id);
      if (tlType == null) {
        break missingId;
      }

      id = R.id.tv_gold_number;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vp_ranking;
      ViewPager vpRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpRanking == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException here rather than a missing-view error.
      return new ActivityRankingBinding((ConstraintLayout) rootView, clRankList, ivGender, ivGold,
          ivRankBg, ivRoomCover, ivRoomFlag, tbRanking, tlType, tvGoldNumber, tvNickName, tvSort,
          vpRanking);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // layout element instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
