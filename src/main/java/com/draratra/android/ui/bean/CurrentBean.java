/*
 * Plain holder of one record's operation, amount, time, purpose and notes.
 */
package com.draratra.android.ui.bean;

public class CurrentBean {
    public String notes;
    public String operationTime;
    public String operation;

    public String amount;

    public String purpose;
}
