// Stand-in for the support-library android.support.v4.content.ContextCompat, with the one method the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) calls; AndroidX's ContextCompat answers.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
