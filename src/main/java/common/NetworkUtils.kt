package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /** 0 when there is no connection, 1 on wifi, 2 on any other (mobile) connection. */
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) 1 else 2
    }
}
