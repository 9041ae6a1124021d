/*
 * Lets the user pick a video from device storage and sends it to trimming or editing, then to
 * posting. onCreate binds the layout, then setupTabs attaches the pager adapter and either creates
 * the view model at once or waits for the storage permission result. Each load fills the pager
 * adapter with media and, on the first successful folder fetch, builds the folder list with a
 * leading "All Media" entry; picking a folder reloads media for that folder's lastModified value.
 * Tapping an item resolves its file path on an IO coroutine, then opens the trimmer or the video
 * editor, and the editor's result leads to MediaPostActivity.
 */
package com.quanetia.magtapp.ui.dashboard.ixvaren.media_select

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.VideoEditorActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_trimmer.MediaTrimmerActivity
import com.quanetia.magtapp.util.ixvaren.media_select.Dir
import app.base.BaseActivity
import app.databinding.TabbedPagerBinding
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import app.mediagallery.MediaGalleryModel as MediaItem
import app.mediaselect.MediaSelectViewModel as MediaSelectOViewModel
import app.mediaselect.MediaSelectViewModelFactory as MediaSelectOViewModelFactory
import app.shorts.myvideos.FolderAdapter
import app.shorts.myvideos.MediaSelectAdapter as MediaItemAdapter
import app.media.select.MediaSelectPagerAdapter as MediaSelectAdapter
import app.storage.StorageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Registers itself as both the folder listener and the media item listener, so folder taps and
 * item taps come back into this activity.
 */
