/*
 * Displays the video courses of one subcategory, whose id arrives as the "SUB_CAT_ID" intent
 * extra, and opens a course when it is tapped. onCreate wires everything in a fixed order: it
 * binds the layout, builds the view model from a Kodein-injected factory, prepares the list and
 * menu, and only then observes the view model. The course list and the error codes each hide the
 * loading card, so whichever arrives first ends the loading state.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.videos

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import category.SubCategoryVideoCoursesAdapter
import app.subcategory.video.SubCategoryVideoViewModel as MagVideoCoursesSubCategoriesViewModel
import app.subcategory.video.SubCategoryVideoViewModelFactory as MagVideoCoursesSubCategoriesViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.menuClickListener
import org.kodein.di.KodeinAware
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import app.databinding.CardItemBinding4
import app.helpers.ViewUtils
import helpers.showToast
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import com.ethanhua.skeleton.Skeleton

class MagVideoCoursesSubCategoriesCoursesActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by kodein()

    private val viewModelFactory: MagVideoCoursesSubCategoriesViewModelFactory by instance()


    private lateinit var binding: CardItemBinding4
    private lateinit var viewModel: MagVideoCoursesSubCategoriesViewModel
    /**
     * Created on first access in setupViews; the method reference sends every item tap to
     * onVideoClick.
     */
    private val adapter: SubCategoryVideoCoursesAdapter by lazy {
        SubCategoryVideoCoursesAdapter().apply {
            onItemClickListener = this@MagVideoCoursesSubCategoriesCoursesActivity::onVideoClick
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_video_courses_sub_categories)
        setContentView(binding.root)
        // Must run before observeViewModel, because viewModel is lateinit and reading it earlier
        // would throw.
        initViewModel()
        setupViews()
        observeViewModel()
    }


    private fun observeViewModel() {

        // With no "SUB_CAT_ID" extra no courses are requested, and the loading card stays up
        // unless messageCount emits.
        intent.getStringExtra("SUB_CAT_ID")?.let { subCategoryId ->
            viewModel.getVideoCourses(subCategoryId).observe(this) {
                ViewUtils.hide(binding.mcvLoading)
                adapter.updateItems(it)

            }
        }

        // Observed whether or not a subcategory id was present.
        viewModel.messageCount.observe(this) {

            ViewUtils.hide(binding.mcvLoading)

            // 121: no internet connection, 122: no courses to show
            if (it == 121) {

                showToast(this, getString(R.string.download_failed_no_internet_message))

            } else if (it == 122) {

                // An empty result swaps the list out for the no-data view instead of showing a
                // toast.
                ViewUtils.hide(binding.rvSubCategoryVideoCourses)
                ViewUtils.show(binding.noDataViewCnt)

            } else {

                // Any code other than 121 or 122, such as 500, falls through to the generic
                // loading error toast.
                showToast(this, getString(R.string.error_loading_courses))
            }
        }
    }

    /**
     * The free flag is true only for an exact "free" match, so "paid" or "Free" both open the
     * course as not free.
     */
    private fun onVideoClick(course: SubCategoryVideoCourse) {
        WatchVideoCourseActivity.start(
            course._id, this, course.courseType == "free"
        )
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MagVideoCoursesSubCategoriesViewModel::class.java)
    }

    private fun setupViews() {
        // Draws 20 shimmering placeholder rows, sweeping at a 30-degree angle every 1000 ms, in
        // place of the real rows until the list is filled.
        Skeleton.bind(binding.rvSubCategoryVideoCourses)
            .adapter(adapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(20)
            .load(R.layout.mag_video_course_sub_categories_skeleton_item)
            .show()

        binding.rvSubCategoryVideoCourses.adapter = adapter

        // Tapping the thumbnail closes this screen and returns to the previous one.
        binding.thumbnail.setOnClickListener { finish() }

        // menu items
        binding.divider.findViewById<LinearLayoutCompat>(R.id.thirdMenuItem).setOnClickListener(menuClickListener())
        // Every menu item except the second gets the shared listener, since the second is this
        // screen's own entry.
        binding.divider.findViewById<LinearLayoutCompat>(R.id.firstMenuItem).setOnClickListener(menuClickListener())
        binding.divider.findViewById<LinearLayoutCompat>(R.id.fourthMenuItem).setOnClickListener(menuClickListener())
        binding.divider.findViewById<LinearLayoutCompat>(R.id.fifthMenuItem).setOnClickListener(menuClickListener())


        // highlight the active menu item
        binding.divider.findViewById<AppCompatImageView>(R.id.secondMenuItemIcon).setColorFilter(
            ContextCompat.getColor(this, R.color.only_white),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.divider.findViewById<LinearLayoutCompat>(R.id.secondMenuItem).setBackgroundResource(
            R.drawable.book_menu_icon_bg_selected
        )



    }
}
