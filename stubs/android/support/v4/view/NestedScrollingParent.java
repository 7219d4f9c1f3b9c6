// Stand-in for the pre-AndroidX support-library interface android.support.v4.view.NestedScrollingParent,
// which refresh-layout-kernel's SmartRefreshLayout implements; nothing serves it. SmartRefreshLayout
// declares the nested-scrolling methods itself, so the interface needs none.
package android.support.v4.view;

public interface NestedScrollingParent {
}
