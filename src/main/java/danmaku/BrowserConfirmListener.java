/*
 * Dialog button listener that, on confirm, hands its stored URL, context and the dialog to
 * BrowserView.BrowserActions.openUrl. Cancel does nothing, and both fields are fixed at
 * construction.
 */
package danmaku;

import android.content.Context;

import com.draratra.android.ui.dialog.MessageDialog;
import com.draratra.android.widget.BrowserView;

import base.BaseDialog;

public final class BrowserConfirmListener implements MessageDialog.ButtonListener {

  public final String url;
  public final Context context;

  public BrowserConfirmListener(String url, Context context) {
    this.url = url;
    this.context = context;
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    BrowserView.BrowserActions.openUrl(url, context, dialog);
  }

  @Override
  public void onCancel(BaseDialog dialog) {

  }
}
