/*
 * Shows a static help screen with two banner images loaded over the network and a title with a
 * back button. onCreate loads the banners first and then wires the views, and both steps look
 * views up through findCachedView, which keeps each found view in viewCache under its id.
 */
package com.quanetia.magtapp.ui.new_dashboard.translation_module

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

class TranslateAllNotWorkingActivity : AppCompatActivity() {
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate_all_not_working)
        loadBanners()
        setupViews()
    }

    private fun loadBanners() {
        // Until Glide finishes loading each banner image, that banner shows its own spinning
        // progress drawable.
        Glide.with(this)
            .load("https://assets.example/android-images/App+Banne/translate_all_not_working_english.webp")
            .placeholder(createLoadingDrawable())
            .into(findCachedView(R.id.englishBannerImage) as ImageView)

        Glide.with(this)
            .load("https://assets.example/android-images/App+Banne/translate_all_not_working_hindi.webp")
            .placeholder(createLoadingDrawable())
            .into(findCachedView(R.id.hindiBannerImage) as ImageView)
    }

    private fun setupViews() {
        findCachedView(R.id.backImage).apply {
            (this as ImageView).setOnClickListener {
                onBackPressed()
            }
        }

        findCachedView(R.id.titleText).apply {
            (this as TextView).text = "Translate Getting stopped?"
        }
    }

    /**
     * Each call builds a new, already started spinner, so the two banners never share one
     * drawable.
     */
    private fun createLoadingDrawable(): CircularProgressDrawable {
        return CircularProgressDrawable(this).apply {
            strokeWidth = 3f
            centerRadius = 16f
            start()
        }
    }

    // Looks a view up once and keeps it by id for later calls
    private fun findCachedView(id: Int): View? {
        // If the view is missing, the lambda returns null from the whole method, so nothing is
        // cached and the next call looks the id up again.
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }
}
