/*
 * Turns numeric news type, status and modify codes into yes/no checks and opens the screen that
 * fits a news type. The type checks guard the launchers: openNewsByType and openArticleNews show a
 * not-supported toast for any type outside 0, 1, 2, 4 and 14, and otherwise start an activity for
 * a result. Each screen launcher packs the news id, modify type and uncheck flag into intent
 * extras. The calling activity gets the outcome in onActivityResult under the request code used
 * here.
 */
package app.crop

import android.app.Activity
import android.content.Intent
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.ArticleNewsActivity
import org.quaterel.mainbusiness.ui.activity.CMSUserChooseActivity
import org.quaterel.mainbusiness.ui.activity.EditActivity
import org.quaterel.mainbusiness.ui.activity.PublicLinkActivity
import org.quaterel.mainbusiness.ui.activity.PublishPhotoListActivity
import org.quaterel.mainbusiness.ui.activity.PublishSubjectActivity
import org.quaterel.mainbusiness.ui.activity.PublishVideoActivity
import app.util.showToast

object NewsNavigator { // ktlint-disable no-consecutive-blank-lines

    /**
     * Only types 0 and 2 count as editable. Null and every other value give false.
     */
    fun isEditableType(type: Int?): Boolean {
        return type == 0 || type == 2
    }

    fun isSubjectType(newsType: Int?): Boolean {
        return newsType == 4
    }

    /**
     * These five types are exactly the ones openNewsByType has a branch for. Null counts as
     * unsupported.
     */
    fun isSupportedType(type: Int?): Boolean {
        return type == 0 || type == 1 || type == 2 || type == 14 || type == 4
    }

    /**
     * Publishing needs both the shared permission flag on TopicData and a supported type. Either
     * one failing gives false.
     */
    fun canPublish(type: Int?): Boolean {
        return TopicData.permissionPublishManager && isSupportedType(type)
    }

    /** modifyType 1 ("title_modify"): the edited published item is saved as a new item. */
    fun isAddType(modifyType: Int): Boolean = modifyType == 1

    /** modifyType 2 ("modify"): a published channel item is changed in place. */
    fun isModifyType(modifyType: Int): Boolean = modifyType == 2

    /** A published channel item under change only offers close and save. */
    fun isUncheckModify(modifyType: Int): Boolean = modifyType == 2

    /** A published channel item under change keeps its channels and Zijin account. */
    fun isModifyLocked(modifyType: Int): Boolean = modifyType == 2

    /** The collection kinds (60, 70) that the manage filters list beside the plain news types. */
    fun isKeyNewsType(newsType: Int?): Boolean = newsType == 60 || newsType == 70

    /** newsStatus 0: saved as a draft. */
    fun isDraftStatus(newsStatus: Int?): Boolean = isTypeZero(newsStatus)

    /**
     * Only status 21 matches, and null gives false.
     */
    fun isSubmittedForPublishing(newsStatus: Int?): Boolean {
        return newsStatus == 21
    }

    /**
     * isDraftStatus also relies on this check, so changing it changes what counts as a draft.
     */
    fun isTypeZero(type: Int?): Boolean {
        return type == 0
    }

    fun openArticleNews(activity: Activity, channelId: Int, actionType: Int, newsId: String, newsType: Int) {
        // Taps that ClickThrottle judges too fast are dropped silently, and no toast is shown.
        if (ClickThrottle.isFastClick()) return
        // The news type decides support.
        if (!isSupportedType(newsType)) {
            activity.getString(R.string.news_pre_not_support).showToast()
        } else {
            // The result always comes back under request code 1365.
            activity.startActivityForResult(ArticleNewsActivity.createIntent(activity, channelId, newsId, actionType, newsType), 1365)
        }
    }

    /**
     * The submit flag is stored under the key include_self. The caller must start the returned
     * intent itself.
     */
    fun buildUserChooseIntent(activity: Activity, newsId: String, btnName: String, isSubmit: Boolean): Intent {
        return Intent(activity, CMSUserChooseActivity::class.java).apply {
            putExtra("include_self", isSubmit)
            putExtra("newsId", newsId)
            putExtra("btn_name", btnName)
        }
    }

    /**
     * newsType picks the screen: 0 edit, 1 photo list, 2 video, 4 subject, 14
     * link. Only the edit screen receives uncheckType; the others are always given false.
     */
    fun openNewsByType(activity: Activity, newsId: String, newsType: Int, uncheckType: Boolean, modifyType: Int = 0) {
        // Because of this guard, the when below only receives types it has a branch for.
        if (isSupportedType(newsType)) {
            when (newsType) {
                0 -> openEditActivity(activity, newsId, uncheckType, modifyType)
                1 -> openPhotoListActivity(activity, newsId, false, modifyType)
                2 -> openVideoActivity(activity, newsId, false, modifyType)
                4 -> openSubjectActivity(activity, newsId, false, modifyType)
                14 -> openPublicLinkActivity(activity, newsId, false, modifyType)
            }
        } else {
            activity.getString(R.string.news_pre_not_support).showToast()
        }
    }


    /**
     * 打开新闻编辑界面
     */
    fun openEditActivity(activity: Activity, newsId: String, uncheckType: Boolean, modifyType: Int) {
        // The edit screen reads the id under getTypeNewsId, while the other screens read it under
        // newsId.
        activity.startActivityForResult(Intent(activity, EditActivity::class.java).apply {
            putExtra("getTypeNewsId", newsId)
            putExtra("modifyType", modifyType)
            putExtra("uncheck_type", uncheckType)
        }, 5)
    }

    /**
     * 打开H5稿件编辑界面
     */
    fun openPublicLinkActivity(activity: Activity, newsId: String, uncheckType: Boolean, modifyType: Int) {
        // All five screen launchers use request code 5, so onActivityResult cannot tell from the
        // code alone which screen finished.
        activity.startActivityForResult(Intent(activity, PublicLinkActivity::class.java).apply {
            putExtra("newsId", newsId)
            putExtra("modifyType", modifyType)
            putExtra("uncheck_type", uncheckType)
        }, 5)
    }

    /**
     * 打开图片新闻界面
     */
    fun openPhotoListActivity(activity: Activity, newsId: String, uncheckType: Boolean, modifyType: Int) {
        activity.startActivityForResult(Intent(activity, PublishPhotoListActivity::class.java).apply {
            putExtra("newsId", newsId)
            putExtra("modifyType", modifyType)
            putExtra("uncheck_type", uncheckType)
        }, 5)
    }

    /**
     * 打开专题新闻界面
     */
    fun openSubjectActivity(activity: Activity, newsId: String, uncheckType: Boolean, modifyType: Int) {
        activity.startActivityForResult(Intent(activity, PublishSubjectActivity::class.java).apply {
            putExtra("newsId", newsId)
            putExtra("modifyType", modifyType)
            putExtra("uncheck_type", uncheckType)
        }, 5)
    }

    /**
     * 打开视频编辑界面
     */
    fun openVideoActivity(activity: Activity, newsId: String, uncheckType: Boolean, modifyType: Int) {
        activity.startActivityForResult(Intent(activity, PublishVideoActivity::class.java).apply {
            putExtra("newsId", newsId)
            putExtra("modifyType", modifyType)
            putExtra("uncheck_type", uncheckType)
        }, 5)
    }
}
