package app.blur;

import android.content.Context;
import android.graphics.Bitmap;

/** Blur that does nothing; initialize always reports failure. */
public class NoOpBlur implements Blur {

    public NoOpBlur() {}

    public NoOpBlur(int i) {}

    @Override
    public boolean initialize(android.content.Context context, Bitmap bitmap, float blurRadius) {
        // Returning false tells the caller this backend cannot blur; blur and release then do
        // nothing.
        return false;
    }

    @Override
    public void blur(Bitmap inputBitmap, Bitmap outputBitmap) {
        // Intentionally no-op.
    }

    @Override
    public void release() {
        // Intentionally no-op.
    }
}
