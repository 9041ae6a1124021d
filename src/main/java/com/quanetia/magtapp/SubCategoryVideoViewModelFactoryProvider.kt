/*
 * Each call resolves the untagged SubCategoryVideosRepository binding and wraps it in a new
 * SubCategoryVideoViewModelFactory, so no factory instance is shared between lookups.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import app.subcategory.video.SubCategoryVideoViewModelFactory
import org.kodein.di.bindings.NoArgBindingKodein

internal object SubCategoryVideoViewModelFactoryProvider : (NoArgBindingKodein<*>) -> SubCategoryVideoViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): SubCategoryVideoViewModelFactory =
        SubCategoryVideoViewModelFactory(provider.dkodein.Instance(TT(SubCategoryVideosRepositoryTypeToken()), null))
}
