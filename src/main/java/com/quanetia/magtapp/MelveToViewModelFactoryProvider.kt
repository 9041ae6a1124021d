/*
 * Builds a DalreVoHomePaidVideoCourseViewModelFactory for Kodein from the container's
 * VideoCategoryRepository.
 */
package com.quanetia.magtapp

import melveto.DalreVoHomePaidVideoCourseViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request.
internal object MelveToViewModelFactoryProvider : (NoArgBindingKodein<*>) -> DalreVoHomePaidVideoCourseViewModelFactory {
    /**
     * VideoCategoryRepository is resolved untagged on each invocation and passed as the only
     * constructor argument.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): DalreVoHomePaidVideoCourseViewModelFactory =
        DalreVoHomePaidVideoCourseViewModelFactory(
            scope.dkodein.Instance(TT(VideoCategoryRepositoryTypeRef), null)
        )
}
