package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import aop.ClickGuard;
import action.ActivityHost;
import action.Poster;
import base.BaseActivity;

/**
 * Base fragment of the Java screens, hosted by an activity of type A: inflates
 * {@link #getLayoutId()}, then runs {@link #initView()} and {@link #initData()}.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener, ActivityHost, Poster,
        callback.HttpLifecycle<Object> {

    private A activity;
    private View rootView;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() <= 0) {
            return null;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // A page with @Subscribe methods gets the app's events while its view is there.
        if (base.BaseActivity.hasSubscriberMethods(this) && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        removeAllCallbacks();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        rootView = null;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** The activity this fragment is attached to; null when detached. */
    public A getAttachActivity() {
        return activity;
    }

    /** A string argument of this fragment. */
    public String getArgument(String key) {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(key);
    }

    public <V extends View> V findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void setOnClickListener(View... views) {
        View.OnClickListener guarded = ClickGuard.wrap(this);
        for (View view : views) {
            view.setOnClickListener(guarded);
        }
    }

    public void setOnClickListener(View.OnClickListener listener, View... views) {
        View.OnClickListener guarded = ClickGuard.wrap(listener);
        for (View view : views) {
            view.setOnClickListener(guarded);
        }
    }

    public void setOnClickListener(View.OnClickListener listener, int... ids) {
        View.OnClickListener guarded = ClickGuard.wrap(listener);
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(guarded);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /** A request of this fragment succeeded; the request's own callback handles the data. */
    @Override
    public void onSucceed(Object result) {
    }

    /** A request of this fragment failed: the user sees why (the server's message for a refused one). */
    @Override
    public void onFail(Exception e) {
        toast.ToastUtils2.show(e.getMessage());
    }

    public void toast(CharSequence text) {
        toast.ToastUtils2.show(text);
    }

    /** Clicks on these views of the page go to {@link #onClick(View)}. */
    public void setOnClickListener(@androidx.annotation.IdRes int... ids) {
        setOnClickListener(this, ids);
    }
}
