package base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** {@link BaseFragmentAdapter} under the name some screens use. */
public class PagerFragmentAdapter<F extends Fragment> extends BaseFragmentAdapter<F> {

    public PagerFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    public PagerFragmentAdapter(Fragment fragment) {
        super(fragment);
    }
}
