/*
 * Builds and sends link-type news items (type 14) for PublicLinkPushActivity. getIntentData reads
 * the link url, description and title from the launching intent, and initData keeps the id of the
 * response's linkNews. insertArticleNews and fromEditCommit combine these with the cover, channel
 * and switch state held by BasePhotoWordPushPresenter into an AllTypeRequest, then pass it to
 * insertNews or updateNews. Both network methods run the call through RxSchedulers, register it
 * with addDispose, and turn the server status into a view message, a login redirect or a finished
 * screen. If getIntentData has not run, the request carries empty link fields, and an edit sends
 * an empty linkId unless initData saw a linkNews.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import app.crop.LoginNavigator
import app.crop.NewsNavigator
import app.crop.urlEncode
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.ui.activity.PublicLinkPushActivity

class PublicLinkPushPresenter : BasePhotoWordPushPresenter<PublicLinkPushActivity>() {

    /**
     * Stays empty until initData sees a response with linkNews; fromEditCommit sends it as
     * linkId.
     */
    private var linkId: String = ""
    /**
     * Link url, description and title come only from intent extras, and a missing extra becomes an
     * empty string, so these request fields are never null.
     */
    private var et_link_url = ""
    private var et_link_describe = ""
    private var titleStr = ""

    override fun getIntentData(intent: Intent) {
        // The base presenter's intent handling runs first, and only then are the three link extras
        // read.
        super.getIntentData(intent)
        et_link_url = intent.getStringExtra("et_link_url") ?: ""
        et_link_describe = intent.getStringExtra("et_link_describe") ?: ""
        titleStr = intent.getStringExtra("title") ?: ""
    }

    override fun initData(response: AllTypeGetResponse) {
        // A response without linkNews resets linkId to an empty string, so a later edit sends an
        // empty linkId rather than an earlier value.
        super.initData(response)
        linkId = response.linkNews?.id ?: ""
    }



    /**
     * Success finishes the screen with a fixed message. Status 1 shows the message and opens login
     * only when the message holds the permission text. Status -1 or 1005 always shows the message
     * and opens login. Any other status only shows the message.
     */
    override fun insertNews(request: AllTypeRequest) {
        addDispose(RxSchedulers.applySchedulers(MainServices.client2.insertLinkNews(request))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(model: BaseModel<String>) {
                    if (model.isSuccess) {
                        // Insert finishes with finishWithSuccessMessage, while updateNews uses
                        // finishWithResultMessage.
                        view.finishWithSuccessMessage("操作成功")
                    } else {
                        if (model.status == 1) {
                            view.showMessage2(model.msg)
                            // only a missing permission sends the user back to login
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if ((model.status == -1) or (model.status == 1005)) {
                            view.showMessage2(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage2(model.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // When the mapped exception has no message, the view gets no call at all.
                    NetworkErrorMapper.mapException(e).message?.let { msg ->
                    view.showMessage2(msg)
                    }
                }

                override fun onComplete() {
                }
            }))
    }


    /**
     * Creates a new link item: the id is null, the type is 14 and content and pureContent are
     * null. Cover urls are url-encoded before sending.
     */
    fun insertArticleNews(publishStatus: Int, digest: String, originalAuthorDesc: String) {
        // Arguments are positional up to switches, so their order must match the AllTypeRequest
        // constructor. Only url and urlDesc are named, and linkId is left out for a new item.
        val allTypeRequest = AllTypeRequest(
            null,
            14,
            numberId,
            waterMark,
            channelList,
            publishedAt,
            titleStr,
            digest,
            keyList,
            checkId,
            originFlag,
            picType,
            urlEncode(crop1),
            urlEncode(crop2),
            urlEncode(crop3),
            null,
            null,
            publishStatus,
            originalAuthorDesc,
            isComment,
            isLike,
            isWater,
            switches,
            url = et_link_url,
            urlDesc = et_link_describe
        )
        insertNews(allTypeRequest)
    }

    /**
     * Edits the existing item newsId with the same type 14, and also sends linkId.
     */
    fun fromEditCommit(publishStatus: Int, digest: String, originalAuthorDesc: String) {
        // newsStatus picks the saved state. If the item did not come from the unchecked list, or
        // publishStatus is non-zero, the value is -1 when NewsNavigator.isModifyType accepts
        // modifyType and publishStatus otherwise. Only an unchecked item saved with publishStatus
        // 0 gets -100. Example: isFromUncheck true and publishStatus 0 give -100; isFromUncheck
        // false, publishStatus 0 and a non-modify type give 0.
        val allTypeRequest = AllTypeRequest(
            newsId,
            14,
            numberId,
            waterMark,
            channelList,
            publishedAt,
            titleStr,
            digest,
            keyList,
            checkId,
            originFlag,
            picType,
            urlEncode(crop1),
            urlEncode(crop2),
            urlEncode(crop3) ,
            content = null,
            pureContent = null,
            newsStatus = when {
                (!isFromUncheck) or (publishStatus != 0) -> {
                    when {
                        NewsNavigator.isModifyType(modifyType) -> -1
                        else -> publishStatus
                    }
                }

                else -> -100
            },
            originalAuthorDesc,
            isComment,
            isLike,
            isWater,
            switches,
            url = et_link_url,
            urlDesc = et_link_describe,
            linkId = linkId
        )
        updateNews(allTypeRequest)
    }

    /**
     * Status handling matches insertNews, but the request goes to updateLinkNews and success uses
     * finishWithResultMessage.
     */
    override fun updateNews(request: AllTypeRequest) {
        addDispose(RxSchedulers.applySchedulers(MainServices.client2.updateLinkNews(request))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(model: BaseModel<String>) {
                    if (model.isSuccess) {
                        view.finishWithResultMessage("操作成功")
                    } else {
                        if (model.status == 1) {
                            view.showMessage2(model.msg)
                            // only a missing permission sends the user back to login
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if ((model.status == -1) or (model.status == 1005)) {
                            view.showMessage2(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage2(model.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e).message?.let { msg ->
                        view.showMessage2(msg)
                    }
                }

                override fun onComplete() {
                }
            }))
    }
}
