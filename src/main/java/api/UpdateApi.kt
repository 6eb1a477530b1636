package api

import app.network.MainServices
import config.AppConfig
import io.reactivex.Observable
import j3.scopedLazy
import net.NetworkClient
import org.quaterel.update.model.UpdateBaseModel
import org.quaterel.update.model.VersionInfo

/**
 * The version check service on the main API host, built on first use and again after the main
 * services' scope is cleared.
 */
object UpdateApi {
    val service: Service by scopedLazy(MainServices.scope) {
        Service(
            NetworkClient.retrofit()
                .client(NetworkClient.clientLazy.value)
                .baseUrl(AppConfig.mainBaseUrl())
                .build()
                .create(org.quaterel.update.api.UpdateApi::class.java)
        )
    }

    class Service(private val api: org.quaterel.update.api.UpdateApi) {
        /** version is the app's versionName; pctType "1" asks for the Android package. */
        fun checkVersion(version: String?, pctType: String): Observable<UpdateBaseModel<VersionInfo>> =
            api.getAppVersion(version, pctType)
    }
}
