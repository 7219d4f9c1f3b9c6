// Stand-in for the support-library android.support.v4.view.NestedScrollingParentHelper that the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) calls; the AndroidX helper does the work.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
