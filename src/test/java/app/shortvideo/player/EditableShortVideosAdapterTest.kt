/*
 * Checks that EditableShortVideosAdapter, which backs ViewPager2 pages with fragments, keeps the
 * existing page fragments when an item is put in front. The pager is hosted under an empty
 * fragment's child fragment manager. pageAt finds the fragment shown at a position. After an
 * uploading video is prepended, the old first page must be at position 1, and position 0 must hold
 * a new fragment.
 */
package app.shortvideo.player

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.network.awaitMain
import app.network.startBackend
import app.video.viewmodel.VideoViewModel
import app.video.viewmodel.VideoViewModelFactory
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The user's editable video pages: a new upload put in front gets a page of its own. */
@RunWith(RobolectricTestRunner::class)
class EditableShortVideosAdapterTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    // A video whose page is already made keeps that page when an upload is put before it.
    @Test
    fun aPrependedUploadGetsItsOwnPageAndTheVideosKeepTheirs() {
        // A fresh database and the local backend's URL give the pages their own isolated data.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS) // the app sets up its video cache 600 ms after start
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the pages read the screen's video list, which the screen makes first
        ViewModelProviders.of(activity, (app as KodeinAware).kodein.direct.instance<VideoViewModelFactory>()).get(VideoViewModel::class.java)
        // An empty fragment is the adapter's host, so the pages appear in its
        // childFragmentManager, where pageAt searches.
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "pages").commitNow()
        fun video(id: String?) = VideoShortsItem(id = id, onHold = false, isUserVerified = false)
        val adapter = EditableShortVideosAdapter(host, mutableListOf(video("v1"), video("v2")), "from_all_page_fragment", false, null)
        // Making the pager the content view attaches it, so it can lay out and create page
        // holders.
        val pager = ViewPager2(activity).also { it.adapter = adapter }
        activity.setContentView(pager)
        // Jumps to the position, then idles the looper 100 ms per retry until some child
        // fragment's view sits directly inside that position's holder view, and returns that
        // fragment.
        fun pageAt(position: Int): Fragment {
            pager.setCurrentItem(position, false)
            lateinit var page: Fragment
            awaitMain {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
                host.childFragmentManager.fragments.firstOrNull { holder != null && it.view?.parent === holder.itemView }
                    ?.also { page = it } != null
            }
            return page
        }
        val first = pageAt(0)

        // A null id with isUploadingVideo set marks the new front item as an upload in progress.
        adapter.prependItem(video(null).apply { isUploadingVideo = true })

        // Same object: the first page's fragment must now be found at position 1.
        assertSame(first, pageAt(1))
        // Position 0 must hold a different fragment made for the upload.
        assertNotSame(first, pageAt(0))
    }
}
