package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Holds the views of activity_country_list, all resolved once in bind.
 */
public final class CountryListBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final WrapRecyclerView rvCountryList;

    @o0_2
    public final TitleBar tbGuild;

    public CountryListBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 WrapRecyclerView rvCountryList, @o0_2 TitleBar tbGuild) {
        this.rootView = rootView;
        this.rvCountryList = rvCountryList;
        this.tbGuild = tbGuild;
    }

    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @o0_2
    public View h() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no LayoutParams.
     */
    @o0_2
    public static CountryListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static CountryListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies LayoutParams; the add below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_country_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CountryListBinding bind(@o0_2 View rootView) {
        // Leaves the block at the first missing view, with id naming it.
        int id;
        missingId: {
            id = R.id.rv_country_list;
            WrapRecyclerView rvContractList = (WrapRecyclerView) c_2.a(rootView, id);
            if (rvContractList == null) {
                break missingId;
            }

            id = R.id.tb_guild;
            TitleBar tbGuild = (TitleBar) c_2.a(rootView, id);
            if (tbGuild == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new CountryListBinding((ConstraintLayout) rootView, rvContractList, tbGuild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
