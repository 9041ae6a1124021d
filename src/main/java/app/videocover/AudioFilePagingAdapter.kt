/*
 * Shows a paged list of remote audio tracks, each row with its name, duration, cover image and
 * whether a downloaded copy already sits in the app's external "AudioFile" directory. Binding
 * turns the track URL into a local file path. The action icon plays the local file if it exists
 * and the URL if not, a row tap asks the listener to download, and the status icon deselects. The
 * selected row and the downloading row are kept as adapter positions (-1 for none) and reapplied
 * on every bind, so refreshDownloading, clearSelection and resetSelection redraw rows after those
 * fields change. onCreateViewHolder must run before any bind because it sets the context used
 * there.
 */
package app.videocover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadProgressBinding
import app.storage.StorageUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data
import java.io.File
import java.net.URLDecoder

class AudioFilePagingAdapter(
    private val listener: AudioFileListener
) :
    PagingDataAdapter<Data, AudioFilePagingAdapter.AudioFileViewHolder>(DIFF_CALLBACK) {

    private lateinit var context: Context
    private var inflater: LayoutInflater? = null
    private var selectedPosition = -1
    private var holder: AudioFileViewHolder? = null
    private var downloadingPosition = -1

    override fun onBindViewHolder(holder: AudioFileViewHolder, position: Int) {
        // Placeholder items (null) would throw here, so the paging source is expected to deliver
        // loaded items only.
        val model = super.getItem(position)!!
        holder.binding.apply {
            detailsText.text = model.name
            // Duration is taken as seconds and scaled to milliseconds for formatting, e.g. 95
            // becomes 95000; a null duration throws.
            titleText.text = StorageUtils.helper.formatDuration(model.duration!!*1000)
            Glide.with(avatar.context)
                .load(model.image)
                .into(avatar)
            val path = model.url!!
            // Keeps everything after the first '/', e.g. "audio/song%20one.mp3" gives
            // "song%20one.mp3"; with no '/', indexOf returns -1 and the whole string is kept.
            val name = path.substring(path.indexOf('/') + 1, path.length)
            // Percent escapes and '+' are decoded, so "song%20one.mp3" becomes "song one.mp3"
            // before it is used as a file name.
            val decodedName = URLDecoder.decode(name, "UTF-8")
            // Local copy of the audio, present once it has been downloaded
            val filePath =
                localAudioPath(context.getExternalFilesDir("AudioFile")!!, decodedName)

            holder.binding.setLoading(File(filePath).exists())

            // The position is captured at bind time, so the listener gets the position the row had
            // when it was last bound.
            actionIcon.setOnClickListener {
                holder.binding.setSelected(true)
                val previousPosition = selectedPosition
                selectedPosition = position
                // When nothing was selected before, the listener receives -1 here.
                if (previousPosition != selectedPosition) {
                    listener.onAudioDeselect(previousPosition)
                }
                // Existence is checked again at click time, so a download that finished after
                // binding is played from disk.
                if (File(filePath).exists()) {
                    listener.onAudioPlay(position, filePath)
                } else {
                    listener.onAudioPlay(position, path)

                }
            }
            statusIcon.setOnClickListener {
                listener.onAudioDeselect(position)
            }
            // The download position is recorded only when the file is missing, but the listener is
            // told to download in both cases.
            root.setOnClickListener {
                if (!File(filePath).exists()) {
                    this@AudioFilePagingAdapter.downloadingPosition = position
                    holder.binding.setDownloaded(true)
                }
                listener.onAudioDownload(position, filePath, path)
            }
        }

        // Recycled views keep old state, so selection and download flags are reapplied from the
        // adapter fields on every bind.
        holder.binding.setSelected(selectedPosition == position)
        holder.binding.setDownloaded(downloadingPosition == position)

    }

    /**
     * Keeps the name as given when its canonical form stays inside baseDir; otherwise it flattens
     * the name into one file name. For example, "../x.mp3" resolves outside the directory, '/'
     * turns it into ".._x.mp3", and ".." then makes it "___x.mp3".
     */
    private fun localAudioPath(baseDir: File, name: String): String {
        val candidate = "${baseDir.path}/${name}"
        val base = baseDir.canonicalFile
        val target = File(candidate).canonicalFile
        // The trailing separator stops a sibling such as "AudioFile2", or baseDir itself, from
        // passing the prefix test.
        if (target.path.startsWith(base.path + File.separator)) {
            return candidate
        }
        val flatName = name.replace('/', '_').replace(File.separatorChar, '_').replace("..", "__")
        return "${baseDir.path}/${flatName}"
    }

    /**
     * Rebinds only the row marked in onBindViewHolder's row click, so its download flag and file
     * check are redone.
     */
    fun refreshDownloading() {
        if (downloadingPosition != -1) {
            notifyItemChanged(downloadingPosition)
        }
    }


    /**
     * Unlike onBindViewHolder, this returns null for a position that is not loaded yet.
     */
    fun getItemAt(position: Int): Data? {
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioFileViewHolder {
        // The context comes from the first parent only and is reused for every later bind.
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        return AudioFileViewHolder(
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


    /**
     * Rebinds only the previously selected row; the download marker stays as it is.
     */
    fun clearSelection() {
        val previousPosition = selectedPosition
        if (previousPosition != -1) {
            selectedPosition = -1
            notifyItemChanged(previousPosition)
        }
    }

    /**
     * Clears both markers and rebinds every row, since the downloading row may differ from the
     * selected one.
     */
    fun resetSelection() {
        if (selectedPosition != -1 || downloadingPosition != -1) {
            selectedPosition = -1
            downloadingPosition = -1
            notifyDataSetChanged()
        }
    }

    /**
     * Positions are adapter positions from bind time; onAudioDeselect may receive -1.
     */
    interface AudioFileListener {
        fun onAudioPlay(position: Int, filePath: String)
        fun onAudioDownload(position: Int, filePath: String, url: String)
        fun onAudioDeselect(position: Int)
    }

    class AudioFileViewHolder(
        val binding: DownloadProgressBinding,
        private val listener: AudioFileListener
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Data>() {
            // Two items count as the same entry when their names match; the id is used only to
            // decide whether the row must be redrawn.
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.name == newItem.name && oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
