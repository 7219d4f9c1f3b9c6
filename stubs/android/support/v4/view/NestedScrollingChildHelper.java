// Stand-in for the support-library android.support.v4.view.NestedScrollingChildHelper that the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) calls; the AndroidX helper does the work.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
