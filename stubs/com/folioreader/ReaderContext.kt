// Stand-in for the FolioReader piece that the EPUB reader screen (EpubReaderActivity) hands itself to before
// a book opens (not served). The screen closes when `context` is still null after `init`; here `init` keeps the
// application's context. The library's repository has no such setter (its AppContext takes the context as a
// content provider), so it is named by its use.
package com.folioreader

import android.content.Context

object ReaderContext {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
