/*
 * Inflates the text-to-speech tool layout when the activity is created and does nothing else.
 */
package com.quanetia.magtapp.ui.new_dashboard.tool.tts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanetia.magtapp.R

class TTSTool : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ttstool)
    }
}
