/*
 * Wraps the chat pop-up menu layout so callers reach its recycler lists, divider, emoji indicator
 * and face-grid container through typed final fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands the root to bind. bind resolves each child by id
 * and only then constructs the holder. If a child is absent, bind throws a NullPointerException
 * naming the first missing one. The root must be a LinearLayout because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.EmojiIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPopMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RecyclerView faceGrid;

  @NonNull
  public final LinearLayout faceGridLl;

  @NonNull
  public final EmojiIndicatorView faceIndicator;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and rootView hold
   * the same object.
   */
  @NonNull
  public final LinearLayout menuContentLayout;

  @NonNull
  public final RecyclerView recentFaces;

  /**
   * Stores the views exactly as given without checking them; bind is the path that guarantees each
   * one was actually found.
   */
  public ChatPopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull View divideLine,
      @NonNull RecyclerView faceGrid, @NonNull LinearLayout faceGridLl,
      @NonNull EmojiIndicatorView faceIndicator, @NonNull LinearLayout menuContentLayout,
      @NonNull RecyclerView recentFaces) {
    this.rootView = rootView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.divideLine = divideLine;
    this.faceGrid = faceGrid;
    this.faceGridLl = faceGridLl;
    this.faceIndicator = faceIndicator;
    this.menuContentLayout = menuContentLayout;
    this.recentFaces = recentFaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it; attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.face_grid;
      RecyclerView faceGrid = ViewBindings.findChildViewById(rootView, id);
      if (faceGrid == null) {
        break missingId;
      }

      id = R.id.face_grid_ll;
      LinearLayout faceGridLl = ViewBindings.findChildViewById(rootView, id);
      if (faceGridLl == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faceIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before the
      // remaining lookup runs.
      LinearLayout menuContentLayout = (LinearLayout) rootView;

      id = R.id.recent_faces;
      RecyclerView recentFaces = ViewBindings.findChildViewById(rootView, id);
      if (recentFaces == null) {
        break missingId;
      }

      return new ChatPopMenuBinding((LinearLayout) rootView, chatPopMenuContentView, divideLine,
          faceGrid, faceGridLl, faceIndicator, menuContentLayout, recentFaces);
    }
    // Turns the numeric id into its resource name, for example one ending in id/face_grid when the
    // face grid was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
