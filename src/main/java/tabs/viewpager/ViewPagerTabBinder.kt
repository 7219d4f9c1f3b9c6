/*
 * Links a MagicIndicator tab strip to a ViewPager2 in both directions. initTextTabLayout installs
 * a CommonNavigator whose TitleAdapter builds one clickable title per titleArray entry, plus a
 * line indicator, each styled by caller lambdas. Tapping a title moves the pager.
 * PageChangeForwarder relays the pager's scroll, state and selection callbacks to the indicator so
 * that it follows swipes.
 */
package tabs.viewpager

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.draratra.support.sources.utils.TabLayoutInitializer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ViewPagerTabBinder : TabLayoutInitializer {

    /**
     * Inside with(pagerController), context is the indicator's own, and this in the registration
     * call is the MagicIndicator.
     */
    override fun initTextTabLayout(pagerController: net.lucode.hackware.magicindicator.MagicIndicator, viewPager: ViewPager2, titleArray: Array<Int>, titleParams: (SimplePagerTitleView, Int) -> Unit, titleSelectedListener: ((SimplePagerTitleView, Boolean, Int, Int) -> Unit)?, indicatorParams: (LinePagerIndicator) -> Unit) = with(pagerController) {
        setNavigator(net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context).apply {
            setAdapter(TitleAdapter(titleArray, titleSelectedListener, titleParams, viewPager, indicatorParams))
        })
        // Each call adds another forwarder to viewPager and none is removed here, so each pager
        // should only be initialized once.
        viewPager.registerOnPageChangeCallback(PageChangeForwarder(this))
    }

    // region add ViewPager2 onPageChangeCallback
    class PageChangeForwarder(private val v: net.lucode.hackware.magicindicator.MagicIndicator) : ViewPager2.OnPageChangeCallback() {
        /**
         * Each override calls super and then passes the same arguments unchanged to the indicator.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            v.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            v.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            v.onPageSelected(position)
        }
    }

    // endregion
    // region inner
    class TitleAdapter(val titles: Array<Int>, val titleSelectedListener: ((SimplePagerTitleView, Boolean, Int, Int) -> Unit)?, val titleParams: (SimplePagerTitleView, Int) -> Unit, val viewPager: ViewPager2, val indicatorParams: (LinePagerIndicator) -> Unit) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        /**
         * Sets how many titles getTitleView is asked for, so index there is always within 0 until titles.size.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            // A new indicator is made on each call and configured by indicatorParams before it is
            // returned.
            return LinePagerIndicator(context).also(indicatorParams)
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SelectableTitleView(context, titleSelectedListener).apply {
                // The Int entries go through TextView's setText(int), which treats them as string
                // resource IDs.
                setText(titles[index])
                // titleParams runs after the text is set, so it can restyle or replace it for this
                // index.
                titleParams.invoke(this, index)
                setOnClickListener {
                    // Clicking animates to the page; the page-change callbacks that follow update
                    // the indicator through PageChangeForwarder.
                    onTitleClick(viewPager, index, it)
                }
            }
        }

        /**
         * With a null listener, selection changes only apply the base-class styling.
         */
        class SelectableTitleView(context: Context, private val selectedListener: ((SimplePagerTitleView, Boolean, Int, Int) -> Unit)?) :
                SimplePagerTitleView(context) {
            /**
             * The base class runs first, then the listener gets true for onSelected and false for onDeselected, with
             * the same index and total.
             */
            override fun onSelected(index: Int, total: Int) {
                super.onSelected(index, total)
                selectedListener?.invoke(this, true, index, total)
            }

            override fun onDeselected(index: Int, total: Int) {
                super.onDeselected(index, total)
                selectedListener?.invoke(this, false, index, total)
            }
        }

        companion object {
            private fun onTitleClick(viewPager: ViewPager2, index: Int, view: View) {
                selectPage(viewPager, index, view)
            }

            private fun selectPage(viewPager: ViewPager2, index: Int, view: View) {
                viewPager.setCurrentItem(index, true)
            }

        }
    }
    // endregion
}
