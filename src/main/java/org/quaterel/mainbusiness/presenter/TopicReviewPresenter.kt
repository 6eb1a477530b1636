/*
 * Loads a topic's follow-up history and sends approve, refuse and meeting decisions for a topic
 * review screen, reporting each result back to the attached view. Each public action builds one
 * request on TopicServices.client, passes it through RxSchedulers.compose, and subscribes an
 * inline observer that addDispose stores in the base presenter. All observers share one response
 * scheme: a success flag picks the data path, otherwise the status and message decide whether an
 * error is shown alone or followed by a jump to the login screen. Transport failures are mapped to
 * a message by NetworkErrorMapper.
 */
package org.quaterel.mainbusiness.presenter

import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import app.crop.LoginNavigator
import app.network.TopicServices
import rx.RxSchedulers
import io.reactivex.observers.DisposableObserver
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.Topic
import org.quaterel.mainbusiness.model.TopicFlowRequest
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.ui.activity.TopicReviewActivity

/**
 * Every callback casts view to TopicReviewActivity, so this presenter must only be attached to
 * that activity or the first response throws a cast exception.
 */
class TopicReviewPresenter : BasePresenter<IMvpView>() {
    var topic: Topic? = null

    fun getTopicDetail(topicId: String) {
    }

    fun getTopicCenter() {
    }

    fun getTopicType() {
    }

    /**
     * Fetches the history for topicId and, on success with non-null data, hands the whole list to
     * setHistory without filtering or sorting.
     */
    fun getTopicFollowHistory(topicId: String) {
        addDispose(RxSchedulers.compose(TopicServices.client.getTopicHistory(topicId))
                .subscribeWith(object : DisposableObserver<BaseModel<List<TopicHistory>>>() {
                    override fun onNext(t: BaseModel<List<TopicHistory>>) {
                        // Branches are tried in order: success first, then status 1, then -1 or
                        // 1005, then anything else. For example, a failed response with status
                        // 1005 shows its message and opens login, while status 2 only shows the
                        // message.
                        if (t.isSuccess) {
                            // A successful response whose data is null updates nothing and shows
                            // no message.
                            t.data?.let {
                                (view as TopicReviewActivity).setHistory(it)
                            }
                        } else if (t.status == 1) {
                            (view as TopicReviewActivity).showError(t.msg)
                            // Status 1 opens login only when the message contains this fixed
                            // substring; any other status-1 message is just shown.
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.context)
                            }
                        } else if (t.status == -1 || t.status == 1005) {
                            // these statuses always send the user back to login
                            (view as TopicReviewActivity).showError(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.context)
                        } else {
                            (view as TopicReviewActivity).showError(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When the mapper yields a null message the error is dropped silently and
                        // the view is not told.
                        val info1 = NetworkErrorMapper.mapException(e).message
                        if (info1 != null) {
                            (view as TopicReviewActivity).showError(info1)
                        }
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Submits the approval through reviewTopicFlow; on success the returned string chooses the
     * text passed to onSubmitSuccess.
     */
    fun reviewPass(request: TopicFlowRequest) {
        addDispose(RxSchedulers.compose(TopicServices.client.reviewTopicFlow(request))
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onNext(t: BaseModel<String>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                // Data "0" is replaced by the fixed success text, while any other
                                // string, such as "x", is passed to onSubmitSuccess as it is.
                                if (it == "0") {
                                    (view as TopicReviewActivity).onSubmitSuccess("操作成功")
                                } else if (it != "0") {
                                    (view as TopicReviewActivity).onSubmitSuccess(it)
                                }
                            }
                        } else if (t.status == 1) {
                            (view as TopicReviewActivity).showError(t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.context)
                            }
                        } else if (t.status == -1 || t.status == 1005) {
                            (view as TopicReviewActivity).showError(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.context)
                        } else {
                            (view as TopicReviewActivity).showError(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val info = NetworkErrorMapper.mapException(e).message
                        if (info != null) {
                            (view as TopicReviewActivity).showError(info)
                        }
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Calls the same reviewTopicFlow endpoint as reviewPass and handles the response in the same
     * way, so refusal differs from approval only in what the caller puts into request.
     */
    fun reviewRefuse(request: TopicFlowRequest) {
        addDispose(RxSchedulers.compose(TopicServices.client.reviewTopicFlow(request))
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onNext(t: BaseModel<String>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                if (it == "0") {
                                    (view as TopicReviewActivity).onSubmitSuccess("操作成功")
                                } else if (it != "0") {
                                    (view as TopicReviewActivity).onSubmitSuccess(it)
                                }
                            }
                        } else if (t.status == 1) {
                            (view as TopicReviewActivity).showError(t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.context)
                            }
                        } else if (t.status == -1 || t.status == 1005) {
                            (view as TopicReviewActivity).showError(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.context)
                        } else {
                            (view as TopicReviewActivity).showError(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val info = NetworkErrorMapper.mapException(e).message
                        if (info != null) {
                            (view as TopicReviewActivity).showError(info)
                        }
                    }

                    override fun onComplete() {}
                }))
    }

    /**
     * Sends the request to meetTopicFlow instead of reviewTopicFlow, and maps the result codes
     * differently from the two review actions.
     */
    fun topicMeet(request: TopicFlowRequest) {
        addDispose(RxSchedulers.compose(TopicServices.client.meetTopicFlow(request))
                .subscribeWith(object : DisposableObserver<BaseModel<String>>() {
                    override fun onNext(t: BaseModel<String>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                // Data "1" and "0" each map to their own fixed text; any other
                                // value, for example "2", calls onSubmitSuccess with null.
                                if (it == "1") {
                                    (view as TopicReviewActivity).onSubmitSuccess("该选题已被上会员操作")
                                } else if (it == "0") {
                                    (view as TopicReviewActivity).onSubmitSuccess("操作成功")
                                } else {
                                    (view as TopicReviewActivity).onSubmitSuccess(null)
                                }
                            }
                        } else if (t.status == 1) {
                            (view as TopicReviewActivity).showError(t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.context)
                            }
                        } else if (t.status == -1 || t.status == 1005) {
                            (view as TopicReviewActivity).showError(t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.context)
                        } else {
                            (view as TopicReviewActivity).showError(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        val info = NetworkErrorMapper.mapException(e).message
                        if (info != null) {
                            (view as TopicReviewActivity).showError(info)
                        }
                    }

                    override fun onComplete() {}
                }))
    }

}
