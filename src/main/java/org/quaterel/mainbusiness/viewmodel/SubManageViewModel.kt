/*
 * Backs the news management screen. loadList picks one of several list endpoints by listType,
 * builds a request from the filter arguments, and posts each page into its own LiveData; the
 * action methods post result codes or strings. Every request goes through
 * RxSchedulers.applySchedulers, is subscribed with a DisposableObserver, and is registered with
 * addDisposable on the RxViewModel base. Every observer maps transport errors through
 * NetworkErrorMapper and reads BaseModel the same way: success posts data, and status -1 or 1005,
 * or status 1 with the permission message, also opens the login screen. Review actions run as
 * chained requests: lockReview first, then approve, reject or transfer, and approve or reject then
 * call notify. List failures go to pageErrors and action failures to actionErrors, so observers
 * can tell them apart.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crop.LoginNavigator
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import net.DataException
import net.NetworkErrorMapper
import app.network.MainServices
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.lifecycle.RxViewModel
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.ExamineRequest
import org.quaterel.mainbusiness.model.MarqueeList
import org.quaterel.mainbusiness.model.MyNewListRequest
import org.quaterel.mainbusiness.model.News
import org.quaterel.mainbusiness.model.NotifyRequest
import org.quaterel.mainbusiness.model.Pages
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.model.PubRequest
import org.quaterel.mainbusiness.model.TransferRequest
import org.quaterel.mainbusiness.model.UncheckRequest
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import app.result.EmptyResult
import app.result.FlowResult
import rx.RxSchedulers
import app.result.SuccessResult

/**
 * 管理页 ViewModel。
 */
class SubManageViewModel : RxViewModel() {

    /**
     * Holds the listType of the latest loadList call; each call overwrites it, including calls
     * made through refresh.
     */
    var listType = 0

    /** 通用列表数据 */
    private val _rows = MutableLiveData<List<News>?>()
    /**
     * Rows from the generic paged endpoint, used when listType has no dedicated branch; only
     * subscribeRequest sets it.
     */
    val rows: LiveData<List<News>?> get() = _rows

    /** 列表数据 (PagesData) */
    private val _myNewsPages = MutableLiveData<PagesData<BaseNewsModel>>()
    /**
     * Page of the user's own news; only the listType 7 branch fills it.
     */
    val myNewsPages: LiveData<PagesData<BaseNewsModel>> get() = _myNewsPages
    private val _uncheckedPages = MutableLiveData<PagesData<BaseNewsModel>>()
    /**
     * Page of unchecked news; only the listType 3 branch fills it.
     */
    val uncheckedPages: LiveData<PagesData<BaseNewsModel>> get() = _uncheckedPages
    private val _newsPages = MutableLiveData<PagesData<BaseNewsModel>>()
    /**
     * Page of published news for the current channel; only the listType 1 branch fills it.
     */
    val newsPages: LiveData<PagesData<BaseNewsModel>> get() = _newsPages
    private val pendingRows = MutableLiveData<Any?>()
    /** 辅助状态 */
    val updated = MutableLiveData<Boolean>()
    /**
     * Marquee data fetched alongside the listType 1 list. A failed fetch posts nothing anywhere,
     * so this keeps its previous value.
     */
    val marquee = MutableLiveData<MarqueeList>()
    /**
     * Carousel data fetched alongside the listType 1 list, with the same failure handling as
     * marquee.
     */
    val carousel = MutableLiveData<CarouselNews>()
    /** listType 为 2 时的列表数据 */
    private val _newsContent = MutableLiveData<PagesData<BaseNewsModel>?>()
    /**
     * Only the listType 2 branch fills it, and a success with null data posts null.
     */
    val newsContent: LiveData<PagesData<BaseNewsModel>?> get() = _newsContent
    private val _actionErrors = MutableLiveData<Throwable>()
    /**
     * Receives failures from pin, publish, channel withdraw, review, transfer, notify,
     * replaceAffiliateNews and the two display toggles; deleteNews and withdrawNews never post
     * here.
     */
    val actionErrors: LiveData<Throwable> get() = _actionErrors
    /** 列表加载错误 */
    private val _pageErrors = MutableLiveData<Throwable>()
    /**
     * Receives failures from every list branch except the marquee and carousel fetches, plus a
     * DataException when the generic endpoint succeeds with no Pages.
     */
    val pageErrors: LiveData<Throwable> get() = _pageErrors
    /** 操作结果码 */
    private val _actionState = MutableLiveData<Int>()
    /**
     * Result codes posted here: 0 withdrawn (withdrawFromChannel), 1 pin, 2 unpin, 6 published (publishNews), 10 approved, 11
     * rejected, 13 transferred. A repeated action posts the same code again.
     */
    val actionState: LiveData<Int> get() = _actionState
    /**
     * On a successful deleteNews this gets the server's string data, which may be null.
     */
    private val _deleteResult = MutableLiveData<String?>()
    val deleteResult: LiveData<String?> get() = _deleteResult
    /**
     * On a successful withdrawNews this gets the server's string data, which may be null.
     */
    private val _withdrawResult = MutableLiveData<String?>()
    val withdrawResult: LiveData<String?> get() = _withdrawResult

