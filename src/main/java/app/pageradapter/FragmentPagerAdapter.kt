/*
 * ViewPager2 adapter hosted by a parent fragment that serves pages from a fixed fragment list.
 */
package app.pageradapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(
    fragment: Fragment,
    val fragments: MutableList<Fragment>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Positions map directly onto list indices.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
