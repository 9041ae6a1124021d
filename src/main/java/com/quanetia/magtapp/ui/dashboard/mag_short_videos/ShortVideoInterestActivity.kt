/*
 * Runs a screen where the user picks video interest categories in a flexbox list, with at most ten
 * picks. onCreate binds the layout, shows a skeleton, wires the clicks and the RecyclerView, and
 * then observes the view model's categories. When the categories arrive, an "All" entry is put
 * first and the saved picks are restored from AppPreferences. Each tap goes through
 * onCategoryClick, which keeps selectedCount, allSelected, the progress bar and the continue
 * button in step with the adapter's selection. Saving writes the chosen ids as a comma-separated
 * string, then either waits on the view model's loading state or opens HomeMagShortsActivity,
 * while a main-looper handler shakes a hint text when the button stays disabled.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import app.shorts.myvideos.PeltaTorInterestAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import app.databinding.ButtonListBinding as ActivityShortVideoInterestBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import helpers.hide
import helpers.show
import app.helpers.showToastMessage
import ui.video.category.CategoryVideoViewModelFactory as CategoryVideoModelFactory
import ui.video.category.CategoryVideoViewModel

class ShortVideoInterestActivity : BaseActivity(), KodeinAware, PeltaTorInterestAdapter.Companion.CategoryListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: CategoryVideoModelFactory by instance()
    private lateinit var viewModel: CategoryVideoViewModel

    private lateinit var binding: ActivityShortVideoInterestBinding
    private lateinit var adapter: PeltaTorInterestAdapter
    private lateinit var loadingSkeleton: ViewSkeletonScreen

    private var categories: List<VideoCategoryData> = emptyList()
    /**
     * Rebuilt from the adapter's selection on every save, and emptied by clearSelection.
     */
    val selectedIds = mutableListOf<String>()
    /**
     * Comma-joined ids that are written to preferences, or an empty string when more than
     * maxSelections ids are chosen.
     */
    private lateinit var selectedIdsCsv: String
    /**
     * True after the "All" entry selected every item; a later tap on a selected item then resets
     * the selection instead of removing one pick.
     */
    private var allSelected = false
    /**
     * Drives both the progress bar and the button: progress is selectedCount * 100 /
     * maxSelections, so 3 picks show 30, and the button turns on only above 4 picks.
     */
    private var selectedCount = 0

    private val maxSelections = 10
    //shake
    private var shakeCount = 0
    /**
     * Created in setupClickListeners on the main looper; scheduleShake and cancelShake both post
     * and remove through it.
     */
    private var handler: Handler? = null
    private var shakeRunnable: Runnable? = null


    /**
     * The skeleton and adapter must exist before setupViewModel, because the observer calls
     * loadingSkeleton.hide() and adapter.updateCategories on those lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_interest)
        showLoadingSkeleton()
        setupClickListeners()
        setupRecyclerView()
        setupViewModel()
    }

    private fun showLoadingSkeleton() {
        loadingSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.item_skeleton_video_interest_home)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .duration(1000)
            .show()
    }

    private fun setupRecyclerView() {
        adapter = PeltaTorInterestAdapter(this)
        
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER)
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER)
        
        binding.rvItems.layoutManager = flexboxLayoutManager
        binding.rvItems.adapter = adapter
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryVideoViewModel::class.java)

        viewModel.getCategories().observe(this, Observer { items ->
            onCategoriesLoaded(items.filterNotNull())
        })
    }

    /**
     * The "All" item is placed at index 0, so every server category sits one position later in the
     * adapter, and onCategoryClick treats position 0 as select-all.
     */
    private fun onCategoriesLoaded(items: List<VideoCategoryData>) {
        loadingSkeleton.hide()
        val more = VideoCategoryData(
            name = "All",
            illustrationImage = "https://cdn.example/Video_Category_Illustration_Images/all-categories.png"
        )
        val finalList = listOf(more) + items

        // Restore previous selections
        var previouslySelected: List<String> = mutableListOf()
        val savedCategories = AppPreferences.getString("video_interest_categories", "", this)
        
        if (!savedCategories.isNullOrEmpty()) {
            // A saved value of "a, b" becomes ["a", "b"], giving selectedCount 2 and progress 20.
            previouslySelected = savedCategories.split(",").map { it.trim().toString() }
            selectedCount = previouslySelected.size
            val progress = (selectedCount * 100) / maxSelections
            binding.pbSecond.progress = progress
        }
        adapter.updateCategories(finalList.toMutableList(), previouslySelected)
        categories = finalList

        // an empty saved value stands for all categories
        val isPreviouslySaved = AppPreferences.getBoolean("is_video_interest_saved", false, this)
        // Reads the same key again. A true saved flag with an empty string means the last save
        // held more than maxSelections ids, so everything is selected again and the count is set
        // to the limit.
        if (isPreviouslySaved && AppPreferences.getString(
                "video_interest_categories",
                "",
                this
            ).toString().isEmpty()
        ) {
            selectAllItems()
            allSelected = true
            selectedCount = maxSelections
            val progress = (selectedCount * 100) / maxSelections
            binding.pbSecond.progress = progress
        }
    }

    private fun setupClickListeners() {
        handler = Handler(Looper.getMainLooper())
        // When opened with the "from" extra set to "editProfile", the icon becomes a back arrow;
        // navigateBack and saving also check this extra.
        if (intent.extras != null && intent.getStringExtra("from") == "editProfile") {
            binding.ivIcon.setImageResource(R.drawable.ic_arrow_back_black)
        }
        binding.ivIcon.setOnClickListener { navigateBack() }
        binding.btnFirst.setOnClickListener { navigateBack() }
        binding.btnSecond.setOnClickListener { saveInterestsAndContinue() }
        binding.tvFirst.setOnClickListener { clearSelection() }
    }

    private fun saveInterestsAndContinue() {

        val isPreviouslySaved = AppPreferences.getBoolean("is_video_interest_saved", false, this)

        selectedIds.clear()
        // Pairs the nth entry of the adapter's selectedMap with categories[n], so the map's
        // iteration order has to match the adapter positions. Entries whose id is null are
        // skipped.
        adapter.selectedMap.entries.forEachIndexed { index, (_, isSelected) ->
            if (isSelected == true) {
                categories[index].id?.let { selectedIds.add(it) }
            }
        }

        selectedIdsCsv = when {
            // Picking "All" selects more than ten ids, which stores an empty string;
            // onCategoriesLoaded reads that back as all categories.
            selectedIds.size > maxSelections -> ""
            else -> selectedIds.joinToString(",")
        }

        if (isPreviouslySaved.not()) {
            AppPreferences.setBoolean("is_video_interest_saved", true, this)
        }
        AppPreferences.setString(
            "video_interest_categories", selectedIdsCsv, this
        )
        /* if from profile just exit else go to home*/
        if (intent.extras != null && intent.getStringExtra("from") == "editProfile") {
            binding.pbFirst.show()
            // From the profile, the screen closes only once the loading state emits true;
            // otherwise it goes straight to HomeMagShortsActivity.
            viewModel.getLoadingState().observe(this, Observer { loading ->
                onInterestSaved(loading)
            })
        } else {
            startActivity(Intent(this, HomeMagShortsActivity::class.java))
            finish()
        }
    }

    private fun onInterestSaved(loading: Boolean) {
        // The progress bar is hidden on every emission, but only a true value shows the toast and
        // closes the screen.
        binding.pbFirst.hide()
        if (loading) {
            showToastMessage(this, "Interest updated")
            finish()
        }
    }

    /**
     * Three cases. At the limit, a tap on a non-"All" item either removes one pick or, after
     * select-all, leaves only the tapped item. Position 0 selects everything. Any other tap
     * toggles one item. For example, with 9 picks a tenth tap takes the last branch and reaches
     * 10, and an eleventh unselected tap gets the toast.
     */
    override fun onCategoryClick(position: Int) {
        // The holder is cast directly to CategoryViewHolder in the branches below, so the tapped
        // row is expected to be bound on screen.
        val itemView = binding.rvItems.findViewHolderForAdapterPosition(position)
        if (selectedCount >= maxSelections && position != 0) {
            if (adapter.isSelected(position) == true) {
                if (allSelected) {
                    unselectAllItems()
                    if (position == 0) {
                        allSelected = false
                        binding.btnSecond.isEnabled = false
                        selectedCount = 0
                        val progress = (selectedCount * 100) / maxSelections
                        binding.pbSecond.progress = progress
                    } else {
                        (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(true)
                        // After select-all, tapping a selected item clears everything and keeps
                        // only the tapped item, leaving a count of 1 with the button disabled.
                        adapter.setSelected(position, true)
                        allSelected = false
                        binding.btnSecond.isEnabled = false
                        selectedCount = 1
                        val progress = (selectedCount * 100) / maxSelections
                        binding.pbSecond.progress = progress
                    }
                    scheduleShake()
                } else {
                    (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(false)
                    adapter.setSelected(position, false)
                    selectedCount -= 1
                    val progress = (selectedCount * 100) / maxSelections
                    binding.pbSecond.progress = progress
                    scheduleShake()
                }
            } else {
                showToastMessage(this, "You have already selected 10 interest")
            }
        } else if (position == 0) {
            // Tapping "All" while already all-selected does nothing; clearing is left to
            // clearSelection.
            if (!allSelected) {
                selectAllItems()
                allSelected = true
                binding.btnSecond.isEnabled = true
                selectedCount = maxSelections
                val progress = (selectedCount * 100) / maxSelections
                binding.pbSecond.progress = progress
                cancelShake()
            }

        } else {

            if (adapter.isSelected(position) == false) {
                (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(true)
                adapter.setSelected(position, true)
                selectedCount += 1
                val progress = (selectedCount * 100) / maxSelections
                binding.pbSecond.progress = progress
            } else {
                (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(false)
                adapter.setSelected(position, false)
                selectedCount -= 1
                val progress = (selectedCount * 100) / maxSelections
                binding.pbSecond.progress = progress
            }
            // Five picks are needed to continue, so tapping the 5th item enables the button and
            // dropping back to 4 disables it.
            binding.btnSecond.isEnabled = selectedCount > 4

            scheduleShake()
        }
    }

    /**
     * Rows that are on screen are updated through their binding at once; off-screen rows are only
     * marked changed so they rebind from the adapter state.
     */
    private fun unselectAllItems() {
        for (i in 0 until adapter.categories.size) {
            val itemView = binding.rvItems.findViewHolderForAdapterPosition(i)
            adapter.setSelected(i, false)
            if (itemView != null) {
                (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(false)
            } else {
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Marks every adapter position, including "All", as selected; callers set selectedCount to
     * maxSelections rather than to the item count, so progress reads 100.
     */
    private fun selectAllItems() {
        for (i in 0 until adapter.categories.size) {
            val itemView = binding.rvItems.findViewHolderForAdapterPosition(i)
            adapter.setSelected(i, true)
            if (itemView != null) {
                (itemView as PeltaTorInterestAdapter.CategoryViewHolder).binding.setSelected(true)
            } else {
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Restarts the timer on each call. While the button is disabled, the runnable reposts itself
     * every second, and on the fourth tick it plays the shake animation on tvSecond and stops.
     */
    private fun scheduleShake() {
        cancelShake()
        if (binding.btnSecond.isEnabled.not()) {
            shakeRunnable = object : Runnable {
                override fun run() {
                    shakeCount++
                    if (shakeCount == 4) {
                        val shake: Animation =
                            AnimationUtils.loadAnimation(this@ShortVideoInterestActivity, R.anim.shake_limit_video_interest)
                        binding.tvSecond.startAnimation(shake) // starts animation
                        shakeCount = 0
                        // Removes any copy of this runnable still queued, since the shake has
                        // already played.
                        if (handler != null && shakeRunnable != null) {
                            handler!!.removeCallbacks(shakeRunnable!!)
                        }
                    } else {
                        handler!!.postDelayed(this, 1000)
                    }
                }
            }
            handler!!.postDelayed(shakeRunnable!!, 1000)
        }
    }

    private fun clearSelection() {
        // Runs only when something is picked, then resets the count, the flag, the button, the
        // progress and selectedIds together.
        if (selectedCount > 0) {
            unselectAllItems()
            allSelected = false
            binding.btnSecond.isEnabled = false
            selectedCount = 0
            val progress = (selectedCount * 100) / maxSelections
            binding.pbSecond.progress = progress
            selectedIds.clear()
        }
    }

    /**
     * The system back press follows the same route as the icon and the first button.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Screens opened from the profile just close; all others open HomeMagShortsActivity first,
     * then close.
     */
    fun navigateBack() {
        if (intent.extras != null && intent.getStringExtra("from") == "editProfile") {
            finish()
        } else {
            startActivity(Intent(this, HomeMagShortsActivity::class.java))
            finish()
        }
    }

    private fun cancelShake() {
        if (handler != null && shakeRunnable != null) {
            handler!!.removeCallbacks(shakeRunnable!!)
        }
    }

    /**
     * Removes pending shake callbacks so the animation does not start while the screen is not in
     * front.
     */
    override fun onPause() {
        cancelShake()
        super.onPause()
    }
}
