package app.core

import android.content.Context
import app.common.AppGlobals

/**
 * App-wide holder of the providers the shell installs (imported as provider., gc., core.,
 * app.provider., app.service., host., holder., kd. AppHolder). provider and host are the same
 * slot as contextProvider.
 */
object AppHolder {
    @JvmField
    var contextProvider: ContextProvider? = null

    @JvmField
    var freeLevelRule: FreeLevelRule? = null

    @JvmField
    var paidLevelRule: PaidLevelRule? = null

    /** Moments module entry (set by ActivityLifecycleListener.registerDefaults). */
    @JvmStatic
    var moment: Any? = null

    /** Plugin registry (set by ActivityLifecycleListener.registerDefaults). */
    @JvmStatic
    var plugins: Any? = null

    @JvmStatic
    var provider: ContextProvider?
        get() = contextProvider
        set(value) {
            contextProvider = value
        }

    val host: ContextProvider?
        get() = contextProvider

    @JvmStatic
    fun appContext(): Context = AppGlobals.appContext

    @JvmStatic
    fun getContext(): Context = AppGlobals.appContext

    /** The installed provider that is a T, or null. */
    inline fun <reified T> get(): T? =
        listOf<Any?>(contextProvider, freeLevelRule, paidLevelRule, moment).firstOrNull { it is T } as T?

    inline fun <reified T> from(): T? = get<T>()

    /** A Retrofit service of the API (host, headers and error handling: ApiClient). */
    @JvmStatic
    fun <T> createService(service: Class<T>): T = com.draratra.android.http.model.ApiClient.create(service)
}
