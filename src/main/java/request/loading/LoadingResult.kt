package request.loading

/**
 *
 * @FileName:
 *          request.loading.LoadingResult
 * @Description:
 * 加载结果类
 * @Param
 * state ： Loading 加载类型
 *         tag 标签
 */

data class LoadingResult(
    private val state: LoadingState,
    private val tag:String?
){
    fun getCurrentState():LoadingState{
        return state
    }
    /**
     * Tag may be null; callers must handle a result without one.
     */
    fun getCurrentTag():String?{
        return tag
    }
}
