/*
 * Shows a vertical list of video-course categories that alternates plain carousel rows with rows
 * that also hold a native ad slot. getItemViewType picks the row kind from position parity, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder gives each row a fresh
 * FocusLayoutManager and CourseListAdapter for its horizontal course strip, and attaches a pager
 * indicator to that strip. The Context captured in onCreateViewHolder is reused by the layer
 * animation and by loadAd, so binding depends on a holder having been created first. Clicks leave
 * through onCategoryClick for single courses and onCourseClick for a whole category.
 */
package app.category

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
import app.databinding.CarouselBinding
import app.databinding.SliderCardBinding
import app.helpers.ViewUtils
import app.helpers.dpToPx
import app.helpers.logMessage
import app.util3.AdConfigProvider
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.util.ui.stacklayout_manager.FocusLayoutManagerTransitions
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager
import video.adapters.CourseListAdapter

/**
 * Holds VideoCourseList items through ListAdapter, so rows change only via submitList, and
 * currentList reflects the last submitted list.
 */
class CategoryAdapter :
    ListAdapter<VideoCourseList, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; any code other than viewTypeCategory takes the ad branch.
     */
    private val viewTypeAd = 2
    private val viewTypeCategory = 1
    /**
     * Handed to each row's inner CourseListAdapter, so it fires for taps on individual courses
     * with the String that adapter supplies.
     */
    var onCategoryClick:((String) -> Unit)? = null

    /**
     * Fired with the whole category item when a row's own click listener runs.
     */
    var onCourseClick: ((VideoCourseList) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Odd positions are ad rows: position 1 gives (1+1)%2 == 0, so viewTypeAd, and position 0
        // gives 1%2 == 1, so viewTypeCategory; rows therefore run category, ad, category, ad.
        return (if ((position + 1) % 2 == 0 ) (viewTypeAd) else viewTypeCategory)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)


        // A new FocusLayoutManager is built on every bind because a layout manager cannot be
        // attached to two RecyclerViews and each row's inner list needs its own; it keeps one
        // stacked layer, focuses on the left, and uses 10dp layer padding with no gap between
        // normal views.
        val focusLayoutManager = FocusLayoutManager.Builder()
            .layerPadding(dpToPx(10))
            .normalViewGap(dpToPx(0))
            .maxLayerCount(1)
            .isAutoSelect(true)
            .focusOrientation(FocusLayoutManager.FOCUS_LEFT)
            .setSimpleTrasitionListener(null)
            .addTrasitionListener(object : FocusLayoutManager.TrasitionListener {
                // handleFocusingView and handleNormalView leave views at full scale and alpha,
                // unrotated and without card elevation.
                override fun handleFocusingView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if(view is CardView){
                    view.cardElevation = 0f
                    }

                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.alpha = 1f
                    view.rotationY = 0f
                }

                override fun handleNormalView(
                    focusLayoutManager: FocusLayoutManager,
                    baseView: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if(baseView is CardView){
                        baseView.cardElevation = 0f
                    }

                    baseView.scaleX = 1f
                    baseView.scaleY = 1f
                    baseView.alpha = 1f
                    baseView.rotationY = 0f
                }

                override fun handleLayerView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    viewLayer: Int,
                    maxLayerCount: Int,
                    position: Int,
                    fraction: Float,
                    offset: Float,
                ) {
                    // Only stacked layer views are animated, through FocusLayoutManagerTransitions
                    // with the Context captured in onCreateViewHolder; elevation is zeroed first,
                    // as in the other two handlers.
                    if(view is CardView){
                        view.cardElevation = 0f
                    }

                    FocusLayoutManagerTransitions.viewAnimation(
                        context,
                        focusLayoutManager,
                        view,
                        viewLayer,
                        maxLayerCount,
                        position,
                        fraction,
                        offset,
                    )
                }
            })
            .setOnFocusChangeListener { focusedPosition, lastFocusedPosition ->
                onPageChanged(focusedPosition, lastFocusedPosition)
            }
            .build()

        // Each bind replaces the holder's click listener, inner adapter and layout manager, so
        // nothing from a recycled row's previous category carries over.
        if(viewType==viewTypeCategory) {
            val categoryEntity = getItem(position) ?: return

            val bookViewHolder = (holder as BookViewHolder)
            bookViewHolder.binding.clickListener = View.OnClickListener {
                Log.d("Clicked on courses", "clicked see all")
                // Uses the holder's current adapter position to look up currentList.
                val currentPosition = bookViewHolder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onCourseClick?.invoke(currentList[currentPosition])
                }
            }

            bookViewHolder.binding.sectionTitle.text = categoryEntity.categoryName

            bookViewHolder.binding.list.apply {
                this.layoutManager = focusLayoutManager
                val adapterDalreVoContents = CourseListAdapter()
                adapterDalreVoContents.setOnItemClick(onCategoryClick)
                this.adapter = adapterDalreVoContents


                // Category rows pass courses straight through, while ad rows below skip setCourses
                // when courses is null.
                adapterDalreVoContents.setCourses(categoryEntity.courses)

            }
            // The indicator is attached after the layout manager and adapter are set, so it tracks
            // the new course strip.
            bookViewHolder.binding.indicator.attachToRecyclerView(bookViewHolder.binding.list)
        }else{
            val categoryEntity = getItem(position) ?: return

            val adViewHolder = (holder as AdViewHolder)
            adViewHolder.binding.clickListener = View.OnClickListener {
                Log.d("Clicked on courses", "clicked see all")
                // Ad rows index currentList with the position given to this bind, not the holder's
                // adapter position at click time.
                onCourseClick?.invoke(currentList[position])
            }

            adViewHolder.binding.titleText.text = categoryEntity.categoryName

            adViewHolder.binding.recyclerView.apply {
                this.layoutManager = focusLayoutManager
                val adapterDalreVoContents = CourseListAdapter()
                adapterDalreVoContents.setOnItemClick(onCategoryClick)
                this.adapter = adapterDalreVoContents

                categoryEntity.courses?.let {
                    adapterDalreVoContents.setCourses(it)
                }
            }
            adViewHolder.binding.pagerIndicator.attachToRecyclerView(adViewHolder.binding.recyclerView)

            // Ad loading runs only while showAds is true; it starts as false.
            if(showAds) {
                val cardAdView = adViewHolder.binding.flAd
                loadAd(cardAdView)
            }
        }
    }

    /**
     * Fills the row's card with a GreedyGame ad. A missing config hides the card. Otherwise the
     * GGAdview is sized and given its unit id, and the load callback shows the card on success or
     * hides it on failure; until then the card keeps its previous visibility. adModel.height must
     * be non-null because !! throws otherwise; a height of 250 becomes dpToPx(250) pixels.
     */
    private fun loadAd(cardViewAd: MaterialCardView) {
        // Check Ad
        val adModel = AdConfigProvider.getAd("magdocbook_category_adapter_native", context)

        //Hide if no Ad Model
        if (adModel == null) {
            ViewUtils.hide(cardViewAd)
            return
        }

        val ggad = cardViewAd.findViewById<GGAdview>(R.id.adUnitGG)
        val layoutParams = ggad.layoutParams
        layoutParams.height = dpToPx(adModel.height!!)
        ggad.layoutParams = layoutParams

        ggad.setUnitId(adModel.id)

        // Looks up the adUnitGG id again, this time starting from ggad, the view found above.
        val cardAdView = ggad.findViewById<GGAdview>(R.id.adUnitGG)
        if(cardAdView!=null)
            cardAdView.loadAd(object : AdLoadCallback {
                override fun onAdLoadFailed(cause: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. ${cause.name}")
                    ViewUtils.hide(cardViewAd)
                }
                override fun onAdLoaded() {
                    ViewUtils.show(cardViewAd)
                }

                override fun onUiiOpened() {
                }
                override fun onReadyForRefresh() {
                }
                override fun onUiiClosed() {
                }
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Context is taken once, from the first parent; loadAd and the layer animation use it, and
        // both run only during binding, after a holder exists.
        if( !::context.isInitialized ){
            context = parent.context
        }

        if(viewType==viewTypeCategory) {
            // The cast expects the category layout to generate CarouselBinding; any other binding
            // type throws ClassCastException.
            val backingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_new,
                parent,
                false
            ) as CarouselBinding
            return BookViewHolder(backingBinding)
        }else{
            val backingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_ad_new,
                parent,
                false
            ) as SliderCardBinding
            return AdViewHolder(backingBinding)
        }
    }

    /**
     * Target of each row's focus-change listener; its body is empty, so focus changes trigger
     * nothing beyond the layout manager's own behaviour.
     */
    private fun onPageChanged(focusedPosition: Int, lastFocusedPosition: Int) {
    }

    inner class BookViewHolder(val binding: CarouselBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: SliderCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private  var showAds: Boolean = false
    private  lateinit var context: Context

    init {
        RecyclerView.RecycledViewPool()
    }

    companion object {
        /**
         * Items match by _id alone. Contents match only when both categoryName values are non-null
         * and categoryImage, courses (by equals) and _id are all equal. Names are checked for null
         * but never compared with each other, so an old item with a null name always counts as
         * changed and is rebound.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<VideoCourseList> =
            object : DiffUtil.ItemCallback<VideoCourseList>() {
                override fun areContentsTheSame(
                    oldItem: VideoCourseList,
                    newItem: VideoCourseList
                ): Boolean {
                    return oldItem.categoryName != null && newItem.categoryName != null && oldItem.categoryImage == newItem.categoryImage
                            && oldItem.courses == newItem.courses
                            && oldItem._id == newItem._id
                }

                override fun areItemsTheSame(
                    oldItem: VideoCourseList,
                    newItem: VideoCourseList
                ): Boolean {
                    return oldItem._id == newItem._id
                }
            }
    }

}
