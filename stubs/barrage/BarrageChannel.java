// Stand-in for simpledanmuku's channel view (imported here under the package `barrage`): turns each
// shown BarrageMessage into an item view through its ViewBuilder and hands it to addItem, keeping
// the items until they are removed. Subclasses add the view and animate it; state 2 is running.
package barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.airland.simpledanmuku.message.BarrageMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BarrageChannel extends FrameLayout {

    public interface ViewBuilder {
        WeakReference<? extends SimpleItemBaseView> build(BarrageMessage message);
    }

    public interface Callback {
        void onItemShown(int position, boolean shown);

        void onItemRemoved(SimpleItemBaseView item);
    }

    public static final int STATE_IDLE = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_STOPPED = 3;

    protected int state = STATE_IDLE;
    protected int itemSpacing;
    protected int itemPadding;
    protected int itemHeight;
    protected int lineCount = 1;
    protected int maxPriority = Integer.MAX_VALUE;
    public Callback callback;
    protected ViewBuilder viewBuilder;
    protected final List<SimpleItemBaseView> items = new ArrayList<>();
    private int nextPosition;

    public BarrageChannel(Context context) {
        this(context, null);
    }

    public BarrageChannel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void setViewBuilder(ViewBuilder viewBuilder) {
        this.viewBuilder = viewBuilder;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setMaxPriority(int maxPriority) {
        this.maxPriority = maxPriority;
    }

    public List<SimpleItemBaseView> getItems() {
        return items;
    }

    /** Builds the message's view and adds it on the next line (round robin over lineCount). */
    public void show(BarrageMessage message) {
        if (message == null || viewBuilder == null) return;
        WeakReference<? extends SimpleItemBaseView> ref = viewBuilder.build(message);
        SimpleItemBaseView item = ref != null ? ref.get() : null;
        if (item == null) return;
        item.message = message;
        item.priority = message.priority;
        item.position = nextPosition++;
        item.line = (item.position % Math.max(1, lineCount)) + 1;
        addItem(item);
    }

    public void addItem(SimpleItemBaseView item) {
        if (item != null && !items.contains(item)) items.add(item);
    }

    public void onItemShown(int position, boolean shown) {
        if (callback != null) callback.onItemShown(position, shown);
    }

    public void onItemRemoved(SimpleItemBaseView item) {
        items.remove(item);
        if (callback != null) callback.onItemRemoved(item);
        if (items.isEmpty()) onEmpty();
    }

    public void onEmpty() {
    }

    public void clearItems() {
        items.clear();
        nextPosition = 0;
    }

    public void clear() {
        clearItems();
        removeAllViews();
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
