/*
 * Declares a chainable contract for adding child views and setting view state flags, where every
 * method returns a ViewBuilder.
 */
package layout

import android.view.View

interface ViewBuilder {
    fun addView(view: View): ViewBuilder
    fun setFocusable(value: Boolean): ViewBuilder
    fun setClickable(value: Boolean): ViewBuilder
    fun setSelected(value: Boolean): ViewBuilder
    fun setActivated(value: Boolean): ViewBuilder
    fun setChecked(value: Boolean): ViewBuilder
    fun setPressed(value: Boolean): ViewBuilder
    fun setLongClickable(value: Boolean): ViewBuilder
}
