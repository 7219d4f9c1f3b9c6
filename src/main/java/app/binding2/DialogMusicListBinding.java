/*
 * Binds the music list dialog layout: a ConstraintLayout root with six required children. These
 * are three ImageViews (close, help, mini player), a segment tab bar, a top bar view and a
 * ViewPager. bind looks them up in a fixed order, each lookup nested inside the success of the one
 * before, and reuses the root as giftPopRoot. inflate builds the tree unattached, optionally adds
 * it to the parent, then delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.draratra.android.R;

public final class DialogMusicListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes root for both arguments.
     */
    @NonNull
    public final ConstraintLayout giftPopRoot;

    @NonNull
    public final ImageView closePlayer;

    @NonNull
    public final ImageView help;

    @NonNull
    public final ImageView miniPlayer;

    @NonNull
    public final SegmentTabLayout segmentTab;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topBar;

    @NonNull
    public final ViewPager viewPager;

    public DialogMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout giftPopRoot,
                                  @NonNull ImageView closePlayer, @NonNull ImageView help,
                                  @NonNull ImageView miniPlayer, @NonNull SegmentTabLayout segmentTab,
                                  @NonNull View topBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.giftPopRoot = giftPopRoot;
        this.closePlayer = closePlayer;
        this.help = help;
        this.miniPlayer = miniPlayer;
        this.segmentTab = segmentTab;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind gets the layout root. addView is then called on
        // parent, which must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view error.
        final ConstraintLayout root = (ConstraintLayout) rootView;
        // id is overwritten before each lookup, so when one returns null, id still holds that
        // view's id. Example: if iv_help is absent, id stays R.id.iv_help and the four lookups
        // after it never run.
        int id = R.id.iv_close_player;
        ImageView closePlayer = ViewBindings.findChildViewById(rootView, id);
        if (closePlayer != null) {
            id = R.id.iv_help;
            ImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help != null) {
                id = R.id.iv_mini_player;
                ImageView miniPlayer = ViewBindings.findChildViewById(rootView, id);
                if (miniPlayer != null) {
                    id = R.id.tl_tab;
                    SegmentTabLayout segmentTab = ViewBindings.findChildViewById(rootView, id);
                    if (segmentTab != null) {
                        id = R.id.view_top_bar;
                        View topBar = ViewBindings.findChildViewById(rootView, id);
                        if (topBar != null) {
                            id = R.id.vp_detail;
                            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                return new DialogMusicListBinding(root, root, closePlayer, help, miniPlayer, segmentTab, topBar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
