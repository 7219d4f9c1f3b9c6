package tabs.viewpager

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.draratra.support.sources.utils.TabLayoutInitializer
import lh.c_2
import lh.d_2
import mh.b_2
import oh.e_2

/**
 * Sets up the title strip from titleArray and forwards ViewPager2 page events to the receiver.
 * Title taps move the pager, and pager moves reach the receiver through the callback.
 */
class ViewPagerTabBinder : TabLayoutInitializer {

    override fun gh.c_2.initTextTabLayout(viewPager: ViewPager2, titleArray: Array<Int>, titleParams: (e_2, Int) -> Unit, titleSelectedListener: ((e_2, Boolean, Int, Int) -> Unit)?, indicatorParams: (b_2) -> Unit) {
        e(kh.a_2(context).apply {
            B(TitleAdapter(titleArray, titleSelectedListener, titleParams, viewPager, indicatorParams))
        })
        // Each call adds another callback and nothing here removes it, so binding the same pager
        // twice forwards every event twice.
        viewPager.registerOnPageChangeCallback(PageChangeForwarder(this))
    }

    // region add ViewPager2 onPageChangeCallback
    class PageChangeForwarder(private val v: gh.c_2) : ViewPager2.OnPageChangeCallback() {
        /**
         * Each pager event goes to the receiver unchanged, with the same arguments.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            v.b(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            v.c(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            v.d(position)
        }
    }

    // endregion
    // region inner
    class TitleAdapter(val titles: Array<Int>, val titleSelectedListener: ((e_2, Boolean, Int, Int) -> Unit)?, val titleParams: (e_2, Int) -> Unit, val viewPager: ViewPager2, val indicatorParams: (b_2) -> Unit) : lh.a_2() {
        /**
         * Sets how many titles c is asked for, so index in c is always within 0 until titles.size.
         */
        override fun a(): Int {
            return titles.size
        }

        override fun b(context: Context): c_2 {
            // indicatorParams runs once on each new indicator, right after it is constructed.
            return b_2(context).also(indicatorParams)
        }

        override fun c(context: Context, index: Int): d_2 {
            return SelectableTitleView(context, titleSelectedListener).apply {
                setText(titles[index])
                // titleParams runs after the text is set. The click listener is set afterwards and
                // replaces any click listener titleParams installs.
                titleParams.invoke(this, index)
                setOnClickListener {
                    // Only the pager is moved here. The selection reaches the receiver through
                    // PageChangeForwarder.
                    onTitleClick(viewPager, index, it)
                }
            }
        }

        class SelectableTitleView(context: Context, private val selectedListener: ((e_2, Boolean, Int, Int) -> Unit)?) :
                e_2(context) {
            /**
             * The base class runs first, then the listener gets true for a and false for b, with
             * the same index and total.
             */
            override fun a(index: Int, total: Int) {
                super.a(index, total)
                selectedListener?.invoke(this, true, index, total)
            }

            override fun b(index: Int, total: Int) {
                super.b(index, total)
                selectedListener?.invoke(this, false, index, total)
            }
        }

        companion object {
            private fun onTitleClick(viewPager: ViewPager2, index: Int, view: View) {
                selectPage(viewPager, index, view)
            }

            private fun selectPage(viewPager: ViewPager2, index: Int, view: View) {
                // true animates the scroll instead of jumping to the page.
                viewPager.setCurrentItem(index, true)
            }

        }
    }
    // endregion
}
