/*
 * Backs the topic publishing screen by loading an existing topic and packing the editor state into
 * an Intent for the next screen. getSubjectNewsDetail fetches the item by newsId, fills the shared
 * BaseNewsPushPresenter fields through initCommonData, then passes the response to
 * showSubjectNews. putIntentBundle later copies those shared fields, plus bannerImgUrl and its own
 * arguments, into extras. For an existing topic, the detail load should finish before
 * putIntentBundle runs, or the extras hold whatever the base fields had before.
 */
package org.quaterel.mainbusiness.presenter

import android.content.Intent
import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import app.result.EmptyResult
import rx.RxSchedulers
import app.result.SuccessResult
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.ui.activity.PublishSubjectActivity

class PublishSubjectPresenter : BaseNewsPushPresenter<PublishSubjectActivity>() {

    /**
     * Only the value -1 is replaced, by 0, and any cover type already chosen stays as it is.
     */
    override fun initPicTypeIfNeeded() {
        if (picType == -1) picType = 0
    }

    var bannerImgUrl: String? = ""
    var title: String? = ""
    var digest: String? = ""

    /**
     * The msg argument is ignored, and the view always gets the same fixed failure text.
     */
    override fun uploadQiniuFail(msg: String) {
        view.showMessage("上传失败")
    }

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)

    }


    override fun pushCropSuccess() {
        view.showUploadSuccess()
    }

    override fun insertNews(request: AllTypeRequest) {

    }

    override fun updateNews(request: AllTypeRequest) {
    }

    /**
     * 获取专题详情
     */
    fun getSubjectNewsDetail() {
        val subscribe =
            RxSchedulers.applySchedulers(
                MainServices.client2
                    .getSubjectNewsDetail(newsId) //获取编辑详情
            ).subscribeWith(object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
                override fun onNext(mBaseModel: BaseModel<AllTypeGetResponse>) {
                    if (mBaseModel.isSuccess) {
                        // A success with null data changes neither the shared fields nor the view.
                        mBaseModel.data?.let {
                            initCommonData(it)
                            view.showSubjectNews(it)
                        }
                    } else {
                        // Failures here go to showMessage rather than showMessage2. Status 1 opens
                        // login only for the permission text, and -1 or 1005 always open it.
                        if (mBaseModel.status == 1) {
                            view.showMessage(mBaseModel.msg)
                            // only a missing permission sends the user back to login
                            if (mBaseModel.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if ((mBaseModel.status == -1) or (mBaseModel.status == 1005)) {
                            view.showMessage(mBaseModel.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view. showMessage(mBaseModel.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e).message?.let { msg ->
                        view. showMessage(msg)
                    }
                }

                override fun onComplete() {
                }
            })
        addDispose(subscribe)
    }



    /**
     * title and digest come from the arguments, not from the properties of the same names;
     * bannerImgUrl is the property and may be null. numberId goes under "mpId", publishedAt under
     * "publishedAt" and picType under "coverType".
     */
    fun putIntentBundle(intent: Intent, title:String, digest: String?, introduction: String?) {
        intent.putExtra("newsId", newsId)
        intent.putExtra("modifyType", modifyType)
        intent.putExtra("bannerImgUrl", bannerImgUrl)
        intent.putExtra("introduction", introduction)
        intent.putExtra("title", title)
        intent.putExtra("digest", digest)
        intent.putExtra("mpId", numberId)
        intent.putExtra("channelIds", channelList)
        intent.putExtra("publishedAt", publishedAt)
        intent.putExtra("tags", keyList)
        intent.putExtra("coverType", picType)
        // The crop values go out as they are here, while the link presenter url-encodes them
        // before sending.
        intent.putExtra("coverImgUrl", crop1)
        intent.putExtra("coverImgUrl2", crop2)
        intent.putExtra("coverImgUrl3", crop3)
        intent.putExtra("switches", switches)
        // the loaded response is only passed on when editing an existing news item
        if (newsId.isNotBlank()) {
            // The extra is written by the putExtra call itself, and wrapping it in SuccessResult
            // does not change the intent.
            SuccessResult(intent.putExtra("typeResponse", response))
        } else {
            EmptyResult
        }
    }
}
