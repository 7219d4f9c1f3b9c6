/*
 * Resolves a color resource through the context's resources and sets it as the given view's text
 * color.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

public final class TextColorUtils {

    public static void setTextColorRes(Context context, int resId, TextView textView) {
        int color = context.getResources().getColor(resId);
        textView.setTextColor(color);
    }
}
