/*
 * Declares an empty final class with no fields or methods.
 */
package com.draratra.android.ui.fragment;

public final class FragmentHolder {
}
