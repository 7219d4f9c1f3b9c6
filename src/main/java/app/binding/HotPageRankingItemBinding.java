/*
 * Gives typed access to the views of the adapter_hot_page_ranking layout: a ConstraintLayout root
 * holding three LoadImageView avatars and three AppCompatImageView icons. inflate creates the view
 * tree and then calls bind, so both ways in go through the same lookup. bind finds each child by
 * id, in a fixed order, with ViewBindings.findChildViewById, and throws a NullPointerException
 * that names the first id it cannot find. It only builds the binding once all six children are
 * found. The class holds no state beyond these final references, so a binding stays tied to the
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.module.voice.room.R;
import com.draratra.support.sources.weight.LoadImageView;

/**
 * Unlike the data-binding classes, this type has no dirty flags or variables; it only holds view
 * references.
 */
public final class HotPageRankingItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LoadImageView avatar1;

  @NonNull
  public final LoadImageView avatar2;

  @NonNull
  public final LoadImageView avatar3;

  @NonNull
  public final AppCompatImageView noIcon1;

  @NonNull
  public final AppCompatImageView noIcon2;

  @NonNull
  public final AppCompatImageView noIcon3;

  public HotPageRankingItemBinding(@NonNull ConstraintLayout root,
      @NonNull LoadImageView avatar1, @NonNull LoadImageView avatar2,
      @NonNull LoadImageView avatar3, @NonNull AppCompatImageView noIcon1,
      @NonNull AppCompatImageView noIcon2, @NonNull AppCompatImageView noIcon3) {
    this.root = root;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.noIcon1 = noIcon1;
    this.noIcon2 = noIcon2;
    this.noIcon3 = noIcon3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static HotPageRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotPageRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that inflate returns
    // the item root and not the parent; the view is added by hand below.
    View root = inflater.inflate(R.layout.adapter_hot_page_ranking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotPageRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.hot_page_ranking_avatar1;
      LoadImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_avatar2;
      LoadImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_avatar3;
      LoadImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon1;
      AppCompatImageView noIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (noIcon1 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon2;
      AppCompatImageView noIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (noIcon2 == null) {
        break missingId;
      }

      id = R.id.hot_page_ranking_no_icon3;
      AppCompatImageView noIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (noIcon3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new HotPageRankingItemBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          noIcon1, noIcon2, noIcon3);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
