/*
 * Uploads a local video to Qiniu storage, asks the server to convert it to mp4, and then checks
 * the conversion status, reporting progress and messages to the attached view. The chain starts at
 * pushNews: a token request leads to the Qiniu put, whose completion callback starts the
 * conversion, and that response starts the status query. The stages share videoUrl, which first
 * holds the uploaded CDN address and then the converted target, and isCancel, which lets onDestroy
 * stop an upload still in progress. Every observer casts view to UpLoadVideoActivity and handles
 * response status codes in the same way.
 */
package org.quaterel.mainbusiness.presenter

import android.util.Log
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import config.AppConfig
import app.crop.LoginNavigator
import keygen.KeyGenerator2
import app.network.MainServices
import rx.RxSchedulers
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.observers.DisposableObserver
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.VideoConvertResponse
import org.quaterel.mainbusiness.ui.activity.UpLoadVideoActivity

class UpLoadVideoPresenter : BasePresenter<IMvpView>() {
    /**
     * Holds the CDN address after a successful upload; videoChange sends it to the server, and the
     * conversion response then replaces it with the target key, or "" when that key is null.
     */
    var videoUrl: String = ""

    /**
     * The manager is created on the first upload only, and the same instance is reused for every
     * later upload.
     */
    private val uploadManager : UploadManager by lazy {
        UploadManager()
    }

    /**
     * Read by the cancellation signal given to UploadOptions; once it is true, Qiniu stops the
     * upload that is running.
     */
    private var isCancel = false

    /**
     * The server token request does not take path; path is only carried through so onSuccess
     * receives it together with the token, and onSuccess never runs on failure or when the data is
     * null.
     */
    private fun getQiNiuUploadToken(path: String, onSuccess: (String, String) -> Unit) {
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(t: BaseModel<String>) {
                if (t.isSuccess) {
                    t.data?.let {
                        onSuccess(path, it)
                    }

                } else if (t.status == 1) {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    if (t.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.context)
                    }
                } else if (t.status == -1 || t.status == 1005) {
                    // these statuses always send the user back to login
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    LoginNavigator.startLogin(AppContextWrapper.context)
                } else {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                val info1 = NetworkErrorMapper.mapException(e).message
                if (info1 != null) {
                    (view as UpLoadVideoActivity).showMessage(info1)
                }
            }

            override fun onComplete() {}
        }
        // The observer is subscribed first and then registered with addDispose, because it is
        // itself the disposable that tracks this request.
        RxSchedulers.compose(MainServices.getClient2().getUploadToken()).subscribe(observer)
        addDispose(observer)
    }

    private fun uploadVideo2QiNiu(videoPath: String, qiniuToken: String) {
        val key = KeyGenerator2.generateKey()
        Log.e("qiniuToken", qiniuToken)
        // When info is not OK the callback does nothing, so no message appears, videoUrl keeps its
        // old value and conversion never starts.
        uploadManager.put(videoPath, key, qiniuToken, { key, info, _ ->
            if (info.isOK) {
                // With cdnUrl() returning prefix P and the generated key K, videoUrl becomes P
                // followed directly by K, with no separator added.
                val videoUrl = AppConfig.cdnUrl() + key
                Log.e("video地址", videoUrl)
                this.videoUrl = videoUrl
                videoChange()
            }
        }, UploadOptions(null, null, false, { key, percent ->
            Log.e("qiniu", "$key: $percent")
            (view as UpLoadVideoActivity).updateProgress(percent)
        },
        { isCancel }))
    }

    private fun videoChange() {
        val observer = object : DisposableObserver<BaseModel<VideoConvertResponse>>() {
            override fun onNext(t: BaseModel<VideoConvertResponse>) {
                if (t.isSuccess) {
                    t.data?.let {

                        (view as UpLoadVideoActivity).showHint("正在视频转码...")
                        // The conversion target overwrites the uploaded address here, so
                        // afterwards videoUrl refers to the converted file, and it becomes "" if
                        // targetKey is null.
                        videoUrl = it.convert2Https().targetKey ?: ""
                        getStatus(it.persistentId.toString())
                    }
                } else if (t.status == 1) {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    if (t.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.context)
                    }
                } else if (t.status == -1 || t.status == 1005) {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    LoginNavigator.startLogin(AppContextWrapper.context)
                } else {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                val info1 = NetworkErrorMapper.mapException(e).message
                if (info1 != null) {
                    (view as UpLoadVideoActivity).showMessage(info1)
                }
            }

            override fun onComplete() {}
        }
        RxSchedulers.compose(MainServices.getClient2().convertVideo(MainApp.userToken, videoUrl, "mp4")).subscribe(observer)
        addDispose(observer)
    }

    /**
     * Queries the status of conversion job id and forwards both the integer status and the same id
     * to handleConvertStatus.
     */
    fun getStatus(id: String) {
        val observer = object : DisposableObserver<BaseModel<Int>>() {
            override fun onNext(t: BaseModel<Int>) {
                if (t.isSuccess) {
                    t.data?.let {
                        (view as UpLoadVideoActivity).handleConvertStatus(it, id)
                    }
                } else if (t.status == 1) {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    if (t.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.context)
                    }
                } else if (t.status == -1 || t.status == 1005) {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                    LoginNavigator.startLogin(AppContextWrapper.context)
                } else {
                    (view as UpLoadVideoActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                val info1 = NetworkErrorMapper.mapException(e).message
                if (info1 != null) {
                    (view as UpLoadVideoActivity).showMessage(info1)
                }
            }

            override fun onComplete() {
            }
        }

        RxSchedulers.compose(MainServices.getClient2().getPrefop(MainApp.userToken, id)).subscribe(observer)
        addDispose(observer)
    }

    /**
     * Setting the flag after the base cleanup makes the next check of the cancellation signal
     * abort any upload still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        isCancel = true
    }

    fun pushNews(pic: String) {
        // The whole token, upload, conversion and status sequence starts here, and pic is the
        // local file path that gets uploaded.
        getQiNiuUploadToken(pic) { path, token -> uploadVideo2QiNiu(path, token) }
    }

}
