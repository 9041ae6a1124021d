/*
 * Hosts the camera translation fragment inside TranslationActivity. The translation view model is
 * created in the host's scope before the fragment is added, and the test then reads the fragment's
 * tab-bar binding. The bar's back and action buttons show the source and target languages.
 * Clicking the menu button swaps them and writes both defaults to preferences, which @After
 * removes so later tests start from English to Hindi.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.camera_translate

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ViewPagerTabsBinding
import app.network.awaitMain
import app.translation.TranslationViewModel
import app.translation.TranslationViewModelFactory
import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.ui.new_dashboard.translation_module.TranslationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/**
 * Camera translation, in TranslationActivity (the activity its pages cast their host to), which holds
 * the translation view model made by the app's factory: the bar shows the pair and its middle button
 * swaps it, for the screen and for the stored defaults.
 */
@RunWith(RobolectricTestRunner::class)
class CameraTranslateFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun forgetLanguages() {
        AppPreferences.remove("default_source_language", app)
        AppPreferences.remove("default_target_language", app)
    }

    @Test
    fun theBarShowsThePairAndSwapsIt() {
        freshDatabase(app)
        val host = Robolectric.buildActivity(TranslationActivity::class.java).setup().get()
        // Created here, before commitNow, so the factory-made instance is already in the host's
        // ViewModelStore when the fragment asks for it.
        ViewModelProvider(host, app.kodein.direct.instance<TranslationViewModelFactory>())[TranslationViewModel::class.java]
        val fragment = CameraTranslateFragment()
        // commitNow attaches the fragment and creates its view synchronously, so requireView works
        // on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val bar = DataBindingUtil.getBinding<ViewPagerTabsBinding>(fragment.requireView())!!
        // The labels are filled asynchronously; this waits until both have text.
        awaitMain { bar.backButton.text.isNotEmpty() && bar.actionButton.text.isNotEmpty() }
        assertEquals("English", bar.backButton.text.toString())
        assertEquals("Hindi", bar.actionButton.text.toString())

        bar.menuButton.performClick()
        awaitMain { bar.backButton.text.toString() == "Hindi" }
        assertEquals("English", bar.actionButton.text.toString())
        // The stored defaults are JSON text holding the language code in quotes. After the swap
        // the source holds hi and the target en.
        assertTrue(AppPreferences.getString("default_source_language", "", app)!!.contains("\"hi\""))
        assertTrue(AppPreferences.getString("default_target_language", "", app)!!.contains("\"en\""))
    }
}
