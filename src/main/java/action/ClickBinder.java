package action;

import android.view.View;

import androidx.annotation.IdRes;

import aop.ClickGuard;

/** A view holder (dialog, screen) that routes the clicks of its views, found by id, to its onClick. */
public interface ClickBinder extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void bindClickIds(@IdRes int... ids) {
        View.OnClickListener listener = ClickGuard.wrap(this);
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
