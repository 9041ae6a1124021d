/*
 * Shows saved book entries from a paged list as cards, each with a cover thumbnail and a
 * background colour taken from that cover. Each holder keeps the Glide target of its current load
 * in imageTarget. A rebind clears that target before starting a new load. The asynchronous palette
 * callback checks the same field, so colours from an earlier item are not painted on a recycled
 * card.
 */
package dalrevo.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDocSavedBinding
import app.util3.ImageUtils
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class BooksSavedAdapter : PagedListAdapter<DalreVoSavedItem, BooksSavedAdapter.SavedDocViewHolder>(
    diffCallback
) {

    init {
        // the created instance is not kept
        RecyclerView.RecycledViewPool()
    }

    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<DalreVoSavedItem>(){
            override fun areContentsTheSame(
                oldItem: DalreVoSavedItem,
                newItem: DalreVoSavedItem
            ): Boolean {
                // Only these three fields count as content; if just another field such as
                // itemImage differs, the row is treated as unchanged and is not rebound.
                return oldItem.itemId == newItem.itemId &&
                        oldItem.isDeleted == newItem.isDeleted &&
                        oldItem.addedOn == newItem.addedOn
            }

            override fun areItemsTheSame(
                oldItem: DalreVoSavedItem,
                newItem: DalreVoSavedItem
            ): Boolean {
                // Identity is itemId alone, so a change only in isDeleted or addedOn shows as an
                // update of the same row rather than a removal and insertion.
                return oldItem.itemId == newItem.itemId
            }
        }
    }

    override fun onBindViewHolder(holder: SavedDocViewHolder, position: Int) {
        val item: DalreVoSavedItem? = getItem(position)
        // Paged lists can hold null placeholders for positions not yet loaded; such a row is left
        // showing whatever it was last bound to.
        if (item == null) return

        holder.binding.savedItem = item

        holder.binding.contentLayout.run {
            setOnClickListener {
                // context here is the content layout's own, because run makes that view the
                // innermost receiver and the local val below is not yet declared.
                DalreVoBookNewActivity.start(item.itemId, context)
            }
        }

        val context = holder.binding.root.context
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(ImageUtils.createLoadingIndicator(context))
            .error(R.drawable.bg_top_sites)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Cancelling the holder's previous load before starting a new one keeps a slow request for
        // the item this card showed earlier from landing on it.
        Glide.with(context).clear(holder.imageTarget)
        holder.imageTarget = Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(item.itemImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    holder.binding.thumbImage.setImageBitmap(bitmap)
                    Palette.from(bitmap).generate { palette ->
                        if (holder.imageTarget !== this) return@generate
                        val defaultColor = ContextCompat.getColor(context, R.color.news_gradient_bg)
                        // A null palette, or one without a vibrant swatch, falls back to the
                        // default colour.
                        val color = palette?.getVibrantColor(defaultColor) ?: defaultColor
                        val finalColor = ColorUtils.blend(defaultColor, color, 0.7f)
                        holder.binding.backgroundView.setBackgroundColor(finalColor)
                        holder.binding.cardView.setCardBackgroundColor(finalColor)
                    }
                }

                // On clear the released bitmap gives way to the placeholder; the colours stay.
                override fun onLoadCleared(placeholder: Drawable?) { holder.binding.thumbImage.setImageDrawable(placeholder) }
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedDocViewHolder {
        val binding = DataBindingUtil.inflate<ItemDocSavedBinding>(
            LayoutInflater.from(parent.context), R.layout.mag_book_saved_my_profile_h, parent, false
        )
        return SavedDocViewHolder(binding)
    }

    class SavedDocViewHolder(val binding: ItemDocSavedBinding): RecyclerView.ViewHolder(binding.root) {
        var imageTarget: CustomTarget<Bitmap>? = null
    }
}
