/*
 * The builder collects the text views and the button, then build hands a fixed copy to a new
 * enabler, registers it as the text watcher of each view, and sets the button's state once. After
 * that, every edit calls refresh, which disables the button at the first empty field.
 */
package app.core;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Keeps a button enabled only while every one of its input fields holds text. */
public final class InputEnabler implements TextWatcher {

    private final List<TextView> inputViews;
    private final View targetView;

    private InputEnabler(List<TextView> inputViews, View targetView) {
        this.inputViews = inputViews;
        this.targetView = targetView;
    }

    /** Checks the inputs now and after each change. */
    public void refresh() {
        if (targetView == null) {
            return;
        }
        // With no inputs the loop does nothing and the button ends enabled; a null target makes
        // refresh do nothing.
        for (TextView view : inputViews) {
            if (view.getText() == null || view.getText().toString().isEmpty()) {
                targetView.setEnabled(false);
                return;
            }
        }
        targetView.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refresh();
    }

    /** Set the inputs and the button, then {@link #build()}. */
    public static final class InputEnablerBuilder {

        public final Activity activity;
        public final List<TextView> inputViews = new ArrayList<>();
        public View targetView;

        public InputEnablerBuilder(Activity activity) {
            this.activity = activity;
        }

        public InputEnabler build() {
            // Views added to the builder after build are neither watched nor checked.
            InputEnabler enabler = new InputEnabler(new ArrayList<>(inputViews), targetView);
            for (TextView view : inputViews) {
                view.addTextChangedListener(enabler);
            }
            // Sets the state for text already present before any edit.
            enabler.refresh();
            return enabler;
        }
    }
}
