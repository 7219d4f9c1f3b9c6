/*
 * Binds the activity_register_info layout, a ConstraintLayout root with 24 required child views,
 * to one final field per view, so the screen's code can reach them without its own id lookups. The
 * inflate overloads inflate the layout without attaching and pass the root to bind, which searches
 * for each child in the order the fields are declared. The first id that cannot be found ends the
 * search, and a NullPointerException names it; otherwise the constructor stores the root and all
 * 24 views. Every field is final, so nothing changes after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.draratra.android.R;

/**
 * <p>
 * 注册信息界面的视图绑定
 */
public final class RegisterInfoBinding implements ViewBinding {

    /**
     * The inflated root itself; getRootView and getRoot both return it, the first typed as
     * ConstraintLayout and the second as View.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The seven ConstraintLayout children are the first views bind looks up, so a missing one
     * among them is reported before any other id.
     */
    @NonNull
    public final ConstraintLayout clAvatarView;

    @NonNull
    public final ConstraintLayout clFemaleView;

    @NonNull
    public final ConstraintLayout clGenderView;

    @NonNull
    public final ConstraintLayout clLoginProblemView;

    @NonNull
    public final ConstraintLayout clMaleView;

    @NonNull
    public final ConstraintLayout clMessageCodeLayout;

    @NonNull
    public final ConstraintLayout clNextStepView;

    @NonNull
    public final DatePicker dpDatePickerView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFemaleBgView;

    @NonNull
    public final ImageView ivFemaleEmojiView;

    /**
     * Held as a TextView, so the view with id ivFemaleTitleView must be a TextView, or bind fails
     * when casting it; the same holds for ivMaleTitleView.
     */
    @NonNull
    public final TextView ivFemaleTitleView;

    @NonNull
    public final ImageView ivLoginProblemView;

    @NonNull
    public final ImageView ivMaleBgView;

    @NonNull
    public final ImageView ivMaleEmojiView;

    @NonNull
    public final TextView ivMaleTitleView;

    @NonNull
    public final ImageView ivUploadAvatar;

    @NonNull
    public final ImageView ivUploadCamera;

    /**
     * Some field names differ from their ids: registerCountryBar, for example, is found by
     * register_country_bar. Renaming one therefore does not rename the other.
     */
    @NonNull
    public final LinearLayout registerCountryBar;

    /**
     * The country flag and name views use AppCompat types, so the layout must declare these ids on
     * AppCompatImageView and AppCompatTextView views or their subclasses.
     */
    @NonNull
    public final AppCompatImageView registerCountryFlagView;

    @NonNull
    public final AppCompatTextView registerCountryNameView;

    /**
     * Typed as the library's TitleBar, so the view with id titlebar must be a TitleBar or a
     * subclass of it.
     */
    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvSelectInfoView;

    @NonNull
    public final TextView tvStepNumView;

