/*
 * Holds typed, final references to the views of the dialog_more_action layout so callers can reach
 * its buttons, row containers and labels without repeated lookups. An instance comes from one of
 * the two inflate methods, which build the view tree and pass its root to bind, or from calling
 * bind directly on a tree already inflated. bind looks up each of the twenty-one required children
 * by id in a fixed order and throws on the first one absent. Only then does it call the
 * constructor, so every field of an instance it returns points at a view under the same root. No
 * other state is kept and nothing happens after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot; all
 * fields are public and final and set once in the constructor.
 */
public final class DialogMoreActionBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to ConstraintLayout; getRoot and getRootLayout both
     * return it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCleanMsg;

    /**
     * The only button typed AppCompatImageButton, while the others are ImageView; the view with id
     * btn_ear_monitor must be assignable to this class, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton btnEarMonitor;

    @NonNull
    public final ImageView btnMicSeat;

    @NonNull
    public final ImageView btnMusic;

    @NonNull
    public final ImageView btnRoomLock;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ImageView btnStore;

    @NonNull
    public final ImageView btnTheme;

    /**
     * Set from the constructor parameter layouTools1, which bind fills from the view with id
     * layou_tools_1, so the field, the parameter and the id are each spelled differently.
     */
    @NonNull
    public final LinearLayout layoutTools1;

    @NonNull
    public final LinearLayout layoutTools2;

    @NonNull
    public final LinearLayout layoutCleanMsg;

    @NonNull
    public final LinearLayout layoutLock;

    @NonNull
    public final LinearLayout layoutMicDetection;

    @NonNull
    public final LinearLayout layoutMicSeat;

    @NonNull
    public final LinearLayout layoutMusic;

    @NonNull
    public final LinearLayout layoutSettings;

    @NonNull
    public final LinearLayout layoutStore;

    @NonNull
    public final LinearLayout layoutTheme;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvEarMonitor;

    @NonNull
    public final TextView tvMicSetting;

    public DialogMoreActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCleanMsg,
            @NonNull AppCompatImageButton btnEarMonitor, @NonNull ImageView btnMicSeat,
            @NonNull ImageView btnMusic, @NonNull ImageView btnRoomLock,
            @NonNull ImageView btnSettings, @NonNull ImageView btnStore, @NonNull ImageView btnTheme,
            @NonNull LinearLayout layouTools1, @NonNull LinearLayout layouTools2,
            @NonNull LinearLayout layoutCleanMsg, @NonNull LinearLayout layoutLock,
            @NonNull LinearLayout layoutMicDetection, @NonNull LinearLayout layoutMicSeat,
            @NonNull LinearLayout layoutMusic, @NonNull LinearLayout layoutSettings,
            @NonNull LinearLayout layoutStore, @NonNull LinearLayout layoutTheme,
            @NonNull TextView title, @NonNull TextView tvEarMonitor, @NonNull TextView tvMicSetting) {
        this.rootView = rootView;
        this.btnCleanMsg = btnCleanMsg;
        this.btnEarMonitor = btnEarMonitor;
        this.btnMicSeat = btnMicSeat;
        this.btnMusic = btnMusic;
        this.btnRoomLock = btnRoomLock;
        this.btnSettings = btnSettings;
        this.btnStore = btnStore;
        this.btnTheme = btnTheme;
        this.layoutTools1 = layouTools1;
        this.layoutTools2 = layouTools2;
        this.layoutCleanMsg = layoutCleanMsg;
        this.layoutLock = layoutLock;
        this.layoutMicDetection = layoutMicDetection;
        this.layoutMicSeat = layoutMicSeat;
        this.layoutMusic = layoutMusic;
        this.layoutSettings = layoutSettings;
        this.layoutStore = layoutStore;
        this.layoutTheme = layoutTheme;
        this.title = title;
        this.tvEarMonitor = tvEarMonitor;
        this.tvMicSetting = tvMicSetting;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its layout
     * methods without a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding contract by returning the root typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes get no LayoutParams
     * from a parent, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of the
        // parent, while a non-null parent still supplies LayoutParams for it; attaching is then
        // done by hand below.
        final View root = inflater.inflate(R.layout.dialog_more_action, parent, false);
        // With attachToParent true the parent must be non-null, since a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required child is missing the exception is thrown
        // while the root already sits inside parent.
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and stops at the first absent one, so when several are
     * missing only the first is named. Example: a tree holding btn_clean_msg, btn_ear_monitor and
     * btn_mic_seat but no btn_music passes three checks and throws with a message ending in the
     * full resource name, of the form package:id/btn_music.
     */
    @NonNull
    public static DialogMoreActionBinding bind(@NonNull final View rootParam) {
        // findChildViewById returns null when no view below rootParam has the id; a match of an
        // incompatible class instead throws ClassCastException on this assignment.
        final ImageView btnCleanMsg = ViewBindings.findChildViewById(rootParam, R.id.btn_clean_msg);

        if (btnCleanMsg == null) {
            // getResourceName turns the numeric id into a readable name for the message; it throws
            // Resources.NotFoundException itself if the id is unknown to rootParam's resources.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_clean_msg)));
        }
        final AppCompatImageButton btnEarMonitor = ViewBindings.findChildViewById(rootParam,
                    R.id.btn_ear_monitor);

        if (btnEarMonitor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_ear_monitor)));
        }
        final ImageView btnMicSeat = ViewBindings.findChildViewById(rootParam, R.id.btn_mic_seat);

        if (btnMicSeat == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_mic_seat)));
        }
        final ImageView btnMusic = ViewBindings.findChildViewById(rootParam, R.id.btn_music);

        if (btnMusic == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_music)));
        }
        final ImageView btnRoomLock = ViewBindings.findChildViewById(rootParam, R.id.btn_room_lock);

        if (btnRoomLock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_room_lock)));
        }
        final ImageView btnSettings = ViewBindings.findChildViewById(rootParam, R.id.btn_settings);

        if (btnSettings == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_settings)));
        }
        final ImageView btnStore = ViewBindings.findChildViewById(rootParam, R.id.btn_store);

        if (btnStore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_store)));
        }
        final ImageView btnTheme = ViewBindings.findChildViewById(rootParam, R.id.btn_theme);

        if (btnTheme == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.btn_theme)));
        }
        // The id is spelled layou_tools_1, so renaming it in the layout requires changing it here
        // and in the check below.
        final LinearLayout layouTools1 = ViewBindings.findChildViewById(rootParam, R.id.layou_tools_1);

        if (layouTools1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layou_tools_1)));
        }
        final LinearLayout layouTools2 = ViewBindings.findChildViewById(rootParam, R.id.layou_tools_2);

        if (layouTools2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layou_tools_2)));
        }
        final LinearLayout layoutCleanMsg = ViewBindings.findChildViewById(rootParam,
                    R.id.layout_clean_msg);

        if (layoutCleanMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_clean_msg)));
        }
        final LinearLayout layoutLock = ViewBindings.findChildViewById(rootParam, R.id.layout_lock);

        if (layoutLock == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_lock)));
        }
        final LinearLayout layoutMicDetection = ViewBindings.findChildViewById(rootParam,
                    R.id.layout_mic_detection);

        if (layoutMicDetection == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_mic_detection)));
        }
        final LinearLayout layoutMicSeat = ViewBindings.findChildViewById(rootParam,
                    R.id.layout_mic_seat);

        if (layoutMicSeat == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_mic_seat)));
        }
        final LinearLayout layoutMusic = ViewBindings.findChildViewById(rootParam, R.id.layout_music);

        if (layoutMusic == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_music)));
        }
        final LinearLayout layoutSettings = ViewBindings.findChildViewById(rootParam, R.id.layout_settings);

        if (layoutSettings == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_settings)));
        }
        final LinearLayout layoutStore = ViewBindings.findChildViewById(rootParam, R.id.layout_store);

        if (layoutStore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_store)));
        }
        final LinearLayout layoutTheme = ViewBindings.findChildViewById(rootParam, R.id.layout_theme);

        if (layoutTheme == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.layout_theme)));
        }
        // Unlike every other lookup here, this id comes from another package's R class, so the
        // layout's title view must carry that id for the check below to pass.
        final TextView title = ViewBindings.findChildViewById(rootParam, com.youth.banner.R.id.title);

        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(com.youth.banner.R.id.title)));
        }
        final TextView tvEarMonitor = ViewBindings.findChildViewById(rootParam, R.id.tv_ear_monitor);

        if (tvEarMonitor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.tv_ear_monitor)));
        }
        final TextView tvMicSetting = ViewBindings.findChildViewById(rootParam, R.id.tv_mic_setting);

        if (tvMicSetting == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootParam.getResources().getResourceName(R.id.tv_mic_setting)));
        }
        // Reached only after all twenty-one lookups succeed; the root cast throws
        // ClassCastException if the layout's root is not a ConstraintLayout, even though every
        // child was found.
        return new DialogMoreActionBinding((ConstraintLayout) rootParam, btnCleanMsg, btnEarMonitor, btnMicSeat, btnMusic, btnRoomLock, btnSettings, btnStore, btnTheme, layouTools1, layouTools2, layoutCleanMsg, layoutLock, layoutMicDetection, layoutMicSeat, layoutMusic, layoutSettings, layoutStore, layoutTheme, title, tvEarMonitor, tvMicSetting);
    }
}
