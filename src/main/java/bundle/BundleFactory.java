package bundle;

import android.os.Bundle;

/** Fresh argument bundles for dialogs and pages. */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle newBundle() {
        return new Bundle();
    }

    public static Bundle emptyBundle() {
        return new Bundle();
    }
}
