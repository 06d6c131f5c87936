/*
 * Logged in means a non-empty mobile number is stored in AppPrefs.
 */
package app.backup

import app.core.AppPrefs

/**
 * 已登录：保存了手机号
 */
object LoginStatus {
    val isLoggedIn: Boolean
        get() = AppPrefs.INSTANCE.mobile.isNotEmpty()
}
