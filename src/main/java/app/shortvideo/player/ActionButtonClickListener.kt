package app.shortvideo.player

import android.view.View
import com.google.android.material.button.MaterialButton

class ActionButtonClickListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as MaterialButton)
        // Anchor must be a MaterialButton; the click calls openActionLink.
        fragment.openActionLink()
    }

}
