package tab;

/** FlycoTabLayout's tab listener (onTabSelect / onTabReselect) under the name the app imports. */
public interface TabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
