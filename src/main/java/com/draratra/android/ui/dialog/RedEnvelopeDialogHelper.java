/*
 * Declares an empty final class with no members.
 */
package com.draratra.android.ui.dialog;

public final class RedEnvelopeDialogHelper {
}
