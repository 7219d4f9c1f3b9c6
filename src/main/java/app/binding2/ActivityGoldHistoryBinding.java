/*
 * Holds typed references to the views of the activity_gold_history layout: a LinearLayout root
 * containing a CommonTabLayout and a ViewPager. Callers either use inflate, which builds the tree
 * and passes it to bind, or call bind on a tree that is already inflated. bind looks up each child
 * by id and throws as soon as one is missing, so a binding it returns has every field set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.draratra.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGoldHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tlRank;

  @NonNull
  public final ViewPager vpRankDetail;

  public ActivityGoldHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tlRank, @NonNull ViewPager vpRankDetail) {
    this.rootView = rootView;
    this.tlRank = tlRank;
    this.vpRankDetail = vpRankDetail;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldHistoryBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found; the tab layout is checked first, then the pager.
    int id;
    missingId: {
      id = R.id.tl_rank;
      CommonTabLayout tlRank = ViewBindings.findChildViewById(rootView, id);
      if (tlRank == null) {
        break missingId;
      }

      id = R.id.vp_rank_detail;
      ViewPager vpRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpRankDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGoldHistoryBinding((LinearLayout) rootView, tlRank, vpRankDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityGoldHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without attaching it; attaching, when asked for, is done by addView below, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_gold_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