    /** 加载列表（分页） */
    fun loadList(
        listType: Int,
        page: Int,
        offset: Int,
        newsStatus: Int,
        originalFlag: Int,
        newsType: Int,
        publishStatus: Int,
        keyword: String?,
        createdAtBegin: String,
        createdAtEnd: String
    ) {
        // Stored before any request is sent, so it already names the new type while that request
        // is still in flight.
        this.listType = listType
        // A null keyword becomes an empty search name, so every request below carries a non-null
        // string.
        val searchName = keyword ?: ""

        // Types 1, 2, 3 and 7 each have their own endpoint, request class and target LiveData. Any
        // other value falls to the generic getNewList call, which uses page instead of offset and
        // a page size of 50. For example, listType 4 sends a null channel id and posts to rows.
        when (listType) {
            1 -> {
                // The channel id is read once, so the list, marquee and carousel requests in this
                // branch all use the same channel.
                val channelId = ManageFragment.currChannelId
                // The value -1 for newsType and originalFlag, and "" for either date, mean no filter and
                // are sent as null. page is not used here; only offset moves the list, and the 20
                // is fixed.
                val request = PubRequest(
                    channelId,
                    offset,
                    20,
                    searchName,
                    if (newsType == -1) null else newsType,
                    if (originalFlag == -1) null else originalFlag,
                    if (createdAtBegin == "") null else createdAtBegin,
                    if (createdAtEnd == "") null else createdAtEnd
                )
                // The observer uses setValue, which LiveData only accepts on the main thread, so
                // the scheduler applied here must deliver results there.
                val observable = RxSchedulers.applySchedulers(MainServices.client2.listPublishedNews(request))
                val observer = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        // The mapped error, not the raw throwable, is what reaches pageErrors.
                        val error = NetworkErrorMapper.mapException(e)
                        _pageErrors.value = error
                    }

                    override fun onNext(model: BaseModel<*>) {
                        // Success posts the page. Status -1 or 1005, or status 1 with the
                        // permission message, posts the message and opens login. Any other status
                        // only posts the message as an Exception.
                        if (model.isSuccess) {
                            // The cast accepts null, so a success with no data posts null to
                            // newsPages.
                            _newsPages.value = model.data as PagesData<BaseNewsModel>?
                        } else if (model.status == -1 || model.status == 1005) {
                            _pageErrors.value = Exception(model.msg)
                            // Login is opened with the application-wide context held by
                            // AppContextWrapper.instance rather than with a screen context.
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            _pageErrors.value = Exception(model.msg)
                        }
                    }

                    // Completion does nothing, so the screen changes only from onNext or onError.
                    override fun onComplete() {}
                }
                observable.subscribe(observer)
                // The three requests in this branch are subscribed one after another, but nothing
                // orders their results, so the list, marquee and carousel can arrive in any order.
                addDisposable(observer)

                // 跑马灯
                val marqueeObservable = RxSchedulers.applySchedulers(MainServices.client2.listMarquee(channelId))
                // Unlike the list observer, this one drops the mapped error and ignores any
                // failure status other than the login cases.
                val marqueeObserver = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        NetworkErrorMapper.mapException(e)
                    }

