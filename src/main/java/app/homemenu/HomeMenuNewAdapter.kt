/*
 * Binds a fixed list of HomeMenuModel entries to icon-and-title rows and forwards taps to a
 * MenuClickListener with the item and its bind-time position.
 */
package app.homemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding
import app.util3.AppPreferences
import app.util3.ImageUtils
import com.quanetia.magtapp.R

class HomeMenuNewAdapter(
    private val context: Context,
    private val menuList: List<HomeMenuModel>,
    private val listener: MenuClickListener
) :
    RecyclerView.Adapter<HomeMenuNewAdapter.NewHomeMenuViewHolder>() {


    companion object {
        interface MenuClickListener {
            fun onItemClick(menuItem: HomeMenuModel, position: Int)
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: NewHomeMenuViewHolder, position: Int) {
        val homeMenu = menuList[position]

        // If the item is dark_mode
        if (homeMenu.id=="dark_mode" && AppPreferences.isAppDarkMode(context)) {
            holder.binding.titleText.text = "Day\nMode"
            holder.binding.iconImage.setImageResource(R.drawable.ic_day_mode_bottom)
        } else {
            holder.binding.titleText.text = homeMenu.menuName
            holder.binding.iconImage.setImageResource(
                ImageUtils.getDrawableResourceId(homeMenu.menuIcon, context)
            )
        }

        // The listener gets the original model even when the dark_mode row is showing day-mode
        // text.
        holder.itemView.setOnClickListener {
            listener.onItemClick(homeMenu, position)
        }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHomeMenuViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_menu_item_row_new, parent, false) as IconTitleBinding

        return NewHomeMenuViewHolder(binding)
    }

    class NewHomeMenuViewHolder(val binding: IconTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
