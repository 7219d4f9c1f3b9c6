// Stand-in for the BR class the data-binding compiler generates for the adapters library.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
