/*
 * Shows a two-page one-tap meaning tutorial and plays the matching audio. launch stores a boolean
 * under extraKey; setUpUI reads it, with true as the default, to pick page 0 with its audio or
 * page 1 with the other-app audio. Audio starts about a second after setup, only once the screen
 * is resumed, and onPause stops it.
 */
package com.quanetia.magtapp.ui.dashboard.introtips

import app.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.withResumed
import com.quanetia.magtapp.R
import app.databinding.ViewPagerBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.TutorialPlayer
import tips.OneTapPagerAdapter

class OneTapVisualMeaningTipsActivity : BaseActivity() {

    companion object {
        /**
         * Shared by launch, which writes the extra, and setUpUI, which reads it.
         */
        private var extraKey = "isMagtappApp"

        fun launch(isMagtappApp: Boolean, context: Context) {
            val intent = Intent(context, OneTapVisualMeaningTipsActivity::class.java)
            intent.putExtra(extraKey, isMagtappApp)
            context.startActivity(intent)
        }

        /**
         * Same as launch; it only forwards its arguments.
         */
        fun start(isMagtappApp: Boolean, context: Context) = launch(isMagtappApp, context)
    }


    private lateinit var oneTapVisualMeaningTipsPagerAdapter: OneTapPagerAdapter
    private lateinit var binding: ViewPagerBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_tap_visual_meaning_tips)
        setUpUI()
    }

    private fun setUpUI() {
        oneTapVisualMeaningTipsPagerAdapter = OneTapPagerAdapter()
        binding.vpPager.adapter = oneTapVisualMeaningTipsPagerAdapter

        // A missing extra counts as true, so a plain start shows page 0 with the main tutorial
        // audio.
        if (intent.getBooleanExtra(extraKey, true)) {
            binding.vpPager.currentItem = 0
            // The audio starts on the main thread 1000 ms later, within the screen's coroutines: a
            // screen left before then plays it when it is in front again, and a destroyed one never.
            launch(Dispatchers.Main) {
                // play the tutorial audio after a short delay
                delay(1000)
                withResumed {
                    TutorialPlayer.play(
                        this@OneTapVisualMeaningTipsActivity,
                        R.raw.app_tutorial_one_tap_visual_meaning
                    )
                }
            }
        } else {
            // The false case shows page 1 and plays the other-app clip, with the same delayed
            // start.
            binding.vpPager.currentItem = 1
            launch(Dispatchers.Main) {
                delay(1000)
                withResumed {
                    TutorialPlayer.play(
                        this@OneTapVisualMeaningTipsActivity,
                        R.raw.app_tutorial_one_tap_visual_meaning_otherapp
                    )
                }
            }
        }

        binding.goBack.setOnClickListener(BackClickListener(binding.goBack, this))
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through the reference
     * passed in.
     */
    class BackClickListener(val targetView: View, val activity: OneTapVisualMeaningTipsActivity) :
        View.OnClickListener {
        override fun onClick(backIV: View?) {
            (targetView as ImageView)
            // The clicked view is ignored; the stored activity handles the press as a back press.
            activity.onBackPressed()
        }
    }

    /**
     * Stops any tutorial audio when the screen pauses, so leaving the screen silences it.
     */
    override fun onPause() {
        super.onPause()
        TutorialPlayer.stop()
    }
}
