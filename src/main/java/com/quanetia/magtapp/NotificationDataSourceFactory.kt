package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import kotlin.jvm.internal.Lambda
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.j_2

/**
 * Builds a MagTappNotificationDataSource from a single TappService lookup.
 */
object NotificationDataSourceFactory : Lambda<MagTappNotificationDataSource>(1),
    (j_2<out Any>) -> MagTappNotificationDataSource {
    class NotificationDataSourceArg : y_2<TappService>()

    /**
     * The result is cast implicitly to the constructor's parameter type.
     */
    override fun invoke(p: j_2<out Any>): MagTappNotificationDataSource {
        return MagTappNotificationDataSource(
            p.c().a(
                c0_2.c(
                    NotificationDataSourceArg()),
                null))
    }
}
