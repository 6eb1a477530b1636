/*
 * Pages through certified CMS users matching searchKey and tracks which ones the user has picked.
 * search() resets paging to page 1 and fetches, and onLoadMore() moves to the next page until the
 * last page has been reached. Each response has already-selected users removed, and the current
 * user too unless includeSelf is set. Page 1 replaces the shown list and later pages append to it.
 * A failed later page steps pageNumber back, so the next load-more asks for the same page again.
 */
package org.quaterel.mainbusiness.presenter

import mvp.BasePresenter
import app.crop.LoginNavigator
import app.crop.isCurrentUser
import app.network.TopicServices
import rx.applySchedulers
import io.reactivex.observers.DisposableObserver
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.CMSUserRequest
import org.quaterel.mainbusiness.model.TopicPageBean
import org.quaterel.mainbusiness.model.TopicPages
import org.quaterel.mainbusiness.ui.activity.CMSUserChooseActivity

class CMSUserChoosePresenter : BasePresenter<CMSUserChooseActivity>() {
    /**
     * When false, the current user's entry is removed from every fetched page.
     */
    var includeSelf = false
    var searchKey = ""
    /**
     * Entries are matched by userId, not object equality, and addUser keeps at most one entry per
     * userId.
     */
    var selectedUsers = ArrayList<CMSUser>()
    val pageSize = 10
    /**
     * This is 1-based and is raised before each load-more request. After a failed page 3, stopLoad
     * sets it back to 2, so the next load-more retries page 3.
     */
    private var pageNumber = 1
    /**
     * Once this is true, onLoadMore makes no request until search() resets it.
     */
    private var isLoadComplete = false

    private fun getAllCertifiedCmsUser() {
        addDispose(TopicServices.client.listCertifiedCmsUsers(CMSUserRequest(TopicPageBean(pageNumber,pageSize),searchKey))
            .applySchedulers()
            .subscribeWith(object : DisposableObserver<BaseModel<TopicPages<CMSUser>>>() {
                override fun onError(e: Throwable) {
                    stopLoad(false,NetworkErrorMapper.mapException(e).message)
                }

                override fun onNext(t: BaseModel<TopicPages<CMSUser>>) {
                    if (t.isSuccess) {
                        val data = t.data
                        if (data != null) {
                            var newUsers = data.objectBean

                            // With pageNumber 2 and totalPages 3 more pages remain; with
                            // pageNumber 3 and totalPages 3 loading is complete.
                            isLoadComplete = when {
                                pageNumber < data.totalPages -> false
                                else -> true
                            }

                            // drop users that are already selected
                            for (selectedUser in selectedUsers) {

                                // Filtering runs after server paging, so a page can hold fewer
                                // than pageSize users, or none at all.
                                var alreadySelected = newUsers.firstOrNull {
                                    it.userId == selectedUser.userId
                                }

                                if (alreadySelected == null) continue

                                // Each removal builds a new list with toMutableList instead of
                                // changing data.objectBean in place.
                                newUsers = newUsers.toMutableList().apply {
                                    remove(alreadySelected)
                                }
                            }
                            
                            val selfUser = newUsers.firstOrNull {
                                it.userId.isCurrentUser()
                            }

                            if(!includeSelf && selfUser != null){
                                newUsers = newUsers.toMutableList().apply {
                                    remove(selfUser)
                                }
                            }

                            getUserSuccess(newUsers)
                        } else {
                            // On page 1 this shows a search error with no message; on later pages
                            // it undoes the page step.
                            stopLoad(false)
                        }
                    } else {
                        // Any status 1 shows the error, and starts login only when the message
                        // contains the given text; statuses -1 and 1005 always start login.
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

                override fun onComplete() {

                }
            }))
    }


    private fun getUserSuccess(users: List<CMSUser>?) {
        when (pageNumber) {
            // Page 1 passes the list through as is, even if it is null; later pages append, with
            // null turned into an empty list.
            1 -> getView().showSearchResults(users)
            else -> getView().appendUsers(users ?: ArrayList())
        }
        stopLoad(true)
    }

    private fun stopLoad(success: Boolean, msg: String? = null) {
        // A page-1 failure shows a search error and leaves pageNumber at 1; a later failure ends
        // the load-more and steps back one page.
        if (pageNumber == 1 && !success) {
            getView().showSearchError(msg)
        } else {
            if (success)
                getView().finishLoadMore(true)
            else {
                getView().finishLoadMore(false)
                pageNumber--
            }
        }
    }


    fun addUser(cmsUser: CMSUser) {
        if (selectedUsers.firstOrNull { it.userId == cmsUser.userId } == null) {
            selectedUsers.add(cmsUser)

        }
    }

    /**
     * The match is by userId, so a different object with the same id counts as selected.
     */
    fun isSelected(cmsUser: CMSUser): Boolean {

        return selectedUsers.any {
            it.userId == cmsUser.userId
        }
    }

    fun onLoadMore() {
        if (isLoadComplete) {
            getView().showLoadMoreEnd()
        } else {
            ++pageNumber
            getAllCertifiedCmsUser()
        }
    }

    /**
     * Removes the stored entry with the same userId; it does nothing when there is none.
     */
    fun removeUser(cmsUser: CMSUser) {
        val dstUser = selectedUsers.firstOrNull {
            it.userId == cmsUser.userId
        } ?: return

        selectedUsers.remove(dstUser)
    }

    /**
     * Uses whatever searchKey and includeSelf are set at call time.
     */
    fun search() {
        pageNumber = 1
        isLoadComplete = false
        getAllCertifiedCmsUser()
    }
}
