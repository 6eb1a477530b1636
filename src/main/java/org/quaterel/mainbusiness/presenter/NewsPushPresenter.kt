/*
 * Pushes a news item for NewsPushActivity after uploading a cropped image to Qiniu storage, and
 * loads an article's digest for display. pushNews chains three asynchronous steps through
 * callbacks. getQiNiuUploadToken fetches an upload token, uploadImg2QiNiu uploads imageCropPath
 * and writes the resulting URL into news, and realPushNews sends news to the server. The shared
 * state is news and imageCropPath; both must be set before pushNews, since it starts nothing
 * without an image path and realPushNews sends nothing without news. Every server response maps
 * status codes to messages and login the same way.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import config.AppConfig
import keygen.KeyGenerator2
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.PushNewsRequest
import org.quaterel.mainbusiness.ui.activity.NewsPushActivity
import app.network.MainServices

/**
 * 推送资讯的 Presenter
 */
class NewsPushPresenter : BasePresenter<IMvpView>() {

    //待推送的消息
    var news: PushNewsRequest? = null

    //待上传的图片如果有的话
    var imageCropPath: String? = null


    /**
     * Calls function(imagePath, token) only when the response succeeds with a non-null token.
     * Every other outcome shows a message at most and never calls function, so the push chain
     * stops there.
     */
    private fun getQiNiuUploadToken(imagePath: String, function: (String, String) -> Unit) {
        val observable: Observable<BaseModel<String>> =
            RxSchedulers.applySchedulers(MainServices.getClient2().getUploadToken())
        val defaultSubscription = object : DisposableObserver<BaseModel<String>>() {
            override fun onError(e: Throwable) {
                val errorMessage = NetworkErrorMapper.mapException(e)
                val message = errorMessage.message
                if (message != null) {
                    (view as NewsPushActivity).showMessage(message)
                }
            }

            override fun onNext(t: BaseModel<String>) {
                if (t.isSuccess) {
                    //返回Token
                    val token = t.data
                    if (token != null) {
                        function(imagePath, token)
                    }
                } else {
                    // Status 1 opens login only when the message holds the access-denied text; -1
                    // and 1005 always open login after showing the message.
                    when (t.status) {
                        1 -> {
                            (view as NewsPushActivity).showMessage(t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            (view as NewsPushActivity).showMessage(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> {
                            (view as NewsPushActivity).showMessage(t.msg)

                        }
                    }
                }
            }

            override fun onComplete() {
            }
        }
        // The observer is subscribed first and then passed to addDispose, tying it to the
        // presenter's disposables.
        observable.subscribe(defaultSubscription)
        addDispose(defaultSubscription)
    }


    /**
     * news is read once into a local so the null check holds for the whole call.
     */
    internal fun realPushNews() {
        val pushNews = news
        if (pushNews != null) {
            val observable: Observable<BaseModel<String>> =
                RxSchedulers.applySchedulers(MainServices.getClient2().pushNews(pushNews))
            val defaultSubscription = object : DisposableObserver<BaseModel<String>>() {
                override fun onError(e: Throwable) {
                    val errorMessage = NetworkErrorMapper.mapException(e)
                    val message = errorMessage.message
                    if (message != null) {
                        (view as NewsPushActivity).showMessage(message)
                    }
                }

                override fun onNext(t: BaseModel<String>) {
                    // Success only calls onPushSuccess; the response data is not read.
                    if (t.isSuccess) {
                        //做一些后续的处理
                        (view as NewsPushActivity).onPushSuccess()
                    } else {
                        when (t.status) {
                            1 -> {
                                (view as NewsPushActivity).showMessage(t.msg)
                                if (t.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            }
                            -1, 1005 -> {
                                (view as NewsPushActivity).showMessage(t.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            else -> {
                                (view as NewsPushActivity).showMessage(t.msg)
                            }
                        }
                    }
                }

                override fun onComplete() {
                }
            }
            observable.subscribe(defaultSubscription)
            addDispose(defaultSubscription)
        }
    }

    /**
     * The storage key is everything after the first '/' in the path, then passed through
     * KeyGenerator2.generateKey. For example, '/sdcard/crop.jpg' becomes 'sdcard/crop.jpg'. A path
     * with no '/' is kept whole, because indexOf returns -1 and the substring starts at 0.
     */
    private fun uploadImg2QiNiu(imagePath: String, token: String, function: () -> Unit) {
        //key相当于命名的另一种模式，你可以选择自己定义，简单起见，
        //我这里就直接用图片原名当作 Key了
        var key = imagePath.substring(imagePath.indexOf("/") + 1)
        //你也可以使用 KeyGenerate进行随机生成的key
        key = KeyGenerator2.generateKey(key)
        // A new UploadManager is created for each upload, and the trailing null passes no
        // UploadOptions to put.
        val uploadManager = UploadManager()
        //使用 Put方法进行文件的上传。
        uploadManager.put(imagePath, key, token, UpCompletionHandler { uploadedKey, info, response ->
            //res包含hash、keyresponse等信息，具体字段取决于上传策略的设置。
            if (info.isOK()) {
                //如果成功，那么生成对应的图片地址
                val imageUrl = AppConfig.getImageHost() + uploadedKey
                // The URL is the configured image host followed by the key the upload reports. If
                // news is null the URL is dropped, but function still runs.
                news?.imageUrl = imageUrl
                function()
            } else {
                (view as NewsPushActivity).onUploadFailed()
            }
        }, null)
    }


    /**
     * Uses the same error and status handling as the push request, but shows the article digest on
     * success.
     */
    fun getNewsDetail(newsId: String) {
        val observable: Observable<BaseModel<AllTypeGetResponse>> =
            RxSchedulers.applySchedulers(MainServices.getClient2().getArticleDetail(newsId))
        val defaultSubscription = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onError(e: Throwable) {
                val errorMessage = NetworkErrorMapper.mapException(e)
                val message = errorMessage.message
                if (message != null) {
                    (view as NewsPushActivity).showMessage(message)
                }
            }

            override fun onNext(t: BaseModel<AllTypeGetResponse>) {
                // showDigest receives the response's news part, which is null when the response
                // carries no data.
                if (t.isSuccess) {
                    //做一些后续的处理
                    val detail = t.data
                    (view as NewsPushActivity).showDigest(detail?.news)
                } else {
                    when (t.status) {
                        1 -> {
                            (view as NewsPushActivity).showMessage(t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            (view as NewsPushActivity).showMessage(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> {
                            (view as NewsPushActivity).showMessage(t.msg)
                        }
                    }
                }
            }

            override fun onComplete() {
            }
        }
        observable.subscribe(defaultSubscription)
        addDispose(defaultSubscription)
    }

    /**
     * Entry point for pushing: token request, upload and push run in that order, each started from
     * the previous step's success callback, so a failure at any step ends the chain without a
     * push.
     */
    fun pushNews() {
        //如果传递进来的是一个图片路径的话
        val imageCropPath = this.imageCropPath
        if (imageCropPath != null) {
            //这里先要获取 Token,并且Token获取可能会失败
            getQiNiuUploadToken(imageCropPath) { path, token ->
                //这里再重新上传图片
                uploadImg2QiNiu(path, token) {
                    //图片上传完成，而且 URL地址也获取到了
                    realPushNews()
                }
            }
        }
    }
}
