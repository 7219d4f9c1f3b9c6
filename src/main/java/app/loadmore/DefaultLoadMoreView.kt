package app.loadmore

import android.view.View
import android.view.ViewGroup
import app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.layout.inflate

/**
 * The four state views below are found by id in the layout inflated by getItemView, so that layout
 * must define every one of these ids.
 */
class DefaultLoadMoreView : LoadMoreViewBase() {
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.brvah_quick_view_load_more)
    }

    override fun loadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun loadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun loadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun loadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }
}
