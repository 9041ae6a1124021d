/*
 * Builds a MagTappPush from a Firebase message by reading title, body, type and a JSON payload
 * from its data map. The type string picks the variant, and every known type except default
 * decodes the payload with the same serializer. Any thrown error, including bad JSON or a missing
 * title or body, is caught and gives Unknown, so no path here returns null.
 */
package app.push

import app.push2.DashBoardNewsPush
import com.google.firebase.messaging.RemoteMessage
import com.quanetia.magtapp.components.notification.MagTappPush
import kotlinx.serialization.json.Json

class DefaultPushMapper : PushMapper {

    companion object {

        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_TYPE = "type"
        private const val KEY_ITEM = "data"
    }

    override suspend fun parse(message: RemoteMessage): MagTappPush? {

        return try {
            val title = message.data[KEY_TITLE]
            val body = message.data[KEY_BODY]
            val type = message.data[KEY_TYPE]
            // A missing payload is passed on as an empty string rather than null, so the decoder
            // decides the outcome.
            val dataJson = message.data[KEY_ITEM] ?: ""

            // The lenient setting makes the decoder accept relaxed JSON, and the decoder is
            // rebuilt on each call.
            val json = Json { isLenient = true }

            // An unlisted or missing type gives Unknown without decoding, but it still needs title
            // and body below.
            val item = when (type) {
                "news" -> MagTappPush.DashBoardNews(
                    json.decodeFromString(
                        DashBoardNewsPush.serializer(),
                        dataJson
                    ).value
                )

                "default" -> MagTappPush.Default()
                "one_tap_visual_meaning_screen" -> MagTappPush.VisualMeaning(
                    json.decodeFromString(
                        DashBoardNewsPush.serializer(),
                        dataJson
                    ).value
                )

                "online_book_detail" -> {
                    val items = json.decodeFromString(
                        DashBoardNewsPush.serializer(),
                        dataJson
                    )
                    // Only book pushes carry the image URL and banner flag as well as the value.
                    MagTappPush.Books(items.value, items.imageUrl, items.isBanner)
                }
                "video_course_detail" -> MagTappPush.Video(
                    json.decodeFromString(
                        DashBoardNewsPush.serializer(),
                        dataJson
                    ).value
                )

                "quiz_detail" -> MagTappPush.Quiz(
                    json.decodeFromString(
                        DashBoardNewsPush.serializer(),
                        dataJson
                    ).value
                )

                else -> MagTappPush.Unknown()
            }
            // These !! assertions throw when title or body is absent, and the catch then replaces
            // the decoded item with Unknown.
            item.title = title!!
            item.body = body!!
            item
        } catch (th: Throwable) {
            th.printStackTrace()
            MagTappPush.Unknown()
        }
    }
}
