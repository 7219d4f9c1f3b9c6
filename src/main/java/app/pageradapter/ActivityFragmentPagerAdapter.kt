/*
 * ViewPager2 adapter over a fragment list owned by an activity, where pages can be added at the
 * end.
 */
package app.pageradapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // Notifies the index of the item just added, e.g. size 3 after the add gives position 2.
        notifyItemInserted(fragments.size - 1)
    }
}
