package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import mvp.BasePresenter
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.ExamineRequest
import org.quaterel.mainbusiness.model.NotifyRequest
import org.quaterel.mainbusiness.model.TransferRequest
import org.quaterel.mainbusiness.ui.activity.ArticleNewsActivity
import rx.RxSchedulers

/**
 * Presenter of the news detail: loads the detail by news type and runs the review, publish and
 * withdraw actions. Results go to showActionResult with the action code of the menu item
 * (0 withdraw, 6 publish, 10 pass, 11 return, 13 transfer); failures to showMessage.
 */
class ArticleNewsPresenter : BasePresenter<ArticleNewsActivity>() {

    fun getArticle(newsId: String, newsType: Int) {
        val api = MainServices.client
        val observable = when (newsType) {
            1 -> api.getImageNewsDetail(newsId)
            2 -> api.getVideoNewsDetail(newsId)
            4 -> api.getSubjectNewsDetail(newsId)
            14 -> api.getLinkNewsDetail(newsId)
            else -> api.getArticleDetail(newsId)
        }
        request(observable) { data -> data?.let { view.showNewsDetail(it) } }
    }

    fun reviewPass(newsId: String, title: String) {
        lockThen(newsId) {
            request(MainServices.client.passReview(ExamineRequest(newsId))) {
                view.showActionResult(10)
                notify(newsId, title, NotifyRequest.SUBMIT_TYPE_PASS)
            }
        }
    }

    fun reviewNotPass(newsId: String, title: String) {
        lockThen(newsId) {
            request(MainServices.client.refuseReview(ExamineRequest(newsId))) {
                view.showActionResult(11)
                notify(newsId, title, NotifyRequest.SUBMIT_TYPE_REFUSE)
            }
        }
    }

    fun reviewTransfer(newsId: String, reviewerIds: Array<String>) {
        lockThen(newsId) {
            request(MainServices.client.transferReview(TransferRequest(newsId, reviewerIds))) {
                view.showActionResult(13)
            }
        }
    }

    fun publish(channelId: Int, newsId: String) {
        request(MainServices.client.publishNews(channelId, newsId)) { view.showActionResult(6) }
    }

    fun newWithDraw(channelId: Int, newsId: String) {
        request(MainServices.client.withdrawFromChannel(channelId, newsId)) { view.showActionResult(0) }
    }

    /**
     * A review action is sent only after the news is locked for the current reviewer.
     */
    private fun lockThen(newsId: String, action: () -> Unit) {
        request(MainServices.client.lockReview(ExamineRequest(newsId))) { action() }
    }

    /**
     * Tells the author about the review result; a failure is shown like any other.
     */
    private fun notify(newsId: String, title: String, submitType: Int) {
        request(MainServices.client.notifyMobile(NotifyRequest(newsId, MainApp.userId, title, submitType))) {}
    }

    private fun <T> request(observable: Observable<BaseModel<T>>, onSuccess: (T?) -> Unit) {
        val observer = object : DisposableObserver<BaseModel<T>>() {
            override fun onNext(t: BaseModel<T>) {
                if (t.isSuccess) {
                    onSuccess(t.data)
                    return
                }
                view.showMessage(t.errMsg)
                // Status -1 or 1005, or 1 with the no-permission message, means the login expired.
                if (t.status == -1 || t.status == 1005 || (t.status == 1 && t.errMsg.contains("没有权限访问"))) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(e: Throwable) {
                view.showMessage(NetworkErrorMapper.mapException(e).message ?: "")
            }

            override fun onComplete() {
            }
        }
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDispose(observer)
    }
}
