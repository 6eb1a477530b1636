/*
 * Shows one news article in a tabbed ViewPager, and offers a drop-down menu of review or
 * publishing actions chosen by an action state passed in the Intent. onCreate reads the extras,
 * asks the presenter to load the article, and builds the menu from actionType. Picking a menu item
 * either opens the shared confirmation dialog, opens the push screen, or calls the presenter right
 * away behind a progress dialog. Results come back through showActionResult and showMessage, which
 * close that progress dialog. showActionResult also updates actionType, sets the Activity result
 * and posts EventManagerRefresh, and the menu is rebuilt from the new actionType the next time it
 * is clicked.
 */
package org.quaterel.mainbusiness.ui.activity

import a4.ActionTypeChecker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import ui.dropmenu.DropMenuPopup
import de.greenrobot.event.EventBus
import dialog.ConfirmDialog
import app.ext.applyWindowInsets
import app.util.setupEdgeToEdge
import app.util.showToastRes
import app.util.showToastText
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityArticleNewsBinding
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.presenter.ArticleNewsPresenter
import org.quaterel.mainbusiness.view.DropMenuListener
import menu.MenuItem2

class ArticleNewsActivity : BaseActivity<ArticleNewsPresenter>() {
    /**
     * Falls back to 0 when the "CHANNEL_ID" extra is missing. It is only sent with publish and
     * withdraw requests.
     */
    private val channelId by lazy { intent.getIntExtra("CHANNEL_ID", 0) }
    private val newsId by lazy { intent.getStringExtra("NEWS_ID").orEmpty() }
    /**
     * Falls back to -1 when the "NEWS_TYPE" extra is absent. It is passed both to getArticle and
     * to the pager adapter.
     */
    private val newsType by lazy { intent.getIntExtra("NEWS_TYPE", -1) }
    private val binding by lazy { ActivityArticleNewsBinding.inflate(layoutInflater) }
    /**
     * Holds the current article state that drives the menu: 3 is review, 2 is awaiting publish, 1
     * is published, and 4 is returned. It is read from the Intent in onCreate, and
     * showActionResult changes it after a successful action.
     */
    var actionType = 0
    /**
     * NONE thread-safety is acceptable because the dialog is only created and used from UI
     * callbacks on the main thread.
     */
    private val confirmDialog by lazy(LazyThreadSafetyMode.NONE) { ConfirmDialog(this) }

    /**
     * Stays null until showNewsDetail runs. While it is null the push item does nothing, and
     * review requests send an empty title.
     */
    private var newsDetail: AllTypeGetResponse? = null

