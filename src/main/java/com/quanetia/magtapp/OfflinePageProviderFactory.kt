package com.quanetia.magtapp

import app.cyviren.OfflinePageViewModelFactory
import kotlin.jvm.internal.Lambda
import s40.c0_2
import uv.l_2
import v40.j_2

/**
 * Builds the view-model factory from the single DAO looked up by OfflinePageDaoToken, passing null
 * as the second argument.
 */
internal object OfflinePageProviderFactory : Lambda<OfflinePageViewModelFactory>(1), l_2<j_2<*>, OfflinePageViewModelFactory> {
    override fun invoke(p: j_2<*>): OfflinePageViewModelFactory {
        return OfflinePageViewModelFactory(p.c().a(c0_2.c(OfflinePageDaoToken()), null))
    }
}
