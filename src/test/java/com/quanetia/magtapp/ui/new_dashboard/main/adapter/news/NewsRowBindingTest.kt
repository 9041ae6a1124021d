/*
 * Inflates the news row layout into a VideoNewsBinding and checks how its two variables drive the
 * views. liked sets the like button and the "Save"/"Unsave" text; bookmarked switches the date
 * text between white and black.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.adapter.news

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.databinding.VideoNewsBinding
import com.quanetia.magtapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsRowBindingTest {

    private fun row(): VideoNewsBinding {
        // The row is inflated under AppTheme, so the theme attributes the layout uses can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.row_news_dashboard_ad, null, false)
        // The binding is built straight on the inflated root, with no binding component.
        return VideoNewsBinding(null, root)
    }

    // The news adapter hands the row "is in bookmarks" as liked and the app's dark mode as
    // bookmarked: a saved row offers "Unsave" with the like button on, dark mode turns its texts white.
    @Test
    fun savedRowOffersUnsaveAndDarkModeWhitensTheTexts() {
        val saved = row()
        saved.setLiked(true)
        saved.setBookmarked(true)
        // Applies the variables at once rather than on the next frame, so the views can be read
        // straight away.
        saved.executePendingBindings()

        assertEquals("Unsave", saved.shareCount.text.toString())
        assertTrue(saved.likeButton.isLiked)
        // With bookmarked true, the date text turns white.
        assertEquals(Color.WHITE, saved.dateText.currentTextColor)

        val plain = row()
        plain.setLiked(false)
        plain.setBookmarked(false)
        plain.executePendingBindings()

        assertEquals("Save", plain.shareCount.text.toString())
        assertFalse(plain.likeButton.isLiked)
        // With bookmarked false, the date text stays black.
        assertEquals(Color.BLACK, plain.dateText.currentTextColor)
    }
}
