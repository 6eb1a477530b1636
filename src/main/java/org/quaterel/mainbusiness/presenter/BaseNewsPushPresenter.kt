/*
 * Builds the shared state and network steps behind a news publishing screen. getChannel loads
 * publishing accounts and channel categories into index-aligned lists, and initCommonData fills
 * the edit state from an existing news record. getChannelData and getTextInfo then turn that data
 * into the selectable channel list and the selection label. initTime builds the date, hour and
 * minute picker options and finds today's indices in them. upload2QiNiu fetches an upload token,
 * uploads image bytes to Qiniu, calls pushCropSuccess and stores the resulting URL in the crop
 * field chosen by coverSlot.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import app.crop.LoginNavigator
import app.crop.getCurrentHour
import app.crop.getCurrentMinute
import app.crop.getOneYearAgoMillis
import app.crop.getOneYearLaterMillis
import app.crop.listDatesBetween
import app.network.MainServices
import com.blankj.utilcode.util.ToastUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import config.AppConfig
import keygen.KeyGenerator2
import io.reactivex.observers.DisposableObserver
import rx.applySchedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mvp.BasePresenter
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.DyTopicConfig
import org.quaterel.mainbusiness.model.NumberAndChannel
import org.quaterel.mainbusiness.ui.activity.BaseNewsPushActivity

/**
 * Subclasses supply the save and callback hooks; of these, only uploadQiniuFail and
 * pushCropSuccess are called from this class, both from the upload path.
 */
abstract class BaseNewsPushPresenter<V : BaseActivity<*>> : BasePresenter<V>() {

    companion object {
        const val VIEW_BIG = 4
        const val VIEW_LONG = 6
        const val VIEW_SINGLE = 1
        const val VIEW_THREE_1 = 5
        const val VIEW_THREE_2 = 2
        const val VIEW_THREE_3 = 3
    }

    // 数据 & 响应
    var response: AllTypeGetResponse? = null
    /**
     * A new UploadManager is created and stored here on every byte upload.
     */
    var uploadManager: UploadManager? = null
    /**
     * Polled through isCancel by the Qiniu cancellation signal, so setting it true asks an upload
     * that is already running to stop.
     */
    var isUploadCancelled = false
    var isFromUncheck = false
    /**
     * isComment, isLike, broadcastFlag and isWater hold only 0 or 1 once initCommonData has run,
     * because any nonzero server value is turned into 1.
     */
    var isComment = 0
    var isLike = 0
    var broadcastFlag = 0
    var switches = 0
    var newsId = ""
    var numberId = ""
    /**
     * Stays -1 until initCommonData reads a non-null cover type.
     */
    var picType = -1
    var modifyType = 0
    var waterMark = ""
    var isWater = 0
    /**
     * 0 to 3, following the order of fromList, as set by getTextStr or copied from the loaded
     * news.
     */
    var originFlag = 0
    var publishedAt = ""
    var topicId = ""
    var topicTitle = ""
    var isChannelSwitchOn = false
    val keyList = ArrayList<String>()

    /**
     * Chooses which crop field gets the next uploaded URL. Only 1 to 6 are stored.
     */
    var coverSlot = 0
    /**
     * todayHour, todayMin and todayPos are indices into hourOptions, minuteOptions and
     * dateOptions, set by initTime.
     */
    var todayHour = 0
    var todayMin = 0
    var todayPos = 0
    private var min = ""
    private var hour = ""

    /**
     * Account names that share their index with numList (ids) and waterList (watermarks).
     * getTextStr reads all three at the same position.
     */
    val zijinList = ArrayList<String>()

    val zijinShowList = ArrayList<String>()

    /**
     * The position of each entry matches the originFlag value that getTextStr gives it.
     */
    val fromList = arrayListOf("原创", "转载", "综合", "推广")
    var intoList = ArrayList<NumberAndChannel.Channels.ChannelInto>()

    /**
     * Ids of the chosen channels. They are loaded by initCommonData, changed by getTextInfo and
     * used by getChannelData to mark selections and keep closed channels visible.
     */
    val channelList = ArrayList<String>()
    val nameList = ArrayList<String>()
    /**
     * Category names, in the same order as titleList, whose index is the position argument of
     * getChannelData.
     */
    val strList = ArrayList<String>()

    val strOpenList = ArrayList<String>()

    val titleList = ArrayList<NumberAndChannel.Channels>()
    val numList = ArrayList<String>()
    private val waterList = ArrayList<String>()

