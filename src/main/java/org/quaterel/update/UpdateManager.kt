/*
 * Runs an in-app update: it asks UpdateChecker for a newer version, shows a prompt built from the
 * returned message and force flag, gets the install-unknown-apps permission where the system needs
 * it, then downloads the APK in a background task and hands it to ApkInstaller. The manager's
 * fields carry state between these steps: versionInfo, forceUpdate and updateMessage come from the
 * check, and the dialogs, the permission flow and the download task all read them. checkVersion
 * must succeed before a confirm click, since downloadApk dereferences versionInfo. In a forced
 * update the prompt cannot be cancelled, and declining it finishes the Activity.
 */
package org.quaterel.update

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.quaterel.update.model.VersionInfo
import org.quaterel.update.view.UpdateDialog

import update.UpdateChecker

import app.util.showToastText

import install.ApkInstaller

class UpdateManager {

    // 最新版本信息
    private var versionInfo: VersionInfo? = null

    // 是否获取到最新版本
    var hasNewVersion = false
        private set

    // 是否是强制更新
    var forceUpdate = false
        private set

    // 是否显示权限提示
    private var permissionRequesting = false

    // 版本更新提示对话框
    private var updateDialog: UpdateDialog? = null

    // 下载进度条
    private var progressDialog: ProgressDialog? = null
    /**
     * Set from the check result and shown as the prompt's body; a null message is replaced by an
     * empty one.
     */
    private var updateMessage: String = ""

    /**
     * Runs downloadFile off the main thread and reports back on it; as an inner class it reaches
     * the manager's progress dialog and helpers directly. setContext must be called before
     * execute, because downloadFile and the failure path dereference the context.
     */
    private inner class DownloadTask : AsyncTask<String, Int, File?>() {

        private var context: Context? = null
        fun setContext(context: Context?) {
            this.context = context
        }

        /**
         * An exception not caught inside downloadFile, such as a failed network call or a missing
         * external cache directory hitting the !!, is logged here and becomes a null result, which
         * onPostExecute reports as a download failure.
         */
        override fun doInBackground(vararg params: String?): File? {
            return try {
                downloadFile(params)
            } catch (exception: Exception) {
                Log.e(TAG, exception.message ?: exception.toString())
                null
            }
        }

        override fun onProgressUpdate(vararg values: Int?) {
            updateProgress(values)
        }

        /**
         * A cancelled AsyncTask never reaches onPostExecute, so the progress dialog is closed and
         * the failure toast is shown here instead.
         */
        override fun onCancelled() {
            dismissProgressDialog()
            showDownloadFailure(context)
        }

        override fun onPostExecute(result: File?) {
            handleDownloadResult(result)
        }

        private fun downloadFile(params: Array<out String?>): File? {
            val client = OkHttpClient()
            // Downloads go to an apk folder under the app's external cache directory.
            val fileLoc = context!!.applicationContext.externalCacheDir!!.absolutePath + "/apk"
            val request = Request.Builder()
                .url(params[0] ?: "")
                .build()
            // execute blocks this background thread until the response headers arrive.
            val response: Response = client.newCall(request).execute()
            // A non-2xx status closes the response and yields null, which is then shown as a
            // failure.
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val apkDir = File(fileLoc)
            if (!apkDir.exists()) {
                apkDir.mkdirs()
            }
            val body = response.body
            if (body != null) {
                // An unknown or zero length becomes -2, so the check in the loop skips every
                // progress update and the bar does not move during the download.
                val length = when {
                    body.contentLength() > 0L -> body.contentLength()
                    else -> -2L
                }

                // 目标
                val apkFile = File(fileLoc, "sampleapp" + ".apk")
                // The earlier copy is removed up front, so no old APK stays at this path if this
                // run fails.
                if (apkFile.exists()) {
                    apkFile.delete()
                }

                // 临时文件
                val tempFile = File(fileLoc, System.currentTimeMillis().toString())
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                var randomAccessFile: RandomAccessFile? = null
                try {
                    inputStream = body.byteStream()
                    // Mode "rwd" writes each update to the file's content synchronously to the
                    // storage device.
                    randomAccessFile = RandomAccessFile(tempFile, "rwd")
                    randomAccessFile.seek(0)
                    var currentBytes = 0L
                    // Each read fills at most 16,392 bytes.
                    val readBuff = ByteArray(8 + 16 * 1024)
                    var currentLen: Int
                    var prevProgress = 0

                    // 写入数据
                    while (inputStream.read(readBuff).also { currentLen = it } != -1) {
                        randomAccessFile.write(readBuff, 0, currentLen)
                        currentBytes += currentLen.toLong()
                        // Progress is computed only while the received bytes stay within the
                        // declared length; bytes past it are still written but are not reported.
                        if (currentBytes > length) continue
                        // The percentage is truncated. For a 1,000,000-byte body, the first
                        // 16,392-byte read gives 1 (from 1.6392), and only increases are
                        // published, so there is at most one update per percent.
                        val progress = (currentBytes.toDouble() / length * 100).toInt()
                        if (progress > prevProgress && prevProgress <= 100) {
                            publishProgress(progress)
                            prevProgress = progress
                        }
                    }

                    // 复制到目标文件
                    randomAccessFile.seek(0)
                    outputStream = FileOutputStream(apkFile)
                    while (randomAccessFile.read(readBuff).also { currentLen = it } != -1) {
                        outputStream.write(readBuff, 0, currentLen)
                    }
                    outputStream.flush()
                    // Returning from the try block still runs finally, which closes the streams
                    // and deletes the temp file.
                    return apkFile
                } catch (exception: IOException) {
                    Log.e(TAG, exception.message!!)
                } finally {
                    // The temp file is deleted only if it was opened, and only after its handle is
                    // closed.
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close()
                            tempFile.delete()
                        } catch (exception: IOException) {
                            Log.e(TAG, exception.message!!)
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (exception: IOException) {
                            Log.e(TAG, exception.message!!)
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close()
                        } catch (exception: IOException) {
                            Log.e(TAG, exception.message!!)
                        }
                    }
                }
                // This line runs only when the try block did not return, that is, after an
                // IOException was logged; the bar is set to full and null is returned.
                publishProgress(100)
            }
            return null
        }

