/*
 * Drives a screen that creates, edits, submits, withdraws, deletes and reviews one topic, using
 * two kinds of state: MutableLiveData holding the editable text and ObservableInt/ObservableLong
 * holding mode, topicStatus and topicId. Derived Observable fields (labels, colours, visibilities,
 * edit and delete flags) list those three as dependencies, so a change to any of them refreshes
 * every dependent binding. A caller sets mode first and then calls loadDetail, because mode
 * decides which detail endpoint is queried and which actions the derived flags allow. The loaded
 * Topic2 fills the fields, each action sends their current values, and each action reports through
 * actionDone or errors. Every request's subscription goes to addDisposable.
 */
package org.quaterel.mainbusiness.viewmodel

import android.graphics.Color
import android.text.TextUtils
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

import rx.applySchedulers

import net.DataException
import net.NetworkErrorMapper

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.TopicCommitRequest2
import org.quaterel.mainbusiness.model.Topic2

/**
 * Mode 0 covers the owner's own topics; mode 1 covers the department view, where the department
 * endpoints are called and approve/revoke appear.
 */
class TopicCrudViewModel2 : RxViewModel() {
    /**
     * Filled from the loaded topic and sent as deptId in every commit request, so it stays null
     * until a detail has loaded.
     */
    var departmentId: String? = null
    /**
     * Read once when the view model is built, so a later change to MainApp.userId is not picked up
     * here.
     */
    val userId = MainApp.userId

    val title: MutableLiveData<String> = MutableLiveData()
    val content: MutableLiveData<String> = MutableLiveData()
    val meetingDate: MutableLiveData<String> = MutableLiveData()
    val creatorName: MutableLiveData<String> = MutableLiveData()
    val departmentName: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the importance code as text. It is set from the loaded topic and sent as null when
     * empty.
     */
    val importance: ObservableField<String> = ObservableField("")
    /**
     * Passing importance as a dependency makes a change to importance notify bindings of this
     * label. Its get() works the value out again on each read, so its own set() value is never
     * used.
     */
    val importanceLabel: ObservableField<String> =
        object : ObservableField<String>(importance) {
            override fun get(): String? {
                // Codes "1", "2" and "3" map to three labels; an empty or any other value gives
                // null.
                return when (importance.get()) {
                    "1" -> "高"
                    "2" -> "中"
                    "3" -> "低"
                    else -> null
                }
            }
        }

    // mode: 0 或 1，决定详情接口与可用操作
    var mode = ObservableInt(0)
    /**
     * Topic workflow status, 0 to 5. Every visibility flag below is derived from this value
     * together with mode.
     */
    var topicStatus = ObservableInt(0)
    /**
     * Zero (the ObservableLong default) means the topic has not been saved yet. Status label,
     * resubmit visibility and the choice between create and update all test it with > 0.
     */
    var topicId = ObservableLong()

    /**
     * Depends on topicId as well as status because status 0 is split into two labels: a saved
     * draft and a new topic.
     */
    var statusLabel =
            object : ObservableField<String>(topicStatus, topicId) {
                override fun get(): String? {
                    return when (topicStatus.get()) {
                        // Example: status 0 with id 42 shows the draft label; status 0 with id 0
                        // shows the new-topic label.
                        0 -> if (topicId.get() > 0L) "草稿" else "新增选题"
                        1 -> "待审核"
                        2 -> "退回"
                        3 -> "上会"
                        4 -> "终止"
                        5 -> "结束"
                        else -> ""
                    }
                }
            }

    /**
     * In mode 0 editing is allowed for statuses 0 and 2; in mode 1 it is allowed only for status
     * 1. Example: mode 1 with status 2 gives false.
     */
    var canEdit =
            object : ObservableBoolean(mode, topicStatus) {
                override fun get(): Boolean {
                    return (mode.get() == 0 && listOf(0, 2).contains(topicStatus.get())) ||
                            (mode.get() == 1 && listOf(1).contains(topicStatus.get()))
                }
            }

    // 当不允许修改的时候字体为灰色#999999 允许为#333333
    var textColor =
            object : ObservableInt(canEdit) {
                override fun get(): Int {
                    // Depends on canEdit rather than on mode and status directly, so it changes
                    // colour exactly when the edit flag flips.
                    return if (canEdit.get()) Color.parseColor("#333333") else Color.parseColor("#999999")
                }
            }

