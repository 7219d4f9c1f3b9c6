package app.core

/**
 * Looks up the providers the app shell installed in AppHolder by type (imported as provider.,
 * support.context. and com.draratra.support.sources.provider. ProviderManager).
 */
object ProviderManager {
    inline fun <reified T> getProvider(): T? = AppHolder.get<T>()

    inline fun <reified T> get(): T? = AppHolder.get<T>()
}
