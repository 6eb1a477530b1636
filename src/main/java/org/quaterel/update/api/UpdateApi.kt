/*
 * Retrofit interface whose one GET call fetches the version info for a version code and type,
 * emitted as an RxJava Observable.
 */
package org.quaterel.update.api

import io.reactivex.Observable
import org.quaterel.update.model.UpdateBaseModel
import org.quaterel.update.model.VersionInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApi {

    @GET("api/version/getAppVersion")
    fun getAppVersion(@Query("version_code") versionCode: String?,@Query("type")type: String
    ): Observable<UpdateBaseModel<VersionInfo>>

}
