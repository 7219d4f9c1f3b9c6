package base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen whose layout is a data-binding layout: {@link #binding} is bound to
 * {@link #getLayoutId()}, with this activity as lifecycle owner, then {@link #initContent(Bundle)}
 * runs. It leaves initView/initData to the subclass's own use.
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends CoreActivity {

    protected VB binding;
    /** Set by the subclass once its creation has begun. */
    protected boolean isCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initContent(savedInstanceState);
    }

    public VB getBinding() {
        return binding;
    }

    public abstract int getLayoutId();

    /** Sets up the bound views. */
    public abstract void initContent(Bundle savedInstanceState);
}
