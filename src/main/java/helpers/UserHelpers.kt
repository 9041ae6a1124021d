/*
 * Both forms delegate to AppPreferences; the JvmName one gives Java callers a plain static name.
 */
package helpers

import android.content.Context
import app.util3.AppPreferences

fun Context.isGuestUser(): Boolean = AppPreferences.isGuestUser(this)

@JvmName("isGuestUserIn")
fun isGuestUser(context: Context): Boolean = AppPreferences.isGuestUser(context)
