/*
 * Binds the activity_guild_settings layout. inflate builds the tree, and bind looks up seventeen
 * child views by id, one after another, then passes them with the LinearLayout root to the
 * constructor. The fields expose those views under names that differ from their layout ids. The
 * constructor parameter names follow the ids, so they show which view each field holds. Lookup
 * order decides which missing id is reported, because bind stops at the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.widget.layout.WrapRecyclerView;
import com.draratra.android.R;

public final class GuildSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout country;

    @NonNull
    public final LinearLayout dataCenter;

    @NonNull
    public final LinearLayout guildName;

    @NonNull
    public final LinearLayout guildRealname;

    @NonNull
    public final LinearLayout hostList;

    @NonNull
    public final LinearLayout invite;

    /**
     * Unlike the other row containers this one is a ShapeLinearLayout, and bind assigns the view
     * with id llModifyRoom to it.
     */
    @NonNull
    public final ShapeLinearLayout modifyRoom;

    @NonNull
    public final LinearLayout whatsApp;

    /**
     * Holds the WrapRecyclerView with id rv_host_list. hostList above is a separate container with
     * id llHostList.
     */
    @NonNull
    public final WrapRecyclerView hostListView;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView createAgencyText;

    @NonNull
    public final TextView guildNameText;

    @NonNull
    public final TextView guildRealnameText;

    @NonNull
    public final TextView hostListText;

    @NonNull
    public final TextView inviteHostText;

    @NonNull
    public final TextView inviteHostTipsText;

    @NonNull
    public final TextView whatsappText;

    /**
     * Arguments are positional, and most share the type LinearLayout or TextView. A swapped pair
     * in bind's call would still compile and bind the wrong views to fields, so keep this list and
     * that call in the same order.
     */
    public GuildSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCountry,
                                 @NonNull LinearLayout llDataCenter, @NonNull LinearLayout llGuildName,
                                 @NonNull LinearLayout llGuildRealname, @NonNull LinearLayout llHostList,
                                 @NonNull LinearLayout llInvite, @NonNull ShapeLinearLayout llModifyRoom,
                                 @NonNull LinearLayout llWhatsApp, @NonNull WrapRecyclerView rvHostList,
                                 @NonNull TextView tvCountry, @NonNull TextView tvCreateAgency,
                                 @NonNull TextView tvGuildName, @NonNull TextView tvGuildRealname,
                                 @NonNull TextView tvHostList, @NonNull TextView tvInviteHost,
                                 @NonNull TextView tvInviteHostTips, @NonNull TextView tvWhatsapp) {
        this.rootView = rootView;
        this.country = llCountry;
        this.dataCenter = llDataCenter;
        this.guildName = llGuildName;
        this.guildRealname = llGuildRealname;
        this.hostList = llHostList;
        this.invite = llInvite;
        this.modifyRoom = llModifyRoom;
        this.whatsApp = llWhatsApp;
        this.hostListView = rvHostList;
        this.countryText = tvCountry;
        this.createAgencyText = tvCreateAgency;
        this.guildNameText = tvGuildName;
        this.guildRealnameText = tvGuildRealname;
        this.hostListText = tvHostList;
        this.inviteHostText = tvInviteHost;
        this.inviteHostTipsText = tvInviteHostTips;
        this.whatsappText = tvWhatsapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params from it without attaching. If
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_guild_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path below, with id still holding the id that failed. When all seventeen lookups
        // succeed, the return leaves the method and the code after the block never runs.
        missingId: {
            id = R.id.llCountry;
            // findChildViewById searches beneath rootView, and the result is cast to the declared
            // type. A view with this id but another class therefore throws ClassCastException
            // rather than taking the missing-view path.
            LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
            if (llCountry == null) {
                break missingId;
            }

            id = R.id.llDataCenter;
            LinearLayout llDataCenter = ViewBindings.findChildViewById(rootView, id);
            if (llDataCenter == null) {
                break missingId;
            }

            id = R.id.llGuildName;
            LinearLayout llGuildName = ViewBindings.findChildViewById(rootView, id);
            if (llGuildName == null) {
                break missingId;
            }

            id = R.id.llGuildRealname;
            LinearLayout llGuildRealname = ViewBindings.findChildViewById(rootView, id);
            if (llGuildRealname == null) {
                break missingId;
            }

            id = R.id.llHostList;
            LinearLayout llHostList = ViewBindings.findChildViewById(rootView, id);
            if (llHostList == null) {
                break missingId;
            }

            id = R.id.llInvite;
            LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
            if (llInvite == null) {
                break missingId;
            }

            id = R.id.llModifyRoom;
            // The layout must declare this view as a ShapeLinearLayout or a subclass, not as a
            // plain LinearLayout.
            ShapeLinearLayout llModifyRoom = ViewBindings.findChildViewById(rootView, id);
            if (llModifyRoom == null) {
                break missingId;
            }

            id = R.id.llWhatsApp;
            LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsApp == null) {
                break missingId;
            }

            id = R.id.rv_host_list;
            WrapRecyclerView rvHostList = ViewBindings.findChildViewById(rootView, id);
            if (rvHostList == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            // Ids mix camelCase and snake_case, such as tv_create_agency next to tvCountry, so use
            // each one exactly as written in the layout.
            id = R.id.tv_create_agency;
            TextView tvCreateAgency = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateAgency == null) {
                break missingId;
            }

            id = R.id.tvGuildName;
            TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuildName == null) {
                break missingId;
            }

            id = R.id.tvGuildRealname;
            TextView tvGuildRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvGuildRealname == null) {
                break missingId;
            }

            id = R.id.tvHostList;
            TextView tvHostList = ViewBindings.findChildViewById(rootView, id);
            if (tvHostList == null) {
                break missingId;
            }

            id = R.id.tvInviteHost;
            TextView tvInviteHost = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteHost == null) {
                break missingId;
            }

            id = R.id.tvInviteHostTips;
            TextView tvInviteHostTips = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteHostTips == null) {
                break missingId;
            }

            id = R.id.tvWhatsapp;
            TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsapp == null) {
                break missingId;
            }

            // The root itself is cast, so the layout's top-level element must be a LinearLayout.
            return new GuildSettingsBinding((LinearLayout) rootView, llCountry, llDataCenter,
                    llGuildName, llGuildRealname, llHostList, llInvite, llModifyRoom,
                    llWhatsApp, rvHostList, tvCountry, tvCreateAgency, tvGuildName, tvGuildRealname,
                    tvHostList, tvInviteHost, tvInviteHostTips, tvWhatsapp);
        }
        // getResourceName turns the numeric id into its package:type/name resource name for the
        // message. For example, if llInvite is absent, the checks stop there, the message names
        // llInvite, and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
