/*
 * Ties the red packet record screen's layout to typed view fields through the AndroidX
 * data-binding framework, which builds the concrete binding and passes its views into the
 * constructor. Each static bind or inflate entry point without a component argument looks up the
 * default binding component and forwards to its deprecated overload. That overload hands the
 * layout resource to ViewDataBinding and casts the result back to this type. The fields are set
 * once at construction and expose two radio buttons with their group, a swipe-to-refresh
 * container, a list, a hint text and a toolbar.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draratra.android.R;

public abstract class ActivityRedPacketRecordBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Arguments are positional and ordered differently from the fields: the swipe refresh view
     * comes before the toolbar and the list. Views of the same type, such as the two radio
     * buttons, would compile but be silently swapped if passed out of order.
     */
    public ActivityRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton idRadioButton1,
                                          RadioButton idRadioButton2, RadioGroup idRadioGroup, SwipeRefreshLayout idSwipeRefresh,
                                          Toolbar idToolBar, RecyclerView recyclerView, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton1 = idRadioButton1;
        this.radioButton2 = idRadioButton2;
        this.radioGroup = idRadioGroup;
        this.swipeRefresh = idSwipeRefresh;
        this.toolBar = idToolBar;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
    }

    public static ActivityRedPacketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the framework's binding for this layout is an instance of this class;
        // otherwise it throws ClassCastException.
        return (ActivityRedPacketRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_red_packet_record);
    }

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false inflates the layout on its own, so the root's
        // layout parameters are not resolved against any container.
        return (ActivityRedPacketRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_packet_record, null, false, component);
    }

    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go straight to inflateInternal, so when attachToRoot is true
        // the inflated view is added to root there.
        return (ActivityRedPacketRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_red_packet_record, root, attachToRoot, component);
    }
}