    /**
     * Registered as a property initializer so the launcher exists before the Activity starts, as
     * the Activity Result API requires. A missing result Intent, a missing "users" extra or an
     * empty list all end the callback without any request.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val users = result.data
                ?.getParcelableArrayListExtra<CMSUser>("users")
                ?: return@registerForActivityResult
            if (users.isEmpty()) return@registerForActivityResult
            showProgressDialog()
            // Only the userId of each chosen CMSUser is sent. The list is turned into an array
            // because reviewTransfer takes an Array.
            val reviewerIds = users.map { it.userId }
            presenter.reviewTransfer(newsId, reviewerIds.toTypedArray())
        }

    // 操作码与 buildMenuItems 中菜单项的编号一致
    fun showActionResult(actionCode: Int) {
        // Closes the progress dialog that the menu handlers opened before their presenter call.
        // Codes not listed below do nothing else.
        dismissDialog()
        when (actionCode) {
            // A successful push leaves actionType unchanged, reports RESULT_CANCELED and posts no
            // refresh event.
            4 -> {
                val str = getString(R.string.push_news_success)
                showToastText(this, str)
                setResult(RESULT_CANCELED)
            }

            // After a withdraw, actionType becomes 2, so the next menu click offers only "稿件发布"
            // (id 6).
            0 -> {
                actionType = 2
                val str = getString(R.string.retractions_success)
                showToastText(this, str)
                setResult(RESULT_OK)
                EventBus.getDefault().post(EventManagerRefresh())
            }

            // finish() only schedules the Activity to close, so the refresh event below is still
            // posted.
            10 -> {
                actionType = 2
                val str = getString(R.string.review_success)
                showToastText(this, str)
                setResult(RESULT_OK)
                finish()
                EventBus.getDefault().post(EventManagerRefresh())
            }

            // actionType 4 matches no branch in buildMenuItems, so later menu clicks show an empty
            // list and the "can not perform" toast.
            11 -> {
                actionType = 4
                val str = getString(R.string.return_success)
                showToastText(this, str)
                setResult(RESULT_OK)
                finish()
                EventBus.getDefault().post(EventManagerRefresh())
            }

            // After publishing, actionType becomes 1, so the menu switches to withdraw, plus push
            // if TopicData.hasPushAuthority is set.
            6 -> {
                actionType = 1
                val str = getString(R.string.publish_success)
                showToastText(this, str)
                setResult(RESULT_OK)
                EventBus.getDefault().post(EventManagerRefresh())
            }

            // A transfer keeps actionType, and the screen stays open.
            13 -> {
                val str = getString(R.string.submit_success)
                showToastText(this, str)
                setResult(RESULT_OK)
                EventBus.getDefault().post(EventManagerRefresh())
            }
        }
    }

    /**
     * Maps the action state to menu items whose ids are the action codes handled in onItemSelected
     * and showActionResult. Any other state, 4 included, gets an empty list.
     */
    private fun buildMenuItems(actionType: Int): List<MenuItem2> =
        when (actionType) {
            3 -> listOf(
                MenuItem2(10, "通过"),
                MenuItem2(11, "退回"),
                MenuItem2(13, "转审")
            )

            2 -> listOf(
                MenuItem2(6, "稿件发布")
            )

            1 -> {
                // The push item (id 4) appears only when this global flag is set at the time the
                // menu is built.
                if (TopicData.hasPushAuthority) {
                    listOf(
                        MenuItem2(0, "频道撤稿"),
                        MenuItem2(4, "推送新闻")
                    )
                } else {
                    listOf(
                        MenuItem2(0, "频道撤稿")
                    )
                }
            }

            else -> emptyList()
        }

    /**
     * Sets the single shared ConfirmDialog's title and buttons for the chosen action, then shows
     * it. Review pass and return go to the presenter, while transfer first opens the user picker.
     */
    private fun showConfirmDialog(actionId: Int, newsId: String) {
        when (actionId) {
            11 -> {
                confirmDialog.apply {
                    setTitleRes(R.string.manage_review_news_return_title)
                    setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                        // Uses the loaded article's title, or an empty string if the detail has
                        // not arrived yet.
                        presenter.reviewNotPass(newsId, newsDetail?.news?.title.orEmpty())
                        // The progress dialog stays up until showActionResult or showMessage
                        // dismisses it.
                        showProgressDialog()
                    }
                    setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                }
            }

            13 -> {
                confirmDialog.apply {
                    setTitleRes(R.string.manage_transfer_trial_title)
                    setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                        // The picker is asked to include the current user and to label its button
                        // "提交". The chosen users come back through resultLauncher.
                        val intent = Intent(this@apply.context, CMSUserChooseActivity::class.java).apply {
                            putExtra("include_self", true)
                            putExtra("btn_name", "提交")
                        }
                        resultLauncher.launch(intent)
                    }
                    setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                }
            }

