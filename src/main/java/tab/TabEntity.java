package tab;

/**
 * A tab of a FlycoTabLayout, as {@link tabs.CustomTabEntity}, with the unselected icon under the
 * getter name getUnselectedIcon that the app's tab entries here implement.
 */
public interface TabEntity extends tabs.CustomTabEntity {

    int getUnselectedIcon();

    @Override
    default int getUnSelectedIcon() {
        return getUnselectedIcon();
    }
}
