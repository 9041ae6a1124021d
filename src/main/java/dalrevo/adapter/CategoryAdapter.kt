/*
 * Shows a paged list of book categories, each as a titled carousel of its books, with every second
 * row using a layout that also holds a native ad slot. getItemViewType picks the row type by
 * position. onCreateViewHolder inflates the matching binding and, on its first call, records the
 * context and whether ads should show. onBindViewHolder builds a fresh stacked FocusLayoutManager
 * and BookHorizontalAdapter for the row's carousel. Taps on a row go to the
 * OnCategoryClickListener passed in, and ad rows load an ad through loadNativeAd only when showAds
 * is true.
 */
package dalrevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBinding
import app.databinding.SliderCardBinding
import app.helpers.dpToPx
import app.helpers.hideView
import app.helpers.logMessage
import app.helpers.showView
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.util.ui.stacklayout_manager.FocusLayoutManagerTransitions
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager

class CategoryAdapter(
    private val listener: OnCategoryClickListener,
    private val adEnabled: Boolean
) :
    PagedListAdapter<CatItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    init {
        // Instance is created and discarded
        RecyclerView.RecycledViewPool()
    }

    private val TYPE_BOOKS = 1
    private val TYPE_AD = 2

    private lateinit var context: Context
    /**
     * Set once in onCreateViewHolder. It stays false unless adEnabled is true and
     * AppPreferences.isEnabled returns true for that context, so later preference changes are not
     * picked up by this adapter.
     */
    private var showAds: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // Positions that are even when counted from one get the ad layout. Position 0 gives 1 % 2
        // = 1, a book row, and position 1 gives 2 % 2 = 0, an ad row. Ad rows still show a
        // category, so both types call getItem.
        return if ((position + 1) % 2 == 0) {
            TYPE_AD
        } else {
            TYPE_BOOKS
        }
    }

    /**
     * Fills the ad slot inside the given card from the config named for this adapter, setting the
     * GGAdview height from the config's dp value and its unit id before loading. The card is
     * hidden when there is no config or the load fails, and shown once an ad loads. It reads
     * context, so it runs only after onCreateViewHolder has set it.
     */
    private fun loadNativeAd(view: MaterialCardView) {
           val config= AdConfigProvider.getAd("magdocbook_category_adapter_native",context)
        if(config!=null){
            val ggad = view.findViewById<GGAdview>(R.id.adUnitGG)
            val params: ViewGroup.LayoutParams = ggad.layoutParams
            params.height = config.height!!.dpToPx()
            // Reassigning layoutParams is what makes the view apply the new height.
            ggad.layoutParams = params
            ggad.setUnitId(config.id)
            ggad.findViewById<GGAdview>(R.id.adUnitGG)?.loadAd(object : AdLoadCallback {
                override fun onAdLoadFailed(cause: AdErrors) {
                    logMessage("GGAds: Ad Loaded fail. " + cause.name)
                    view.hideView()
                }

                override fun onAdLoaded() {
                    view.showView()
                }

                override fun onReadyForRefresh() {
                }

                override fun onUiiClosed() {
                }

                override fun onUiiOpened() {
                }
            })
        }else{
            view.hideView()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // A new layout manager is built on each bind because a RecyclerView layout manager can be
        // attached to only one RecyclerView, and each row's carousel needs its own.
        val layoutManager = FocusLayoutManager.Builder()
            .layerPadding(10.dpToPx())
            .normalViewGap(0.dpToPx())
            .maxLayerCount(1)
            .isAutoSelect(true)
            .focusOrientation(FocusLayoutManager.FOCUS_LEFT)
            .setSimpleTrasitionListener(null)
            .addTrasitionListener(object : FocusLayoutManager.TrasitionListener {

                // Focused and normal cards are reset to scale 1, alpha 1, no Y rotation and zero
                // elevation, leaving all animation to the layer views.
                override fun handleFocusingView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if (view is CardView) {
                        view.cardElevation = 0f
                    }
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
                    if (view is CardView) {
                        view.cardElevation = 0f
                    }
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.alpha = 1f
                    view.rotationY = 0f
                }

                override fun handleLayerView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    viewLayer: Int,
                    maxLayerCount: Int,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if (view is CardView) {
                        view.cardElevation = 0f
                    }
                    // Cards stacked behind the focused one are animated by
                    // FocusLayoutManagerTransitions with the adapter's context, which
                    // onCreateViewHolder has already set.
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
            })
            .setOnFocusChangeListener { _, _ -> }
            .build()

        // getItemViewType and onCreateViewHolder use the same TYPE_ constants, so the holder casts
        // below match the view type.
        if (viewType == TYPE_BOOKS) {
            // getItem is null for a paged placeholder; the row is then left as it was.
            getItem(position)?.let { catItem ->
                val catBookHolder = holder as CategoryBooksHolder
                catBookHolder.binding.clickListener = View.OnClickListener {
                    listener.onCategoryClicked(catItem)
                }
                catBookHolder.binding.sectionTitle.text = catItem.category_name

                val list = catBookHolder.binding.list
                list.layoutManager = layoutManager
                // Each bind gets a new BookHorizontalAdapter; a category with null books shows an
                // empty carousel.
                val adapter = BookHorizontalAdapter()
                list.adapter = adapter
                catItem.books?.let {
                    adapter.setBooks(it)
                }
                catBookHolder.binding.indicator.attachToRecyclerView(list)
            }
        } else {
            getItem(position)?.let { catItem ->
                val catAdHolder = holder as CategoryAdHolder
                catAdHolder.binding.clickListener = View.OnClickListener {
                    listener.onCategoryClicked(catItem)
                }
                catAdHolder.binding.sectionTitle.text = catItem.category_name

                val list = catAdHolder.binding.recyclerView
                list.layoutManager = layoutManager
                val adapter = BookHorizontalAdapter()
                list.adapter = adapter
                catItem.books?.let {
                    adapter.setBooks(it)
                }
                catAdHolder.binding.pagerIndicator.attachToRecyclerView(list)

                // Show ad only if required
                if (showAds) {
                    // With showAds false, the ad card's visibility is not changed here.
                    loadNativeAd(catAdHolder.binding.flAd)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs only on the first call, so context and showAds then stay fixed for the adapter's
        // lifetime.
        if (!::context.isInitialized) {
            this.context = parent.context
            if(adEnabled){
                this.showAds = AppPreferences.isEnabled(context)
            }
        }
        if (viewType == TYPE_BOOKS) {
            val binding = DataBindingUtil.inflate<CarouselBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_new,
                parent,
                false
            )
            return CategoryBooksHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<SliderCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_ad_new,
                parent,
                false
            )
            return CategoryAdHolder(binding)
        }
    }

    class CategoryBooksHolder(val binding: CarouselBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CategoryAdHolder(val binding: SliderCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the caller to react when a category row's click listener fires, for both row
     * types.
     */
    interface OnCategoryClickListener {
        fun onCategoryClicked(catItem: CatItem)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CatItem>() {

            override fun areItemsTheSame(
                oldItem: CatItem,
                newItem: CatItem
            ): Boolean {
                // Categories are the same row when their ids match.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CatItem,
                newItem: CatItem
            ): Boolean {
                // If either side has null books, the contents count as changed and the row is
                // rebound. Otherwise only book count, name and subtitle are compared, so swapping
                // one book for another while keeping the count keeps the old carousel.
                return oldItem.books != null && newItem.books != null &&
                    oldItem.books!!.size == newItem.books!!.size &&
                    oldItem.category_name == newItem.category_name &&
                    oldItem.subtitle == newItem.subtitle
            }
        }
    }
}
