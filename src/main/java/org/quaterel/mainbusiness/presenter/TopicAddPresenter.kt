/*
 * Sends the topic edit screen's network requests and routes each response back to the view, which
 * is cast to TopicAddActivity. Each public method builds a request, calls a TopicServices
 * endpoint, applies RxSchedulers.applySchedulers and subscribes an observer registered through
 * addDispose. A response with isSuccess either closes the screen with a fixed message or shows the
 * fetched histories. Otherwise the server message is shown, and some status codes also start the
 * login screen.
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
import org.quaterel.mainbusiness.model.TopicCommitRequest
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.ui.activity.TopicAddActivity
import app.network.TopicServices

class TopicAddPresenter :BasePresenter<IMvpView>(){
	fun getTopicType(){}

	/**
	 * Create sends no reviewer ids (first slot) and no topic id (sixth slot), so the request
	 * carries only the form fields.
	 */
	fun createTopic(meetTime:String, partnerIds:String, topicContent:String, topicMsg:String, topicType:String, topicDegree:String, topicCenter:String) {

		// subscribeWith returns the observer itself, which is a Disposable, so the live request
		// can be handed straight to addDispose.
		addDispose(RxSchedulers.applySchedulers( TopicServices.client.createTopic(
		    TopicCommitRequest(
		    null, meetTime, partnerIds, topicContent, topicMsg, null, topicType, topicDegree, topicCenter)
	    )
		).subscribeWith(object : DisposableObserver<BaseModel<Int>>() {
			override fun onError(e: Throwable) {
				// The mapped exception's message may be null, in which case the error is dropped
				// and nothing is shown.
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicAddActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<Int>) {
				// status is only read when isSuccess is false, so a successful response never
				// triggers login.
				if (t.isSuccess) {
					(view as TopicAddActivity).finishWithMessage("保存成功")
				} else {
					// Examples: status 1005 shows the message and opens login; status 1 whose
					// message lacks the access text only shows it; status 2 falls to the else
					// branch and only shows it.
					when (t.status) {
						// With a null msg, contains yields null and "== true" treats it as false,
						// so status 1 then never opens login; the match is case-sensitive because
						// ignoreCase is false.
						1, -1, 1005 -> {
							(view as TopicAddActivity).showError(t.msg)
							// -1 and 1005 always go to login; 1 only when access is denied
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
							    // Login is started from the application-wide context held by
							    // AppContextWrapper rather than from the activity.
							    LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicAddActivity).showError(t.msg)
						}
					}

				}

			}
		}))
	}
	
	/**
	 * Same request shape as createTopic, except topicId fills the sixth slot so the server edits
	 * that topic instead of creating one.
	 */
	fun updateTopic(topicId:String, meetTime: String, partnerIds: String, topicContent: String, topicMsg: String, topicType: String, topicDegree: String, topicCenter: String) {
		addDispose(RxSchedulers.applySchedulers( TopicServices.client.updateTopic(
				TopicCommitRequest(
						null, meetTime, partnerIds, topicContent, topicMsg, topicId, topicType, topicDegree, topicCenter)
		)
		).subscribeWith(object : DisposableObserver<BaseModel<Int>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicAddActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<Int>) {
				if (t.isSuccess) {
					(view as TopicAddActivity).finishWithMessage("保存成功")
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicAddActivity).showError(t.msg)
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
								LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicAddActivity).showError(t.msg)
						}
					}

				}

			}
		}))
	}
	
	/**
	 * A successful response with null data shows nothing and gives no error, so the history list
	 * is left as it was.
	 */
	fun getTopicFollowHistory(topicId: String){
		addDispose(RxSchedulers.applySchedulers(
				TopicServices.client.getTopicHistory(topicId)
		).subscribeWith(object : DisposableObserver<BaseModel<List<TopicHistory>>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicAddActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<List<TopicHistory>>) {
				if (t.isSuccess) {
					val result = t.data
					result?.let { (view as TopicAddActivity).showHistories(it) }
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicAddActivity).showError(t.msg)
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
								LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicAddActivity).showError(t.msg)
						}
					}

				}

			}
		}
		))
	}
	
	/**
	 * reviewerIds fills the first slot and the nullable id the sixth, so a topic not yet saved can
	 * be sent with a null id.
	 */
	fun meetMyTopic(id: String?, reviewerIds:String, meetTime:String, partnerIds:String, topicContent:String, topicMsg:String, topicType:String, topicDegree:String, topicCenter:String) {
		addDispose(RxSchedulers.applySchedulers( TopicServices.client.meetMyTopic(
		    TopicCommitRequest(
		    reviewerIds, meetTime, partnerIds, topicContent, topicMsg, id, topicType, topicDegree, topicCenter)
	    )
		).subscribeWith(object : DisposableObserver<BaseModel<Int>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicAddActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<Int>) {
				if (t.isSuccess) {
					(view as TopicAddActivity).finishWithMessage("提交上会成功")
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicAddActivity).showError(t.msg)
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
							    LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicAddActivity).showError(t.msg)
						}
					}

				}

			}
		}))
	}
	
	/**
	 * Builds the same request as meetMyTopic but calls the submitMyTopic endpoint and closes with
	 * a different message.
	 */
	fun submitMyTopic(id: String?, reviewerIds:String, meetTime:String, partnerIds:String, topicContent:String, topicMsg:String, topicType:String, topicDegree:String, topicCenter:String){
		addDispose(RxSchedulers.applySchedulers( TopicServices.client.submitMyTopic(
				TopicCommitRequest(
						reviewerIds, meetTime, partnerIds, topicContent, topicMsg, id, topicType, topicDegree, topicCenter)
		)
		).subscribeWith(object : DisposableObserver<BaseModel<Int>>() {
			override fun onError(e: Throwable) {
				NetworkErrorMapper.mapException(e).message?.let { (view as TopicAddActivity).showError(it) }
			}

			override fun onComplete() {}
			override fun onNext(t: BaseModel<Int>) {
				if (t.isSuccess) {
					(view as TopicAddActivity).finishWithMessage("提交审核成功")
				} else {
					when (t.status) {
						1, -1, 1005 -> {
							(view as TopicAddActivity).showError(t.msg)
							if (t.status != 1 || t.msg?.contains("没有权限访问",false)==true)
								LoginNavigator.startLogin(AppContextWrapper.instance)

						}

						else -> {
							(view as TopicAddActivity).showError(t.msg)
						}
					}

				}

			}
		}))
	}
	
	
}
