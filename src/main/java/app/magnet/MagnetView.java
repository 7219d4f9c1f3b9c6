package app.magnet;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A floating view that snaps to the nearest screen edge; its MagnetListener hears the snaps.
 */
public class MagnetView extends FrameLayout {
    private MagnetListener magnetListener;

    public MagnetView(Context context) {
        super(context);
    }

    public void setMagnetListener(MagnetListener listener) {
        magnetListener = listener;
    }

    public MagnetListener getMagnetListener() {
        return magnetListener;
    }
}
