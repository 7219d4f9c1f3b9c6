/*
 * Does nothing: handle takes a time picker listener and a dialog and returns.
 */
package com.draratra.android.ui.dialog;

import base.BaseDialog;

/**
 * 监听器的默认空实现
 */
public final class TimePickerCallbacks {

    public static void handle(TimePickerDialog.TimePickerListener listener, BaseDialog dialog) {}
}
