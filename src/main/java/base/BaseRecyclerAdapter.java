package base;

import android.content.Context;

import core.BaseAdapter;

/** {@link BaseAdapter} under the name the navigation adapter uses. */
public abstract class BaseRecyclerAdapter<VH extends BaseAdapter<?>.BaseViewHolder2> extends BaseAdapter<VH> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
