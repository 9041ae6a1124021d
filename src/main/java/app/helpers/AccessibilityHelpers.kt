/*
 * Reads the setting once and walks its entries until one names this service.
 */
package app.helpers

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.text.TextUtils

/**
 * Whether the given accessibility service of this app is switched on in the system settings.
 * The secure setting lists the enabled services as flattened component names separated by ':'.
 */
fun isAccessibilityServiceActive(context: Context, serviceClass: Class<*>): Boolean {
    val expected = ComponentName(context, serviceClass)
    // A missing setting counts as off.
    val enabled = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    ) ?: return false
    val splitter = TextUtils.SimpleStringSplitter(':')
    splitter.setString(enabled)
    while (splitter.hasNext()) {
        // ComponentName equality compares package and class, and unflattenFromString expands the
        // short "pkg/.Name" form, so either spelling of the entry matches. An unreadable entry
        // gives null and never matches.
        if (ComponentName.unflattenFromString(splitter.next()) == expected) return true
    }
    return false
}
