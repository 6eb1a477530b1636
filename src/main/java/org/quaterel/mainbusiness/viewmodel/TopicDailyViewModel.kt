/*
 * Backs a screen for viewing, creating and editing a topic daily report, holding its form fields
 * as LiveData and its screen state as data-binding observables. loadTopic builds the signed
 * request and subscribes TopicLoadObserver, which copies a returned Topic2 into title, content,
 * creatorName and topicId. Once topicId is positive, headerTitle, submitText and submit all switch
 * from new-report behaviour to edit behaviour, while editing alone switches headerTitle wording
 * and visibility. Every request is moved onto schedulers by RxSchedulers and its observer is added
 * to the view model's disposables. Failures go to error, and some statuses also open the login
 * screen.
 */
package org.quaterel.mainbusiness.viewmodel

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.crop.LoginNavigator

import app.network.SignedTopicServices

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

import rx.RxSchedulers

import net.DataException
import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.Topic2
import org.quaterel.mainbusiness.model.TopicCommitRequest2

/**
 * 选题日报视图模型，负责选题日报的加载、创建和编辑逻辑
 */
class TopicDailyViewModel : RxViewModel() {
    /**
     * Read from MainApp once, when the view model is built, whereas submit reads MainApp.userName
     * again on each call.
     */
    val userId:String = MainApp.userId


    // 表单数据
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()
    val creatorName = MutableLiveData<String>()
    /**
     * Zero or below means a new report; a positive value comes from a loaded Topic2 and decides
     * the header, button text and which request submit sends.
     */
    val topicId = ObservableLong()

    // 操作结果状态
    val saveSuccess = MutableLiveData<Boolean>()
    /**
     * Written only by TopicLoadObserver, after a successful response whose data is not null.
     */
    private val _topicData = MutableLiveData<Topic2?>()

    // 错误信息
    private val _error = MutableLiveData<Throwable?>()

    // 编辑模式控制
    val editing = ObservableBoolean()

    // 页面标题
    val headerTitle = object : ObservableField<String>(editing, topicId) {
        // Passing editing and topicId as dependencies makes data binding call get() again when
        // either changes; for example, topicId 12 with editing true gives the edit header, and
        // topicId 0 gives the new-report header whatever editing is.
        override fun get(): String? {
            return if (topicId.get() > 0) {
                if (editing.get()) {
                    "编辑日报选题"
                } else "选题日报详情"
            } else {
                "新增选题日报"
            }
        }
    }

    // 标题颜色
    val titleColor = object : ObservableInt(editing) {
        override fun get(): Int {
            return if (editing.get()) Color.parseColor("#333333") else Color.parseColor("#333333")
        }
    }

    // 提交按钮文本
    val submitText: ObservableField<String> = object : ObservableField<String>(topicId) {
        // Depends only on topicId, so it reads save for a loaded report and submit for a new one.
        override fun get(): String? {
            return if (topicId.get() > 0) {
                "保存"
            } else {
                "提交"
            }
        }
    }

