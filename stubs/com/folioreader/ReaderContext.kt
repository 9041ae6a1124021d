// Stand-in for the FolioReader piece that the EPUB reader screen (EpubReaderActivity) hands itself to before
// a book opens (`b6.a_2`, shrunk name; not served). The screen closes when `a` is still null after `f`; here
// `f` keeps the application's context in `a`. The library's repository has no such setter (its AppContext
// takes the context as a content provider), so the shrunk name stays.
package b6

import android.content.Context

object a_2 {
    @JvmField
    var a: Context? = null

    @JvmStatic
    fun f(context: Context) {
        a = context.applicationContext
    }
}
