package tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a FlycoTabLayout (title and the icons shown selected and unselected), under the
 * getter names the app's tab entries implement.
 */
public interface TabEntity extends CustomTabEntity {

    String getTitle();

    int getSelectedIcon();

    int getUnselectedIcon();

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
        return getUnselectedIcon();
    }
}
