package tab;

/**
 * FlycoTabLayout's tab listener under the method names onTabSelected / onTabReselected that the
 * app's listeners implement.
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {

    void onTabSelected(int position);

    void onTabReselected(int position);

    @Override
    default void onTabSelect(int position) {
        onTabSelected(position);
    }

    @Override
    default void onTabReselect(int position) {
        onTabReselected(position);
    }
}
