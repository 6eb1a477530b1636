/*
 * Drives the login screen: it fetches an image verification code, sends an SMS code, and logs in
 * by SMS code, by password or by phone number alone. Each request is scheduled through
 * RxSchedulers and registered with addDispose. Every successful login stores the returned token in
 * MainApp.userToken and then calls getUserInfo, which loads the user, departments and publish
 * permissions before asking LoginActivity to open the main screen. Failed responses share one
 * status rule: for statuses 1, -1 and 1005 the user is sent back to login on -1 or 1005, or on 1
 * when msg contains the fixed permission text. The view is cast to LoginActivity in every callback
 * except mobileMenu, so the presenter has to be attached to that activity.
 */
package org.quaterel.mainbusiness.presenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import app.network.MainServices
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.ImgCode
import org.quaterel.mainbusiness.model.ManagerTabTypeModel
import org.quaterel.mainbusiness.model.NewUser
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import userstore.UserPreferences
import rx.RxSchedulers
import app.crop.LoginNavigator
import app.crop.updatePublishPermissions

class LoginPresenter : BasePresenter<IMvpView>() {
    fun getVerifyCode() {
        // The decoded result goes straight to showVerifyCode. On error a message is shown only
        // when the throwable carries one; otherwise the failure is silent.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.getVerifyCode())
        val disposable: Disposable = observable.subscribe(
            Consumer { t: ImgCode? ->
                (getView() as LoginActivity).showVerifyCode(
                    t!!
                )
            },
            Consumer { t: Throwable ->
                if (t.message != null) {
                    (getView() as LoginActivity).showMessage(
                        t.message!!
                    )
                }
            })
        // The subscription is registered with the base presenter, like every request in this
        // class.
        addDispose(disposable)
    }

