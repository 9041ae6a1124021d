/*
 * Drives a paged home list that mixes category carousels and ad cards, with the row kind chosen by
 * position from the HomeItem subtype. Each category row gets its own nested RecyclerView with a
 * fresh OnlineBookAdapter and a stacked focus layout manager, plus a page indicator tied to that
 * list. Ad rows show the ad's text and images and send taps to CategoryListener.onNewsClick, while
 * a tap on a category title goes to onCategoryClick. The context is captured on the first
 * onCreateViewHolder call and later used by the layer transition.
 */
package dalrevo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd
import app.databinding.CarouselBinding
import app.databinding.NewsItemBinding3
import app.helpers.dpToPx
import com.quanetia.magtapp.util.ui.loadImage
import app.home.items.HomeItem
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.util.ui.stacklayout_manager.FocusLayoutManagerTransitions
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager

class CategoryAdapter3(
    internal var listener: CategoryListener,
    private var showAds: Boolean
) : PagedListAdapter<HomeItem, RecyclerView.ViewHolder>(categoryDiffCallback) {
    /**
     * Set from the first parent seen in onCreateViewHolder and read by the layer-view transition
     * while the carousel scrolls.
     */
    private lateinit var context: Context

    init {
        RecyclerView.RecycledViewPool()
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; any type other than
     * viewTypeCategoryBooks inflates the ad layout.
     */
    private val viewTypeCategoryBooks = 1
    private val viewTypeAds = 2

    companion object {
        private val categoryDiffCallback = object : DiffUtil.ItemCallback<HomeItem>() {
            override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
                // Content equality is whatever HomeItem.equals defines; without an override that
                // is reference identity, so every new instance counts as changed.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new HomeItem subtype needs a view type here and a
        // matching branch in onCreateViewHolder.
        return when (currentList!![position]!!) {
            is HomeItem.BooksWrapper -> {
                viewTypeCategoryBooks
            }
            is HomeItem.VeVeAdWrapper -> {
                viewTypeAds
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // A new layout manager is built on every bind because a layout manager can be attached to
        // only one RecyclerView at a time, and each carousel has its own list.
        val focusLayoutManager = FocusLayoutManager.Builder()
            .layerPadding(10.dpToPx())
            .normalViewGap(0.dpToPx())
            .maxLayerCount(1)
            .isAutoSelect(true)
            .focusOrientation(FocusLayoutManager.FOCUS_LEFT)

            .setSimpleTrasitionListener(
                null
            )
            .addTrasitionListener(object : FocusLayoutManager.TrasitionListener {
                override fun handleFocusingView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    // Focused and normal cards are reset to full scale and opacity, no rotation
                    // and flat elevation, so a reused view keeps no transform left from an earlier
                    // layer animation.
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
                    // Only layer views get the shared transition, which uses the adapter's
                    // context, so it depends on onCreateViewHolder having already set that field.
                    if (view is CardView) {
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
                        offset
                    )
                }
            })
            .setOnFocusChangeListener(::onFocusChanged)
            .build()

        if (holder is CategoryBooksViewHolder) {
            // A row whose item doesn't match the holder's type, or whose category is null, is left
            // as previously bound.
            val categoryItem = getItem(position) as? HomeItem.BooksWrapper ?: return
            val catItem = categoryItem.catItem ?: return
            holder.binding.clickListener =
                View.OnClickListener { this@CategoryAdapter3.onCategoryTitleClick(this@CategoryAdapter3, catItem, it) }
            holder.binding.sectionTitle.text = catItem.category_name
            val list = holder.binding.list
            list.layoutManager = focusLayoutManager
            // A fresh adapter per bind means a reused carousel drops its old book list; when books
            // is null the new adapter stays empty.
            val adapter = OnlineBookAdapter()
            list.adapter = adapter

            val books = catItem.books
            if (books != null) {
                adapter.setBooks(books)
            }
            holder.binding.indicator.attachToRecyclerView(list)
        } else if (holder is CategoryAdsViewHolder) {
            val veVeCatAdItem = getItem(position) as? HomeItem.VeVeAdWrapper ?: return
            val ad = veVeCatAdItem.veVeDomainAd ?: return
            val binding = holder.binding
            val root = binding.root
            // The listener receives this adapter and reads its listener only when tapped, so it
            // reaches whichever CategoryListener is current at that moment.
            root.setOnClickListener(
                CategoryAdClickListener(root, this, ad)
            )

            // Title goes into dateText, description into sourceText, the source icon into
            // shareIcon and the main image into thumbnail.
            binding.dateText.text = ad.title
            loadImage(binding.shareIcon, ad.sourceIconUrl, R.mipmap.ic_launcher)
            loadImage(binding.thumbnail, ad.imageUrl, R.mipmap.ic_launcher)
            binding.sourceText.text = ad.desc

        }

    }

    private fun onFocusChanged(focusedPosition: Int, lastFocusedPosition: Int) {}

    /**
     * The listener is read from the adapter passed in at tap time, so replacing it also affects
     * rows already bound; the view argument is not used.
     */
    private fun onCategoryTitleClick(
        categoryAdapter: CategoryAdapter3,
        catItem: CatItem,
        view: View
    ) {
        categoryAdapter.listener.onCategoryClick(catItem)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Runs only for the first holder created, so the first parent's context is kept for the
        // adapter's lifetime.
        if (!this::context.isInitialized) {
            context = parent.context
            if (showAds) {
                AppPreferences.isEnabled(context)
            }

        }

        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeCategoryBooks) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_new, parent, false
            ) as CarouselBinding
            holder = CategoryBooksViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books_veve_ads, parent, false
            ) as NewsItemBinding3
            holder = CategoryAdsViewHolder(binding)
        }
        return holder
    }


    class CategoryBooksViewHolder(val binding: CarouselBinding) : RecyclerView.ViewHolder(binding.root)

    class CategoryAdsViewHolder(val binding: NewsItemBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * onNewsClick receives the VeVeDomainAd of a tapped ad row.
     */
    interface CategoryListener {
        /**
         * Called with the CatItem of the row whose title was tapped.
         */
        fun onCategoryClick(item: CatItem)
        fun onNewsClick(item: VeVeDomainAd)
    }
}
