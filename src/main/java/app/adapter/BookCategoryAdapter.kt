/*
 * Feeds a list of book categories into a spinner-style ArrayAdapter and labels each row with the
 * entry's category_name instead of the item's toString. The closed view and the drop-down rows are
 * styled separately. Drop-down rows get a white background and dark gray text, while the closed
 * view gets a dark gray background tint.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCategoriesData

class BookCategoryAdapter(
    context: Context,
    resource: Int,
    private val categoryDataList: List<BookCategoriesData>,
) : ArrayAdapter<BookCategoriesData>(context, resource, categoryDataList) {
    override fun getCount(): Int {
        return categoryDataList.size
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The cast assumes the layout resource given to the constructor inflates to a TextView.
        // The base adapter may hand back a recycled view, so the colors and text are set again on
        // every call.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setBackgroundResource(R.color.white)
        view.setTextColor(ContextCompat.getColor(context, R.color.dark_gray_a))
        view.text = categoryDataList[position].category_name
        return view
    }

    override fun getItem(position: Int): BookCategoriesData? {
        // Reads the list directly, so an out-of-range position throws rather than returning null.
        return categoryDataList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView

        textView.text = categoryDataList[position].category_name
        textView.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray_a
                )
            )
        )
        return textView
    }
}
