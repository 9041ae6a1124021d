package com.quanetia.magtapp

import app.ui.explore2.MagHomeExploreVideoCourseViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request, for the course explore page and its tabs.
internal object MagHomeExploreVideoCourseViewModelFactoryProvider : (NoArgBindingKodein<*>) -> MagHomeExploreVideoCourseViewModelFactory {
    /**
     * Built from one ExploreRepository, which is looked up again on every invoke.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): MagHomeExploreVideoCourseViewModelFactory =
        MagHomeExploreVideoCourseViewModelFactory(
            scope.dkodein.Instance(TT(ExploreRepositoryTypeRef), null)
        )
}
