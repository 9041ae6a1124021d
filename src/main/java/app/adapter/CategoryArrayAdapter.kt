/*
 * Adapts book categories for a spinner-style widget and labels each row with category_name.
 * Drop-down rows are white with dark gray text, and the closed view carries a dark gray background
 * tint, set through the Kotlin property.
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

class CategoryArrayAdapter(
    context: Context, resource: Int,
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
        // The cast requires the constructor's layout resource to be a TextView. Styling is
        // reapplied because the base class may return a recycled view.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setBackgroundResource(R.color.white)
        view.setTextColor(ContextCompat.getColor(context, R.color.dark_gray_a))
        view.text = categoryDataList[position].category_name
        return view
    }

    override fun getItem(position: Int): BookCategoriesData? {
        // An out-of-range position throws from the list instead of yielding null.
        return categoryDataList[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids are simply their positions.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView

        textView.text = categoryDataList[position].category_name
        textView.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_gray_a))
        return textView
    }
}
