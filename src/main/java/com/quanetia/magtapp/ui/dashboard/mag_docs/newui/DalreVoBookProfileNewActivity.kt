/*
 * Builds a library screen: a ViewPager2 with three tabs, a header menu with a profile avatar, and
 * back and search icons. onCreate inflates the binding first, because setupViews and every click
 * handler read it. Header taps all go to the single onClick, which switches on the view id. Most
 * entries start another screen and then finish this one, so pressing back does not return here.
 * Guest users get a gray avatar and a login prompt instead of the upload screen.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.TabsBinding
import app.dialogs.AlertHelper
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import app.base.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.closestKodein
import app.util3.AppPreferences
import app.util3.ImageUtils
import app.ui.pager.LibraryPagerAdapter

class DalreVoBookProfileNewActivity : BaseActivity(), KodeinAware, View.OnClickListener {

    override val kodein by closestKodein()

    // Factory resolved from the Kodein container
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: TabsBinding
    private lateinit var contentsAdapter: LibraryPagerAdapter

    /**
     * Guests get the static gray avatar and return early, so Glide is never started for them.
     */
    private fun loadProfileImage() {
        if (AppPreferences.isGuestUser(this)) {
            binding.tabsHeader.tButton4.setImageResource(R.drawable.ic_avatar_user_gray)
            return
        }
        val profilePic = AppPreferences.getString("pref_key_profike_image", "", this)
        // Loads the saved image into a CustomTarget rather than straight into the ImageView, so
        // the bitmap can be reshaped before display; the gray placeholder shows while the load
        // runs.
        Glide.with(this).asBitmap().load(profilePic).apply(
            RequestOptions().placeholder(R.drawable.ic_avatar_user_gray)
        ).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Glide calls this on the main thread, so the ImageView can be updated here; the
                // bitmap, 5f and the blue-white color all go to ImageUtils.createCircularBitmap.
                val convertedBitmap = ImageUtils.createCircularBitmap(
                    resource,
                    5f,
                    ContextCompat.getColor(
                        this@DalreVoBookProfileNewActivity,
                        R.color.magtapp_blue_white_color
                    )
                )
                binding.tabsHeader.tButton4.setImageBitmap(convertedBitmap)
            }
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }

    private fun initViewModel() {
        val model = ViewModelProviders.of(
            this,
            viewModelFactory
        )[DalreVoOViewModel::class.java]

    }

    /**
     * Setup order matters: the adapter is set before TabLayoutMediator.attach, which throws if the
     * ViewPager2 has no adapter.
     */
    private fun setupViews() {
        contentsAdapter =
            LibraryPagerAdapter(supportFragmentManager, lifecycle)
        // Keeps up to three pages on each side of the current one alive, so moving across the
        // three tabs does not rebuild their fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = contentsAdapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            when (position) {
                0 -> tab.text = "Saved"
                1 -> tab.text = "Purchased"
                else -> tab.text = "You Might Like"
            }
        }.attach()

        // The left icon only closes this screen; the right one opens search on top of it and
        // leaves this screen on the back stack.
        binding.leftIcon.setOnClickListener { finish() }
        binding.rightIcon.setOnClickListener { startActivity(Intent(it.context, DalreVoBookSearchActivity::class.java)) }

        // All five header views share this activity's onClick, which routes by view id.
        binding.tabsHeader.menuItem5.setOnClickListener(this)
        binding.tabsHeader.menuItem3.setOnClickListener(this)
        binding.tabsHeader.menuItem8.setOnClickListener(this)
        binding.tabsHeader.menuItem7.setOnClickListener(this)
        binding.tabsHeader.container.setOnClickListener(this)

        // The drawable is looked up by name; getIdentifier returns 0 when no drawable has that
        // name.
        binding.tabsHeader.setPosition(
            resources.getIdentifier(
                "book_menu_icon_bg", "drawable",
                packageName
            )
        )

        val selectedBg = VectorDrawableCompat.create(
            resources, R.drawable.book_menu_icon_bg_selected, theme
        )
        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // so the selected background is set 100 ms after the rest of setup.
        Handler().postDelayed({
            binding.tabsHeader.menuItem9.background = selectedBg
        }, 100)
        loadProfileImage()
    }

    /**
     * An id that matches no branch falls through to the empty else, so unknown views do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.linearHome -> {
                // Home closes this screen and returns to whatever activity is beneath it.
                finish()
            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
                // Category, notification and library entries each start their screen and then
                // finish this one, swapping screens instead of stacking them.
                finish()
            }
            R.id.linearNotification -> {
                startActivity(
                    Intent(
                        this,
                        ZalvaZaActivity::class.java
                    )
                )
                finish()
            }
            R.id.linearMyLibrary -> {
                startActivity(
                    Intent(
                        this,
                        DalreVoOnlineMyLibraryActivity::class.java
                    )
                )
                finish()
            }
            // Add-book never finishes this screen: guests see a login dialog that cannot be
            // cancelled (false is passed), and signed-in users get the post screen stacked on top.
            R.id.linearAddBook -> {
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
            else -> {
            }
        }
    }

    /**
     * The layout must be bound before setupToolbar and setupViews run, since both dereference the
     * lateinit binding and would throw if it were not set yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_book_profile_new)
        setupToolbar(binding.toolbar)
        setupViews()
        initViewModel()
        // The open event is logged once per onCreate, so it fires again each time the activity is
        // recreated.
        MagtappApplication.trackEvent("dalrevo_book_profile_open", null)
    }

    companion object
}
