/*
 * Opens VideoActivity on a lecture whose course c1 is stored unsaved, and waits for the titleText
 * label to read Save Course. A click on the label must mark the course saved in the database, seen
 * as a saved-course count of one. The label must then flip to UnSave Course, with the screen still
 * open.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.video

import android.content.Intent
import android.widget.TextView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** The lecture screen shows its stored course's save label; tapping it saves the course. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSaveLabelSavesTheLecturesCourse() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        // Course id c1 in the Video links it to the stored course whose save state the label
        // shows.
        val video = Video("v1", 1, "Limits", "t", "First lecture", "c1", "u", 300)
        runBlocking {
            db.courseDao().insertCourses(listOf(Course("c1", "Calculus", "", "", "", "", "", "Maths", "m", "", "", "")))
            db.videoDao().addVideosToDb(listOf(video))
        }
        val intent = Intent(app, VideoActivity::class.java).putExtra("arg_video_object", video)
        val screen = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val label = screen.findViewById<TextView>(R.id.titleText)
        awaitMain { label.text.toString() == "Save Course" }

        label.performClick()

        // getSavedCourseCount is a suspend call, so runBlocking reads it again each time the
        // condition is checked.
        awaitMain { runBlocking { db.courseDao().getSavedCourseCount() } == 1 }
        awaitMain { label.text.toString() == "UnSave Course" }
        // Saving must leave the lecture screen open.
        assertEquals(false, screen.isFinishing)
    }
}
