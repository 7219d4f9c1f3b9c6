/*
 * Holds a level range text and a level value; the int constructor ignores its argument.
 */
package com.draratra.android.ui.bean;

public class LevelBean {
    public String levelRange;

    public int levelValue;

    public LevelBean() {}

    public LevelBean(int i) {}
}
