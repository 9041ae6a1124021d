/*
 * Shows the activity_short_video layout and adds no further behavior.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.short_video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.R

class ShortVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_video)
    }
}
