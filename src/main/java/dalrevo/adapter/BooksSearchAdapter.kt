/*
 * Shows book search results from a paged list as cards with a poster and a background colour drawn
 * from it. No Glide request is stored or cancelled per holder. Instead, each callback captures the
 * bound item and applies its result only while holder.binding.bookItem is still that same object.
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
import app.databinding.BookItemBinding3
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

class BooksSearchAdapter : PagedListAdapter<BookItem, BooksSearchAdapter.BookSearchViewHolder>(
    diffCallback
) {
    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<BookItem>(){
            // Row content is judged by book_name and isSaved only, so a toggled save state rebinds
            // the row while a new poster under the same name does not.
            override fun areContentsTheSame(oldItem: BookItem, newItem: BookItem): Boolean =
                oldItem.book_name == newItem.book_name &&
                        oldItem.isSaved == newItem.isSaved

            // id is nullable here; two items that both have a null id compare equal and are
            // treated as the same row.
            override fun areItemsTheSame(oldItem: BookItem, newItem: BookItem): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: BookSearchViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) return
        holder.binding.bookItem = item

        holder.binding.rootLayout.setOnClickListener {
            // A result without an id ignores the tap instead of opening a book.
            item.id?.let { id->
                DalreVoBookNewActivity.start(id, it.context)
            }
        }


        val context = holder.binding.root.context
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(ImageUtils.createLoadingIndicator(context))
            .error(R.drawable.bg_top_sites)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Loads started for items this holder showed before still complete; the identity checks
        // below are what keep their bitmap and colours off the current card.
        Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(item.poster)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // Reference comparison: a rebind to a different BookItem object, even one
                    // equal in content, makes this result stale and it is discarded.
                    if (holder.binding.bookItem !== item) return
                    holder.binding.imageView.setImageBitmap(bitmap)
                    Palette.from(bitmap).generate { palette ->
                        if (holder.binding.bookItem !== item) return@generate
                        val defaultColor = ContextCompat.getColor(context, R.color.news_gradient_bg)
                        val color = palette?.getVibrantColor(defaultColor) ?: defaultColor
                        val finalColor = ColorUtils.blend(defaultColor, color, 0.7f)
                        holder.binding.backgroundView.setBackgroundColor(finalColor)
                        holder.binding.cardFirst.setCardBackgroundColor(finalColor)
                    }
                }

                // Nothing is reset on clear, so the image view keeps the last bitmap it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookSearchViewHolder {
        val binding = DataBindingUtil.inflate<BookItemBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.mag_book_search_my_profile_v,
            parent,
            false
        )
        return BookSearchViewHolder(binding)
    }

    class BookSearchViewHolder(val binding: BookItemBinding3) : RecyclerView.ViewHolder(binding.root)
}
