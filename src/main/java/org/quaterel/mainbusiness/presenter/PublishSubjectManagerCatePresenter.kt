/*
 * Presenter for a subject screen whose news items are grouped into named categories. It creates
 * the subject (commitLocal) or updates it (fromEditCommit) from fields filled by getIntentData and
 * the base presenter. It also edits single categories through deleteCate, saveCate, sortCate and
 * updateCate, and reloads them through getSubjectCateInfo. Every request is added to addDispose
 * and shares the same reply handling: success, message only, message plus login, or a mapped
 * network error. Most category edits skip the server and call their callback at once while the
 * subject has no id.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import app.crop.LoginNavigator
import app.crop.NewsNavigator
import app.crop.urlEncode
import io.reactivex.observers.DisposableObserver
import rx.applySchedulers
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CategoryNewsReqItem
import org.quaterel.mainbusiness.ui.activity.PublishSubjectManagerCateActivity
import app.network.MainServices

/**
 * The base publish hooks are overridden as no-ops, so only the subject-specific calls below reach
 * the server.
 */
class PublishSubjectManagerCatePresenter : BaseNewsPushPresenter<PublishSubjectManagerCateActivity>() {
    /**
     * Sent only by commitLocal. getIntentData fills it with one default empty category when the
     * subject is new.
     */
    var insertCategoryNews: List<CategoryNewsReqItem>? = null
    /**
     * These start as empty strings, but getIntentData sets them to null when the intent lacks the
     * matching extra.
     */
    var bannerImgUrl: String? = ""
    var title: String? = ""
    var introduction: String? = ""
    var digest: String? = ""
    /**
     * Creates the subject with the status flag passed in. A successful reply shows a success
     * message and finishes the screen.
     */
    fun commitLocal(flag: Int) {
        addDispose(MainServices.client
            .insertSubjectNews(
                MainApp.userToken,
                AllTypeRequest(
                    newsId, 4, numberId,
                    null, channelList, publishedAt, title,
                    digest, keyList,
                    null, originFlag, picType, crop1.urlEncode(), crop2.urlEncode(), crop3.urlEncode(),
                    null, null, flag, null, null, null, null, switches, null, null, null, null, null, null,
                    null, "", "", bannerImgUrl, introduction, null, insertCategoryNews
                )
            )
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseModel<String>) {
                    // Status 1 always shows the message, and also opens login when the message
                    // contains the no-permission phrase. Status -1 or 1005 always opens login. Any
                    // other failure only shows the message.
                    if (t.isSuccess) {
                        view.showSuccessAndFinish("操作成功")
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                // The error is mapped to a model first. Nothing is shown when the mapped message
                // is null.
                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

            }))
    }

    /**
     * Left empty so the base class does not change the picType read from the intent.
     */
    override fun initPicTypeIfNeeded() {
        return
    }

    override fun updateNews(request: AllTypeRequest) {
        return
    }

    /**
     * Left empty on purpose, so the base publish flow never runs here; commitLocal and
     * fromEditCommit do the sending.
     */
    override fun insertNews(request: AllTypeRequest) {
        //不做发稿流程
    }

    /**
     * An upload failure is ignored here; no message is shown.
     */
    override fun uploadQiniuFail(msg: String) {
    }

    /**
     * Deletes a category on the server, then runs success only if the reply reports success.
     */
    fun deleteCate(cateId: String, success: () -> Unit) {
        // With no subject id the category exists only on the screen, so success runs at once
        // without a request.
        if (newsId.isNullOrBlank()) {
            success()
            return
        }
        addDispose(MainServices.client
            .deleteCate(cateId)
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<Any>>() {
                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

                override fun onNext(t: BaseModel<Any>) {
                    if (t.isSuccess) {
                        success()
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                override fun onComplete() {
                }

            }))
    }

    /**
     * Updates an existing subject. The id sent is the subject id from the loaded response, or an
     * empty string if none was loaded.
     */
    fun fromEditCommit(flag: Int) {
        // The sent flag is chosen in order. If isFromUncheck is true and flag is 0, it sends -100.
        // Otherwise, if modifyType is a modify type, it sends -1. Otherwise it sends flag as
        // given. For example, flag 0 from the uncheck path gives -100, and flag 1 in modify mode
        // gives -1.
        addDispose(MainServices.client
            .updateSubjectNews(
                MainApp.userToken,
                AllTypeRequest(
                    newsId,
                    4,
                    numberId,
                    null,
                    channelList,
                    publishedAt,
                    title,
                    digest,
                    keyList,
                    null,
                    originFlag,
                    picType,
                    crop1.urlEncode(),
                    crop2.urlEncode(),
                    crop3.urlEncode(),
                    null,
                    null,
                    if (isFromUncheck && flag == 0) -100 else if (NewsNavigator.isModifyType(modifyType)) -1 else flag,
                    null,
                    null,
                    null,
                    null,
                    switches,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "",
                    "",
                    bannerImgUrl, introduction, response?.subjectNews?.id ?: ""
                )
            )
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                // Reply handling matches commitLocal: success finishes the screen, and the status
                // codes choose between showing a message and opening login.
                override fun onComplete() {
                }

                override fun onNext(t: BaseModel<String>) {
                    if (t.isSuccess) {
                        view.showSuccessAndFinish("操作成功")
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

            }))
    }

    /**
     * Runs after the base class reads its extras, since the newsId check below relies on it.
     */
    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        bannerImgUrl = intent.getStringExtra("bannerImgUrl")
        introduction = intent.getStringExtra("introduction")
        title = intent.getStringExtra("title")
        digest = intent.getStringExtra("digest")
        // When the extra is missing, numberId, publishedAt and the three crop URLs fall back to
        // empty strings and picType falls back to -1.
        numberId = intent.getStringExtra("mpId") ?: ""
        // The callers must supply the channelIds and tags list extras; a missing one throws here.
        // The lists are appended to, so calling this twice would add duplicates.
        channelList.addAll(intent.getStringArrayListExtra("channelIds")!!)
        keyList.addAll(intent.getStringArrayListExtra("tags")!!)
        publishedAt = intent.getStringExtra("publishedAt") ?: ""
        picType = intent.getIntExtra("coverType", -1)
        crop1 = intent.getStringExtra("coverImgUrl") ?: ""
        crop2 = intent.getStringExtra("coverImgUrl2") ?: ""
        crop3 = intent.getStringExtra("coverImgUrl3") ?: ""
        switches = intent.getIntExtra("switches", 0)
        // An existing subject takes its parcelled response, which fromEditCommit later reads for
        // the subject id. A new subject instead gets one starter category with no items.
        if (newsId.isNotBlank()) {
            response = intent.getParcelableExtra<AllTypeGetResponse>("typeResponse")
        } else {
            // 新建专题时添加一个默认分类
            insertCategoryNews =
                mutableListOf(
                    CategoryNewsReqItem(
                        "分类一",
                        listOf()
                    )
                )

        }
    }

    override fun pushCropSuccess() {
    }

    /**
     * Loads the subject detail and passes its categories to the view. Errors use showMessage
     * rather than showMessageAndDismiss.
     */
    fun getSubjectCateInfo() {
        val observable = MainServices.client.getSubjectNewsDetail(newsId)
            .applySchedulers()
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onError(e: Throwable) {

                val networkErrorModel = NetworkErrorMapper.mapException(e)
                networkErrorModel.message?.let { view.showMessage(it) }
            }

            // When the reply succeeds but has no data, nothing is shown.
            override fun onNext(t: BaseModel<AllTypeGetResponse>) {
                if (t.isSuccess) {
                    val data = t.data
                    data?.let { view.showSubjectCateInfo(it.cateNews) }
                } else if (t.status != null && t.status == 1) {
                    view.showMessage(t.msg)
                    if (t.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                    view.showMessage(t.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    view.showMessage(t.msg)
                }
            }

            override fun onComplete() {
            }

        }
        // The observer is subscribed first and then registered, so it is disposed together with
        // the presenter's other requests.
        observable.subscribe(observer)
        addDispose(observer)

    }

    /**
     * Unlike its neighbours, this checks cateId rather than newsId: a category without an id is
     * handled on the screen and success runs at once.
     */
    fun saveCate(cateName: String, cateId: String?, success: () -> Unit) {
        if (cateId.isNullOrBlank()) {
            success()
            return
        }
        addDispose(MainServices.client
            .saveCate(cateName, cateId)
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<Any>>() {
                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

                override fun onNext(t: BaseModel<Any>) {
                    // On the server path the success callback is not called; the category list is
                    // reloaded from the server instead.
                    if (t.isSuccess) {
                        getSubjectCateInfo()
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                override fun onComplete() {
                }

            }))
    }

    /**
     * Sends the new category order as one comma-joined string; for example, ["a", "b", "c"]
     * becomes "a,b,c", and an empty list sends an empty string.
     */
    fun sortCate(cateIds: List<String>, success: () -> Unit = {}) {
        // A new subject has nothing stored yet, so success runs without a request. The default
        // empty callback lets callers skip it.
        if (newsId.isBlank()) {
            success()
            return
        }
        addDispose(MainServices.client
            .sortCates(cateIds.joinToString(","))
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<Any>>() {
                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

                override fun onNext(t: BaseModel<Any>) {
                    if (t.isSuccess) {
                        success()
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                override fun onComplete() {
                }

            }))
    }

    /**
     * Renames a category on the server. As in deleteCate, a blank subject id skips the request and
     * runs success at once.
     */
    fun updateCate(cateName: String, cateId: String, success: () -> Unit) {
        if (newsId.isNullOrBlank()) {
            success()
            return
        }
        addDispose(MainServices.client
            .updateCate(cateName, cateId)
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<Any>>() {
                override fun onError(e: Throwable) {
                    val networkErrorModel = NetworkErrorMapper.mapException(e)
                    networkErrorModel.message?.let { view.showMessageAndDismiss(it) }
                }

                override fun onNext(t: BaseModel<Any>) {
                    if (t.isSuccess) {
                        success()
                    } else if (t.status != null && t.status == 1) {
                        view.showMessageAndDismiss(t.msg)
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status != null && (t.status == -1 || t.status == 1005)) {
                        view.showMessageAndDismiss(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        view.showMessageAndDismiss(t.msg)
                    }
                }

                override fun onComplete() {
                }

            }))
    }

}
