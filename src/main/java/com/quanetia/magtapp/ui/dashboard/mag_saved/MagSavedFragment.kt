/*
 * Hosts a tabbed pager of saved content: saved words, saved pages and offline pages. onCreateView
 * inflates the binding and builds the bookmark and offline-page view models from factories
 * injected by Kodein. It then hands those view models and the word repository to
 * SavedPagerAdapter, so initViewModels must run before setupViewPager. The fragment passes itself
 * to the adapter in three argument positions, but every listener callback it implements is empty,
 * so clicks, likes and option requests reaching this class do nothing. The fragment also reports
 * the screen to Firebase Analytics, and the toolbar back button leaves through navigateUp.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved

import adapter.VisualMeaningGridAdapter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.bookmarks.BookmarkSearchViewModel
import app.bookmarks.BookmarkSearchViewModelFactory
import app.cyviren.OfflinePageViewModel
import app.cyviren.OfflinePageViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import app.databinding.TabPagerBinding4 as FragmentMagSavedBinding
import app.ui.base.CoroutineFragment
import helpers.navigateUp
import listeners.WordClickListener
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import app.repository.WordRepository
import app.savedcontent.SavedPagerAdapter

class MagSavedFragment : CoroutineFragment(),
    KodeinAware,
    WordClickListener,
    VisualMeaningGridAdapter.VisualMeaningListener {

    /**
     * Kodein container taken from the nearest enclosing context; the instance() delegates below
     * resolve through it on first access.
     */
    override val kodein: Kodein by closestKodein()

    private lateinit var binding: FragmentMagSavedBinding
    private lateinit var bookmarkViewModel: BookmarkSearchViewModel
    private lateinit var offlineViewModel: OfflinePageViewModel
    private lateinit var pagerAdapter: SavedPagerAdapter

    /**
     * Resolved lazily, so nothing is looked up until initViewModels first reads the factory.
     */
    private val viewModelFactory: BookmarkSearchViewModelFactory by instance<BookmarkSearchViewModelFactory>()
    private val offlineViewModelFactory: OfflinePageViewModelFactory by instance<OfflinePageViewModelFactory>()

    private val wordRepository: WordRepository by instance<WordRepository>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // View binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_saved, container, false)

        // Initialize view models
        initViewModels()

        // Setup toolbar
        setupToolbar()

        // Setup view pager
        setupViewPager()

        // Analytics failures are caught and printed so that binding.root is still returned. A null
        // activity is thrown as a NullPointerException and ends up in the same catch.
        try {
            FirebaseAnalytics.getInstance(context!!).setCurrentScreen(
                activity ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity"),
                "MagSaves",
                "MagSaves"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return binding.root
    }

    /**
     * Always returns true after navigating up.
     */
    fun onBackPressed(): Boolean {
        navigateUp(this)
        return true
}

    private fun setupToolbar() {
        binding.includedBar.title.text = getString(R.string.mag_saves)
        binding.includedBar.backButton.setOnClickListener(::onBackClick)
    }

    private fun initViewModels() {
        // Scoped to this fragment, so ViewModelProviders returns the same instances when the view
        // is recreated while the fragment lives.
        bookmarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookmarkSearchViewModel::class.java)
        offlineViewModel = ViewModelProviders.of(this, offlineViewModelFactory).get(OfflinePageViewModel::class.java)
    }


    private fun setupViewPager() {
        pagerAdapter = SavedPagerAdapter(
            wordRepository,
            offlineViewModel,
            bookmarkViewModel,
            context!!,
            this,
            this,
            this

        )
        binding.viewPager.adapter = pagerAdapter
        // Keeps the selected tab in step when the user swipes. The other two callbacks are
        // required by the interface and left empty.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                /* Not Required */
            }
        })
        // setupWithViewPager creates the tabs from the adapter, so the titles must be set
        // afterward. getTabAt returns null past the adapter's page count and the ?. skips it: for
        // example, a two-page adapter leaves the third title unset.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.saved_words)
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.saved_pages)
        binding.tabLayout.getTabAt(2)?.text = getString(R.string.offline_pages)
    }

    override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {

    }

    override fun onLikeChanged(wordObject: ProfileVisualMeaning, isSaved: Boolean) {

    }

    override fun onMeaningLongClick(wordObject: ProfileVisualMeaning) {

    }

    override fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?) {

    }


    override fun onMeaningClick(wordObject: ProfileVisualMeaning) {

    }

    override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {

    }

    override fun openUrl(url: String, urlReal: String) {

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
