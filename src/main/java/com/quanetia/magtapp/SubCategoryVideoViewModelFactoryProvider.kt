package com.quanetia.magtapp

import s40.c
import app.subcategory.video.SubCategoryVideoViewModelFactory
import v40.j_2

/**
 * The factory depends on the SubCategoryVideosRepository interface, so any registered
 * implementation satisfies it.
 */
internal object SubCategoryVideoViewModelFactoryProvider : (j_2<out Any>) -> SubCategoryVideoViewModelFactory {
    override fun invoke(provider: j_2<out Any>): SubCategoryVideoViewModelFactory =
        SubCategoryVideoViewModelFactory(provider.c().a(c(SubCategoryVideosRepositoryTypeToken()), null))
}
