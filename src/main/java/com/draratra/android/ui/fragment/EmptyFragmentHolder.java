/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.draratra.android.ui.fragment;

public final class EmptyFragmentHolder {
}
