/*
 * Holds a name and an id for each of three category levels; the int constructor ignores its
 * argument.
 */
package com.draratra.android.ui.bean;

public class CategoryBean {
    public String level1Name;
    public String level1Id;
    public String level2Name;
    public String level2Id;

    public String level3Id;

    public String level3Name;

    public CategoryBean() {}

    public CategoryBean(int i) {}
}
