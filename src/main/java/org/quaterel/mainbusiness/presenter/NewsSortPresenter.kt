/*
 * Sends news ordering changes to the server and reports the result to the sorting screen. Each
 * public method builds a request from CommitNews items or an id, wraps the service call with
 * RxSchedulers.applySchedulers, subscribes an anonymous observer and passes it to addDispose from
 * BasePresenter. Every observer casts view to NewsSortActivity, so the attached view must be that
 * activity or the cast throws. Failure responses share one pattern: the server message is shown,
 * and for status -1 or 1005, or a status-1 message containing the permission text, the login
 * screen is started through LoginNavigator.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CommitNews
import org.quaterel.mainbusiness.model.PublishNewsSortedRequest
import org.quaterel.mainbusiness.model.SeqsRequest
import org.quaterel.mainbusiness.ui.activity.NewsSortActivity

/**
 * Holds no state of its own; each call relies on view and addDispose inherited from BasePresenter.
 */
class NewsSortPresenter() : BasePresenter<IMvpView>() {
    fun commit(commitNews: MutableList<CommitNews>) {
        // The list goes to updateSeqAndPublish as it stands, with no checks, so an empty list is
        // sent unchanged.
        val observable = RxSchedulers.applySchedulers(MainServices.getClient2().updateSeqAndPublish(commitNews))
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(t: BaseModel<String>) {
                // A successful response calls onSaveSuccess; otherwise the status code chooses
                // which failure branch runs.
                if (t.isSuccess) {
                    (view as NewsSortActivity).onSaveSuccess()
                } else {
                    // For status 1, login starts only when the message contains the permission
                    // text; any other status-1 message just shows the message and leaves the user
                    // on the screen.
                    if (t.status == 1) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        // "没有权限访问": no access permission
                        if (t.msg.contains("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status == -1 || t.status == 1005) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        // For status -1 and 1005, login starts whatever the message says, after
                        // the message has been shown.
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else
                        (view as NewsSortActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                // The throwable is first passed through NetworkErrorMapper; if the mapped
                // exception has a null message, nothing is shown.
                NetworkErrorMapper.mapException(e).message?.let {
                    (view as NewsSortActivity).showMessage(it)
                }
            }

            // Left empty because all handling happens in onNext.
            override fun onComplete() {
            }

        }
        observable.subscribe(observer)
        // The observer is registered with addDispose only after subscribe has started the request.
        addDispose(observer)
    }

    /**
     * 新的提交接口
     */
    fun newCommit(commitNews: MutableList<CommitNews>) {
        // Unlike commit, the items are flattened into two id lists instead of being sent as
        // objects.
        var commonIds = mutableListOf<Long>()
        var  topIds = mutableListOf<Long>()
        var i = 0
        // Each item adds a triple (before_id, channel_news_id, after_id), kept in that order. For
        // example, two items with top_flag 0 give commonIds six entries and leave topIds
        // empty. Any top_flag other than 0 goes to the top list.
        while (i < commitNews.size) {
            if(commitNews[i].top_flag==0) {
                commonIds.add(commitNews[i].before_id)
                commonIds.add(commitNews[i].channel_news_id)
                commonIds.add(commitNews[i].after_id)
            }else{
                topIds.add(commitNews[i].before_id)
                topIds.add(commitNews[i].channel_news_id)
                topIds.add(commitNews[i].after_id)
            }
            i++
        }
        // Both lists go in one SeqsRequest, even when one of them is empty.
        val observable = RxSchedulers.applySchedulers(
            MainServices.getClient2().sortPublishNews(SeqsRequest(commonIds, topIds))
        )
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(t: BaseModel<String>) {
                // Handles the response exactly as commit does.
                if (t.isSuccess) {
                    (view as NewsSortActivity).onSaveSuccess()
                } else {
                    if (t.status == 1) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        // "没有权限访问": no access permission
                        if (t.msg.contains("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status == -1 || t.status == 1005) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else
                        (view as NewsSortActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e).message?.let {
                    (view as NewsSortActivity).showMessage(it)
                }
            }

            override fun onComplete() {
            }

        }
        observable.subscribe(observer)
        addDispose(observer)
    }

    /**
     * 单个易位
     */
    fun pubList(commitNews: MutableList<CommitNews>) {
        // Only the first item is read: an empty list throws IndexOutOfBoundsException before any
        // request is made, and items after the first are ignored. The constructor receives
        // after_id before before_id, unlike the triple order used in newCommit.
        val observable = RxSchedulers.applySchedulers(
            MainServices.getClient2().publishSortedNews(
                PublishNewsSortedRequest(
                    commitNews[0].after_id,
                    commitNews[0].before_id,
                    commitNews[0].channel_news_id,
                    commitNews[0].top_flag
                )
            )
        )
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(t: BaseModel<String>) {
                // Handles the response exactly as commit does.
                if (t.isSuccess) {
                    (view as NewsSortActivity).onSaveSuccess()
                } else {
                    if (t.status == 1) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        // "没有权限访问": no access permission
                        if (t.msg.contains("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status == -1 || t.status == 1005) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else
                        (view as NewsSortActivity).showMessage(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e).message?.let {
                    (view as NewsSortActivity).showMessage(it)
                }
            }

            override fun onComplete() {
            }

        }
        observable.subscribe(observer)
        addDispose(observer)
    }


    /**
     * On success this calls commitNewSort on the activity instead of onSaveSuccess, so control
     * goes back to the screen rather than ending the save.
     */
    fun unlockNewsSort(id: Long) {
        val observable = RxSchedulers.applySchedulers(MainServices.getClient2().unlockNewsSort(id))
        val observer = object : DisposableObserver<BaseModel<String>>() {
            override fun onNext(t: BaseModel<String>) {
                if (t.isSuccess) {
                    (view as NewsSortActivity).commitNewSort()
                } else {
                    // Every failure branch here also finishes the activity after showing the
                    // message; for status 1 and for -1 or 1005, finish is called before login
                    // starts.
                    if (t.status == 1) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        (view as NewsSortActivity).finish()
                        // "没有权限访问": no access permission
                        if (t.msg.contains("\u6ca1\u6709\u6743\u9650\u8bbf\u95ee")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (t.status == -1 || t.status == 1005) {
                        (view as NewsSortActivity).showMessage(t.msg)
                        (view as NewsSortActivity).finish()
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        (view as NewsSortActivity).showMessage(t.msg)
                        (view as NewsSortActivity).finish()
                    }
                }
            }

            // A transport or mapping error only shows the message and does not finish the
            // activity, unlike a failure response.
            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e).message?.let {
                    (view as NewsSortActivity).showMessage(it)
                }
            }

            override fun onComplete() {
            }

        }
        observable.subscribe(observer)
        addDispose(observer)
    }
}
