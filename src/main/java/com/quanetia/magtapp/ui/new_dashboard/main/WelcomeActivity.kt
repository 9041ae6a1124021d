/*
 * Shows a four-page image slider and then hands off to LauncherActivity. onCreate sets binding
 * before setupViews, because every listener wired there reads it. The forward text moves one page
 * ahead, or opens the launcher on the last page. Swiping out past the pager's end also opens the
 * launcher through onSwipeOut. Each page move ends in onPageChanged, which shows or hides the back
 * control.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import onboarding.WelcomeSliderAdapter
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.LauncherActivity
import com.quanetia.magtapp.util.viewpager2.CustomViewPager
import app.databinding.IntroPagerBinding
import helpers.hide
import helpers.show

class WelcomeActivity : BaseActivity(), CustomViewPager.OnSwipeOutListener {
    private lateinit var binding: IntroPagerBinding

    private lateinit var welcomeSlider: WelcomeSliderAdapter
    private var welcomeImages: MutableList<Int> = mutableListOf()

    fun setupViews() {
        binding.secondaryText.setOnClickListener {
            // The last index is size - 1, which is 3 for four images, so a press there leaves the
            // slider instead of advancing.
            if (binding.vpIntro.currentItem == welcomeImages.size - 1) {
                openLauncher()
                return@setOnClickListener
            }
            binding.vpIntro.currentItem = binding.vpIntro.currentItem + 1
            onPageChanged()
        }

        binding.txtBack.setOnClickListener {
            binding.vpIntro.currentItem = binding.vpIntro.currentItem - 1
            onPageChanged()
        }


        // This list's size drives the last-page check in the forward click handler.
        welcomeImages = listOf(
            R.drawable.welcome_screen1,
            R.drawable.welcome_screen2,
            R.drawable.welcome_screen3,
            R.drawable.welcome_screen4
        )
            .toMutableList()
        // The adapter gets its own copy, so later changes to welcomeImages do not reach it.
        welcomeSlider = WelcomeSliderAdapter(this, welcomeImages.toMutableList())

        binding.vpIntro.apply {
            adapter = welcomeSlider
            // With four pages, a limit of 4 keeps every page alive instead of recreating it.
            offscreenPageLimit = 4
        }
        // The indicator is attached after the adapter is set, so it can read the page count.
        binding.dotsIndicator.setViewPager(binding.vpIntro)

        binding.vpIntro.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                onPageChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        binding.vpIntro.setOnSwipeOutListener(this)
    }

    // The back button is hidden on the first page only
    private fun onPageChanged() {
        if (binding.vpIntro.currentItem == 0)
            binding.txtBack.hide()
        else
            binding.txtBack.show()
    }

    private fun openLauncher() {
        val intent = Intent(this, LauncherActivity::class.java)
        intent.putExtra("screenType", "language")
        // Clearing the task leaves the launcher as its only activity, so pressing back will not
        // return to this slider.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_in_right)
                .toBundle()
        )
        finish()
    }

    override fun onSwipeOut() {
        openLauncher()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        setupViews()
    }
}
