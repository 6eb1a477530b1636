package org.quaterel.mainbusiness.presenter

import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.ui.activity.BasePhotoWordPushActivity

/**
 * Presenter of the article and link option forms: the common form data plus the shared upload
 * outcomes shown by BasePhotoWordPushActivity.
 */
abstract class BasePhotoWordPushPresenter<V : BaseActivity<*>> : BaseNewsPushPresenter<V>() {

    private val pushView: BasePhotoWordPushActivity<*>
        get() = view as BasePhotoWordPushActivity<*>

    /** Fills the form data from a loaded news item. */
    open fun initData(response: AllTypeGetResponse) {
        initCommonData(response)
    }

    override fun uploadQiniuFail(msg: String) {
        pushView.showMessage2(msg)
    }

    override fun pushCropSuccess() {
        pushView.showUploadSuccess()
    }

    /** -1 means no cover type was set; it becomes 0 (single picture). */
    override fun initPicTypeIfNeeded() {
        if (picType == -1) picType = 0
    }
}
