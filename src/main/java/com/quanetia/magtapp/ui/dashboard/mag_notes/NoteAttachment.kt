/*
 * Displays a note's image attachment in a zoomable view under a toolbar with a back button.
 * onCreateView inflates the layout. onViewCreated then reads the file path from the arguments,
 * loads it with Glide and wires up the toolbar. Both the back button and a missing file route
 * through onBackPressed, which calls navigateUp on this fragment.
 */
package com.quanetia.magtapp.ui.dashboard.mag_notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.views.ZoomableImageView
import helpers.navigateUp
import java.io.File

class NoteAttachment : Fragment() {

    private var filePath: String? = null

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the "filePath" and "id" keys must be present. If either is missing, or there are no
        // arguments, the view stays as inflated, with no image, back handler or title.
        if (arguments == null || !arguments!!.containsKey("filePath") || !arguments!!.containsKey(
                "id"
            )
        ) {
            // Do Nothing
            return
        } else {
            // Display Image
            filePath = arguments!!.getString("filePath")
            arguments!!.getInt("id")

            // If the file doesn't exist, go back
            if (!File(filePath).exists()) {
                onBackPressed()
            }

            // Display the image
            Glide.with(context!!).load(filePath).into(view.findViewById<ZoomableImageView>(R.id.attachmentImage))

            // Initialize views

            // ImageButton : Back
            view.findViewById<ImageView>(R.id.backButton).setOnClickListener(::onBackClick)

            // TextView: Title
            view.findViewById<TextView>(R.id.toolbarTitle).text = activity?.resources?.getString(R.string.attachment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_note_attachment, container, false);
    }

    /**
     * Always returns true after navigateUp, so any caller reading the result sees the press as
     * handled.
     */
    fun onBackPressed(): Boolean {
        navigateUp(this)

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
