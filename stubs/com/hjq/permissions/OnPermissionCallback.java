// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served here):
// the callback of a permission request, with the members the app uses.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the permissions were granted; all is true when every one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never is true when the user said not to ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
