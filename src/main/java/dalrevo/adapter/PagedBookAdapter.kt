/*
 * Binds pages of books from a paged list into cards, loads each poster as a bitmap and tints the
 * card from the poster's vibrant color. Items come from the paged list and are diffed by
 * DIFF_CALLBACK. Each bind starts an image load, and its results are applied only if the holder
 * still shows the same book, since the holder can be rebound while the image or palette work is
 * pending. Tapping a card with a non-null id opens the book screen.
 */
package dalrevo.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookCardBinding3
import app.util3.ImageUtils
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class PagedBookAdapter(
    private var listener: BookListListener
) :
    PagedListAdapter<BookItem, PagedBookAdapter.PagedBookViewHolder>(DIFF_CALLBACK){

    private var viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: PagedBookViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet when placeholders are
        // used. The holder then keeps whatever it showed before.
        val book = getItem(position) ?: return
        holder.binding.book = book
        holder.binding.rootLayout.setOnClickListener {
            book.id?.let { id -> DalreVoBookNewActivity.start(id, it.context) }
        }

        val context = holder.binding.root.context
        val options = RequestOptions()
            .centerCrop()
            .placeholder(ImageUtils.createLoadingIndicator(context))
            .error(R.drawable.bg_top_sites)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context).asBitmap().apply(options).load(book.poster).into(object :
            CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // This is an identity check. If the holder was rebound to another book before this
                // bitmap arrived, the bitmap is dropped.
                if (holder.binding.book !== book) return
                holder.binding.coverImage.setImageBitmap(resource)
                // Palette generation runs in the background and calls back later, so the same
                // identity check is repeated before coloring.
                Palette.from(resource).generate { palette ->// async
                    if (holder.binding.book === book) applyCardColor(context, holder, palette)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedBookViewHolder {
        val binding = DataBindingUtil.inflate<BookCardBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.mag_book_purchased_my_profile_v,
            parent,
            false
         )
        return PagedBookViewHolder(binding)
    }

    private fun applyCardColor(
        context: Context,
        holder: PagedBookViewHolder,
        palette: Palette?
    ) {
        val defaultBgColor = ContextCompat.getColor(context, R.color.news_gradient_bg)
        // If there is no palette, or it has no vibrant swatch, the default background is used. The
        // blend then mixes that color with itself.
        val vibrantColor = palette?.getVibrantColor(defaultBgColor) ?: defaultBgColor
        // Both the cover card and the outer card get the same blended color.
        val mixColor = ColorUtils.blend(defaultBgColor, vibrantColor, 0.7f)

        holder.binding.coverCard.setCardBackgroundColor(mixColor)
        holder.binding.cardView.setCardBackgroundColor(mixColor)
    }

    class PagedBookViewHolder(val binding: BookCardBinding3) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookItem>() {
            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                // Rows are matched by id, so two items with the same id, or both with a null id,
                // count as one item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean {
                // Only the name and the saved flag decide whether a matched row is redrawn. A
                // change in just the poster or another field leaves the row as it was bound.
                return oldItem.book_name == newItem.book_name && oldItem.isSaved == newItem.isSaved
            }
        }
    }
}
