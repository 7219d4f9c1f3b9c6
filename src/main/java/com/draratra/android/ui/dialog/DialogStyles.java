/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.draratra.android.ui.dialog;

public final class DialogStyles {
}
