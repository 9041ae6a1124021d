/*
 * Shows the video course home screen: a view pager of content pages under a toolbar, search entry
 * points and a bottom menu. onCreate inflates the binding first, then gets the view model and
 * wires the pager, because setupViewPager and selectTab both need the binding. Swiping is turned
 * off, so the only shown code that moves the pager is selectTab, which onClick calls. The
 * binding's selectedPage value tracks the pager index plus one, so the layout can mark the active
 * tab.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.getMenuClickListener
import app.databinding.ViewPagerToolbarBinding2
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.dalrevo.home.HomePagerAdapter as ContentsPagerAdapter
import app.dalrevo.home.DalreVoViewModelFactory as MagVideoCourseViewModelFactory
import app.dalrevo.home.VideoCourseViewModel as VideoCourseHomeViewModel
// The course search in the build stands in for the home search screen, which exists nowhere.
import com.quanetia.magtapp.ui.new_dashboard.courses.search.CourseSearchActivity as MagVideoCourseHomeSearchActivity

class VideoCourseHomeActivity : BaseActivity(), KodeinAware, View.OnClickListener {

    override val kodein by kodein()
    private val viewModelFactory: MagVideoCourseViewModelFactory by instance()
    private lateinit var binding: ViewPagerToolbarBinding2
    private lateinit var contentsAdapter: ContentsPagerAdapter

    /**
     * Moves the pager and keeps selectedPage one ahead of the index, so position 2 gives
     * selectedPage 3. Picking the tab that is already showing changes nothing, so neither the
     * pager nor the binding is updated again.
     */
    private fun selectTab(position: Int) {
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.currentItem = position
            binding.selectedPage = position + 1
        }
    }

    /**
     * ViewModelProviders builds the view model through the injected factory on the first call.
     * Later calls for this activity, including after a configuration change, return the same
     * instance.
     */
    private fun initViewModel() {
        val notViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(VideoCourseHomeViewModel::class.java)
    }

    private fun setupViewPager() {
        // The adapter gets this activity's fragment manager and lifecycle.
        contentsAdapter = ContentsPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = contentsAdapter
        // With user input off, page changes come only from selectTab.
        binding.viewPager.isUserInputEnabled = false

        binding.backImage.setOnClickListener {
            finish()
        }
        // The title and the icon both open the search screen with TYPE "vc_home". Only the icon
        // also sets isVoiceSearch to true.
        binding.titleText.setOnClickListener {
            startActivity(Intent(it.context, MagVideoCourseHomeSearchActivity::class.java).apply {
                putExtra("TYPE", "vc_home")
            })
        }
        binding.iconImage.setOnClickListener {
            startActivity(Intent(it.context, MagVideoCourseHomeSearchActivity::class.java).apply {
                putExtra("isVoiceSearch", true)
                putExtra("TYPE", "vc_home")
            })
        }

        // The bottom menu entries share the base activity's navigation listener
        binding.separator.findViewById<LinearLayoutCompat>(R.id.menuItemFirst)
            .setOnClickListener(getMenuClickListener())
        binding.separator.findViewById<LinearLayoutCompat>(R.id.menuItemSecond)
            .setOnClickListener(getMenuClickListener())
        binding.separator.findViewById<LinearLayoutCompat>(R.id.menuItemThird)
            .setOnClickListener(getMenuClickListener())

        val menuItemLayout =
            binding.separator.findViewById<LinearLayoutCompat>(R.id.menuItemFourth)
        menuItemLayout.setOnClickListener(getMenuClickListener())

        binding.headerLayout.setOnClickListener(getMenuClickListener())

        binding.tabText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.txtMelveTo.setOnClickListener(this)

        val imgBack = binding.separator.findViewById<AppCompatImageView>(R.id.imgBack)
        // SRC_ATOP keeps the icon's shape and paints it in the white colour.
        imgBack.setColorFilter(ContextCompat.getColor(this, R.color.only_white), PorterDuff.Mode.SRC_ATOP)
        binding.separator.findViewById<LinearLayoutCompat>(R.id.selectedMenuItem)
            .setBackgroundResource(R.drawable.book_menu_icon_bg_selected)
        // Starts at 1, which matches pager index 0 under the plus-one rule in selectTab.
        binding.selectedPage = 1
    }

    /**
     * Maps the clicked view's id to pager index 0, 1 or 2. Ids not listed here are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.txtFreeCourse -> {
                selectTab(0)
            }
            R.id.txtExplore -> {
                selectTab(1)
            }
            R.id.txtMelveTo -> {
                selectTab(2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_course_home_online)
        // The toolbar comes from the layout inflated on the line above, so setContentView must run
        // first.
        setSupportActionBar(binding.toolbar)
        initViewModel()
        setupViewPager()
    }
}
