/*
 * Backs a paged, searchable picker of certified CMS users and keeps the set of users picked so
 * far. search() resets paging and fetches page 1, and onLoadMore() advances pageNumber before
 * fetching the next page. Each response goes through getUserSuccess or stopLoad, which push
 * results or errors to the view. The view is cast to UserChooseActivity, so it must be that
 * activity. Selection is tracked separately in selectedUsers, matched by userId.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import io.reactivex.observers.DisposableObserver
import app.result.EmptyResult
import rx.RxSchedulers
import app.result.SuccessResult
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.CMSUserRequest
import org.quaterel.mainbusiness.model.TopicPageBean
import org.quaterel.mainbusiness.model.TopicPages
import org.quaterel.mainbusiness.ui.activity.UserChooseActivity
import app.network.TopicServices

class UserChoosePresenter : BasePresenter<IMvpView>() {
    val pageSize: Int = 10
    var searchKey: String = ""
    /**
     * One-based page of the next or current request; stopLoad moves it back by one when a later
     * page fails.
     */
    private var pageNumber: Int = 1
    /**
     * Set from each successful response; while true, onLoadMore stops fetching.
     */
    private var isLoadComplete: Boolean = false
    var includeSelf: Boolean = false
    /**
     * Holds at most one entry per userId when changed only through addUser and removeUser.
     */
    var selectedUsers: ArrayList<CMSUser> = ArrayList()

    /**
     * get all certified cmsUser
     */
    private fun getAllCertifiedCmsUser() {
        // The request captures pageNumber and searchKey now, so change them before calling, as
        // search and onLoadMore do.
        val observable = TopicServices.client.listCertifiedCmsUsers(CMSUserRequest(TopicPageBean(pageNumber, pageSize), searchKey))

        addDispose(RxSchedulers.applySchedulers(observable)
            .subscribeWith(object : DisposableObserver<BaseModel<TopicPages<CMSUser>>>() {
                override fun onComplete() {
                    // do nothing
                }

                override fun onNext(t: BaseModel<TopicPages<CMSUser>>) {
                    if (t.isSuccess) {
                        val data = t.data
                        if (data == null) {
                            stopLoad(false)
                        } else {
                            val users: List<CMSUser> = data.objectBean.toMutableList()
                            // Example: pageNumber 3 with totalPages 3 gives true, so the next
                            // onLoadMore shows the end instead of requesting page 4.
                            isLoadComplete = (pageNumber >= data.totalPages)
                            //success
                            getUserSuccess(users)
                        }
                        return
                    }

                    when {
                        // Statuses -1 and 1005 always send the user to login; status 1 does so
                        // only when the message contains the given text.
                        t.status != null && t.status == -1 -> {
                            stopLoad(false, t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        t.status != null && t.status == 1 -> {
                            stopLoad(false, t.msg)
                            if (t.msg.contains("没有权限访问", false)) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        t.status != null && t.status == 1005 -> {
                            stopLoad(false, t.msg)
                            LoginNavigator.startLogin(AppContextWrapper.instance)
                        }
                        else -> stopLoad(false, t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    val exceptionInfo = NetworkErrorMapper.mapException(e)
                    stopLoad(false, exceptionInfo.message)
                }
            }))
    }


    private fun getUserSuccess(data: List<CMSUser>?) {
        // Page 1 replaces the list; later pages are appended, with null turned into an empty list.
        if (pageNumber == 1) {
            (view as UserChooseActivity).setUsers(data)    //if it's a new request
        } else {
            (view as UserChooseActivity).showUsers(data ?: arrayListOf())        //add the new result onto the old one
        }
        stopLoad(true)
    }

    /**
     * judge use finishLoadMore(Boolean) or showSearchResult(String)
     * @param isSuccess whether the page was loaded
     * @param msg error message shown when the first page fails
     */
    private fun stopLoad(isSuccess: Boolean, msg: String? = null) {
        // A failed first page is reported as a search result with msg, which may be null. Example:
        // onLoadMore raises pageNumber from 2 to 3 and the request fails, so pageNumber returns to
        // 2 and the next attempt retries page 3.
        if (pageNumber == 1 && !isSuccess) {
            (view as UserChooseActivity).showSearchResult(msg)
        } else {
            if (isSuccess) {
                (view as UserChooseActivity).finishLoadMore(true)
            } else {
                (view as UserChooseActivity).finishLoadMore(false)
                pageNumber--    // don't get page currently, so pageNum minus one
            }
        }
    }

    /**
     * Resets paging so a new searchKey starts from page 1 and may load more pages again.
     */
    fun search() {
        pageNumber = 1
        isLoadComplete = false
        getAllCertifiedCmsUser()
    }

    /**
     * load more
     */
    fun onLoadMore() {
        // SuccessResult here only marks that the end has already been shown, so nothing is
        // fetched.
        val partResult = if (isLoadComplete) {
            // no more pages to load
            (view as UserChooseActivity).showLoadMoreEnd()
            SuccessResult(Unit)
        } else {
            EmptyResult
        }

        when (partResult) {
            is EmptyResult -> {
                //load the next page to check whether there's more
                pageNumber++
                getAllCertifiedCmsUser()
            }
            is SuccessResult -> {
                // do nothing
            }
        }
    }

    fun addUser(cmsUser: CMSUser) {
        // add only if it's not selected
        val selected = selectedUsers.firstOrNull { it.userId == cmsUser.userId }
        // The elvis branch runs only when no entry with the same userId exists, so duplicates are
        // skipped.
        selected ?: selectedUsers.add(cmsUser)
    }

    fun removeUser(cmsUser: CMSUser) {
        // remove only if it's selected
        val selected = selectedUsers.firstOrNull { it.userId == cmsUser.userId }
        if (selected != null) {
            // Removes the stored instance that matched by userId, which may be a different object
            // from the one passed in.
            selectedUsers.remove(selected)
        }
    }

    fun isSelected(cmsUser: CMSUser): Boolean {
        // determine whether the cmsUser is selected
        val selected = selectedUsers.firstOrNull { it.userId == cmsUser.userId }
        return selected != null
    }
}
