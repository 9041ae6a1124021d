package com.quanetia.magtapp

import notificationlist.NotificationViewModelFactory
import s40.c
import v40.j_2

/**
 * Despite its name, this builds NotificationViewModelFactory from a resolved NewsRepository.
 */
internal object RepositoryFactory : (j_2<out Any>) -> NotificationViewModelFactory {
    override fun invoke(provider: j_2<out Any>): NotificationViewModelFactory =
        NotificationViewModelFactory(provider.c().a(c(NewsRepositoryTypeToken()), null))
}
