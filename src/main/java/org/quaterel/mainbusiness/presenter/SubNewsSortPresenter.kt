/*
 * Loads one page of news for the current channel into SubNewsSortFragment, from either the
 * published list or the to-be-published list. getNewsList remembers the last newsType passed to
 * it, so later calls such as paging can leave it out and stay on the same list; the starting value
 * 1 selects the published list. Each request uses ManageFragment.currChannelId as read at call
 * time and a page length of 20. Results go to onPubPagesLoaded or onUnPubPagesLoaded, and failures
 * with a message go to onNewsLoadFailed.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import mvp.BasePresenter
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.model.PubList
import org.quaterel.mainbusiness.model.PubRequest
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.SubNewsSortFragment

class SubNewsSortPresenter : BasePresenter<SubNewsSortFragment>() {
    /**
     * The value persists across calls, and only a non-null newsType argument to getNewsList
     * changes it.
     */
    private var newsType: Int = 1

    /**
     * Example: getNewsList(2, 0) stores 0 and asks for the unpublished list with start 2. A later
     * getNewsList(3) stays on the unpublished list with start 3.
     */
    fun getNewsList(pageNo: Int, newsType: Int?=null) {
        if (newsType != null) {
            this.newsType = newsType
        }
        // The stored type picks the list: 1 the published list, any other value the unpublished one.
        if (this.newsType == 1) {
            // currChannelId is read when the request is built, so a channel change after this call
            // does not affect the page already requested.
            val subscribe = RxSchedulers.applySchedulers(
                MainServices.client2.listPublishedNews(
                    PubRequest(ManageFragment.currChannelId, start = pageNo, length = 20)
                )
            )
                .subscribeWith(object : DisposableObserver<BaseModel<PagesData<PubList>>>() {
                    override fun onNext(model: BaseModel<PagesData<PubList>>) {
                        if (model.isSuccess) {
                            // Null data on success calls nothing, so the fragment gets neither a
                            // loaded nor a failed callback.
                            model.data?.let {
                                view.onPubPagesLoaded(it)
                            }

                        } else {
                            if (model.status == 1) {
                                view.onNewsLoadFailed(model.msg)
                                // only a missing permission sends the user back to login
                                if (model.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            } else if ((model.status == -1) or (model.status == 1005)) {
                                // Status -1 or 1005 always sends the user to login after the
                                // failure is reported.
                                view.onNewsLoadFailed(model.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else {
                                view.onNewsLoadFailed(model.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A mapped exception without a message gives no onNewsLoadFailed call.
                        NetworkErrorMapper.mapException(e).message?.let { msg ->
                            view.onNewsLoadFailed(msg)
                        }
                    }

                    override fun onComplete() {
                    }
                })
            addDispose(subscribe)
        } else {
            // The branch differs from the published one only in its endpoint,
            // listNewsToBePublished, and its success callback, onUnPubPagesLoaded.
            val subscribe = RxSchedulers.applySchedulers(
                MainServices.client2.listNewsToBePublished(
                    PubRequest(ManageFragment.currChannelId, start = pageNo, length = 20)
                )
            )
                .subscribeWith(object : DisposableObserver<BaseModel<PagesData<PubList>>>() {
                    override fun onNext(model: BaseModel<PagesData<PubList>>) {
                        if (model.isSuccess) {
                            model.data?.let {
                                view.onUnPubPagesLoaded(it)
                            }

                        } else {
                            if (model.status == 1) {
                                view.onNewsLoadFailed(model.msg)
                                // only a missing permission sends the user back to login
                                if (model.msg.contains("没有权限访问")) {
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            } else if ((model.status == -1) or (model.status == 1005)) {
                                view.onNewsLoadFailed(model.msg)
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            } else {
                                view.onNewsLoadFailed(model.msg)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        NetworkErrorMapper.mapException(e).message?.let { msg ->
                            view.onNewsLoadFailed(msg)
                        }
                    }

                    override fun onComplete() {
                    }
                })
            addDispose(subscribe)
        }


    }
}
