/*
 * Transfer-state listener for COS transfers; onStateChanged ignores each state it receives, and
 * the int constructor argument goes unused.
 */
package app.common;

import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

public final class CosTransferStateListener implements TransferStateListener {

    public CosTransferStateListener() {
    }

    @Override
    public final void onStateChanged(TransferState state) {
    }

    public CosTransferStateListener(int ignored) {
    }
}
