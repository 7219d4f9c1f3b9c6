package app.annotations

import app.core.AppHolder
import kotlin.reflect.KClass

/**
 * 延迟加载 API 服务的委托类。
 *
 * 首次访问时才创建服务实例，创建过程加锁，实例只创建一次。
 *
 * @param T 服务接口类型
 * @param serviceClass 服务接口的 KClass
 */
class ApiServiceLazy<T : Any>(private val serviceClass: KClass<T>) : Lazy<T> {
    private var cachedValue: T? = null

    override val value: T
        get() = synchronized(this) {
            // The lock makes concurrent first reads create the service only once; later reads
            // return the cached instance.
            cachedValue ?: AppHolder.createService<T>(serviceClass.java).also {
                cachedValue = it
            }
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
