package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import kotlin.jvm.internal.Lambda
import notification.NotificationRepository
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a NotificationRepository with the Application first, then the notification data source.
 */
object NotificationPairFactory : Lambda<NotificationRepository>(1),
    (j_2<out Any>) -> NotificationRepository {
    class PairApplicationArg : y_2<Application>()

    class PairNotificationArg : y_2<MagTappNotificationDataSource>()

    /**
     * Both lookups pass null as the second argument. The order follows the constructor, not the
     * Arg class names.
     */
    override fun invoke(p: j_2<out Any>): NotificationRepository {
        return NotificationRepository(
            p.c().a(
                c0_2.c(
                    PairApplicationArg()),
                null),
            p.c().a(
                c0_2.c(
                    PairNotificationArg()),
                null))
    }
}
