/*
 * Shows the current user's nickname and avatar from the shared MainApp.user and lets the user
 * replace the avatar from the camera or the album. A chosen image is cropped, decoded to bytes and
 * uploaded through UserInfoViewModel, and the returned URL is then saved as the new avatar.
 * applyHeadImgUrl writes that URL into MainApp.user and posts the user on the default EventBus.
 * onEvent receives it, because this activity registers in onCreate and unregisters in onDestroy,
 * and redraws the header. Nickname edits and account logoff are handed to other activities.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.crop.pickCroppedImage
import app.crop.takeCroppedPhoto
import app.dialog.OptionsDialog
import app.util.dpIntToPx
import app.util.setupEdgeToEdge
import app.ext.ViewUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.MainApp
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityUserInfoBinding
import org.quaterel.mainbusiness.model.SysUser
import org.quaterel.mainbusiness.viewmodel.UserInfoViewModel
import permission.PermissionRequests
import com.bumptech.glide.request.RequestOptions

class UserInfoActivity : BaseVmActivity<ActivityUserInfoBinding>() {

    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Built on the first avatar tap and reused after that, so both option callbacks reach the same
     * instance through this field.
     */
    private var mHeadIconSelectDialog: OptionsDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
        // Registration happens here, before any avatar tap, so the user posted by applyHeadImgUrl
        // comes back to this screen's onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(user: SysUser) {
        // Stores the received user as the shared current user before redrawing, because
        // refreshUserInfo reads only MainApp.user.
        MainApp.user = user
        refreshUserInfo()
    }

    /**
     * With no current user the nickname text is cleared and the avatar shows the logo placeholder;
     * the image is center-cropped and sized to 40 dp.
     */
    private fun refreshUserInfo() {
        //默认昵称
        binding.tvNikeName.text = MainApp.user?.nickName

        //默认头像
        Glide.with(this).load(MainApp.user?.cmsHeadImgUrl).apply(RequestOptions().centerCrop().placeholder(org.quaterel.lib_common.R.drawable.ic_logo).override(dpIntToPx(this, 40))).into(binding.ivUserInfoHead)
    }

    override fun initView() {
        ViewUtils.fitAppBar(binding.appBar)
        ViewUtils.fitRoot(binding.root)

        binding.toolbar.setCustomTitle(getString(R.string.account_settings))
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.llUserInfoHead.setOnClickListener {
            showAvatarChooser()
        }
        binding.llNikeName.setOnClickListener {
            ActivityUtils.startActivity(
                ModifyNickNameActivity::class.java
            )
        }
        binding.tvLogoff.setOnClickListener { ActivityUtils.startActivity(LoginOffActivity::class.java) }

        refreshUserInfo()
    }

    private fun showAvatarChooser() {
        if (mHeadIconSelectDialog == null) {
            mHeadIconSelectDialog =
                OptionsDialog.Builder(this).addOption(
                    R.string.choose_from_camera
                ) {
                    mHeadIconSelectDialog?.let { dialog ->
                        PermissionRequests.requestWithMessage(this@UserInfoActivity, { permissions, granted -> onPermissionResult(dialog, this@UserInfoActivity, permissions, granted) }, R.string.common_permission_ugc_video_message, android.Manifest.permission.CAMERA)
                    }
                }
                    .addOption(R.string.choose_from_album
                    ) {
                        mHeadIconSelectDialog?.let { dialog ->
                            dialog.dismiss()
                            pickAlbumAndUpload()
                        }
                    }
                    .build()
        }
        // Returns early when the dialog is already visible, so a second tap does not show it
        // again.
        mHeadIconSelectDialog?.apply { if (isShowing) return }

        mHeadIconSelectDialog?.show()
    }

    companion object {

        /**
         * The dialog is dismissed only when the camera permission is granted; on denial it stays
         * open, so the album option is still available.
         */
        private fun onPermissionResult(dialog: OptionsDialog, activity: UserInfoActivity, permissions: List<String>, granted: Boolean) {
            if (granted) {
                dialog.dismiss()
                activity.takePhotoAndUpload()
            }
        }
    }

    /**
     * 更新用户信息
     */
    private fun pickAlbumAndUpload() {
        // The URL is passed to updateAvatar only after uploadBytes calls back with it, and the
        // header changes only when updateAvatar calls back in turn.
        pickCroppedImage {
            runOnUiThread {
                val bitmap = ImageUtils.getBitmap(it.getAvailablePath())
                val bytes = ImageUtils.bitmap2Bytes(bitmap) // 待上传的文件
                viewModel.uploadBytes(bytes) { url ->
                    viewModel.updateAvatar(url) { applyHeadImgUrl(url) }
                }
            }
        }
    }

    private fun takePhotoAndUpload() {
        // Follows the same decode, upload and save chain as pickAlbumAndUpload, but the cropped
        // image comes from the camera.
        takeCroppedPhoto {
            runOnUiThread {
                val bitmap = ImageUtils.getBitmap(it.getAvailablePath())
                val bytes = ImageUtils.bitmap2Bytes(bitmap) // 待上传的文件
                viewModel.uploadBytes(bytes) { url ->
                    viewModel.updateAvatar(url) { applyHeadImgUrl(url) }
                }
            }
        }
    }

    /**
     * Changes the shared user in place, then broadcasts it so that every registered subscriber,
     * including this activity's onEvent, redraws with the new avatar.
     */
    private fun applyHeadImgUrl(headImgUrl: String) {
        MainApp.user?.let {
            it.cmsHeadImgUrl = headImgUrl
        }
        EventBus.getDefault().post(MainApp.user)
    }
}
