/*
 * Checks that AutoStartHelper reports and opens the brand's auto-start settings screen only when
 * the device brand matches and that screen's activity can be resolved. Each test sets the brand
 * through ShadowBuild, then asks the shared AutoStartHelper.instance through isNeeded and open.
 */
package autostart

import android.content.ComponentName
import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AutoStartHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun xiaomiWithTheSecurityCenterInstalledOpensItsAutoStartScreen() {
        ShadowBuild.setBrand("Xiaomi")
        val screen = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        // With the brand set but the component not yet known to the package manager, isNeeded
        // stays false, so the check depends on the installed activity and not on the brand alone.
        assertFalse(AutoStartHelper.instance.isNeeded(app))

        // Registering the component makes it resolvable; open then returns true and starts exactly
        // that component, which nextStartedActivity reads back.
        shadowOf(app.packageManager).addActivityIfNotPresent(screen)

        assertTrue(AutoStartHelper.instance.isNeeded(app))
        assertTrue(AutoStartHelper.instance.open(app))
        assertEquals(screen, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun aBrandWithoutAnAutoStartScreenNeedsNothingAndOpensNothing() {
        // For a brand with no known screen, open returns false and starts nothing, so
        // nextStartedActivity is null.
        ShadowBuild.setBrand("google")

        assertFalse(AutoStartHelper.instance.isNeeded(app))
        assertFalse(AutoStartHelper.instance.open(app))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
