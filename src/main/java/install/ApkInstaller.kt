package install

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded APK to the system package installer.
 */
object ApkInstaller {
    private const val APK_TYPE = "application/vnd.android.package-archive"

    /** Android 7+: the file is shared through the FileProvider with a read grant. */
    fun installWithFileProvider(context: Context?, authority: String, file: File) {
        context ?: return
        val uri = FileProvider.getUriForFile(context, authority, file)
        start(context, Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, APK_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Before Android 7 the installer reads the file path directly. */
    fun installDirectly(context: Context?, file: File) {
        context ?: return
        start(context, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), APK_TYPE))
    }

    private fun start(context: Context, intent: Intent) {
        // The context may be the application's, so the installer opens in a new task.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
