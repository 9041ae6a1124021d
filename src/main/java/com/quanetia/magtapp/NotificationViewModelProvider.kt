package com.quanetia.magtapp

import app.data.offline.NotificationViewModel
import s40.c0_2
import v40.m_2

/**
 * Builds a NotificationViewModel from the singleton's container; the two lookups fill its two
 * constructor parameters in order.
 */
internal object NotificationViewModelProvider : (m_2) -> NotificationViewModel {
    override fun invoke(singleton: m_2): NotificationViewModel {
        return NotificationViewModel(
            singleton.c().a(c0_2.c(NotificationViewModelFirstDependencyTypeToken()), null),
            singleton.c().a(c0_2.c(NotificationViewModelSecondDependencyTypeToken()), null)
        )
    }
}
