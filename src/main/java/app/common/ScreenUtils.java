/*
 * Static helpers that read the default display's metrics through the WindowManager and use them to
 * convert between dp, sp and px, to report screen, status bar and navigation bar sizes, and to
 * find a view's touch area relative to an ancestor. Most size methods go through
 * getDisplayMetrics2, which gives the usable display size, while getRealScreenHeight calls
 * getRealMetrics by reflection to include system bars, and getNavigationBarHeight subtracts the
 * two. The window-styling methods change status bar appearance, and the vendor-specific ones flip
 * flags found by reflection, printing and ignoring any failure. No state is kept, so each call
 * fetches fresh metrics and follows the current rotation.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * dip转化为px
     *
     * @param context context
     * @param dip     dip
     * @return px
     */
    public static int dipToPx(Context context, float dip) {
        // Adds half a unit in the direction of the sign before the int cast truncates toward zero,
        // so rounding is symmetric: 10 dip at density 2.75 gives 27.5 + 0.5 = 28, and -10 dip
        // gives -27.5 - 0.5 = -28.
        return (int) (dip * getDensity(context) + 0.5f * (dip > 0 ? 1 : -1));
    }

    /**
     * 真实屏幕高度与可用屏幕高度之差
     */
    public static int getNavigationBarHeight(Context context) {
        // getScreenHeight excludes system decoration while getRealScreenHeight includes it, so the
        // difference is the hidden bar height; if the reflective lookup fails the real height is 0
        // and the result comes out negative.
        return getRealScreenHeight(context) - getScreenHeight(context);
    }

    /**
     * 获取实际屏幕的density
     *
     * @param context context
     * @return density
     */
    public static float getDensity(Context context) {
        return getDisplayMetrics2(context).density;
    }

    /**
     * 获取屏幕dpi
     *
     * @param context context
     * @return densityDpi
     */
    public static float getDensityDpi(Context context) {
        return getDisplayMetrics2(context).densityDpi;
    }

    /**
     * @return 获取默认显示器的DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context mContext) {
        // Metrics come from the default display of the context's WindowManager, so sizes exclude
        // system bars and follow the current rotation; getScreenMetrics performs the same lookup.
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = null;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {

            d = windowManager.getDefaultDisplay();
        }
        d.getMetrics(metrics);
        return metrics;
    }

    /**
     * Calls Display.getRealMetrics by reflection to get the full physical height including system
     * bars; any failure is printed and 0 is returned.
     */
    public static int getRealScreenHeight(Context mContext) {
        int mHeight = 0;

        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(d, metrics);
            mHeight = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHeight;
    }

    /**
     * 获取指定view 能够获取到点击事件的区域
     *
     * @param parent 最外层view
     * @param child  指定view
     * @return 限定在最外层view内的点击区域
     */
    public static Rect getViewRectInWindow(View parent, View child) {
        // Both views are required; a null one is rejected before any walking starts.
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        Rect childRect = new Rect();
        Rect parentRect = new Rect();

        Context context = child.getContext();
        View decorView = null;
        // Only an Activity context yields a decor view to stop at; otherwise the walk ends only on
        // reaching parent, or throws when it runs out of ancestors.
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }

        // When the child is the parent itself, its own hit rect, already relative to its own
        // parent, is returned directly.
        if (child == parent) {
            child.getHitRect(childRect);
            return childRect;
        }
        View curView = child;
        // Walks up from the child adding each view's left and top offset within its parent, so the
        // sum is the child's position relative to parent, or to the decor view if that is reached
        // first.
        while (curView != decorView && curView != parent) {
            curView.getHitRect(parentRect);
            if (!curView.getClass().equals("NoSaveStateFrameLayout")) {
                childRect.left = childRect.left + parentRect.left;
                childRect.top = childRect.top + parentRect.top;
            }
            curView = (View) curView.getParent();
            // A null parent means the chain ended without meeting parent or the decor view, so the
            // view is not attached to this window.
            if (curView == null) {
                throw new IllegalArgumentException("the view is not showing in the window!");
            }
            // Content inside a scrolled ScrollView is drawn shifted up by scrollY, so that amount
            // is subtracted; the horizontal case below does the same with scrollX.
            if (curView.getParent() instanceof ScrollView) {
                ScrollView view = (ScrollView) curView.getParent();
                int scrollY = view.getScrollY();
                childRect.top = childRect.top - scrollY;
            }
            if (curView.getParent() instanceof HorizontalScrollView) {
                HorizontalScrollView view = (HorizontalScrollView) curView.getParent();
                int scrollX = view.getScrollX();
                childRect.left = childRect.left - scrollX;
            }
            //处理ViewPager情况
            if (curView.getParent() != null && curView.getParent() instanceof ViewPager) {
                // Jumping to the ViewPager skips adding the page view's own layout offset inside
                // the pager; the pager's own offset is then added on the next pass.
                curView = (View) curView.getParent();
            }
        }
        // Right and bottom come from the measured size, so the child must have been measured for
        // the rect to have any width or height.
        childRect.right = childRect.left + child.getMeasuredWidth();
        childRect.bottom = childRect.top + child.getMeasuredHeight();
        return childRect;
    }

    /**
     * @param context Context
     * @return 获取当前显示器的数目
     */
    public static int getDisplayCount(Context context) {
        // Counts every display DisplayManager knows about, including secondary ones, not only the
        // default display.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();
        return displays.length;
    }

    /**
     * 获取屏幕高度
     *
     * @param context context
     * @return 屏幕高度 px
     */
    public static int getScreenHeight(Context context) {
        // Usable height in px for the current orientation, excluding system decoration.
        return getDisplayMetrics2(context).heightPixels;
    }

    /**
     * @return 获取默认显示器的DisplayMetrics
     */
    public static DisplayMetrics getScreenMetrics(Context mContext) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = null;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {

            d = windowManager.getDefaultDisplay();
        }
        d.getMetrics(metrics);
        return metrics;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return 屏幕宽度 px
     */
    public static int getScreenWidth(Context context) {

        // Width in px for the current orientation, so it swaps with the height after rotation.
        return getDisplayMetrics2(context).widthPixels;
    }

    /**
     * 获取像素比例值（x方向）
     *
     * @param context context
     * @return xdpi
     */
    public static float getXdpi(Context context) {
        // Physical pixels per inch along x as reported by the display, which can differ from
        // densityDpi.
        return getDisplayMetrics2(context).xdpi;
    }


    /**
     * 获取像素比例值（y方向）
     *
     * @param context context
     * @return ydpi
     */
    public static float getYdpi(Context context) {

        return getDisplayMetrics2(context).ydpi;
    }

    /**
     * 获取手机状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Starts at -1, which is returned when no height is found, for example when the resource
        // lookup yields no identifier or the fallback density has no entry.
        int statusBarHeight = -1;
        try {
            // From API 30 the platform dimension is looked up by name; on older releases the
            // internal dimension class is read by reflection to obtain the same resource id.
            if (Build.VERSION.SDK_INT >= 30) {
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = context.getResources()
                            .getDimensionPixelSize(identifier);
                }
            } else {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int heightTmp = Integer.parseInt(clazz.getField("status_bar_height")
                        .get(object).toString());
                statusBarHeight = context.getResources()
                        .getDimensionPixelSize(heightTmp);
            }
        } catch (Exception e) {
            e.printStackTrace();

            // 如果获取失败，根据屏幕密度使用大概值
            float screenDensity = context.getResources()
                    .getDisplayMetrics().density;
            // Fallback pixel approximations keyed on exact density values: density 2.0 gives 50 px
            // and 1.5 gives 38; any other density, such as 3.0, leaves -1.
            if (screenDensity == 2.0f) {
                statusBarHeight = 50;
            } else if (screenDensity == 1.5f) {
                statusBarHeight = 38;
            } else if (screenDensity == 1.0f) {
                statusBarHeight = 25;
            } else if (screenDensity == 0.75) {
                statusBarHeight = 19;
            }
        }
        return statusBarHeight;
    }

    /**
     * 获取Activity中内容区域的top值
     *
     * @param mActivity Activity
     * @return top
     */
    public static int getContentTop(Activity mActivity) {
        //获取Window
        Window window = mActivity.getWindow();
        //获取内容布局
        View contentLayout = window.findViewById(Window.ID_ANDROID_CONTENT);
        // This is the content view's top within its parent and only means something after layout;
        // before that getTop returns 0.
        int top = contentLayout.getTop();
        return top;
    }

    /**
     * @return 经过横屏竖屏改变之后的 当前屏幕的高度
     */
    public static float getScreenHeightDp(Context context) {
        // Pixel height divided by density and rounded, e.g. 2340 px at density 3.0 gives 780 dp;
        // calling after rotation gives the new orientation's height.
        float density = getDisplayMetrics2(context).density;
        int screenHeight = getDisplayMetrics2(context).heightPixels;
        return Math.round(screenHeight / density);
    }

    /**
     * @return 经过横屏竖屏改变之后的 当前屏幕的宽度
     */
    public static int getScreenWidthDp(Context context) {
        float density = getDisplayMetrics2(context).density;
        int screenWidth = getDisplayMetrics2(context).widthPixels;
        return Math.round(screenWidth / density);
    }


    /**
     * 设置沉浸状态栏
     *
     * @param window window
     */
    public static void setTransparentStatusBar(Window window) {
        // Clearing the translucent flag and adding the system-bar-backgrounds flag are both needed
        // for setStatusBarColor to take effect; the layout flags let content extend under the
        // status bar with stable insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 判断屏幕是否是长屏幕
     */
    public static boolean isLongScreen(Context aContext) {
        try {
            int lWidth = ScreenUtils.getDisplayMetrics2(aContext).widthPixels;
            int lHeight = ScreenUtils.getDisplayMetrics2(aContext).heightPixels;
            // Long means at least 720 px wide and a height-to-width ratio of at least 1.8: 1080 x
            // 2340 gives 2.17 and passes, 1080 x 1920 gives 1.78 and fails, and in landscape the
            // ratio is below 1 so it is false.
            if (lWidth >= 720 && ((lHeight * 1.0f) / (lWidth * 1.0f) >= 1.8f)) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * px转dp
     */
    public static int pxToDp(Context context, int pxValue) {
        float density = getDisplayMetrics2(context).density;
        // Rounds half away from zero like dipToPx: 31 px at density 2.0 gives 15.5 + 0.5 = 16.
        return (int) (pxValue / density + 0.5f * (pxValue > 0 ? 1 : -1));

    }



    /**
     * px转sp
     */
    public static int pxToSp(Context context, float pxValue) {
        float fontScale = getDisplayMetrics2(context).scaledDensity;
        // scaledDensity includes the user's font size setting; the fixed +0.5 rounds to nearest
        // only for non-negative values.
        return (int) (pxValue / fontScale + 0.5f);

    }


    /**
     * Reads a bit constant and the per-window flags field from LayoutParams by reflection, sets or
     * clears that bit, then reapplies the attributes; where those fields do not exist the
     * exception is printed and the window is left untouched.
     */
    public static void setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        public static void setMiuiStatusBarDarkIcon (Activity activity,boolean darkmode){
                try {
                    Window window = activity.getWindow();
                    Class<? extends Window> clazz = activity.getWindow().getClass();
                    int darkModeFlag;
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    // The field is static, so the object passed to getInt is ignored.
                    darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it,
                    // while passing 0 with the flag as mask clears it; failures are printed and
                    // ignored.
                    if (darkmode) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体

                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }

        /**
         * sp转px
         *
         * @param context context
         * @param spValue spValue
         * @return px
         */
        public static int spToPx (Context context,float spValue){
            // scaledDensity applies the user's font scale, so 14 sp at a scaled density of 3.0
            // gives 42 + 0.5 = 42.5, truncated to 42.
            final float fontScale = getDisplayMetrics2(context).scaledDensity;
            return (int) (spValue * fontScale + 0.5f);
        }
    }
