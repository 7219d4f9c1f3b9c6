/*
 * Turns coroutine work started by view models into a stream of loading states and turns any
 * failure into user-facing toasts. launch runs a block in viewModelScope, posts Loading, then
 * Success or Fail, and always Complete to stateData. On an Exception it switches to the main
 * thread to call the caller's onError and then handleError. handleError sorts failures by type:
 * ApiError goes to handleApiError, HttpException has its error body parsed into an ApiError, and
 * network exceptions map to string resources. The launchRequest and request overloads only forward
 * to launch under other parameter names.
 */
package com.draratra.support.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.draratra.support.sources.utils.exts.logWithThrowable
import toast.ToastUtils2 as ToastUtils
import api.ApiError
import request.loading.LoadingResult
import request.loading.LoadingState
import retrofit2.HttpException
import bus.LiveEvents
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {
    /**
     * Only this class posts states; subclasses and views read them through the read-only
     * stateData.
     */
    private val mutableState = MutableLiveData<LoadingResult>();
    val stateData: LiveData<LoadingResult> = mutableState;

    open fun handleApiError(e: ApiError) {
        when (e.errorCode) {
            -1 -> {
                val msg = e.errorMsg.takeIf { it.isNotBlank() } ?: "blank error message";
                ToastUtils.showError(msg);
            }
            // Both forms of the range exclude the upper bound, so 11016 matches this branch while
            // 11017 falls through to the generic toast.
            103111, in 11011..<11017 -> {
                ToastUtils.showWarning("Token Unavailable[${e.errorCode}]");
                // Besides the warning, posts a token-unavailable event on the bus with a delay of
                // 2 seconds, which inWholeMilliseconds turns into 2000 ms.
                LiveEvents.get("tokenunavailable", Any::class.java).postDelay(Unit, 2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds);
            }
            else -> {
                ToastUtils.showError("[${e.errorCode}]${e.errorMsg}");
            }
        }

        logWithThrowable("TAG.HTTP.ERROR", e, e.message.orEmpty().takeIf { it.isNotBlank() } ?: e.message ?: "");
    }


    open fun handleError(tag:String?, e: Throwable) {
        // A null or blank tag falls back to the simple name of the concrete subclass, so logs
        // still show which view model failed.
        val newTag = (tag ?: "").takeIf { it.isNotBlank() } ?: javaClass.simpleName;
        logWithThrowable("TAG.HTTP.ERROR", e, "【$newTag】${e.message}");
        when(e){
            is ConcurrentModificationException, is IndexOutOfBoundsException -> {

            }
            is ApiError -> {
                handleApiError(e);
            }
            is HttpException -> {
                handleHttpError(e);
            }
            else -> {
                // Only the branches that yield a string resource reach showRes; the IOException
                // branch and the else branch return before it is called.
                ToastUtils.showRes(
                    when (e) {
                        is UnknownHostException -> R.string.request_network
                        is SocketTimeoutException, is TimeoutException -> R.string.request_timeout
                        is JsonParseException -> R.string.request_illegal
                        is ConnectException -> R.string.request_connect_fail
                        is IOException -> {
                            // A blank message shows the class name instead, so the user still gets
                            // some text.
                            if (e.message.isNullOrBlank()) {
                                "java.io.IOException".also {
                                    ToastUtils.showMessage(it);
                                }
                            } else {
                                // Case-insensitive, so both "Canceled" and "canceled" skip the
                                // toast.
                                if (e.message?.lowercase() != "canceled") {
                                    ToastUtils.showMessage(e.message ?: "");
                                }
                            }
                            return;
                        }
                        else -> return
                    }
                )
            }
        }
    }


    fun handleHttpError(e:HttpException){
        // A readable ApiError body gets the same codes and toasts as an ApiError thrown directly;
        // otherwise the toast shows the HTTP status, e.g. "404 - Not Found".
        val err = parseErrorBody(e);
        if(null != err){
            handleApiError(err);
        }else{
            ToastUtils.showFailure("${e.code()} - ${e.message()}");
        }
    }

    fun parseErrorBody(e: HttpException): ApiError? {
        return try {
            val body = e.response()?.errorBody();
            // Returns null when there is no response or no error body.
            val json = body?.string() ?: return null;
            GsonBuilder().setPrettyPrinting().create()
                .fromJson<ApiError>(json, object : TypeToken<ApiError>() {}.type)

        }catch (t:Throwable){
            ToastUtils.showFailure(t.message ?: "request fail.");
            null;
        }
    }


    fun logError(tag:String?, e:Throwable){
        Log.e("TAG.HTTP.ERROR", "【$tag】", e);
    }


    /**
     * 在 viewModelScope 中执行 block，并通过 stateData 发布加载状态
     * @param block 要执行的挂起任务
     * @param onError 错误回调，在主线程调用
     * @param dispatchers 执行 block 的协程上下文
     * @param start 协程启动方式
     * @param onFinally 结束回调
     * @param tag 状态及日志使用的 TAG
     */
    fun launch(
        block: suspend () -> Unit,
        onError: ((Exception)->Unit)? = null,
        dispatchers: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.UNDISPATCHED,
        onFinally: (()->Unit)? = null,
        tag: String? = null
    ) {
        // With the default UNDISPATCHED start, the block begins in the caller's thread and only
        // moves to dispatchers at its first suspension.
        viewModelScope.launch(dispatchers, start = start) {
            mutableState.postValue(LoadingResult(LoadingState.Loading, tag));
            try {
                block();
                // postValue hands values to the main thread, and rapid posts can merge so an
                // observer may see only the later state.
                mutableState.postValue(LoadingResult(LoadingState.Success, tag));
            } catch (e: Exception) {
                mutableState.postValue(LoadingResult(LoadingState.Fail, tag));
                // onError runs before handleError, both on the main thread, so callbacks may touch
                // views.
                withContext(Dispatchers.Main) {
                    onError?.invoke(e);
                    handleError(tag, e);
                }
            } finally {
                // Complete is posted on every path, after Success or Fail, and onFinally runs on
                // the coroutine's own context.
                mutableState.postValue(LoadingResult(LoadingState.Complete, tag));
                onFinally?.invoke();
            }
        }
    }

    /** [launch] as a plain request, as the moment view models call it. */
    fun launchRequest(block: suspend () -> Unit) = launch(block)

    /** [launch] with an error callback, as the moment view models call it. */
    fun launchRequest(block: suspend () -> Unit, onError: (Exception) -> Unit) =
        launch(block, onError)

    fun toErrorEntity(e: Exception): ApiError? {
        // An ApiError is returned unchanged; an HttpException goes through the same body parsing
        // as parseErrorBody; any other Exception gives null.
        return if(e is ApiError){
            e;
        }else if (e is HttpException) {
            try {
                val body = e.response()?.errorBody();
                val json = body?.string() ?: return null;
                GsonBuilder().setPrettyPrinting().create()
                    .fromJson<ApiError>(json, object : TypeToken<ApiError>() {}.type)
            } catch (e: Throwable) {
                ToastUtils.showFailure(e.message ?: "request fail.");
                null;
            }
        } else {
            null
        }
    }

    /** [launch] under the names the view models call it by (doRequest/errorType). */
    fun request(doRequest: suspend () -> Unit, onError: ((Exception) -> Unit)? = null,
                onFinally: (() -> Unit)? = null, errorType: String? = null) =
        launch(doRequest, onError, onFinally = onFinally, tag = errorType)

    /** [launch] with a completion callback, as the view models call it. */
    fun launchRequest(block: suspend () -> Unit, pComplete: (() -> Unit)? = null) =
        launch(block, onFinally = pComplete)
}
