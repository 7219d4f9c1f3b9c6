package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blur backend: set up for a bitmap and radius, blur input into output, free what it holds.
 */
public interface Blur {
    /** Returns false when this backend cannot run here (the caller then picks another). */
    boolean initialize(Context context, Bitmap bitmap, float blurRadius);

    void blur(Bitmap inputBitmap, Bitmap outputBitmap);

    void release();
}
