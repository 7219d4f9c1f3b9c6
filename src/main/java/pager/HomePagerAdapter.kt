package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the given fragments, hosted by a parent fragment. */
class HomePagerAdapter(host: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
