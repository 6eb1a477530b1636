/*
 * Drives the two server steps of a QR-code login for another client. scanLogin reports the scanned
 * uuid, and acceptLogin confirms that same uuid, calling showLoginSuccess on success. Both run the
 * call through RxSchedulers and register it with addDispose, so it is tied to the presenter's
 * disposal. A failed result is shown with showMessage, and status -1 or 1005, or status 1 with the
 * permission text, also starts the login screen. Nothing here enforces that scanLogin runs before
 * acceptLogin.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import mvp.BasePresenter
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.ui.activity.ScanLoginActivity

class ScanQrLoginPresenter : BasePresenter<ScanLoginActivity>() {


    /**
     * Success makes no view call, so the view hears back from this request only when it fails.
     */
    fun scanLogin(uuid: String) {
        val subscribe = RxSchedulers.applySchedulers(MainServices.client2.scanLogin(uuid))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(model: BaseModel<String>) {
                    if (model.isSuccess) {
                        // Nothing more to do on success.
                    } else {
                        if (model.status == 1) {
                            view.showMessage(model.msg)
                            // only a missing permission sends the user back to login
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if ((model.status == -1) or (model.status == 1005)) {
                            view.showMessage(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage(model.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // When the mapped exception has no message, the failure produces no visible
                    // feedback.
                    NetworkErrorMapper.mapException(e).message?.let { msg ->
                        view.showMessage(msg)
                    }
                }

                override fun onComplete() {
                }
            })
        addDispose(subscribe)
    }

    /**
     * This step uses the same uuid as scanLogin, and only this step calls showLoginSuccess.
     */
    fun acceptLogin(uuid: String) {
        val subscribe = RxSchedulers.applySchedulers(MainServices.client2.confirmScanLogin(uuid))
            .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(model: BaseModel<String>) {
                    if (model.isSuccess) {
                        view.showLoginSuccess()
                    } else {
                        if (model.status == 1) {
                            view.showMessage(model.msg)
                            // only a missing permission sends the user back to login
                            if (model.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        } else if ((model.status == -1) or (model.status == 1005)) {
                            view.showMessage(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            view.showMessage(model.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e).message?.let { msg ->
                        view.showMessage(msg)
                    }
                }

                override fun onComplete() {
                }
            })
        addDispose(subscribe)
    }
}