    fun sendSmsCode(phoneNumber: String) {
        // Drops earlier session state (MainServices.scope and UserPreferences) before asking for a
        // new code.
        clearToken()
        val observable: Observable<BaseModel<String>> =
            RxSchedulers.applySchedulers(MainServices.client2.sendLoginSms(phoneNumber))
        val observer: DisposableObserver<BaseModel<String>> =
            object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(response: BaseModel<String>) {
                    // Success only closes the dialog. Any failure re-enables the send button so
                    // the user can retry, and statuses 1, -1 and 1005 then also reach the login
                    // redirect check.
                    if (response.isSuccess) {
                        (getView() as LoginActivity).dismissDialog()
                    } else if (!(response.status == 1 ||
                                response.status == -1 || response.status == 1005)
                    ) {
                        (getView() as LoginActivity).resetSendButton()
                        (getView() as LoginActivity).showMessage(response.msg)
                    } else {
                        (getView() as LoginActivity).resetSendButton()
                        (getView() as LoginActivity).showMessage(response.msg)
                        // This branch is reached only for status 1, -1 or 1005. Statuses -1 and
                        // 1005 always restart login, while 1 does so only when msg contains the
                        // fixed permission text; for example, status 1 with any other message just
                        // shows that message.
                        if (response.status != 1 || response.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // The mapped model is used only for its message. The send button is reset even
                    // when there is no message to show.
                    val errorModel = NetworkErrorMapper.mapException(e)
                    (getView() as LoginActivity).resetSendButton()
                    val message = errorModel.message
                    if (message != null) {
                        (getView() as LoginActivity).showMessage(message)
                    }
                }
            }
        observable.subscribe(observer)
        // The observer is itself a Disposable, so it is subscribed first and then passed to
        // addDispose.
        addDispose(observer)
    }

    fun loginByCode(code: String, phoneNumber: String) {
        val observable: Observable<BaseModel<String>> =
            RxSchedulers.applySchedulers(MainServices.client2.loginByCode(code, phoneNumber))
        val observer: DisposableObserver<BaseModel<String>> =
            object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(t: BaseModel<String>) {
                    if (t.isSuccess) {
                        // Saves the token before calling getUserInfo, which finishes the login by
                        // loading the user and navigating.
                        MainApp.userToken = t.data.toString()
                        getUserInfo()
                    } else if (!(t.status == 1 ||
                                t.status == -1 || t.status == 1005)
                    ) {
                        (getView() as LoginActivity).showMessage(t.msg)
                    } else {
                        (getView() as LoginActivity).showMessage(t.msg)
                        // Same redirect rule as sendSmsCode: -1 and 1005 always restart login, and
                        // 1 does so only with the fixed permission text.
                        if (t.status != 1 || t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The mapped error is only shown when it has a message. Unlike sendSmsCode, no
                    // button state is reset here.
                    val errorModel = NetworkErrorMapper.mapException(e)
                    val message = errorModel.message
                    if (message != null) {
                        (getView() as LoginActivity).showMessage(message)
                    }
                }

                override fun onComplete() {
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }


    //密码登录
    fun loginByPwd(phoneNumber: String, passwordMD5: String, cToken: String, code: String) {
        // The password path clears scope and preferences first, as sendSmsCode does; loginByCode
        // and mobileLogin do not.
        clearToken()
        // The phone number, passwordMD5, cToken and code are passed to the login call unchanged.
        val observable: Observable<BaseModel<String>> = RxSchedulers.applySchedulers(
            MainServices.client2.login(
                phoneNumber, passwordMD5, cToken, code
            )
        )
        val observer: DisposableObserver<BaseModel<String>> =
            object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(t: BaseModel<String>) {
                    if (t.isSuccess) {
                        MainApp.userToken = t.data.toString()
                        getUserInfo()
                    } else if (!(t.status == 1 ||
                                t.status == -1 || t.status == 1005)
                    ) {
                        (getView() as LoginActivity).showLoginError(t.msg)
                    } else {
                        (getView() as LoginActivity).showLoginError(t.msg)
                        if (t.status != 1 || t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    val errorModel = NetworkErrorMapper.mapException(e)
                    val message = errorModel.message
                    if (message != null) {
                        (getView() as LoginActivity).showLoginError(message)
                    }
                }

                override fun onComplete() {
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }

    private fun getUserInfo() {
        // Empties MainServices.scope before the user request, after the token has been stored in
        // MainApp.userToken.
        MainServices.scope.clear()
        val observable = RxSchedulers.applySchedulers(MainServices.client2.getUserInfo())
        val observer: DisposableObserver<BaseModel<NewUser>> =
            object : DisposableObserver<BaseModel<NewUser>>() {
                override fun onNext(t: BaseModel<NewUser>) {
                    if (t.isSuccess) {
                        // A success with null data does nothing: no user is stored and there is no
                        // navigation.
                        t.data?.let { data ->
                            MainApp.user = data.sysUser
                            TopicData.myDepartments = data.systemDepartmentItemDTOS
                            // User, departments and publish permissions are all set from this
                            // response before navigateToMain is called.
                            updatePublishPermissions(data)
                            (getView() as LoginActivity).navigateToMain()
                        }
                    } else if (!(t.status == 1 ||
                                t.status == -1 || t.status == 1005)
                    ) {
                        (getView() as LoginActivity).showMessage(t.msg)
                    } else {
                        (getView() as LoginActivity).showMessage(t.msg)
                        if (t.status != 1 || t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    val errorModel = NetworkErrorMapper.mapException(e)
                    val message = errorModel.message
                    if (message != null) {
                        (getView() as LoginActivity).showMessage(message)
                    }
                }

                override fun onComplete() {}
            }
        observable.subscribe(observer)
        addDispose(observer)
    }

    /**
     * Shared reset step used by sendSmsCode and loginByPwd. It clears both MainServices.scope and
     * UserPreferences.
     */
    private fun clearToken() {
        MainServices.scope.clear()
        UserPreferences.clear()
    }

    /**
     * 免密登录
     */
    fun mobileLogin(phoneNumber: String) {
        val observable = RxSchedulers.applySchedulers(MainServices.client2.mobileLogin(phoneNumber))
        val observer: DisposableObserver<BaseModel<String>> =
            object : DisposableObserver<BaseModel<String>>() {
                override fun onNext(response: BaseModel<String>) {
                    // Same success and failure handling as loginByCode, but keyed only by the
                    // phone number and without clearing earlier state.
                    if (response.isSuccess) {
                        MainApp.userToken = response.data.toString()
                        getUserInfo()
                    } else if (!(response.status == 1 ||
                                response.status == -1 || response.status == 1005)
                    ) {
                        (getView() as LoginActivity).showMessage(response.msg)
                    } else {
                        (getView() as LoginActivity).showMessage(response.msg)
                        if (response.status != 1 || response.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    val errorModel = NetworkErrorMapper.mapException(e)
                    val message = errorModel.message
                    if (message != null) {
                        (getView() as LoginActivity).showMessage(message)
                    }
                }

                override fun onComplete() {
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }

    /**
     * 获取并保存管理页的标签类型，结束或出错时回调 onComplete
     */
    fun mobileMenu(token: String, userId: String, onComplete: () -> Unit = {}) {
        // Also clears MainServices.scope before this request, like getUserInfo.
        MainServices.scope.clear()
        val observable = RxSchedulers.applySchedulers(MainServices.client2.getMobileMenu(token, userId))
        val observer = object : DisposableObserver<BaseModel<Int>>() {
            override fun onNext(t: BaseModel<Int>) {
                if (t.isSuccess) {
                    // A success with null data sets tabType to 0.
                    ManagerTabTypeModel.tabType = t.data ?: 0
                } else if (t.status != 1 &&
                    t.status != -1 &&
                    t.status != 1005
                ) {
                    // 业务错误，忽略
                } else if (t.status != 1 || t.msg.contains("没有权限访问")) {
                    // Other business failures above are dropped without feedback. For status 1, -1
                    // or 1005 the same redirect rule as the login calls applies.
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(e: Throwable) {
                // 出错时同样回调 onComplete
                NetworkErrorMapper.mapException(e)
                // RxJava delivers either onError or onComplete, so the callback runs once per
                // finished request whether it succeeded, failed with a status, or errored. The
                // mapped error itself is discarded.
                onComplete.invoke()
            }

            override fun onComplete() {
                onComplete.invoke()
            }
        }
        observable.subscribe(observer)
        addDispose(observer)
    }
}
