/*
 * Changes the user's avatar and nickname through MainServices. Each call moves its request onto
 * schedulers with RxSchedulers, subscribes an observer and adds it to the view model's
 * disposables. The avatar result is reported only through a success callback, while the nickname
 * result is published through updateResult. Both apply the same status rules for sending the user
 * to login.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.MutableLiveData

import app.crop.LoginNavigator

import app.network.MainServices

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel

class UserInfoViewModel : QiNiuViewModel() {
    // 昵称更新结果
    val updateResult = MutableLiveData<Boolean>()

    fun updateAvatar(headUrl:String, success: () -> Unit){
        val observable = RxSchedulers.applySchedulers(MainServices.client.modifyHeadImg(headUrl))
        // The callback runs only when the response reports success; a failure triggers nothing but
        // a possible login redirect.
        val observer = UserInfoSuccessObserver(success = success)
        observable.subscribe(observer)
        addDisposable(observer)
    }

    fun updateNickname(nickname:String){
        val observable = RxSchedulers.applySchedulers(MainServices.client.modifyNickname(nickname))
        val observer = object : DisposableObserver<BaseModel<Any>>() {
            override fun onNext(t: BaseModel<Any>) {
                if (t.isSuccess) {
                    updateResult.value = true
                } else {
                    // Every failed status publishes false; status 1 opens login only if msg
                    // contains the permission text, while -1 and 1005 always do.
                    when(t.status){
                        1->{
                            updateResult.value = false
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005->{
                            updateResult.value = false
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else ->{
                            updateResult.value = false
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                // The mapped exception is not stored, so observers see only false with no error
                // detail.
                NetworkErrorMapper.mapException(e)
                updateResult.value = false
            }

            override fun onComplete() {
            }
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Has no failure callback, so a caller learns nothing when the request fails or the network
     * errors.
     */
    class UserInfoSuccessObserver(private val success: () -> Unit) : DisposableObserver<BaseModel<Any>>() {
        override fun onNext(t: BaseModel<Any>) {
            if (t.isSuccess) {
                success.invoke()
            } else {
                // Statuses other than 1, -1 and 1005 are ignored without any signal.
                when(t.status){
                    1->{
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                    -1, 1005->{
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            NetworkErrorMapper.mapException(e)
        }

        override fun onComplete() {
        }
    }
}
