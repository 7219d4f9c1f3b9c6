package tabs;

/** The same tab type as {@link CustomTabEntity}, under the name StoreActivity imports. */
public interface TabEntity extends CustomTabEntity {
}
