/*
 * A ViewModel that loads paged topic lists from SignedTopicServices in one of three modes and
 * publishes each page or error through LiveData. loadData picks a request by loadMode and passes
 * it to subscribeAndTrack, whose PagesObserver writes the page, moves pageNo forward and maps
 * failures. Filter fields and pageNo are shared state that callers set before loadData,
 * loadNextPage or reload. loadDepartments and deleteItem make their own requests with the same
 * status handling. Every observer is registered with addDisposable so RxViewModel can dispose it.
 */
package org.quaterel.mainbusiness.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crop.LoginNavigator
import app.network.SignedTopicServices
import rx.applySchedulers
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import net.DataException
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.Department
import org.quaterel.mainbusiness.model.PageReq
import org.quaterel.mainbusiness.model.PagesT
import org.quaterel.mainbusiness.model.Topic2

class SubTopicViewModel2 : RxViewModel() {
    var keyword: String? = null      // 搜索关键词
    var startDate: String? = null    // 开始日期
    var endDate: String? = null      // 结束日期
    var meetingDate: String? = null  // 会议日期
    var departmentId: String? = null  // 部门Id
    /**
     * Set only in the department fallback, where it gets the same value as departmentId.
     */
    var departmentCode: String? = null
    var topicStatus: Int? = null  // 课题状态
    var importance: Int? = null  // 重要程度
    val pageSize = 20
    /**
     * Read once when the ViewModel is created, so a later change to MainApp.userId does not reach
     * my-topic queries or deletes.
     */
    val userId: String = MainApp.userId
    /**
     * One-based page index sent with the next request; PagesObserver advances it and reload resets
     * it.
     */
    var pageNo = 1
    /**
     * 0 is my topics, 1 is department topics and 2 is daily reports; any other value makes
     * loadData send no request.
     */
    var loadMode=0
    private val _pageLiveData = MutableLiveData<PagesT<Topic2>>()
    /**
     * Filled by loadDepartments only when the department list is non-empty.
     */
    val listLiveData = MutableLiveData<List<Department>>()
    private val _errorLiveData = MutableLiveData<Throwable>()

    val pageLiveData: LiveData<PagesT<Topic2>>
        get() = _pageLiveData

    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData

    // 加载数据
    fun loadData() {
        // The current filter fields and pageNo are read when the request is built, so they must be
        // set before this call.
        when (loadMode) {
            // Only topics created by the current userId are requested.
            0 -> {
                //我的课题
                subscribeAndTrack(
                    SignedTopicServices.client
                        .listMyTopics(
                            createdBy = userId,
                            page = pageNo,
                            pageSize = pageSize,
                            topicStatus = topicStatus,
                            title = keyword,
                            startDate = startDate,
                            endDate = endDate,
                            importance = importance,
                            meetingDate = meetingDate,
                        )
                )
            }

            1 -> {
                //部门课题
                if (!TextUtils.isEmpty(departmentId)) {
                    // A department already chosen is queried directly, with no department lookup
                    // first.
                    subscribeAndTrack(
                        SignedTopicServices.client
                            .listDepartmentTopics(
                                page = pageNo,
                                pageSize = pageSize,
                                topicStatus = topicStatus,
                                title = keyword,
                                startDate = startDate,
                                endDate = endDate,
                                importance = importance,
                                meetingDate = meetingDate,
                                departmentId = departmentId
                            )
                    )
                } else {
                    // With no department chosen, the first department from the list becomes the
                    // filter and is remembered for later pages. If the list is empty or the lookup
                    // fails, no topic request is sent.
                    loadDepartments { it ->
                        departmentId=it[0].id
                        departmentCode=departmentId
                        subscribeAndTrack(
                            SignedTopicServices.client
                                .listDepartmentTopics(
                                    page = pageNo,
                                    pageSize = pageSize,
                                    topicStatus = topicStatus,
                                    title = keyword,
                                    startDate = startDate,
                                    endDate = endDate,
                                    importance = importance,
                                    meetingDate = meetingDate,
                                    departmentId = departmentId
                                )
                        )
                    }
                    }
            }

            // Daily reports take no status, importance, meeting date or account filters, only paging,
            // keyword, start date and end date.
            2 -> {
                //获取日报公开列表
                subscribeAndTrack(
                    SignedTopicServices.client.listDailyReports(
                        pageNo,
                        pageSize,
                        keyword,
                        startDate,
                        endDate
                    )
                )
            }
        }
    }


