/*
 * ViewPager2 adapter typed to one fragment class, built from a fragment manager and lifecycle
 * instead of an activity or fragment.
 */
package app.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GenericFragmentPagerAdapter<T : Fragment>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: MutableList<T>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    fun addFragment(fragment: T) {
        fragments += fragment
        // Tells the pager that only the new last page was inserted, so existing pages are left
        // alone.
        notifyItemInserted(fragments.size - 1)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): T = fragments[position]
}
