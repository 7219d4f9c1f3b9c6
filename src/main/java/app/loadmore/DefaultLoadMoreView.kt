/*
 * Load-more footer for the recycler adapter library. The root is inflated from one layout, and
 * each state (loading, failed, end, complete) is found in that layout by its id through the
 * holder.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.layout.inflate2
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView as LoadMoreViewBase

class DefaultLoadMoreView : LoadMoreViewBase() {
    override fun getRootView(parent: ViewGroup): View {
        // The four view ids used below must exist in this layout.
        return parent.inflate2(R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }
}
