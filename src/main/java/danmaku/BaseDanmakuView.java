package danmaku;

import android.content.Context;

import barrage.SimpleItemBaseView;

/**
 * Base of the danmaku items: how long the item takes to slide in, stays, and slides out (ms).
 */
public class BaseDanmakuView extends SimpleItemBaseView {

    public long enterDuration = 150;
    public long stayDuration = 1500;
    public long exitDuration = 150;

    public BaseDanmakuView(Context context) {
        super(context);
    }
}
