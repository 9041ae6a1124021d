/*
 * Shows a centred radio list of seven playback speeds from 0.5 to 2.0, pre-checking the one stored
 * under player_playback_speed in AppPreferences. Tapping a speed closes the dialog, reports the
 * speed to the Listener as a Double and then saves it as a Float under the same key, so the next
 * show pre-checks it. The singleton keeps the last created dialog in a field, so the public
 * dismiss can close it from the handlers or from outside callers.
 */
package app.docs.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import com.quanetia.magtapp.R
import app.helpers.ContextUtils
import app.util3.AppPreferences

object PlaybackSpeedDialog {

    interface Listener {
        fun onSpeedSelected(speed: Double)
    }

    private var dialog: AlertDialog? = null

    /**
     * Public so callers can close the speed picker; it does nothing while no dialog has been
     * created.
     */
    fun dismiss() = dialog?.dismiss()

    fun show(
        context: Context,
        listener: Listener,
    ) {
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_select_video_playback_speed, null)

        // load previous selected speed
        val selectedSpeed = AppPreferences.getFloat(
            "player_playback_speed",
            1f,
            context,
        )

        // Exact float comparison works because every listed value is exactly representable in
        // binary. A missing key yields the 1f default, which checks the 1.00 button, and a stored
        // value outside the list leaves every button unchecked.
        if (selectedSpeed == 0.50f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed050).isChecked = true
        } else if (selectedSpeed == 0.75f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed075).isChecked = true
        } else if (selectedSpeed == 1.00f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed100).isChecked = true
        } else if (selectedSpeed == 1.25f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed125).isChecked = true
        } else if (selectedSpeed == 1.50f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed150).isChecked = true
        } else if (selectedSpeed == 1.75f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed175).isChecked = true
        } else if (selectedSpeed == 2.0f) {
            dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed200).isChecked = true
        }

        // listeners
        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed050).setOnClickListener {
            // Every handler follows the same order of dismiss, notify, then persist, so the new
            // speed has not yet been saved when onSpeedSelected runs.
            dismiss()
            listener.onSpeedSelected(0.5)
            AppPreferences.setFloat(
                "player_playback_speed",
                0.50f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed075).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(0.75)
            AppPreferences.setFloat(
                "player_playback_speed",
                0.75f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed100).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(1.0)
            AppPreferences.setFloat(
                "player_playback_speed",
                1.00f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed125).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(1.25)
            AppPreferences.setFloat(
                "player_playback_speed",
                1.25f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed150).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(1.5)
            AppPreferences.setFloat(
                "player_playback_speed",
                1.5f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed175).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(1.75)
            AppPreferences.setFloat(
                "player_playback_speed",
                1.75f,
                context,
            )
        }

        dialogView.findViewById<AppCompatRadioButton>(R.id.rbSpeed200).setOnClickListener {
            dismiss()
            listener.onSpeedSelected(2.0)
            AppPreferences.setFloat(
                "player_playback_speed",
                2.0f,
                context,
            )
        }

        builder.setView(dialogView)

        builder.setCancelable(true)

        val dialog = builder.create()
        this.dialog = dialog

        val window = dialog.window
        // The InsetDrawable pads the transparent background by 100 px on the left and right and 5
        // px on the top and bottom, keeping the wrap-content dialog clear of the screen edges.
        window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 100, 5, 100, 5))

        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.attributes?.gravity = Gravity.CENTER

        // Reassigning goes through Window.setAttributes, so the wrap-content size and centre
        // gravity take effect.
        window?.attributes = window?.attributes

        dialog.show()
    }

}
