/*
 * Shows paged book reviews in a RecyclerView. Each row is inflated from the mag_doc_book_review
 * layout into a BookReviewItemBinding. On bind, the review is set as the layout's item and its
 * rating is copied onto the rating bar. The paged list supplies rows through getItem, and the diff
 * callback decides which rows are redrawn when a new list arrives.
 */
package app.lanvara.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import app.databinding.BookReviewItemBinding

class BookReviewsAdapter :
    PagedListAdapter<BookReviewItem, BookReviewsAdapter.BookReviewViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookReviewItem>() {
            override fun areItemsTheSame(oldItem: BookReviewItem, newItem: BookReviewItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BookReviewItem,
                newItem: BookReviewItem
            ): Boolean {
                // Contents use the same id test as areItemsTheSame, so the diff treats any review
                // that keeps its id as unchanged.
                return oldItem.id == newItem.id
            }
        }
    }

    init {
        RecyclerView.RecycledViewPool()
    }


    override fun onBindViewHolder(holder: BookReviewViewHolder, position: Int) {
        // A null item, which is a paged-list placeholder not yet loaded, leaves the holder exactly
        // as it was last bound.
        val review = getItem(position) ?: return
        holder.binding.setItem(review)
        holder.binding.ratingBar.rating = review.rating.toFloat()
    }

    class BookReviewViewHolder(val binding: BookReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookReviewViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.mag_doc_book_review, parent,
            false
        ) as BookReviewItemBinding
        return BookReviewViewHolder(binding)
    }

}
