/*
 * Click handler that only casts its anchor to TextView and performs no action.
 */
package app.shortvideo.player

import android.view.View
import android.widget.TextView

class PlaceholderClickListener(
    private val anchor: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as TextView)
        // No action on click
    }

}
