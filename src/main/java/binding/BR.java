package binding;

/** Ids of the bindable names the data bindings of the home module use. */
public class BR {
    public static final int _all = 0;
    public static final int firstData = 1;
    public static final int secondData = 2;
    public static final int thirdData = 3;
    public static final int unlockAmount = 4;
    public static final int viewModel = 5;
    public static final int hasOnlineRoom = 6;
}
