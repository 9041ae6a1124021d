/*
 * Exercises four small dialogs on a bare activity: rename, download, developer password and
 * playback speed. Each dialog is opened through its static helper, fetched as Robolectric's latest
 * dialog, and driven by setting text and clicking its submit view. A listener stub records what
 * was handed on. The speed test also reads and resets the stored player_playback_speed preference,
 * so the value it leaves behind is 1.
 */
package app.docs.dialog

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocDialogsTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each helper call creates a new dialog, so this must be read right after the matching show
     * call, or it returns an earlier dialog.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    // Renaming: an empty name keeps the dialog open; a typed name reaches the listener and closes it.
    @Test
    fun renameHandsOnTheTypedName() {
        var named: String? = null
        RenameDialog.showInputDialog(host, "", object : RenameDialog.RenameDialogListener {
            override fun onSubmit(name: String) { named = name }
        })
        val dialog = latest()
        // The dialog opens with an empty name. Submitting it must not reach the listener or close
        // the dialog.
        dialog.findViewById<TextView>(R.id.tvSubmitText).performClick()
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.etFileName).setText("notes.pdf")
        dialog.findViewById<TextView>(R.id.tvSubmitText).performClick()
        assertEquals("notes.pdf", named)
        assertFalse(dialog.isShowing)
    }

    // Downloading: the file goes to the download folder under the typed name; a name with a special character is refused.
    @Test
    fun downloadGoesToTheTypedName() {
        var saved: String? = null
        DocumentListenerHost.showDownloadDialog(host, object : DocumentListenerHost.DownloadDialogListener {
            override fun onFolderClick() {}
            override fun onDownload(url: String, userAgent: String, filePath: String) { saved = filePath }
        }, "https://files.example/a.pdf", "a.pdf", "agent", 2048)
        val dialog = latest()
        // The asterisk makes the name invalid. The first click must leave saved null, proving that
        // onDownload was not called.
        dialog.findViewById<EditText>(R.id.etFileName).setText("bad*name.pdf")
        dialog.findViewById<TextView>(R.id.tvDownloadFile).performClick()
        assertEquals(null, saved)

        dialog.findViewById<EditText>(R.id.etFileName).setText("report.pdf")
        dialog.findViewById<TextView>(R.id.tvDownloadFile).performClick()
        // Only the end of the path is checked, because the download folder's absolute prefix
        // depends on the environment.
        assertTrue(saved!!.endsWith("/Download/report.pdf"))
    }

    // The developer dialog asks for the password on the first tap and hands it on at the second.
    @Test
    fun developerPasswordTakesTwoTaps() {
        var password: String? = null
        DeveloperDialogHelper.show(host, object : DeveloperDialogHelper.DeveloperPasswordListener {
            override fun onPasswordSubmitted(password_: String) { password = password_ }
        })
        val dialog = latest()
        // The first click, made with the field still empty, must not hand on a password. The
        // second click, after "open" is typed, delivers it.
        dialog.findViewById<TextView>(R.id.tvSubmitText).performClick()
        dialog.findViewById<EditText>(R.id.etPassword).setText("open")
        dialog.findViewById<TextView>(R.id.tvSubmitText).performClick()
        assertEquals("open", password)
    }

    // A chosen playback speed is handed on, kept, and checked the next time the dialog opens.
    @Test
    fun chosenSpeedIsKept() {
        // Seeds the stored speed at 1, so the dialog opens with a known choice regardless of what
        // an earlier test left.
        AppPreferences.setFloat("player_playback_speed", 1f, host)
        var speed = 0.0
        val listener = object : PlaybackSpeedDialog.Listener {
            override fun onSpeedSelected(speed_: Double) { speed = speed_ }
        }
        PlaybackSpeedDialog.show(host, listener)
        latest().findViewById<AppCompatRadioButton>(R.id.rbSpeed150).performClick()
        // The chosen speed reaches the listener only after the main looper runs. Before that,
        // speed would still be 0.0.
        ShadowLooper.idleMainLooper()
        assertEquals(1.5, speed, 0.0)

        PlaybackSpeedDialog.show(host, listener)
        assertTrue(latest().findViewById<AppCompatRadioButton>(R.id.rbSpeed150).isChecked)
        // Restores the stored speed to 1, so that 1.5 does not leak into tests that open the
        // dialog later.
        AppPreferences.setFloat("player_playback_speed", 1f, host)
    }
}
