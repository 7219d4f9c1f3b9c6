/*
 * Holds a single flag telling whether data is being fetched; the flag can be changed through the
 * setter or by writing the public field directly.
 */
package com.draratra.android.manager.svga;

import org.jetbrains.annotations.NotNull;

public final class LoadDataStatusRecorder {

    public boolean fetchingData;

    public final boolean isFetchingData() {
        return this.fetchingData;
    }

    public final void setFetchingData(boolean isFetching) {
        this.fetchingData = isFetching;
    }

    @NotNull
    public String toString() {
        return "LoadSvgaDataStatusRecorder(isFetchingData=" + this.fetchingData + ")";
    }
}
