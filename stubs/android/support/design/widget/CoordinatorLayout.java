// Stand-in for the support-library android.support.design.widget.CoordinatorLayout, which the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) tests its parents against; the app uses AndroidX's.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    protected CoordinatorLayout(Context context) {
        super(context);
    }
}
