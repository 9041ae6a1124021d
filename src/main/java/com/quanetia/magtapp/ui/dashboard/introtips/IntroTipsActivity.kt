/*
 * Lists seven feature tips and opens the matching feature screen when one is tapped. The order of
 * tipList must match the positions in onTipClick, because the adapter reports the tapped row as a
 * position. Tips 0 and 1 open the PDF screen with a feature key, tips 2 and 4 open the main
 * dashboard with a feature extra, tip 3 opens translator language selection for a download, and
 * tips 5 and 6 open the one-tap meaning tutorial.
 */
package com.quanetia.magtapp.ui.dashboard.introtips

import app.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection.TranslatorLanguageSelectionActivity
import app.databinding.RecyclerBinding7
import tips.TipsAdapter

class IntroTipsActivity : BaseActivity(), TipsAdapter.ViewHolder.ClickListener {

    private lateinit var binding: RecyclerBinding7
    private lateinit var adapter: TipsAdapter
    /**
     * Replaced with a fresh list in setupTipList before it reaches the adapter.
     */
    private var tipList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_tips)
        setupTipList()
    }

    private fun setupTipList() {
        // The activity is passed both as context and as the click listener that receives
        // onTipClick.
        adapter = TipsAdapter(this, this)
        binding.recyclerView.adapter = adapter
        tipList = arrayListOf<String>()
        tipList.add("Document Listening Feature")
        tipList.add("Document Translation Feature")
        tipList.add("Ad Blocker")
        tipList.add("Download Offline Translation Package")
        tipList.add("Web Page Listening Feature & Reading Mode")
        tipList.add("One Tap Visual Meaning Feature")
        tipList.add("One Tap Visual Meaning on other App")
        adapter.setItems(tipList)
    }

    /**
     * Positions follow the tipList order above; any position outside 0 to 6 does nothing.
     */
    override fun onTipClick(position: Int) {
        when (position) {
            0 -> {
                // Positions 0 and 1 differ only in the feature key given to ThePdfActivity.
                ThePdfActivity.startWithFeature(this, "listening_feature")
            }

            1 -> {
                ThePdfActivity.startWithFeature(this, "translation_feature")
            }

            2 -> {
                // Positions 2 and 4 open MainDashboardActivity and differ only in the value under
                // featureExtraKey.
                Intent(this, MainDashboardActivity::class.java).also {
                    it.putExtra(MainDashboardActivity.featureExtraKey, "ad_blocker")
                    startActivity(it)
                }
            }

            3 -> {
                Intent(this, TranslatorLanguageSelectionActivity::class.java).also {
                    // Assigning flags replaces any existing flags with NEW_TASK alone.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("to_download_translation", true)
                    startActivity(it)
                }
            }

            4 -> {
                Intent(this, MainDashboardActivity::class.java).also {
                    it.putExtra(MainDashboardActivity.featureExtraKey, "webpage_listening_reading_mode")
                    startActivity(it)
                }
            }

            5 -> {
                // Position 5 passes true and position 6 passes false; the tutorial screen uses
                // this to choose its starting page and audio.
                OneTapVisualMeaningTipsActivity.launch(true, this)
            }

            6 -> {
                OneTapVisualMeaningTipsActivity.launch(false, this)
            }
        }
    }
}
