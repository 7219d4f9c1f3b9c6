package app.annotations

import okhttp3.Interceptor
import retrofit2.Invocation

/**
 * 创建指定服务接口的延迟加载委托。
 *
 * @return 延迟属性委托，首次访问时线程安全地创建服务实例
 */
inline fun <reified T : Any> Tagged.lazyApiService(): ApiServiceLazy<T> {
    return ApiServiceLazy(T::class)
}

/**
 * 从当前请求链中提取并返回指定注解的实例。
 *
 * 在拦截器中读取请求对应 API 方法上标注的注解。
 *
 * @return 注解实例，如果当前方法上没有指定类型的注解则返回 null
 */
inline fun <reified T : Annotation> Interceptor.Chain.getRequestAnnotation(): T? {
    // Retrofit tags each request it builds with an Invocation. Without that tag this returns null.
    return request().tag(Invocation::class.java)?.method()?.getAnnotation(T::class.java)
}
