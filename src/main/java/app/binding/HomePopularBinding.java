/*
 * Declares the binding for the fragment_home_popular layout. It holds seven typed view references
 * and the bindable viewModel, and a subclass supplies setViewModel and the actual binding work.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type so callers read views
 * from its fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

import com.draratra.module.voice.room.AppResources;
import com.draratra.module.voice.room.viewmodel.HomeViewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomePopularBinding extends ViewDataBinding {

    /**
     * Read back by getViewModel. The subclass's setViewModel writes it and also flags a rebind,
     * whereas assigning this public field directly flags nothing.
     */
    @androidx.databinding.Bindable
    public HomeViewmodel viewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final XMarqueeView marqueeView;
    @NonNull
    public final XMarqueeView marqueeViewSecond;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Receives views that the subclass has already taken from its mapped bindings array and stores
     * each in its final field. The first three arguments go straight to ViewDataBinding.
     */
    public HomePopularBinding(Object object, View view, int i,
            Banner banner, XMarqueeView marqueeView, XMarqueeView marqueeViewSecond, CardView cardView, AppCompatImageView imageView,
            ViewPager2 viewPager, ConstraintLayout layout) {
        super(object, view, i);
            this.banner = banner;
        this.marqueeView = marqueeView;
            this.marqueeViewSecond = marqueeViewSecond;
        this.cardView = cardView;
            this.imageView = imageView;
        this.viewPager = viewPager;
            this.layout = layout;
    }

    public abstract void setViewModel(@Nullable HomeViewmodel viewModel);

    public @Nullable HomeViewmodel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HomePopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the returned view
        // stays detached from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object component) {
        return (HomePopularBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.fragment_home_popular, root, attachToRoot, component);
    }

    @NonNull
    public static HomePopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the caller must add getRoot() to a parent
        // itself.
        return (HomePopularBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.fragment_home_popular, null, false, component);
    }

    public static HomePopularBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_home_popular; it delegates to the
        // component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePopularBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomePopularBinding)ViewDataBinding.bind(component, view, AppResources.Layout.fragment_home_popular);
    }
}
