/*
 * Shows a vertical feed that mixes category rows and ad rows, and picks the row layout from the
 * FeedItem subclass at each position. Each category row holds a nested list that gets its own
 * GameAdapter. All nested lists share one RecycledViewPool. Taps on category titles, games and ads
 * all go to the one CategoryListener passed in. The items field is the caller's ArrayList itself,
 * and replaceItems clears and refills it in place before redrawing the whole feed.
 */
package app.home.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.GameCategoryModel
import com.quanetia.magtapp.data.db.model.GameModel
import app.games.FeedItem
import app.ads.VeVeDomainAd
import app.databinding.ClickableListBinding
import app.databinding.FollowerItemBaseBinding
import app.helpers.ContextUtils
import com.quanetia.magtapp.util.ui.loadImage

class CategoryAdapter(private val listener: CategoryListener,
                      gameModelList: ArrayList<FeedItem>
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the first parent seen in onCreateViewHolder and then reused for every later
     * inflation.
     */
    private lateinit var context: Context

    /**
     * This is the same ArrayList object that was passed in, not a copy, so replaceItems also
     * changes the caller's list.
     */
    private val items = gameModelList
    // Shared by the nested game lists so their item views are reused
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Must differ from adViewType, because onCreateViewHolder checks only for this value and
     * inflates the ad layout for any other value.
     */
    private val gameViewType = 1
    private val adViewType = 2

    /**
     * Nothing is diffed here: every row is rebound after the swap. An empty newItems leaves the
     * feed blank.
     */
    fun replaceItems(newItems: List<FeedItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val binding: ClickableListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VeVeAdViewHolder(val binding: FollowerItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when has no else branch, so FeedItem's two cases cover every position, and each position
     * maps to 1 or 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item =  items[position]) {
            is FeedItem.CategoryItem -> gameViewType
            is FeedItem.VeVeAdItem -> adViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Dispatch goes by holder class. If the item at this position is the other kind, the
        // method returns without binding anything.
        if (holder is CategoryViewHolder) {
            val category = when (val item = items[position]) {
                is FeedItem.CategoryItem -> item.gameCategory
                else -> null
            } ?: return
            holder.binding.setClickListener { view ->
                onCategoryItemClick(this@CategoryAdapter, category, view)
            }
            holder.binding.titleView.text = category.name
            // A fresh GameAdapter is built on every bind, so a recycled row drops its old game
            // list. The shared pool lets game views move between category rows.
            holder.binding.recyclerView.apply {
                adapter = GameAdapter(category.games, listener)
                setRecycledViewPool(viewPool)
            }
        } else if (holder is VeVeAdViewHolder) {
            val ad = when (val item = items[position]) {
                is FeedItem.VeVeAdItem -> item.veVeDomainAd
                else -> null
            } ?: return

            holder.binding.apply {
                // The row's own bindings run first, so their empty title does not replace the ad's.
                executePendingBindings()
                root.setOnClickListener { listener.onVeVeAdClicked(ad) }
                nameText.text = ad.title
                newsSourceIcoI.loadImage(ad.sourceIconUrl, R.mipmap.ic_launcher)
                newsImage.loadImage(ad.imageUrl, R.mipmap.ic_launcher)
                userText.text = ad.subtitle
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Assigned only once, so later parents are never read for their context.
        if (!this::context.isInitialized) context = parent.context
        // Any view type other than gameViewType gets the ad layout.
        return if (viewType == gameViewType) {
            val binding = DataBindingUtil.inflate<ClickableListBinding>(
                ContextUtils.layoutInflater(context),
                R.layout.single_category_game_view,
                parent, false
            )
            CategoryViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<FollowerItemBaseBinding>(
                    ContextUtils.layoutInflater(context),
                    R.layout.single_category_game_view_veve_ad,
                    parent, false)
            VeVeAdViewHolder(binding)
        }

    }

    /**
     * Only the category's name reaches the listener.
     */
    private fun onCategoryItemClick(
        adapter: CategoryAdapter,
        catItem: GameCategoryModel,
        view: View
    ) {
        listener.onCategoryClicked(catItem.name)
    }

    /**
     * The same callback set is shared with GameAdapter and GameHorizontalAdapter for game taps.
     */
    interface CategoryListener {
        fun onGameClicked(gameModel: GameModel)
        fun onCategoryClicked(categoryName: String)
        fun onVeVeAdClicked(ad: VeVeDomainAd)
    }
}
