/*
 * Shows a fixed list of local media items in the same row layout as the paged audio list, with
 * name, formatted duration, an optional album line and album art or a default icon. The action
 * icon selects a row and asks the listener to play its path, the status icon asks it to deselect,
 * and a row tap is reported through the view holder. A single selection is kept in
 * selectedPosition (-1 for none) and reapplied on each bind; clearSelection rebinds the old row.
 */
package app.videocover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadProgressBinding
import helpers.hide
import helpers.show
import app.mediagallery.MediaGalleryModel as MediaItem
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

class AudioListAdapter(
    private var items: List<MediaItem>,
    private val listener: AudioActionListener
) :
    RecyclerView.Adapter<AudioListAdapter.AudioViewHolder>() {

    private var context: Context? = null
    private var inflater: LayoutInflater? = null
    private var selectedPosition = -1
    private var holder: AudioViewHolder? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val model = items[position]
        holder.binding.apply {
            detailsText.text = model.name
            titleText.text = model.durationFormated
            // Rows are reused, so the subtitle is shown or hidden each time rather than left as it
            // was.
            model.album?.let {
                subtitleText.text = it
                subtitleText.show()
            } ?: subtitleText.hide()
            // Without album art the row falls back to the bundled music icon.
            model.albumBitmap?.let {
                Glide.with(avatar.context)
                    .load(it)
                    .into(avatar)
            } ?: avatar.setImageResource(R.drawable.music_player_icon)
            // This is overridden after binding by the selectedPosition check, which sets the final
            // state.
            setSelected(false)
        }

        // Always true here, because every item in this list is a local file.
        holder.binding.setLoading(true)
        val filePah = model.path

        holder.binding.actionIcon.setOnClickListener {
            holder.binding.setSelected(true)
            val previousPosition = selectedPosition
            selectedPosition = position
            // When nothing was selected before, the listener receives -1.
            if (previousPosition != selectedPosition) {
                listener.onAudioDeselect(previousPosition)
            }
            listener.onAudioPlay(position, filePah)
        }
        holder.binding.statusIcon.setOnClickListener {
            listener.onAudioDeselect(position)
        }

        holder.binding.setSelected(selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        // The context is taken from the first parent and kept after that.
        context = context ?: parent.context
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        return AudioViewHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.row_select_audio_item,
                parent,
                false
            ),
            listener
        ).also {
            holder = it
        }
    }


    fun clearSelection() {
        val previousPosition = selectedPosition
        if (previousPosition != -1) {
            selectedPosition = -1
            notifyItemChanged(previousPosition)
        }

    }

    interface AudioActionListener {
        fun onAudioPlay(position: Int, filePath: String)
        fun onAudioClick(position: Int)
        fun onAudioDeselect(position: Int)
    }

    class AudioViewHolder(
        val binding: DownloadProgressBinding,
        private val listener: AudioActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The row click reads layoutPosition when tapped, while the play and deselect listeners
         * use the position captured at bind time.
         */
        init {
            binding.root.setOnClickListener {
                listener.onAudioClick(layoutPosition)
            }
        }
    }
}
