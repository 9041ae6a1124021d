/*
 * Checks that ThemeManager.applyTheme sets AppCompatDelegate's process-wide default night mode
 * from a theme name.
 */
package app.util3

import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {

    @Test
    fun themeNameSetsNightModeAndUnknownNameKeepsIt() {
        ThemeManager.applyTheme("dark")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Sepia is applied right after dark, so MODE_NIGHT_YES here shows that an unmatched name
        // keeps the mode the previous call set.
        ThemeManager.applyTheme("sepia")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        ThemeManager.applyTheme("light")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
