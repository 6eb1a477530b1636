/*
 * Loads one link-type article by id and hands it to the screen. A successful reply with data is
 * stored in response and passed to fillForm. Failures and non-success statuses become messages,
 * and statuses 1 (with the no-permission phrase), -1 and 1005 also open login. The view must be a
 * PublicLinkActivity, because every callback casts to it.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator

import app.network.MainServices

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView

import net.mapToApiError

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.ui.activity.PublicLinkActivity

class PublicLinkPresenter : BasePresenter<IMvpView>() {
    private var isCancel = false
    /**
     * Null until a successful reply carrying data arrives.
     */
    var response:AllTypeGetResponse?=null

    fun getLinkNews(newsId:String){
        val observer = object : DisposableObserver<BaseModel<AllTypeGetResponse>>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                val mappedError = e.mapToApiError()
                // The cast to PublicLinkActivity throws if this presenter is attached to any other
                // view.
                mappedError.message?.let { (view as PublicLinkActivity).showMessage(it) }
            }

            override fun onNext(response: BaseModel<AllTypeGetResponse>) {
                if (response.isSuccess) {
                    response.data?.let { t ->
                        this@PublicLinkPresenter.response=t
                        (view as PublicLinkActivity).fillForm(t)
                    }
                }else if (response.status == 1) {
                    (view as PublicLinkActivity).showMessage(response.msg)
                    if (response.msg.contains("没有权限访问")){
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                } else if (response.status == -1||response.status==1005) {
                    (view as PublicLinkActivity).showMessage(response.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    (view as PublicLinkActivity).showMessage(response.msg)
                }
            }
        }
        // The observer is registered with addDispose after subscribing, so the call is disposed
        // along with the presenter.
        RxSchedulers.applySchedulers(MainServices.client2.getLinkNewsDetail(newsId)).
        subscribe(observer)
        addDispose(observer)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The flag is set after the base teardown.
        isCancel = true
    }
}
