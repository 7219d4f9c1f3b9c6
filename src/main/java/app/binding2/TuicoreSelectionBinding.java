/*
 * Binds the tuicore_selection_activity layout. bind finds an EditText, a TitleBarLayout and a
 * RecyclerView under the LinearLayout root, in that order, and passes them to the constructor. It
 * throws with the name of the first one it cannot find. inflate creates the tree and defers to
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public final class TuicoreSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from the view with id edit_content_et.
     */
    @NonNull
    public final EditText editContent;

    /**
     * Bound from the view with id edit_title_bar.
     */
    @NonNull
    public final TitleBarLayout titleBar;

    @NonNull
    public final RecyclerView selectList;

    public TuicoreSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText editContentEt,
                                    @NonNull TitleBarLayout editTitleBar, @NonNull RecyclerView selectList) {
        this.rootView = rootView;
        this.editContent = editContentEt;
        this.titleBar = editTitleBar;
        this.selectList = selectList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuicoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuicoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params for the root here. Attaching is done by addView
        // below, which fails if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.tuicore_selection_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuicoreSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A missing edit_content_et stops at the first check, so the later two lookups never run
        // and the message names edit_content_et.
        missingId: {
            id = R.id.edit_content_et;
            EditText editContentEt = ViewBindings.findChildViewById(rootView, id);
            if (editContentEt == null) {
                break missingId;
            }

            id = R.id.edit_title_bar;
            TitleBarLayout editTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (editTitleBar == null) {
                break missingId;
            }

            id = R.id.select_list;
            // Declared as RecyclerView, so a RecyclerView subclass in the layout also matches.
            RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level element to be a LinearLayout.
            return new TuicoreSelectionBinding((LinearLayout) rootView, editContentEt, editTitleBar,
                    selectList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
