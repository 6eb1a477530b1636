/*
 * Hosts the four-page home screen: a ViewPager2 fed by MainPagerAdapter has swiping turned off and
 * is moved only by the bottom navigation listener, which maps each menu item to a page index.
 * onCreate builds the UI and asks the presenter for topic types, editor status and user info.
 * onResume asks again for the unread notification count and runs the update check. Public methods
 * such as setBadgeCount, clearBadge and setEditorUserType update the badge and the editor flag. A
 * broadcast receiver registered in setupMainUi and unregistered in onDestroy refreshes the badge,
 * and push intents switch to the notification tab. The floating button opens a bottom publish
 * dialog for editors only; each launcher in it starts with request code 0, which onActivityResult
 * answers by going back to the first page.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.bugly.crashreport.CrashReport

import app.result.EmptyResult
import app.result.SuccessResult

import app.util.dpIntToPx
import app.util.setupEdgeToEdge
import app.util.showToastText

import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityMainBinding
import org.quaterel.mainbusiness.presenter.MainPresenter
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.NotificationFragment
import org.quaterel.mainbusiness.view.TopicLeftDrawer
import org.quaterel.update.UpdateManager

class MainActivity : BaseActivity<MainPresenter>() {
    lateinit var mBinding: ActivityMainBinding
    /**
     * Badge text inside the notification tab; it is assigned in setupMainUi, so setBadgeCount,
     * clearBadge and refreshNotificationFragment must not run before that.
     */
    private lateinit var tvBadge: TextView
    private var pagerAdapter: MainPagerAdapter? = null
    /**
     * Created on demand by checkForUpdate and kept across resumes so that its hasNewVersion and
     * blocking state persist; onActivityResult reads it for request 1002.
     */
    private var updateManager: UpdateManager? = null
    /**
     * Built on the first showPublishDialog and reused after that; the companion launchers
     * dereference it with !!, so they depend on the dialog having been built.
     */
    private var publishDialog: Dialog? = null
    private var ivDismiss: ImageView? = null

    /**
     * Created on first access in registerBadgeReceiver, and the same instance is what onDestroy
     * unregisters. A null intent reads as an empty action and is ignored like any other action.
     */
    private val badgeReceiver by lazy { object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: ""
            if (action == "org.quaterel.mobilecms.intent.REFRESH_HOME_NOTIFICATION_BADGE") {
                fetchNotificationCount()
            }
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs when a user is cached. For example, mobile 100, userId 7 and nickName nick
        // give the id "100_7_nick".
        MainApp.user?.let {
            // 配置Bugly用户信息，用于标识崩溃关联的用户
            CrashReport.setUserId("${it.mobile}_${it.userId}_${it.nickName}")
        }
        // The binding must exist before setupMainUi, which reads every view from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupEdgeToEdge(this)
        setupMainUi()
        loadUserData()
    }

    /**
     * Runs on every return to this screen, so the badge count and the update state are fetched
     * again each time, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        fetchNotificationCount()
        checkForUpdate()
    }

    override fun onDestroy() {
        // Pairs with registerBadgeReceiver in setupMainUi; open dialogs are dismissed before the
        // window goes away.
        unregisterReceiver(badgeReceiver)
        updateManager?.dismissDialogs()
        updateManager = null
        publishDialog?.dismiss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1002: if an update is pending and it is not forced, its dialog is shown again
        // and the rest of the result handling is skipped.
        if (requestCode == 1002) {
            val um = updateManager
            if (um != null && !um.forceUpdate) {
                um.showUpdateDialog(this)
                return
            }
        }

        // Code 0 is the request code used by every publish launcher in the companion. On success,
        // the first page is shown and ManageFragment resets its pager.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            val viewPager2 = mBinding.viewPager2
            // Selecting the tab goes through the nav listener, which moves the pager; ViewPager2
            // tags each page's fragment "f" + position.
            if (viewPager2 == null || viewPager2.currentItem != 0) {
                mBinding.bottomNav?.selectedItemId = R.id.manage
            }

            (supportFragmentManager.findFragmentByTag("f0") as? ManageFragment)?.resetPagerPosition()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleJPushIntent(intent)
    }

    private fun setupMainUi() {
        val fragments = supportFragmentManager.fragments
        println(" supportFragmentManager.fragments =$fragments")

        pagerAdapter = MainPagerAdapter(this)
        mBinding.viewPager2.adapter = pagerAdapter
        // With 4 pages this gives a limit of 3, so every page stays within range of the current
        // one and all fragments are kept once created; this is why the tags f0 to f3 can be found
        // later.
        mBinding.viewPager2.offscreenPageLimit = pagerAdapter!!.itemCount - 1
        // Page changes come only from setCurrentItem in the nav listener, which selectedItemId
        // changes also go through.
        mBinding.viewPager2.isUserInputEnabled = false

        setupBottomNav(mBinding.bottomNav, mBinding.viewPager2)
        mBinding.viewPager2.currentItem = 0

        val menuView = mBinding.bottomNav.getChildAt(0) as BottomNavigationMenuView
        // The item view at index 3 of the bar's menu view is used as the notification tab, and the
        // badge is attached to it.
        val notificationTab = menuView.getChildAt(3) as BottomNavigationItemView
        val badgeView = LayoutInflater.from(this)
            .inflate(R.layout.layout_badge, menuView, false)
        tvBadge = badgeView.findViewById(R.id.tv_badge)

        // Posted so that the tab has been measured, because addBadgeToTab sizes the badge offset
        // from its measuredWidth.
        mBinding.bottomNav.post {
            addBadgeToTab(notificationTab, badgeView, this)
        }
        // The launch intent is handled here and later ones in onNewIntent, so both a cold start
        // and an activity that is already running switch to notifications.
        handleJPushIntent(intent)
        registerBadgeReceiver()
        mBinding.fab.setOnClickListener { onPublishClick(this, it) }

        // 左侧抽屉禁用手势
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * 向服务器请求主题分类 & 用户信息
     */
    private fun loadUserData() {
        presenter.getTopicType()
        presenter.checkUserIsEditor()
        presenter.getUserInfo()
    }

    /**
     * Used to gate the publish button; the flag comes from MainApp, where setEditorUserType writes
     * it.
     */
    fun runIfEditor(action: () -> Unit) {
        if (MainApp.isEditorUser) {
            action.invoke()
        } else {
            showToastText(this, "您的用户角色暂无新建新闻的权限")
        }
    }

    fun checkForUpdate() {
        if (updateManager == null) {
            updateManager = UpdateManager()
        }
        // A version check runs only while hasNewVersion is false; a blocking update reopens its
        // dialog on every resume.
        if (!updateManager!!.hasNewVersion) {
            updateManager!!.checkVersion(this)
        }
        if (updateManager!!.isBlockingUpdate()) {
            updateManager!!.showUpdateDialog(this)
        }
    }

    fun setEditorUserType(useType: String) {
        // Only the exact string "3" sets the editor flag; any other value clears it.
        MainApp.isEditorUser = useType == "3"
    }

    fun setBadgeCount(count: Int) {
        // Any count is shown as given, including 0; only clearBadge hides the badge, and the
        // visible state is what refreshNotificationFragment checks.
        tvBadge.text = count.toString()
        tvBadge.visibility = View.VISIBLE
    }

    fun clearBadge() {
        tvBadge.text = ""
        // INVISIBLE keeps the badge's layout space, so the margin set in addBadgeToTab still holds
        // when the badge is shown again.
        tvBadge.visibility = View.INVISIBLE
    }

    /**
     * 向服务器请求 通知消息的数量
     */
    fun fetchNotificationCount() {
        presenter.getNotificationCount()
    }

    fun registerBadgeReceiver() {
        val filter = IntentFilter("org.quaterel.mobilecms.intent.REFRESH_HOME_NOTIFICATION_BADGE")
        // On O and newer the overload that takes a flag registers the receiver as not exported;
        // older versions use the two-argument call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            registerReceiver(badgeReceiver, filter, RECEIVER_NOT_EXPORTED)
        }else{
            registerReceiver(badgeReceiver,filter)
        }
    }

    fun handleJPushIntent(intent: Intent?) {
        // A null intent or a missing extra counts as false. The tab is selected only when the
        // pager isn't already on page 2, and the nav listener then moves the pager.
        val fromJPush = intent?.getBooleanExtra("isFromJPush", false) == true
        if (fromJPush && mBinding.viewPager2.currentItem != 2) {
            mBinding.bottomNav.selectedItemId = R.id.notification
        }
    }

    fun showTopicFilter(topicType: String, topicDegree: String,listener: TopicLeftDrawer.OnTopicFilterListener?) {
        mBinding.leftDrawer.setFilter(topicType, topicDegree,listener)
        mBinding.drawerLayout.openDrawer(mBinding.leftDrawer)
    }

    fun refreshNotificationFragment() {
        // ViewPager2 tags the page at position 2 "f2"; before it exists loadIfNeeded is skipped.
        val fragment = supportFragmentManager.findFragmentByTag("f2") as? NotificationFragment
        // 仅在有未读角标时刷新通知页
        if (tvBadge.visibility == View.VISIBLE) {
            // A missing fragment still yields a SuccessResult wrapping null, not EmptyResult.
            SuccessResult(fragment?.loadIfNeeded())
        } else {
            EmptyResult
        }
    }

    fun setupBottomNav(bottomNav: BottomNavigationView, viewPager: ViewPager2) {
        // Each page item moves the pager without animation and returns true so the item shows as
        // selected. The add item has no page, so it falls through to false and the current
        // selection stays.
        bottomNav.setOnNavigationItemSelectedListener { item ->
            for (index in 0 until bottomNav.menu.size()) {
                when (item.itemId) {
                    R.id.add -> {
                    }
                    R.id.manage -> {
                        viewPager.setCurrentItem(0, false)
                        return@setOnNavigationItemSelectedListener true
                    }
                    R.id.topics -> {
                        viewPager.setCurrentItem(1, false)
                        return@setOnNavigationItemSelectedListener true
                    }
                    R.id.notification -> {
                        viewPager.setCurrentItem(2, false)
                        // The refresh waits about 100 ms after switching to page 2; with a visible
                        // badge, NotificationFragment's loadIfNeeded then runs through
                        // refreshNotificationFragment.
                        bottomNav.postDelayed({ refreshNotificationAfterDelay(this) }, 100)
                        return@setOnNavigationItemSelectedListener true
                    }
                    R.id.me -> {
                        viewPager.setCurrentItem(3, false)
                        return@setOnNavigationItemSelectedListener true
                    }
                }
            }
            false
        }
    }

    fun showPublishDialog() {
        // The dialog and its click handlers are built once; later calls only show the same
        // instance.
        if(publishDialog == null){
            publishDialog = Dialog(this, R.style.ActionDialogStyle)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_choose, null)
            publishDialog!!.setContentView(view)

            val window = publishDialog!!.window
            window!!.setGravity(Gravity.BOTTOM) // 设置 Dialog 显示在底部
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度填满屏幕
            window.attributes = params

            // 设置点击事件
            view.findViewById<View>(R.id.tv_all).setOnClickListener{ startEditActivity(this, it) }
            view.findViewById<View>(R.id.tv_url).setOnClickListener { startPublicLinkActivity(this, it) }
            view.findViewById<View>(R.id.tv_video).setOnClickListener { startPublishVideoActivity(this, it) }
            view.findViewById<View>(R.id.tv_pic).setOnClickListener { startPublishPhotoActivity(this, it) }
            view.findViewById<View>(R.id.tv_subject).setOnClickListener { startPublishSubjectActivity(this, it) }
            ivDismiss = view.findViewById(R.id.iv_dismiss)
            ivDismiss!!.setOnClickListener { dismissPublishDialog(this, it) }
        }
        publishDialog!!.show()
    }

    /**
     * Static helpers that receive the activity explicitly; the lambdas above pass this.
     */
    companion object {
        private fun addBadgeToTab(
            notificationTab: BottomNavigationItemView,
            badgeView: View,
            activity: MainActivity
        ) {
            notificationTab.addView(badgeView)
            val badgeLayoutParams = activity.tvBadge.layoutParams as FrameLayout.LayoutParams
            // The left margin is half the measured tab width plus 3 dp converted by dpIntToPx; a
            // tab 120 px wide gives 60 px plus that offset.
            badgeLayoutParams.leftMargin = notificationTab.measuredWidth / 2 + dpIntToPx(activity, 3)
            activity.tvBadge.layoutParams = badgeLayoutParams
        }

        private fun refreshNotificationAfterDelay(activity: MainActivity) =
            activity.refreshNotificationFragment()

        fun onPublishClick(activity: MainActivity, view: View) {
           activity.runIfEditor{ activity.showPublishDialog() }
        }

        /**
         * Each launcher uses request code 0 so that onActivityResult can return to the first page,
         * passes an empty id extra, and closes the dialog after starting.
         */
        private fun startEditActivity(activity: MainActivity, view: View) {
            val intent = Intent(activity, EditActivity::class.java)
            // This screen takes its id under "getTypeNewsId", while the other launchers use
            // "newsId".
            intent.putExtra("getTypeNewsId", "")
            activity.startActivityForResult(intent, 0)
            activity.publishDialog!!.dismiss()
        }

        private fun startPublicLinkActivity(activity: MainActivity, view: View) {
            val intent = Intent(activity, PublicLinkActivity::class.java)
            intent.putExtra("newsId", "")
            activity.startActivityForResult(intent, 0)
            activity.publishDialog!!.dismiss()
        }

        private fun startPublishVideoActivity(activity: MainActivity, view: View) {
            val intent = Intent(activity, PublishVideoActivity::class.java)
            intent.putExtra("newsId", "")
            activity.startActivityForResult(intent,0)
            activity.publishDialog!!.dismiss()
        }

        private fun startPublishPhotoActivity(activity: MainActivity, view: View) {
            val intent = Intent(activity, PublishPhotoListActivity::class.java)
            intent.putExtra("newsId", "")
            activity.startActivityForResult(intent, 0)
            activity.publishDialog!!.dismiss()
        }

        private fun startPublishSubjectActivity(activity: MainActivity, view: View) {
            val intent = Intent(activity, PublishSubjectActivity::class.java)
            intent.putExtra("newsId", "")
            activity.startActivityForResult(intent, 0)
            activity.publishDialog!!.dismiss()
        }

        private fun dismissPublishDialog(activity: MainActivity, view: View) {
            activity.publishDialog!!.dismiss()
        }
    }
}
