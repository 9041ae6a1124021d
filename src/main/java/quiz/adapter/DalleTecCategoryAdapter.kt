/*
 * Pages category items into a list where each row can hold its own nested RecyclerView of quiz
 * items with a page indicator. The diff callback decides which rows are rebound as pages arrive.
 * For each row with quiz items, onBindViewHolder builds a fresh QuizItemAdapter and points the
 * nested list at the one pool owned by this adapter. Taps on a row go to listener, while taps
 * inside a nested list go to quizItemListener, which is passed through unchanged.
 */
package quiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalleTecCategoryBinding5
import helpers.hide
import app.helpers.isCollectionNotEmpty
import helpers.show
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem

class DalleTecCategoryAdapter(
    private val listener: DalleTecCategoryAdapter.Companion.ItemClickListener,
    private val quizItemListener: QuizItemAdapter.QuizItemAdapterCompanion.QuizItemClickListener
) : PagedListAdapter<DalleTecCategoryItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        interface ItemClickListener {
            fun onItemSelected(item: DalleTecCategoryItem)
        }

        /**
         * DiffUtil calls areItemsTheSame first. Only for pairs it matches does it ask
         * areContentsTheSame whether the row must be rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DalleTecCategoryItem>() {
            override fun areContentsTheSame(
                oldItem: DalleTecCategoryItem,
                newItem: DalleTecCategoryItem
            ): Boolean {
                // Contents match only when both ids are non-null and the quiz lists have equal
                // sizes, and two null lists count as equal. For example, the same id with 3 quiz
                // items before and 4 after triggers a rebind, while other field changes at an
                // unchanged size do not.
                return  !(oldItem.id == null || newItem.id == null ) && oldItem.quizItemList?.size == newItem.quizItemList?.size
            }

            override fun areItemsTheSame(
                oldItem: DalleTecCategoryItem,
                newItem: DalleTecCategoryItem
            ): Boolean {
                // Two items whose ids are both null match here, but areContentsTheSame then always
                // reports them as changed.
                return oldItem.id == newItem.id
            }

        }
    }

    class ItemViewHolder(val binding: DalleTecCategoryBinding5) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * A PagedList returns null for positions not yet loaded. The row then keeps whatever it
         * showed before.
         */
        val item = getItem(position) ?: return
        val binding = (holder as ItemViewHolder).binding
        binding.setCategoryItem(item)
        binding.setClickListener {
            listener.onItemSelected(item)
        }
        /**
         * Each bind creates a new QuizItemAdapter from a copy of the row's list. The !! assumes
         * the check above has excluded null.
         */
        if (item.quizItemList.isCollectionNotEmpty()) {
            binding.categoryList.show()
            binding.pageIndicator.show()
            binding.categoryList.adapter = QuizItemAdapter(
                item.quizItemList!!.toMutableList(),
                quizItemListener
            )
            binding.pageIndicator.attachToRecyclerView(binding.categoryList)
            binding.categoryList.setRecycledViewPool(sharedPool)
        } else {
            // Holders are recycled, so this branch is needed to hide the nested list and indicator
            // a previous item may have shown.
            binding.categoryList.hide()
            binding.pageIndicator.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.quiz_zone_category_item,
                parent,
                false
            )
        // The cast throws ClassCastException unless the layout's generated binding is
        // DalleTecCategoryBinding5.
        return ItemViewHolder(binding as DalleTecCategoryBinding5)
    }

    // Shared by the nested quiz lists so their item views can be reused across rows
    private val sharedPool = RecyclerView.RecycledViewPool()

}
