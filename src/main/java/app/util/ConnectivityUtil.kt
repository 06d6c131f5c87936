/*
 * Returns true only when an active network exists and reports itself connected; no active network
 * gives false.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络是否连接
 */
object ConnectivityUtil {
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
