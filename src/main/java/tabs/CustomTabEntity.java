package tabs;

/**
 * A tab of a FlycoTabLayout under the getter names getTitle / getSelectedIcon / getUnSelectedIcon
 * that the app's tab entries implement.
 */
public interface CustomTabEntity extends com.flyco.tablayout.listener.CustomTabEntity {

    String getTitle();

    int getSelectedIcon();

    int getUnSelectedIcon();

    @Override
    default String getTabTitle() {
        return getTitle();
    }

    @Override
    default int getTabSelectedIcon() {
        return getSelectedIcon();
    }

    @Override
    default int getTabUnselectedIcon() {
        return getUnSelectedIcon();
    }
}
