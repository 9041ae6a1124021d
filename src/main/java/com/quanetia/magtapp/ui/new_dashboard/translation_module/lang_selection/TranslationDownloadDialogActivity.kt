/*
 * Shows a two-button card as a dialog screen. The right button opens
 * TranslatorLanguageSelectionActivity and finishes this one, while the left button or a tap on the
 * container just finishes it.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module.lang_selection

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quanetia.magtapp.R
import app.databinding.ButtonCardBinding

class TranslationDownloadDialogActivity : AppCompatActivity() {
    private lateinit var binding: ButtonCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation_download_dialog)
        binding.leftButton.setOnClickListener {
            finish()
        }
        binding.rightButton.setOnClickListener {
            startActivity(Intent(this, TranslatorLanguageSelectionActivity::class.java))
            finish()
        }
        binding.container.setOnClickListener {
            finish()
        }
    }
}
