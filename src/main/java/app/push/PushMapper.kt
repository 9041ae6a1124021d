/*
 * Contract for turning a Firebase push message into a nullable MagTappPush.
 */
package app.push

import com.google.firebase.messaging.RemoteMessage
import com.quanetia.magtapp.components.notification.MagTappPush

interface PushMapper {

    suspend fun parse(message: RemoteMessage): MagTappPush?

}
