// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a tab strip of
// title views with an indicator line, driven by pager callbacks.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where a title view sits in the strip, in the navigator's coordinates. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
