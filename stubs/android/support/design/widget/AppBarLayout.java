// Stand-in for the support-library android.support.design.widget.AppBarLayout, which the pre-AndroidX
// refresh-layout-kernel (SmartRefreshLayout) listens to inside a support CoordinatorLayout; the app
// uses Material's AppBarLayout.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    protected AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
