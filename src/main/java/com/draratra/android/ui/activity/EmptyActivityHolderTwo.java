/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.draratra.android.ui.activity;

public final class EmptyActivityHolderTwo {
}
