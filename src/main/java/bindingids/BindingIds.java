package bindingids;

/** The family bindings' variable ids (BR) under the names they read them by. */
public final class BindingIds extends binding.BR {
    public static final int all = _all;
    public static final int rank = unlockAmount;
    public static final int firstRankItem = firstData;
    public static final int secondRankItem = secondData;
    public static final int thirdRankItem = thirdData;
}
