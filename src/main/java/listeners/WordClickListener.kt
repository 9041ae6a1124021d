/*
 * Row callbacks shared by three lists, with one showOption overload per entity type so each list
 * passes its own record. The favicon may be null. openUrl takes two strings, url and urlReal.
 */
package listeners

import android.graphics.Bitmap
import android.view.View
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage

/**
 * Told by the saved-pages, bookmark and history lists when a row is opened (openUrl) or its
 * options are asked for (showOption, with the row's anchor view and favicon).
 */
interface WordClickListener {
    fun showOption(history: History, targetView: View, bitmap: Bitmap?)

    fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?)

    fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?)

    fun openUrl(url: String, urlReal: String)
}
