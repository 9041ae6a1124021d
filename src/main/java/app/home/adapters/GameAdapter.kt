/*
 * Shows the fixed list of games inside each category row that CategoryAdapter builds. Each
 * GameModel is set into the layout's game variable, and a tap reports that game through
 * CategoryListener.onGameClicked. Nothing here replaces the list after construction.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.GameModel
import app.databinding.GameItemBinding

class GameAdapter(
    gameList: List<GameModel>, private val listener: CategoryAdapter.CategoryListener
) :
    RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

    /**
     * Keeps the caller's list reference, and nothing here notifies the view when that list
     * changes.
     */
    private val games = gameList

    private fun onGameItemClick(adapter: GameAdapter, gameModel: GameModel, view: View) {
        adapter.listener.onGameClicked(gameModel)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val gameModel = games[position]
        holder.binding.game = gameModel
        // The lambda captures the game bound at this position, so rebinding the holder swaps in
        // the new game.
        holder.binding.setClickListener { view -> onGameItemClick(this@GameAdapter, gameModel, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding = DataBindingUtil.inflate<GameItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.single_game_view,
            parent, false
        )
        return GameViewHolder(binding)
    }

    class GameViewHolder(val binding: GameItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
