/*
 * Shows a tabbed picker of audio for a video: a fixed "local" tab first, then one tab for each
 * audio category the view model delivers. onCreate reads the video path, then builds the pager
 * before observing the view model, because populateTabs appends to the adapter that setupViewPager
 * creates. When a result for request code 2000 arrives with RESULT_OK, the chosen audio's path,
 * name and id are passed on as this activity's own result, and the activity closes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.Data
import app.base.BaseActivity
import app.databinding.TabPagerBinding2
import app.mediapost.MediaPostViewModel as MediaPostOViewModel
import app.mediapost.MediaPostViewModelFactory as MediaPostOViewModelFactory
import app.pager.VideoPagerAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SelectAudioActivity : BaseActivity(), KodeinAware {


    private lateinit var binding: TabPagerBinding2
    private lateinit var viewModel: MediaPostOViewModel
    private var videoPath: String? = null
    private lateinit var selectAudioViewPagerAdapter: VideoPagerAdapter
    /**
     * Starts with "local" to match the first tab added in setupViewPager; populateTabs appends
     * category names here too.
     */
    private val tabNames = mutableListOf("local")
    override val kodein: Kodein by kodein()

    /**
     * Resolved from the Kodein container on first use in observeViewModel.
     */
    private val viewModelFactory: MediaPostOViewModelFactory by instance()

    /**
     * Launcher for [SelectAudioActivity]
     */
    companion object {

        /**
         * Launch [SelectAudioActivity]
         * @param videoPath Path to video to add audio into.
         */
        fun launch(videoPath: String, duration: Long, activity: AppCompatActivity) {
            // These extra keys must match what onCreate and setupViewPager read back.
            val intent = Intent(activity, SelectAudioActivity::class.java)
            intent.putExtra("arg_video_path", videoPath)
            intent.putExtra("arg_video_duration", duration)
            // The launching activity receives the picked audio in its onActivityResult under
            // request code 2000.
            activity.startActivityForResult(intent, 2000)
        }
    }

    private fun populateTabs(list: List<Data>) {
        val tabLayout = binding.tabLayout
        for (it in list) {
            // Each category must have a name, or the !! throws before any tab is added for it.
            tabNames.add(it.name!!)
            tabLayout.addTab(tabLayout.newTab().setText(it.name))


        }
        // The pager keeps its own copy of the names (see setupViewPager), so only the new ones are
        // appended to it.
        selectAudioViewPagerAdapter.addData(list.map { it.name!! }, list)
    }

    private fun setupViewPager() {
        // The adapter gets a copy of tabNames, so later additions to tabNames never reach it, and
        // its data list starts empty. A missing duration extra becomes 0.
        selectAudioViewPagerAdapter = VideoPagerAdapter(supportFragmentManager, tabNames.toMutableList(), arrayListOf<Data>(), videoPath!!, intent.getLongExtra("arg_video_duration", 0L))
        binding.viewPager.adapter = selectAudioViewPagerAdapter
        // Adds the tab for the adapter's first page, the "local" one.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("local"))


        // Together with the tab listener below, this keeps tabs and pages in step: swiping selects
        // the tab, and selecting a tab moves the pager.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPager.setCurrentItem(tab.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })


    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaPostOViewModel::class.java)
        // Each emission appends its categories after the existing tabs; none are ever removed.
        viewModel.getAudioCategories().observe(this, { ixvaRenCatResponse ->
            populateTabs(ixvaRenCatResponse.data!!)
        })
    }

    private fun setupBackButton() {
        binding.goBack.setOnClickListener(SelectAudioBackClickListener(binding.goBack, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and results that are not RESULT_OK, leave this activity open.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                // A fresh result carries only the three extras audioVideoPath, musicName and
                // musicId; a null data with RESULT_OK throws.
                val intent = Intent()
                intent.putExtra("audioVideoPath", data!!.getStringExtra("audioVideoPath"))
                intent.putExtra("musicName", data!!.getStringExtra("musicName"))
                intent.putExtra("musicId", data!!.getStringExtra("musicId"))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without the video path, the activity finishes without building its screen.
        if (intent.hasExtra("arg_video_path")) {
            videoPath = intent.getStringExtra("arg_video_path")
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_select_audio)
            setSupportActionBar(binding.toolbar)
            setupBackButton()
            // setupViewPager needs videoPath to be non-null, and observeViewModel needs the
            // adapter that setupViewPager creates, so this order matters.
            setupViewPager()
            observeViewModel()

            MagtappApplication.logEvent("ixvaren_select_audio_open", null)
        } else {
            finish()
        }
    }
}
