package util

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushMessage

/**
 * Receives the results of JPush alias, tag and mobile-number operations. The app starts none of
 * its own, so the results are only logged.
 */
object TagAliasOperatorHelper {
    private const val TAG = "TagAliasOperator"

    @JvmStatic
    fun getInstance(): TagAliasOperatorHelper = this

    fun onAliasOperatorResult(context: Context, message: JPushMessage) = log("alias", message)

    fun onCheckTagOperatorResult(context: Context, message: JPushMessage) = log("check tag", message)

    fun onMobileNumberOperatorResult(context: Context, message: JPushMessage) = log("mobile number", message)

    fun onTagOperatorResult(context: Context, message: JPushMessage) = log("tag", message)

    private fun log(operation: String, message: JPushMessage) {
        Log.i(TAG, "$operation operation result: $message")
    }
}