    /**
     *  获取部门列表
     */
    fun loadDepartments(success: (List<Department>) -> Unit) {
        // A PageReq with no arguments is sent, so the list holds only what the server returns for
        // its first request.
        val o: Observable<out BaseModel<*>> = SignedTopicServices.client
            .listMyDepartments(PageReq())
            .applySchedulers()
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                // The callback runs only for a successful, non-empty list, and listLiveData is set
                // first.
                if (baseModel.isSuccess) {
                    val list: List<Department>? = baseModel.data as List<Department>?
                    if (list != null && list.isNotEmpty()) {
                        listLiveData.value = list
                        success(list)
                    }
                } else {
                    // Status 1 opens login only when msg holds the no-access text, while -1 and
                    // 1005 always open it. In each branch errMsg, not msg, becomes the exception
                    // text.
                    if (baseModel.status == 1) {
                        _errorLiveData.value = Exception(baseModel.errMsg)
                        if (baseModel.msg.contains("没有权限访问")) LoginNavigator.startLogin(
                            AppContextWrapper.instance
                        )
                    } else if (baseModel.status == -1 || baseModel.status == 1005) {
                        _errorLiveData.value = Exception(baseModel.errMsg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        _errorLiveData.value = Exception(baseModel.errMsg)

                    }
                }
            }

            override fun onError(throwable: Throwable) {
                // Transport or parse failures reach the UI only after NetworkErrorMapper has
                // converted them.
                _errorLiveData.value = NetworkErrorMapper.mapException(throwable)
            }

            override fun onComplete(){
            }
        }
        o.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Subscribes on the schedulers from applySchedulers, then registers the observer so it is
     * disposed with the ViewModel.
     */
    private fun subscribeAndTrack(observable: Observable<out BaseModel<*>>) {
        val observer: DisposableObserver<BaseModel<*>> =
            PagesObserver(observable, this, this, this)
        observable.applySchedulers().subscribe(observer)
        addDisposable(observer)

    }

    /**
     * Handles paged responses for every loadData mode, writing straight into the owning model's
     * private LiveData.
     */
    class PagesObserver(private val observable: Observable<out BaseModel<*>>, private val model: SubTopicViewModel2, activity: SubTopicViewModel2, topic: SubTopicViewModel2) :
        DisposableObserver<BaseModel<*>>() {
        override fun onNext(t: BaseModel<*>) {
            if (t.isSuccess) {
                // A successful response with null data is reported as DataException instead of an
                // empty page.
                var info = t.data as PagesT<Topic2>?
                if (info != null) {
                    model._pageLiveData.value = info
                    // pageNo moves forward only when the page reports more results. For example,
                    // page 1 with more pending sets pageNo to 2, while a last page leaves it
                    // unchanged, so the next loadNextPage asks for that page again.
                    if (info.hasMore()) {
                        model.pageNo ++
                    }

                } else {
                    model._errorLiveData.value = DataException()
                }
            } else {
                // Applies the same status-to-login rules as loadDepartments and deleteItem.
                if (t.status == 1) {
                    model._errorLiveData.value = Exception(t.errMsg)
                    if (t.msg.contains("没有权限访问")) LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (t.status == -1 || t.status == 1005) {
                    model._errorLiveData.value = Exception(t.errMsg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    model._errorLiveData.value = Exception(t.errMsg)
                }
            }
        }

        override fun onError(throwable: Throwable) {
            model._errorLiveData.value = NetworkErrorMapper.mapException(throwable)
        }

        override fun onComplete() {

        }
    }

    // 加载下一页数据
    fun loadNextPage() {
        // Relies on PagesObserver having already advanced pageNo after the previous successful
        // page.
        loadData()
    }

    // 重新加载数据
    fun reload() {
        // The filters are kept and only paging restarts, so the first page is fetched again in the
        // current loadMode.
        pageNo = 1
        loadData()
    }
    // 删除日报
    fun deleteItem(dailyId: Long) {
        // The current userId is sent with the report id for the delete request.
        val o: Observable<out BaseModel<*>> = SignedTopicServices.client
            .deleteDailyReport(dailyId, userId)
            .applySchedulers()
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onNext(baseModel: BaseModel<*>) {
                if (baseModel.isSuccess) {
                    // After a delete, the list is reloaded from page 1 in the current loadMode,
                    // then the success toast is shown.
                    reload()
                    ToastUtils.showShort("删除成功")
                } else {
                    if (baseModel.status == 1) {
                        _errorLiveData.value = Exception(baseModel.errMsg)

                        if (baseModel.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    } else if (baseModel.status == -1 || baseModel.status == 1005) {
                        _errorLiveData.value = Exception(baseModel.errMsg)
                        LoginNavigator.startLogin(AppContextWrapper.instance)
                    } else {
                        _errorLiveData.value = Exception(baseModel.errMsg)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                _errorLiveData.value = NetworkErrorMapper.mapException(throwable)
            }

            override fun onComplete(){
            }
        }
        // Subscribing before addDisposable means a response that arrives at once is still handled.
        // Disposal clears the pending delete with the ViewModel.
        o.subscribe(observer)
        addDisposable(observer)
    }
}
