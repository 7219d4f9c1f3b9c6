package app.core;

import com.tencent.mmkv.MMKV;

/**
 * The app's data cache as logout sees it (the other callers read and write its entries; their
 * members are the core helper's to add). reset() forgets everything cached for the signed-in user.
 */
public final class FileSizeFormatter {

    private static final String CACHE_ID = "app_data_cache";

    private FileSizeFormatter() {
    }

    public static void reset() {
        MMKV.mmkvWithID(CACHE_ID).clearAll();
    }
}
