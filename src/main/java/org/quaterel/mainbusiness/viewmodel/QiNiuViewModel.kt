/*
 * Uploads a local file or a byte array to Qiniu cloud storage and hands back the resulting URL.
 * Each public upload method first sets loading to true. It then fetches an upload token through
 * getUploadToken and passes that token to a private put method. The put method generates a key
 * with KeyGenerator2 and gives the data to the shared UploadManager. On success the URL is the
 * configured host followed by the key, and on an upload failure or a failed token request loading
 * goes back to false. The isCancelled flag serves as the cancellation signal for every upload.
 */
package org.quaterel.mainbusiness.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import config.AppConfig
import io.reactivex.observers.DisposableObserver
import keygen.KeyGenerator2
import app.crop.LoginNavigator
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.model.BaseModel
import rx.RxSchedulers
import app.network.MainServices
import app.util.showToast

open class QiNiuViewModel : RxViewModel() {

    /**
     * True from the start of an upload until the URL is delivered, the upload fails or the token
     * request fails.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Read by the cancellation signal of each upload; only this class can set it.
     */
    var isCancelled: Boolean = false
        private set

    /**
     * Created on first use and then shared by all uploads.
     */
    val uploadManager: UploadManager by lazy { UploadManager() }

    /**
     * 1、获取七牛云上传的uploadToken
     */
    public fun getUploadToken(func: (String?) -> Unit) {
        val observable = MainServices.client2.getUploadToken()
        val functionObservable = RxSchedulers.applySchedulers(observable)
        val subscriber: DisposableObserver<BaseModel<String>> = object :
            DisposableObserver<BaseModel<String>>() {
            override fun onNext(baseModel: BaseModel<String>) {
                // func runs only for a successful response whose data is non-null.
                if (baseModel.isSuccess) {
                    baseModel.data?.let {
                        func(baseModel.data)
                    }
                } else {
                    // Every failure status clears loading; 1 opens login only when the message has
                    // the no-permission text, while -1 and 1005 always open login.
                    when (baseModel.status) {
                        1 -> {
                            loading.value = false
                            if (baseModel.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            loading.value = false
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> {
                            loading.value = false
                        }
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                // A network error ends the loading state and func is not called.
                NetworkErrorMapper.mapException(throwable)
                loading.value = false
            }

            override fun onComplete() {}
        }
        functionObservable.subscribe(subscriber)
        // Registered with addDisposable as well as subscribed.
        addDisposable(subscriber)
    }

    /**
     * 3、上传文件到七牛云
     */
    private fun putFile(path: String, token: String?, onSuccess: (String) -> Unit, onFail: () -> Unit) {
        // Each upload gets a freshly generated key, which also becomes the last part of the URL.
        val key = KeyGenerator2.generateKey()
        // UploadOptions gets two nulls, false, a progress handler that logs key and percent under
        // the tag "qiniu", and a cancellation signal that returns isCancelled.
        uploadManager.put(
            path, key, token,
            { key, info, response ->
                if (info.isOK) {
                    // The URL is the host plus the key, e.g. host "H/" and key "k1" give "H/k1".
                    onSuccess(AppConfig.instance.getHost() + key)
                } else {
                    onFail()
                    showToast("上传失败")
                }
            }, UploadOptions(
                null, null, false,
                { key, percent -> Log.e("qiniu", "$key: $percent") }
            ) { isCancelled }
        )
    }

    /**
     * A failure only clears loading, and putFile also shows the failure toast.
     */
    public fun uploadFrom(path: String, onSuccess: (String) -> Unit) {
        loading.value = true
        getUploadToken { token ->
            putFile(path, token, { url ->
                loading.value = false
                onSuccess(url)
            }, {
                loading.value = false
            })
        }
    }

    /**
     * Same flow as uploadFrom but sends in-memory bytes through putBytes.
     */
    public fun uploadBytes(bytes: ByteArray, onSuccess: (String) -> Unit) {
        loading.value = true
        getUploadToken { token ->
            putBytes(bytes, token, { url ->
                loading.value = false
                onSuccess(url)
            }, {
                loading.value = false
            })
        }
    }

    /**
     * Same as uploadBytes except that it goes through putBytes3.
     */
    public fun uploadFrom3(bytes: ByteArray, onSuccess: (String) -> Unit) {
        loading.value = true
        getUploadToken { token ->
            putBytes3(bytes, token, { url ->
                loading.value = false
                onSuccess(url)
            }, {
                loading.value = false
            })
        }
    }

    /**
     * Works like putFile for a byte array, but its progress handler does nothing.
     */
    private fun putBytes(
        data: ByteArray,
        token: String?,
        onSuccess: (String) -> Unit,
        onFail: () -> Unit
    ) {
        val key = KeyGenerator2.generateKey()
        uploadManager.put(
            data, key, token,
            { key, info, response ->
                if (info.isOK) {
                    onSuccess(AppConfig.instance.getHost() + key)
                } else {
                    onFail()
                    showToast("上传失败")
                }
            }, UploadOptions(
                null, null, false,
                { key, percent -> }
            ) { isCancelled }
        )
    }

    private fun putBytes3(
        data: ByteArray,
        token: String?,
        onSuccess: (String) -> Unit,
        onFail: () -> Unit
    ) {
        val key = KeyGenerator2.generateKey()
        // uploadManager is a non-null lazy value, so put always runs here.
        uploadManager?.put(
            data, key, token,
            { key, info, response ->
                if (info.isOK) {
                    onSuccess(AppConfig.instance.getHost() + key)
                } else {
                    onFail()
                    showToast("上传失败")
                }
            }, UploadOptions(
                null, null, false,
                { key, percent -> }
            ) { isCancelled }
        )
    }

}