        /**
         * A missing or empty file counts as a failure; otherwise installation starts with the
         * task's context.
         */
        private fun handleDownloadResult(result: File?) {
            dismissProgressDialog()
            if (null == result || result.length() == 0L) {
                showDownloadFailure(context)
            } else {

                // 下载完成，调用手机系统程序安装下载的xx.apk
                installApk(context, result)
            }
        }

        private fun updateProgress(values: Array<out Int?>) {
            // A null progress value is shown as 0.
            progressDialog?.progress = values[0] ?: 0
        }

    }

    /**
     * In a forced update, declining finishes the hosting screen, so the context must be an
     * Activity or the cast throws.
     */
    private fun onCancelClicked(context: Context, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

        // 强制更新时取消更新直接退出
        if (forceUpdate) {
            (context as Activity).finish()
        }
    }

    /**
     * The prompt is dismissed first, then the permission check that leads to the download begins.
     */
    private fun onConfirmClicked(context: Context, dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        checkInstallPermission(context)
    }

    /**
     * 申请未知来源安装权限
     */
    private fun requestPermissions(context: Context, message: String, vararg permissions: String) {
        // While this flag is set, isBlockingUpdate returns false; the callbacks below clear it
        // before they download or show the prompt again.
        permissionRequesting = true
        XXPermissions.with(context)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The download starts only if every requested permission was granted.
                    if (all) {
                        permissionRequesting = false
                        downloadApk(context)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    System.out.println("XXPermissions onDenied never= " + never)
                    // When never is true, an explanation dialog offers to open the permission's
                    // settings page, and its result decides between downloading and showing the
                    // prompt again.
                    if (never) {
                        AlertDialog.Builder(context)
                            .setMessage(message)
                            .setPositiveButton(context.resources.getString(org.quaterel.lib_common.R.string.btn_confirm)) { dialog: DialogInterface?, which: Int ->
                                permissionRequesting = false
                                XXPermissions.startPermissionActivity(
                                    context as Activity,
                                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
                                    object : OnPermissionPageCallback {
                                        override fun onGranted() {
                                            println("XXPermissions onGranted downLoadApk ")
                                            permissionRequesting = false
                                            downloadApk(context)
                                        }

                                        override fun onDenied() {
                                            println("XXPermissions onDenied showVersionUpdateDialog ")
                                            permissionRequesting = false
                                            // In a forced update a refusal brings the update
                                            // prompt back, reusing the existing dialog instance,
                                            // so the user is returned to the update.
                                            if (forceUpdate) {
                                                showUpdateDialog(context)
                                            }
                                        }
                                    })
                            }
                            .setNegativeButton(context.resources.getString(org.quaterel.lib_common.R.string.btn_cancel)) { dialog: DialogInterface?, which: Int ->
                                permissionRequesting = false
                                if (forceUpdate) {
                                    showUpdateDialog(context)
                                }
                            }
                            .setCancelable(!forceUpdate)
                            .create()
                            .show()
                    } else {
                        println("XXPermissions onDenied never= " + never + "  showVersionUpdateDialog isForce：" + forceUpdate)
                        permissionRequesting = false
                        if (forceUpdate) {
                            showUpdateDialog(context)
                        }
                    }
                }
            })
    }

    interface VersionUpdateListener {
        fun onCheckSucceeded()
        fun onCheckFailed()
    }

    /**
     * 检查新版本
     */
    fun checkVersion(context: Context, listener: VersionUpdateListener? = null) {
        // The listener is told first, then the state is updated. Only success stores the version
        // data and shows the prompt; failure clears both flags but keeps any earlier versionInfo
        // and message.
        UpdateChecker.checkUpdate(context, { versionInfoNew ->
            if (listener != null) {
                listener.onCheckSucceeded()
            }
            hasNewVersion = true
            versionInfo = versionInfoNew
            // Only an is_force_update value of 1 marks the update as forced; any other value
            // leaves it optional.
            forceUpdate = (versionInfoNew.is_force_update == 1)
            updateMessage = versionInfoNew.update_message ?: ""
            showUpdateDialog(context)
        }, { _ ->
            if (listener != null) {
                listener.onCheckFailed()
            }
            hasNewVersion = false
            forceUpdate = false
        })
    }

    private fun showProgressDialog(context: Context) {
        // The dialog is built once and reused. dismissProgressDialog keeps the instance and only
        // dismissDialogs drops it. A max of 100 matches the percentages the task publishes.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.max = 100
            progressDialog!!.setCancelable(false)
            progressDialog!!.setProgressNumberFormat("")
            progressDialog!!.setMessage("正在下载...")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        }
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }


    /**
     * 下载安装包
     */
    private fun downloadApk(context: Context) {
        showProgressDialog(context)
        val downloadTask = DownloadTask()
        downloadTask.setContext(context)
        // A successful checkVersion must have set versionInfo, or the !! throws here on the
        // caller's thread.
        downloadTask.execute(versionInfo!!.download_url)
    }

    /**
     * 下载失败
     */
    private fun showDownloadFailure(context: Context?) {
        // A failed download clears hasNewVersion; the context must not be null.
        hasNewVersion = false
        showToastText(context!!, context.applicationContext.getString(org.quaterel.update.R.string.version_update_download_fail))
    }

    private fun installApk(context: Context?, file: File) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ApkInstaller.installWithFileProvider(context, "org.quaterel.mainbusiness.FileProvider", file)
        } else {
            ApkInstaller.installDirectly(context, file)
        }
    }

    private fun checkInstallPermission(context: Context) {
        // 判断系统版本是否在 Android 8.0 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 检查是否已允许安装未知来源应用
            val granted: Boolean = context.packageManager.canRequestPackageInstalls()

            if (granted) {
                downloadApk(context)
            } else {
                requestPermissions(
                    context,
                    context.getString(org.quaterel.update.R.string.apk_install_hint),
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                )
            }

        } else {
            // Android 8.0 以下无需申请安装权限，直接下载
            downloadApk(context)
        }
    }

    fun dismissDialogs() {
        // Dropping both dialog instances makes the next showUpdateDialog rebuild the prompt with
        // the current forceUpdate and message.
        hasNewVersion = false
        if (updateDialog != null) {
            updateDialog!!.dismiss()
            updateDialog = null
        }
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * 版本更新提示框
     */
    fun showUpdateDialog(context: Context) {
        // The cancelable flag, message and button handlers are set only when the dialog is first
        // built, so a later check with different values still shows the old settings until
        // dismissDialogs clears the instance.
        if (updateDialog == null) {
            updateDialog = UpdateDialog(context)
            updateDialog?.let {
                it.setCancelable(!forceUpdate)
                it.setMessageText(updateMessage)
                it.onPositiveButtonClicked { dialog, which ->
                    onConfirmClicked(context, dialog, which)
                }
                it.onNegativeButtonClicked  { dialog, which ->
                    onCancelClicked(context, dialog, which)
                }
            }
        }
        if (!updateDialog!!.isShowing) {
            // The prompt stays hidden while a download's progress dialog is visible.
            if (progressDialog == null || !progressDialog!!.isShowing) {
                updateDialog!!.show()
            }
        }
    }

    fun isBlockingUpdate(): Boolean {
        // Returns true for a forced update unless a permission request is in progress.
        return forceUpdate && !permissionRequesting
    }

    companion object {
        private const val TAG = "UpdateManager"
    }
}
