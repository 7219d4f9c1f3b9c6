/*
 * Binds the fragment_localmusic_list tree, a ConstraintLayout root holding an AppCompatEditText
 * and a RecyclerView. inflate builds the tree and calls bind. bind resolves et_search and then
 * rv_content. It returns a binding only when both exist, and otherwise throws a
 * NullPointerException naming whichever id failed first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_localmusic_list layout.
 */
public final class FragmentLocalmusicListBinding implements ViewBinding {
    /**
     * The root of the inflated layout. Both getRootView() and getRoot() return it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under et_search; it is looked up before rv_content, so it is the one reported if both
     * are missing.
     */
    @NonNull
    public final AppCompatEditText etSearch;

    /**
     * Found under rv_content among the root's descendants; non-null in any binding from bind.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Copies the three references without checks; direct callers must supply views from this
     * layout.
     */
    public FragmentLocalmusicListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvContent = rvContent;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalmusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalmusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sizes the root with parent's layout params but does not add it; the
        // following addView attaches it on request, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_localmusic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalmusicListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_search;
            AppCompatEditText etSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // Reached only after et_search resolved, so a failure here leaves id at
            // R.id.rv_content.
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException at
            // this cast.
            return new FragmentLocalmusicListBinding((ConstraintLayout) rootView, etSearch,
                    rvContent);
        }
        // Example: with et_search present and rv_content absent, the message reads Missing
        // required view with ID: followed by a name ending in id/rv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
