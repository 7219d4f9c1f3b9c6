package tabs;

/** FlycoTabLayout's tab listener (onTabSelect / onTabReselect) under the name the app imports. */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
