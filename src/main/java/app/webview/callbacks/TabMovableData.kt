/*
 * Groups a tab with an index and a ListAction into one value.
 */
package app.webview.callbacks

import com.quanetia.magtapp.ui.new_dashboard.main.ListAction

data class TabMovableData(
    val tab: WebTabFragment,
    val index: Int,
    val action: ListAction
)
