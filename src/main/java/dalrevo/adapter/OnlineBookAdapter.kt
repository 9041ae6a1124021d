/*
 * Shows a plain, non-paged list of online books that is replaced wholesale through setBooks. Each
 * bind stores the Glide target of its poster load in posterTarget and clears the previous one.
 * When the bitmap arrives it goes into bookmarkIcon, and a palette colour from it tints
 * coverImage.
 */
package dalrevo.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookItemBinding8
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity

class OnlineBookAdapter : RecyclerView.Adapter<OnlineBookAdapter.OnlineBookViewHolder>() {

    private lateinit var context: Context

    override fun getItemCount(): Int = books.size

    /**
     * Owned by the adapter; setBooks copies elements in, so the caller's list can change
     * afterwards without affecting the rows.
     */
    private val books: MutableList<BookItem> = mutableListOf()

    override fun onBindViewHolder(holder: OnlineBookViewHolder, position: Int) {
        val item = books[position]
        holder.binding.book = item

        holder.binding.contentLayout.run {
            setOnClickListener {
                // A tap needs a non-null id; a null id throws NullPointerException here. context
                // resolves to the content layout's own, since run makes that view the innermost
                // receiver.
                DalreVoBookNewActivity.start(item.id!!, context)
            }
        }

        val context = holder.binding.root.context
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(ImageUtils.createLoadingIndicator(context))
            .error(R.drawable.bg_top_sites)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Cancels this holder's earlier poster request so it cannot deliver onto the row now
        // bound.
        Glide.with(context).clear(holder.posterTarget)
        holder.posterTarget = Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(item.poster)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    holder.binding.bookmarkIcon.setImageBitmap(bitmap)
                    Palette.from(bitmap).generate { palette ->
                        if (holder.posterTarget !== this) return@generate
                        val defaultColor = ContextCompat.getColor(context, R.color.book_base_color)
                        val color = palette?.getVibrantColor(defaultColor) ?: defaultColor
                        // SRC_ATOP draws the colour only over coverImage's opaque pixels, tinting
                        // the drawable while keeping its shape.
                        holder.binding.coverImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                }

                // When the request is cleared the bitmap is released, so the placeholder replaces
                // it; the tint on coverImage is left as it was.
                override fun onLoadCleared(placeholder: Drawable?) { holder.binding.bookmarkIcon.setImageDrawable(placeholder) }
            })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineBookViewHolder {
        if (!::context.isInitialized)
            context = parent.context
        val binding = DataBindingUtil.inflate<BookItemBinding8>(
            LayoutInflater.from(context), R.layout.mag_doc_single_all_book_h_new, parent, false
        )
        return OnlineBookViewHolder(binding)
    }

    fun setBooks(list: List<BookItem>) {
        books.clear()
        books.addAll(list)
        // Every row is rebound after a replacement, with no per-item diff.
        notifyDataSetChanged()
    }

    class OnlineBookViewHolder(val binding: BookItemBinding8): RecyclerView.ViewHolder(binding.root) {
        var posterTarget: CustomTarget<Bitmap>? = null
    }
}
