/*
 * Holds one on-screen text item: its source package, screen bounds, trimmed text, and the live
 * node only when that node is an EditText.
 */
package app.accessibility.nodes

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo

data class UiElement(val packageName: String, val rect: Rect, val text: String?, val editText: AccessibilityNodeInfo?) {
    override fun toString(): String {
        return "UiElements(packageName=$packageName, rect=$rect, text=$text, editText=$editText)"
    }
}
