package base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** {@link BaseFragmentAdapter} under the name some screens use. */
public class BasePagerAdapter<F extends Fragment> extends BaseFragmentAdapter<F> {

    public BasePagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
