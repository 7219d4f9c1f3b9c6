// Stand-in for simpledanmuku's item view (imported here under the package `barrage`): the view of
// one message in a BarrageChannel, with its line (1-based), its running position and priority.
package barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airland.simpledanmuku.message.BarrageMessage;

public class SimpleItemBaseView extends FrameLayout {
    public int line = 1;
    public int position;
    public int priority;
    public BarrageMessage message;

    public SimpleItemBaseView(Context context) {
        this(context, null);
    }

    public SimpleItemBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
