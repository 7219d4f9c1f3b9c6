package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh listener a data binding creates; it reports its callback number. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshListener {
        void onRefresh(int sourceId);
    }

    private final RefreshListener listener;
    private final int sourceId;

    public RefreshHandler(RefreshListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh(sourceId);
    }
}
