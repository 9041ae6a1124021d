/*
 * Tests NodeListHelper.collectUiElements on a hand-built accessibility tree: a root with four
 * children of different widget classes. The assertions show which nodes become elements, how their
 * text is trimmed, and that edit fields keep a reference to their node.
 */
package app.accessibility.nodes

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NodeListHelperTest {

    /**
     * Every node gets the same package name and non-empty screen bounds, so only class, text and
     * description differ between them.
     */
    private fun node(className: String, text: String? = null, description: String? = null) =
        AccessibilityNodeInfo.obtain().apply {
            this.className = className
            this.text = text
            this.contentDescription = description
            packageName = "com.example.reader"
            setBoundsInScreen(Rect(0, 0, 100, 40))
        }

    @Test
    fun collectsTheTextsOfLeavesAndKeepsEditFields() {
        val root = node("android.widget.FrameLayout")
        val title = node("android.widget.TextView", text = "  Hello  ")
        val logo = node("android.widget.ImageView", description = "logo")
        val field = node("android.widget.EditText", text = "typed")
        val tabs = node("android.widget.TabWidget", text = "Tab")
        listOf(title, logo, field, tabs).forEach { shadowOf(root).addChild(it) }

        val elements = NodeListHelper.getInstance().collectUiElements(root)

        // The text view's padded text comes back trimmed. The image's description and the tab
        // widget's text produce no element, and the elements follow the order of the children.
        assertEquals(listOf("Hello", "typed"), elements.map { it.text })
        assertNull(elements[0].editText)
        assertEquals("typed", elements[1].editText!!.text.toString())
        assertEquals("com.example.reader", elements[0].packageName)
        // A null root gives an empty list instead of failing.
        assertTrue(NodeListHelper.getInstance().collectUiElements(null).isEmpty())
    }
}
