// Stand-in for FolioReader's reader entry (`com.folioreader.FolioReader`, the EPUB reader library; not served).
// The EPUB reader screen takes the one reader (`get()`), gives it its text-selection listener and settings
// (`setConfig`), opens a book (`openBook`) and lets it go when it closes (`clear()`, which the library's own sample
// calls from its activity's onDestroy). The library has no text-selection listener (its listener is an
// OnHighlightListener), and its openBook takes a path alone; these two are named by their use.
// Here there is no EPUB renderer: the reader keeps the book it was handed (its path, whether the document is
// saved, the start position), the settings and the listener, and shows nothing; `clear()` lets the whole reader
// go, so the next screen starts from a fresh one.
package com.folioreader

import android.app.Activity

class FolioReader private constructor() {

    var listener: TextSelectionListener? = null
        private set
    var config: Config? = null
        private set
    var bookPath: String? = null
        private set
    var bookSaved = false
        private set
    var startPosition = 0
        private set

    fun setTextSelectionListener(listener: TextSelectionListener?): FolioReader = apply { this.listener = listener }

    // overrideConfig: the given settings replace those the reader holds
    fun setConfig(config: Config, overrideConfig: Boolean): FolioReader = apply {
        if (overrideConfig || this.config == null) this.config = config
    }

    fun openBook(activity: Activity, path: String, isSaved: Boolean, position: Int): FolioReader = apply {
        bookPath = path
        bookSaved = isSaved
        startPosition = position
    }

    companion object {
        private var reader: FolioReader? = null

        @JvmStatic
        fun get(): FolioReader = reader ?: FolioReader().also { reader = it }

        @JvmStatic
        fun clear() {
            reader = null
        }
    }
}
