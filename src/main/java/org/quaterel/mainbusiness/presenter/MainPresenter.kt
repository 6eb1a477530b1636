/*
 * Background requests for the main screen: the unread notice count for a badge, a refresh of the
 * current user, and an editor check. Each request is scheduled and registered with addDispose.
 * Business failures are ignored and network errors are only passed to NetworkErrorMapper, so no
 * message is shown. The only visible reaction to a failure is a login restart for session
 * statuses.
 */
package org.quaterel.mainbusiness.presenter

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import app.network.MainServices
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.NewUser
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.MainActivity
import rx.RxSchedulers
import app.crop.LoginNavigator
import app.crop.updatePublishPermissions

class MainPresenter : BasePresenter<IMvpView>() {

    /**
     * 获取未读通知数
     */
    fun getNotificationCount() {
        val observable = RxSchedulers.applySchedulers(MainServices.client2.countUnreadNotices())
        val observer: DisposableObserver<BaseModel<Int>> =
            object : DisposableObserver<BaseModel<Int>>() {
                override fun onNext(t: BaseModel<Int>) {
                    if (t.isSuccess) {
                        // A count above zero sets the badge to that number, and zero or less
                        // clears it; for example, 3 shows 3 and 0 removes the badge.
                        if (t.data!! > 0) {
                            (getView() as MainActivity).setBadgeCount(t.data!!)
                        } else {
                            (getView() as MainActivity).clearBadge()
                        }
                    } else if (!(t.status == 1 ||
                                t.status == -1 || t.status == 1005)
                    ) {
                        // 业务错误，忽略
                    } else if (t.status != 1 || t.msg.contains("没有权限访问")) {
                        // Login restarts only on status -1 or 1005, or on 1 when msg contains the
                        // fixed permission text. Other statuses are ignored.
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }

                override fun onError(e: Throwable) {
                    // The mapped error is discarded, so a network failure leaves the badge as it
                    // was.
                    NetworkErrorMapper.mapException(e)
                }

                override fun onComplete() {
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }

    fun getUserInfo() {
        val observable: Observable<BaseModel<NewUser>> =
            RxSchedulers.applySchedulers(MainServices.client2.getUserInfo())
        val observer: DisposableObserver<BaseModel<NewUser>> =
            object : DisposableObserver<BaseModel<NewUser>>() {
                override fun onNext(t: BaseModel<NewUser>) {
                    if (t.isSuccess) {
                        // Unlike the login-time version, this refresh only updates MainApp.user,
                        // departments and permissions. It does not navigate, show messages or
                        // clear MainServices.scope.
                        t.data?.let { data ->
                            MainApp.user = data.sysUser
                            TopicData.myDepartments = data.systemDepartmentItemDTOS
                            updatePublishPermissions(data)
                        }
                    } else if (!(t.status == 1 ||
                                t.status == -1 || t.status == 1005)
                    ) {
                        // 业务错误，忽略
                    } else if (t.status != 1 || t.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e)
                }

                override fun onComplete() {
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }

    fun getTopicType() {
    }

    fun checkUserIsEditor() {
        // MainApp.userId is read when the request is built, so the check uses whatever user id is
        // stored at that moment.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.checkUserIsEditor(MainApp.userId))
        val observer: DisposableObserver<BaseModel<String>> =
            object : DisposableObserver<BaseModel<String>>() {
                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e)
                }

                override fun onComplete() {
                }

                override fun onNext(response: BaseModel<String>) {
                    if (response.isSuccess) {
                        // A success with null data leaves the editor type unchanged.
                        response.data?.let {
                            (getView() as MainActivity).setEditorUserType(it)
                        }
                    } else if (response.status == -1 ||
                        response.status == 1005
                    ) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else if (response.status == 1 && response.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }
            }
        observable.subscribe(observer)
        addDispose(observer)
    }
}
