/*
 * Shows media items in a RecyclerView through MediaSelectAdapter. onCreateView inflates the layout
 * and creates the adapter from the current items and listener. Later lists arrive through
 * setMediaList, which moves to the UI thread before handing them over.
 */
package app.media.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RecyclerListBinding
import app.mediagallery.MediaGalleryModel as MediaItem
import app.shorts.myvideos.MediaSelectAdapter
import com.quanetia.magtapp.R

class MediaSelectFragment : Fragment() {

    private var mediaItems: List<MediaItem> = ArrayList()
    private lateinit var binding: RecyclerListBinding
    private var mediaAdapter: MediaSelectAdapter? = null
    /**
     * Read only when the view is created, so set it before onCreateView to reach the adapter; a
     * fragment restored after a recreation, which has none, takes its activity's.
     */
    private var listener: MediaSelectAdapter.Listener? = null

    private fun setupRecyclerView() {
        // With no listener set, the activity is used only if it implements
        // MediaSelectAdapter.Listener; otherwise the adapter gets null.
        mediaAdapter = MediaSelectAdapter(mediaItems, listener ?: activity as? MediaSelectAdapter.Listener)
        binding.recyclerView.adapter = mediaAdapter
    }

    private fun updateMediaList(mediaList: List<MediaItem>) {
        // A list sent before onCreateView or after detaching is dropped, not kept, so mediaItems
        // keeps the older list.
        if (!isAdded || mediaAdapter == null)
            return
        mediaItems = mediaList
        mediaAdapter!!.setItems(mediaItems)
    }

    fun setListener(listener: MediaSelectAdapter.Listener) {
        this.listener = listener
    }

    fun setMediaList(mediaList: List<MediaItem>) {
        // requireActivity throws if the fragment is not attached when this is called.
        requireActivity().runOnUiThread {
            updateMediaList(mediaList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sort_video_media_select_content,
            container,
            false
        )
        setupRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
