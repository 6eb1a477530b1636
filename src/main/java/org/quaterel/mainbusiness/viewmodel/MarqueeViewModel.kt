/*
 * Lists, fetches, deletes and saves marquee items through MainServices.getClient2(), publishing
 * each result in its own LiveData. Each public method builds a DisposableObserver, subscribes it
 * after RxSchedulers.applySchedulers and registers it with addDisposable. No error LiveData exists
 * here, so a transport failure surfaces only as a toast. Delete and save publish the number 1
 * instead of data, so observers learn only that the call succeeded.
 */
package org.quaterel.mainbusiness.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.crop.LoginNavigator

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import app.network.MainServices
import app.util.showToast

import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.MarqueeDeleteParam
import org.quaterel.mainbusiness.model.MarqueeList
import org.quaterel.mainbusiness.model.MarqueeNewsParam

/**
 * A failed request here leaves all four LiveData unchanged. A request that fails to reach the server
 * shows the mapped message; a refused one only redirects to login, for status 1 with an
 * access-denied message and for -1 and 1005.
 */
class MarqueeViewModel : RxViewModel() {

    /**
     * Receives the cast payload of listMarquee, which is null when a success carries no data.
     */
    private val marqueeList = MutableLiveData<Any>()
    private val marqueeItem = MutableLiveData<Any>()
    /**
     * Set to 1 on each successful delete; LiveData.setValue notifies active observers even when
     * the value is unchanged, so every success is delivered.
     */
    private val deleteResult = MutableLiveData<Any>()
    /**
     * Same rule as deleteResult, for add and update alike.
     */
    private val saveResult = MutableLiveData<Any>()

    /**
     * All four getters return the mutable objects, so callers can also write to them.
     */
    fun getMarqueeList(): MutableLiveData<Any> = marqueeList

    fun getMarqueeItem(): MutableLiveData<Any> = marqueeItem

    fun getDeleteResult(): MutableLiveData<Any> = deleteResult

    fun getSaveResult(): MutableLiveData<Any> = saveResult

    fun loadMarqueeList(channelId: Long) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // The cast accepts null, so a success without data sets the list to null; a
                    // payload of another type throws ClassCastException here.
                    getMarqueeList().value = baseModel.data as MarqueeList?
                } else when (baseModel.status) {
                    // Status 1 only leads to login when access is denied; -1 and 1005 always do
                    1 -> if (baseModel.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    -1, 1005 -> LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(throwable: Throwable) {
                // Only the message of the mapped exception is used; when that message is null no
                // toast appears.
                NetworkErrorMapper.mapException(throwable).message?.let { showToast(it) }
            }

            override fun onComplete() { /* no-op */ }
        }
        val observable = MainServices.getClient2().listMarquee(channelId)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    fun loadMarqueeItem(marqueeItemId: String) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // Null data is published too, so observers of getMarqueeItem must accept null;
                    // the cast is to MarqueeNewsParam, the same type saveMarqueeItem takes.
                    getMarqueeItem().value = baseModel.data as MarqueeNewsParam?
                } else when (baseModel.status) {
                    1 -> if (baseModel.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    -1, 1005 -> LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(throwable: Throwable) {
                NetworkErrorMapper.mapException(throwable).message?.let { showToast(it) }
            }

            override fun onComplete() { /* no-op */ }
        }
        val observable = MainServices.getClient2().getMarqueeItem(marqueeItemId)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    fun deleteMarqueeItem(channelId: Long, marqueeItemId: String) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // The deleted id is not published, so deleteResult alone does not say which
                    // item was removed.
                    getDeleteResult().value = 1
                } else when (baseModel.status) {
                    1 -> if (baseModel.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    -1, 1005 -> LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(throwable: Throwable) {
                NetworkErrorMapper.mapException(throwable).message?.let { showToast(it) }
            }

            override fun onComplete() { /* no-op */ }
        }
        // channelId and marqueeItemId travel together in MarqueeDeleteParam, the single argument
        // deleteMarquee takes.
        val param = MarqueeDeleteParam(channelId, marqueeItemId)
        val observable = MainServices.getClient2().deleteMarquee(param)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    fun saveMarqueeItem(marqueeNewsParam: MarqueeNewsParam) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // The same 1 is set after add and after update, so the observer cannot tell
                    // which of the two ran.
                    getSaveResult().value = 1
                } else when (baseModel.status) {
                    1 -> if (baseModel.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    -1, 1005 -> LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(throwable: Throwable) {
                NetworkErrorMapper.mapException(throwable).message?.let { showToast(it) }
            }

            override fun onComplete() { /* no-op */ }
        }
        // Items without an id are new, the others are updated
        val observable = if (TextUtils.isEmpty(marqueeNewsParam.marqueeItemId)) {
            // TextUtils.isEmpty is true for both a null and a zero-length marqueeItemId, so either
            // one routes here.
            MainServices.getClient2().addMarquee(marqueeNewsParam)
        } else {
            // Any non-empty id, whatever its content, routes to updateMarquee.
            MainServices.getClient2().updateMarquee(marqueeNewsParam)
        }
        // Both branches are subscribed with the one observer, so add and update report success and
        // failure the same way.
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }
}
