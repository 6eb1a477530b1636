/*
 * Loads one page of topics for the list kind picked by type and publishes either the list or an
 * error through LiveData. Callers set type and the search and filter fields, then call
 * loadFirstPage or loadPage. createPageRequest builds the matching TopicServices request with a
 * page size of 50, and subscribeTo runs that request through RxSchedulers and registers it with
 * addDisposable. A successful page replaces the current topics value. Failure statuses post an
 * Exception, and statuses -1 and 1005, or status 1 with the no-permission message, also open
 * login.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import app.crop.LoginNavigator
import net.DataException
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.Topic
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.model.TopicPageBean
import org.quaterel.mainbusiness.model.TopicPages
import org.quaterel.mainbusiness.model.TopicRequest
import rx.RxSchedulers
import app.network.TopicServices

class SubTopicViewModel : RxViewModel() {

    /**
     * 0 today, 1 own, 2 review, 3 meeting; any other value makes createPageRequest return null,
     * and the load calls then do nothing.
     */
    var type = 0
    var searchWord: String? = null
    var searchDate: String? = null
    /**
     * Sent only for types 1 and 2.
     */
    var sort: String? = null
    /**
     * Used for types 0 and 3, together with meetingDegreeFilter; when null, the matching TopicData
     * default for that type is used.
     */
    var meetingTypeFilter: String? = null
    var meetingDegreeFilter: String? = null

    /**
     * Kept private and exposed read-only through topics and errors.
     */
    private val topicLiveData = MutableLiveData<List<Topic>>()
    private val errorLiveData = MutableLiveData<Throwable>()

    val topics: LiveData<List<Topic>>
        get() = topicLiveData

    val errors: LiveData<Throwable>
        get() = errorLiveData

    /**
     * 加载首页数据
     */
    fun loadFirstPage() {
        // Same as loadPage(1).
        createPageRequest(1)?.apply {
            subscribeTo(this)
        }
    }

    /**
     * 加载某页数据
     *
     * @param pageNum 页面数
     */
    fun loadPage(pageNum: Int) {
        createPageRequest(pageNum)?.apply {
            subscribeTo(this)
        }
    }


    /**
     * 发起一个请求
     *
     * @param request ob
     */
    private fun subscribeTo(request: Observable<BaseModel<TopicPages<Topic>>>) {
        val disposable = RxSchedulers.applySchedulers(request)
                .subscribeWith(object : DisposableObserver<BaseModel<TopicPages<Topic>>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(baseModel: BaseModel<TopicPages<Topic>>) {
                        if (baseModel.isSuccess) {
                            // A successful response with no data is reported as a DataException.
                            val data = baseModel.data as TopicPages<Topic>?
                            if (data != null) {
                                // Overwrites the previous list, so observers see only the latest
                                // loaded page.
                                topicLiveData.value = data.objectBean
                            } else {
                                errorLiveData.value = DataException()
                            }
                        } else {
                            // Each failure posts an Exception that carries the server message
                            // before any login redirect.
                            when (baseModel.status) {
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
                                else -> {
                                    errorLiveData.value = Exception(baseModel.msg)
                                }
                            }
                        }
                    }

                    // The error passes through NetworkErrorMapper before it is posted.
                    override fun onError(e: Throwable) {
                        val exception = NetworkErrorMapper.mapException(e)
                        errorLiveData.value = exception
                    }
                })
        addDisposable(disposable)
    }


    /**
     * @pageNum 页面数
     */
    fun createPageRequest(pageNum: Int): Observable<BaseModel<TopicPages<Topic>>>? {
        // Example: type 0, page 2 and null filters call listTodayTopics with TopicPageBean(2, 50),
        // searchWord, searchDate, "7", TopicData.filterTodayType and TopicData.filterTodayDegree.
        when (type) {
            0 -> {
                //今日
                val topicObservable = TopicServices.client
                        .listTodayTopics(TopicRequest(
                                TopicPageBean(pageNum, 50),
                                searchWord,
                                searchDate,
                                "7",
                                meetingTypeFilter
                                        ?: TopicData.filterTodayType,
                                meetingDegreeFilter
                                        ?: TopicData.filterTodayDegree))
                return topicObservable
            }
            1 -> {
                // Types 1 and 2 use the shorter request form, with sort in the fourth position.
                val topicObservable = TopicServices.client
                        .listOwnTopics(TopicRequest(
                                TopicPageBean(pageNum, 50),
                                searchWord,
                                searchDate,
                                sort))
                return topicObservable
            }
            2 -> {
                val topicObservable = TopicServices.client
                        .listReviewTopics(TopicRequest(
                                TopicPageBean(pageNum, 50),
                                searchWord,
                                searchDate,
                                sort))
                return topicObservable
            }
            3 -> {
                // Type 3 passes an empty string in the fourth position and falls back to the
                // meeting defaults.
                val topicObservable = TopicServices.client
                        .listMeetingTopics(TopicRequest(
                                TopicPageBean(pageNum, 50),
                                searchWord,
                                searchDate,
                                "",
                                meetingTypeFilter
                                        ?: TopicData.filterMeetingType,
                                meetingDegreeFilter
                                        ?: TopicData.filterMeetingDegree))
                return topicObservable
            }
            else
            -> {
                // With no matching type no request is built, and callers skip the subscription
                // through ?.apply.
                return null
            }
        }
    }
}
