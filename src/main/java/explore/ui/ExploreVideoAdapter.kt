/*
 * Shows a ranked list of ExploreVideo items, each row loading its cover bitmap through Glide and
 * then tinting its divider and card from a Palette taken from that bitmap. Each view holder
 * remembers its current ExploreCoverTarget. Binding clears the previous target before starting a
 * new load, and the palette callback applies colors only if its target is still the holder's
 * current one, so a recycled row is not tinted by an older image. Clicks are routed through a
 * listener set with setOnItemClickListener.
 */
package explore.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExploreVideoBinding
import app.util3.ImageUtils
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo

class ExploreVideoAdapter : ListAdapter<ExploreVideo, ExploreVideoAdapter.ExploreVideoViewHolder>(DIFF_CALLBACK) {

    inner class ExploreVideoViewHolder constructor(val binding: ExploreVideoBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * The target for the load now in flight for this row, or null before the first bind;
         * replaced on every bind.
         */
        var coverTarget: ExploreCoverTarget? = null
    }

    class ExploreCoverTarget constructor(
        private val holder: ExploreVideoViewHolder,
        private val context: Context
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            this.holder.binding.thumbnail.setImageBitmap(resource)
            // Palette generation finishes asynchronously, so the identity check drops the result
            // when the holder has since been rebound to another item.
            Palette.from(resource).generate { palette -> if (holder.coverTarget === this@ExploreCoverTarget) applyPalette(
                context,
                holder,
                palette
            ) }
        }

        /**
         * The bitmap that Glide takes back on clear gives way to the placeholder.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            this.holder.binding.thumbnail.setImageDrawable(placeholder)
        }

        companion object {
            private fun applyPalette(context: Context, holder: ExploreVideoViewHolder, palette: Palette?) {
                val color = ContextCompat.getColor(
                    context,
                    R.color.news_gradient_bg
                )
                // getVibrantColor returns the base color when no vibrant swatch exists, and a null
                // palette also falls back to it; in both cases the two blend inputs are the same
                // color.
                val dominantColor = palette?.getVibrantColor(color) ?: color
                val color2 = ColorUtils.blend(color, dominantColor, 0.5f)
                holder.binding.divider.setBackgroundColor(color2)
                holder.binding.card.setCardBackgroundColor(color2)
            }
        }
    }

    /**
     * Read at click time rather than captured at bind, so a listener set after rows are bound
     * still applies; while it is null, clicks do nothing.
     */
    private var onItemClickListener: Function1<ExploreVideo, Unit>? = null

    public fun setOnItemClickListener(f1: Function1<ExploreVideo, Unit>?) {
        this.onItemClickListener = f1
    }

    public override fun onBindViewHolder(holder: ExploreVideoViewHolder, position: Int) {
        val exploreVideoItem: ExploreVideo? = getItem(position)
        if (exploreVideoItem == null) {
            return
        }
        holder.binding.video = exploreVideoItem
        // The rank is the one-based adapter position, so position 0 shows "1." and position 9
        // shows "10.".
        holder.binding.rankText.text = (position + 1).toString() + "."
        holder.binding.durationText.text = exploreVideoItem.courseName
        holder.binding.viewsText.text = exploreVideoItem.price
        val context: Context = holder.binding.getRoot().context
        val transform = RequestOptions().centerCrop().placeholder(
            ImageUtils.createLoadingIndicator(
                context
            )
        )
        val requestOptions = transform.error(R.drawable.bg_top_sites).diskCacheStrategy(DiskCacheStrategy.ALL)
        // Clearing the old target cancels its pending load and, through onLoadCleared, shows the
        // placeholder, so the previous item's image cannot land on this row.
        holder.coverTarget?.let { Glide.with(context).clear(it) }
        val coverTarget = ExploreCoverTarget(holder, context)
        holder.coverTarget = coverTarget
        Glide.with(context).asBitmap().apply(requestOptions).load(exploreVideoItem.coverImgUrl).into(coverTarget)
        holder.binding.itemContainer.setOnClickListener({ invokeItemClick(this, exploreVideoItem, it) })
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreVideoViewHolder = ExploreVideoViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mag_video_explore_course,
            parent,
            false
        ) as ExploreVideoBinding
    )

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ExploreVideo> = object : DiffUtil.ItemCallback<ExploreVideo>() {
            // An item counts as the same when id, course name, category and owner all match.
            // areContentsTheSame checks the same four fields, so a change only in other fields,
            // such as price or cover URL, is not treated as an update.
            override fun areItemsTheSame(oldItem: ExploreVideo, newItem: ExploreVideo): Boolean = (oldItem._id == newItem._id && oldItem.courseName == newItem.courseName && oldItem.category == newItem.category && oldItem.owner == newItem.owner)

            override fun areContentsTheSame(oldItem: ExploreVideo, newItem: ExploreVideo): Boolean = (oldItem._id == newItem._id && oldItem.courseName == newItem.courseName && oldItem.category == newItem.category && oldItem.owner == newItem.owner)
        }

        private fun invokeItemClick(adapter: ExploreVideoAdapter, exploreVideoItem: ExploreVideo, view: View) {
            val listener = adapter.onItemClickListener
            if (listener != null) {
                listener.invoke(exploreVideoItem)
            }
        }
    }
}
