package permission;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Base of the app's permission callbacks: subclasses act on the grant; a denial is theirs to
 * handle after this one.
 */
public abstract class BasePermissionCallback implements OnPermissionCallback {

    public BasePermissionCallback() {
    }

    /** The int is not kept: the same as the constructor without it. */
    public BasePermissionCallback(int unused) {
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
    }
}
