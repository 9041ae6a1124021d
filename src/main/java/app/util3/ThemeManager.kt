/*
 * Maps a stored theme name to AppCompat's app-wide night mode; matching is exact and
 * case-sensitive, and names other than the four listed leave the current mode unchanged.
 */
package app.util3

import androidx.appcompat.app.AppCompatDelegate

object ThemeManager {

    fun applyTheme(theme: String) {
        when (theme) {
            "default" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "battery" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
        }
    }
}