    val checkId = ArrayList<String>()

    //发布时间选择器--------------------------------------
    val dateOptions = ArrayList<String>()
    val hourOptions = ArrayList<String>()
    val minuteOptions = ArrayList<String>()
    //-------------------------------------

    //需要上传图片进行裁剪展示的类型
    var crop1 = ""
    var crop2 = ""
    var crop3 = ""
    var crop4 = ""
    var crop5 = ""
    var crop6 = ""

    abstract fun insertNews(params: AllTypeRequest)
    abstract fun updateNews(params: AllTypeRequest)
    abstract fun uploadQiniuFail(msg: String)
    abstract fun pushCropSuccess()
    abstract fun initPicTypeIfNeeded()

    /**
     * getTextInfo refuses a new selection once channelList already holds this many ids.
     */
    private val channelSelectedLimitNo = 5

    /**
     * A missing newsId becomes an empty string. Elsewhere a blank newsId means a new item rather
     * than an edit.
     */
    open fun getIntentData(intent: Intent) {
        newsId = intent.getStringExtra("newsId") ?: ""
        modifyType = intent.getIntExtra("modifyType", 0)
        isFromUncheck = intent.getBooleanExtra("uncheck_type", false)
    }

    // 获取号源 & 频道
    fun getChannel() {
        // Status 1 shows the message and opens login only if the message contains the permission
        // phrase. Status -1 or 1005 always opens login. Any other status only shows the message.
        addDispose(MainServices.client2.listMpAndChannels(token = MainApp.userToken)
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<NumberAndChannel>>() {
                override fun onNext(response: BaseModel<NumberAndChannel>) {
                    if (response.isSuccess) {
                        response.data?.let { setNumberData(it) }
                    } else {
                        if (response.status == 1) {
                            view.showMessage(response.msg)
                            if (response.msg.contains("没有权限访问")) LoginNavigator.startLogin(
                                AppContextWrapper.instance
                            )
                        } else if (response.status == -1 || response.status == 1005) {
                            view.showMessage(response.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage(response.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // When the mapped exception has no message, nothing is shown.
                    view.showMessage(NetworkErrorMapper.mapException(e).message ?: return)
                }

                override fun onComplete() {}
            })
        )

    }

    // 获取话题配置
    fun getDyTopicConfig() {
        // Failures here show no message: the status checks may only open login, and onError maps
        // the exception and ignores the result.
        addDispose(MainServices.client2.getTopicConfig()
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<DyTopicConfig>>() {
                override fun onNext(response: BaseModel<DyTopicConfig>) {
                    if (response.isSuccess) {
                        // The cast requires the attached view to be a BaseNewsPushActivity. Any
                        // other view type throws when data arrives.
                        response.data?.let { (view as BaseNewsPushActivity<*, *>).onDyTopicConfigLoaded(it) }
                    } else {
                        if (response.status == 1) {
                            if (response.msg.contains("没有权限访问")) LoginNavigator.startLogin(
                                AppContextWrapper.instance
                            )
                        } else if (response.status == -1 || response.status == 1005) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e)
                }

                override fun onComplete() {}
            })
        )

    }

    // 获取七牛上传凭证
    fun getQiNiuUploadToken(path: String, onSuccess: (String, String) -> Unit) {
        // Each failure path closes the progress dialog before showing a message. On success the
        // callback gets the same path back together with the token.
        addDispose(MainServices.client2.getUploadToken()
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(response: BaseModel<String>) {
                    if (response.isSuccess) {
                        // A successful response without a token ends here: no upload starts, no
                        // message is shown and the progress dialog closes.
                        onSuccess(path, response.data ?: return view.dismissDialog())
                    } else {
                        view.dismissDialog()
                        if (response.status == 1) {
                            view.showMessage(response.msg)
                            if (response.msg.contains("没有权限访问")) LoginNavigator.startLogin(
                                AppContextWrapper.instance
                            )
                        } else if (response.status == -1 || response.status == 1005) {
                            view.showMessage(response.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage(response.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view.dismissDialog()
                    view.showMessage(NetworkErrorMapper.mapException(e).message ?: return)
                }

                override fun onComplete() {}
            })
        )
    }


    // 获取七牛上传凭证（bytes 版）
    private fun getQiNiuUploadTokenWithBytes(bytes: ByteArray, onToken: (ByteArray, String) -> Unit) {
        // Unlike the path version, this one never closes the dialog. A successful response with no
        // token simply stops and calls onToken nowhere.
        addDispose(
            MainServices.client2.getUploadToken()
                .applySchedulers()
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onNext(response: BaseModel<String>) {
                        if (response.isSuccess) {
                            onToken(bytes, response.data ?: return)
                        } else {
                            if (response.status == 1) {
                                view.showMessage(response.msg)
                                if (response.msg.contains("没有权限访问")) LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else if (response.status == -1 || response.status == 1005) {
                                view.showMessage(response.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else {
                                view.showMessage(response.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.showMessage(NetworkErrorMapper.mapException(e).message ?: return)
                    }

                    override fun onComplete() {}
                })
        )
    }
    /**
     * Each call appends accounts and category names to the lists already there, while titleList is
     * cleared and refilled. A null watermark is stored as an empty string so waterList keeps the
     * same length as numList.
     */
    private fun setNumberData(channel: NumberAndChannel) {
        channel.mps?.forEach {
            zijinList.add(it.name)
            numList.add(it.id)
            waterList.add(it.watermark ?: "")
        }
        channel.channels?.forEach { strList.add(it.typeName) }
        titleList.clear()
        channel.channels?.let { titleList.addAll(it) }
    }

    // 七牛上传图片（ByteArray 版）
    private fun uploadImg2QiNiuWithBytes(bytes: ByteArray, token: String, onSuccess: (String) -> Unit) {
        // The final URL is the configured image base URL plus the key that Qiniu returns in the
        // completion callback.
        val fileKey = KeyGenerator2.generateKey()
        uploadManager = UploadManager()
        // UploadOptions here sends no extra parameters or MIME type, turns the CRC check off,
        // ignores progress and checks cancellation through isCancel.
        uploadManager!!.put(
            bytes,
            fileKey,
            token,
            { key, info, _ ->
                if (info.isOK) {
                    onSuccess(AppConfig.instance.imageBaseUrl + key)
                } else {
                    // On failure onSuccess is never called, so no crop field changes and
                    // pushCropSuccess is not run.
                    uploadQiniuFail("上传失败")
                }
            },
            UploadOptions(
                null, null, false,
                { _, _ -> },
                { isCancel() }
            )
        )
    }

    fun isCancel() = isUploadCancelled

    /**
     * Returns the previous intoList unchanged when no categories are loaded. Otherwise it rebuilds
     * the list for the category at position, and an index past titleList throws. Example: with
     * open channel A, closed channel B (id "7") and channelList ["7"], single-channel mode gives
     * [A, B].
     */
    fun getChannelData(position: Int = 0): ArrayList<NumberAndChannel.Channels.ChannelInto> {
        if (titleList.isNullOrEmpty()) {
            return intoList
        }
        intoList.clear()
        // In multi-channel mode every channel is listed, whether open or closed.
        if (isChannelSwitchOn) {
            // 使用多频道时，直接加入当前分类下的所有频道
            titleList[position].channels?.let {
                intoList.addAll(it)
            }
        } else {
            // 单频道
            titleList[position].channels?.forEach {
                if (it.isOpen()) {
                    intoList.add(it)
                }
                // 新建的不走回显流程
                if (channelList.isNullOrEmpty()) return@forEach
                channelList.forEach { idStr ->
                    if (!it.isOpen() && it.id == idStr) {
                        intoList.add(it)
                    }

                }
            }
        }
        // Pre-selection happens only when editing existing news. Ids are compared as strings
        // against each listed channel.
        if (newsId.isNotBlank() && !channelList.isNullOrEmpty()) {
            channelList.forEach {
                intoList.forEach { into ->
                    if (it.toString() == into.id) {
                        into.isSelected = true
                    }
                }
            }
        }
        return intoList
    }

    /**
     * Toggles one channel and returns the label for the picker. The label is null when the limit
     * blocks a new selection, the single name when one is chosen, the first name plus "...等" when
     * several are, and "请选择" when none remain. Example: choose A, then B, gives "A...等". Removing
     * A then gives "B".
     */
    fun getTextInfo(channelInto: NumberAndChannel.Channels.ChannelInto): String? {
        var showChannelNames: String? = null
        if (channelList.size >= channelSelectedLimitNo && !channelInto.isSelected) {
            ToastUtils.showShort(R.string.publish_channel_limit_msg)
            return null
        }
        channelInto.isSelected = !channelInto.isSelected
        if (channelInto.isSelected) {
            channelList.add(channelInto.id)
            nameList.add(channelInto.name)
            if (nameList.size == 1) {
                showChannelNames = nameList[0]
            } else if (nameList.size > 1) {
                showChannelNames = "${nameList[0]}...等"
            }
        } else {
            channelList.remove(channelInto.id)
            // The name is removed by value, so with duplicate names the first match goes, which
            // may not be the one that shares this channel's position.
            nameList.remove(channelInto.name)
            // Every pass gives the same text, which depends only on the list size and the first
            // name. An empty list leaves the label null until the check below sets it.
            nameList.forEachIndexed { index, s ->
                showChannelNames = if (nameList.size == 1) {
                    nameList[0]
                } else {
                    "${nameList[0]}...等"
                }
            }
            if (channelList.size == 0) {
                channelList.clear()
                nameList.clear()
                showChannelNames = "请选择"
            }
        }
        return showChannelNames
    }


    /**
     * For "出处" it sets originFlag and returns 0 for "转载" and 8 for the other three entries. Any
     * other option or item returns null.
     */
    open fun getTextStr(item: String?, option: String?, position: Int): Int? {
        if (option == "出处") {
            when (item) {
                "原创" -> {
                    originFlag = 0
                    return 8
                }

                "转载" -> {
                    originFlag = 1
                    return 0
                }

                "综合" -> {
                    originFlag = 2
                    return 8
                }

                "推广" -> {
                    originFlag = 3
                    return 8
                }
            }
        } else if (option == "紫金号") {
            if (numList.isNotEmpty()) {
                // position must be a valid index in both numList and waterList, or this throws.
                numberId = numList[position]
                waterMark = waterList[position]
            }
        }
        return null
    }

    /**
     * 通用初始化
     */
    fun initCommonData(response: AllTypeGetResponse) {
        // Keeps the response and copies its values into fields. channelList, nameList and keyList
        // are appended to, not cleared, so calling this twice doubles their contents.
        this.response = response
        // 紫金号水印
        response.mp?.watermark.isNullOrBlank().let {
            if (it) {
                waterMark = ""
            } else {
                waterMark = response.mp?.watermark?: ""
            }
        }

        // A blank account id is stored as an empty string.
        numberId = if (response.mp?.id.isNullOrBlank()) {
            ""
        } else {
            response.mp?.id?: ""
        }
        // 初始频道
        if (response.newsChannels.isNotEmpty()) {
            // A null id or a null name is skipped on its own, so channelList and nameList can end
            // up with different lengths.
            response.newsChannels.forEach {
                it.channelId?.let { id ->
                    channelList.add(id)
                }
                it.channelName?.let { name ->
                    nameList.add(name)
                }
            }
        }

        //默认获取关键词列表
        response.tag.isNullOrEmpty().let { isEmpty ->
            if (!isEmpty) {
                response.tag.forEach { tag ->
                    tag.name?.let { name ->
                        keyList.add(name)
                    }
                }
            }
        }

        //出处
        response.news.originalFlag?.let {
            // A null value keeps the current originFlag, which is 0 by default.
            originFlag = it
        }

        //封面类型
        response.news.coverType?.let {
            picType = it
        }

        // Cover type chooses the slots. Type 0 fills crop1, type 1 fills crop4, type 4 fills
        // crop6, type 2 fills crop5, crop2 and crop3 from the three URLs, and type 3 clears crop1
        // to crop3. An empty URL leaves its slot as it was, and any other type changes no slot.
        when (response.news.coverType) {

            //单图
            0 -> {
                response.news.coverImgUrl.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl?.let { url -> crop1 = url } }
                crop2 = ""
                crop3 = ""
            }
            1 -> {
                response.news.coverImgUrl.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl?.let { url -> crop4 = url } }
                crop2 = ""
                crop3 = ""
            }
            4 -> {

                response.news.coverImgUrl.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl?.let { url -> crop6 = url } }
                crop2 = ""
                crop3 = ""
            }
            2 -> {
                response.news.coverImgUrl.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl?.let { url -> crop5 = url } }
                response.news.coverImgUrl2.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl2?.let { url -> crop2 = url } }
                response.news.coverImgUrl3.isNullOrEmpty()
                    .let { if (!it) response.news.coverImgUrl3?.let { url -> crop3 = url } }
            }//无图
            3 -> {
                crop1 = ""
                crop2 = ""
                crop3 = ""
            }
        }

        // Any nonzero flag value maps to 1. For example, a commentFlag of 2 gives isComment 1.
        isComment = if (response.news.commentFlag != 0) 1 else 0
        isLike = if (response.news.likeFlag != 0) 1 else 0
        broadcastFlag = if (response.news.broadcastFlag != 0) 1 else 0
        isWater = if (response.news.watermarkType != 0) 1 else 0

        // A null switches value becomes 0, and a null topic id or title becomes an empty string.
        switches = response.news.switches ?: 0
        topicId = response.news.topicId ?: ""
        topicTitle = response.news.topicTitle ?: ""
    }

    //定位当前时间并初始化时间选择器
    fun initTime(location: ((String) -> Unit)?) {
        // Builds "00" to "23", so each entry's index equals its hour. Calling again appends a
        // second copy.
        for (i in 0 until 24) {
            if (i.toString().length > 1) {
                hourOptions.add(i.toString())
            } else {
                hourOptions.add("0$i")
            }
        }
        // Builds "00" to "59" in the same way, with index equal to the minute.
        for (i in 0 until 60) {
            if (i.toString().length > 1) {
                minuteOptions.add(i.toString())
            } else {
                minuteOptions.add("0$i")
            }
        }
        try {
            // If date parsing fails, dateOptions stays empty and todayPos keeps its earlier value.
            val list = listDatesBetween(getOneYearAgoMillis(), getOneYearLaterMillis())
            list?.let { dateOptions.addAll(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val date = Date()
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentTime = simpleDateFormat.format(date)
        // The current timestamp goes to the callback only when creating a new item.
        if (newsId.isBlank() && location != null) location(currentTime)
        min = getCurrentMinute().toString()
        // Padding must match hourOptions and minuteOptions entries. Otherwise the index search finds
        // nothing and todayHour or todayMin keeps its earlier value.
        if (min.length <= 1) min = "0$min"
        hour = getCurrentHour().toString()
        if (hour.length <= 1) hour = "0$hour"
        // Example: at 09:05, hour "09" is found at index 9 and min "05" at index 5.
        for ((index, s) in hourOptions.withIndex()) {
            if (s == hour) {
                todayHour = index
                break
            }
        }
        for ((index, s) in minuteOptions.withIndex()) {
            if (s == min) {
                todayMin = index
                break
            }
        }
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentTime1 = df.format(Date(System.currentTimeMillis()))
        // Matching needs dateOptions entries in the same yyyy-MM-dd form. With no match, todayPos
        // keeps its earlier value.
        for ((index, s) in dateOptions.withIndex()) {
            if (s == currentTime1) {
                todayPos = index
                break
            }
        }
    }

    /**
     * Removes every span from str1 through the next str2 after it, both markers included, scanning
     * again from the start after each cut. Example: "a<x>b<y>c" with "<" and ">" gives "abc". An
     * str1 with no str2 after it stops the loop and leaves the rest as it is.
     */
    fun subRangeString(
        body: String,
        str1: String,
        str2: String,
    ): String {
        var result = body
        while (true) {
            val first = result.indexOf(str1)
            if (first == -1) {
                return result
            }
            // The end marker is searched from the position of str1, so only an str2 at or after
            // that point closes the span.
            val last = result.indexOf(str2, first)
            if (last == -1) {
                return result
            }
            val head = result.substring(0, first)
            // The cut ends just past str2, so the closing marker is removed along with the span.
            val tail = result.substring(last + str2.length, result.length)
            result = head + tail
        }
    }

    // 上传 bytes 到七牛
    fun upload2QiNiu(bytes: ByteArray) {
        // 获取token
        getQiNiuUploadTokenWithBytes(bytes) { fileBytes, token ->
            // 上传图片
            uploadImg2QiNiuWithBytes(fileBytes, token) { url ->
                // 回调函数
                pushCropSuccess()
                // pushCropSuccess has already run by this point, so inside it the crop slot still
                // holds the previous URL. Values of coverSlot outside 1 to 6 drop the new URL.
                when (coverSlot) {
                    // The slot numbers here match the cover-type mapping in initCommonData, so a
                    // re-uploaded cover lands in the field that type reads.
                    1 -> crop1 = url
                    2 -> crop2 = url
                    3 -> crop3 = url
                    4 -> crop4 = url
                    5 -> crop5 = url
                    6 -> crop6 = url
                }
            }
        }
    }
}
