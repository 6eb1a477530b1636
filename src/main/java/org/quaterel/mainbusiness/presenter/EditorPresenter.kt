/*
 * Loads an article into the editing screen and uploads a chosen image to Qiniu storage. An image
 * upload runs in two stages: first an upload token is fetched from the app's server, then the file
 * is put to Qiniu under a freshly generated key, and the image host plus that key is handed to the
 * view as the image URL. Loaded articles are cached in the shared `response` field. `isCancel` is
 * read by Qiniu's cancellation signal and is set in onDestroy, so an upload still running then is
 * told to stop. Every server reply is sorted the same way: success, status 1 (message, plus login
 * only for the permission message), status -1 or 1005 (message and login), or anything else
 * (message only).
 */
package org.quaterel.mainbusiness.presenter

import android.util.Log
import app.network.MainServices
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import config.AppConfig
import io.reactivex.observers.DisposableObserver
import mvp.BasePresenter
import app.crop.LoginNavigator
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.ui.activity.EditActivity
import rx.RxSchedulers
import keygen.KeyGenerator2

class EditorPresenter : BasePresenter<EditActivity>() {

    /**
     * Set only by a successful getNews or getLinkNews that carried data, so it stays null until
     * then. When both methods are called, it holds whichever article arrived last.
     */
    var response: AllTypeGetResponse? = null
    /**
     * Nothing in this class sets it back to false, so any upload started after onDestroy is also
     * reported as cancelled.
     */
    private var isCancel: Boolean = false

    /**
     * Being lazy, the UploadManager is built on the first upload only and is reused for every
     * later put.
     */
    private val uploadManagerDelegate = lazy {
        UploadManager()
    }

    /**
     * Calls function only when the reply is a success with non-null data, and passes path through
     * unchanged so the callback knows which file the token is for. Every other outcome hides the
     * loading view, so the screen is not left spinning.
     */
    private fun getQiNiuUploadToken(path: String, function: (path: String, token: String) -> Unit) {
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(response: BaseModel<String>) {
                if (response.isSuccess) {
                    val result = response.data
                    if (result != null) {
                        function(path, result)
                    } else {
                        view.hideLoading()
                    }
                } else if (response.status != null && response.status == 1) {
                    view.hideLoading()
                    view.showMessage(
                        response.msg
                    )
                    // Only a missing-permission message sends the user to log in again
                    if (response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    }
                } else if (response.status != null && response.status == -1 || response.status != null && response.status == 1005) {
                    view.hideLoading()
                    view.showMessage(
                        response.msg
                    )
                    LoginNavigator.startLogin(
                        AppContextWrapper.instance
                    )
                } else {
                    view.hideLoading()
                    view.showMessage(
                        response.msg
                    )
                }
            }

            // A mapped error whose message is null shows nothing, but loading is still hidden.
            override fun onError(e: Throwable) {
                view.hideLoading()
                val message = NetworkErrorMapper.map(e).message
                if (message != null) {
                    view.showMessage(message)
                }
            }

            override fun onComplete() {

            }
        }
        RxSchedulers.applySchedulers(MainServices.client.getUploadToken())
            .subscribe(observer)
        // Registering the observer ties the request to the presenter's disposables, so it is
        // released along with the presenter.
        addDispose(observer)
    }

    private fun getUploadManager(): UploadManager {
        return uploadManagerDelegate.value
    }

    /**
     * A new key is generated on each call, so two uploads of the same path become separate
     * objects. The URL is plain concatenation: host ".../img/" and key "a1b2" give ".../img/a1b2".
     */
    private fun uploadImg2QiNiu(path: String, token: String, onSuccess: () -> Unit) {
        val key = KeyGenerator2.generateKey()
        Log.e("qiniuToken", token)
        getUploadManager().put(path, key, token,
            { key1, info, response ->
                if (info.isOK) {

                    val lastUrl: String = AppConfig.instance.getImageHost()  + key1
                    Log.e("图片地址", lastUrl)
                    // onSuccess runs before the view receives the URL.
                    onSuccess()
                    view.onImageUploaded(lastUrl)
                } else {
                    view.hideLoading()
                }
            }, UploadOptions(null, null, false,
                UpProgressHandler { key, percent ->
                    Log.e("qiniu", "$key: $percent")

                },
                UpCancellationSignal { isCancel })
        )
    }
    /**
     * Uses the same status handling as the token request, but never touches the loading view. A
     * success without data is silently ignored. On success the article is cached in response
     * before it is bound, so later readers see what the screen shows.
     */
    fun getLinkNews(newsId: String) {
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onNext(response: BaseModel<AllTypeGetResponse>) {
                if (response.isSuccess) {
                    val result = response.data
                    if (result != null) {
                        this@EditorPresenter.response = result
                        view.bindNews(result)
                    }
                } else if (response.status != null && response.status == 1) {
                    view.showMessage(
                        response.msg
                    )
                    if (response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    }
                } else if (response.status != null && response.status == -1 || response.status != null && response.status == 1005) {
                    view.showMessage(
                        response.msg
                    )
                    LoginNavigator.startLogin(
                        AppContextWrapper.instance
                    )
                } else {
                    view.showMessage(
                        response.msg
                    )
                }
            }

            override fun onError(e: Throwable) {
                val message = NetworkErrorMapper.map(e).message
                if (message != null) {
                    view.showMessage(message)
                }
            }

            override fun onComplete() {

            }
        }
        RxSchedulers.applySchedulers(MainServices.client.getLinkNewsDetail(newsId))
            .subscribe(observer)
        addDispose(observer)
    }

    /**
     * Identical to getLinkNews except for the endpoint it calls, and both write the same response
     * field.
     */
    fun getNews(newsId: String) {
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onNext(response: BaseModel<AllTypeGetResponse>) {
                if (response.isSuccess) {
                    val result = response.data
                    if (result != null) {
                        this@EditorPresenter.response = result
                        view.bindNews(result)
                    }
                } else if (response.status != null && response.status == 1) {
                    view.showMessage(
                        response.msg
                    )
                    if (response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    }
                } else if (response.status != null && response.status == -1 || response.status != null && response.status == 1005) {
                    view.showMessage(
                        response.msg
                    )
                    LoginNavigator.startLogin(
                        AppContextWrapper.instance
                    )
                } else {
                    view.showMessage(
                        response.msg
                    )
                }
            }

            override fun onError(e: Throwable) {
                val message = NetworkErrorMapper.map(e).message
                if (message != null) {
                    view.showMessage(message)
                }
            }

            override fun onComplete() {

            }
        }
        RxSchedulers.applySchedulers(MainServices.client.getArticleDetail(newsId))
            .subscribe(observer)
        addDispose(observer)

    }
    /**
     * The result is not returned: it arrives later through view.onImageUploaded, and only if both
     * the token request and the upload succeed.
     */
    fun pushNews(pic: String) {

        getQiNiuUploadToken(pic) { path: String, token: String -> uploadImg2QiNiu(path, token, onSuccess = {
        }) }

    }
    /**
     * The base cleanup runs first; the flag is then raised so the next cancellation check by Qiniu
     * stops the transfer.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCancel = true
    }
}
