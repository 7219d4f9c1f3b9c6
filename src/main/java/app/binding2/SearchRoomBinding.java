/*
 * Binds the activity_search_room layout: a LinearLayout root and nine children. The children are
 * two ConstraintLayouts, a ClearEditText, an ImageView, a TitleBar, a TagFlowLayout, a
 * CommonTabLayout, a TextView and a ViewPager. inflate creates the views and passes the root to
 * bind, which finds the children in a fixed order. The first lookup that returns null ends the
 * search and raises a NullPointerException carrying that ID's resource name; otherwise every final
 * field is filled.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.view.ClearEditText;
import com.draratra.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clSearchTitle;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final TitleBar tbSearchRoom;

  @NonNull
  public final TagFlowLayout tfTag;

  @NonNull
  public final CommonTabLayout tlRank;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final ViewPager vpRankDetail;

  public SearchRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout clSearchTitle,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivHistoryClear,
      @NonNull TitleBar tbSearchRoom, @NonNull TagFlowLayout tfTag, @NonNull CommonTabLayout tlRank,
      @NonNull TextView tvHistoryTitle, @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.clSearchTitle = clSearchTitle;
    this.etSearch = etSearch;
    this.ivHistoryClear = ivHistoryClear;
    this.tbSearchRoom = tbSearchRoom;
    this.tfTag = tfTag;
    this.tlRank = tlRank;
    this.tvHistoryTitle = tvHistoryTitle;
    this.vpRankDetail = vpRankDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_search_room. It is not attached here, so bind receives that
    // layout's root.
    View root = inflater.inflate(R.layout.activity_search_room, parent, false);
    // Attaching is manual and needs parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRoomBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.cl_search_title;
      ConstraintLayout clSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSearchTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.tb_search_room;
      TitleBar tbSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (tbSearchRoom == null) {
        break missingId;
      }

      id = R.id.tf_tag;
      TagFlowLayout tfTag = ViewBindings.findChildViewById(rootView, id);
      if (tfTag == null) {
        break missingId;
      }

      // For example, if only tl_rank is missing, the six earlier lookups succeed, id becomes
      // tl_rank, and the null breaks out. tv_history_title and vp_rank_detail are then never
      // searched, and the message names tl_rank.
      id = R.id.tl_rank;
      CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. It runs after all nine checks, so a missing child is
      // reported before any root-type mismatch.
      return new SearchRoomBinding((LinearLayout) rootView, clSearchHistory, clSearchTitle, etSearch,
          ivHistoryClear, tbSearchRoom, tfTag, tlRank, tvHistoryTitle, vpRankDetail);
    }
    // getResourceName expands the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
