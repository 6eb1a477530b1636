/*
 * Runs a paged news search for NewsChooseActivity and casts the view to that activity on every
 * callback. search() resets paging and asks for the first page. onLoadMore() asks for the next
 * page unless the server reported there is none. Each request goes through searchNews: on success
 * its observer advances start and hands the page to onNewsLoaded, and every failure path ends in
 * stopLoad.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import io.reactivex.observers.DisposableObserver
import app.result.Otherwise
import rx.RxSchedulers
import app.result.SuccessResult
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.NewsSearchParam
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.ui.activity.NewsChooseActivity
import app.network.MainServices

/**
 * 选择资讯的 presenter
 */
class NewsChoosePresenter : BasePresenter<IMvpView>() {

    //用于分页
    private var start = 0
    /**
     * Set from the server's hasNextPage; once true, onLoadMore stops requesting and only shows
     * the load-more end.
     */
    private var isLoadComplete = false

    //加载的时候一页多少条
    val pageSize = 10
    //查询的 key
    var searchKey = ""


    private fun searchNews() {
        // Queries with the current start, pageSize and searchKey, so after search() and two
        // successful pages the next call asks for start 20, size 10.
        addDispose(RxSchedulers.applySchedulers(MainServices.getClient2().searchNewsForCollections(NewsSearchParam(start, pageSize, searchKey))).subscribeWith(object :
            DisposableObserver<BaseModel<PagesData<BaseNewsModel>>>() {
            override fun onComplete() {
            }

            override fun onNext(t: BaseModel<PagesData<BaseNewsModel>>) {
                if (t.isSuccess) {
                    val pagesData = t.data
                    if (pagesData == null) {
                        stopLoad(false)
                    } else {
                        // start advances only here, after a successful page, so the first page
                        // moves it from 0 to 10 and the next request begins at item 10.
                        isLoadComplete = !pagesData.hasNextPage
                        start += pageSize
                        onNewsLoaded(pagesData)
                    }
                } else {
                    // Status 1 opens login only when the message holds the access-denied text; -1
                    // and 1005 always open login; any other status only reports the message.
                    when (t.status) {
                        1 -> {
                            stopLoad(false, t.msg)
                            if (t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        -1, 1005 -> {
                            stopLoad(false, t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> {
                            stopLoad(false, t.msg)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                val error = NetworkErrorMapper.mapException(e)
                stopLoad(false, error.message)
            }
        }))
    }

    private fun stopLoad(success: Boolean, errorMsg: String? = null) {
        // start is still 0 only before any page has loaded, so a failure then shows the
        // empty-result view with the message instead of ending a load-more.
        if (start == 0 && !success) {
            (view as NewsChooseActivity).showEmptyResult(errorMsg)
            return
        }
        if (success) {
            (view as NewsChooseActivity).finishLoadMore(true)
        } else {
            // start only advances on success, so the failed page is asked for again next time.
            (view as NewsChooseActivity).finishLoadMore(false)
        }
    }


    private fun onNewsLoaded(pagesData: PagesData<BaseNewsModel>) {
        // The first page replaces the shown list and later pages are appended to it.
        if (pagesData.isFirstPage) {
            (view as NewsChooseActivity).showData(pagesData.list)
        } else {
            (view as NewsChooseActivity).appendNews(pagesData.list)
        }
        stopLoad(true)
    }

    fun onLoadMore() {
        // 已全部加载时只显示加载完毕，否则继续请求下一页
        val result = if (isLoadComplete) {
            //加载完成
            (view as NewsChooseActivity).showLoadMoreEnd()
            SuccessResult(Unit)
        } else {
            Otherwise
        }
        // Only the Otherwise branch starts a request.
        when (result) {
            is Otherwise -> searchNews()
            is SuccessResult -> result.data
        }
    }

    fun search() {
        // Resetting both fields makes the next request a first page even after the last page was
        // reached earlier.
        start = 0
        isLoadComplete = false
        searchNews()
    }


}
