/*
 * Shows a list of category names in a RecyclerView, binding each row's text, an image URL derived
 * from the name, and a black tint behind the text. A tap passes the row's layout position to
 * CategoryListener; the adapter does not change its own selection on a tap, which is left to
 * setSelectedPosition. Rows enter through addCategories, replaceCategories or moveCategory, and
 * each sends its matching RecyclerView change notification.
 */
package app.continuereading

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleItemBinding
import app.helpers.layoutInflater
import helpers.logDebug
import app.util3.ImageUtils
import com.quanetia.magtapp.R

class CategoryAdapter(
  private val listener: CategoryListener
) :
  RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

  /**
   * Callers can read it but only the adapter sets it; moveCategory swaps in a new list object
   * rather than editing this one.
   */
  var categories = ArrayList<String>()
    private set
  /**
   * Row treated as selected, starting at 0; here it only decides which rows receive change
   * notifications.
   */
  private var selectedPosition = 0
  /**
   * Taken from the first parent seen in onCreateViewHolder and read by onBindViewHolder, which
   * RecyclerView calls only after a holder exists.
   */
  private lateinit var context: Context

  interface CategoryListener {

    fun onCategorySelected(position: Int)
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    val category = categories[position]

    holder.binding.textView.text = category
    logDebug(
      "The Image URL is ${ImageUtils.getCategoryImageUrl(
        context,
        category
      )}"
    )

    // The layout variable named title receives the image URL, not the category name.
    holder.binding.setTitle(ImageUtils.getCategoryImageUrl(context, category))

    val tintList: ColorStateList =
      ColorStateList.valueOf(ContextCompat.getColor(context, R.color.only_black))

    holder.binding.textView.backgroundTintList = tintList
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): CategoryViewHolder {
    // Only the first parent's context is kept; later calls reuse it.
    if (!::context.isInitialized) {
      this.context = parent.context
    }

    val binding: TitleItemBinding =
      DataBindingUtil.inflate(
        context.layoutInflater,
        R.layout.layout_news_category_item, parent, false
      )
    return CategoryViewHolder(binding, listener, categories)
  }

  override fun getItemCount(): Int {
    return categories.size
  }

  /**
   * An empty list is ignored. With 3 existing rows and 2 new ones, rows 3 and 4 are reported as
   * inserted.
   */
  fun addCategories(categories: List<String>) {
    if (categories.isNotEmpty()) {
      // The appended rows are reported as inserted after the old last row.
      val startPosition = this.categories.size
      this.categories.addAll(categories)
      notifyItemRangeInserted(startPosition, categories.size)
    }
  }

  /**
   * An empty list leaves the current rows in place instead of clearing them; any other list
   * redraws every row.
   */
  fun replaceCategories(categories: List<String>) {
    if (categories.isNotEmpty()) {
      this.categories.clear()
      this.categories.addAll(categories)
      notifyDataSetChanged()
    }
  }

  /**
   * The old row and the new row are both redrawn so each can show the change; the same position
   * passed twice notifies that row twice.
   */
  fun setSelectedPosition(position: Int) {
    notifyItemChanged(selectedPosition)
    selectedPosition = position
    notifyItemChanged(position)
  }

  /**
   * newList already holds the moved order. A selection at one end of the move goes to the other
   * end: selected 2 with a move from 2 to 5 gives 5, and selected 5 gives 2; any other selection
   * keeps its index.
   */
  fun moveCategory(fromPos: Int, toPos: Int, newList: ArrayList<String>) {
    categories = newList
    when (selectedPosition) {
      fromPos -> {
        selectedPosition = toPos
        notifyItemChanged(toPos)
      }
      toPos -> {
        selectedPosition = fromPos
        notifyItemChanged(fromPos)
      }
    }
    notifyItemMoved(fromPos, toPos)
  }

  class CategoryViewHolder(
    val binding: TitleItemBinding,
    listener: CategoryListener,
    categories: ArrayList<String>
  ) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      binding.root.setOnClickListener { v ->
        dispatchClick(
          listener,
          this,
          v
        )
      }
    }

    private fun dispatchClick(
      listener: CategoryListener,
      holder: CategoryViewHolder,
      v: View
    ) {
      // layoutPosition is the row as currently laid out, which can differ from the adapter
      // position while updates are pending.
      val position = holder.layoutPosition
      listener.onCategorySelected(position)
    }
  }
}
