/*
 * Checks the device folder screen against a Robolectric file system. The test adds one external
 * storage dir and creates only its Download folder, then starts the activity. It lays out the list
 * by hand so view holders exist, clicks the second row and reads the intent that click started.
 * The expected extras show how a folder row hands its path and display name to the file list
 * screen.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoFileListNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.storage.StorageUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DalreVoFolderViewActivityTest {

    @Test
    fun theDeviceFoldersThatExistAreListedAndOneOpensItsFiles() {
        // Robolectric reports no external dirs until one is added, and without one the storage
        // lookup below has no root to index.
        ShadowEnvironment.addExternalDir("sd0")
        // the storage root as the app finds it
        val root = StorageUtils.getExternalStorageDirs(RuntimeEnvironment.getApplication())[0]
        // The folder is created before the activity is built, so it is already on disk when the
        // screen lists the folders that exist.
        val downloads = File(root, Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val activity = Robolectric.buildActivity(DalreVoFolderViewActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
        // A RecyclerView creates no view holders until it is measured and laid out, and without
        // this findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // the storage root and its Download folder; Documents, WhatsApp ... do not exist here
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the Download folder, which follows the storage root at position 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val files = shadowOf(activity).nextStartedActivity
        assertEquals(DalreVoFileListNewActivity::class.java.name, files.component!!.className)
        assertEquals("folder", files.getStringExtra("data_type"))
        // doc_type carries the absolute folder path, not a type name, while folder_name is the
        // label Downloads rather than the directory name.
        assertEquals(downloads.path, files.getStringExtra("doc_type"))
        assertEquals("Downloads", files.getStringExtra("folder_name"))
    }
}
