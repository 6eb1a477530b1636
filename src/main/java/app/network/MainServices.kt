/*
 * Lazily builds one Retrofit client for MainApi against the main base URL and exposes it under
 * several accessors. Every request goes through headerInterceptor first, which attaches the
 * current user token, and then through a body logger that hides Authorization. The scope and
 * headerInterceptor are shared with TopicServices and SignedTopicServices.
 */
package app.network

import config.AppConfig
import app.result.EmptyResult
import j3.Scope
import app.result.SuccessResult
import j3.newScope
import j3.scopedLazy
import net.NetworkClient
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.repository.MainApi
import retrofit2.Retrofit

object MainServices {
    /**
     * TopicServices and SignedTopicServices reuse this same scope for their lazy values.
     */
    val scope: Scope = newScope()

    /**
     * OkHttp runs application interceptors in the order they are added, so the logger sees the
     * Authorization header that headerInterceptor has already set.
     */
    val retrofit: Retrofit by scopedLazy(scope) {
        NetworkClient.retrofit()
            .client(
                NetworkClient.newOkHttpBuilder()
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(
                        HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BODY)
                            .apply { redactHeader("Authorization") }
                    )
                    .build()
            )
            .baseUrl(AppConfig.mainBaseUrl())
            .build()
    }
    /**
     * Reading client forces retrofit to be built first.
     */
    val client: MainApi by scopedLazy(scope) {
        retrofit.create(MainApi::class.java)
    }

    /**
     * Without this JVM name, the getter of client2 would clash with the getClient2() function
     * below, since both would compile to getClient2.
     */
    @get:JvmName("client2")
    val client2: MainApi
        get() = client

    fun getClient2(): MainApi = client

    val headerInterceptor: Interceptor by scopedLazy(scope) {
        Interceptor { chain ->
            val request = chain.request()
            // Rebuilds the request with the same method and body, so only headers can differ from
            // the original.
            val authenticatedRequest = request.newBuilder()
                .method(request.method, request.body)
            // The token is read on every request, so a changed token applies to the next call
            // without rebuilding the client.
            val userToken = MainApp.userToken
            // header() replaces the bare token that some MainApi calls put in the same header.
            if (userToken.isNotBlank()) {
                SuccessResult(
                    authenticatedRequest.header(
                        "Authorization",
                        "Bearer $userToken"
                    )
                )
            } else {
                EmptyResult
            }
            // The request is sent either way; with a blank token it leaves with its headers
            // unchanged.
            return@Interceptor chain.proceed(authenticatedRequest.build())
        }
    }
}
