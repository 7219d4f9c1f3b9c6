/*
 * Binds the conversation_base_fragment layout, whose root is a CoordinatorLayout, to typed fields
 * for a group-setting row, a search area, a tab container, the TabLayout and a ViewPager2. The
 * inflate overloads pass the inflated root to bind. bind resolves the five children by ID in a
 * fixed order and either returns a complete binding or throws, naming the first missing ID. The
 * fields are final, so one instance keeps referring to the same views for its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.draratra.android.R;

public final class ConversationBaseFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    
    @NonNull
    public final LinearLayout conversationGroupSetting;
    
    @NonNull
    public final FrameLayout conversationSearchLayout;
    
    @NonNull
    public final RelativeLayout conversationTabLayout;
    
    @NonNull
    public final TabLayout conversationTabs;
    
    @NonNull
    public final ViewPager2 conversationViewpager;
    
    /**
     * Parameters are positional and follow the order used by bind; the last one is stored into
     * conversationViewpager.
     */
    public ConversationBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout conversationGroupSetting,
            @NonNull FrameLayout conversationSearchLayout,
            @NonNull RelativeLayout conversationTabLayout, @NonNull TabLayout conversationTabs,
            @NonNull ViewPager2 converstionViewpager) {
        this.rootView = rootView;
        this.conversationGroupSetting = conversationGroupSetting;
        this.conversationSearchLayout = conversationSearchLayout;
        this.conversationTabLayout = conversationTabLayout;
        this.conversationTabs = conversationTabs;
        this.conversationViewpager = converstionViewpager;
    }
    
    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, so its
        // root-level size attributes take effect only once it is added to some parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ConversationBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout's own root rather than the
        // parent; attaching is done afterwards by hand, which fails on a null parent.
        View root = inflater.inflate(R.layout.conversation_base_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ConversationBaseFragmentBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        // ViewBindings.findChildViewById searches the children of rootView and returns null when
        // none has the ID; each null check breaks out with id still set to that lookup's ID.
        missingId: {
            id = R.id.conversation_group_setting;
            LinearLayout conversationGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (conversationGroupSetting == null) {
                break missingId;
            }
            
            id = R.id.conversation_search_layout;
            FrameLayout conversationSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationSearchLayout == null) {
                break missingId;
            }
            
            id = R.id.conversation_tab_layout;
            RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationTabLayout == null) {
                break missingId;
            }
            
            id = R.id.conversation_tabs;
            TabLayout conversationTabs = ViewBindings.findChildViewById(rootView, id);
            if (conversationTabs == null) {
                break missingId;
            }
            
            // The view pager is found under R.id.converstion_viewpager, exactly as that ID is
            // spelled in the resources; renaming it on only one side makes this lookup return
            // null.
            id = R.id.converstion_viewpager;
            ViewPager2 conversationViewpager = ViewBindings.findChildViewById(rootView, id);
            if (conversationViewpager == null) {
                break missingId;
            }
            
            // The cast requires the root to be a CoordinatorLayout; another root type throws
            // ClassCastException here even if all five children were found.
            return new ConversationBaseFragmentBinding((CoordinatorLayout) rootView,
                    conversationGroupSetting, conversationSearchLayout, conversationTabLayout,
                    conversationTabs, conversationViewpager);
        }
        // getResourceName turns the numeric ID into a "package:id/name" string for the message; an
        // ID with no resource entry makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
