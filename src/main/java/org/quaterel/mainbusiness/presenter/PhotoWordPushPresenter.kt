/*
 * Prepares a photo-and-text article and sends it to the server, either as a new article or as an
 * update. getIntentData reads the edited HTML, title, plain text and videos from the launching
 * Intent, pulls the image URLs out of the HTML, and sends the URLs without either host marker to a
 * catch-images service; catchSuccess then swaps each source URL in contentHtml for the URL the
 * service returns. At commit time, fromEditCommit (update) or insertArticleNews (insert) adds,
 * rewrites or strips a watermark query suffix on each listed image URL, depending on isWater and
 * waterMark, then packs everything into an AllTypeRequest. contentHtml is edited both by the
 * asynchronous catch reply and by the commit methods, so catch replacements are only sent if that
 * reply arrives before the user commits. Server replies become on-screen messages, and some
 * statuses open the login screen.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent

import app.crop.LoginNavigator
import app.crop.NewsNavigator
import app.crop.encodeBase64
import app.crop.urlEncode

import app.network.MainServices

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers
import helper.SpanHelper

import net.mapToApiError

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.ArticleVideo
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CatchImg
import org.quaterel.mainbusiness.model.CatchImgResult
import org.quaterel.mainbusiness.ui.activity.PublishPhotoWordActivity

class PhotoWordPushPresenter : BasePhotoWordPushPresenter<PublishPhotoWordActivity>() {
    private var videoList: ArrayList<ArticleVideo>? = null
    private var contentHtml = ""
    private var pureContent: String? = ""
    private var titleStr = ""

    /**
     * Watermark suffix found on the first image URL when the article was loaded; fromEditCommit
     * compares it with waterString to decide whether existing suffixes need rewriting.
     */
    private var oldWaterString = ""
    /**
     * Suffix built from the current waterMark at commit time, or empty when waterMark is blank.
     */
    private var waterString = ""
    /**
     * Image URLs extracted from contentHtml in getIntentData; both commit paths loop over this
     * list when adding or removing watermark suffixes.
     */
    private var picList: List<String> = emptyList()
    /**
     * URLs whose text contains neither host marker; these are sent to catchImage, and the list is
     * cleared in onDestroy.
     */
    var fieldImgList = ArrayList<String>()


    override fun getIntentData(intent: Intent) {
        // The base class reads its own extras first, so fields such as newsId are set before this
        // method's extras are read.
        super.getIntentData(intent)
        contentHtml = intent.getStringExtra("editHtml") ?: ""
        pureContent = intent.getStringExtra("pureContent")
        titleStr = intent.getStringExtra("title") ?: ""
        videoList = intent.getParcelableArrayListExtra("videoList")
        // Images are only looked for when the HTML has a src attribute; otherwise picList stays
        // empty and no catch request is sent.
        if (contentHtml.contains("src=")) {
            picList = SpanHelper.extractImageUrls(contentHtml)
            if (contentHtml.contains("?watermark/2/text", false)) {
                // The suffix is taken from the first image URL only. For
                // "a.jpg?watermark/2/text/XYZ/s", getInsideString returns "?watermark/2/text/XYZ",
                // and adding "/s" back gives "?watermark/2/text/XYZ/s".
                oldWaterString = getInsideString(picList[0], ".jpg", "/s") + "/s"
            }
            picList.forEach {
                if (!it.contains("quaterel") && !it.contains("zjsnews")) {
                    fieldImgList.add(it)
                }
            }
        }
        // The replacement is asynchronous: catchSuccess edits contentHtml only when the service
        // replies.
        if (fieldImgList.size > 0) {
            catchImage(fieldImgList)
        }
    }

    private fun catchSuccess(list:List<CatchImgResult>){
        // Each returned source is replaced everywhere it appears in the HTML, so a URL used twice
        // is swapped in both places.
        list.forEach {
            contentHtml=contentHtml.replace(it.source.toString(),it.url.toString())
        }
    }

    /**
     * Update path. It applies the watermark rules, picks the status to send, and posts through
     * updateNews.
     */
    fun fromEditCommit(newsStatus: Int,digest:String,originalAuthorDesc:String) {
        // With waterMark "abc", the "WaterMarkText" placeholder in WATER_MARK_STRING is replaced
        // by encodeBase64("abc"), or by nothing if that returns null. A blank waterMark gives an
        // empty suffix.
        waterString =
            if (waterMark.isBlank()) "" else WATER_MARK_STRING.replace("WaterMarkText",
                encodeBase64(waterMark).orEmpty())
        // With isWater 0, the request's watermark field is sent empty.
        if (isWater == 0) waterMark = ""
        picList.forEach {
            // When isWater is 0, the stored text is cleared for every image. Any URL with a
            // "watermark/2/text" suffix is rewritten through subRangeString.
            if (isWater == 0) {
                waterMark = ""
                if (contentHtml.contains(it) && contentHtml.contains("watermark/2/text")) {
                    contentHtml = contentHtml.replace(it, subRangeString(it, "?watermark", "/s"))
                }
            } else {
                if (contentHtml.contains(it)) {
                    if (!it.contains("watermark/2/text")) {
                        // This URL has no suffix of its own. One added by an earlier attempt is
                        // removed, then it is appended to every occurrence of this URL.
                        // With an empty waterString, nothing changes.
                        contentHtml = contentHtml.replace(it + waterString, it).replace(it, it + waterString)
                    } else {
                        // If the suffix on the loaded images matches the one just built, the HTML
                        // is left unchanged; only a changed watermark text rewrites the existing
                        // suffixes.
                        if (waterString != oldWaterString) {
                            contentHtml = contentHtml.replace(it, subRangeString(it, "?watermark", "/s") + waterString)
                        }
                    }
                }
            }
        }

        // newsStatus becomes -100 when isFromUncheck is set and the caller passed 0. It becomes -1
        // when NewsNavigator.isModifyType(modifyType) is true. Otherwise the caller's value is
        // sent as is. For example, isFromUncheck with newsStatus 0 sends -100, ahead of the modify
        // check.
        val content = AllTypeRequest(
            id = newsId,
            0,
            mpId = numberId,
            watermark = waterMark,
            channelIds = channelList,
            publishedAt = publishedAt,
            title = titleStr,
            digest = digest,
            tags = keyList,
            checkUserIds = checkId,
            originalFlag = originFlag,
            coverType = picType,
            coverImgUrl = crop1.urlEncode(),
            coverImgUrl2 = crop2.urlEncode(),
            coverImgUrl3 = crop3.urlEncode(),
            content = contentHtml,
            pureContent = pureContent,
            newsStatus = if (isFromUncheck&&newsStatus==0) -100 else if(NewsNavigator.isModifyType(modifyType))-1 else newsStatus,
            originalAuthorDesc=originalAuthorDesc,
            commentFlag = isComment,
            likeFlag = isLike,
            watermarkType = isWater,
            switches = switches,
            articleVideoList = videoList,
            broadcastFlag = broadcastFlag,
            topicId = topicId,
            topicTitle = topicTitle
        )
        updateNews(content)
    }


    /**
     * New-article request. Unlike updateNews, it passes no user token, and on success it calls
     * finishWithSuccessMessage.
     */
    override fun insertNews(request: AllTypeRequest) {
        addDispose(RxSchedulers.applySchedulers(MainServices.client2.insertArticleNews(request))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // Transport failures are mapped to an API error, and a message is shown only
                    // when that error carries one.
                    val mappedError = e.mapToApiError()
                    mappedError.message?.let { view.showMessage2(it) }
                }

                override fun onNext(response: BaseModel<String>) {
                    if (response.isSuccess) {
                        view.finishWithSuccessMessage("操作成功")
                    }else if (response.status == 1) {
                            view.showMessage2(response.msg)
                            if (response.msg.contains("没有权限访问")){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if (response.status == -1||response.status==1005) {
                            view.showMessage2(response.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage2(response.msg)
                        }
                }
            }))
    }

    /**
     * Insert path. Unlike fromEditCommit, it leaves existing suffixes in place when isWater is 0,
     * and it always rewrites suffixed URLs without comparing with oldWaterString.
     */
    fun insertArticleNews(newsStatus:Int,digest:String,originalAuthorDesc:String) {
        waterString =
            if (waterMark.isBlank()) "" else WATER_MARK_STRING.replace("WaterMarkText",
                encodeBase64(waterMark).orEmpty())
        // Like the edit path, a URL that already carries a suffix gets it rewritten; the suffix
        // is appended to each other listed URL found in the HTML.
        if (isWater == 0) {
            // Only the request field is cleared here; the HTML keeps any suffixes already present.
            waterMark = ""
        } else {
            picList.forEach {
                if (contentHtml.contains(it)) {
                    contentHtml = if (it.contains("watermark/2/text"))
                        contentHtml.replace(it, subRangeString(it, "?watermark", "/s") + waterString)
                    else contentHtml.replace(it + waterString, it).replace(it, it + waterString)
                }
            }
        }
        val content = AllTypeRequest(
            id = newsId,
            0,
            mpId = numberId,
            watermark = waterMark,
            channelIds = channelList,
            publishedAt = publishedAt,
            title = titleStr,
            digest = digest,
            tags = keyList,
            checkUserIds = checkId,
            originalFlag = originFlag,
            coverType = picType,
            coverImgUrl = crop1.urlEncode(),
            coverImgUrl2 = crop2.urlEncode(),
            coverImgUrl3 = crop3.urlEncode(),
            content = contentHtml,
            pureContent = pureContent,
            newsStatus = newsStatus,
            originalAuthorDesc=originalAuthorDesc,
            commentFlag = isComment,
            likeFlag = isLike,
            watermarkType = isWater,
            switches = switches,
            articleVideoList = videoList,
            broadcastFlag = broadcastFlag,
            topicId = topicId,
            topicTitle = topicTitle
        )
        insertNews(content)
    }


    /**
     * Sends the article with MainApp.userToken. On success it calls finishWithResultMessage rather
     * than the insert path's finishWithSuccessMessage.
     */
    override fun updateNews(request: AllTypeRequest) {
        addDispose(RxSchedulers.applySchedulers(MainServices.client2.updateArticleNews(MainApp.userToken,request))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    val mappedError = e.mapToApiError()
                    mappedError.message?.let { view.showMessage2(it) }
                }

                override fun onNext(response: BaseModel<String>) {
                    if (response.isSuccess) {
                        view.finishWithResultMessage("操作成功")
                    } else if (response.status == 1) {
                        view.showMessage2(response.msg)
                        if (response.msg.contains("没有权限访问")){
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (response.status == -1||response.status==1005) {
                        view.showMessage2(response.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessage2(response.msg)
                    }
                }
            }))
    }

    /**
     * The observer is subscribed first and then registered with addDispose, so the request is tied
     * to the presenter's disposal.
     */
    fun catchImage(imgList: ArrayList<String>) {
        val observer = object : DisposableObserver<BaseModel<List<CatchImgResult>>>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                // Failures of the catch request show nothing to the user; the HTML simply keeps
                // its original image URLs.
                e.mapToApiError()
            }

            override fun onNext(response: BaseModel<List<CatchImgResult>>) {
                if (response.isSuccess) {
                    response.data?.let { result->
                        catchSuccess(result)
                    }
                } else {
                    // Failed catch replies never show a message; they can only open login, under
                    // the same status rules as the submit calls.
                    if (response.status == 1) {
                        if (response.msg.contains("没有权限访问")){
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (response.status == -1||response.status==1005) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }
            }
        }
        RxSchedulers.applySchedulers(MainServices.client2.catchImages(MainApp.userToken,
            CatchImg(imgList))).
        subscribe(observer)
        addDispose(observer)
    }

    //获取两个指定字符串之间的字符串
    fun getInsideString(str: String, strStart: String, strEnd: String): String {
        /* 找出指定的2个字符在 该字符串里面的 位置 */
        val strStartIndex = str.indexOf(strStart)
        // The end marker is searched for only after the start marker. For "a.jpg?w/s" with ".jpg"
        // and "/s", the start index is 1, the search begins at 5, the end index is 7, and the
        // result is "?w".
        val strEndIndex = str.indexOf(strEnd, strStartIndex + strStart.length)

        /* index 为负数 即表示该字符串中 没有该字符 */
        if (strStartIndex < 0) {
            // A missing start marker gives an empty string, and so does a missing end marker
            // below; the caller then stores just "/s" as the old suffix.
            return ""
        } else if (strEndIndex < 0) {
            return ""
        }
        /* 开始截取 */
        return str.substring(strStartIndex + strStart.length, strEndIndex)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the catch list so it does not carry over if this presenter instance is reused.
        fieldImgList.clear()
    }

    companion object {
        /**
         * Template whose "WaterMarkText" segment is replaced by the encoded watermark text; it
         * begins with "?watermark" and ends with "/s", matching the markers used elsewhere to find
         * and strip suffixes.
         */
        const val WATER_MARK_STRING =
            "?watermark/2/text/WaterMarkText/font/5b6u6L2v6ZuF6buR/dissolve/100/dy/0/dx/0/fill/I0ZGRkZGRg==/fontsize/1200/s"
    }

}
