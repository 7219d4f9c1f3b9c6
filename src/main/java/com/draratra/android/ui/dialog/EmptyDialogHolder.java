/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package com.draratra.android.ui.dialog;

public final class EmptyDialogHolder {
}
