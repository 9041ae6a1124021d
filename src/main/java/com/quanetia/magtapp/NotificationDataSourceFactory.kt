/*
 * Creates a MagTappNotificationDataSource for a Kodein binding, handing it the container's
 * untagged TappService.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import kotlin.jvm.internal.Lambda
import app.network.TappService
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object NotificationDataSourceFactory : Lambda<MagTappNotificationDataSource>(1),
    (NoArgBindingKodein<*>) -> MagTappNotificationDataSource {
    /**
     * Despite its name, this captures TappService, not the notification data source type.
     */
    class NotificationDataSourceArg : TypeReference<TappService>()

    override fun invoke(p: NoArgBindingKodein<*>): MagTappNotificationDataSource {
        /**
         * Each call to invoke constructs a new data source around the resolved service.
         */
        return MagTappNotificationDataSource(
            p.dkodein.Instance(
                TT(
                    NotificationDataSourceArg()),
                null))
    }
}
