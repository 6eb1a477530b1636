/*
 * Manages the image-set ("组图") publishing screen: it loads an existing post's images, queues newly
 * picked local images, uploads them through an UploadManager and then sends an insert or update
 * request. picList is the shared state that every step reads or changes. Entries start as local
 * when picked or uploaded when loaded from the server, and pushSuccess switches a local entry to
 * uploaded with its remote URL. sendData and updatePic then rebuild image from picList and add or
 * strip the watermark suffix. The view is told to refresh after each load, selection and upload
 * result.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import android.text.TextUtils
import app.crop.LoginNavigator
import app.crop.NewsNavigator
import app.crop.encodeBase64
import app.crop.urlEncode
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import config.AppConfig
import keygen.KeyGenerator2
import upload.UploadPicItem
import io.reactivex.observers.DisposableObserver
import rx.applySchedulers
import net.NetworkErrorMapper
import app.network.MainServices
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.ImageNews
import org.quaterel.mainbusiness.ui.activity.PublishPhotoListActivity

/**
 * 组图push
 */
class PhotoListPushPresenter : BaseNewsPushPresenter<PublishPhotoListActivity>() {

    /**
     * Watermark suffix built from the current waterMark each time sendData or updatePic runs; it
     * is empty when waterMark is blank.
     */
    private var waterString = ""
    /**
     * Suffix built from the watermark text the server returned in getPicInfoSuccess; updatePic
     * compares it with waterString.
     */
    private var oldWaterString = ""

    /**
     * Every image in the set, in display order; items with status local still need uploading, and
     * uploaded items hold a remote URL in path.
     */
    val picList = arrayListOf<UploadPicItem>()
    /**
     * Request payload rebuilt from picList on each send, so it is cleared before filling.
     */
    private var image = ArrayList<ImageNews>() //组图