                    override fun onNext(model: BaseModel<*>) {
                        if (model.isSuccess) {
                            marquee.value = model.data as MarqueeList?
                        } else if (model.status == -1 || model.status == 1005) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }

                    override fun onComplete() {}
                }
                marqueeObservable.subscribe(marqueeObserver)
                addDisposable(marqueeObserver)

                // 轮播新闻
                val carouselObservable =
                    RxSchedulers.applySchedulers(MainServices.client2.getSlideNewsDetail(channelId))
                // Same handling as the marquee observer: only a success or a login status has any
                // effect.
                val carouselObserver = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        NetworkErrorMapper.mapException(e)
                    }

                    override fun onNext(model: BaseModel<*>) {
                        if (model.isSuccess) {
                            carousel.value = model.data as CarouselNews?
                        } else if (model.status == -1 || model.status == 1005) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }

                    override fun onComplete() {}
                }
                carouselObservable.subscribe(carouselObserver)
                addDisposable(carouselObserver)
            }
            2 -> {
                val cid = if (listType == 3 || listType == 4)
                    null
                else
                    ManageFragment.currChannelId
                // Same PubRequest shape as listType 1. For example, newsType 3, originalFlag -1
                // and both dates "" give PubRequest(cid, offset, 20, name, 3, null, null, null).
                val observable = RxSchedulers.applySchedulers(
                    MainServices.client2.listNewsToBePublished(
                        PubRequest(
                            cid,
                            offset,
                            20,
                            searchName,
                            if (newsType == -1) null else newsType,
                            if (originalFlag == -1) null else originalFlag,
                            if (createdAtBegin == "") null else createdAtBegin,
                            if (createdAtEnd == "") null else createdAtEnd
                        )
                    )
                )
                val observer = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        val error = NetworkErrorMapper.mapException(e)
                        _pageErrors.value = error
                    }

                    override fun onNext(model: BaseModel<*>) {
                        if (model.isSuccess) {
                            // Type 2 results go to newsContent, not newsPages, so the screen must
                            // observe the field that matches the type it loaded.
                            _newsContent.value = model.data as PagesData<BaseNewsModel>?
                        } else if (model.status == -1 || model.status == 1005) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            _pageErrors.value = Exception(model.msg)
                        }
                    }

                    override fun onComplete() {}
                }
                observable.subscribe(observer)
                addDisposable(observer)
            }
            3 -> {
                // Type 3 ignores newsStatus, originalFlag, newsType, publishStatus and both dates. Only offset and
                // the search name vary from call to call.
                val observable = RxSchedulers.applySchedulers(
                    MainServices.client2.listUncheckedNews(
                        UncheckRequest(0, 20, offset, searchName)
                    )
                )
                val observer = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        val error = NetworkErrorMapper.mapException(e)
                        _pageErrors.value = error
                    }

                    override fun onNext(model: BaseModel<*>) {
                        if (model.isSuccess) {
                            // Type 3 results go to uncheckedPages; errors share pageErrors with
                            // every other list type.
                            _uncheckedPages.value = model.data as PagesData<BaseNewsModel>?
                        } else if (model.status == -1 || model.status == 1005) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            _pageErrors.value = Exception(model.msg)
                        }
                    }

                    override fun onComplete() {}
                }
                observable.subscribe(observer)
                addDisposable(observer)
            }
            7 -> {
                // Type 7 sends the user token and adds the newsStatus and publishStatus filters. It uses
                // the same -1 / "" to null rule as above.
                val observable = RxSchedulers.applySchedulers(
                    MainServices.client2.listMyNews(
                        MainApp.userToken,
                        MyNewListRequest(
                            20,
                            offset,
                            if (newsStatus == -1) null else newsStatus,
                            if (originalFlag == -1) null else originalFlag,
                            if (newsType == -1) null else newsType,
                            if (publishStatus == -1) null else publishStatus,
                            searchName,
                            if (createdAtBegin == "") null else createdAtBegin,
                            if (createdAtEnd == "") null else createdAtEnd
                        )
                    )
                )
                val observer = object : DisposableObserver<BaseModel<*>>() {
                    override fun onError(e: Throwable) {
                        val error = NetworkErrorMapper.mapException(e)
                        _pageErrors.value = error
                    }

                    override fun onNext(model: BaseModel<*>) {
                        if (model.isSuccess) {
                            // Type 7 results go to myNewsPages. For example, newsStatus -1 with
                            // publishStatus 2 sends null and 2 for those two filters.
                            _myNewsPages.value = model.data as PagesData<BaseNewsModel>?
                        } else if (model.status == -1 || model.status == 1005) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                            _pageErrors.value = Exception(model.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        } else {
                            _pageErrors.value = Exception(model.msg)
                        }
                    }

                    override fun onComplete() {}
                }
                observable.subscribe(observer)
                addDisposable(observer)
            }
            else -> {
                // 其余类型走通用分页接口
                subscribeRequest(
                    MainServices.client2.getNewList(page, 50, listType, MainApp.userId, if (listType == 3 || listType == 4) null else ManageFragment.currChannelId)
                )
            }
        }
    }

    /** 下拉刷新：从第 1 页、偏移 0 重新加载 */
    fun refresh(
        listType: Int,
        page: Int,
        offset: Int,
        newsStatus: Int,
        originalFlag: Int,
        newsType: Int,
        publishStatus: Int,
        keyword: String?,
        createdAtBegin: String,
        createdAtEnd: String
    ) {
        // The page and offset arguments are replaced by 1 and 0. For example, refresh(1, 3, 40,
        // ...) sends offset 0 for listType 1, so the first 20 rows are loaded again.
        loadList(listType, 1, 0, newsStatus, originalFlag, newsType, publishStatus, keyword, createdAtBegin, createdAtEnd)
    }

    /** 锁定后审核通过 */
    fun passReview(newsId: String, title: String) {
        // Action 1 makes submitReview call approveNews once the lock succeeds.
        submitReview(newsId, 1, title)
    }

    /** 锁定后审核驳回 */
    fun refuseReview(newsId: String, title: String) {
        // Action 2 makes submitReview call rejectNews once the lock succeeds.
        submitReview(newsId, 2, title)
    }

    /** 锁定审核成功后转审 */
    fun checkAndTransfer(newsId: String, reviewerIds: Array<String>?, imagePath: String? = null) {
        // The news is locked first, and only a successful lock starts transferNews. A failed lock
        // posts to actionErrors, and no transfer is sent.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.lockReview(ExamineRequest(newsId)))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                // A mapped error with a null message is dropped rather than posted. This holds for
                // the lock, approve, reject, notify and replaceAffiliateNews paths. The other actions post
                // every mapped error.
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // The transfer is a second request started inside this onNext; its code 13 or
                    // its error arrives later, on its own observer.
                    transferNews(newsId, reviewerIds)
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 通用审核操作：action 为 1 时通过，为 2 时驳回 */
    private fun submitReview(newsId: String, action: Int, title: String) {
        // The lock request is the same one checkAndTransfer sends; what follows it depends on
        // action.
        val observable =
            RxSchedulers.applySchedulers(MainServices.client2.lockReview(ExamineRequest(newsId)))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // An action other than 1 or 2 still locks the news, but starts no follow-up
                    // request and posts no code.
                    when (action) {
                        1 -> approveNews(newsId, title)
                        2 -> rejectNews(newsId, title)
                    }
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 审核通过 */
    private fun approveNews(newsId: String, title: String) {
        // Reached only from submitReview after a successful lock.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.passReview(ExamineRequest(newsId)))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Code 10 is posted before the notification is sent, so the screen sees the
                    // approval even if notify then fails.
                    _actionState.value = 10
                    // Approval notifies with type 20, passing MainApp.userId and the title given
                    // to passReview.
                    notify(newsId, MainApp.userId, title, 20)
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 审核驳回 */
    private fun rejectNews(newsId: String, title: String) {
        // Reached only from submitReview after a successful lock.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.refuseReview(ExamineRequest(newsId)))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Code 11 is posted first, then notify runs with type 30, so a failed notify
                    // cannot hide the rejection.
                    _actionState.value = 11
                    notify(newsId, MainApp.userId, title, 30)
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 通知移动端 */
    private fun notify(newsId: String, userId: String, title: String, type: Int) {
        // Last step of the approve and reject chains. Its failures reach actionErrors after codes
        // 10 or 11 have already been posted.
        val observable = RxSchedulers.applySchedulers(
            MainServices.client2.notifyMobile(NotifyRequest(newsId, userId, title, type))
        )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                // A success posts nothing, so the screen gets no separate signal that the
                // notification went through.
                if (model.isSuccess) {
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 置顶/取消置顶：成功后结果码为 1（置顶）或 2（取消） */
    fun setTopNews(isSticky: Boolean, newsId: String, channelId: Int) {
        // isSticky is sent as-is to the server and also picks the result code. For example,
        // setTopNews(true, newsId, channelId) posts 1 and setTopNews(false, newsId, channelId) posts 2.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.stickNews(newsId, isSticky, channelId))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // isSticky true gives SuccessResult(1), and false gives EmptyResult. The when
                    // below maps them to 1 and 2. Because it is used as an expression with no
                    // else, it has to cover every FlowResult subtype.
                    val result: FlowResult<Int> = if (isSticky) SuccessResult(1) else EmptyResult
                    _actionState.value = when (result) {
                        is EmptyResult -> 2
                        is SuccessResult -> result.value
                    }
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 从频道撤稿 */
    fun withdrawFromChannel(news: BaseNewsModel) {
        // Withdraws from the channel: status 0, so a success posts code 0.
        updateChannelStatus(news.currentChannelId, news.realNewsId, 0)
    }

    /** 发布 */
    fun publishNews(news: BaseNewsModel) {
        // Passes status 1, so a success in updateStatus posts code 6.
        updateStatus(news.currentChannelId, news.realNewsId, 1)
    }

    /**
     * Always calls the publishNews endpoint with the channel and news ids. status never reaches
     * the server; it only chooses code 0 for status 0 and code 6 for anything else.
     */
    private fun updateStatus(channelId: Int, newsId: String, status: Int) {
        val observable = RxSchedulers.applySchedulers(MainServices.client2.publishNews(channelId, newsId))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // The cast's result is discarded; it only requires that data is a String or
                    // null.
                    model.data as String?
                    _actionState.value =if (status == 0) 0 else 6
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 转审 */
    private fun transferNews(newsId: String, reviewerIds: Array<String>?, imagePath: String? = null) {
        // Reached only from checkAndTransfer after a successful lock. reviewerIds, which may be
        // null, goes into TransferRequest unchanged.
        val observable = RxSchedulers.applySchedulers(
            MainServices.client2.transferReview(
                TransferRequest(newsId, reviewerIds)
            )
        )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Code 13 marks a finished transfer. It is the last step of the
                    // checkAndTransfer chain.
                    _actionState.value = 13
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 订阅通用分页请求，结果写入 rows */
    private fun subscribeRequest(observable: Observable<out BaseModel<*>>) {
        // Serves the generic branch of loadList, whose endpoint returns Pages instead of
        // PagesData.
        val observable2 = RxSchedulers.applySchedulers(observable)
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _pageErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // A success with null data counts as a failure and posts DataException to
                    // pageErrors.
                    val pages = model.data as Pages<*>?
                    if (pages != null) {
                        // Only pages.rows is kept. A null rows posts null, and the cast to
                        // List<News> does not check the element type.
                        _rows.value = pages.rows as List<News>?
                    } else {
                        _pageErrors.value = DataException()
                    }
                } else if (model.status == -1 || model.status == 1005) {
                    _pageErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _pageErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _pageErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable2.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Sends MainApp.userToken with the news id, the same way as withdrawNews.
     */
    fun deleteNews(newsId: String) {
        val observable2 =
            RxSchedulers.applySchedulers(
                MainServices.client2.deleteNews(MainApp.userToken, newsId)
            )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                // Mapped errors are discarded here, and a non-login failure status is ignored. On
                // failure deleteResult keeps its last value and no error is posted.
                error.message
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Setting the value notifies observers even when it equals the previous
                    // result.
                    _deleteResult.value = model.data as String?
                } else if (model.status == -1 || model.status == 1005) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onComplete() {}
        }
        observable2.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Withdraws by token and news id. This is separate from withdrawFromChannel, which goes
     * through updateChannelStatus by channel id and posts code 0 instead.
     */
    fun withdrawNews(newsId: String) {
        val observable = RxSchedulers.applySchedulers(
            MainServices.client2.withdrawNews(MainApp.userToken, newsId)
        )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                // As in deleteNews: failures are not posted, and withdrawResult keeps its last
                // value.
                error.message
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Unlike the channel withdraw path, no code goes to actionState; the string
                    // data goes to withdrawResult.
                    _withdrawResult.value = model.data as String?
                } else if (model.status == -1 || model.status == 1005) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 成功后将 updated 置为 true */
    fun replaceAffiliateNews(newsId: String) {
        // Sends only the news id, with no token and no channel.
        val observable = RxSchedulers.applySchedulers(
            MainServices.client2.replaceAffiliateNews(newsId)
        )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                if (error.message != null) {
                    _actionErrors.value = error
                }
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Nothing in this class sets updated back to false, so each success posts true
                    // again, and observers are notified each time.
                    updated.value = true
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 更新发布通道状态 */
    private fun updateChannelStatus(channelId: Int, newsId: String, status: Int) {
        // Always calls the withdrawFromChannel endpoint with the channel and news ids. status
        // never reaches the server; it only picks the code posted on success.
        val observable = RxSchedulers.applySchedulers(MainServices.client2.withdrawFromChannel(channelId, newsId))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                    // Uses the same code mapping as updateStatus, so the two paths can only be
                    // told apart by the endpoint each one calls.
                    _actionState.value = if (status == 0) 0 else 6
                } else if (model.status == -1 || model.status == 1005) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    _actionErrors.value = Exception(model.msg)
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else {
                    _actionErrors.value = Exception(model.msg)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 跑马灯显示/隐藏 */
    fun setMarqueeDisplay(isDisplay: Int) {
        // Uses the fragment's channel id at the moment of the call, which should be the channel
        // whose list was last loaded.
        val channelId = ManageFragment.currChannelId
        val observable = RxSchedulers.applySchedulers(MainServices.client2.setMarqueeClientDisplay(channelId, isDisplay))
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            override fun onNext(model: BaseModel<*>) {
                // Neither a success nor a failure status other than the login cases posts
                // anything. Only transport errors reach actionErrors.
                if (model.isSuccess) {
                } else if (model.status == -1 || model.status == 1005) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }

    /** 轮播显示/隐藏 */
    fun setCarouselDisplay(newsId: String, slideId: String, isDisplay: Int) {
        // The endpoint takes newsId, isDisplay, slideId, which is not the order of this method's
        // own parameters.
        val observable = RxSchedulers.applySchedulers(
            MainServices.client2.setSlideClientDisplay(newsId, isDisplay, slideId)
        )
        val observer = object : DisposableObserver<BaseModel<*>>() {
            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                _actionErrors.value = error
            }

            // Same rule as setMarqueeDisplay: no result code on success, and only transport errors and
            // login statuses have any effect.
            override fun onNext(model: BaseModel<*>) {
                if (model.isSuccess) {
                } else if (model.status == -1 || model.status == 1005) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                } else if (model.status == 1 && model.msg.contains("没有权限访问")) {
                    LoginNavigator.startLogin(AppContextWrapper.instance)
                }
            }

            override fun onComplete() {}
        }
        observable.subscribe(observer)
        addDisposable(observer)
    }
}
