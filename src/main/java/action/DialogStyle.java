package action;

import android.view.Gravity;

/** Where a menu dialog sits: at the bottom, or centred. */
public final class DialogStyle {

    public static final int BOTTOM = Gravity.BOTTOM;

    public static final int CENTER = Gravity.CENTER;

    private DialogStyle() {
    }
}
