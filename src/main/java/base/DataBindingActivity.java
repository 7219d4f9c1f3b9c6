package base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A {@link BaseActivity} whose layout is a data-binding layout: {@link #binding} is bound to it,
 * with this activity as lifecycle owner, before {@link #initView(Bundle)} runs.
 */
public abstract class DataBindingActivity<DB extends ViewDataBinding> extends BaseActivity {

    protected DB binding;
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
    }

    public DB getBinding() {
        return binding;
    }

    @Override
    public final void initView() {
        initView(savedState);
    }

    /** Sets up the bound views; the state is the one onCreate was given. */
    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /** Back was pressed: by default the screen closes. */
    public void onBack() {
        super.onBackPressed();
    }
}
