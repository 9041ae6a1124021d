/*
 * Shows a library screen with a search field above a tabbed pager, plus a home button and a bottom
 * menu. The layout is inflated in onCreate, and onPostCreate then sets the pager adapter, obtains
 * the view model through the injected factory and wires the listeners. Typed search text is
 * forwarded to the view model, and the tabs and pager are kept in step in both directions. The
 * pager callback stays registered until onDestroy.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.my_library

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import mylibrary.ui.LibraryPagerAdapter
import app.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import app.databinding.TabsBinding2 as ActivityMagVideoCoursesMyLibraryBinding
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.bottomMenuClickListener
import org.kodein.di.KodeinAware
import helpers.clearText
import helpers.hide
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.KeyboardUtils
import videolibrary.VideoLibraryViewModel as MagVideoCoursesMyLibraryViewModel
import videolibrary.VideoLibraryViewModelFactory as MagVideoCoursesMyLibraryViewModelFactory

class MagVideoCoursesMyLibraryActivity : BaseActivity(), KodeinAware {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use, which happens in setupViewModel.
     */
    private val factory: MagVideoCoursesMyLibraryViewModelFactory by instance()
    /**
     * Set in setupViewModel. The search watcher reads it, so it must be assigned before react adds
     * that watcher.
     */
    private lateinit var viewModel: MagVideoCoursesMyLibraryViewModel
    private lateinit var binding: ActivityMagVideoCoursesMyLibraryBinding
    /**
     * Kept in a field so that onDestroy can unregister the same instance that react registered.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Selecting the tab fires onTabSelected, which sets the pager item. This check stops
            // that round trip when the tab already matches, for example after a tab tap that moved
            // the pager.
            if (position != binding.tabLayout.selectedTabPosition) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only inflation happens here. The adapter, view model and listeners are set up in
        // onPostCreate.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mag_video_courses_my_library, null, false)
        setContentView(binding.root)
    }


    private fun react() {
        binding.clear.setOnClickListener {
            hideSearchAndKeyboard()
            KeyboardUtils.hideKeyboard(binding.etSearch, this)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text hides the clear button, but the query on the next line is
                // still forwarded unchanged.
                if (s.isNullOrBlank()) {
                    binding.clear.visibility = View.GONE
                } else {
                    binding.clear.visibility = View.VISIBLE
                }
                // Runs on every keystroke, so each edit updates the view model's query.
                viewModel.setSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is nullable in this interface, so a null tab leaves the pager unchanged.
                tab?.let {
                    binding.viewPager.currentItem = it.position
                }
            }

        })
        binding.btnHome.setOnClickListener {
            startActivity(Intent(this, VideoCourseHomeActivity::class.java))
            // Finishing removes this screen from the back stack, so Back from the home screen does
            // not return here.
            finish()
        }

        // Bottom menu: the other entries navigate, the video courses entry is shown as selected
        binding.bottomMenu.findViewById<LinearLayoutCompat>(R.id.menuHome).setOnClickListener(bottomMenuClickListener())
        binding.bottomMenu.findViewById<LinearLayoutCompat>(R.id.menuBooks).setOnClickListener(bottomMenuClickListener())
        binding.bottomMenu.findViewById<LinearLayoutCompat>(R.id.menuNews).setOnClickListener(bottomMenuClickListener())
        binding.bottomMenu.findViewById<LinearLayoutCompat>(R.id.menuWords).setOnClickListener(bottomMenuClickListener())
        binding.bottomMenu.findViewById<AppCompatImageView>(R.id.ivVideoCourses)
            .setColorFilter(ContextCompat.getColor(this, R.color.only_white), PorterDuff.Mode.SRC_ATOP)
        binding.bottomMenu.findViewById<LinearLayoutCompat>(R.id.menuVideoCourses)
            .setBackgroundResource(R.drawable.book_menu_icon_bg_selected)
    }

    private fun hideSearchAndKeyboard() {
        // Hides the clear button and empties the field. The click listener in react then also
        // hides the keyboard.
        hide(binding.clear)
        binding.etSearch.clearText()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = LibraryPagerAdapter(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(MagVideoCoursesMyLibraryViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in react so the pager no longer holds a reference to this
        // activity.
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupViewPager()
        // Must run before react, whose text watcher calls viewModel; otherwise the lateinit
        // property would throw if text changed.
        setupViewModel()
        react()
    }
}
