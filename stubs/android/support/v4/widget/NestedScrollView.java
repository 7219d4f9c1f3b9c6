// Stand-in for the support-library android.support.v4.widget.NestedScrollView, which the pre-AndroidX
// refresh-layout-kernel (SmartRefreshLayout) tests views against and flings; the app uses AndroidX's.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    protected NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
