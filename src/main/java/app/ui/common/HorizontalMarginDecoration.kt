/*
 * Gives every RecyclerView item the same left and right inset, read once from a dimension
 * resource. Neighbouring items end up twice that value apart, and top and bottom offsets stay
 * zero.
 */
package app.ui.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginDecoration(context: Context, @DimenRes spacingDp: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * getDimension returns pixels already scaled for the screen; toInt drops the fraction, so 10.5
     * px becomes 10.
     */
    private val spacing =
        context.resources.getDimension(spacingDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacing
        outRect.right = spacing
    }
}
