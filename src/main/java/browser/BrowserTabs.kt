/*
 * Keeps an ordered list of tabs and a selected one, and mirrors each selection into LiveData so
 * that observers follow the shown tab.
 */
package browser

import androidx.lifecycle.MutableLiveData
import app.webview.callbacks.WebTabFragment

/**
 * The browser's open tabs, in the order they were opened, and the one on screen. The dashboard's
 * tab pieces read the shown tab with [current] and show one with [select]; each selection (also
 * of the tab already shown, after it changed) is published to [currentTab].
 */
class BrowserTabs {

    private val tabs = arrayListOf<WebTabFragment>()
    private var selected: WebTabFragment? = null

    val currentTab = MutableLiveData<WebTabFragment?>()

    fun current(): WebTabFragment? = selected

    /**
     * Shows [tab] (added to the list when it is not in it yet); null shows no tab.
     */
    fun select(tab: WebTabFragment?) {
        // The contains check keeps a tab from being listed twice when it is selected again.
        if (tab != null && !tabs.contains(tab)) tabs.add(tab)
        selected = tab
        // The value is set even when the tab is unchanged, so observers are notified again.
        // setValue needs the main thread.
        currentTab.value = tab
    }

    /**
     * Takes [tab] out of the list; when it was the shown one, the last opened tab left is shown.
     */
    fun remove(tab: WebTabFragment) {
        tabs.remove(tab)
        // When the shown tab is removed, the most recently added remaining tab is shown, or null
        // when none are left. Removing any other tab leaves the selection as it is.
        if (selected == tab) select(tabs.lastOrNull())
    }

    /**
     * Returns the internal list itself, typed as read-only, so callers see later changes.
     */
    fun tabs(): List<WebTabFragment> = tabs
}
