// Stand-in for the support-library android.support.v4.view.ViewPager, which the pre-AndroidX
// refresh-layout-kernel (SmartRefreshLayout) tests views against; the app uses AndroidX's ViewPager.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    protected ViewPager(Context context) {
        super(context);
    }
}
