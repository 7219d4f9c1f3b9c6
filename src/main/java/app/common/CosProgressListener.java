/*
 * Listener for COS progress callbacks; onProgress discards progress and max, and both constructors
 * do nothing.
 */
package app.common;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class CosProgressListener implements CosXmlProgressListener {

    public CosProgressListener() {
    }

    @Override
    public final void onProgress(long progress, long max) {
    }

    public CosProgressListener(int ignored) {
    }
}
