/*
 * Loads the user's channel list and hands it back as LiveData, with refusals and transport
 * failures going to a separate errorLiveData. loadChannels both starts the request and returns
 * channelList, so every call returns the same LiveData object and a later successful call
 * overwrites its value.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.crop.LoginNavigator

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import app.network.MainServices

import net.DataException
import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel

class ManageViewModel : RxViewModel() {

    /**
     * Only ever set by loadChannels, and only to a non-empty list.
     */
    private val channelList = MutableLiveData<Any>()
    private val errorLiveData = MutableLiveData<Any>()

    fun getErrorLiveData(): LiveData<Any> = errorLiveData

    fun loadChannels(): LiveData<Any> {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // isNullOrEmpty treats null and an empty list alike, so both give
                    // DataException with a fixed message and channelList keeps its previous value.
                    val items = baseModel.data as List<*>?
                    if (items.isNullOrEmpty()) {
                        errorLiveData.value = DataException("频道列表为空")
                    } else {
                        channelList.value = items
                    }
                } else when (baseModel.status) {
                    // Status 1 only leads to login when access is denied; -1 and 1005 always do
                    1 -> {
                        errorLiveData.value = Exception(baseModel.msg)
                        if (baseModel.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                    -1, 1005 -> {
                        errorLiveData.value = Exception(baseModel.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    else -> errorLiveData.value = Exception(baseModel.msg)
                }
            }

            override fun onError(throwable: Throwable) {
                // Transport failures are published in mapped form and never start login, since no
                // status is available here.
                errorLiveData.value = NetworkErrorMapper.mapException(throwable)
            }

            override fun onComplete() { /* no-op */ }
        }
        // MainApp.userToken is read when loadChannels runs, so a token changed afterwards applies
        // only to the next call.
        val observable = MainServices.getClient2().listMyChannels(MainApp.userToken)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
        // Returned before the request finishes; observers see the list only once onNext sets it.
        return channelList
    }
}
