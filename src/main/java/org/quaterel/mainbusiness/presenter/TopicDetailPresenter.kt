/*
 * Loads a topic's follow-up history and withdraws a topic flow for the detail screen, casting the
 * view to TopicDetailActivity. Both calls go through TopicServices, RxSchedulers.applySchedulers
 * and addDispose. They share the same failure handling as the edit screen: show the server
 * message, and for status -1, 1005, or 1 with the access text, also open login.
 */
package org.quaterel.mainbusiness.presenter

import app.crop.LoginNavigator
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import mvp.BasePresenter
import org.quaterel.lib_common.lifecycle.IMvpView
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.model.TopicWithdrawRequest
import org.quaterel.mainbusiness.ui.activity.TopicDetailActivity
import app.network.TopicServices

class TopicDetailPresenter:BasePresenter<IMvpView>(){
	
	fun getTopicDetail(topicId:String){
		
	}
	
	/**
	 * The request matches the edit screen's history load; only the receiving activity differs.
	 */
	fun getTopicFollowHistory(topicId: String){
		addDispose(RxSchedulers.applySchedulers(
				TopicServices.client.getTopicHistory(topicId)
		).subscribeWith(object : DisposableObserver<BaseModel<List<TopicHistory>>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicDetailActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<List<TopicHistory>>) {
				if (t.isSuccess) {
					val result = t.data
					result?.let { (view as TopicDetailActivity).showHistories(it) }
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicDetailActivity).showError(t.msg)
							// -1 and 1005 always go to login; 1 only when access is denied
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
								LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicDetailActivity).showError(t.msg)
						}
					}

				}

			}
		}
		))
	}
	
	/**
	 * The request carries only the flow id and topic id, in that order, inside a
	 * TopicWithdrawRequest.
	 */
	fun withdraw(flowId:String, topicId:String) {
		addDispose(RxSchedulers.applySchedulers( TopicServices.client.withdrawTopicFlow(
				TopicWithdrawRequest(
						flowId, topicId)
		)
		).subscribeWith(object : DisposableObserver<BaseModel<Int>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicDetailActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<Int>) {
				if (t.isSuccess) {
					// Unlike the history load, data here is passed on even when null, so
					// onWithdrawResult must accept a missing result.
					val result = t.data
					(view as TopicDetailActivity).onWithdrawResult(result)
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicDetailActivity).showError(t.msg)
							// Status 1 with a null msg shows the error but skips login, since the
							// safe-call result is null and not true.
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
								LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicDetailActivity).showError(t.msg)
						}
					}

				}

			}
		}))
	}
	
	
}
