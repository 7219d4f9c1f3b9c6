// Stand-in for XMarqueeView: the items of an XMarqueeView; onCreateView makes an item view and
// onBindView fills it for a position.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas != null ? new ArrayList<>(datas) : new ArrayList<>();
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public void setItems(List<T> datas) {
        this.mDatas = datas != null ? new ArrayList<>(datas) : new ArrayList<>();
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (marqueeView != null) marqueeView.rebuild();
    }

    void attach(XMarqueeView view) {
        this.marqueeView = view;
    }
}
