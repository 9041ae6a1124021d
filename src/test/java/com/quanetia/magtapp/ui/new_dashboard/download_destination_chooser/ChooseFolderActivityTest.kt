/*
 * Checks ChooseFolderActivity over Robolectric's external storage root. Tests that expect folders
 * to be listed grant WRITE_SETTINGS before building the screen. The two denied tests instead
 * report a denied WRITE_EXTERNAL_STORAGE through onRequestPermissionsResult with request code
 * 1001. Rows appear only after the list is measured and laid out, and opening a folder finishes
 * once the main looper is idled. The result comes back as the savedKey extra with RESULT_OK.
 */
package com.quanetia.magtapp.ui.new_dashboard.download_destination_chooser

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The download-folder chooser lists the storage root's folders; tapping one opens it, and Choose returns its path. */
@RunWith(RobolectricTestRunner::class)
class ChooseFolderActivityTest {

    @Test
    fun tappedFolderIsReturnedAsTheChoice() {
        // Granted before the screen is built, so the screen lists folders at setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val root = Environment.getExternalStorageDirectory()
        // The only folder this test creates in the root, expected at position 0.
        File(root, "Music").mkdirs()
        val screen = Robolectric.buildActivity(ChooseFolderActivity::class.java).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.foldersRecyclerView)
        // A RecyclerView creates no view holders until it is measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lets the screen finish opening the tapped folder on the main thread.
        ShadowLooper.idleMainLooper()
        // Choose returns the folder now open, not the root.
        screen.findViewById<Button>(R.id.chooseBtn).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The expected path is the root's absolute path, then the separator, then Music.
        assertEquals(root.absolutePath + File.separator + "Music", shadowOf(screen).resultIntent.getStringExtra("savedKey"))
    }

    // With the storage permission denied nothing is listed, and back still closes the chooser.
    @Test
    fun backClosesTheChooserWhenPermissionIsDenied() {
        val screen = Robolectric.buildActivity(ChooseFolderActivity::class.java).setup().get()
        // Reports the storage permission as denied.
        screen.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Back must still finish the screen after the denial.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    // A storage root that can't be listed shows an empty list.
    @Test
    fun unlistableStorageRootShowsAnEmptyList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        // The root now points at a folder that does not exist. File.listFiles returns null for it,
        // and the list must come out empty.
        ShadowEnvironment.setExternalStorageDirectory(File(Environment.getExternalStorageDirectory(), "missing").toPath())
        val screen = Robolectric.buildActivity(ChooseFolderActivity::class.java).setup().get()
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.foldersRecyclerView).adapter!!.itemCount)
    }

    // Opening a folder that can't be listed shows it empty.
    @Test
    fun unlistableFolderOpensEmpty() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val music = File(Environment.getExternalStorageDirectory(), "Music").apply { mkdirs() }
        val screen = Robolectric.buildActivity(ChooseFolderActivity::class.java).setup().get()
        // Deleted after the screen has already listed it, so row 0 still exists but its folder is
        // gone.
        music.delete()

        val list = screen.findViewById<RecyclerView>(R.id.foldersRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Tapping row 0 opens a folder that can no longer be listed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The list shows no entries after opening the missing folder.
        assertEquals(0, list.adapter!!.itemCount)
    }

    // With the storage permission denied, naming a folder that already exists keeps the chooser working.
    @Test
    fun namingAnExistingFolderWhenPermissionIsDeniedKeepsTheChooser() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Music").mkdirs()
        // No permission is granted in this test before the screen is built.
        val screen = Robolectric.buildActivity(ChooseFolderActivity::class.java).setup().get()
        screen.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Enters the name of a folder that already exists in the root.
        screen.onFolderNameEntered("Music")
        ShadowLooper.idleMainLooper()
        screen.findViewById<Button>(R.id.chooseBtn).performClick()
        // The result is the root's own path, so the chooser stayed on the root after the name was
        // entered.
        assertEquals(root.absolutePath, shadowOf(screen).resultIntent.getStringExtra("savedKey"))
    }
}
