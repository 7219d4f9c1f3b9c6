package app;

import android.content.Context;

import base.BaseListAdapter;

/** A {@link BaseListAdapter} of the app's dialogs. */
public abstract class AppListAdapter<T> extends BaseListAdapter<T> {

    public AppListAdapter(Context context) {
        super(context);
    }
}
