/*
 * Shows the short-video guidelines layout, and the iv_close0 control opens ShortsEarningsActivity.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.quanetia.magtapp.R
import app.databinding.CollapsingProfileBinding as ActivityShortVideoGuidelinesInfoBinding
import android.view.View
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

class ShortVideoGuidelinesInfoActivity : BaseActivity(), KodeinAware {
    override val kodein by kodein()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DataBindingUtil.setContentView<ActivityShortVideoGuidelinesInfoBinding>(
            this,
            R.layout.activity_short_video_guidelines_info
        )
        // The close control starts the earnings screen instead of finishing this activity, so the
        // guidelines screen stays on the back stack beneath it.
        findViewById<View>(R.id.iv_close0).setOnClickListener {
            startActivity(Intent(this, ShortsEarningsActivity::class.java))
        }

    }
}
