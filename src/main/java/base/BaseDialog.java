/*
 * Wraps AppCompatDialog so that any number of show and dismiss listeners can be attached, and
 * offers a chained builder that gathers content, window settings and listeners before the dialog
 * exists. BaseDialog registers itself as the platform's show and dismiss listener and passes each
 * event on to its lists. CommonDialogBuilder keeps each setting in a field: before create() a
 * setter only stores it, after create() it also applies it to the live dialog, so settings can
 * change while the dialog shows. create() needs a content view first, and show() creates the
 * dialog on first use.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.draratra.android.R;

import aop.ClickGuard;
import action.Poster;

import java.util.ArrayList;
import java.util.List;

/**
 * Base dialog of the app. Dialogs are put together with a {@link Builder}: a content view, its
 * gravity, size and animation, and click handling, then {@link Builder#show()}.
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {

    /**
     * Public so that the builder's create() can copy its collected listeners straight in.
     */
    public final List<OnShowListener> showListeners = new ArrayList<>();
    public final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private final List<DismissListener> queueListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, 0);
    }

    /** Theme 0 is the app's dialog theme (no title, transparent window, dimmed behind). */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId == 0 ? R.style.BaseDialogTheme : themeResId);
        // Registering itself here is what routes the platform's show and dismiss events into the
        // lists below.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    /**
     * Adding the same listener twice keeps one entry, so it is told once per dismiss.
     */
    public void setDismissListener(DismissListener listener) {
        if (!queueListeners.contains(listener)) {
            queueListeners.add(listener);
        }
    }

    public void removeDismissListener(DismissListener listener) {
        queueListeners.remove(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates a copy, so a listener may add or remove listeners while being told without a
        // ConcurrentModificationException.
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
        // Queue listeners are told only after every plain dismiss listener has run.
        for (DismissListener listener : new ArrayList<>(queueListeners)) {
            listener.onDialogDismissed(this);
        }
    }

    /** Told when the dialog is shown. */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /** Told when the dialog is dismissed. */
    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /** Told when the dialog is dismissed (the dialog queue listens this way). */
    public interface DismissListener {
        void onDialogDismissed(BaseDialog dialog);
    }

    /** Told when a button of the dialog is clicked. */
    public interface DialogButtonListener {
        void onButtonClick(BaseDialog dialog, View view);
    }

    /**
     * Puts a dialog together. B is the concrete builder, so chained setters return it.
     */
    public static class Builder<B extends Builder<?>> extends CommonDialogBuilder<B> {

        public Builder(Context context) {
            super(context);
        }
    }

    /**
     * Puts a dialog together (the app's common dialogs build on this name). B is the concrete
     * builder, so chained setters return it.
     */
    @SuppressWarnings("unchecked")
    public static class CommonDialogBuilder<B extends CommonDialogBuilder<?>> implements View.OnClickListener, Poster {

        protected final Context context;
        protected final Context builderContext;
        /**
         * Null when the context chain holds no Activity; show() and dismiss() then skip their
         * finishing check.
         */
        private final Activity activity;
        protected BaseDialog dialog;
        private View contentView;
        /**
         * Always 0, so unless a subclass's createDialog does otherwise, the dialog constructor
         * picks the app's dialog theme.
         */
        private final int themeId = 0;
        /**
         * -1 means no animation was chosen, and the window keeps its theme's animation.
         */
        private int animStyle = -1;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        public final List<OnShowListener> showListeners = new ArrayList<>();
            public final List<OnDismissListener> dismissListeners = new ArrayList<>();

        public CommonDialogBuilder(Context context) {
            this.context = context;
            this.builderContext = context;
            this.activity = findActivity(context);
        }

        private static Activity findActivity(Context context) {
            // Walks base contexts through wrappers such as a theme wrapper; an Activity is itself
            // a ContextWrapper, so it is tested before unwrapping.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a FrameLayout without attaching gives the view layout params from
            // the layout's own width and height, which setContentView(View) can then adopt.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentLayout(@LayoutRes int id) {
            return setContentView(id);
        }

        public B setContentView(View view) {
            contentView = view;
            // After create() the new view replaces the dialog's content directly, and the stored
            // size is left as it is.
            if (isCreated()) {
                dialog.setContentView(view);
                return (B) this;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The view's size is taken only while neither dimension was set: a root with width
            // match_parent and height 300px gives width -1 and height 300, while after
            // setWidth(500) both stay as they were.
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = params.width;
                height = params.height;
            }
            return (B) this;
        }

        public B setAnimStyle(int id) {
            animStyle = id;
            if (isCreated() && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            if (isCreated() && dialog.getWindow() != null) {
                dialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /** Where the dialog sits on the screen (a {@link Gravity} value). */
        public B setWindowGravity(int gravity) {
            return setGravity(gravity);
        }

        public B setWidth(int width) {
            this.width = width;
            applySize();
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            applySize();
            return (B) this;
        }

        private void applySize() {
            // Before create() the size is only stored, and create() applies it with the gravity.
            if (isCreated() && dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = width;
                params.height = height;
                dialog.getWindow().setAttributes(params);
            }
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (isCreated()) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (isCreated()) {
                dialog.setCanceledOnTouchOutside(cancelable && cancel);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            // Before create() listeners wait in the builder's lists and create() copies them into
            // the dialog; afterwards they go straight to the dialog.
            if (isCreated()) {
                dialog.addOnShowListener(listener);
            } else {
                showListeners.add(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            if (isCreated()) {
                dialog.addOnDismissListener(listener);
            } else {
                dismissListeners.add(listener);
            }
            return (B) this;
        }

        /** Builds the dialog from what was set so far. */
        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            // Each call makes a new dialog and keeps it in dialog; show() calls create() only when
            // none exists yet.
            dialog = createDialog(context, themeId);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // Android's setCanceledOnTouchOutside(true) makes the dialog cancelable again: only a cancelable one gets it
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.showListeners.addAll(showListeners);
            dialog.dismissListeners.addAll(dismissListeners);
            // Added after the builder's own dismiss listeners were copied in, so it runs after
            // them and calls removeAllCallbacks from Poster.
            dialog.addOnDismissListener(d -> removeAllCallbacks());
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                if (animStyle != -1) {
                    params.windowAnimations = animStyle;
                }
                window.setAttributes(params);
            }
            return dialog;
        }

        /** The dialog, built and not shown yet (the app shell's callers show it). */
        public BaseDialog build() {
            return create();
        }

        public BaseDialog createDialog(Context context, int themeId) {
            return new BaseDialog(context, themeId);
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void show() {
            // Nothing happens over a finishing or destroyed activity.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (!isCreated()) {
                create();
            }
            // A second show() while the dialog is showing changes nothing.
            if (isShowing()) {
                return;
            }
            dialog.show();
        }

        public void dismiss() {
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Activity getActivity() {
            return activity;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView must come first");
            }
            // Lookups go to the stored content view, so they work before create() as well.
            return contentView.findViewById(id);
        }

        public void setOnClickListener(View... views) {
            setOnClickListener(this, views);
        }

        public void setOnClickListener(View.OnClickListener listener, View... views) {
            // ClickGuard.wrap is called once, and the one wrapped listener is shared by all the
            // given views.
            View.OnClickListener guarded = ClickGuard.wrap(listener);
            for (View view : views) {
                view.setOnClickListener(guarded);
            }
        }

        /** Shows this text in the content view's TextView of this id. */
        public B setText(@IdRes int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        /** Loads the image at this address into the content view's ImageView of this id. */
        public B setImageUrl(@IdRes int id, String url) {
            Glide.with(context).load(url).into((ImageView) findViewById(id));
            return (B) this;
        }

        public void setOnClickListenerById(View.OnClickListener listener, @IdRes int... ids) {
            for (int id : ids) {
                setOnClickListener(listener, findViewById(id));
            }
        }

        /** Clicking the view with this id tells the listener, with the dialog. */
        public B addOnClickListener(@IdRes int id, DialogButtonListener listener) {
            // dialog is read when the click happens, so a listener added before create() still
            // gets the built dialog.
            setOnClickListener(v -> listener.onButtonClick(dialog, v), findViewById(id));
            return (B) this;
        }

        /** Adds the object as show and dismiss listener, for each of these it is. */
        public B register(Object listener) {
            // An object that is both kinds of listener is added as both.
            if (listener instanceof OnShowListener) {
                addOnShowListener((OnShowListener) listener);
            }
            if (listener instanceof OnDismissListener) {
                addOnDismissListener((OnDismissListener) listener);
            }
            return (B) this;
        }

        /**
         * Empty by default: setOnClickListener(View...) makes this builder the listener, so a
         * subclass overrides this to react to those clicks.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
