// Stand-in for the support-library interface android.support.v4.view.NestedScrollingChild, which the
// pre-AndroidX refresh-layout-kernel (SmartRefreshLayout) tests views against; no view here has it.
package android.support.v4.view;

public interface NestedScrollingChild {
}
