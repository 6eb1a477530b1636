/*
 * Clears stored user preferences and opens LoginActivity with auto-login turned off;
 * LoginNavigator.startLogin forwards to the Context extension.
 */
package app.crop

import android.content.Context
import android.content.Intent
import userstore.UserPreferences
import org.quaterel.mainbusiness.ui.activity.LoginActivity

/**
 * 启动登录页面
 */
fun Context.startLogin() {
    UserPreferences.clear()
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("needAutoLogin", false)
    // 清空原有任务栈，在新任务中打开登录页
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
    // flags are needed.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

object LoginNavigator {
    fun startLogin(context: Context) = context.startLogin()
}
