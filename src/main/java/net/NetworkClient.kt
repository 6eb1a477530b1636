package net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端单例
 *
 * 职责：
 * 1. 创建 Retrofit.Builder（每次调用一个新实例）
 * 2. 维护 OkHttpClient 配置（超时、拦截器等）
 *
 * 使用示例：
 * ```kotlin
 * val retrofit = NetworkClient.retrofit()
 * ```
 */
object NetworkClient {
    /**
     * A new Retrofit.Builder on each call, so the client and base URL one service sets stay on its
     * own builder. No base URL or client is set here.
     */
    fun retrofit(): Retrofit.Builder = RetrofitInitializer()

    private object RetrofitInitializer : Function0<Retrofit.Builder> {
        override fun invoke(): Retrofit.Builder {
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }

    /**
     * This client is built on its own. Nothing here links it to the Retrofit builder above.
     */
    val clientLazy = lazy(OkHttpInitializer)

    private object OkHttpInitializer : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            return newOkHttpBuilder()
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // HEADERS logs request and response lines and headers, never bodies.
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
                .build()
        }
    }

    /**
     * 创建 OkHttpClient.Builder，连接、读取、写入超时均为 10 秒
     */
    fun newOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
    }

}
