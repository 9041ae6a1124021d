/*
 * Declares the contract for per-user settings: identity, tokens, session, locale, theme and
 * category. Properties declared val are read-only through this interface; saveUser and
 * getPreferenceValue cover whole-user storage and key lookups.
 */
package app.ixnora

import android.content.Context
import com.quanetia.magtapp.data.db.entity.User

interface GenericDataProvider {

    val userEmail: String

    var userId: String

    var userPhone: String

    val userName: String

    var country: String

    fun setLocale(locale: String, context: Context)

    val language: String

    var fcmToken: String

    var user: String

    var accessToken: String

    var refreshToken: String

    fun saveUser(user: User)

    fun setDeviceId(deviceId: String)

    var theme: String

    var category: String

    fun getPreferenceValue(key: String): String

    val lastSyncTime: String

    var sessionId: String
}
