/*
 * Binds a fixed list of HomeMenuModel entries to profile-header rows and passes taps and long
 * presses to a MenuClickListener, together with the item and its position.
 */
package app.homemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBinding
import app.helpers.ViewUtils
import app.util3.ImageUtils
import com.quanetia.magtapp.R

class HomeMenuAdapter(private val context: Context, private val menuList: List<HomeMenuModel>, private val listener: MenuClickListener) :
    RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder>() {


    companion object {
        /**
         * Callbacks receive the item and the position captured when the row was bound.
         */
        interface MenuClickListener {
            fun onItemLongClick(menuItem: HomeMenuModel, position: Int)
            fun onItemClick(menuItem: HomeMenuModel, position: Int)
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {

        val homeMenu = menuList[position]
        // menuName fills subtitleLabel, and menuDesc fills titleLabel.
        holder.binding.subtitleLabel.text = homeMenu.menuName
        holder.binding.titleLabel.text = homeMenu.menuDesc
        // ImageUtils resolves the model's menuIcon string to a drawable id.
        holder.binding.iconTwo.setImageResource( ImageUtils.getDrawableResourceId(homeMenu.menuIcon, context))
        holder.itemView.setOnClickListener{
            listener.onItemClick(homeMenu, position)
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.binding.root.setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                listener.onItemLongClick(homeMenu, position)
                return true
            }

        })

        val iconOne = holder.binding.iconOne
        // Both branches run, so a recycled row never keeps the previous item's badge.
        if (homeMenu.toShowBadge) {
            ViewUtils.show(iconOne)
        } else {
            ViewUtils.hide(iconOne)
        }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
        // Inflates with the adapter's own context rather than the parent's.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_menu_item_row, parent, false) as ProfileHeaderBinding

        return HomeMenuViewHolder(binding)
    }


    class HomeMenuViewHolder(val binding: ProfileHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