    // 编辑模式下的可见性
    val visibility: ObservableField<Int> = object : ObservableField<Int>(editing) {
        // Views bound to this are hidden (GONE, not INVISIBLE) and take no space unless editing is
        // true.
        override fun get(): Int? {
            return if (editing.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val topicData: LiveData<Topic2?>
        get() = _topicData

    val error: LiveData<Throwable?>
        get() = _error

    /**
     * 请求日报数据
     */
    private fun requestTopic(id: Long): Observable<BaseModel<Topic2>> {
        // The returned Observable is cold: no request is sent until subscribeTopic subscribes to
        // it.
        return SignedTopicServices.client.getDailyReport(id)
    }

    /**
     * 订阅日报数据
     */
    private fun subscribeTopic(observable: Observable<BaseModel<Topic2>>) {
        // The scheduled wrapper is what gets subscribed; the unscheduled observable handed to the
        // observer is only stored there.
        val scheduled = RxSchedulers.applySchedulers(observable)
        val observer = TopicLoadObserver(observable, this, this, this)
        scheduled.subscribe(observer)
        // The observer is added to the view model's disposables so that the subscription can be
        // disposed through them.
        this.addDisposable(observer)
    }

    /**
     * 提交日报
     */
    fun submit() {
        val request: Observable<BaseModel<Any>>

        // The branch is fixed from topicId when submit is called: a positive id sends an update
        // carrying that id, anything else sends a create with no id.
        if (topicId.get() > 0) {
            // 编辑模式
            request = SignedTopicServices.client.updateDailyReport(
                TopicCommitRequest2(
                    id = topicId.get().takeIf { it > 0 },
                    title = title.value,
                    content = content.value,
                    userId = userId,
                    userName = MainApp.userName
                )
            )
        } else {
            // 新建模式
            request = SignedTopicServices.client.createDailyReport(
                TopicCommitRequest2(
                    title = title.value,
                    content = content.value,
                    userId = userId,
                    userName = MainApp.userName
                )
            )
        }

        val scheduled = RxSchedulers.applySchedulers(request)
        val observer = object : DisposableObserver<BaseModel<Any>>() {
            override fun onNext(t: BaseModel<Any>) {
                // The toast wording is chosen from topicId when the response arrives, not when the
                // request was sent.
                if (t.isSuccess) {
                    saveSuccess.value = true
                    if (topicId.get() > 0) {
                        ToastUtils.showShort("保存成功")
                    } else {
                        ToastUtils.showShort("提交成功")
                    }
                } else {
                    // Status 1 builds the error from errMsg but opens login only when msg contains
                    // the permission text; -1 and 1005 always open login; any other status only
                    // publishes the error.
                    when (t.status) {
                        1 -> {
                            _error.setValue(Exception(t.errMsg))
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            _error.setValue(Exception(t.errMsg))
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> _error.setValue(Exception(t.errMsg))
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Transport failures go through NetworkErrorMapper before being published, so
                // observers of error get the mapped exception instead of the raw one.
                _error.value = NetworkErrorMapper.mapException(e)
            }

            override fun onComplete() {}
        }

        scheduled.subscribe(observer)
        this.addDisposable(observer)
    }

    /**
     * 加载日报数据
     */
    fun loadTopic(id: Long) {
        val loadTopic = requestTopic(id)
        if (loadTopic != null) {
            subscribeTopic(loadTopic)
        }
    }

    /**
     * 日报加载观察者
     */
    class TopicLoadObserver(
        private val topicObs: Observable<*>,
        private val topicViewModel: TopicDailyViewModel,
        ownerModel: TopicDailyViewModel,
        callerModel: TopicDailyViewModel
    ) : DisposableObserver<BaseModel<Topic2>>() {
        /**
         * As a nested class it can write the outer view model's private _topicData and _error
         * through topicViewModel, which is the only constructor argument it reads.
         */
        override fun onNext(t: BaseModel<Topic2>) {
            if (t.isSuccess) {
                // A successful response with null data is reported as a DataException rather than
                // leaving the form unchanged silently.
                val topic = t.data as Topic2?
                if (topic != null) {
                    topicViewModel._topicData.value = topic
                    // 更新UI
                    topicViewModel.title.value = topic.title
                    topicViewModel.content.value = topic.content
                    topicViewModel.creatorName.value = topic.creatorName
                    // Setting topicId last switches headerTitle and submitText to edit wording
                    // after the form fields are already filled.
                    topicViewModel.topicId.set(topic.id)
                } else {
                    topicViewModel._error.setValue(DataException())
                }
            } else {
                // Same status rules as in submit: 1 checks msg for the permission text, while -1
                // and 1005 always open login.
                when (t.status) {
                    1 -> {
                        topicViewModel._error.setValue(Exception(t.errMsg))
                        if (t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                    -1, 1005 -> {
                        topicViewModel._error.setValue(Exception(t.errMsg))
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                    else -> topicViewModel._error.setValue(Exception(t.errMsg))
                }
            }
        }

        override fun onError(e: Throwable) {
            topicViewModel._error.value = NetworkErrorMapper.mapException(e)
        }

        override fun onComplete() {}
    }
}