    /**
     * Same rule as the mode 0 half of canEdit, so the department view can never delete.
     */
    var deletable =
            object : ObservableBoolean(mode, topicStatus) {
                override fun get(): Boolean {
                    return mode.get() == 0 && listOf(0, 2).contains(topicStatus.get())
                }
            }

    /**
     * Shown only for mode 0 at status 0, whether or not the topic has an id yet.
     */
    var draftVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if (mode.get() == 0 && topicStatus.get() == 0) View.VISIBLE else View.GONE
                }
            }

    /**
     * Same condition as deletable, expressed as a visibility constant instead of a boolean.
     */
    var cancelVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if (mode.get() == 0 && listOf(0, 2).contains(topicStatus.get())) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    /**
     * Shown in mode 0 only while the topic is at status 1.
     */
    var reviewVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if (mode.get() == 0 && listOf(1).contains(topicStatus.get())) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    /**
     * Depends on topicId too, because a draft counts only once it has been saved.
     */
    var resubmitVisible =
            object : ObservableInt(mode, topicStatus, topicId) {
                override fun get(): Int {
                    // && binds tighter than ||, so this reads mode 0 and (saved draft or status
                    // 2). Example: mode 0, status 0, id 0 gives GONE; mode 0, status 2, id 0 gives
                    // VISIBLE.
                    return if (mode.get() == 0 &&
                                    (topicStatus.get() == 0 && topicId.get() > 0L ||
                                            topicStatus.get() == 2)
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    /**
     * Shown for the statuses where canEdit is false: 3 to 5 in mode 0, and 2 to 5 in mode 1.
     */
    var editVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if ((mode.get() == 0 && listOf(3, 4, 5).contains(topicStatus.get())) ||
                                    (mode.get() == 1 && listOf(2, 3, 4, 5).contains(topicStatus.get()))
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    /**
     * Set to true after any successful save, submit, withdraw, delete or status change. It is
     * never reset here.
     */
    val actionDone = MutableLiveData<Boolean>()
    /**
     * Written only by LoadObserver. Outside code reads it through the read-only detail property.
     */
    private val _detail = MutableLiveData<Topic2>()
    val detail: LiveData<Topic2>
        get() = _detail
    /**
     * Receives both mapped transport errors and server-side failures wrapped as Exception(errMsg).
     */
    private val _errors: MutableLiveData<Throwable> = MutableLiveData()
    val errors: LiveData<Throwable>
        get() = _errors

    /**
     * Mode 1 at status 1 only. revokeVisible uses the identical condition, so the two always show
     * together.
     */
    var approveVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if (mode.get() == 1 && topicStatus.get() == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    var revokeVisible =
            object : ObservableInt(mode, topicStatus) {
                override fun get(): Int {
                    return if (mode.get() == 1 && topicStatus.get() == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

    /**
     * Shared path for loadDetail: it subscribes with a LoadObserver and hands the subscription to
     * addDisposable.
     */
    private fun subscribeLoad(observable: Observable<BaseModel<Topic2>>) {
        val disposable = observable.applySchedulers().subscribeWith(LoadObserver(observable, this))
        addDisposable(disposable)
    }

    /**
     * The observer is a nested class rather than an anonymous one, so it reaches the private
     * _detail and _errors through the model reference. The observable it is given is stored but
     * never read.
     */
    class LoadObserver(
        private val observable: Observable<*>,
        private val model: TopicCrudViewModel2
    ) : DisposableObserver<BaseModel<Topic2>>() {

        /**
         * Network or transport failures go through NetworkErrorMapper before they reach errors.
         */
        override fun onError(e: Throwable) {
            val error = NetworkErrorMapper.mapException(e)
            model._errors.value = error
        }

        /**
         * A success with data fills every field. A success without data reports DataException. A
         * failure reports errMsg and may send the user to login.
         */
        override fun onNext(it: BaseModel<Topic2>) {
            if (it.isSuccess) {
                val topic = it.data
                if (topic != null) {
                    // _detail is set before the observable fields, so observers of detail run
                    // before topicStatus and topicId change the derived flags.
                    model._detail.value = topic
                    model.title.value = topic.title
                    model.content.value = topic.content
                    model.meetingDate.value = topic.meetingDate
                    model.creatorName.value = topic.creatorName
                    model.departmentName.value = topic.departmentName
                    model.departmentId = topic.departmentId
                    // The importance value is turned into text with a template, to match the
                    // string codes importanceLabel expects.
                    model.importance.set("${topic.importance}")
                    model.topicStatus.set(topic.topicStatus)
                    // Setting topicId last, after topicStatus, gives statusLabel and
                    // resubmitVisible their final inputs once both are written.
                    model.topicId.set(topic.id)
                } else {
                    model._errors.value = DataException()
                }
            } else {
                // Status -1 or 1005 always opens the login screen after the error is posted.
                if (it.status == -1 || it.status == 1005) {
                    model._errors.value = Exception(it.errMsg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    model._errors.value = Exception(it.errMsg)
                    // Other failures open login only when status is 1 and msg (not errMsg)
                    // contains the exact no-permission phrase. The match is case-sensitive and
                    // checks for a substring.
                    if (it.status == 1 && it.msg.contains("没有权限访问", ignoreCase = false)) {
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    }
                }
            }
        }

        override fun onComplete() {}
    }

    /**
     * Withdraws the current topic by topicId and userId. The same failure rules as LoadObserver
     * are repeated inline.
     */
    fun withdraw() {
        val disposable =
                SignedTopicServices.client
                        .withdrawMyTopic(userId = userId, id = topicId.get())
                        .applySchedulers()
                        .subscribeWith(
                                object : DisposableObserver<BaseModel<Any>>() {
                                    override fun onNext(it: BaseModel<Any>) {
                                        if (it.isSuccess) {
                                            // actionDone is set before the toast, so an observer
                                            // may close the screen while the toast is still shown.
                                            actionDone.value = true
                                            ToastUtils.showShort("撤回成功")
                                        } else {
                                            if (it.status == -1 ||
                                                            it.status == 1005
                                            ) {
                                                _errors.value = Exception(it.errMsg)
                                                LoginNavigator.startLogin(
                                                        AppContextWrapper.instance
                                                )
                                            } else {
                                                _errors.value = Exception(it.errMsg)
                                                if (it.status == 1 && it.msg.contains("没有权限访问", ignoreCase = false)) {
                                                    LoginNavigator.startLogin(
                                                            AppContextWrapper.instance
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        val error = NetworkErrorMapper.mapException(e)
                                        _errors.value = error
                                    }

                                    override fun onComplete() {}
                                }
                        )
        addDisposable(disposable)
    }

    /**
     * isSubmit forces topicStatus to 1. Otherwise the current status is sent unchanged, so saving
     * a returned topic (status 2) keeps status 2.
     */
    fun saveOrSubmit(isSubmit: Boolean) {
        // A saved topic (id > 0) goes to updateMyTopic and a new one to createMyTopic with id
        // null. Apart from that, both requests carry the same fields taken from the current state.
        val observable =
                if (topicId.get() > 0L) {
                    SignedTopicServices.client.updateMyTopic(
                            TopicCommitRequest2(
                                    id = topicId.get().takeIf { it > 0L },
                                    title = title.value,
                                    content = content.value,
                                    importance = importance.get().takeIf { !TextUtils.isEmpty(it) },
                                    meetingDate = meetingDate.value,
                                    topicStatus = if (isSubmit) 1 else topicStatus.get(),
                                    userId = userId,
                                    deptId = departmentId,
                                    userName = MainApp.userName,
                                    deptName = departmentName.value
                            )
                    )
                } else {
                    // Reached only when topicId is 0 or less, which is why id is sent as null
                    // here.
                    SignedTopicServices.client.createMyTopic(
                            TopicCommitRequest2(
                                    id = null,
                                    title = title.value,
                                    content = content.value,
                                    importance = importance.get().takeIf { !TextUtils.isEmpty(it) },
                                    meetingDate = meetingDate.value,
                                    topicStatus = if (isSubmit) 1 else topicStatus.get(),
                                    userId = userId,
                                    deptId = departmentId,
                                    userName = MainApp.userName,
                                    deptName = departmentName.value
                            )
                    )
                }

        // Both branches return the same observable type, so one observer handles success toasts
        // and errors for create and update.
        val disposable =
                observable
                        .applySchedulers()
                        .subscribeWith(
                                object : DisposableObserver<BaseModel<Any>>() {
                                    override fun onNext(it: BaseModel<Any>) {
                                        if (it.isSuccess) {
                                            actionDone.value = true
                                            // The success toast depends on isSubmit alone, not on
                                            // whether the request was a create or an update.
                                            if (isSubmit) {
                                                ToastUtils.showShort("提交审核成功")
                                            } else {
                                                ToastUtils.showShort("保存成功")
                                            }
                                        } else {
                                            if (it.status == -1 ||
                                                            it.status == 1005
                                            ) {
                                                _errors.value = Exception(it.errMsg)
                                                LoginNavigator.startLogin(
                                                        AppContextWrapper.instance
                                                )
                                            } else {
                                                _errors.value = Exception(it.errMsg)
                                                if (it.status == 1 && it.msg.contains("没有权限访问", ignoreCase = false)) {
                                                    LoginNavigator.startLogin(
                                                            AppContextWrapper.instance
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        val error = NetworkErrorMapper.mapException(e)
                                        _errors.value = error
                                    }

                                    override fun onComplete() {}
                                }
                        )
        addDisposable(disposable)
    }

    /**
     * Deletes by the current topicId and userId. The deletable flag is computed separately and is
     * not checked here.
     */
    fun delete() {
        val disposable =
                SignedTopicServices.client
                        .deleteMyTopic(topicId.get(), userId)
                        .applySchedulers()
                        .subscribeWith(
                                object : DisposableObserver<BaseModel<Any>>() {
                                    override fun onNext(it: BaseModel<Any>) {
                                        if (it.isSuccess) {
                                            actionDone.value = true
                                            ToastUtils.showShort("删除成功")
                                        } else {
                                            if (it.status == -1 ||
                                                            it.status == 1005
                                            ) {
                                                _errors.value = Exception(it.errMsg)
                                                LoginNavigator.startLogin(
                                                        AppContextWrapper.instance
                                                )
                                            } else {
                                                _errors.value = Exception(it.errMsg)
                                                if (it.status == 1 && it.msg.contains("没有权限访问", ignoreCase = false)) {
                                                    LoginNavigator.startLogin(
                                                            AppContextWrapper.instance
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        val error = NetworkErrorMapper.mapException(e)
                                        _errors.value = error
                                    }

                                    override fun onComplete() {}
                                }
                        )
        addDisposable(disposable)
    }

    fun changeTopicStatus(newStatus: Int) {
        // Sends the full current field state with newStatus through the department audit endpoint,
        // so unsaved edits in the fields go with the status change.
        val disposable =
                SignedTopicServices.client
                        .auditDepartmentTopic(TopicCommitRequest2(
                            id = topicId.get(),
                            title = title.value,
                            content = content.value,
                            importance = if (TextUtils.isEmpty(importance.get())) null else importance.get(),
                            meetingDate = meetingDate.value,
                            topicStatus = newStatus,
                            userId = userId,
                            deptId = departmentId,
                            userName = MainApp.userName,
                            deptName = departmentName.value
                        ))
                        .applySchedulers()
                        .subscribeWith(
                                object : DisposableObserver<BaseModel<Any>>() {
                                    override fun onNext(it: BaseModel<Any>) {
                                        if (it.isSuccess) {
                                            actionDone.value = true

                                            // Only statuses 2 and 3 show a toast. Any other
                                            // newStatus still sets actionDone but shows no
                                            // message.
                                            when (newStatus) {
                                                2 -> ToastUtils.showShort("退回成功")
                                                3 -> ToastUtils.showShort("提交上会成功")
                                            }
                                        } else {
                                            if (it.status == -1 ||
                                                            it.status == 1005
                                            ) {
                                                _errors.value = Exception(it.errMsg)
                                                LoginNavigator.startLogin(
                                                        AppContextWrapper.instance
                                                )
                                            } else {
                                                _errors.value = Exception(it.errMsg)
                                                if (it.status == 1 && it.msg.contains("没有权限访问", ignoreCase = false)) {
                                                    LoginNavigator.startLogin(
                                                            AppContextWrapper.instance
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        val error = NetworkErrorMapper.mapException(e)
                                        _errors.value = error
                                    }

                                    override fun onComplete() {}
                                }
                        )
        addDisposable(disposable)
    }

    /**
     * Picks the detail endpoint from mode. Any mode other than 0 or 1 returns null, and no request
     * is made.
     */
    fun buildDetailRequest(id: Long): Observable<BaseModel<Topic2>>? {
        return when (mode.get()) {
            0 -> SignedTopicServices.client.getMyTopic(id)
            1 -> SignedTopicServices.client.getDepartmentTopic(id)
            else -> null
        }
    }

    fun loadDetail(id: Long) {
        // When buildDetailRequest returns null, loadDetail does nothing at all: no error is posted
        // and the fields are left as they were.
        buildDetailRequest(id)?.let(::subscribeLoad)
    }
}
