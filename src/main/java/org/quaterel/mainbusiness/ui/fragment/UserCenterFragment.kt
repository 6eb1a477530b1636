/*
 * Shows the signed-in user's profile header, the app version and entry rows for scanning, logout,
 * feedback, update checks and web pages. Profile data comes from MainApp.user, and the header is
 * redrawn when a SysUser arrives on EventBus. The listener is registered in onViewCreated and
 * removed in onDestroyView. checkUpdate and the dialog helpers share one lazily built dialog: it
 * is shown before the version check, and either check callback hides it. A scan result returns
 * through onActivityResult and, if it carries the login marker, is forwarded to the scan-login
 * screen.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import config.AppConfig
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import org.quaterel.lib_common.R.drawable
import org.quaterel.lib_common.lifecycle.BaseVmFragment
import org.quaterel.lib_common.utils.anko.setTopPadding
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentUserCenterBinding
import org.quaterel.mainbusiness.model.SysUser
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.BaseWebActivity
import org.quaterel.mainbusiness.ui.activity.FeedBackActivity
import org.quaterel.mainbusiness.ui.activity.LoginActivity
import org.quaterel.mainbusiness.ui.activity.ScanLoginActivity
import org.quaterel.mainbusiness.ui.activity.UserInfoActivity
import org.quaterel.mainbusiness.zxing.activity.ScanCodeActivity
import org.quaterel.update.UpdateManager
import app.util.fragmentDpIntToPx
import app.util.getStatusBarHeight
import app.util.showToast
import app.util.showToastFromFragment
import util.AppVersionHelper

internal class UserCenterFragment : BaseVmFragment<FragmentUserCenterBinding>() {
    /**
     * Built on first access, so a fragment that never checks for updates never creates the dialog.
     */
    val dialog by lazy(UserCenterDialogFactory)

    /**
     * Created by the first checkUpdate call and reused by later ones.
     */
    var updateManager: UpdateManager? = null

    override fun initView() {
        // Pushes the header below the status bar and uses no padding when the fragment has no
        // context.
        binding.clHeader.setTopPadding(context?.getStatusBarHeight() ?: 0)
        binding.tvVersion.text = "V${AppVersionHelper.getVersionName(requireContext())}"
        refreshUserInfo()
        binding.clScan.setOnClickListener(::openScanCode)
        binding.clLogout.setOnClickListener(::logout)
        binding.clFeedBack.setOnClickListener(::openFeedback)
        binding.clSettingCurrentVersion.setOnClickListener(::onCheckUpdateClick)
        binding.tvBeian.setOnClickListener(::openAboutUs)//关于我们
        binding.userAgreement.setOnClickListener(::openUserAgreement)//用户协议
        binding.userPrivacy.setOnClickListener(::openPrivacyPolicy)//政策协议
        binding.clHeader.setOnClickListener(::openUserInfo)
    }

    /**
     * 跳转到用户信息页面
     */
    private fun openUserInfo(view: View?) {
        ActivityUtils.startActivity(UserInfoActivity::class.java);
    }

    /**
     * 跳转到关于我们
     */
    private fun openAboutUs(view: View?) {
        startActivity(BaseWebActivity.createIntent(context, AppConfig.instance.getAboutUsUrl()))
    }

    /**
     * 跳转到政策协议
     */
    private fun openPrivacyPolicy(view: View?) {
        startActivity(BaseWebActivity.createIntent(context, AppConfig.instance.getPrivacyPolicyUrl()))
    }

    /**
     * 跳转到用户协议
     */
    private fun openUserAgreement(view: View?) {
        startActivity(BaseWebActivity.createIntent(context, AppConfig.instance.getUserAgreementUrl()))
    }

    private fun openScanCode(view: View?) {
        val intent = Intent(context, ScanCodeActivity::class.java)
        // onActivityResult tests only the result code, not this request code.
        startActivityForResult(intent, 1)
    }

    /**
     * Does nothing when the fragment is detached. Otherwise it opens the login screen, clears the
     * push flag and the MainApp state, then finishes the host activity.
     */
    private fun logout(view: View?) {
        activity?.let {
            startActivity(Intent(it, LoginActivity::class.java))
            TopicData.hasPushAuthority = false
            MainApp.clear()
            it.finish()
        }
    }


    //答复意见
    private fun openFeedback(view: View?) {
        startActivity(Intent(activity, FeedBackActivity::class.java))
    }

    /**
     * 检测更新
     */
    private fun onCheckUpdateClick(view: View?) {
        checkUpdate()
    }

    /**
     * The dialog is shown before the async check starts, and both callbacks dismiss it, so it
     * never stays up after a result.
     */
    fun checkUpdate() {
        if (updateManager == null) {
            updateManager = UpdateManager()
        }
        showDialog()
        updateManager?.checkVersion(requireContext(), object : UpdateManager.VersionUpdateListener {
            override fun onCheckSucceeded() {
                dismissDialog()
            }

            override fun onCheckFailed() {
                dismissDialog()
                // On failure, the toast text comes from the system_setting_version_already_new
                // string.
                showToast(getString(R.string.system_setting_version_already_new))
            }
        })
    }

    /**
     * A null user leaves the name empty and hands null fields to the format and to Glide.
     */
    private fun refreshUserInfo() {
        val user = MainApp.user
        binding.tvUserName.text = user?.nickName
        binding.tvUserPhone.text =
            String.format(getString(R.string.user_account), user?.mobile)
        // The avatar is loaded at 62 dp, cropped to a circle, and shows the logo as a placeholder
        // while loading.
        Glide.with(this)
            .load(user?.cmsHeadImgUrl)
            .apply(
                RequestOptions()
                    .placeholder(drawable.ic_logo)
                    .circleCrop()
                    .override(fragmentDpIntToPx(62))
            )
            .into(binding.ivUserHeader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so the subscription lives only as long as
        // the view.
        EventBus.getDefault().register(this)
    }

    /**
     * Receives a SysUser posted on EventBus, stores it as the app-wide user and redraws the header
     * from it.
     */
    @Subscribe
    fun onEvent(user: SysUser) {
        MainApp.user = user
        refreshUserInfo()
    }


    /**
     * A null inner Dialog counts as not showing.
     */
    fun isDialogShowing(): Boolean = dialog.dialog?.isShowing == true

    fun showDialog() {
        dialog.showProgress(childFragmentManager)
    }

    /**
     * The dismiss is guarded, so calling this when nothing is shown does nothing.
     */
    fun dismissDialog() {
        if (isDialogShowing()) {
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 161 is handled, and any other result is ignored silently.
        if (resultCode == 161) {
            if (data != null) {
                val result = data.getStringExtra("scan_result")
                if (result != null) {
                    //包含限定字符串
                    if (result.contains("login&&uuid=")) {
                        data.putExtra("scan_result", result.replace("login&&uuid=", ""))
                        // The received intent is reused and redirected, so any other extras from
                        // the scanner travel to ScanLoginActivity too.
                        data.setClass(requireContext(), ScanLoginActivity::class.java)
                        startActivity(data)
                        return
                    }
                }
            }
            // Reached when the data, the extra or the marker is missing, because a valid scan
            // returns early.
            showToastFromFragment("二维码扫描无效")

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
