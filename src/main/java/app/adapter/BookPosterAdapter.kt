/*
 * Shows the book poster choices in a RecyclerView and tracks which one is selected. Each item's
 * type picks the row's look. None shows a "choose custom" prompt, file and uploaded items load
 * their filePath through Glide, and bitmap items show the book name over an image fetched from url
 * once and then kept on the item. Posters are added at index 1, behind whatever sits at index 0. A
 * click reports the row's position to the listener, and the caller then sets the selection.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowBookPostCoverImagesBinding
import helpers.hide
import helpers.show
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookPosterItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.VideoDownloadShareType
import java.io.File

class BookPosterAdapter(
    list: ArrayList<BookPosterItem>,
    private val mListener: OnPosterClickListener,
) : RecyclerView.Adapter<BookPosterAdapter.PosterViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var inflater: LayoutInflater? = null

    var posters: ArrayList<BookPosterItem> = list
        private set

    /**
     * -1 means no row is selected. onBindViewHolder compares this with each position to show or
     * hide the selection overlay.
     */
    private var selectedPosition = -1

    private var bookName : String? = null

    fun setBookName(text : String)
    {
        bookName = text
        // Every bitmap-type row shows the name, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() =  posters.size

    fun addPoster(item : BookPosterItem)
    {
        posters.add(1,item)
        notifyItemInserted(1)
    }

    fun addPosterAndSelect(item : BookPosterItem)
    {
        // The old index is captured before the insert. notifyItemChanged runs before
        // notifyItemInserted, so it still names the row by its pre-insert position, and that row
        // is rebound without the overlay. For example, a previous selection of 2 refreshes row 2,
        // which then shifts to 3.
        val prevSelected = selectedPosition
        selectedPosition = 1
        posters.add(1,item)
        notifyItemChanged(prevSelected)
        notifyItemInserted(1)
    }

    fun replacePdfPoster(item : BookPosterItem)
    {
        // Drop the previously generated PDF poster (file and list entry) before inserting the new one
        for (i in 0 until posters.size)
        {
            // Matches generated PDF posters by a substring of the path. The loop stops after the
            // first match, which also keeps it from reading indexes shifted by removeAt.
            if (posters[i].filePath.contains("PDFBookPoster"))
            {
                val poster = File(posters[i].filePath)
                poster.delete()
                posters.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }

        // The freshly generated poster becomes the selected one.
        selectedPosition = 1
        posters.add(1,item)
        notifyItemInserted(1)
    }

    public fun getSelectedPosition() : Int
    {
        return selectedPosition
    }

    public fun setSelectedPosition(position : Int)
    {
        this.selectedPosition = position
        // Both the old and the new selected rows need rebinding, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val context = holder.itemView.context
        if (selectedPosition == position)
        {
            show(holder.binding.ivCoverSelected)
        }
        else
        {
            hide(holder.binding.ivCoverSelected)
        }

        // A recycled holder may still show text from an earlier bitmap-type row, so it is hidden
        // first and shown again only for that type.
        hide(holder.binding.txtCustomText)

        if (posters[position]!!.type == VideoDownloadShareType.None)
        {
            show(holder.binding.tvChooseCustom)
            hide(holder.binding.ivCover)
        }
        else
        {
            hide(holder.binding.tvChooseCustom)
            show(holder.binding.ivCover)

            if ( posters[position]!!.type == VideoDownloadShareType.FileType || posters[position]!!.type == VideoDownloadShareType.UploadedType)
            {
                Glide.with(context)
                    .load(posters[position].filePath)
                    .into(holder.binding.ivCover)
            }
            else if (posters[position]!!.type == VideoDownloadShareType.BitmapType)
            {

                show(holder.binding.txtCustomText)

                // Placeholder label used until setBookName supplies a real name.
                if (bookName.isNullOrEmpty())
                    holder.binding.txtCustomText.text = "Book Name"
                else
                holder.binding.txtCustomText.text = bookName


                // First bind for this item. Glide skips both caches, and the result is stored on
                // the item, so later binds take the else branch and load the saved bitmap.
                if (posters[position].bitmap == null)
                {
                    val item = posters[position]
                    Glide.with(context)
                        .asDrawable()
                        .load(posters[position]!!.url)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<android.graphics.drawable.Drawable>() {
                            override fun onResourceReady(
                                resource: android.graphics.drawable.Drawable,
                                transition: Transition<in android.graphics.drawable.Drawable>?) {
                                item.bitmap = resource.toBitmap()
                                // The load finishes later, and by then the holder may be bound to
                                // another row. The image is drawn only if the holder's current
                                // position still holds the same item object.
                                if (posters.getOrNull(holder.adapterPosition) === item)
                                    Glide.with(context)
                                        .load(resource.toBitmap())
                                        .into(holder.binding.ivCover)
                            }

                            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
                            }
                        })
                }
                else
                {
                    Glide.with(context)
                        .load(posters[position].bitmap)
                        .into(holder.binding.ivCover)
                }
            }
        }
    }

    interface OnPosterClickListener {
        fun onItemClick(position: Int)
    }

    class PosterViewHolder(
        itemBinding: RowBookPostCoverImagesBinding,
        private val mListener: OnPosterClickListener,
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var binding: RowBookPostCoverImagesBinding = itemBinding
            private set

        init {
            binding.root.setOnClickListener { view: View -> handleClick(this, view) }
        }

        private fun handleClick(holder: PosterViewHolder, view: View?) {
            // Uses the position at click time, which already reflects inserts and removals.
            holder.mListener.onItemClick(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding: RowBookPostCoverImagesBinding = DataBindingUtil.inflate(
            (inflater)!!,
            R.layout.row_book_post_cover_images,
            parent, false
        )
        return PosterViewHolder(binding, mListener)
    }
}