            10 -> {
                confirmDialog.apply {
                    setTitleRes(R.string.manage_uncheck_pre_publish_title)
                    setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                        presenter.reviewPass(newsId, newsDetail?.news?.title.orEmpty())
                        showProgressDialog()
                    }
                    setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
                }
            }
        }

        // confirmDialog is shared between actions. Each call overwrites its title and buttons first, and
        // a dialog already on screen is not shown a second time.
        if (confirmDialog.isShowing) return
        confirmDialog.show()
    }

    fun showNewsDetail(newsDetail: AllTypeGetResponse) {

        this.newsDetail = newsDetail
        // A new adapter is built on every call, using the actionType and newsType values current
        // at that moment, so a later change of actionType does not reach the pages already built.
        binding.viewPager.adapter =
            ArticleViewPagerAdapter(
                supportFragmentManager,
                newsDetail,
                actionType,
                newsType
            )
        // Ties the tabs to the pager, so the tabs always match the pages of the adapter just set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupEdgeToEdge(this@ArticleNewsActivity)
        setSupportActionBar(binding.toolbar)
        binding.root.applyWindowInsets()

        binding.ivBack.setOnClickListener { onBackPressed() }
        // Must be assigned before shouldShowMenu and buildMenuItems below, which read it. Defaults
        // to 0 when the extra is missing.
        actionType = intent.getIntExtra("ACTION_TYPE", 0)
        // The article load starts before the menu is set up, so a menu action can run before
        // newsDetail is filled in.
        presenter.getArticle(newsId, newsType)

        // When the checker rejects this actionType, the menu icon is hidden and no popup is
        // attached.
        if (ActionTypeChecker.shouldShowMenu(actionType)) {
            val dropMenu = DropMenuPopup(this@ArticleNewsActivity)
            dropMenu.attach(
                binding.imgMenu,
                buildMenuItems(actionType),
                object : DropMenuListener<MenuItem2> {
                    override fun onItemSelected(
                        position: Int,
                        menu: MenuItem2,
                    ) {
                        when (menu.id) {
                            13,
                            10,
                            11 -> {
                                showConfirmDialog(menu.id, newsId)
                            }

                            4 -> {
                                // Pushing needs the loaded article's type and title, so it is
                                // ignored until showNewsDetail has run.
                                if (newsDetail == null) {
                                    return
                                }
                                val intent = NewsPushActivity.createIntent(
                                    this@ArticleNewsActivity,
                                    newsId,
                                    newsDetail?.news?.newsType,
                                    newsDetail?.news?.title,
                                )
                                startActivity(intent)
                            }

                            6 -> {
                                // Publish (6) and withdraw (0) skip the confirmation dialog and
                                // call the presenter straight away.
                                presenter.publish(channelId, newsId)
                                showProgressDialog()
                            }

                            0 -> {
                                presenter.newWithDraw(channelId, newsId)
                                showProgressDialog()
                            }
                        }
                    }
                }
            )
            // On every click the items are rebuilt from the current actionType, so state changes
            // made by showActionResult show up in the menu. A returned article (4) also shows a
            // toast.
            dropMenu.setOnClickListener {
                if (actionType == 4) showToastRes(
                    this@ArticleNewsActivity,
                    R.string.can_not_perform_return_news
                )
                dropMenu.setMenus(buildMenuItems(actionType))
            }


        } else {
            binding.imgMenu.visibility = View.GONE
        }
    }

    /**
     * Failure or info messages also close the progress dialog, so it does not stay on screen after
     * a failed action.
     */
    override fun showMessage(msg: String) {
        super.showMessage(msg)
        dismissDialog()
    }

    companion object {
        /**
         * Writes the four extras under the same keys that the lazy properties and onCreate read
         * back. Any key change must be made in both places.
         */
        fun createIntent(
            context: Context,
            channelId: Int,
            newsId: String,
            actionType: Int,
            newsType: Int,
        ): Intent = Intent(context, ArticleNewsActivity::class.java).apply {
            putExtra("CHANNEL_ID", channelId)
            putExtra("NEWS_ID", newsId)
            putExtra("ACTION_TYPE", actionType)
            putExtra("NEWS_TYPE", newsType)
        }
    }
}
