/*
 * Adapts a list of video category objects for a dropdown-style widget and shows each category's
 * name. Dropdown rows get a black background and white text, and the shown view gets a white
 * background tint. getItem returns the category object, while the item id is only the position.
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
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData

class VideoCategoryAdapter(context: Context, resource: Int, private val categories: List<VideoCategoryData>) : ArrayAdapter<VideoCategoryData>(context, resource,
    categories
) {

    /**
     * Returns the object from the constructor list, so callers can read the whole category and not
     * just the label shown.
     */
    override fun getItem(position: Int): VideoCategoryData {
        return categories[position]
    }
    override fun getCount(): Int {
        return categories.size
    }

    /**
     * The cast needs the resource layout to be a TextView at its root; the text is replaced with
     * the category name, not its toString.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            this.setBackgroundResource(R.color.only_black)
            this.setTextColor(ContextCompat.getColor(this@VideoCategoryAdapter.context, R.color.only_white))
            text = categories[position].name
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getView(position, convertView, parent) as TextView).apply {
            text = categories[position].name
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@VideoCategoryAdapter.context, R.color.only_white))
        }
    }

    /**
     * Ids are positions, not category ids, so they shift if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
