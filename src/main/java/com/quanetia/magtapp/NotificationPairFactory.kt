/*
 * Builds the NotificationRepository binding as a NotificationRepositoryImpl, wiring it with the
 * untagged Application and MagTappNotificationDataSource from Kodein. Callers receive the
 * interface type, while the concrete class is chosen here.
 */
package com.quanetia.magtapp

import android.app.Application
import com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource
import kotlin.jvm.internal.Lambda
import app.notification2.NotificationRepository
import app.notification2.NotificationRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object NotificationPairFactory : Lambda<NotificationRepository>(1),
    (NoArgBindingKodein<*>) -> NotificationRepository {
    class PairApplicationArg : TypeReference<Application>()

    class PairNotificationArg : TypeReference<MagTappNotificationDataSource>()

    override fun invoke(p: NoArgBindingKodein<*>): NotificationRepository {
        /**
         * The Application is resolved first and the notification data source second, matching the
         * NotificationRepositoryImpl constructor's parameter order.
         */
        return NotificationRepositoryImpl(
            p.dkodein.Instance(
                TT(
                    PairApplicationArg()),
                null),
            p.dkodein.Instance(
                TT(
                    PairNotificationArg()),
                null))
    }
}
