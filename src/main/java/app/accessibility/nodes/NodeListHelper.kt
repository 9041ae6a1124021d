/*
 * Flattens an accessibility node tree into a list of UiElement entries by walking it breadth-first
 * from a copy of the given root. Each leaf that is not image-like, and each TextView, yields at
 * most one entry. Other nodes only add their children to the queue. Tab widgets and nodes with no
 * class name are skipped together with their subtrees, and the walk stops after 1000 counted
 * nodes.
 */
package app.accessibility.nodes

import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import java.util.LinkedList

class NodeListHelper {
    private val TAG = "NodeListHelper"

    companion object {
        /**
         * Created once on first access, under a lock; the constructor stays public, so other
         * instances can still be made.
         */
        private val INSTANCE: NodeListHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NodeListHelper() }
        fun getInstance(): NodeListHelper {
            return INSTANCE
        }
    }

    fun collectUiElements(accessibilityNodeInfo: AccessibilityNodeInfo?): ArrayList<UiElement> {
        if (accessibilityNodeInfo == null) return ArrayList<UiElement>()
        Log.d(TAG, "Starting node fetch")
        val root = AccessibilityNodeInfo.obtain(accessibilityNodeInfo)
        val list: ArrayList<UiElement> = ArrayList()
        val queue: LinkedList<AccessibilityNodeInfo?> = LinkedList<AccessibilityNodeInfo?>()
        queue.offer(root)
        var nodesCounter = 0
        while (queue.isEmpty().not()) {
            val node = queue.poll()
            // Skipped nodes, including null children, do not count toward the 1000 limit, and
            // their children are never queued.
            if (node == null || isTabWidget(node.className)) continue
            nodesCounter++
            if (nodesCounter > 1000) {
                break
            }
            // text is taken from non-image leaves and from every TextView
            if (node.childCount == 0 && !isImageNode(node) || node.className == "android.widget.TextView") {
                val nodeText = extractNodeText(node, 0)
                // Checked before trimming, so whitespace-only text passes and is stored as an
                // empty string.
                if (!TextUtils.isEmpty(nodeText)) {
                    val text: CharSequence = nodeText.trim()
                    val rect = Rect()
                    node.getBoundsInScreen(rect)
                    // Nodes without a package name are dropped, and only EditText nodes keep a
                    // reference to the live node.
                    if (node.packageName != null) {
                        list.add(
                            UiElement(
                                node.packageName.toString(),
                                rect,
                                text.toString(),
                                if (node.className == "android.widget.EditText") node else null
                            )
                        )
                    }
                }
            } else {
                var i = 0
                val count = node.childCount
                while (i < count) {
                    queue.offer(node.getChild(i))
                    i++
                }
            }
        }
        Log.d(TAG, "Ending node fetch")
        return list
    }

    /**
     * Always called with 0 from collectUiElements. A TextView therefore yields only its text,
     * empty when that is null, while any other node yields its text or, when that is null, its
     * content description.
     */
    private fun extractNodeText(node: AccessibilityNodeInfo, nodesCounter: Int): String {
        var nodeText = ""
        if (nodesCounter == 0 && node.className == "android.widget.TextView") {
            val charSequence = node.text
            if (charSequence != null) {
                nodeText = charSequence.toString()
            }
        } else if (node.text == null) {
            val charSequence2 = node.contentDescription
            if (charSequence2 != null) {
                nodeText = charSequence2.toString()
            }
        } else {
            nodeText = node.text.toString()
        }
        return nodeText
    }

    private fun isTabWidget(className: CharSequence?): Boolean {
        return className == null || className == "android.widget.TabWidget"
    }

    /**
     * A missing class name, image views, checkboxes, switches and one further listed class all
     * count as image-like, so such leaves produce no entry.
     */
    private fun isImageNode(node: AccessibilityNodeInfo): Boolean {
        return if (node.className == null) {
            true
        } else {
            val className = node.className
            if (!(className == "android.widget.ImageView" ||
                        className == "android.widget.Image" ||
                        className == "android.widget.ImageButton" ||
                        className == "android.widget.CheckBox" ||
                        className == "android.widget.Switch" ||
                        className == "com.tencent.mtt.browser.homepage.view.fastlink.g")
            ) false else true
        }
    }
}
