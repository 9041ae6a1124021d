/*
 * Drives the camera-translate screen inside TranslationActivity until the pager's second page, an
 * ImageCropResultFragment, has a view. It then hands a Translation to the pager adapter and checks
 * what the page's card binding shows and what its two copy buttons put on the clipboard. The steps
 * must run in this order: empty the database, build the host, register the view model, add the
 * camera fragment, move the pager to page 1, and wait for that page's view. Only then is the
 * translation set, so the page exists to receive it.
 */
package app.imagecrop

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import adapter.TranslationPagerAdapter
import app.databinding.TranslationCardBinding2
import app.databinding.ViewPagerTabsBinding
import app.network.awaitMain
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.Translation
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.camera_translate.CameraTranslateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/**
 * The camera-translate pager's second page: a translation handed to the pager (as the camera page
 * does once the cropped image's text is translated) shows its source and translated texts, and the
 * copy buttons put them on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCropResultFragmentTest {

    /**
     * Robolectric's application, cast to MagtappApplication so that its kodein container can
     * supply the view model factory.
     */
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @Test
    fun aTranslationHandedToThePagerIsShownAndCopied() {
        freshDatabase(app)
        val host = Robolectric.buildActivity(TranslationActivity::class.java).setup().get()
        // Creating the TranslationViewModel on the host, with the factory from the app container,
        // registers it in the host's ViewModelStore before any fragment is added; the returned
        // instance is not kept.
        ViewModelProvider(host, app.kodein.direct.instance<TranslationViewModelFactory>())[TranslationViewModel::class.java]
        val camera = CameraTranslateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        val pager = DataBindingUtil.getBinding<ViewPagerTabsBinding>(camera.requireView())!!.viewPager
        // Moving to index 1 makes the pager create and attach the second page, whose view is
        // awaited below.
        pager.currentItem = 1
        val adapter = pager.adapter as TranslationPagerAdapter
        val page = adapter.getItem(1) as ImageCropResultFragment
        awaitMain { page.view != null }

        // The translation goes to the adapter, not the page. The card is then polled until the
        // source text appears, and only after that is the translated text checked in footerText.
        adapter.setTranslation(Translation(sourceText = "good morning", translatedText = "suprabhat", sourceLangCode = "en", translatedLangCode = "hi", appName = "camera"))
        val card = DataBindingUtil.getBinding<TranslationCardBinding2>(page.requireView())!!
        awaitMain { card.subtitleText.text.toString() == "good morning" }
        assertEquals("suprabhat", card.footerText.text.toString())

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // imageOne copies the source text and imageTwo the translated text. Each click replaces
        // the clipboard's primary clip, so item 0 is read after each one.
        card.imageOne.performClick()
        assertEquals("good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        card.imageTwo.performClick()
        assertEquals("suprabhat", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
