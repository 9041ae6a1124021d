/*
 * Checks that TranslateAllAccessibilityService gathers the texts of the active window's nodes into
 * the list returned by getScreenElements when a window-content-changed event arrives. Destroying
 * the service must empty that list. The root node is one text view set through the service's
 * shadow.
 */
package com.quanetia.magtapp.internal.services.translateall

import android.graphics.Rect
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateAllAccessibilityServiceTest {

    // A change of the window's content makes the service read the texts on screen, which the
    // floating translate button then offers; the service going away forgets them.
    @Test
    fun aContentChangeReadsTheTextsOnScreen() {
        val controller = Robolectric.buildService(TranslateAllAccessibilityService::class.java).create()
        val service = controller.get()
        // One text node with no children serves as the whole window, so exactly one element is
        // expected.
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            className = "android.widget.TextView"
            text = "Good morning"
            packageName = "com.example.reader"
            setBoundsInScreen(Rect(0, 0, 200, 40))
        })

        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED))

        assertEquals(listOf("Good morning"), TranslateAllAccessibilityService.getScreenElements().map { it.text.toString() })
        controller.destroy()
        // The list is read through the class rather than the instance, so this check shows destroy
        // clears it and a later test cannot see texts left from this one.
        assertTrue(TranslateAllAccessibilityService.getScreenElements().isEmpty())
    }
}
