/*
 * Binds WatchVideoCourseViewModel to a binding built by hand over the course player layout, then
 * reads the title and subtitle text views. The repositories are inert stubs, and the use cases
 * share services aimed at a loopback address, so only the model decides what the views show. Each
 * test builds a fresh model and binding and opens a video. It then drains the main looper and
 * forces pending bindings before reading the text.
 */
package app.video.playlist

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.VideoPlayerBinding10
import app.network.Services
import app.network.StoredSettings
import app.usecase.CheckPurchaseUseCase
import app.usecase.VerifyPurchaseUseCase
import app.usecase.WatchHistoryUseCase
import app.videowatch.WatchVideoCourseHistoryRepository
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.WatchDurationResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideoInfo
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import videocourse.repository.VideoCourseRepository

/** The course player's title and description follow the video its model opens. */
@RunWith(RobolectricTestRunner::class)
class CoursePlayerBindingTest {

    /**
     * Stub repository. Every LiveData it returns stays empty and saveVideo always succeeds, so no
     * course list or error code reaches the model from here.
     */
    private val videos = object : VideoCourseRepository {
        override fun setScope(scope: CoroutineScope) {}
        override fun setLoader(loader: MutableLiveData<Boolean>) {}
        override fun getErrorCode(): LiveData<Int> = MutableLiveData()
        override fun createPurchase(course_id: String): LiveData<CreatePurchaseVideo> = MutableLiveData()
        override suspend fun saveVideo(course_id: String, video_id: String) = Result.success(true)
        override fun getVideos(course_id: String): LiveData<List<MagTappVideo>> = MutableLiveData()
        override suspend fun insertRazorpayPurchaseId(pay: DalreVoBookPurchasedRazorPay) {}
    }

    /**
     * History stub whose report always fails, so a watch-duration upload never succeeds in these
     * tests.
     */
    private val history = object : WatchVideoCourseHistoryRepository {
        override fun setWorkerScope(vidoeCourseCoroutineScopeWorker: CoroutineScope) {}
        override fun setLoader(loader: MutableLiveData<Boolean>) {}
        override suspend fun watchVideoHistory(duration: String, video: String): Result<WatchDurationResponse> =
            Result.failure(Exception("not sent"))
    }

    /**
     * The info's third and fourth strings, Lesson one and Nouns and verbs, are what the binding is
     * expected to show as title and subtitle.
     */
    private val video = MagTappVideo(
        "", "v1", MagTappVideoInfo("", "1", "Lesson one", "Nouns and verbs", "v1", "", "", ""),
        "", 0, "https://videos.example/v1.mp4", ""
    )

    private fun player(): Pair<WatchVideoCourseViewModel, VideoPlayerBinding10> {
        val context = RuntimeEnvironment.getApplication()
        // Services get a loopback base URL, so VerifyPurchaseUseCase, CheckPurchaseUseCase and
        // WatchHistoryUseCase all share a tapp that reaches no remote server.
        val tapp = Services(context, StoredSettings("http://127.0.0.1:9/")).tapp
        val model = WatchVideoCourseViewModel(
            videos, VerifyPurchaseUseCase(tapp), history, CheckPurchaseUseCase(tapp),
            WatchHistoryUseCase(MyLibraryDataSource(tapp))
        )
        // ContextThemeWrapper supplies the app theme, so themed attributes in the layout resolve
        // when it is inflated from the application context.
        val view = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
            .inflate(R.layout.activity_watch_video_course, null, false)
        // The binding is built directly over the inflated root with an empty DataBindingComponent.
        // setModel has to follow before the binding can show anything from this model.
        val binding = VideoPlayerBinding10(object : DataBindingComponent {}, view)
        binding.setModel(model)
        return model to binding
    }

    @Test
    fun freeCourseShowsTheOpenedVideo() {
        val (model, binding) = player()
        // COURSE_ID together with IS_FRESS set to true marks the course as free, which lets
        // openVideo go ahead without a purchase.
        model.handleIntent(Intent().putExtra("COURSE_ID", "c1").putExtra("IS_FRESS", true))
        model.openVideo(video, 0)
        // idleMainLooper runs the updates the model posted. executePendingBindings then copies
        // them into the views synchronously, so the text is current when read.
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals("Lesson one", binding.titleText.text.toString())
        assertEquals("Nouns and verbs", binding.subtitleText.text.toString())
    }

    @Test
    fun unpurchasedCourseOpensNothing() {
        val (model, binding) = player()
        // No intent is handled, so no course id or free flag is set. The model treats the course
        // as unpurchased and the title stays empty.
        model.openVideo(video, 0)
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
        assertEquals("", binding.titleText.text.toString())
    }
}
