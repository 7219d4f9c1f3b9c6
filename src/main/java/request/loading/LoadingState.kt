/*
 * Sealed set of four singleton load states, so a when over them can be exhaustive without else.
 */
package request.loading

/**
 *
 * @FileName:
 *          request.loading.LoadingState
 * @Description: 加载状态密封类
 *
 */

sealed class LoadingState {
    data object Loading : LoadingState()
    data object Complete : LoadingState()
    data object Fail : LoadingState()
    data object Success : LoadingState()
}
