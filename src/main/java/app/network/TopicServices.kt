/*
 * Lazily builds a TopicApi client against the topic base URL, using the shared token interceptor
 * and Authorization-redacting logger, without request signing. Its lazy values live in
 * MainServices' scope.
 */
package app.network

import config.AppConfig
import j3.Scope
import j3.scopedLazy
import net.NetworkClient
import okhttp3.logging.HttpLoggingInterceptor
import org.quaterel.mainbusiness.repository.TopicApi
import retrofit2.Retrofit

object TopicServices {
    private val scope: Scope = MainServices.scope

    /**
     * Unlike SignedTopicServices, this client targets AppConfig.topicBaseUrl() and adds no
     * SignatureInterceptor.
     */
    private val retrofit: Retrofit by scopedLazy(scope) {
        NetworkClient.retrofit()
            .client(
                NetworkClient.newOkHttpBuilder()
                    .addInterceptor(MainServices.headerInterceptor)
                    .addInterceptor(
                        HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BODY)
                            .apply { redactHeader("Authorization") }
                    )
                    .build()
            )
            .baseUrl(AppConfig.topicBaseUrl())
            .build()
    }
    val client: TopicApi by scopedLazy(scope) {
        retrofit.create(TopicApi::class.java)
    }
}
