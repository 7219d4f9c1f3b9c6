package base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import aop.ClickGuard;
import action.ActivityHost;
import action.Poster;
import com.hjq.bar.TitleBar;
import statusbar.StatusBarConfig;

/**
 * Base screen of the app: inflates {@link #getLayoutId()}, then runs {@link #initView()} and
 * {@link #initData()}. Also: the status bar, click wiring, posting to the main thread, the loading
 * dialog, intent extras and the soft keyboard.
 */
public abstract class BaseActivity extends CoreActivity implements View.OnClickListener, ActivityHost, Poster,
        TitleBar.OnTitleBarListener {

    private StatusBarConfig statusBarConfig;
    private TitleBar titleBar;
    private BaseDialog loadingDialog;
    private int loadingCount;
    private int keyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public BaseActivity() {
        super();
    }

    /** The id given here is set by AppCompatActivity itself; 0 leaves it to {@link #getLayoutId()}. */
    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        // A screen with @Subscribe methods gets the app's events while it lives.
        if (hasSubscriberMethods(this) && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    /** Whether the screen, page or dialog has @Subscribe methods (then it registers with the EventBus). */
    public static boolean hasSubscriberMethods(Object owner) {
        for (java.lang.reflect.Method method : owner.getClass().getMethods()) {
            if (method.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void initActivity() {
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentLayout(getLayoutId());
            initSoftKeyboard();
        }
        titleBar = findTitleBar(findViewById(android.R.id.content));
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            // The title the layout gives its bar is the screen's title (the app's label does not replace it).
            if (!TextUtils.isEmpty(titleBar.getTitle())) {
                setTitle(titleBar.getTitle());
            }
        }
        if (isStatusBarEnabled()) {
            getStatusBarConfig().apply();
            // The screen draws under the status bar: its title bar is kept clear of it.
            if (titleBar != null) {
                StatusBarConfig.setTitleBar(this, titleBar);
            }
        }
    }

    /** Puts the layout on screen. */
    protected void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public Context getContext() {
        return this;
    }

    // ---- status bar ----

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    @NonNull
    public StatusBarConfig getStatusBarConfig() {
        if (statusBarConfig == null) {
            statusBarConfig = createStatusBarConfig();
        }
        return statusBarConfig;
    }

    @NonNull
    public StatusBarConfig createStatusBarConfig() {
        return StatusBarConfig.with(this).statusBarDarkFont(isStatusBarDarkFont());
    }

    // ---- title bar ----

    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's title goes to its title bar, when it has one. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public void toast(CharSequence text) {
        toast.ToastUtils2.show(text);
    }

    /** The icon shown before the title in the title bar, when the screen has one. */
    public void setTitleIcon(android.graphics.drawable.Drawable drawable) {
        if (titleBar != null) {
            titleBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
    }

    // ---- clicks ----

    public void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    public void setOnClickListener(View.OnClickListener listener, View... views) {
        View.OnClickListener guarded = ClickGuard.wrap(listener);
        for (View view : views) {
            view.setOnClickListener(guarded);
        }
    }

    public void setOnClickListeners(View... views) {
        setOnClickListener(this, views);
    }

    /** Clicks on the views with these ids go to the listener. */
    public void setOnClickListener(View.OnClickListener listener, @androidx.annotation.IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                setOnClickListener(listener, view);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    // ---- loading dialog ----

    /** Shows the loading dialog; each call needs its {@link #hideDialog()}. */
    public void showDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        loadingCount++;
        if (loadingDialog == null) {
            FrameLayout box = new FrameLayout(this);
            ProgressBar progress = new ProgressBar(this);
            box.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingDialog = new BaseDialog.Builder<>(this)
                    .setContentView(box)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingCount > 0) {
            loadingCount--;
        }
        if (loadingCount != 0 || loadingDialog == null || !loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.dismiss();
    }

    // ---- intent extras ----

    public boolean getBoolean(String name, boolean defaultValue) {
        return getIntent().getBooleanExtra(name, defaultValue);
    }

    // ---- soft keyboard ----

    /** Tells {@link #onKeyboardHeightChanged(int)} when the soft keyboard opens, resizes or closes. */
    protected void initSoftKeyboard() {
        final View content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        keyboardListener = () -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int height = content.getRootView().getHeight() - visible.bottom;
            // Less than an eighth of the screen is taken to be the navigation bar, not a keyboard.
            if (height < content.getRootView().getHeight() / 8) {
                height = 0;
            }
            if (height != keyboardHeight) {
                keyboardHeight = height;
                onKeyboardHeightChanged(height);
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /** The soft keyboard's height in pixels changed (0: it closed). */
    public void onKeyboardHeightChanged(int height) {
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        removeAllCallbacks();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        View content = findViewById(android.R.id.content);
        if (content != null && keyboardListener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        super.onDestroy();
    }
}
