// Stand-in for the FolioReader piece that the EPUB reader screen (EpubReaderActivity) hands itself to before
// a book opens (`b6.a_2`, shrunk name; obfuscation.md: FolioReader, likely; not served). The screen closes
// when `a` is still null after `f`; here `f` keeps the application's context in `a`.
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
