package com.quanetia.magtapp

import s40.c
import app.videocourse2.SubCategoryVideosRepositoryImpl
import v40.j_2

/**
 * The only dependency is the subcategory video data source, resolved on every invocation.
 */
internal object GetSubCategoriesVideosFactory : (j_2<out Any>) -> SubCategoryVideosRepositoryImpl {
    override fun invoke(provider: j_2<out Any>): SubCategoryVideosRepositoryImpl =
        SubCategoryVideosRepositoryImpl(provider.c().a(c(GetSubCategoriesVideosTypeToken()), null))
}
