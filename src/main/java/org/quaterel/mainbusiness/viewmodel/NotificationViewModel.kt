/*
 * Pages through the user's notices with listNotices, publishes each page, and marks all notices
 * read whenever the list is refreshed. refreshNotifications resets the offset, starts
 * markAllNoticesRead and then requests offset 0; loadMoreNotifications requests the next offset
 * and stores it only on success. notificationPages and errorLiveData are shared by both list
 * calls, so each successful page replaces the previous value rather than adding to it.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.crop.LoginNavigator

import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import app.network.MainServices

import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.Notification
import org.quaterel.mainbusiness.model.PageParam
import org.quaterel.mainbusiness.model.PagesData

/**
 * pageOffset is advanced by pageSize for each successful loadMoreNotifications call, and refreshNotifications
 * sets it back to 0.
 */
class NotificationViewModel : RxViewModel() {

    /**
     * Holds only the latest page from either list call; combining pages is left to the observer.
     */
    private val notificationPages = MutableLiveData<PagesData<Notification>?>()
    /**
     * Written only by the two list calls; markAllNoticesRead never publishes here.
     */
    private val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Starting offset of the page last loaded: 0 after a refresh, 20 after one successful
     * loadMoreNotifications, 40 after two.
     */
    private var pageOffset = 0
    /**
     * Step added to pageOffset by loadMoreNotifications.
     */
    private val pageSize = 20

    fun getErrorLiveData(): LiveData<Throwable> = errorLiveData

    fun getNotificationPages(): LiveData<PagesData<Notification>?> = notificationPages

    fun markAllNoticesRead() {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // Nothing more to do on success.
                } else when (baseModel.status) {
                    // Status 1 only leads to login when access is denied; -1 and 1005 always do
                    1 -> if (baseModel.msg.contains("没有权限访问")) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    -1, 1005 -> LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
            }

            override fun onComplete() { /* no-op */ }
        }
        val observable = MainServices.getClient2().checkAllNotices()
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    fun loadMoreNotifications() {
        // The next offset is computed before the request is built, so successive calls ask for offsets
        // 20, 40 and 60. The offset is only advanced once a request succeeds.
        val nextOffset = pageOffset + pageSize
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // For example, with pageOffset at 20 a failed call keeps it at 20, so the next
                    // call asks for 40 again.
                    pageOffset = nextOffset
                    // The cast allows null, so a success with no data publishes null and still
                    // advances pageOffset.
                    notificationPages.value = baseModel.data as PagesData<Notification>?
                } else when (baseModel.status) {
                    1 -> {
                        // Refusals are published as Exception(msg) on the same errorLiveData that
                        // transport failures use.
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

            override fun onError(e: Throwable) {
                errorLiveData.value = NetworkErrorMapper.mapException(e)
            }

            override fun onComplete() { /* no-op */ }
        }
        // The request uses nextOffset rather than pageOffset, so it asks for the page after the
        // last one loaded.
        val param = PageParam(start = nextOffset)
        val observable = MainServices.getClient2().listNotices(param)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    fun refreshNotifications() {
        // Reset before any request, so pageOffset stays 0 even if this refresh fails and the next
        // loadMoreNotifications asks for 20.
        pageOffset = 0
        // Marking read runs as its own request and is not awaited; its outcome never reaches
        // errorLiveData.
        markAllNoticesRead()
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // Unlike loadMoreNotifications, success here leaves pageOffset alone, since it
                    // was already set to 0.
                    notificationPages.value = baseModel.data as PagesData<Notification>?
                } else when (baseModel.status) {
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

            override fun onError(e: Throwable) {
                errorLiveData.value = NetworkErrorMapper.mapException(e)
            }

            override fun onComplete() { /* no-op */ }
        }
        // pageOffset is 0 here, because it was reset at the start of this method.
        val param = PageParam(start = pageOffset)
        val observable = MainServices.getClient2().listNotices(param)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }
}
