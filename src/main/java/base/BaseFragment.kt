/*
 * Base fragment that inflates the layout id a subclass supplies, then on view creation runs the
 * view-and-state initViews hook before the no-argument one. On the first onResume of each instance
 * it sets isLoad and calls lazyLoad once, so subclasses can defer loading until the fragment is
 * shown.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment基类，提供基础功能：
 * - 布局加载
 * - 视图初始化
 * - 懒加载支持
 *
 * 子类需实现：
 * - [getContentLayoutResId] 返回布局资源ID
 * - [initViews] 初始化视图控件
 * - [lazyLoad] 懒加载实现（可选）
 */
abstract class BaseFragment : Fragment() {
    /**
     * Subclasses can only read this, to learn whether lazyLoad has already run. Nothing here
     * resets it, so a recreated view does not trigger a second load.
     */
    var isLoad = false
        private set

    /** 返回当前Fragment的布局资源ID */
    abstract fun getContentLayoutResId(): Int

    /** 视图初始化入口 */
    abstract fun initViews()

    /** 懒加载入口（默认空实现） */
    open fun lazyLoad() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getContentLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        initViews()
    }

    /** 首次onResume时触发懒加载 */
    override fun onResume() {
        super.onResume()
        if(!isLoad){
            isLoad = true
            lazyLoad()
        }
    }

    /**
     * 可选的视图初始化入口，在[onViewCreated]中调用
     * @param view 根视图
     * @param savedInstanceState 保存的实例状态
     */
    open fun initViews(view: View, savedInstanceState: Bundle?) {}
}
