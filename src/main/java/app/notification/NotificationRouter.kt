/*
 * Turns the push stored in a launch bundle back into an action. route reads the MagTappPush
 * parcelable under the key the notification builder stored it with, then passes its id or keyword
 * to the matching handler. The caller sets each optional handler before calling route. A null
 * bundle, a missing push, an unset handler, or a Default or Unknown push does nothing.
 */
package app.notification

import android.os.Bundle
import com.quanetia.magtapp.components.notification.MagTappPush

class NotificationRouter {

    var visualMeaningHandler: ((String) -> Unit)? = null
    var videoHandler: ((String) -> Unit)? = null
    var dashboardNewsHandler: ((String) -> Unit)? = null
    var booksHandler: ((String) -> Unit)? = null
    var quizHandler: ((String) -> Unit)? = null


    fun route(bundle: Bundle?) {
        bundle?.let {
            // This key must match the extra name used when the notification's intent was built.
            val notificationMessageType = it.getParcelable<MagTappPush>("ARG_PUSH_BUNDLE")
            notificationMessageType?.let { magtappPush ->
                when (magtappPush) {
                    is MagTappPush.Video -> {
                        videoHandler?.invoke(magtappPush.packageId)

                    }
                    is MagTappPush.DashBoardNews -> {
                        dashboardNewsHandler?.invoke(magtappPush.formId)

                    }
                    is MagTappPush.VisualMeaning -> {
                        visualMeaningHandler?.invoke(magtappPush.keyword)

                    }
                    is MagTappPush.Books -> {
                        booksHandler?.invoke(magtappPush.bookId)

                    }
                    is MagTappPush.Quiz -> {
                        quizHandler?.invoke(magtappPush.quizId)

                    }
                    is MagTappPush.Default, is MagTappPush.Unknown -> {
                    }
                }
            }
        }
    }
}
