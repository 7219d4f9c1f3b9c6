/*
 * Does nothing: handle takes a date picker listener and a dialog and returns.
 */
package com.draratra.android.ui.dialog;

import base.BaseDialog;

/**
 * 监听器的默认空实现
 */
public final class DatePickerCallbacks {

    public static void handle(DatePickerDialog.DatePickerListener listener, BaseDialog dialog) {}
}
