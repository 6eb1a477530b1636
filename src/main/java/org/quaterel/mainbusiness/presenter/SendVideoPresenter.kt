/*
 * Lets a user upload a local video, have the server transcode it, and publish or update a video
 * news item. pushNews gets an upload token, and uploadVideo2QiNiu then puts the file through a
 * fresh UploadManager built by init. On success, videoChange starts a server conversion and stores
 * the converted renditions in videoResponse, and getStatus queries that job once. One of the
 * generate methods must then turn videoResponse, or the loaded original, into videoNews before
 * commitLocal or fromEditCommit sends it. Every request observer is passed to addDispose, and
 * non-success responses share one status-to-message and login rule.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import android.text.TextUtils
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.KeyGenerator
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.android.utils.UrlSafeBase64
import config.AppConfig
import io.reactivex.observers.DisposableObserver
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import keygen.KeyGenerator2
import net.NetworkErrorMapper
import app.network.MainServices
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.VideoConvertResponse
import org.quaterel.mainbusiness.model.VideoNews
import org.quaterel.mainbusiness.ui.activity.PublishVideoActivity
import rx.RxSchedulers
import app.crop.LoginNavigator
import app.crop.NewsNavigator
import app.crop.urlEncode

class SendVideoPresenter : BaseNewsPushPresenter<PublishVideoActivity>(){



    /**
     * Sent as the last argument of both the insert and update requests; it stays null until
     * generateVideoNews or generateVideoNewsFromOrigin builds it.
     */
    private var videoNews:VideoNews? = null
    /**
     * Filled by videoChange with the HTTPS form of the conversion result; both generate methods
     * read it, so they must run after a conversion has succeeded.
     */
    var videoResponse: VideoConvertResponse? = null
    /**
     * The conversion job's persistentId as text, the same id that videoChange passes to getStatus.
     */
    var statusId = ""
    /**
     * Public CDN URL of the last successful upload, set only in the upload success branch.
     */
    var videoStr: String? = ""
    /**
     * pushNews does nothing while this is null, so it must be set before an upload can start.
     */
    var videoLocalPath:String? = null


    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
    }



    override fun updateNews(request: AllTypeRequest) {

    }

    override fun insertNews(request: AllTypeRequest) {

    }

    /**
     * For label 出处 the text picks originFlag 0 to 3 and the returned value (8 for all texts except
     * 转载, which gives 0); unknown text returns null and leaves originFlag as it was. For label
     * 紫金号, numberId is taken from numList at index, so index must be a valid position when the
     * list is non-empty. Every other label returns null.
     */
    override fun getTextStr(text: String?, label: String?, index: Int):Int? {
        var flag:Int? = null
        when(label){
            "出处" -> {
                when (text){
                    "原创"->{
                        originFlag = 0
                        flag = 8
                    }
                    "转载"->{
                        originFlag = 1
                        flag = 0
                    }
                    "综合"->{
                        originFlag = 2
                        flag = 8
                    }
                    "推广"->{
                        originFlag = 3
                        flag = 8
                    }
                }
            }
            "紫金号" -> {
                // An empty numList leaves numberId untouched instead of indexing into it.
                if (numList.isNotEmpty()) {
                    numberId = numList[index]
                }
            }
        }
        return flag
    }

    override fun initPicTypeIfNeeded() {
        // -1 marks picType as not chosen yet; any other value is kept.
        if(picType == -1){
            picType = 1
        }
    }

    /**
     * Loads the news detail for newsId. On success, base common fields are filled first and the
     * view is bound afterwards; a success with null data is silently ignored.
     */
    fun getVideoInfo(){
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>(){
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e).message?.let { view.showMessage(it) }
                }

                override fun onNext(model: BaseModel<AllTypeGetResponse>) {
                    if (model.isSuccess) {
                        val data = model.data ?: return
                        super@SendVideoPresenter.initCommonData(data)
                        view.bindVideoResponse(data)
                    } else {
                        // Status 1 shows the message and opens login only when it contains 没有权限访问;
                        // -1 and 1005 always open login; any other status only shows the message.
                        when (model.status) {
                            1 -> {
                                view.showMessage(model.msg)
                                if (model.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            }
                            -1, 1005 -> {
                                view.showMessage(model.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            else -> view.showMessage(model.msg)
                        }
                    }
                }

            }
        // The observer is registered with addDispose so that it is released together with the
        // presenter's other requests.
        RxSchedulers.applySchedulers(MainServices.getClient2().getVideoNewsDetail(newsId)).subscribe(observer)
        addDispose(observer)

    }

    
    
    /**
     * Upload chain: the token callback from the base class hands the path and token to
     * uploadVideo2QiNiu. The success lambda passed here is empty, so follow-up work happens inside
     * the upload callback itself.
     */
    fun pushNews() {
        videoLocalPath?.let {
            getQiNiuUploadToken(it) { path, token ->
                uploadVideo2QiNiu(path, token){
                }
            }
        }
    }

    override fun pushCropSuccess() {
        view.showUploadSuccess()
    }

    override fun uploadQiniuFail(msg: String) {
        view.showTextToast("上传失败")
    }

  
    /**
     * Uploads the file under a generated key and reports progress percent to the view.
     * UploadOptions is built with no extra params, no mime type and CRC checking off, and
     * isCancel() is polled as the cancel signal.
     */
    private fun uploadVideo2QiNiu(localPath: String, uploadToken: String,success:()->Unit) {
        // Keeps the text after the last slash, e.g. /sdcard/a/v.mp4 gives v.mp4; a path with no
        // slash gives lastIndexOf -1 + 1 = 0, i.e. the whole string.
        val fileName = localPath.substring(localPath.lastIndexOf("/") + 1)
        val keyStr = KeyGenerator2.generateKey(fileName)
        // Must run before put, because it is what creates uploadManager, which is dereferenced
        // with !! right after.
        init()
        // The first argument is the local file path and keyStr is the remote key. The lambda's own
        // key parameter is what the public URL is built from.
        uploadManager!!.put(localPath, keyStr, uploadToken,  { key, info, res ->
            if (info.isOK) {
                // The CDN base plus the key reported by the callback gives the public URL that is
                // stored and sent for conversion.
                val url: String = AppConfig.cdnUrl() + key
                success()
                // Conversion is requested only after a successful upload; a failed upload shows a
                // toast and stops the chain.
                videoChange(url)
                videoStr = url
                view.showLocalVideoPreview()
            } else {
                view.showMessageToast("上传失败");
            }
        }, UploadOptions(null, null, false, { s, percent ->
            view.setUploadProgress(percent)
        }, { isCancel() }))
    }

    /**
     * Asks the server to convert the uploaded URL to mp4 with the user token. On success it stores
     * the job id and the renditions, shows the converting dialog, and checks the job status.
     */
    private fun videoChange(url: String) {
        val observer = object : DisposableObserver<BaseModel<VideoConvertResponse>>() {
                    override fun onNext(videoConvertResponseBaseModel: BaseModel<VideoConvertResponse>) {
                        if (videoConvertResponseBaseModel.isSuccess) {
                            val data = videoConvertResponseBaseModel.data
                            if (data != null) {
                                statusId = data.persistentId.toString()
                                // convert2Https gives the stored copy, so later VideoNews building
                                // uses its fields rather than the raw response.
                                videoResponse = data.convert2Https()
                                view.showConvertingDialog()
                                // Passes the same persistentId that was stored in statusId just
                                // above.
                                getStatus(data.persistentId.toString())
                            }
                        } else {
                            // Same status rules as getVideoInfo: 1 needs the 没有权限访问 text to
                            // trigger login, while -1 and 1005 always trigger it.
                            if (videoConvertResponseBaseModel.status == 1) {
                                view.showMessage(videoConvertResponseBaseModel.msg)
                                if (videoConvertResponseBaseModel.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            } else if (videoConvertResponseBaseModel.status == -1 || videoConvertResponseBaseModel.status == 1005) {
                                view.showMessage(videoConvertResponseBaseModel.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else {
                                view.showMessage(videoConvertResponseBaseModel.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        NetworkErrorMapper.mapException(e).message?.let { view.showMessage(it) }
                    }

                    override fun onComplete() {

                    }
                }
        RxSchedulers.applySchedulers(MainServices.getClient2().convertVideo(MainApp.userToken, url, "mp4"))
                .subscribe(observer)
        addDispose(observer)
    }

    /**
     * Makes one status query per call, with no repeat in this method; a non-null integer result is
     * handed to view.handleConvertResult, which decides what it means.
     */
    fun getStatus(id:String) {
        val observer = object : DisposableObserver<BaseModel<Int>>() {
                    override fun onNext(integerBaseModel: BaseModel<Int>) {
                        if (integerBaseModel.isSuccess) {

                            val data: Int? = integerBaseModel.data
                            if (data != null) {
                                view.handleConvertResult(data)
                            }
                        } else {
                            if (integerBaseModel.status == 1) {
                                view.showMessage(integerBaseModel.msg)
                                if (integerBaseModel.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            } else if (integerBaseModel.status == -1 || integerBaseModel.status == 1005) {
                                view.showMessage(integerBaseModel.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else {
                                view.showMessage(integerBaseModel.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        NetworkErrorMapper.mapException(e).message?.let { view.showMessage(it) }

                    }

                    override fun onComplete() {

                    }
                }
        RxSchedulers.applySchedulers(MainServices.getClient2().getPrefop(MainApp.userToken, id))
                .subscribe(observer)
        addDispose(observer)
    }

    /**
     * Sends the edited item with videoNews as it currently stands, so a generate method should
     * have run first. Success closes the screen with a result message, and failures go through the
     * shared status rules as toasts.
     */
    fun fromEditCommit(
        newsStatus: Int,
        title: String,
        digest: String,
        originalAuthorDesc: String
    ) {
        // Sent status example: isFromUncheck true with newsStatus 0 gives -100. Otherwise a modify
        // type recognised by NewsNavigator gives -1, and in all other cases newsStatus is sent
        // unchanged.
        addDispose(RxSchedulers.applySchedulers(MainServices.getClient2().updateVideoNews(MainApp.userToken,
            AllTypeRequest(newsId, 2, numberId, null, channelList,
                publishedAt, title, digest, keyList, checkId, originFlag, picType,
                urlEncode(crop1), urlEncode(crop2), urlEncode(crop3), null, null,
                if (isFromUncheck && newsStatus == 0) -100 else if(NewsNavigator.isModifyType(modifyType)) -1 else newsStatus,
                originalAuthorDesc, isComment, isLike, isWater, switches, null,
                null, null, null, null, null,videoNews))).subscribeWith(object :
            DisposableObserver<BaseModel<String>>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e).message?.let { view.showToast(it) }
            }

            override fun onNext(model: BaseModel<String>) {
                if (model.isSuccess) {
                    view.finishWithResult("操作成功")
                } else {
                    when (model.status) {
                        1 -> {
                            view.showToast(model.msg)
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            view.showToast(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> view.showToast(model.msg)
                    }
                }
            }
        }))

    }

    /**
     * Same request shape as fromEditCommit, but goes through insertVideoNews and always sends
     * newsStatus as given.
     */
    fun commitLocal(newsStatus: Int, title: String, digest: String, originalAuthorDesc: String) {
        addDispose(RxSchedulers.applySchedulers(MainServices.getClient2().insertVideoNews(MainApp.userToken,
            AllTypeRequest(newsId, 2, numberId, null, channelList,
                publishedAt, title, digest, keyList, checkId, originFlag, picType,
                urlEncode(crop1), urlEncode(crop2), urlEncode(crop3), null, null,
                newsStatus, originalAuthorDesc, isComment, isLike, isWater, switches, null,
                null, null, null, null, null,videoNews))).subscribeWith(object :
            DisposableObserver<BaseModel<String>>() {
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e).message?.let { view.showToast(it) }
            }

            override fun onNext(model: BaseModel<String>) {
                if (model.isSuccess) {
                    view.finishWithResult("操作成功")
                } else {
                    when (model.status) {
                        1 -> {
                            view.showToast(model.msg)
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            view.showToast(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> view.showToast(model.msg)
                    }
                }
            }
        }))
    }

    /**
     * Builds a new VideoNews with no id or newsId from the conversion result. Missing rendition
     * keys become empty strings, e.g. a null targetKey_2m is sent as "".
     */
    fun generateVideoNews(timeNumber:Long,videoSize:String,desc:String){
        val videoResponse = this.videoResponse
        // Without a conversion result, videoNews keeps its previous value, which may still be
        // null.
        if (videoResponse != null) {
            val videoNews = VideoNews(
                null,
                null,
                videoResponse.targetKey,
                videoResponse.width,
                videoResponse.height,
                if (TextUtils.isEmpty(videoResponse.targetKey_2m)) "" else videoResponse.targetKey_2m,
                if (TextUtils.isEmpty(videoResponse.targetKey_5m)) "" else videoResponse.targetKey_5m,
                if (TextUtils.isEmpty(videoResponse.targetKey_128k)) "" else videoResponse.targetKey_128k,
                timeNumber ,
                videoSize,
                "",
                0,
                desc,
                if (TextUtils.isEmpty(videoResponse.targetKey_8m)) "" else videoResponse.targetKey_8m
            )
            this.videoNews = videoNews
        }
    }

    /**
     * Rebuilds videoNews for an existing item, keeping the loaded item's id and newsId. Nothing
     * changes when response or its videoNews is null.
     */
    fun generateVideoNewsFromOrigin(timeNumber:Long,videoSize:String,desc:String,convertType:Int){
        response?.videoNews?.let {originVideo->
            when(convertType){
                // Type 0 reuses the original video URLs and sizes, only replacing duration, size
                // text and description.
                0 -> {
                    this.videoNews = VideoNews(
                        originVideo.id,
                        originVideo.newsId,
                        originVideo.videoUrl,
                        originVideo.width,
                        originVideo.height,
                        if (TextUtils.isEmpty(originVideo.videoUrl2m)) "" else originVideo.videoUrl2m,
                        if (TextUtils.isEmpty(originVideo.videoUrl5m)) "" else originVideo.videoUrl5m,
                        if (TextUtils.isEmpty(originVideo.videoUrl128k)) "" else originVideo.videoUrl128k,
                        timeNumber,
                        videoSize,
                        "",
                        0,
                        desc,
                        if (TextUtils.isEmpty(originVideo.videoUrl8m)) "" else originVideo.videoUrl8m
                    )
                }
                else -> {
                    // Any other type takes the URLs and dimensions from the new conversion; if
                    // videoResponse is null, videoNews is left as it was.
                    videoResponse?.let {convertVideo->
                        this.videoNews = VideoNews(
                            originVideo.id,
                            originVideo.newsId,
                            convertVideo.targetKey,
                            convertVideo.width,
                            convertVideo.height,
                            if (TextUtils.isEmpty(convertVideo.targetKey_2m)) "" else convertVideo.targetKey_2m,
                            if (TextUtils.isEmpty(convertVideo.targetKey_5m)) "" else convertVideo.targetKey_5m,
                            if (TextUtils.isEmpty(convertVideo.targetKey_128k)) "" else convertVideo.targetKey_128k,
                            timeNumber,
                            videoSize,
                            "",
                            0,
                            desc,
                            if (TextUtils.isEmpty(convertVideo.targetKey_8m)) "" else convertVideo.targetKey_8m
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a new UploadManager whose resumable-upload records live in the temp directory, so a
     * chunked upload can resume from its record.
     */
    private fun init() {
        var recorderPath: String
        var recorder: FileRecorder?
        try {
            //创建临时文件
            val recorderDir: File = File.createTempFile("qiniu_video", ".tmp")
            // This value is immediately replaced by the parent directory on the next line.
            recorderPath = recorderDir.absolutePath.toString()
            //临时文件所在的目录
            recorderPath = recorderDir.parent
            // Only the directory is needed, so the probe file is removed.
            recorderDir.delete()
            // A FileRecorder that cannot be built leaves recorder null, which the configuration
            // below receives as is.
            recorder = try {
                FileRecorder(recorderPath)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (e: Exception) {
            // When even the temp file fails, the key generator still uses this fixed folder, while
            // recorder is null.
            recorderPath = "/storage/emulated/0/Download";
            e.printStackTrace()
            recorder = null
        }
        val finalRecorderPath: String = recorderPath
        // Gives each upload a record key that is tied to its source. Example: key abc with file
        // /a/b.mp4 gives abc_._4pm.b/a/.
        val keyGen: KeyGenerator = object : KeyGenerator {
            // The record file name is the URL-safe Base64 of keyStr inside the recorder folder.
            // The same keyStr is returned whether that file is missing or read to the end.
            override fun gen(key: String?, f: File?): String {
                // 不必太纠结 key 的样式，如果有必要，后面拼接一个有规律的内容，以供必要时查错
                // 特殊 key 会导致问题，最好再用 urlSafeBase64Encode
                val keyStr: String =
                    key + "_._" + StringBuffer(f?.absolutePath ?: "").reverse();

                // 将路径 key 用 urlsafeBase64Encode 算法编码，这样既能防止特殊字符，又是一种无损的双向的（可逆）方式。
                @Suppress("NAME_SHADOWING") val f =
                    File(finalRecorderPath, UrlSafeBase64.encodeToString(keyStr));
                // A missing record file is not an error here; the key is returned at once.
                val reader: BufferedReader = try {
                    BufferedReader(FileReader(f));
                } catch (e:FileNotFoundException) {
                    e.printStackTrace()
                    return keyStr;
                }
                try {
                    // Reads the record through to its end.
                    while (reader.readLine() != null) continue
                } catch (e:IOException) {
                    e.printStackTrace()
                } finally {
                    // reader 不可能为 null
                    try {
                        reader.close();
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }
                }
                return keyStr;
            }

            override fun gen(key: String?, sourceId: String?): String {
                // Built like the File overload, so each source gets its own record.
                return key + "_._" + StringBuffer(sourceId ?: "").reverse()
            }
        }
        // The recorder and key generator together let the SDK find an earlier partial upload of
        // the same file.
        val config = Configuration.Builder()
            .recorder(recorder,keyGen ) //  keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
            .build()
        // Replaces uploadManager on every upload, so each put uses the recorder set up just before
        // it.
        uploadManager = UploadManager(config)
    }



    
}