    /**
     * Starts one upload for each item that is still local; an item stays local until its upload
     * callback reaches pushSuccess.
     */
    fun checkPushNews() {
        picList.forEach {
            if (it.status == UploadPicItem.local()) {
                pushNews(it.path)
            }
        }
    }

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
    }

    override fun initPicTypeIfNeeded() {
        // -1 marks the cover type as unset, and this presenter then defaults it to 1.
        if (picType == -1) {
            picType = 1
        }
    }

    override fun pushCropSuccess() {
        view.uploadImagesSuccess()
    }

    /**
     * Server images are added as already uploaded, so they are never re-sent to storage; title and
     * desc are only set when non-empty, leaving UploadPicItem's own values otherwise.
     */
    private fun getPicInfoSuccess(result: AllTypeGetResponse) {
        result.imageNews?.forEach {
            val uploadPicItem = UploadPicItem()
            uploadPicItem.path = it.imageUrl ?: ""
            if (!TextUtils.isEmpty(it.imageTitle))
                uploadPicItem.title = it.imageTitle
            if (!TextUtils.isEmpty(it.imageDesc))
                uploadPicItem.desc = it.imageDesc
            uploadPicItem.status = UploadPicItem.uploaded()
            picList.add(uploadPicItem)
        }
        // Shared fields are filled by the base class after the list is built and before the
        // watermark is read.
        super.initCommonData(result)

        //水印
        if (result.mp?.watermark.isNullOrBlank()) {
            waterMark = ""
        } else {
            waterMark = (if (result.mp?.watermark == null) "" else result.mp?.watermark.orEmpty())
            waterMark.apply {
                // The server's text is Base64-encoded into the template's placeholder, giving the
                // suffix that images saved with this watermark should already carry.
                oldWaterString =
                        WATER_MARK_STRING.replace("WaterMarkText", encodeBase64(this).orEmpty())
            }
        }

        // The view is refreshed only after picList and the watermark state are both set.
        view.refreshPicList(picList)
        view.showPicInfo(result)
    }

    /**
     * Fetches the post by newsId and hands a successful body to getPicInfoSuccess; the observer is
     * registered with addDispose so it is released together with the presenter.
     */
    fun getPicInfo() {
        val observable = MainServices.client.getImageNewsDetail(
            newsId
        ).applySchedulers()
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onComplete() {}
            override fun onNext(result: BaseModel<AllTypeGetResponse>) {
                if (result.isSuccess) {
                    result.data?.let { getPicInfoSuccess(it) }
                } else {
                    // Status 1005 or -1 shows the message and opens login; status 1 opens login
                    // only when the message contains "没有权限访问"; any other status only shows the
                    // message.
                    when (result.status) {
                        1005, -1 -> {
                            view.showMessage(result.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        1 -> {
                            view.showMessage(result.msg)
                            if (result.msg.contains("没有权限访问"))
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> view.showMessage(result.msg)
                    }
                }

            }

            override fun onError(e: Throwable) {
                // Transport errors are mapped first, and nothing is shown when the mapped error
                // has no message.
                val appError = NetworkErrorMapper.mapException(e)
                appError.message?.let { view.showMessage(it) }
            }
        }
        observable.subscribe(observer)
        addDispose(observer)
    }

    /**
     * Marks the first local item whose path equals originPath as uploaded. With two identical
     * local paths, each successful upload updates the next match, because an updated item is no
     * longer local. A blank result changes nothing, but the listener is still called.
     */
    private fun pushSuccess(result: String, originPath: String) {
        if (result.isNotBlank()) {
            for (item in picList) {
                if (item.status == UploadPicItem.local() && item.path == originPath) {
                    item.status = UploadPicItem.uploaded()
                    item.path = result
                    break
                }
            }
        }
        view.checkUpLoadImageListener()
    }

    /**
     * The upload step is passed as a callback to getQiNiuUploadToken together with the local path,
     * so the upload is tied to the token request.
     */
    private fun pushNews(picPath: String) {
        val pendingFunc = { path: String, token: String ->
            uploadImg2QiNiu(path, token) { }
        }
        getQiNiuUploadToken(picPath, pendingFunc)
    }

    private fun uploadImg2QiNiu(
        path: String,
        token: String, onSuccess: () -> Unit
    ) {
        // A fresh storage key is generated for each upload, so repeated uploads of one file get
        // separate keys.
        val key = KeyGenerator2.generateKey()
        // A new manager is created per call and stored in the shared field, replacing the previous
        // reference.
        uploadManager = UploadManager()
        uploadManager?.put(
            path,
            key,
            token,
            { uploadedKey, info, _ ->
                if (info.isOK()) {
                    // The remote URL is the base URL plus the returned key plus an
                    // image-processing query; base "B/" and key "k" give
                    // "B/k?imageView2/0/format/jpg|imageslim".
                    val fileUrl =
                        AppConfig.qiniuBaseUrl.toString() + uploadedKey + "?imageView2/0/format/jpg|imageslim"
                    onSuccess()
                    // The local path is passed so that pushSuccess can find the entry to update.
                    pushSuccess(fileUrl, originPath = path)
                } else {
                    // On failure the item stays local, so isUpLoadImagesComplete keeps returning
                    // false until a later attempt succeeds.
                    view.showErrorToast("上传失败")
                }
            },
            UploadOptions(null, null, false, { key, percent ->
            }, UpCancellationSignal { isCancel() })
        )
    }


    /**
     * A null result adds nothing and skips the refresh; picked paths are appended after the
     * existing items.
     */
    fun selectImagesComplete(result: ArrayList<String>?) {
        result?.forEach {
            val uploadPicItem = UploadPicItem()
            uploadPicItem.path = it
            uploadPicItem.status = UploadPicItem.local()
            // These entries are treated as pending, as checkPushNews and isUpLoadImagesComplete
            // test for UploadPicItem.local().
            picList.add(uploadPicItem)
        }
        result?.run {
            view.refreshPicList(picList)
        }
    }

    /**
     * push
     */
    fun sendData(
        sendType: Int,
        publishTime: String,
        title: String,
        digest: String,
        originalAuthorDesc: String
    ) {
        // The suffix is recomputed here so that a watermark edited after loading is used.
        waterString = if (waterMark.isBlank()) {
            ""
        } else {
            WATER_MARK_STRING.replace("WaterMarkText", encodeBase64(waterMark).orEmpty())
        }

        try {
            image.clear()
            picList.forEach {//组图
                // When isWater is 1 the suffix is appended to each path; otherwise paths are sent
                // unchanged.
                val url = if (isWater == 1) {
                    it.path + waterString
                } else {
                    it.path
                }
                image.add(ImageNews(url, it.title ?: "", it.desc ?: ""))
            }
            // A 16-character "yyyy-MM-dd HH:mm" value gets ":00" appended to become "yyyy-MM-dd
            // HH:mm:ss"; longer input is kept as given.
            publishedAt = if (publishTime.length <= 16) publishTime + ":00" else publishTime

            // Cover URLs are URL-encoded before sending; the result goes through the same status
            // handling as getPicInfo, but with toasts.
            addDispose(MainServices.client.insertImageNews(
                MainApp.userToken,
                AllTypeRequest(
                    newsType = 1, mpId = numberId, watermark = waterMark,
                    channelIds = channelList, publishedAt = publishedAt, title = title, digest = digest,
                    tags = keyList, checkUserIds = checkId, originalFlag = originFlag,
                    coverType = picType,
                    coverImgUrl = crop1.urlEncode(),
                    coverImgUrl2 = crop2.urlEncode(), coverImgUrl3 = crop3.urlEncode(),
                    newsStatus = sendType, originalAuthorDesc = originalAuthorDesc,
                    commentFlag = isComment, likeFlag = isLike, watermarkType = isWater, switches = switches,
                    imageNews = image
                )
            ).applySchedulers()
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onComplete() {}
                    override fun onNext(result: BaseModel<String>) {
                        if (result.isSuccess) {
                            view.editNewsDataSuccess("操作成功")
                        } else {
                            when (result.status) {
                                1005, -1 -> {
                                    view.showToast(result.msg)
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                1 -> {
                                    view.showToast(result.msg)
                                    if (result.msg.contains("没有权限访问"))
                                        LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                else -> view.showToast(result.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val appError = NetworkErrorMapper.mapException(e)
                        appError.message?.let { view.showToast(it) }
                    }
                }))

        } catch (e: Exception) {
            // Exceptions thrown while building or subscribing are only printed, and the view is
            // not told.
            e.printStackTrace()
        }
    }

    /**
     * The failure message from the base class is ignored and a fixed toast is shown.
     */
    override fun uploadQiniuFail(msg: String) {
        view.showInfoToast("上传失败")
    }

    /**
     * 更新
     */
    fun updatePic(
        status: Int,
        publishTime: String,
        title: String,
        digest: String,
        originalAuthorDesc: String
    ) {
        // The same suffix rule as in sendData, evaluated before the image list is rebuilt.
        waterString = if (waterMark.isBlank()) {
            ""
        } else {
            WATER_MARK_STRING.replace("WaterMarkText", encodeBase64(waterMark).orEmpty())
        }

        try {
            publishedAt = if (publishTime.length <= 16) publishTime + ":00" else publishTime
            // 根据添加水印开关和原图是否包含水印判断是否重新拼接水印
            image.clear()
            picList.forEach {//组图

                // With the switch off, paths containing the watermark marker are passed through
                // subRangeString with "|watermark" and "/s", and other paths are kept as they are.
                val url = if (isWater == 0) {
                    if (it.path.contains("watermark/2/text"))
                        subRangeString(it.path, "|watermark", "/s")
                    else it.path
                } else {
                    // With the switch on, an already watermarked path has its old watermark
                    // segment removed and the current waterString appended, whether or not the
                    // text changed. A path with no watermark gets waterString appended.
                    if (it.path.contains("watermark/2/text"))
                        if (waterString == oldWaterString)
                            subRangeString(it.path, "|watermark", "/s") + waterString
                        else subRangeString(it.path, "|watermark", "/s") + waterString
                    else it.path + waterString
                }
                //此处应注意出现替水印未修改的情况
                image.add(ImageNews(url, it.title ?: "", it.desc ?: ""))
            }
            // Sends the update with id set. newsStatus is -100 when the post came from the
            // unchecked list and status is 0; otherwise it is -1 when modifyType counts as a
            // modify type; otherwise it is status. For example, status 0 from the unchecked list
            // sends -100.
            addDispose(MainServices.client.updateImageNews(
                MainApp.userToken,
                AllTypeRequest(
                    id = newsId, newsType = 1, mpId = numberId, watermark = waterMark,
                    channelIds = channelList, publishedAt = publishedAt, title = title, digest = digest,
                    tags = keyList, checkUserIds = checkId, originalFlag = originFlag,
                    coverType = picType,
                    coverImgUrl = crop1.urlEncode(),
                    coverImgUrl2 = crop2.urlEncode(), coverImgUrl3 = crop3.urlEncode(),
                    newsStatus = (if (isFromUncheck && status == 0) -100 else if (NewsNavigator.isModifyType(
                            modifyType
                        ))
                        -1 else status),
                    originalAuthorDesc = originalAuthorDesc,
                    commentFlag = isComment, likeFlag = isLike, watermarkType = isWater, switches = switches,
                    imageNews = image
                )
            ).applySchedulers()
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onComplete() {}
                    override fun onNext(result: BaseModel<String>) {
                        if (result.isSuccess) {
                            view.editNewsDataSuccess("操作成功")
                        } else {
                            when (result.status) {
                                1005, -1 -> {
                                    view.showToast(result.msg)
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                1 -> {
                                    view.showToast(result.msg)
                                    if (result.msg.contains("没有权限访问"))
                                        LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                else -> view.showToast(result.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        val appError = NetworkErrorMapper.mapException(e)
                        appError.message?.let { view.showToast(it) }
                    }
                }))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when no item is local, which includes an empty list.
     */
    fun isUpLoadImagesComplete(): Boolean {
        picList.forEach {
            if (it.status == UploadPicItem.local()) {
                return false
            }
        }
        return true
    }

    /**
     * Left empty: this presenter sends its requests from sendData and updatePic.
     */
    override fun insertNews(request: AllTypeRequest) {
    }

    override fun updateNews(request: AllTypeRequest) {
    }

    companion object {
        /**
         * Watermark query template; only the WaterMarkText placeholder is replaced, with Base64 of
         * the watermark text, and the rest is sent as is.
         */
        private const val WATER_MARK_STRING =
            "|watermark/2/text/WaterMarkText/font/5b6u6L2v6ZuF6buR/dissolve/100/dy/0/dx/0/fill/I0ZGRkZGRg==/fontsize/1285/s"
    }
}
