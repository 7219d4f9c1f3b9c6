// Stand-in for the support-library android.support.v4.view.ViewCompat, with the one method the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) calls; AndroidX's ViewCompat answers.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
