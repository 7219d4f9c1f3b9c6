/*
 * Inflates or wraps the activity_switch_language view tree and exposes its LinearLayout root and
 * the WrapRecyclerView with id rv_language_list as final fields. Both inflate overloads end in
 * bind. bind looks the list up below the root and, if it is absent, throws a NullPointerException
 * that names the id, so any binding it returns holds both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_switch_language layout.
 */
public final class ActivitySwitchLanguageBinding implements ViewBinding {
    /**
     * The root of the inflated layout. Both getRootView() and getRoot() return it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by bind under rv_language_list among the root's descendants; it is non-null in every
     * binding that bind returns.
     */
    @NonNull
    public final WrapRecyclerView rvLanguageList;

    /**
     * Stores the references without checking them, so a direct caller must pass views that come
     * from this layout.
     */
    public ActivitySwitchLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull WrapRecyclerView rvLanguageList) {
        this.rootView = rootView;
        this.rvLanguageList = rvLanguageList;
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
    public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. The addView below then attaches the root only on request,
        // and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_switch_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_language_list;
            WrapRecyclerView rvLanguageList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySwitchLanguageBinding((LinearLayout) rootView, rvLanguageList);
        }
        // Reached only through the break, with id still holding the id that was not found;
        // getResourceName turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
