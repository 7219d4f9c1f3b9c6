package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import ui.overlay.OverlayConfig;

/**
 * Pull-to-refresh and load-more callbacks of a SmartRefreshLayout, handed the layout as an
 * {@link OverlayConfig} (null when the layout is not one).
 */
public interface RefreshListener extends OnRefreshLoadMoreListener {

    void onRefresh(@NonNull OverlayConfig refreshLayout);

    default void onLoadMore(@NonNull OverlayConfig refreshLayout) {}

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout instanceof OverlayConfig ? (OverlayConfig) refreshLayout : null);
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(refreshLayout instanceof OverlayConfig ? (OverlayConfig) refreshLayout : null);
    }
}
