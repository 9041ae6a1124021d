/*
 * Shows a paged list of books as ranked cards, loading each cover through Glide and then tinting
 * the card's divider and background from the cover's colours. Rows come from a PagedList and are
 * compared by DIFF_CALLBACK. onCreateViewHolder inflates the row binding and onBindViewHolder
 * fills it in. Each BookViewHolder keeps its current Glide target so the next bind can cancel it
 * before starting a new load. The Palette callback checks which book is bound, so a late result
 * does not tint a row that now shows another book.
 */
package dalrevo.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExploreBookItemBinding
import app.util3.ImageUtils
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import com.bumptech.glide.request.target.CustomTarget

class BookAdapter : PagedListAdapter<BookItem, BookAdapter.BookViewHolder>(
    DIFF_CALLBACK
) {

    init {
        // Instance is created and discarded
        RecyclerView.RecycledViewPool()
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        // getItem returns null for a paged placeholder that is not loaded yet; then nothing is
        // bound and the holder keeps what it showed before.
        getItem(position)?.let { bookItem ->
            holder.binding.book = bookItem

            // The rank is one-based from the adapter position, so position 0 shows "1." and
            // position 9 shows "10.".
            holder.binding.rankText.text = "${position + 1}."
            val context = holder.binding.root.context
            val shimmer = ImageUtils.createLoadingIndicator(context)

            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(shimmer)
                .error(R.drawable.bg_top_sites)
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // Clearing the previous target first stops an earlier load for this recycled holder
            // from landing in the row; Glide then calls that target's onLoadCleared.
            holder.coverTarget?.let { Glide.with(context).clear(it) }
            holder.coverTarget = Glide.with(context).asBitmap()
                .apply(requestOptions)
                .load(bookItem.poster)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        holder.binding.coverImage.setImageBitmap(resource)
                        // Palette runs asynchronously. If the holder has been rebound to another
                        // book by the time it finishes, the tint is skipped.
                        Palette.from(resource).generate { palette ->
                            if (holder.binding.book !== bookItem) return@generate
                            // The theme colour is one side of the blend and also stands in for the
                            // vibrant colour when palette is null or has no vibrant swatch.
                            val defaultColor = ContextCompat.getColor(context, R.color.news_gradient_bg)

                            // Use vibrant color if available, else default
                            val vibrantColor = palette?.getVibrantColor(defaultColor) ?: defaultColor

                            // Blend the two colors
                            val blendedColor = ColorUtils.blend(defaultColor, vibrantColor, 0.5f)

                            // Apply to views
                            holder.binding.divider.setBackgroundColor(blendedColor)
                            holder.binding.cardView.setCardBackgroundColor(blendedColor)
                        }
                    }

                    // Glide calls this when it clears the target, as on the next bind, so the
                    // cover drops the old bitmap and shows the placeholder.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.binding.coverImage.setImageDrawable(placeholder)
                    }
                })

            holder.binding.rootLayout.apply {
                setOnClickListener {
                    // A book without an id gets a listener that does nothing on tap.
                    bookItem.id?.let {
                        DalreVoBookNewActivity.ActionTextClickListener.openBook(it, context)
                    }
                }
            }
        } ?: return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = DataBindingUtil.inflate<ExploreBookItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.mag_doc_explore_books, parent, false
        )
        return BookViewHolder(binding)
    }

    class BookViewHolder(val binding: ExploreBookItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Target of this holder's latest cover load; null until the first bind.
         */
        var coverTarget: CustomTarget<Bitmap>? = null
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookItem>() {

            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                // Rows are the same book when their ids match, so DiffUtil can move a row instead
                // of rebinding it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                // Only name and poster are compared, so a change to any other field keeps the old
                // binding until the row is rebound for another reason.
                return oldItem.book_name == newItem.book_name
                        && oldItem.poster == newItem.poster
            }


        }
    }
}
