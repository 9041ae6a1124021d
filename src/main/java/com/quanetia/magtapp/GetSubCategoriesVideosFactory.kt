/*
 * Builds a new SubCategoryVideosRepositoryImpl on each call, wrapping the
 * GetSubCategoriesVideosDataSource resolved untagged from the provider's DKodein.
 */
package com.quanetia.magtapp

import org.kodein.di.TT
import app.videocourse2.SubCategoryVideosRepositoryImpl
import org.kodein.di.bindings.NoArgBindingKodein

internal object GetSubCategoriesVideosFactory : (NoArgBindingKodein<*>) -> SubCategoryVideosRepositoryImpl {
    override fun invoke(provider: NoArgBindingKodein<*>): SubCategoryVideosRepositoryImpl =
        SubCategoryVideosRepositoryImpl(provider.dkodein.Instance(TT(GetSubCategoriesVideosTypeToken()), null))
}
