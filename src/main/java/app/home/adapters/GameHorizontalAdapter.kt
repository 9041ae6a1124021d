/*
 * Follows GameAdapter's binding and click path but inflates a horizontal game layout and lets its
 * games be replaced. The games field is the caller's MutableList itself. replaceGames clears and
 * refills that same object, then redraws every item, so anyone else holding the list sees the new
 * contents. Taps report the bound game through CategoryListener.onGameClicked.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.GameModel
import app.databinding.GameItemBinding3 as GameItemHorizontalBinding

class GameHorizontalAdapter(
    gameList: MutableList<GameModel>, private val listener: CategoryAdapter.CategoryListener
) :
    RecyclerView.Adapter<GameHorizontalAdapter.GameHorizontalViewHolder>() {

    /**
     * This is the same list object passed in, not a copy.
     */
    private val games = gameList

    private fun onGameItemClick(adapter: GameHorizontalAdapter, gameModel: GameModel, view: View) {
        adapter.listener.onGameClicked(gameModel)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: GameHorizontalViewHolder, position: Int) {
        val gameModel = games[position]
        holder.binding.game = gameModel
        // Captures the game bound here; a recycled holder gets a new lambda when it is rebound.
        holder.binding.setClickListener { view -> onGameItemClick(this@GameHorizontalAdapter, gameModel, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameHorizontalViewHolder {
        val binding = DataBindingUtil.inflate<GameItemHorizontalBinding>(
            LayoutInflater.from(parent.context),
            R.layout.single_game_view_h,
            parent, false
        )
        return GameHorizontalViewHolder(binding)
    }

    class GameHorizontalViewHolder(val binding: GameItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears, then adds, then redraws every item without a diff. An empty list leaves nothing
     * shown.
     */
    fun replaceGames(list: List<GameModel>) {
        games.clear()
        games.addAll(list)
        notifyDataSetChanged()
    }
}
