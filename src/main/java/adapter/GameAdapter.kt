/*
 * Renders each Game as an image card through data binding and Glide, and forwards a tap on a card
 * to GameClickListener along with the tapped Game. The list is only read here; the adapter never
 * changes it.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Game
import app.databinding.ImageCardBinding2

class GameAdapter(private val context: Context, private val gameList: List<Game>, private val listener: GameClickListener) : RecyclerView.Adapter<GameAdapter.GameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val binding: ImageCardBinding2 =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_game_item, parent, false)
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game: Game = gameList[position]
        // Games named exactly "WordGame", or with a blank localImage, show the bundled word-game
        // drawable; any other game loads its localImage value through Glide.
        if (game.name == "WordGame" || game.localImage.isBlank()) Glide.with(context)
            .load(R.drawable.game_word_game).into(holder.binding.imageView)
        else Glide.with(context).load(game.localImage).into(holder.binding.imageView)
        // Set the click listener
        holder.binding.root.setOnClickListener {
            listener.onGameClick(game)
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    class GameViewHolder(val binding: ImageCardBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the Game whose card was tapped.
     */
    interface GameClickListener {
        fun onGameClick(game: Game)
    }
}
