/*
 * Shows the description of the current video as text with web and email links made clickable,
 * driven by a LiveData that the host supplies through setVideoLiveData before the view is created.
 * Only video items change the text; any other item or null leaves it as it was.
 */
package coursedetail

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quanetia.magtapp.R
import app.feed.item.ListItemWrapper
import app.databinding.ScrollTextBinding as FragmentVideoDescriptionBinding

class VideoDescriptionFragment : Fragment() {

    private lateinit var binding: FragmentVideoDescriptionBinding
    private var videoLiveData: MutableLiveData<ListItemWrapper>? = null

    private val videoObserver = Observer<ListItemWrapper>{onVideoChanged(it)}

    private fun onVideoChanged(item: ListItemWrapper?) {
        if (item is ListItemWrapper.VideoWrapper) {
            binding.text = item.videoItems.description
            // Applies the new text to the view at once, so Linkify scans this description rather
            // than the previous one.
            binding.executePendingBindings()
            Linkify.addLinks(binding.textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        }
    }

    /**
     * Removes the observer from whichever lifecycle it was bound to; with no LiveData set, nothing
     * happens.
     */
    fun removeVideoObserver() {
        videoLiveData?.removeObserver(videoObserver)
    }

    fun setVideoLiveData(video: MutableLiveData<ListItemWrapper>) {
        this.videoLiveData = video
    }

    private fun observeVideo() {
        videoLiveData?.observe(viewLifecycleOwner, videoObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_description,container,false)
        observeVideo()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
