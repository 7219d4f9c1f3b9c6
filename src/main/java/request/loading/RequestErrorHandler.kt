/*
 * Turns failed requests into log entries and toasts. handleThrowable, an extension on Throwable,
 * routes each failure by type: an ApiError is formatted by showApiError, and an HttpException has
 * its error body parsed into an ApiError by handleHttpException. Common network failures map to
 * ErrorCodes request codes, and other IOExceptions show their own message. parseException is a
 * separate path that returns an ApiError to the caller instead of displaying it.
 */
package request.loading

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.draratra.support.sources.utils.exts.logWithThrowable
import retrofit2.HttpException
import api.ApiError
import support.data.ErrorCodes
import toast.ToastUtils2
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeoutException

/**
 *
 * @FileName:
 *          request.loading.RequestErrorHandler
 * @Description:
 * Http 错误处理
 *
 */

object RequestErrorHandler : Any() {
    const val errorCode = 103201

    /**
     * Converts an exception into an ApiError without showing it on success: an ApiError is
     * returned as is, an HttpException has its error body read as JSON, and anything else, null
     * included, yields null; a parse failure shows a toast and also yields null.
     */
    fun parseException(e: Exception?): ApiError? {
        var apiError : ApiError? = null
        when(e){
            is ApiError -> {
                apiError = e
            }
            is HttpException -> {
                try {
                    val errorBody = e.response()?.errorBody()?.string()
                    if (errorBody != null) {
                        apiError = GsonBuilder().setPrettyPrinting().create().fromJson(errorBody,ApiErrorTypeB().type)
                    }
                } catch (e2: Throwable) {
                    ToastUtils2.showToast(e2.message ?: "request fail.")
                }
            }
            else -> {}
        }
        return apiError
    }

    private fun parseResponseError(exception: HttpException): ApiError? {
        var apiError: ApiError? = null
        try {
            val errorBody = exception.response()?.errorBody()?.string()
            if (errorBody != null) {
                apiError = GsonBuilder().setPrettyPrinting().create().fromJson(errorBody,ApiErrorTypeA().type)
            }
        } catch (e2: Throwable) {
            ToastUtils2.showToast(e2.message ?: "request fail.")
        }
        return apiError
    }

    private fun showApiError(apiError: ApiError) {
        // An errorCode of -1 means no code is shown: code 500 with message x gives [500]x, while
        // -1 with a blank message gives the fixed fallback text.
        val value = if (apiError.errorCode != -1) {
            "[" + apiError.errorCode + "]" + apiError.errorMsg
        } else {
            apiError.errorMsg.ifBlank {
                "blank error message"
            }
        }
        ToastUtils2.showApiErrorMessage(value)
        logWithThrowable("TAG.HTTP.ERROR", apiError, apiError.message.toString())
    }

    /**
     * 处理属于 Throwable 类别的异常
     * @receiver 异常
     *
     * */
    fun Throwable.handleThrowable(toast: String?) {
        // Every throwable is logged first, so the two types ignored just below still reach the log
        // even though they raise no toast.
        logWithThrowable("TAG.HTTP.ERROR", this, this.message.toString())
        if (this is ConcurrentModificationException) {
        } else if (this is IndexOutOfBoundsException) {
        } else if (this is ApiError) {
            showApiError(this)
        } else if (this is HttpException) {
            handleHttpException(this)
        } else {
            // UnknownHostException, SocketTimeoutException and ConnectException are subclasses of
            // IOException, so they must be tested before the IOException branch or they would fall
            // into its generic message.
            var errorCode: Int
            if (this is UnknownHostException) {
                errorCode = ErrorCodes.Request.request_network
            } else if (this is TimeoutException || this is SocketTimeoutException) {
                errorCode = ErrorCodes.Request.request_timeout
            } else if (this is JsonParseException) {
                errorCode = ErrorCodes.Request.request_illegal
            } else if (this is ConnectException) {
                errorCode = ErrorCodes.Request.request_connect_fail
            } else if (this is IOException) {
                val text = if (this.message.isNullOrBlank()) {
                    "java.io.IOException"
                } else {
                    this.message
                }
                // Lowercasing means a message of Canceled or CANCELED shows no toast.
                if (this.message?.lowercase() != "canceled") {
                    text?.let { ToastUtils2.showNetworkMessage(it) }
                }
                return
            } else {
                if (this is NullPointerException) {
                    return
                }
                return
            }
            ToastUtils2.showRequestErrorCode(errorCode)
        }
    }

    /**
     * Prefers the server's JSON error body; if it is absent or not parsed, the toast shows the
     * status code and reason instead, such as 404 - Not Found.
     */
    private fun handleHttpException(httpException: HttpException) {
        val parseException = parseResponseError(httpException)
        if (parseException != null) {
            showApiError(parseException)
        } else {
            ToastUtils2.showToast(httpException.code().toString() + " - " + httpException.message())
        }
    }

    fun logError(msg: String?, t: Throwable?) {
        Log.e("TAG.HTTP.ERROR", "【$msg】", t)
    }

    class ApiErrorTypeA :TypeToken<ApiError>()
    class ApiErrorTypeB :TypeToken<ApiError>()
}
