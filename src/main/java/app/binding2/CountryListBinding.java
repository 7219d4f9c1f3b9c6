/*
 * Binds the activity_country_list layout, a ConstraintLayout root holding a WrapRecyclerView and a
 * TitleBar, either by inflating it or from an existing tree. inflate delegates to bind, which
 * resolves rv_country_list and then tb_guild, and throws NullPointerException naming the first id
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WrapRecyclerView rvCountryList;

    @NonNull
    public final TitleBar tbGuild;

    public CountryListBinding(@NonNull ConstraintLayout rootView,
            @NonNull WrapRecyclerView rvCountryList, @NonNull TitleBar tbGuild) {
        this.rootView = rootView;
        this.rvCountryList = rvCountryList;
        this.tbGuild = tbGuild;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View h() {
        return rootView;
    }

    @NonNull
    public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.rv_country_list;
            // The view found here is what fills the rvCountryList field in the constructor call
            // below.
            WrapRecyclerView rvContractList = (WrapRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContractList == null) {
                break missingId;
            }

            id = R.id.tb_guild;
            TitleBar tbGuild = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (tbGuild == null) {
                break missingId;
            }

            // Both children are non-null here; the cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new CountryListBinding((ConstraintLayout) rootView, rvContractList, tbGuild);
        }
        // If both children are missing, id names rv_country_list, because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
