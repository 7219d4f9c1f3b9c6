package base;

/** A page with its own title area (tabs) of a {@link BaseActivity} of type A. */
public abstract class TitleBarFragment<A extends BaseActivity> extends ActivityFragment<A> {

    /** Whether the page shows its tab row. */
    public boolean isTabEnabled() {
        return false;
    }
}
