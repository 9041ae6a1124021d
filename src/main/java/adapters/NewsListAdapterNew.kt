/*
 * Holds two news-list holders plus the view bundle that one of them wraps. Both holders store
 * themselves as their item view's tag when they are built. Code that sees only a row view can
 * therefore tell the row kind by a type check on the tag. The bundle gives the player direct field
 * access to the row's controls.
 */
package adapters

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

/**
 * The news list's view holders that ExoPlayerRecyclerView tells apart by the item view's tag: the
 * top content row, which plays nothing, and a news row whose frame takes the shared player.
 */
class NewsListAdapterNew {

    class TopContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.tag = this
        }
    }

    class NewsAdViewHolder(val binding: NewsItemViews) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.tag = this
        }
    }

    // The views of a news row that the player reads and drives.
    class NewsItemViews(
        val root: View,
        val newsImage: ImageView,
        val timeText: TextView,
        val imageVolumeMute: ImageView,
        val seekBar: AppCompatSeekBar,
        val imagePlayPause: ImageView,
        val playerFrame: FrameLayout,
        val linPlayPause: View,
        val playerTouchArea: View
    )
}
