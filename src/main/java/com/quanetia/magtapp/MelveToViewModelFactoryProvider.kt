package com.quanetia.magtapp

import melveto.MelveToViewModelFactory
import s40.c0_2
import v40.j_2

// Provider binding: builds a new factory on each request.
internal object MelveToViewModelFactoryProvider : (j_2<out Any>) -> MelveToViewModelFactory {
    /**
     * Built from one VideoCategoryRepository, which is looked up again on every invoke.
     */
    override fun invoke(scope: j_2<out Any>): MelveToViewModelFactory =
        MelveToViewModelFactory(
            scope.c().a(c0_2.c(VideoCategoryRepositoryTypeRef), null)
        )
}
