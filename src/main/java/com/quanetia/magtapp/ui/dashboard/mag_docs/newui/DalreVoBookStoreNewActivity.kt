/*
 * Shows a bookstore screen with a tabbed pager whose tabs read Free Books and Paid Books, a search
 * bar, an app-bar menu and a profile image. onCreate inflates the data-binding layout first,
 * because every later setup step reads its views through binding. It then wires the view model,
 * the pager, the click handlers and the image loader in that order. The view model's download
 * count drives a notification badge, and the single onClick routes taps to other screens,
 * finishing this one for most of them.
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

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoBookSearchActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import app.databinding.MainActivityBinding
import helpers.show
import app.ui.pager.ContentPagerAdapter
import app.util3.AppPreferences

import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory as MagDocOViewModelFactory

import app.dialogs.AlertHelper

import app.base.BaseActivity

import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.KodeinAware

import org.kodein.di.Kodein

class DalreVoBookStoreNewActivity : BaseActivity(), KodeinAware,
    View.OnClickListener {

    override val kodein: Kodein by closestKodein()

    /**
     * Resolved lazily from the Kodein container above; setupViewModel uses it to build
     * DalreVoOViewModel.
     */
    private val viewModelFactory: MagDocOViewModelFactory
            by instance()

    private lateinit var binding :MainActivityBinding
    private lateinit var contentsAdapter: ContentPagerAdapter
    private lateinit var viewModel: DalreVoOViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_bookstore_new)
        setSupportActionBar(binding.toolbar)
        setupViewModel()
        setupViewPager()
        setupClickListeners()
        loadProfileImage()
        MagtappApplication.logEvent("dalrevo_bookstore_open", null)
    }

    private fun loadProfileImage() {
        // Guest users skip the load entirely, so tButton4 keeps whatever image the layout gives
        // it.
        if(AppPreferences.isGuestUser(this)) return
        val url = AppPreferences.getString("pref_key_profike_image", "", this)
        // Loads as a Bitmap into a custom target rather than straight into the view, so tButton4
        // changes only when onResourceReady delivers the decoded image.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().placeholder(R.drawable.logo_small_min))
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.appBar.tButton4.setImageBitmap(resource)
                }

                // Left empty, so nothing on tButton4 is reset when Glide clears this load.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


    private fun setupViewPager() {
        contentsAdapter = ContentPagerAdapter(supportFragmentManager, lifecycle)

        binding.pager.apply {
            this.adapter = contentsAdapter
        }

        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Swiping is turned off, so pages change only through tab taps that the mediator relays to
        // the pager.
        binding.pager.isUserInputEnabled = false
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Only position 1 is titled Paid Books; position 0 and any other index fall through to
        // Free Books.
        when(position){
            1 -> {
                tab.text = "Paid Books"
            }
            else -> {
                tab.text = "Free Books"
            }
        }
    }


    private fun setupViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        // status code 7812 makes the notification badge visible
        viewModel.getDownloadCount().observe(this) {
            // Any other value leaves the badge as it is; nothing here hides it again.
            if (it == 7812) binding.imgNotificationBudge.show()
        }
        viewModel.clearDownloads()
    }


    private fun setupClickListeners() {
        binding.goBack.setOnClickListener { finish() }
        binding.tvSearchBox.setOnClickListener {
            startActivity(Intent(this, DalreVoBookSearchActivity::class.java))
        }
        binding.voiceSearchDalreVo.setOnClickListener {
            startActivity(Intent(this, DalreVoBookSearchActivity::class.java).apply {
                putExtra("isVoiceSearch", true)
            })
        }
        binding.appBar.menuItem5.setOnClickListener(this)
        binding.appBar.menuItem3.setOnClickListener(this)
        binding.appBar.menuItem8.setOnClickListener(this)
        binding.linearNotification.setOnClickListener(this)
        binding.appBar.menuItem9.setOnClickListener(this)
        binding.appBar.container.setOnClickListener(this)
        // The drawable is looked up by name at runtime, and the resulting id is what setPosition
        // receives; getIdentifier returns 0 if no drawable has that name.
        binding.appBar.setPosition(resources.getIdentifier("book_menu_icon_bg", "drawable", packageName))
        binding.appBar.tButton0.setColorFilter(ContextCompat.getColor(this, R.color.only_white),android.graphics.PorterDuff.Mode.SRC_ATOP)
        // VectorDrawableCompat.create can return null, and a null here would clear menuItem1's
        // background rather than set it.
        val empty = VectorDrawableCompat.create(
            resources,
            R.drawable.book_menu_icon_bg_selected,
            theme
        )
        // Handler() binds to the looper of the thread running onCreate, so the background is set
        // about 100 ms after setup has returned.
        Handler().postDelayed({
            binding.appBar.menuItem1.setBackground(empty)
        }, 100)

    }


    override fun onClick(v: View) {
        // Dispatches on the clicked view's id; a view whose id matches no branch does nothing.
        when (v.id) {
            R.id.linearProfile -> {
                startActivity(Intent(this, DalreVoBookProfileNewActivity2::class.java))
                finish()

            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
                finish()
            }
            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
                finish()
            }

            R.id.linearAddBook -> {
                // Guests get the login dialog and stay on this screen. Signed-in users open the
                // post screen, and this activity is not finished, unlike the profile, category and
                // notification branches.
                if(AppPreferences.isGuestUser(this)){
                    AlertHelper.showLoginDialog(this,false)
                    return
                }
                DalreVoBookPostActivity.start(this)
            }
            R.id.linearHome -> {
                // Only finishes, which returns to whatever screen lies below this one in the back
                // stack.
                finish()
            }
        }
    }

}
