package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * View binding for the fragment_localmusic_list layout.
 */
public final class FragmentLocalmusicListBinding implements b_2 {
    /**
     * The root of the inflated layout. Both getRootView() and h() return it.
     */
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final AppCompatEditText etSearch;

    @o0_2
    public final RecyclerView rvContent;

    public FragmentLocalmusicListBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 AppCompatEditText etSearch, @o0_2 RecyclerView rvContent) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvContent = rvContent;
    }

    @o0_2
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    @o0_2
    public static FragmentLocalmusicListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static FragmentLocalmusicListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent only applies its layout parameters. Attachment is done by addView
        // below, which fails with NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.fragment_localmusic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static FragmentLocalmusicListBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The search field is checked before the list. If both are absent, only et_search is
            // named in the exception.
            id = R.id.et_search;
            AppCompatEditText etSearch = (AppCompatEditText) c_2.a(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // rv_content is required as well. Reaching the constructor means both children were
            // found.
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) c_2.a(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last. A root of another type throws
            // ClassCastException only after both lookups succeed.
            return new FragmentLocalmusicListBinding((ConstraintLayout) rootView, etSearch,
                    rvContent);
        }
        // id names the failed lookup, for example "Missing required view with ID:
        // <package>:id/rv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
