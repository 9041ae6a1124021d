/*
 * Shows a list of video categories in which every second row carries an ad slot, and each row
 * holds its own nested carousel of that category's courses. ListAdapter diffs submitted lists by
 * category _id. On each bind, a fresh FocusLayoutManager and a fresh CourseListAdapter are built
 * for the row's nested list. That adapter is filled with category.courses and given the current
 * courseClickListener, and the row's page indicator is attached to the list. Tapping the row's
 * see-all text hands the category to categoryClickListener, and ad rows also load a GreedyGame
 * native ad when showAds is set.
 */
package video.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util3.AdConfigProvider
import app.databinding.AdCarouselBinding
import app.databinding.PagerIndicatorBinding
import app.helpers.dpToPx
import helpers.hide
import app.helpers.logMessage
import helpers.show
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.util.ui.stacklayout_manager.FocusLayoutManagerTransitions
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager

class VideoCategoryAdapter :
    ListAdapter<VideoCourseList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set from the first parent in onCreateViewHolder; loadAd and the layer transition read it
     * during binding, after a holder has been created.
     */
    private lateinit var context: Context

    /**
     * View-type code for plain category rows; any other code gets the ad layout in
     * onCreateViewHolder.
     */
    private val TYPE_ITEM = 1

    private val TYPE_AD = 2
    /**
     * Copied into each nested CourseListAdapter at bind time, so assigning a new listener only
     * reaches rows bound after the change.
     */
    var courseClickListener: ((String?) -> Unit)? = null
    /**
     * Receives the row's category from currentList when its see-all or subtitle text is tapped.
     */
    var categoryClickListener: ((VideoCourseList) -> Unit)? = null

    inner class SingleCategoryViewHolder(val binding: PagerIndicatorBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdCategoryViewHolder(val binding: AdCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Gates loadAd in ad rows; while false, the ad card keeps whatever visibility its layout gives
     * it.
     */
    private var showAds = false

    init {
        RecyclerView.RecycledViewPool()
    }
    companion object {
        /**
         * Rows count as the same item when their _id matches. Contents are equal only if name,
         * image, the courses list (by equals) and _id all match, so a changed course list rebinds
         * the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VideoCourseList>() {

            override fun areContentsTheSame(
                oldItem: VideoCourseList,
                newItem: VideoCourseList
            ): Boolean {
                return oldItem.categoryName == newItem.categoryName && oldItem.categoryImage == newItem.categoryImage
            && oldItem.courses == newItem.courses &&oldItem._id == newItem._id
            }

            override fun areItemsTheSame(
                oldItem: VideoCourseList,
                newItem: VideoCourseList
            ): Boolean {
                return oldItem._id == newItem._id
            }
        }
    }

    // Loads the configured native ad into the card; hides the card when no ad is configured or loading fails.
    private fun loadAd(view: MaterialCardView){
        // Looks up the ad configuration for this key; a null result hides the card instead of
        // loading.
        val adID = AdConfigProvider.getAd("magdocbook_category_adapter_native",context)
        if (adID!=null)
        {
            val dranoRioBanner = view.findViewById<GGAdview>(R.id.adUnitGG)
            val params = dranoRioBanner.layoutParams
            // The configured height is in dp and is converted to pixels; it must be non-null, as
            // !! throws otherwise.
            params.height = dpToPx(adID.height!!)
            dranoRioBanner.layoutParams = params
            dranoRioBanner.setUnitId(adID.id)
            dranoRioBanner?.findViewById<GGAdview>(R.id.adUnitGG)
                ?.loadAd(object : AdLoadCallback {
                    // The card's visibility follows the outcome: it is hidden on failure and shown
                    // once an ad arrives.
                    override fun onAdLoadFailed(cause: AdErrors) {
                        logMessage("GGAds: Ad Loaded fail. ${cause.name}")
                        hide(
                            view
                        )
                    }
                    override fun onAdLoaded() {
                        show(view)
                    }
                    override fun onUiiClosed() {
                    }
                    override fun onUiiOpened() {}
                    override fun onReadyForRefresh() {}
                })
        }
        else
            hide(view)
    }

    // Every second row uses the layout with an ad slot.
    override fun getItemViewType(position: Int): Int {
        // Worked example: position 0 gives 1 % 2 = 1, a plain row; position 1 gives 2 % 2 = 0, an
        // ad row; so odd positions carry ads.
        return if ((position+1) % 2 == 0) {TYPE_AD }
        else TYPE_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewtype = getItemViewType(position)
        // A new layout manager is built on every bind and replaces the nested list's previous one.
        // It stacks at most one layer, focuses to the left, and uses 10 dp layer padding with no
        // gap between normal views.
        val coursesLayoutManager = FocusLayoutManager.Builder()
            .layerPadding(dpToPx(10))
            .normalViewGap(dpToPx(0))
            .maxLayerCount(1)
            .isAutoSelect(true)
            .focusOrientation(FocusLayoutManager.FOCUS_LEFT)
            .setSimpleTrasitionListener(null)
            .addTrasitionListener(object : FocusLayoutManager.TrasitionListener {
                // Focused and normal cards are reset to full size, full opacity, and no rotation
                // or elevation, undoing any layer animation the same view received earlier.
                override fun handleFocusingView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    (view as? CardView)?.cardElevation = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.alpha = 1f
                    view.rotationY = 0f
                }

                override fun handleNormalView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    (view as? CardView)?.cardElevation = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.alpha = 1f
                    view.rotationY = 0f
                }

                // Elevation is cleared first, then FocusLayoutManagerTransitions animates the card
                // by its layer in the stack and the scroll fraction.
                override fun handleLayerView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    viewLayer: Int,
                    maxLayerCount: Int,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    (view as? CardView)?.cardElevation = 0f
                    FocusLayoutManagerTransitions.viewAnimation(
                        context,
                        focusLayoutManager,
                        view,
                        viewLayer,
                        maxLayerCount,
                        position,
                        fraction,
                        offset
                    )
                }
            }).setOnFocusChangeListener { _, _ -> }
            .build()

        if(viewtype == TYPE_ITEM)
        {
            // A null item leaves the row unbound.
            val category = getItem(position) ?: return
            val homepageCategoryViewHolder = holder as SingleCategoryViewHolder
            val binding = homepageCategoryViewHolder.binding
            binding.titleText.text = category.categoryName
            binding.seeAllText.setOnClickListener {
                Log.d("Clicked on courses","clicked see all")
                // The position captured at bind time is used to read currentList when the tap
                // happens.
                categoryClickListener?.invoke(currentList[position])
            }

            val coursesList = binding.recyclerView
            coursesList.layoutManager = coursesLayoutManager
            // A fresh nested adapter per bind means each bind rebuilds the course carousel from
            // category.courses rather than updating the old one.
            val coursesAdapter = CourseListAdapter()
            coursesAdapter.courseClickListener = courseClickListener
            coursesList.adapter = coursesAdapter
            coursesAdapter.submitCourses(category.courses)
            // The indicator is attached after the nested list has its layout manager, adapter and
            // data.
            binding.pagerIndicator.attachToRecyclerView(coursesList)
        }
        else{
            val category = getItem(position) ?: return
            val adCategoryViewHolder = holder as AdCategoryViewHolder
            val binding = adCategoryViewHolder.binding
            binding.titleText.text = category.categoryName
            binding.subtitleText.setOnClickListener {
                Log.d("Clicked on courses","clicked see all")
                categoryClickListener?.invoke(currentList[position])
            }

            val coursesList = binding.bannerList
            coursesList.layoutManager = coursesLayoutManager
            val coursesAdapter = CourseListAdapter()
            coursesAdapter.courseClickListener = courseClickListener
            coursesList.adapter = coursesAdapter

            coursesAdapter.submitCourses(category.courses)
            binding.pageIndicator.attachToRecyclerView(coursesList)
            if(showAds){
                val cardView =  binding.flAd
                // The ad is requested again on every bind of this row while showAds is true.
                loadAd(cardView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }
        // Matches getItemViewType: TYPE_ITEM inflates the plain layout, and anything else inflates
        // the ad carousel layout.
        if (viewType == TYPE_ITEM) {
            val bindingHomepagecatgeory = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mag_free_single_video_course_new,
                parent,
                false
            ) as PagerIndicatorBinding
            return SingleCategoryViewHolder(bindingHomepagecatgeory)
        } else{
            val bindingHomepagecatgeory = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mag_video_single_category_video_ad_new,
                parent,
                false
            ) as AdCarouselBinding
            return AdCategoryViewHolder(bindingHomepagecatgeory)
        }

    }
}
