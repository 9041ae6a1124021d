/*
 * Adapts a list of plain strings for a dropdown-style widget. Dropdown rows get a black background
 * and white text, and the shown view gets a white background tint. Both views take their text
 * straight from the list, and the item id is simply the position.
 */
package app.videocover

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanetia.magtapp.R

class CategoryNameAdapter(context: Context, resource: Int, private val categories: List<String>) :
    ArrayAdapter<String>(context, resource, categories) {

    /**
     * Reads from the constructor list, so an index outside 0 until size throws.
     */
    override fun getItem(position: Int): String {
        return categories[position]
    }

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * The cast needs the resource layout to be a TextView at its root, otherwise it throws.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            this.setBackgroundResource(R.color.only_black)
            this.setTextColor(ContextCompat.getColor(this@CategoryNameAdapter.context, R.color.only_white))
            text = categories[position]
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as TextView).apply {
            text = categories[position]
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@CategoryNameAdapter.context, R.color.only_white))
        }
    }

    /**
     * Ids equal positions, so they change whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
