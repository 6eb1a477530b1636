/*
 * Fetches topic detail and two kinds of flow history through MainServices.getClient2() and
 * publishes each in its own LiveData, while all three requests share one errorLiveData. Each load
 * method builds an anonymous DisposableObserver, subscribes it to the request after
 * RxSchedulers.applySchedulers, and registers it with addDisposable. In onNext, a success with
 * data goes to that method's own LiveData, and a refusal becomes an Exception carrying msg, for
 * some statuses followed by a redirect to login. Because the error channel is shared, an observer
 * of getErrorLiveData cannot tell which of the three loads failed.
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
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.TopicPage

class DyTopicViewModel : RxViewModel() {

    /**
     * Written only by loadColOrSubFlowHistory, and only with a non-null list;
     * getColOrSubFlowHistory returns this mutable object itself.
     */
    private val colOrSubFlowHistory = MutableLiveData<Any>()
    private val flowHistory = MutableLiveData<Any>()
    /**
     * Receives only the TopicPage.TopicList set by loadTopic, although typed as Any.
     */
    private val topicLiveData = MutableLiveData<Any>()
    /**
     * Shared by all three loads; it receives DataException, an Exception built from msg, or the
     * result of NetworkErrorMapper.mapException.
     */
    private val errorLiveData = MutableLiveData<Any>()

    fun getTopicLiveData(): LiveData<Any> = topicLiveData

    fun getErrorLiveData(): LiveData<Any> = errorLiveData

    /**
     * Unlike the two getters above, this getter and the next hand out the MutableLiveData itself,
     * the same object the load methods write through.
     */
    fun getFlowHistory(): MutableLiveData<Any> = flowHistory

    fun getColOrSubFlowHistory(): MutableLiveData<Any> = colOrSubFlowHistory

    /**
     * A successful response with null data is reported as DataException, so colOrSubFlowHistory
     * only ever receives a non-null list.
     */
    fun loadColOrSubFlowHistory(newsId: String) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // The cast runs before the null check: null passes it and then becomes
                    // DataException below, while a payload that is not an ArrayList throws
                    // ClassCastException here.
                    val newsData = baseModel.data as java.util.ArrayList<*>?
                    if (newsData != null) {
                        // LiveData.setValue must run on the main thread, so this relies on
                        // RxSchedulers.applySchedulers delivering onNext there.
                        getColOrSubFlowHistory().value = newsData
                    } else {
                        errorLiveData.value = DataException()
                    }
                } else when (baseModel.status) {
                    // Status 1 only leads to login when access is denied; -1 and 1005 always do
                    1 -> {
                        // The error is published before the message check, so errorLiveData holds
                        // msg whether or not login starts.
                        errorLiveData.value = Exception(baseModel.msg)
                        // Only a msg containing this fixed substring starts login; any other
                        // status-1 msg is reported as an error alone.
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
                // Failures that never produce a BaseModel skip the status checks, so they are
                // published in mapped form but never start login.
                errorLiveData.value = NetworkErrorMapper.mapException(e)
            }

            override fun onComplete() { /* No operation */ }
        }

        // A new observer and request are made on each call, so two calls in flight both write the
        // same LiveData, in the order they finish.
        val observable = MainServices.getClient2().getColOrSubFlowHistory(newsId)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    /**
     * This works like loadColOrSubFlowHistory, but a successful payload must be a
     * TopicPage.TopicList.
     */
    fun loadTopic(topicId: String) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    val newsData = baseModel.data as TopicPage.TopicList?
                    if (newsData != null) {
                        topicLiveData.value = newsData
                    } else {
                        errorLiveData.value = DataException()
                    }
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

            override fun onComplete() { /* No operation */ }
        }

        // topicId is passed unchanged to getTopicDetail; any failure here lands in the same
        // errorLiveData as the two history loads.
        val observable = MainServices.getClient2().getTopicDetail(topicId)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }

    /**
     * This works like loadColOrSubFlowHistory; a non-null list goes to flowHistory and null data
     * becomes DataException.
     */
    fun loadFlowHistory(newsId: String) {
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    val newsData = baseModel.data as java.util.ArrayList<*>?
                    if (newsData != null) {
                        getFlowHistory().value = newsData
                    } else {
                        errorLiveData.value = DataException()
                    }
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

            override fun onComplete() { /* No operation */ }
        }

        // The result goes to flowHistory, kept apart from colOrSubFlowHistory although both loads
        // take a newsId.
        val observable = MainServices.getClient2().getFlowHistory(newsId)
        RxSchedulers.applySchedulers(observable).subscribe(observer)
        addDisposable(observer)
    }
}
