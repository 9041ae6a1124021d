/*
 * Describes one navigation action that carries an incognito flag, a url, a urlReal text and a
 * toNavigateUp flag to its destination. The private data class holds these values and writes them
 * into a Bundle; the companion's createAction is the only way to get one, and callers see it only
 * as NavDirections.
 */
package app.browser.note

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quanetia.magtapp.R

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class BrowserNoteDirections private constructor() {
    private data class ActionMNoteSingleToBrowser(
        val isIncognito: Boolean = false,
        val url: String = "https://www.google.com",
        val urlReal: String = "Webpage Title",
        val toNavigateUp: Boolean = false
    ) : NavDirections {
        /**
         * Each value is stored under its own property name, which is the key the destination reads
         * back from the Bundle.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isIncognito", this.isIncognito)
                result.putString("url", this.url)
                result.putString("urlReal", this.urlReal)
                result.putBoolean("toNavigateUp", this.toNavigateUp)
                return result
        }

        override fun getActionId(): Int = R.id.action_m_note_single_to_browser
    }

    companion object {
        fun createAction(
            isIncognito: Boolean = false,
            url: String = "https://www.google.com",
            urlReal: String = "Webpage Title",
            toNavigateUp: Boolean = false
        ): NavDirections {
            return ActionMNoteSingleToBrowser(
                isIncognito,
                url,
                urlReal,
                toNavigateUp
            )
        }
    }
}
