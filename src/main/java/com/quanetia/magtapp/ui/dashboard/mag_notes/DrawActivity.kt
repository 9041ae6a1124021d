/*
 * Shows the activity_draw layout as this activity's content, with no further behavior.
 */
package com.quanetia.magtapp.ui.dashboard.mag_notes

import android.os.Bundle
import app.base.BaseActivity
import com.quanetia.magtapp.R

class DrawActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw)

    }
}
