package com.draratra.android.http.model

import api.ApiError
import app.annotations.Level2
import app.annotations.getRequestAnnotation
import app.common.AppConstants
import network.ApiResult
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * The Retrofit services behind AppHolder.createService: the API host from
 * AppConstants.apiBaseUrl, the headers of APIService.buildHeaders() on every call, the @Level2
 * level of a service method sent as the "level" header, and replies whose code is not success
 * thrown as ApiError.
 */
object ApiClient {

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val builder = chain.request().newBuilder()
                for ((name, value) in APIService.getInstance().buildHeaders()) {
                    if (value != null && name != "Accept-Encoding") builder.header(name, value.toString())
                }
                chain.getRequestAnnotation<Level2>()?.let { builder.header("level", it.level.toString()) }
                chain.proceed(builder.build())
            })
            .build()
    }

    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val baseUrl = AppConstants.apiBaseUrl.let { if (it.endsWith("/")) it else "$it/" }
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl }
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(EnvelopeConverterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build().also { retrofit = it }
        return current.create(service)
    }

    /** Parses with Gson, then fails an ApiResult whose code is not success. */
    private object EnvelopeConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            return Converter<ResponseBody, Any> { body ->
                val result = delegate.convert(body)
                if (result is ApiResult<*> && !result.isSuccess) {
                    throw ApiError(result.code, result.message ?: "")
                }
                result
            }
        }
    }
}
