/*
 * Binds Site entries into a RecyclerView the same way as SiteListAdapter. It uses a white-text
 * link layout when viewType is 1 and the speed-dial layout otherwise. Icons load through Glide
 * with disk caching, but no branch sets a placeholder or an error drawable. Clicks and long
 * presses go to a WhiteTextSiteActionListener with the bound Site, and replaceSites swaps the
 * whole list and rebinds every row.
 */
package app.ui.sites

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.ItemCardBinding3
import app.databinding.OverlayBinding
import app.helpers.dpToPx
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Site
import app.transform.RoundedCornersTransform

/**
 * Uses the caller's ArrayList directly, so replaceSites also changes that list.
 */
class WhiteTextSiteListAdapter(private val items: ArrayList<Site>, private val listener: WhiteTextSiteActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured from the first parent in onCreateViewHolder; binding always follows creation, so
     * Glide reads it only after it has been set.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size

    /**
     * One value from the Site chooses both the layout and, in onBindViewHolder, the icon source.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!(::context.isInitialized)) {
            context = parent.context
        }

        return when (viewType) {
            1 -> {
                val binding: OverlayBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_whitetext_web_link,
                        parent,
                        false
                    )
                WhiteTextLinkViewHolder(binding)
            }
            else -> {
                val binding: ItemCardBinding3 =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_web_speed_dial,
                        parent,
                        false
                    )
                WhiteTextSpeedDialViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
        // For example, viewType 1 binds a WhiteTextLinkViewHolder with iconName as the icon.
        // viewType 0 loads iconId into a speed-dial tile, and any other value, such as 2, loads
        // iconName with rounded corners. The casts depend on onCreateViewHolder building the
        // matching holder.
        when(getItemViewType(position)) {
            1 -> {
                val holder = holder as WhiteTextLinkViewHolder
                holder.binding.text.text = item.iconTitle
                Glide.with(context)
                    .load(item.iconName)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.icon)
                // Link rows take clicks on the binding root rather than on an inner container
                // view.
                holder.binding.root.setOnClickListener {
                    listener.onItemClicked(item)
                }
                // Returning true consumes the long press so no plain click follows it.
                holder.binding.root.setOnLongClickListener {
                    listener.onItemLongClicked(item)
                    true
                }
            }
            else -> {
                val holder = holder as WhiteTextSpeedDialViewHolder
                holder.binding.textView.text = item.iconTitle

                // Reads the same viewType again: 0 loads iconId directly, and other values other
                // than 1 load iconName through the rounded-corner transform.
                if (getItemViewType(position) == 0) {
                    Glide.with(context)
                        .load(item.iconId)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.imageView)
                } else {
                    Glide.with(context)
                        .load(item.iconName)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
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
                holder.binding.rootLayout.setOnLongClickListener {
                    listener.onItemLongClicked(item)
                    true
                }
            }
        }
    }

    /**
     * Clears and refills the shared list, then rebinds all rows; an empty list leaves nothing to
     * show.
     */
    fun replaceSites(list: List<Site>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface WhiteTextSiteActionListener {
        fun onItemClicked(item: Site)
        fun onItemLongClicked(item: Site)
    }

    class WhiteTextLinkViewHolder(val binding: OverlayBinding) :
        RecyclerView.ViewHolder(binding.root)

    class WhiteTextSpeedDialViewHolder(val binding: ItemCardBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
