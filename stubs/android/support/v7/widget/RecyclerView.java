// Stand-in for the support-library android.support.v7.widget.RecyclerView, which the pre-AndroidX
// refresh-layout-kernel (SmartRefreshLayout) tests views against and flings; the app uses AndroidX's.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    protected RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
