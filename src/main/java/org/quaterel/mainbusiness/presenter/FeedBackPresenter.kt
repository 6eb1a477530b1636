/*
 * Submits user feedback to the server and fetches a Qiniu upload token for whoever needs one.
 * commitAdd builds the request from its arguments plus the app-wide MainApp.userId. A success
 * calls onSubmitSuccess, while every non-success reply and every error shows a message where there
 * is one and dismisses the progress view. getQiNiuUploadToken only hands the token to its callback
 * and uploads nothing itself. Both requests register their observers with addDispose, so they end
 * with the presenter.
 */
package org.quaterel.mainbusiness.presenter

import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import mvp.BasePresenter
import app.crop.LoginNavigator
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.FeedBackReq
import org.quaterel.mainbusiness.model.PushNewsRequest
import org.quaterel.mainbusiness.ui.activity.FeedBackActivity
import rx.RxSchedulers

class FeedBackPresenter : BasePresenter<FeedBackActivity>() {

    var news: PushNewsRequest? = null
    /**
     * imgs may be null and is passed to FeedBackReq as given. On the success branch, the only call
     * is onSubmitSuccess.
     */
    fun commitAdd(title: String,content: String,mobile: String,name: String,imgs: List<String>?) {
        val observer = object : DisposableObserver<BaseModel<Any>>() {
            override fun onNext(response: BaseModel<Any>) {
                if (response.isSuccess) {
                    view.onSubmitSuccess()
                } else if (response.status != null && response.status == 1) {
                    view.showMessage(
                        response.msg
                    )
                    // Progress is dismissed after the message on each failure branch, so the
                    // message stays visible while the progress view goes away.
                    view.dismissProgress()
                    // Only a missing-permission message sends the user to log in again
                    if (response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    }
                } else if (response.status != null && response.status == -1 || response.status != null && response.status == 1005) {
                    view.showMessage(
                        response.msg
                    )
                    view.dismissProgress()
                    LoginNavigator.startLogin(
                        AppContextWrapper.instance
                    )
                } else {
                    view.showMessage(
                        response.msg
                    )
                    view.dismissProgress()
                }
            }

            override fun onError(e: Throwable) {
                val message = NetworkErrorMapper.map(e).message
                if (message != null) {
                    view.showMessage(message)
                }
                // Progress is dismissed even when the mapped message is null and nothing was
                // shown.
                view.dismissProgress()
            }

            override fun onComplete() {

            }
        }
        // The user id is read from MainApp at the moment of submission, not supplied by the
        // caller.
        RxSchedulers.applySchedulers(MainServices.client.insertFeedback(FeedBackReq(
            title, content, MainApp.userId, mobile, name, imgs
            )))
            .subscribe(observer)
        addDispose(observer)
    }

    /**
     * onSuccess receives only the token, and only on a success whose data is non-null. A success
     * with null data calls nothing, and the progress view is left as it was.
     */
    fun getQiNiuUploadToken(onSuccess: (token: String) -> Unit) {
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(response: BaseModel<String>) {
                if (response.isSuccess) {
                    val result = response.data
                    if (result != null) {
                        onSuccess(result)
                    }
                } else if (response.status != null && response.status == 1) {
                    view.showMessage(
                        response.msg
                    )
                    view.dismissProgress()
                    // This is the same permission-message check as in commitAdd: status 1 leads to
                    // login only when the message contains it.
                    if (response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    }
                } else if (response.status != null && response.status == -1 || response.status != null && response.status == 1005) {
                    view.showMessage(
                        response.msg
                    )
                    view.dismissProgress()
                    LoginNavigator.startLogin(
                        AppContextWrapper.instance
                    )
                } else {
                    view.showMessage(
                        response.msg
                    )
                    view.dismissProgress()
                }
            }

            override fun onError(e: Throwable) {
                val message = NetworkErrorMapper.map(e).message
                if (message != null) {
                    view.showMessage(message)
                }
                view.dismissProgress()
            }

            override fun onComplete() {

            }
        }
        RxSchedulers.applySchedulers(MainServices.client.getUploadToken())
            .subscribe(observer)
        // Registering the observer with addDispose means a presenter that is already torn down
        // does not keep the request alive.
        addDispose(observer)
    }


}
