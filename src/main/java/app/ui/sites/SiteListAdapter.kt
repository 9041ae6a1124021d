/*
 * Binds a list of Site entries into a RecyclerView as link rows or speed-dial tiles, chosen by
 * each Site's viewType. A viewType of 1 gives the link layout, and any other value gives the
 * speed-dial layout. Icons are loaded with Glide into the bound image views, and taps and long
 * presses are passed on to a SiteActionListener with the bound Site. The list on screen is the
 * ArrayList passed in, which replaceSites replaces as a whole before rebinding every row.
 */
package app.ui.sites

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ItemCardBinding3
import app.databinding.ItemContainerBinding
import app.helpers.dpToPx
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Site
import app.transform.RoundedCornersTransform

/**
 * The adapter keeps the caller's ArrayList itself, so replaceSites also changes that list for
 * anyone else holding it.
 */
class SiteListAdapter(private val items: ArrayList<Site>, private val listener: SiteActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every Glide load.
     * RecyclerView creates a holder before it binds one, so this is set before onBindViewHolder
     * reads it.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size

    /**
     * Read straight from the Site, so one value picks both the layout here and the icon source in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!(::context.isInitialized)) {
            context = parent.context
        }

        return when (viewType) {
            1 -> {
                val binding: ItemContainerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_web_link,
                        parent,
                        false
                    )
                LinkViewHolder(binding)
            }
            else -> {
                val binding: ItemCardBinding3 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_web_speed_dial,
                        parent,
                        false
                    )
                SpeedDialViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
        // For example, viewType 1 binds a LinkViewHolder with the icon from iconName. viewType 0
        // binds a speed-dial tile loaded from iconId, and any other value, such as 2, binds a
        // speed-dial tile loaded from iconName with the rounded-corner transform. Each cast below
        // relies on onCreateViewHolder having built the matching holder for the same viewType.
        when(getItemViewType(position)) {
            1 -> {
                val holder = holder as LinkViewHolder
                holder.binding.text.text = item.iconTitle
                // The same favicon drawable shows while loading and if the load fails.
                // DiskCacheStrategy.ALL keeps both the source data and the transformed data in
                // Glide's disk cache.
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_browser_default_favicon_both)
                    .error(R.drawable.ic_browser_default_favicon_both)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(context)
                    .load(item.iconName)
                    .apply(options)
                    .into(holder.binding.icon)
                holder.binding.container.setOnClickListener {
                    listener.onItemClicked(item)
                }
                // Returning true consumes the long press, so a normal click isn't also delivered
                // to the listener.
                holder.binding.container.setOnLongClickListener {
                    listener.onItemLongClicked(item)
                    true
                }
            }
            else -> {
                val holder = holder as SpeedDialViewHolder
                holder.binding.textView.text = item.iconTitle

                if (getItemViewType(position) == 0) {
                    // Tiles with viewType 0 load from iconId with the favicon placeholder and
                    // error drawable.
                    val options = RequestOptions()
                        .placeholder(R.drawable.ic_browser_default_favicon_both)
                        .error(R.drawable.ic_browser_default_favicon_both)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(context)
                        .load(item.iconId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options)
                        .into(holder.binding.imageView)
                } else {
                    // This branch sets only an error drawable, so no placeholder shows while the
                    // image loads.
                    Glide.with(context)
                        .load(item.iconName)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_browser_default_favicon_both)
                        .apply(
                            bitmapTransform(
                                RoundedCornersTransform(
                                    10,
                                    dpToPx(1)
                                )
                            )
                        )
                        .into(holder.binding.imageView)
                }

                holder.binding.rootLayout.setOnClickListener {
                    listener.onItemClicked(item)
                }
                // Returning true consumes the long press here as well, keeping click and
                // long-click callbacks separate.
                holder.binding.rootLayout.setOnLongClickListener {
                    listener.onItemLongClicked(item)
                    true
                }
            }
        }
    }

    /**
     * Clears and refills the shared list, then rebinds every row without item animations; an empty
     * list leaves the adapter with no items.
     */
    fun replaceSites(list: List<Site>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Receives the Site captured when the row was bound, not a position, so callers get the entry
     * directly.
     */
    interface SiteActionListener {
        fun onItemClicked(item: Site)
        fun onItemLongClicked(item: Site)
    }

    class LinkViewHolder(val binding: ItemContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SpeedDialViewHolder(val binding: ItemCardBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