class MediaSelectActivity : BaseActivity(), KodeinAware, FolderAdapter.Listener,
    MediaItemAdapter.Listener {
    override val kodein by closestKodein()
    private val viewModelFactory: MediaSelectOViewModelFactory by instance()

    private lateinit var binding: TabbedPagerBinding
    private lateinit var viewModel: MediaSelectOViewModel
    /**
     * Starts empty and only receives dirs when the title is tapped to open the folder list.
     */
    private var folderPagerAdapter = FolderAdapter(arrayListOf(), this)
    private lateinit var mediaSelectAdapter: MediaSelectAdapter
    /**
     * Stays empty until getMediaDirs returns a non-empty list, and buildFolderList fetches only
     * while it is empty, so it is filled at most once.
     */
    private var dirs = arrayListOf<Dir>()
    private var images: List<MediaItem> = arrayListOf()
    /**
     * Overwritten with each load's result, so it holds only the media of the last selected folder.
     */
    private var videos: List<MediaItem> = arrayListOf()
    /**
     * Set in onItemClick before openEditor dereferences it with !!.
     */
    private var selectedGallery: MediaItem? = null
    /**
     * Written on the IO coroutine in onItemClick and read by openEditor, which runs only after
     * that write.
     */
    private var filePath = ""
    /**
     * A null lastModified loads media without a folder filter; otherwise the selected folder's
     * value is passed straight to the view model.
     */
    private fun loadMedia(lastModified: Long?) {
        //start loading
        viewModel.getMediaFromGallery(lastModified, true) {
            // The gallery callback's thread isn't fixed here, so the results and the view are
            // handled only on Dispatchers.Main.
            launch(Dispatchers.Main) {
                // Assigned before buildFolderList because the "All Media" count and path read
                // videos.
                this@MediaSelectActivity.videos = it
                buildFolderList()
                mediaSelectAdapter.updateItems(it)
                ViewUtils.hide(binding.progressBar)
            }
        }
    }

    private fun buildFolderList() {
        // Once dirs is filled, later loads skip this, so the "All Media" count keeps the value
        // from the first build.
        if (dirs.isEmpty()) {
            viewModel.getMediaDirs {
                // An empty result leaves dirs empty, so the next load asks again.
                if (it.isNotEmpty()) {
                    runOnUiThread {
                        dirs = it as ArrayList<Dir>
                        // first entry stands for all media
                        val media = Dir()
                        // Zero marks this entry; onFolderSelected treats lastModified 0 as a
                        // request for unfiltered media.
                        media.lastModified = 0
                        // With images empty and 12 loaded videos this gives 12.
                        media.count = images.size + videos.size
                        media.name = "All Media"
                        if (videos.isNotEmpty()) {
                            // Uses the first video's path for the entry; with no videos the path
                            // keeps the Dir default.
                            media.path = videos[0].path
                        }
                        dirs.add(0, media)
                    }
                }
            }
        }
    }

    private fun openEditor() {
        ViewUtils.hide(binding.progressBar)
        // Compares duration / 1000 with 60: a duration of 60999 gives 60 and goes to the editor,
        // while 61000 gives 61 and goes to the trimmer.
        if (selectedGallery!!.duration / 1000 > 60) {
            MediaTrimmerActivity.start(
                filePath,
                intent.getStringExtra("HASHTAG")!!,
                intent.getStringExtra("AUDIODATA") ?: "",
                this
            )
        } else {
            // This local intent shadows the activity's own intent, which still holds HASHTAG and
            // AUDIODATA for later.
            val intent = Intent(this, VideoEditorActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("haveTrimOption", true)
            // The editor's result returns to onActivityResult under REQUEST_CODE_EDIT_VIDEO.
            startActivityForResult(
                intent,
                REQUEST_CODE_EDIT_VIDEO
            )
        }
    }

    private fun setupTabs() {
        binding.rvMediaFolder.adapter = folderPagerAdapter
        // Only one tab is created, titled "Videos".
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Videos"))
        // Swipes move the tab indicator, and the listener below moves the pager on tab taps,
        // keeping both in sync.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { binding.viewPager.currentItem = it.position }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
        mediaSelectAdapter = MediaSelectAdapter(supportFragmentManager)
        binding.viewPager.adapter = mediaSelectAdapter
        // The pager adapter reports back to this activity through the listener set here.
        mediaSelectAdapter.setListener(this)
        // viewModel is lateinit and is only created here or after the permission is granted, so no
        // load can run before this check passes.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        )
            initViewModel()
        else
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                UPLOAD_MEDIA_STORAGE_PERMISSION_CODE
            )
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MediaSelectOViewModel::class.java)
        // The first load is posted 100 ms later on the main looper, since Handler() binds to the
        // thread that creates it.
        Handler().postDelayed({
            loadMedia(null)
        }, 100)

    }

    private fun setupClickListeners() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.titleText.setOnClickListener {
            // The title toggles the folder list: open closes it, closed reopens it with the
            // current dirs.
            if (binding.rvMediaFolder.visibility == View.VISIBLE) {
                binding.isLoading = false
            } else {
                binding.isLoading = true
                // If dirs has not loaded yet, the adapter receives an empty list.
                folderPagerAdapter.updateDirs(dirs)
            }
        }
    }

    override fun onFolderSelected(position: Int) {
        // Zero is the "All Media" entry built in buildFolderList.
        if (dirs[position].lastModified == 0L) {
            loadMedia(null)
        } else {
            loadMedia(dirs[position].lastModified)
        }
        binding.titleText.text = dirs[position].name
        binding.isLoading = false
    }

    override fun onBackPressed() {
        // Back first closes an open folder list and only leaves the screen when it is hidden.
        if (binding.rvMediaFolder.visibility == View.VISIBLE) {
            binding.isLoading = false
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupClickListeners and setupTabs, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_media_select);
        setSupportActionBar(binding.toolbar)
        setupClickListeners()
        setupTabs()
        MagtappApplication.trackEvent("shorts_video_upload_select")
    }

    override fun onItemClick(gallary: MediaItem) {
        this.selectedGallery = gallary
        ViewUtils.show(binding.progressBar)
        // Path resolution runs off the main thread, and openEditor is posted back to the UI thread
        // because it touches views and starts activities.
        launch(Dispatchers.IO) {
            filePath = StorageUtils.getPathFromUri(
                this@MediaSelectActivity,
                Uri.parse(gallary.path)
            ).toString()
            runOnUiThread { openEditor() }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults for this code falls through to super, so nothing is loaded and the
        // screen stays open.
        if (requestCode == UPLOAD_MEDIA_STORAGE_PERMISSION_CODE && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initViewModel()
            } else {
                this.showToastMessage("Can't continue without File read write permission.")
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result returns without finishing, while any non-OK result or other request code
        // with data finishes the screen.
        if (data == null) return
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_VIDEO) {
            // When isVideoEdited is true, the returned URI is converted to a file path; otherwise
            // resultUri is passed on unchanged.
            var filePath = data.extras!!.getString("resultUri")
            val isFileChange = data.extras!!.getBoolean("isVideoEdited")
            if (isFileChange) {
                val uri = Uri.parse(filePath)
                val path = StorageUtils.getPathFromUri(
                    this,
                    uri
                )


                filePath = path.toString()
            }
            MediaPostActivity.start(
                filePath.toString(),
                intent.getStringExtra("HASHTAG") ?: "",
                intent.getStringExtra("AUDIODATA") ?: "",
                isFileChange,
                this
            )

        } else {
            finish()
        }

    }

    companion object {
        /**
         * Request codes used to match editor results and permission results.
         */
        private const val REQUEST_CODE_EDIT_VIDEO = 2
        private const val UPLOAD_MEDIA_STORAGE_PERMISSION_CODE = 3452
    }
}

// activity_sort_video_media_select's folder list (MediaTabBinding passes it to the base as itemList).
private val TabbedPagerBinding.rvMediaFolder get() = itemList
