package com.quanetia.magtapp.internal.services.translateall

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import app.accessibility.nodes.NodeListHelper
import app.accessibility.nodes.UiElement

/**
 * The accessibility service behind Translate All. While the user has it switched on in the
 * system settings it reads the text shown on screen (NodeListHelper) each time a window's
 * content changes, so the floating translate button can offer it.
 */
class TranslateAllAccessibilityService : AccessibilityService() {

    companion object {
        @Volatile
        private var running = false

        @Volatile
        private var screenElements: List<UiElement> = emptyList()

        /** True between the system connecting the service and unbinding or destroying it. */
        fun isRunning(): Boolean = running

        /** The text elements read from the active window on the latest content change. */
        fun getScreenElements(): List<UiElement> = screenElements
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        running = true
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) return
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
            event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
        ) {
            screenElements = NodeListHelper.getInstance().collectUiElements(rootInActiveWindow)
        }
    }

    override fun onInterrupt() {}

    override fun onUnbind(intent: android.content.Intent?): Boolean {
        running = false
        screenElements = emptyList()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        running = false
        screenElements = emptyList()
        super.onDestroy()
    }
}