    public RegisterInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAvatarView,
            @NonNull ConstraintLayout clFemaleView, @NonNull ConstraintLayout clGenderView,
            @NonNull ConstraintLayout clLoginProblemView, @NonNull ConstraintLayout clMaleView,
            @NonNull ConstraintLayout clMessageCodeLayout, @NonNull ConstraintLayout clNextStepView,
            @NonNull DatePicker dpDatePickerView, @NonNull ImageView ivAvatar, @NonNull ImageView ivFemaleBgView,
            @NonNull ImageView ivFemaleEmojiView, @NonNull TextView ivFemaleTitleView,
            @NonNull ImageView ivLoginProblemView, @NonNull ImageView ivMaleBgView, @NonNull ImageView ivMaleEmojiView,
            @NonNull TextView ivMaleTitleView, @NonNull ImageView ivUploadAvatar, @NonNull ImageView ivUploadCamera,
            @NonNull LinearLayout registerCountryBar, @NonNull AppCompatImageView registerCountryFlagView,
            @NonNull AppCompatTextView registerCountryNameView, @NonNull TitleBar titlebar,
            @NonNull TextView tvSelectInfoView, @NonNull TextView tvStepNumView) {
        this.root = rootView;
        this.clAvatarView = clAvatarView;
        this.clFemaleView = clFemaleView;
        this.clGenderView = clGenderView;
        this.clLoginProblemView = clLoginProblemView;
        this.clMaleView = clMaleView;
        this.clMessageCodeLayout = clMessageCodeLayout;
        this.clNextStepView = clNextStepView;
        this.dpDatePickerView = dpDatePickerView;
        this.ivAvatar = ivAvatar;
        this.ivFemaleBgView = ivFemaleBgView;
        this.ivFemaleEmojiView = ivFemaleEmojiView;
        this.ivFemaleTitleView = ivFemaleTitleView;
        this.ivLoginProblemView = ivLoginProblemView;
        this.ivMaleBgView = ivMaleBgView;
        this.ivMaleEmojiView = ivMaleEmojiView;
        this.ivMaleTitleView = ivMaleTitleView;
        this.ivUploadAvatar = ivUploadAvatar;
        this.ivUploadCamera = ivUploadCamera;
        this.registerCountryBar = registerCountryBar;
        this.registerCountryFlagView = registerCountryFlagView;
        this.registerCountryNameView = registerCountryNameView;
        this.titlebar = titlebar;
        this.tvSelectInfoView = tvSelectInfoView;
        this.tvStepNumView = tvStepNumView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so that callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RegisterInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        missingId: {
            // Lookups run from clAvatarView down to tvStepNumView. Reordering them changes which
            // id is reported when several are missing, because only the first failure is named.
            id = R.id.clAvatarView;
            ConstraintLayout clAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (clAvatarView == null) {
                break missingId;
            }

            id = R.id.clFemaleView;
            ConstraintLayout clFemaleView = ViewBindings.findChildViewById(rootView, id);
            if (clFemaleView == null) {
                break missingId;
            }

            id = R.id.clGenderView;
            ConstraintLayout clGenderView = ViewBindings.findChildViewById(rootView, id);
            if (clGenderView == null) {
                break missingId;
            }

            id = R.id.clLoginProblemView;
            ConstraintLayout clLoginProblemView = ViewBindings.findChildViewById(rootView, id);
            if (clLoginProblemView == null) {
                break missingId;
            }

            id = R.id.clMaleView;
            ConstraintLayout clMaleView = ViewBindings.findChildViewById(rootView, id);
            if (clMaleView == null) {
                break missingId;
            }

            id = R.id.clMessageCodeLayout;
            ConstraintLayout clMessageCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMessageCodeLayout == null) {
                break missingId;
            }

            id = R.id.clNextStepView;
            ConstraintLayout clNextStepView = ViewBindings.findChildViewById(rootView, id);
            if (clNextStepView == null) {
                break missingId;
            }

            // A missing or wrongly typed view anywhere in the list stops construction. For
            // example, if the layout's dpDatePickerView is not a DatePicker, the assignment throws
            // ClassCastException before ivAvatar is searched.
            id = R.id.dpDatePickerView;
            DatePicker dpDatePickerView = ViewBindings.findChildViewById(rootView, id);
            if (dpDatePickerView == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivFemaleBgView;
            ImageView ivFemaleBgView = ViewBindings.findChildViewById(rootView, id);
            if (ivFemaleBgView == null) {
                break missingId;
            }

            id = R.id.ivFemaleEmojiView;
            ImageView ivFemaleEmojiView = ViewBindings.findChildViewById(rootView, id);
            if (ivFemaleEmojiView == null) {
                break missingId;
            }

            id = R.id.ivFemaleTitleView;
            TextView ivFemaleTitleView = ViewBindings.findChildViewById(rootView, id);
            if (ivFemaleTitleView == null) {
                break missingId;
            }

            id = R.id.ivLoginProblemView;
            ImageView ivLoginProblemView = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginProblemView == null) {
                break missingId;
            }

            id = R.id.ivMaleBgView;
            ImageView ivMaleBgView = ViewBindings.findChildViewById(rootView, id);
            if (ivMaleBgView == null) {
                break missingId;
            }

            id = R.id.ivMaleEmojiView;
            ImageView ivMaleEmojiView = ViewBindings.findChildViewById(rootView, id);
            if (ivMaleEmojiView == null) {
                break missingId;
            }

            id = R.id.ivMaleTitleView;
            TextView ivMaleTitleView = ViewBindings.findChildViewById(rootView, id);
            if (ivMaleTitleView == null) {
                break missingId;
            }

            id = R.id.ivUploadAvatar;
            ImageView ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadAvatar == null) {
                break missingId;
            }

            id = R.id.ivUploadCamera;
            ImageView ivUploadCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadCamera == null) {
                break missingId;
            }

            // Worked case: if register_country_bar is absent, the 18 earlier lookups succeed, id
            // is left as R.id.register_country_bar, and the remaining five ids are not searched.
            id = R.id.register_country_bar;
            LinearLayout registerCountryBar = ViewBindings.findChildViewById(rootView, id);
            if (registerCountryBar == null) {
                break missingId;
            }

            id = R.id.register_country_flag_view;
            AppCompatImageView registerCountryFlagView = ViewBindings.findChildViewById(rootView, id);
            if (registerCountryFlagView == null) {
                break missingId;
            }

            id = R.id.register_country_name_view;
            AppCompatTextView registerCountryNameView = ViewBindings.findChildViewById(rootView, id);
            if (registerCountryNameView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tvSelectInfoView;
            TextView tvSelectInfoView = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfoView == null) {
                break missingId;
            }

            id = R.id.tvStepNumView;
            TextView tvStepNumView = ViewBindings.findChildViewById(rootView, id);
            if (tvStepNumView == null) {
                break missingId;
            }

            // Reached only after all 24 lookups return non-null. The cast needs the inflated root
            // to be a ConstraintLayout; otherwise ClassCastException is thrown here.
            return new RegisterInfoBinding((ConstraintLayout) rootView, clAvatarView, clFemaleView, clGenderView,
                    clLoginProblemView, clMaleView, clMessageCodeLayout, clNextStepView, dpDatePickerView, ivAvatar,
                    ivFemaleBgView, ivFemaleEmojiView, ivFemaleTitleView, ivLoginProblemView, ivMaleBgView,
                    ivMaleEmojiView, ivMaleTitleView, ivUploadAvatar, ivUploadCamera, registerCountryBar,
                    registerCountryFlagView, registerCountryNameView, titlebar, tvSelectInfoView, tvStepNumView);
        }
        // Runs only after a break out of the labelled block. getResourceName renders id as
        // package:id/entry, so the message reads "Missing required view with ID:" followed by that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout parameters. Attaching
        // is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

}
