/*
 * Reads resources, strings and drawables through a dialog builder's context, so callers that hold
 * only the builder need no context of their own.
 */
package action;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import base.BaseDialog;

/** Resources as a dialog builder reads them, from its context. */
public final class SignatureBuilder {

    private SignatureBuilder() {
    }

    public static Resources getResources(BaseDialog.CommonDialogBuilder<?> builder) {
        return builder.getContext().getResources();
    }

    public static String getString(BaseDialog.CommonDialogBuilder<?> builder, @StringRes int id) {
        return builder.getContext().getString(id);
    }

    public static Drawable getDrawable(BaseDialog.CommonDialogBuilder<?> builder, @DrawableRes int id) {
        // ContextCompat covers the drawable lookup on old API levels as well as new ones; the id
        // must name a drawable resource.
        return ContextCompat.getDrawable(builder.getContext(), id);
    }
}
