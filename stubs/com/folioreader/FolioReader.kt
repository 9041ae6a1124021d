// Stand-in for FolioReader's reader entry (`x5.b_2`, FolioReader.get() under a shrunk name; obfuscation.md:
// FolioReader, likely; not served). The EPUB reader screen takes the one reader (`f()`), gives it its
// text-selection listener (`k`) and settings (`j`), opens a book (`i`) and lets it go when it closes (`e()`).
// Here there is no EPUB renderer: the reader keeps the book it was handed (its path, whether the document is
// saved, the start position), the settings and the listener, and shows nothing.
package x5

import android.app.Activity
import com.gallelio.Config

class b_2 private constructor() {

    var listener: z5.b_2? = null
        private set
    var config: Config? = null
        private set
    var bookPath: String? = null
        private set
    var bookSaved = false
        private set
    var startPosition = 0
        private set

    fun k(listener: z5.b_2?): b_2 = apply { this.listener = listener }

    // overrideConfig: the given settings replace those the reader holds
    fun j(config: Config, overrideConfig: Boolean): b_2 = apply {
        if (overrideConfig || this.config == null) this.config = config
    }

    fun i(activity: Activity, path: String, isSaved: Boolean, position: Int): b_2 = apply {
        bookPath = path
        bookSaved = isSaved
        startPosition = position
    }

    companion object {
        private var reader: b_2? = null

        @JvmStatic
        fun f(): b_2 = reader ?: b_2().also { reader = it }

        @JvmStatic
        fun e() {
            reader = null
        }
    }
}
