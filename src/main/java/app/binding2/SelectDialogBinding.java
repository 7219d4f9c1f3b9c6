/*
 * Binds the select_dialog layout, whose root is itself a RecyclerView with no child views to
 * search, so bind only checks and casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draratra.android.R;

public final class SelectDialogBinding implements ViewBinding {

    @NonNull
    public final RecyclerView root;

    /**
     * Refers to the same object as root, because bind passes the one cast RecyclerView for both
     * constructor arguments.
     */
    @NonNull
    public final RecyclerView rvSelectList;

    public SelectDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSelectList) {
        this.root = rootView;
        this.rvSelectList = rvSelectList;
    }

    @NonNull
    public RecyclerView getRootView() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectDialogBinding bind(@NonNull View rootView) {
        // When given null, throws a NullPointerException whose message is the parameter name
        // rootView, before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView fails with ClassCastException here; no id lookup is
        // made.
        RecyclerView rvSelectList = (RecyclerView) rootView;

        return new SelectDialogBinding((RecyclerView) rootView, rvSelectList);
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
