/*
 * Loads a paged topic list, using start as the 1-based page cursor. reFreshTopicList sets start
 * back to 1 and loads, and later calls to getDyTopicList load from the current start. start moves
 * forward only after a successful response reports that more pages follow. Failures leave it as it
 * is and send the error text to the view's onLoadError, and some statuses also start login.
 */
package org.quaterel.mainbusiness.presenter

import mvp.BasePresenter
import app.crop.LoginNavigator
import app.network.MainServices
import rx.applySchedulers
import io.reactivex.observers.DisposableObserver
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.DaYangPageReq
import org.quaterel.mainbusiness.model.TopicPage
import org.quaterel.mainbusiness.ui.activity.DaYangTopicActivity

class DaYangTopicPresenter : BasePresenter<DaYangTopicActivity>() {

        val pageSize = 50  //每页50个
        /**
         * Sent as the page number; only reFreshTopicList sets it back to 1.
         */
        var start = 1


        fun getDyTopicList(
            searchContent: String,
            sortType: Int = 0,
            startTime: String,
            endTime: String,
            topicImportant: String,
            topicNewsClassKey :String = "")
        {
            // DaYangPageReq is built by position, so these arguments must stay in its
            // constructor's order, with pageSize before start.
            addDispose(MainServices.getClient2().getTopicPage(DaYangPageReq(
                pageSize,
                start,
                searchContent,
                sortType,
                startTime,
                endTime,
                topicImportant,
                topicNewsClassKey))
                .applySchedulers()
                .subscribeWith(object : DisposableObserver<BaseModel<TopicPage>>() {

                    override fun onNext(t: BaseModel<TopicPage>) {
                        if (t.isSuccess) {
                            //有话题列表
                            val topicPage =  t.data

                            // With currentPage 2 and totalPage 5, start goes up by one. When
                            // currentPage equals totalPage, start stays the same, so a further
                            // call asks for the same page again.
                            if (topicPage != null && topicPage.currentPage < topicPage.totalPage){
                                start++
                            }
                            // showPage is called even when data is null.
                            getView().showPage(topicPage)
                        }
                        else {
                            // For status 1, login starts only if the message contains the given
                            // text; for status -1 or 1005 login always starts after the error is
                            // shown.
                            when(t.status){
                                1 ->  {
                                        getView().onLoadError(t.msg)
                                        if(t.msg.contains("没有权限访问")){
                                            LoginNavigator.startLogin(AppContextWrapper.instance)
                                        }
                                }
                                -1, 1005 ->
                                    {
                                        getView().onLoadError(t.msg)
                                        LoginNavigator.startLogin(AppContextWrapper.instance)
                                    }
                                else ->  getView().onLoadError(t.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // If the mapped exception has no message, the view is not told about the
                        // failure.
                        NetworkErrorMapper.mapException(e).message?.let {
                            getView().onLoadError(it)
                        }
                    }

                    override fun onComplete() {
                    }
                }))
        }

    /**
     * Unlike getDyTopicList, topicImportant has an empty default here.
     */
    fun reFreshTopicList(searchContent: String,
                         sortType: Int = 0,
                         startTime: String,
                         endTime: String,
                         topicImportant: String = "",
                         topicNewsClassKey :String = "")
    {
        // This must happen before the fetch so the request asks for the first page.
        start = 1
        getDyTopicList(searchContent,sortType,startTime,endTime,topicImportant,topicNewsClassKey)
    }



}
