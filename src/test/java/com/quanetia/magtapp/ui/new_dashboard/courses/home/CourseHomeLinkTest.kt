/*
 * Hands DeepLinkRouter a link carrying magtapp_video_course=1, with a plain AppCompatActivity as
 * host, and expects the host's next started activity to be the course home. No backend or database
 * is set up, so the route is decided from the link alone.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import androidx.appcompat.app.AppCompatActivity
import app.util3.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video-course link opens the course home. */
@RunWith(RobolectricTestRunner::class)
class CourseHomeLinkTest {

    @Test
    fun theCourseLinkOpensTheCourseHome() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?magtapp_video_course=1", host)
        assertEquals(CourseHomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
