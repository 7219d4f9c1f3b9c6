package moment;

/** Ids of the bindable names the moment bindings use (numbered as the moment binder mapper names them). */
public class BR {
    public static final int _all = 0;
    public static final int commentQuantity = 1;
    public static final int detailVM = 2;
    public static final int entity = 3;
    public static final int like = 4;
    public static final int likeQuantity = 5;
    public static final int momentData = 6;
    public static final int nickname = 7;
    public static final int viewModel = 8;
    public static final int createdTime = 9;
    public static final int data = 10;
    public static final int item = 11;
    public static final int userBase = 12;
}
