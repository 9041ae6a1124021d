/*
 * Hosts a two-tab pager, books at position 0 and documents at position 1, with a toolbar and a
 * bottom app bar, unless a stored preference sends the user straight to
 * DalreVoBookStoreNewActivity. onCreate builds the pager and all listeners, then the view model,
 * then selects the tab given in the "TYPE" extra. The pager's current item is the shared state
 * that the title click, the bell click and the profile click all branch on. Searches on the books
 * tab go to DalreVoBookSearchActivity. Searches on the documents tab go to
 * DalreVoFileListNewActivity, but only once the pager adapter reports its content ready. Pressing
 * back saves book activities on a background coroutine.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import app.dialogs.AlertHelper
import app.databinding.MainBinding
import helpers.show
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.ui.pager.VideoTabsPagerAdapter
import app.util3.AppPreferences

/**
 * Acts as its own click listener for the app bar views registered in setupContentPager, and
 * dispatches them by view id in onClick.
 */
class DalreVoOnlineNewActivity : BaseActivity(), KodeinAware, View.OnClickListener {

    lateinit var binding: MainBinding
    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container, so the lookup happens when initViewModel
     * first reads it.
     */
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var contentsAdapter: VideoTabsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_new)
        setSupportActionBar(binding.toolbar)
        // This check runs after setContentView but before any pager or view model setup. When the
        // preference is true, nothing else in onCreate runs, and the open event is not logged.
        if (AppPreferences.getBoolean("pref_default_open_store", false, this)) {
            startActivity(Intent(this, DalreVoBookStoreNewActivity::class.java))
            finish()
            return
        }
        setupContentPager()
        initViewModel()
        MagtappApplication.logEvent("dalrevo_online_open", null)
        // Runs after setupContentPager because setting currentItem needs the pager adapter
        // attached. A missing extra gives 0, which is the books tab.
        selectInitialTab()
    }

    private fun selectInitialTab() {
        val position = intent.getIntExtra("TYPE", 0)
        binding.pager.currentItem = position
    }

    private fun loadProfileImage() {
        // Guests never start a load, so tButton4 keeps its layout image. For signed-in users the
        // circle-cropped placeholder shows until the bitmap arrives.
        if (!AppPreferences.isGuestUser(this)) {
            val userProfileImage = AppPreferences.getString("pref_key_profike_image", "", this)
            Glide.with(this)
                .asBitmap()
                .load(userProfileImage)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.logo_small_min))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // this is called when imageView is cleared on lifecycle call or for
                        // some other reason.
                        // if you are referencing the bitmap somewhere else too other than this imageView
                        // clear it here as you can no longer have the bitmap
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.appBar.tButton4.setImageBitmap(resource)
                    }

                })
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        viewModel.apply {
            // The activity is the lifecycle owner, so updates stop when it is destroyed.
            // clearDownloads is called only after the observer is registered.
            getDownloadCount().observe(this@DalreVoOnlineNewActivity) {
                showNotificationBadge(it)
            }
            clearDownloads()
        }
    }

    /**
     * Only a non-null value equal to 7812 shows the back button. Any other value, including null,
     * leaves it as it was, and nothing here hides it again.
     */
    private fun showNotificationBadge(it: Int?) {

        if (it != null) {
            if (it == 7812) {
                binding.backButton.show()
            }
        }


    }

    private fun setupContentPager() {
        // The adapter uses the activity's fragment manager and lifecycle. Once this field is
        // assigned, the isInitialized checks in the click handlers pass.
        contentsAdapter = VideoTabsPagerAdapter(supportFragmentManager, lifecycle)
        binding.pager.adapter = contentsAdapter
        // The mediator calls setTabTitle for each position when attached, and tab clicks change
        // the pager page.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            setTabTitle(tab, position)

        }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 shows "Search Books" and every other position shows "Search
                // Documents". This follows the same split as setTabTitle, which labels only
                // position 1 as documents.
                if (position == 0) {
                    binding.title.text = "Search Books"
                } else {
                    binding.title.text = "Search Documents"
                }
            }
        })
        // Swiping is disabled, so pages change only through tab clicks, selectInitialTab or the
        // linearBooks item.
        binding.pager.isUserInputEnabled = false

        binding.menuIcon.apply {
            setOnClickListener { finish() }
        }
        binding.title.apply {
            setOnClickListener {
                // The title works as a search entry. On the books tab it always opens book search.
                // On the documents tab it opens the list only when contentsAdapter says its
                // content is ready; otherwise it shows a toast.
                if (binding.pager.currentItem == 0) {
                    startActivity(
                        Intent(context, DalreVoBookSearchActivity::class.java)
                    )
                } else {
                    if (::contentsAdapter.isInitialized && contentsAdapter.isContentReady()) {
                        openDocList("all", isSearch = true)
                    } else showToastMessage(
                        this@DalreVoOnlineNewActivity,
                        "Please wait while loading your documents."
                    )

                }
            }
        }
        // Uses the same branching as the title click but asks for voice search. The books tab gets
        // an "isVoiceSearch" extra, and the documents tab gets the voice-search key.
        binding.bellIcon.apply {
            setOnClickListener {
                if (binding.pager.currentItem == 0) {
                    val intent = Intent(context, DalreVoBookSearchActivity::class.java)
                    intent.putExtra("isVoiceSearch", true)
                    startActivity(intent)
                } else {
                    if (::contentsAdapter.isInitialized && contentsAdapter.isContentReady()) {
                        openDocList("all", isVoiceSearch = true)
                    } else showToastMessage(
                        this@DalreVoOnlineNewActivity,
                        "Please wait while loading your documents."
                    )

                }
            }
        }
        // Each of these views is handled by onClick below.
        binding.appBar.container.setOnClickListener(this)
        binding.appBar.menuItem9.setOnClickListener(this)
        binding.appBar.menuItem1.setOnClickListener(this)
        binding.content.setOnClickListener(this)
        binding.appBar.menuItem7.setOnClickListener(this)
        binding.appBar.menuItem3.setOnClickListener(this)
        binding.appBar.menuItem5.setOnClickListener(this)
        binding.appBar.tButton0.setColorFilter(
            ContextCompat.getColor(this, R.color.only_white),
            PorterDuff.Mode.SRC_ATOP
        )
        // Looks the drawable up by name at runtime; getIdentifier returns 0 when no drawable has
        // that name. The id is then handed to appBar.setPosition.
        val resourceId = resources.getIdentifier(
            "book_menu_icon_bg",
            "drawable",
            packageName
        )
        binding.appBar.setPosition(resourceId)
        val selected = VectorDrawableCompat.create(
            resources, R.drawable.book_menu_icon_bg_selected,
            theme
        )
        // the selected background is applied after the layout has settled
        Handler().postDelayed({
            // The no-argument Handler binds to the main thread's looper here, so this assignment
            // runs on the UI thread about 100 ms later.
            binding.appBar.menuItem1.background = selected
        }, 100)
        loadProfileImage()
    }

    private fun setTabTitle(
        it: TabLayout.Tab,
        position: Int
    ) {
        // Position 1 is labeled "Documents" and every other position "Books".
        if (position == 1) it.text = "Documents" else it.text = "Books"
    }


    /**
     * data_type is always "document" and doc_type comes from the caller. Each flag is added only
     * when true, under a key supplied by DalreVoFileListNewActivity. For example, the bell on the
     * documents tab sends doc_type "all" with the voice key set and no search key.
     */
    private fun openDocList(docType: String, isSearch: Boolean = false, isVoiceSearch: Boolean = false) {
        val intent = Intent(this, DalreVoFileListNewActivity::class.java)
        intent.putExtra("data_type", "document")
        intent.putExtra("doc_type", docType)
        if (isSearch) {
            intent.putExtra(DalreVoFileListNewActivity.getOpenSearchKey(), true)
        }
        if (isVoiceSearch) {
            intent.putExtra(DalreVoFileListNewActivity.getOpenVoiceSearchKey(), true)
        }
        startActivity(intent)
    }

    companion object

    /**
     * The coroutine runs in GlobalScope on the IO dispatcher, so it is not tied to this activity's
     * lifecycle. It copies each returned item into a new ArrayList, calls clearRecentBooks, and
     * only then saves the copy. An empty list skips both the clear and the save.
     */
    private fun submitActivity() {
        GlobalScope.launch(Dispatchers.IO) {
            val list = viewModel.getMyBookActivities()
            if (list.isNotEmpty()) {
                val activities = arrayListOf<BookActivity>()
                for (a in list) {
                    activities.add(a)
                }
                viewModel.clearRecentBooks()
                viewModel.saveBookActivities(activities)
            }
        }
    }

    override fun onBackPressed() {
        // submitActivity only launches the coroutine, so the activity closes without waiting for
        // it. Only the back press triggers the save; menuIcon and linearHome call finish()
        // directly.
        submitActivity()
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Ids that match no branch are ignored.
        when (v.id) {
            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
            }
            R.id.linearMyLibrary -> {
                startActivity(Intent(this, DalreVoOnlineMyLibraryActivity::class.java))
            }
            R.id.linearAddBook -> {
                // Guests get a login dialog instead of the post screen.
                if (AppPreferences.isGuestUser(this)) {
                    AlertHelper.showLoginDialog(
                        this,
                        false,
                        "To upload Documents on MagTapp, Please Create Account."
                    )
                } else {
                    DalreVoBookPostActivity.start(this)
                }
            }
            R.id.linearBooks -> {
                binding.pager.setCurrentItem(0, true)
            }

            R.id.linearProfile -> {
                // The profile screen opened depends on the current tab: a book profile for
                // position 0, the document profile otherwise.
                if (binding.pager.currentItem == 0) {
                    startActivity(Intent(this, DalreVoBookProfileNewActivity2::class.java))
                } else {
                    startActivity(Intent(this, DalreVoProfileNewActivity::class.java))
                }
            }
            R.id.linearHome -> {
                finish()
            }
        }
    }
}
