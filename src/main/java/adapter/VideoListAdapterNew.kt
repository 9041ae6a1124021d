/*
 * Nests a video row's holder and the plain bundle of views it is built from under one outer class.
 * The bundle only holds views passed to its constructor, and its root becomes the holder's item
 * view.
 */
package adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView

/**
 * The video list's view holder that ExoPlayerRecyclerViewH finds through the item view's tag: a
 * video row whose container takes the shared player, with its play/pause, previous/next and
 * volume controls.
 */
class VideoListAdapterNew {

    class NewsViewHolder(val binding: NewsVideoViews) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Setting the tag here lets any code that holds only the item view get this holder
            // back by casting the tag.
            binding.root.tag = this
        }
    }

    // The views of a video row that the player reads and drives.
    class NewsVideoViews(
        val root: View,
        val newsImage: ImageView,
        val tvVideoTime: TextView,
        val seekBarVideo: AppCompatSeekBar,
        val imageVolumeMute: ImageView,
        val ivPlayPause: ImageView,
        val videoContainer: FrameLayout,
        val linPlayPause: View,
        val ivPreviousVideo: View,
        val ivNextVideo: View,
        val viewTouchArea: View
    )
}
