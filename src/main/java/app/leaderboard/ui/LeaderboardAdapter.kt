/*
 * Fills leaderboard rows from a list of Data entries. setItems replaces the whole list and redraws
 * every row. Each row shows the rank, the display name and the tap count.
 */
package app.leaderboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.UserInfoBinding
import app.ui.base.LeaderboardListener

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.Data

class LeaderboardAdapter(private val listener: LeaderboardListener) :
    RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {
    private var items: List<Data> = arrayListOf()
    /**
     * Set in onCreateViewHolder from the parent, so it is only usable after the first holder has
     * been created.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {

        val data: Data = items[position]
        // The rank goes into subtitleText.
        holder.binding.subtitleText.text = data.rank.toString()
        holder.binding.valueText.text =
            if (data.fullName != null && data.fullName != "") {
                data.fullName
            } else {
                "Guest"
            }

        // nameText holds the tap count, not the name.
        holder.binding.nameText.text = items[position].tapCount.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        context = parent.context
        val binding: UserInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.row_game_leader_board,
            parent,
            false
        )
        return LeaderboardViewHolder(binding)
    }

    class LeaderboardViewHolder(val binding: UserInfoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<Data>) {
        /**
         * The list is kept by reference, and notifyDataSetChanged rebinds every row because no
         * diff is computed.
         */
        items = list
        notifyDataSetChanged()
    }

}
