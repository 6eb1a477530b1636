/*
 * Runs a paged news search whose results go to pagesLiveData, and three per-category edits
 * (delete, move, reorder) that report success through a callback from the caller rather than
 * through LiveData. search sets keyword and resets pageIndex before calling loadNews, while
 * refresh reloads with the current keyword and page. Each edit returns early on a blank cateId;
 * otherwise it subscribes one of the private observers and registers it with addDisposable. Every
 * observer applies the same login rule for statuses 1005, -1 and 1.
 */
package org.quaterel.mainbusiness.viewmodel

import androidx.lifecycle.MutableLiveData
import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.NewsSearchParam
import org.quaterel.mainbusiness.model.PagesData

class CateNewsManagerViewModel : QiNiuViewModel() {

    /**
     * Starts at 0 and is reset to 0 only by search; refresh keeps whatever value it holds.
     */
    var pageIndex = 0
    /**
     * A fixed page size of 10 is sent with every search request.
     */
    val pageSize  = 10
    var keyword   = ""

    /**
     * Declared nullable, but loadNews only posts non-null data, so a successful reply without data
     * leaves the previous page in place.
     */
    val pagesLiveData = MutableLiveData<PagesData<BaseNewsModel>?>()

    /**
     * A null or blank cateId skips the request and calls success at once, so the caller treats it
     * as already done. isNullOrBlank also smart-casts cateId to String for the call, while
     * cateNewsId may stay null.
     */
    fun deleteCateNews(cateId: String?, cateNewsId: String?, success: () -> Unit) {
        if (cateId.isNullOrBlank()) {
            success()
            return
        }
        val observer = SuccessObserver(success)
        RxSchedulers.applySchedulers(MainServices.getClient2().deleteCateNews(cateId, cateNewsId))
            .subscribe(observer)
        addDisposable(observer)
    }

    /** 刷新新闻列表 */
    fun loadNews() {
        // The param takes pageIndex, pageSize and keyword as they are at call time. If two
        // requests overlap, the one whose reply arrives last decides what pagesLiveData holds.
        val param = NewsSearchParam(pageIndex, pageSize, keyword)
        val observer = object : DisposableObserver<BaseModel<PagesData<BaseNewsModel>>>() {
                override fun onNext(t: BaseModel<PagesData<BaseNewsModel>>) {
                    if (t.isSuccess) {
                        t.data?.let { pagesLiveData.value = it }
                    } else {
                        // 1005 and -1 always open login, while 1 does so only when msg contains
                        // the fixed text. Other failure statuses are dropped without an update.
                        when (t.status) {
                            1005, -1, 1 -> {
                                if (t.status == 1 && t.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                if (t.status == 1005 || t.status == -1) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            }
                        }
                    }
                }
                override fun onError(e: Throwable) { NetworkErrorMapper.mapException(e) }
                override fun onComplete() {}
            }
        RxSchedulers.applySchedulers(MainServices.getClient2().searchNewsForCollections(param))
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Reloads without touching pageIndex or keyword, so the same page and filter are asked for
     * again.
     */
    fun refresh() {
        loadNews()
    }

    /**
     * The same null or blank cateId rule applies. newsIds are sent in toString form, so listOf("a",
     * "b") becomes "[a, b]".
     */
    fun moveNews(cateId: String?, newsIds: List<*>, success: () -> Unit) {
        if (cateId.isNullOrBlank()) {
            success()
            return
        }
        val observer = MoveNewsObserver(success)
        RxSchedulers.applySchedulers(MainServices.getClient2().saveCateNews(cateId, newsIds.toString()))
            .subscribe(observer)
        addDisposable(observer)
    }

    fun search(key: String) {
        // Both fields are set before loadNews runs. For example, search("x") after paging to index
        // 3 asks for index 0 with keyword "x".
        keyword   = key
        pageIndex = 0
        loadNews()
    }

    /**
     * A null or blank cateId calls success without sending the reorder.
     */
    fun reorderNews(cateId: String?, beforeNewsId: String, newsId: String, afterNewsId: String, success: () -> Unit) {
        if (cateId.isNullOrBlank()) {
            success()
            return
        }
        val observer = ReorderNewsObserver(success)
        RxSchedulers.applySchedulers(MainServices.getClient2().sortCateNews(cateId, beforeNewsId, newsId, afterNewsId))
            .subscribe(observer)
        addDisposable(observer)
    }

    /**
     * The bodies of MoveNewsObserver, SuccessObserver and ReorderNewsObserver are identical.
     * success runs only when isSuccess is true, so a failed status or a transport error never
     * calls it and the caller gets no signal. As nested classes, they do not refer to the view
     * model.
     */
    private class MoveNewsObserver(val success: () -> Unit) : DisposableObserver<BaseModel<Any>>() {

        override fun onNext(t: BaseModel<Any>) {
            if (t.isSuccess) {
                success()
            } else {
                when (t.status) {
                    1005, -1, 1 -> {
                        if (t.status == 1 && t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        if (t.status == 1005 || t.status == -1) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }
            }
        }
        /**
         * A transport error goes only to NetworkErrorMapper; success is not called.
         */
        override fun onError(e: Throwable) { NetworkErrorMapper.mapException(e) }
        override fun onComplete() {}


    }

    private class SuccessObserver(val success: () -> Unit) : DisposableObserver<BaseModel<Any>>() {

        override fun onNext(t: BaseModel<Any>) {
            if (t.isSuccess) {
                success()
            } else {
                when (t.status) {
                    1005, -1, 1 -> {
                        if (t.status == 1 && t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        if (t.status == 1005 || t.status == -1) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }
            }
        }
        override fun onError(e: Throwable) { NetworkErrorMapper.mapException(e) }
        override fun onComplete() {}
    }

    private class ReorderNewsObserver(val success: () -> Unit) : DisposableObserver<BaseModel<Any>>() {

        override fun onNext(t: BaseModel<Any>) {
            if (t.isSuccess) {
                success()
            } else {
                when (t.status) {
                    1005, -1, 1 -> {
                        if (t.status == 1 && t.msg.contains("没有权限访问")) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        if (t.status == 1005 || t.status == -1) {
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                    }
                }
            }
        }
        override fun onError(e: Throwable) { NetworkErrorMapper.mapException(e) }
        override fun onComplete() {}
    }

}
