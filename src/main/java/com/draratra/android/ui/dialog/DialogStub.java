/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.draratra.android.ui.dialog;

public final class DialogStub {
}
